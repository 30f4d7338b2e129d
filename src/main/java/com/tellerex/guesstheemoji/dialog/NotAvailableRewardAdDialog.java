/*
 * Tells the player that a rewarded ad is unavailable, using a fixed layout with one OK button that
 * plays the click sound and dismisses. There is no callback, so the caller is not told when the
 * dialog closes.
 */
package com.tellerex.guesstheemoji.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.R;

public class NotAvailableRewardAdDialog extends Dialog {

    public Activity c;
    public Dialog d;
    public Button yes, no;
    private TextView message_textview;

    private String message;


    public NotAvailableRewardAdDialog(Activity activity) {
        super(activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.c = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        // Uses the plain layout resource and findViewById rather than view binding. The ok_btn id
        // must exist in that layout, or the lookup below returns null.
        setContentView(R.layout.dialog_not_available_rewarded_ad);

        findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(c).click();
                dismiss();
            }
        });
    }
}
