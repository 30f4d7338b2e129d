/*
 * Tells the player they have run out of hints and offers a purchase. Yes plays the click sound and
 * opens a BuyHintDialog on the same activity. No plays the sound and dismisses.
 */
package com.tellerex.guesstheemoji.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.DialogOutOfHintsBinding;

public class OutOfHintsDialog extends Dialog {

    public Activity c;
    public Dialog d;
    private DialogOutOfHintsBinding binding;


    public OutOfHintsDialog(Activity activity) {
        super(activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.c = activity;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        binding = DialogOutOfHintsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(c).click();
                // This dialog is not dismissed here, so it stays behind the purchase dialog and
                // can still be closed with No afterwards.
                new BuyHintDialog(c).show();
            }
        });
        binding.noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(c).click();
                dismiss();
            }
        });
    }
}
