/*
 * Asks the player to confirm revealing either a hint or an answer, showing a title, message and
 * cost supplied by the caller. The constructor only stores these values, and onCreate builds the
 * view and wires both buttons. Yes plays the click sound, calls exactly one ConfirmReveal method
 * chosen by isHint, and then dismisses. No only dismisses, so the caller gets no callback on
 * cancel.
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
import com.tellerex.guesstheemoji.databinding.DialogConfirmRevealBinding;

public class ConfirmRevealDialog extends Dialog {

    public Activity c;
    public Dialog d;
    private DialogConfirmRevealBinding binding;
    String title,message;
    int cost;
    ConfirmReveal confirmReveal;
    boolean isHint;


    public ConfirmRevealDialog(Activity activity, String title, String message, int cost, ConfirmReveal confirmReveal, boolean isHint) {
        super(activity);
        // Clearing the window background lets the layout's own drawn shape show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.c = activity;
        this.title = title;
        this.message = message;
        this.cost = cost;
        this.confirmReveal = confirmReveal;
        this.isHint = isHint;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView below, because the framework rejects feature
        // requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        binding = DialogConfirmRevealBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.setText(title);
        binding.message.setText(message);
        // Picks the singular or plural unit: cost 1 shows "1 Hit", while 0 or 3 show "0 Hits" and
        // "3 Hits".
        if(cost == 1){
            binding.cost.setText(cost + " Hit");
        }else{
            binding.cost.setText(cost + " Hits");
        }

        binding.yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(c).click();
                // The callback runs before dismiss(), so the caller acts while the dialog is still
                // showing. Only the answer path receives the cost.
                if (isHint){
                    confirmReveal.hintRevealYesClick();
                }else{
                    confirmReveal.answerRevealYesClick(cost);
                }
                dismiss();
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

    public interface ConfirmReveal{
        void hintRevealYesClick();
        void answerRevealYesClick(int cost);
    }
}
