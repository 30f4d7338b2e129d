/*
 * Shows a message about a rewarded ad, supplied by the caller, with one OK button that plays the
 * click sound and dismisses. The constructor stores the message, and onCreate writes it into the
 * layout's text view.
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

public class RewardAdDialog extends Dialog {

    public Activity c;
    public Dialog d;
    public Button yes, no;
    private TextView message_textview;

    private String message;


    public RewardAdDialog(Activity activity, String message) {
        super(activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.c = activity;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(R.layout.dialog_rewarded_ad);

        // Set the message text
        message_textview = findViewById(R.id.message_textview);
        // message_textview is looked up only after setContentView, because findViewById finds
        // nothing before the layout is set. A null message leaves the text view empty.
        message_textview.setText(message);

        findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(c).click();
                dismiss();
            }
        });
    }
}
