/*
 * Runs a repeating 15-minute countdown that adds five hints to the loaded user each time it
 * expires, then starts again. All state is static, so every instance shares one timer and one
 * remaining-time counter.
 */
package com.tellerex.guesstheemoji.Class;

import android.os.CountDownTimer;

import com.tellerex.guesstheemoji.Activity.StartActivity;
import com.tellerex.guesstheemoji.Model.Hint;

public class Timer15Min {

    /**
     * Holds the most recent timer; it stays null until startCountdown has run, so stopCountdown
     * may only be called after that.
     */
    public static CountDownTimer countDownTimer;
    public static int need_to_wait_in_seconds = 15 * 60;
    /**
     * The remaining seconds. A new countdown starts from this value, so a restart resumes where
     * the count left off: with 300 left, the next timer runs for 300000 ms.
     */
    public static int hints_timer_in_seconds = 15 * 60;

    public void startCountdown() {
        // Count down the remaining seconds, ticking once per second
        countDownTimer = new CountDownTimer(1000L * hints_timer_in_seconds, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 899500 ms left gives 899.
                hints_timer_in_seconds = (int) (millisUntilFinished / 1000);
            }

            public void onFinish() {
                // Resetting to the full 900 seconds before the restart makes the next cycle last
                // the whole period.
                hints_timer_in_seconds = need_to_wait_in_seconds;

                // Grant hints if a user is loaded, then restart the countdown
                if (StartActivity.user != null) {
                    giveFiveHints();
                }
                startCountdown();
            }
        }.start();
    }

    public void stopCountdown() {
        countDownTimer.cancel();
    }

    private static void giveFiveHints() {
        for (int i = 0; i < 5; i++) {
            Hint hint = new Hint();
            StartActivity.user.getHints().add(hint);
        }

        // Saves the user with the added hints through the shared view model.
        StartActivity.levelListViewModel.updateCurrentUser(StartActivity.user);
    }
}
