/*
 * Offers the user a rewarded ad, with a caller-supplied title, message and icon. Only the watch
 * button tells the owner, by calling playAd through WatchRewardedAdInterface. Close plays the
 * click sound and dismisses without a callback, so the owner isn't told when the offer is
 * declined.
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

import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.DialogWatchRewardedAdBinding;

public class WatchRewardedAdDialog extends Dialog {

    public Activity c;
    public Dialog d;
    public Button yes, no;
    private DialogWatchRewardedAdBinding binding;
    private String title ,msg;
    private int icon_id;
    /**
     * Required whenever the watch button can be tapped, since it is called without a check.
     */
    private WatchRewardedAdInterface watchRewardedAdInterface;

    public WatchRewardedAdDialog(Activity a , String title , String msg , int icon_id, WatchRewardedAdInterface watchRewardedAdInterface) {
        super(a);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.c = a;
        this.title = title;
        this.msg = msg;
        this.icon_id = icon_id;
        this.watchRewardedAdInterface = watchRewardedAdInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        binding = DialogWatchRewardedAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.setText(title);
        binding.msg.setText(msg);
        // icon_id must be a drawable resource id; Activity.getDrawable(int) resolves it against
        // the current theme.
        binding.icon.setImageDrawable(c.getDrawable(icon_id));

        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(c).click();
                dismiss();
            }
        });

        binding.watchAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike close, no click sound plays here, and the owner is called before the
                // dialog dismisses.
                watchRewardedAdInterface.playAd();
                dismiss();
            }
        });
    }


    /**
     * Implemented by the opener to start the rewarded ad.
     */
    public interface WatchRewardedAdInterface {
        void playAd();
    }



}
