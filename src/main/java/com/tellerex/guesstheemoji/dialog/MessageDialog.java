/*
 * Displays a title and message supplied by the caller, with a single OK button. Pressing OK plays
 * the click sound, dismisses the dialog and then calls MessageDialogInterface.close, which lets
 * the caller continue after the player acknowledges.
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
import com.tellerex.guesstheemoji.databinding.DialogMessageBinding;

public class MessageDialog extends Dialog {

    public Activity c;
    public Dialog d;
    private DialogMessageBinding binding;
    public Button yes, no;
    private String title,msg;


    MessageDialogInterface messageDialogInterface;

    public MessageDialog(Activity activity, String title, String msg, MessageDialogInterface messageDialogInterface) {
        super(activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.c = activity;
        this.title = title;
        this.msg = msg;
        this.messageDialogInterface = messageDialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        binding = DialogMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.setText(title);
        binding.message.setText(msg);

        // Because dismiss() runs before close(), any dialog opened from the callback appears after
        // this one is already gone.
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(c).click();
                dismiss();
                messageDialogInterface.close();
            }
        });
    }

    /**
     * This single callback fires only from the OK button. Closing the dialog with back or an
     * outside touch does not trigger it.
     */
    public interface MessageDialogInterface{
        void close();
    }
}
