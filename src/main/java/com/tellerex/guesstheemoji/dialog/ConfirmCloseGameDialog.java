/*
 * Asks the player to confirm closing the game, with yes and no buttons. The constructor stores the
 * activity and a ConfirmCloseInterface. onCreate inflates the layout and wires both buttons, each
 * running the ClickButton action first. Yes calls confirmClose and then dismisses; no only
 * dismisses, so the callback runs for yes alone.
 */
package com.tellerex.guesstheemoji.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.DialogConfirmCloseGameBinding;

public class ConfirmCloseGameDialog extends Dialog {

    private DialogConfirmCloseGameBinding binding;
    public Activity c;
    public Dialog d;
    public LinearLayout yes, no;

    /**
     * Supplied by the owner; its confirmClose is called only from the yes button.
     */
    ConfirmCloseInterface confirmCloseInterface;

    public ConfirmCloseGameDialog(Activity a, ConfirmCloseInterface confirmCloseInterface) {
        super(a);
        // Set in the constructor so the window behind the layout is transparent from the first
        // show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.c = a;
        this.confirmCloseInterface = confirmCloseInterface;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, where a window feature must be set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        binding = DialogConfirmCloseGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(c).click();
                // The callback runs while the dialog is still showing; the dismiss follows it.
                confirmCloseInterface.confirmClose();
                ConfirmCloseGameDialog.this.dismiss();
            }
        });

        binding.noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(c).click();
                // Leaves the game untouched: the callback is not called.
                ConfirmCloseGameDialog.this.dismiss();
            }
        });
    }

    /**
     * Implemented by the dialog's owner to carry out the close after yes.
     */
    public interface ConfirmCloseInterface {
        void confirmClose();
    }
}
