/*
 * Builds a two-button message dialog whose title and message text are given at construction. The
 * constructor stores the text and the callback, and onCreate inflates the layout, fills the text
 * and wires both buttons. Cancel runs the click action and dismisses. Yes only calls the
 * callback's clickYes and leaves the dialog open, so closing it after yes is up to the caller.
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
import com.tellerex.guesstheemoji.databinding.DialogActionMessageBinding;

public class ActionMessageDialog extends Dialog {

    private DialogActionMessageBinding binding;
    public Activity c;
    public Dialog d;
    public Button yes, no;
    private String title;
    private String msg;

    ActionMessageDialogInterface actionMessageDialogInterface;

    public ActionMessageDialog(Activity a, String title, String msg, ActionMessageDialogInterface actionMessageDialogInterface) {
        super(a);

        // Done in the constructor, before the dialog is shown, so that the window has no opaque
        // frame behind the inflated layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.c = a;
        this.title = title;
        this.msg = msg;
        this.actionMessageDialogInterface = actionMessageDialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, which a window feature request must precede.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        binding = DialogActionMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.setText(title);
        binding.message.setText(msg);

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(c).click();
                ActionMessageDialog.this.dismiss();
            }
        });

        binding.yesBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // No dismiss and no click action here; the callback decides whether the dialog
                // closes.
                actionMessageDialogInterface.clickYes();

            }
        });
    }

    /**
     * Callback the owner passes in to react to the yes button.
     */
    public interface ActionMessageDialogInterface {
        void clickYes();
    }
}
