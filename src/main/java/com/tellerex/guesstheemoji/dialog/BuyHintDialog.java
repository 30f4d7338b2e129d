/*
 * Lets the player get hints by watching a rewarded ad or by spending coins, and shows the unused
 * hint count and a countdown text. It works on shared state held statically on StartActivity:
 * user, levelListViewModel and rewardedAd. Each purchase changes StartActivity.user in place and
 * then passes it to updateCurrentUser, and the user observer set up in getUser refreshes the count
 * shown. onCreate starts a once-a-second redraw of Timer15Min's seconds. onStop cancels that
 * redraw and removes the observer.
 */
package com.tellerex.guesstheemoji.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.tellerex.guesstheemoji.Activity.CoinStoreActivity;
import com.tellerex.guesstheemoji.Activity.StartActivity;
import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Class.Timer15Min;
import com.tellerex.guesstheemoji.Model.Hint;
import com.tellerex.guesstheemoji.Model.User;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.DialogHintBuyBinding;

public class BuyHintDialog extends Dialog {

    private DialogHintBuyBinding binding;
    public Activity c;
    /**
     * Created lazily by the first iterateTimer call, which runs at the end of onCreate; onStop
     * clears its pending posts.
     */
    Handler handler;
    /**
     * Kept so onStop can remove the observer. It stays null when levelListViewModel was null in
     * onCreate.
     */
    Observer<User> userObserver;

    public BuyHintDialog(Activity a) {
        super(a);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.c = a;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);

        binding = DialogHintBuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without a view model the observer is never registered, so availableHints keeps whatever
        // text the layout gives it.
        if (StartActivity.levelListViewModel!=null){
            getUser();
        }

        // The close button works whether or not the user and view model exist.
        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(c).click();
                BuyHintDialog.this.dismiss();
            }
        });

        // When either shared object is missing, the ad and coin buttons get no listeners, and
        // tapping them does nothing.
        if (StartActivity.user!=null && StartActivity.levelListViewModel!=null){

            binding.watchAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ClickButton(c).click();
                    // A null rewardedAd leads to the not-available dialog instead of an ad.
                    if (StartActivity.rewardedAd != null) {
                        StartActivity.rewardedAd.show(c, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                                Log.d("MainActivity", "The user earned the reward.");
                                // One new Hint is added per reward unit. An amount of 3 adds three
                                // Hints and shows "+3 Hints".
                                int rewardAmount = rewardItem.getAmount();
                                rewardItem.getType();

                                for (int i = 0; i<rewardAmount;i++){
                                    Hint hint = new Hint();
                                    StartActivity.user.getHints().add(hint);
                                }

                                // Passes the mutated user back to the view model; the observer in
                                // getUser then shows the new count.
                                StartActivity.levelListViewModel.updateCurrentUser(StartActivity.user);

                                RewardAdDialog rewardAdDialog = new RewardAdDialog(c,"+"+rewardAmount+" Hints");
                                rewardAdDialog.show();

                            }
                        });

                    } else {
                        NotAvailableRewardAdDialog notAvailableRewardAdDialog = new NotAvailableRewardAdDialog(c);
                        notAvailableRewardAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        notAvailableRewardAdDialog.show();
                    }
                }
            });


            // The price table: 100 coins buy 1 hint, 500 buy 7, 1000 buy 15, 2000 buy 35 and 4000
            // buy 80.
            binding.coins100.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ClickButton(c).click();
                    updataUserCoinAndHint(100,1);
                }
            });

            binding.coins500.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ClickButton(c).click();
                    updataUserCoinAndHint(500,7);
                }
            });

            binding.coins1000.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ClickButton(c).click();
                    updataUserCoinAndHint(1000,15);
                }
            });

            binding.coins2000.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ClickButton(c).click();
                    updataUserCoinAndHint(2000,35);
                }
            });

            binding.coins4000.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ClickButton(c).click();
                    updataUserCoinAndHint(4000,80);
                }
            });
        }

        iterateTimer();

    }

    /**
     * Buys hintQty hints for coins if the balance covers the price. Equal balance is enough
     * because the test is >=. For example, 600 coins and the 500 pack leave 100 coins and add 7
     * hints. With 400 coins the same pack opens the coin store, dismisses this dialog and leaves
     * the user unchanged.
     */
    private void updataUserCoinAndHint(int coins, int hintQty) {
        int userCoin = StartActivity.user.getCoins();
        if (userCoin>=coins){
            int newUserCoin = userCoin-coins;
            for (int i = 0;i<hintQty;i++){
                Hint newHint = new Hint();
                StartActivity.user.getHints().add(newHint);
            }

            // Coins and hints are both set on the shared user before the single update call that
            // saves them.
            StartActivity.user.setCoins(newUserCoin);
            StartActivity.levelListViewModel.updateCurrentUser(StartActivity.user);

        }else{
            //no enough coin, go to Buy coin page
            Intent inent = new Intent(c, CoinStoreActivity.class);
            c.startActivity(inent);
            c.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            this.dismiss();
        }

    }

    public void getUser(){
        // c must implement LifecycleOwner, or this cast throws ClassCastException. The observer
        // runs again on every user change, so purchases refresh the count, until the dialog stops.
        StartActivity.levelListViewModel.getCurrentUser().observe((LifecycleOwner) c, userObserver = new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // Counts only hints not yet used. Five hints of which two are used show "3".
                int count = 0 ;
                for (Hint h : user.getHints()){
                    if (h.isUsed()==false){
                        ++count;
                    }
                }

                binding.availableHints.setText(String.valueOf(count));
            }
        });
    }

    /**
     * Shows Timer15Min.hints_timer_in_seconds as two-digit minutes and seconds. The modulo 3600
     * drops whole hours: 754 gives "12:34", and 3700 gives "01:40".
     */
    private void iterateTimer() {

        int minutes = (Timer15Min.hints_timer_in_seconds % 3600) / 60;
        int seconds = Timer15Min.hints_timer_in_seconds % 60;

        String timeString = String.format("%02d:%02d", minutes, seconds);

        binding.hintsTimer.setText(timeString);

        // Reschedules itself every second on the main thread until the dialog stops. It re-reads
        // the shared Timer15Min counter each time and does not count down on its own.
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                iterateTimer();
            }
        }, 1000);

    }

    /**
     * Runs when the dialog is dismissed; every opening makes a new dialog, so the timer and the
     * user observer end here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // handler is set at this point because iterateTimer runs at the end of onCreate. Passing
        // null removes every pending post, which stops the loop.
        handler.removeCallbacksAndMessages(null);
        // Skipped when getUser never ran, which happens when the view model was null in onCreate.
        if (userObserver != null) StartActivity.levelListViewModel.getCurrentUser().removeObserver(userObserver);
    }

}
