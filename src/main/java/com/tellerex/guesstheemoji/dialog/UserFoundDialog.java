/*
 * Shows a title, message and player image supplied by the caller and reports the user's choice
 * through UserFoundDialogInterface. The play button calls play and the close button calls
 * closeUserFound. Each button plays the click sound and dismisses this dialog before it calls the
 * owner, so the owner acts once the dialog is already closing.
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
import com.tellerex.guesstheemoji.databinding.DialogUserFoundBinding;

public class UserFoundDialog extends Dialog {

    public Activity c;
    public Dialog d;
    public Button yes, no;
    private DialogUserFoundBinding binding;
    private String title ,msg;
    private int playerResource;
    /**
     * Required: both button handlers call it with no null check.
     */
    UserFoundDialogInterface userFoundDialogInterface;

    public UserFoundDialog(Activity a , String title , String msg , int playerResource, UserFoundDialogInterface userFoundDialogInterface) {
        super(a);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.c = a;
        this.title = title;
        this.msg = msg;
        this.playerResource = playerResource;
        this.userFoundDialogInterface = userFoundDialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        binding = DialogUserFoundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.setText(title);
        binding.message.setText(msg);

        // playerResource must be a drawable resource id, because it is passed straight to
        // setImageResource.
        binding.playerImg.setImageResource(playerResource);

        binding.playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(c).click();
                dismiss();
                userFoundDialogInterface.play();
            }
        });

        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(c).click();
                dismiss();
                userFoundDialogInterface.closeUserFound();
            }
        });
    }

    /**
     * Implemented by the opener; exactly one method is called for each button press.
     */
    public interface UserFoundDialogInterface{
        void play();
        void closeUserFound();
    }
}
