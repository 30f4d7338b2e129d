/*
 * Shows a dialog with the line "You Got: " plus the given message, and one OK button. The
 * constructor stores the activity and the text. onCreate inflates the layout, sets the line and
 * makes OK run the ClickButton action and then dismiss.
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
import com.tellerex.guesstheemoji.databinding.DialogBuyCongratsBinding;

public class BuyCongratsDialog extends Dialog {
    private DialogBuyCongratsBinding binding;
    public Activity c;
    public Dialog d;
    public Button yes, no;
    private String message;

    public BuyCongratsDialog(Activity a, String message) {
        super(a);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.c = a;
        this.message = message;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);

        binding = DialogBuyCongratsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The stored message is appended after a fixed prefix; for example "50 Coins" is shown as
        // "You Got: 50 Coins".
        binding.messageTextview.setText("You Got: "+message);

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click action runs before the dialog closes.
                new ClickButton(c).click();
                BuyCongratsDialog.this.dismiss();
            }
        });

    }
}
