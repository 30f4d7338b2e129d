/*
 * Shows the first reset prompt and hands the actual work to ResetGameConfirmationDialog. This
 * class implements ResetGameConfirmation and passes itself to that dialog. When the confirmation
 * finishes its delayed reset, it calls resetConfirm here, which forwards to the caller's
 * ResetGameInterface.reset. Cancel only dismisses, and this dialog is not dismissed when the reset
 * button opens the confirmation.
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

public class ResetGameDialog extends Dialog implements ResetGameConfirmationDialog.ResetGameConfirmation {

    public Activity activity;

    public ResetGameInterface resetGame;

    public ResetGameDialog(Activity activity, ResetGameDialog.ResetGameInterface resetGame) {
        super(activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.activity = activity;
        this.resetGame = resetGame;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(R.layout.dialog_reset_game_pack);

        findViewById(R.id.reset_game_pack_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(activity).click();
                // Passing this dialog as the callback is what lets the confirmation's completion
                // reach resetGame through resetConfirm.
                new ResetGameConfirmationDialog(activity,ResetGameDialog.this).show();

            }
        });
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(activity).click();
                dismiss();
            }
        });

    }

    /**
     * Only relays the call, so the confirmation dialog never holds the caller's ResetGameInterface
     * directly.
     */
    @Override
    public void resetConfirm() {
        resetGame.reset();
    }


    public interface ResetGameInterface{
        void reset();
    }
}
