/*
 * Offers a daily coin reward. onCreate picks one amount at random, shows it as "+N Coins", and
 * hands that same amount to whichever button is pressed. Both close and claim dismiss first and
 * then call the interface, so the caller decides what each outcome is worth. Because the amount is
 * drawn in onCreate, it stays fixed for as long as this dialog's view exists.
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
import com.tellerex.guesstheemoji.databinding.DialogDailyRewardBinding;

import java.util.Random;

public class DailyRewardDialog extends Dialog {

    public Activity c;
    public Dialog d;

    private DialogDailyRewardBinding binding;
    public Button yes, no;
    /**
     * Eight possible rewards, from 300 to 1000 in steps of 100, each picked with equal chance.
     */
    private int[] dailyRewardCoinsList = {300,400,500,600,700,800,900,1000};

    DailyRewardDialogInterface dailyRewardDialogInterface;



    public DailyRewardDialog(Activity activity,DailyRewardDialogInterface dailyRewardDialogInterface) {
        super(activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.c = activity;
        this.dailyRewardDialogInterface = dailyRewardDialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        binding = DialogDailyRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        int dailyRewardCoins = getRandomDailyReward();
        binding.message.setText("+" + dailyRewardCoins + " Coins");

        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(c).click();
                dismiss();
                // Close still reports the drawn amount, and it is up to the listener whether to
                // grant it.
                dailyRewardDialogInterface.close(dailyRewardCoins);
            }
        });

        binding.claimBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(c).click();
                dismiss();
                dailyRewardDialogInterface.claim(dailyRewardCoins);
            }
        });
    }

    private int getRandomDailyReward(){
        Random random = new Random();
        // nextInt(length) yields 0 to 7, so every entry can be chosen. For example, index 2 gives
        // 500.
        int index = random.nextInt(dailyRewardCoinsList.length);
        int dailyRewardCoins = dailyRewardCoinsList[index];
        return dailyRewardCoins;
    }


    public interface DailyRewardDialogInterface{
        void close(int coins);
        void claim(int coins);
    }
}
