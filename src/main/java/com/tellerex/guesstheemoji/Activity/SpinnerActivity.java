/*
 * Runs a prize wheel of eight sectors that the player may spin once per 15-minute window, or again
 * at once after watching a rewarded ad. A spin picks a random sector index and rotates the wheel
 * image eight full turns plus that sector's angle. When the animation ends, it awards coins or
 * hints to the observed user and hands the user back to the shared view model. Spin availability
 * lives in canSpin and in a stored next-spin time string: empty means a spin is free, otherwise a
 * countdown runs until that time and then frees the spin. Coin and hint counts on screen come from
 * the user LiveData observed at creation.
 */
package com.tellerex.guesstheemoji.Activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Class.MyFormater;
import com.tellerex.guesstheemoji.Class.PrefManager;
import com.tellerex.guesstheemoji.Model.Hint;
import com.tellerex.guesstheemoji.Model.User;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.ActivitySpinnerBinding;
import com.tellerex.guesstheemoji.dialog.BuyHintDialog;
import com.tellerex.guesstheemoji.dialog.NotAvailableRewardAdDialog;
import com.tellerex.guesstheemoji.dialog.WatchRewardedAdDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class SpinnerActivity extends AppCompatActivity implements WatchRewardedAdDialog.WatchRewardedAdInterface {

    /**
     * Reward amounts, read in reverse: the spin for index i pays sectors[length - i - 1].
     */
    final int[] sectors = {50, 5, 100, 10, 5, 500, 20, 1};
    /**
     * Stop angle for each sector index, filled by generateSectorDegree before any spin can read
     * it.
     */
    final int[] sectorDegrees = new int[sectors.length];
    int randomSectorIndex = 0;
    /**
     * True while the rotation runs, so taps during a spin start no second one.
     */
    boolean spinning = false;
    int earningsRecord = 0;
    /**
     * Set when the stored next-spin time is empty, when the countdown ends or when a rewarded ad
     * pays out; cleared when a spin finishes.
     */
    boolean canSpin = false;
    Random random = new Random();
    private ActivitySpinnerBinding binding;
    private User user;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivitySpinnerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The user is observed only when the shared view model exists; saveEarnings later adds
        // rewards to that user.
        if (StartActivity.levelListViewModel != null) getUser_2();

        // Must run before any spin, since spin reads sectorDegrees.
        generateSectorDegree();
        checkSpinTime();

        binding.nextSpinTime.setText("");

        binding.spinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickButton clickButton = new ClickButton(SpinnerActivity.this);
                clickButton.click();

                // With a spin free, a tap starts it unless one is already running; with none free,
                // the tap offers a rewarded ad instead.
                if (!spinning && canSpin) {
                    spin();
                    spinning = true;
                }
                if (!canSpin) {
                    askForRewardedAd();
                }

            }
        });
        // The centre button behaves exactly like the main spin button.
        binding.spinCenterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickButton clickButton = new ClickButton(SpinnerActivity.this);
                clickButton.click();

                if (!spinning && canSpin) {
                    spin();
                    spinning = true;
                }
                if (!canSpin) {
                    askForRewardedAd();
                }
            }
        });
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickButton clickButton = new ClickButton(SpinnerActivity.this);
                clickButton.click();
                onBackPressed();
            }
        });
        binding.addHints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickButton clickButton = new ClickButton(SpinnerActivity.this);
                clickButton.click();

                openBuyHintDialog();
            }
        });
        binding.addCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickButton clickButton = new ClickButton(SpinnerActivity.this);
                clickButton.click();

                Intent intent = new Intent(SpinnerActivity.this, CoinStoreActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared timer runs only while this screen is in front and is stopped again in
        // onPause.
        StartActivity.timer15Min.startCountdown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StartActivity.timer15Min.stopCountdown();
    }

    public void openBuyHintDialog() {
        BuyHintDialog buyHintDialog = new BuyHintDialog(this);
        buyHintDialog.setCancelable(false);
        buyHintDialog.show();
    }

    private void askForRewardedAd() {
        // Passing this as the listener makes the dialog call playAd, which shows the ad.
        WatchRewardedAdDialog watchRewardedAdDialog = new WatchRewardedAdDialog(this, "Free Spin", "Watch a video ad to earn free spin.", R.drawable.ic_spinner, this);
        watchRewardedAdDialog.show();
    }

    private void showRewardedAd() {
        // A rewarded ad held by StartActivity is shown if present; otherwise the player is told
        // none is available.
        if (StartActivity.rewardedAdSpinner != null) {
            StartActivity.rewardedAdSpinner.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d("testttt", "AdmobRewarded Spinner earned the reward.");
                    PrefManager prefManager = new PrefManager(SpinnerActivity.this);
                    // Clearing the stored time and cancelling the countdown stops a running
                    // countdown from firing later; the views are reset to the same state onFinish
                    // sets.
                    prefManager.setNextSpinTime("");
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    canSpin = true;
                    binding.nextSpinTime.setText("");
                    binding.spinAdIcon.setVisibility(View.GONE);
                    binding.spinCenterTextview.setVisibility(View.VISIBLE);
                    binding.spinCenterAdIcon.setVisibility(View.GONE);
                }
            });
        } else {
            NotAvailableRewardAdDialog notAvailableRewardAdDialog = new NotAvailableRewardAdDialog(this);
            notAvailableRewardAdDialog.show();
        }
    }


    private void checkSpinTime() {
        PrefManager prefManager = new PrefManager(this);
        String nextSpinTime = prefManager.getNextSpinTime();
        // An empty stored time means no spin is locked, so the spin is free at once.
        if (nextSpinTime.equals("")) {
            canSpin =true;
        } else {
            showTime();
        }
    }

    private void showTime() {
        // The ad icons replace the centre label while the spin is locked, so a tap then leads to
        // the ad offer.
        binding.spinAdIcon.setVisibility(View.VISIBLE);
        binding.spinCenterTextview.setVisibility(View.GONE);
        binding.spinCenterAdIcon.setVisibility(View.VISIBLE);

        String nextSpinTimeStr = new PrefManager(getApplicationContext()).getNextSpinTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date nextSpinTime;
        try {
            // On an unparsable stored time the method stops here, leaving canSpin false and no
            // countdown running.
            nextSpinTime = dateFormat.parse(nextSpinTimeStr);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        Date currentTime = new Date();
        // If the stored time has already passed, this is zero or negative, and CountDownTimer then
        // calls onFinish straight away, freeing the spin.
        long timeDifference = nextSpinTime.getTime() - currentTime.getTime();

        // Ticks once a second; the reference is kept so the ad reward, back press and onDestroy
        // can cancel it.
        countDownTimer = new CountDownTimer(timeDifference, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;

                // Only minutes and seconds are shown; the lock set by setNexSpinTime lasts 15
                // minutes, so 14 minutes 5 seconds left reads 14:05.
                String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                binding.nextSpinTime.setText("Free Spin in\n" + timeLeftFormatted);
            }

            @Override
            public void onFinish() {
                canSpin = true;
                binding.nextSpinTime.setText("");
                binding.spinAdIcon.setVisibility(View.GONE);
                binding.spinCenterTextview.setVisibility(View.VISIBLE);
                binding.spinCenterAdIcon.setVisibility(View.GONE);
            }
        }.start();
    }


    private void setNexSpinTime() {
        Calendar calendar = Calendar.getInstance();
        // The next free spin is 15 minutes from now.
        calendar.add(Calendar.MINUTE, 15);
        Date time = calendar.getTime();
        // MyFormater turns the date into the string that showTime later parses.
        String dateToString = new MyFormater().getDateToString(time);

        PrefManager prefManager = new PrefManager(getApplicationContext());
        prefManager.setNextSpinTime(dateToString);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen destroyed other than by back stops its countdown too; a new one starts it again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    public void getUser_2() {
        StartActivity.levelListViewModel.getCurrentUser().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // Keeps the latest user so a finished spin adds its reward to current data.
                addUser(user);

                int hintCount = 0;
                // Only unused hints count toward the number shown.
                for (Hint hint : user.getHints()) {
                    if (!hint.isUsed()) hintCount++;
                }
                binding.availableHints.setText(String.valueOf(hintCount));
                binding.coinsTextview.setText(String.valueOf(user.getCoins()));
            }
        });
    }

    private void addUser(User user) {
        this.user = user;
    }

    private void spin() {
        binding.spinnerScoreboard.setText("");

        // Picks any of the eight indices with equal chance.
        randomSectorIndex = random.nextInt(sectors.length);

        int rotationDegree = generateRandomDegreeToSpinTo();

        // The pivot is the view's centre, and each spin animates from 0 degrees to the new total.
        RotateAnimation rotateAnimation = new RotateAnimation(0, rotationDegree, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        // Decelerating over 8.6 seconds makes the wheel slow into its final angle, and fill-after
        // keeps it there.
        rotateAnimation.setDuration(8600);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The sector under the pointer is counted from the end of the array
                int rewardIndex = sectors.length - randomSectorIndex - 1;
                // Example: index 5 gives rewardIndex 2 and 100 coins; index 6 gives rewardIndex 1
                // and 5, which saveEarnings pays as hints.
                int earning = sectors[rewardIndex];
                saveEarnings(earning);
                spinning = false;
                canSpin = false;


                binding.spinAdIcon.setVisibility(View.VISIBLE);
                binding.spinCenterTextview.setVisibility(View.GONE);
                binding.spinCenterAdIcon.setVisibility(View.VISIBLE);
                // The next time is stored first, so checkSpinTime finds it non-empty and starts
                // the countdown.
                setNexSpinTime();
                checkSpinTime();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The player is released when playback ends, or at once when sound is off.
        MediaPlayer spin_sound = MediaPlayer.create(this, R.raw.spin_the_wheel);
        boolean getIsSound = new PrefManager(this).getIsSound();
        if (getIsSound) {
            spin_sound.setOnCompletionListener(MediaPlayer::release);
            spin_sound.start();
        } else {
            spin_sound.release();
        }
        binding.spinner.startAnimation(rotateAnimation);
    }


    private void saveEarnings(int earning) {
        // One animation drives whichever icon is shown and hides both icons when it ends.
        Animation coinAnimation = AnimationUtils.loadAnimation(this, R.anim.adding_hint);
        coinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.coinOne.setVisibility(View.GONE);
                binding.collectingHint.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Index 6 is the hint sector; its earning is 5, so five new Hint objects are appended.
        if (randomSectorIndex == 6) {
            binding.spinnerScoreboard.setText(earning + " Hints");

            for (int i = 0; i < earning; i++) {
                Hint hint = new Hint();
                user.getHints().add(hint);
            }
            binding.collectingHint.setVisibility(View.VISIBLE);
            binding.collectingHint.startAnimation(coinAnimation);
            StartActivity.levelListViewModel.updateCurrentUser(user);
            MediaPlayer hintAdd = MediaPlayer.create(this, R.raw.collection_hint);
            boolean getIsSound = new PrefManager(this).getIsSound();
            if (getIsSound) {
                if (hintAdd != null) {
                    hintAdd.setOnCompletionListener(MediaPlayer::release);
                    hintAdd.start();
                }
            } else if (hintAdd != null) {
                hintAdd.release();
            }

        } else {
            // Any other sector pays coins.
            int currentCoins = user.getCoins();
            int totalCoins = currentCoins + earning;
            user.setCoins(totalCoins);
            binding.coinOne.setVisibility(View.VISIBLE);
            binding.coinOne.startAnimation(coinAnimation);

            // The changed user goes back to the shared view model, which feeds the observer in
            // getUser_2.
            StartActivity.levelListViewModel.updateCurrentUser(user);

            MediaPlayer coinsSound = MediaPlayer.create(this, R.raw.clinking_coins);
            boolean getIsSound = new PrefManager(this).getIsSound();
            if (getIsSound) {
                if (coinsSound != null) {
                    coinsSound.setOnCompletionListener(MediaPlayer::release);
                    coinsSound.start();
                }
            } else if (coinsSound != null) {
                coinsSound.release();
            }
        }
    }

    private int generateRandomDegreeToSpinTo() {
        int totalSections = sectors.length;
        int totalDegrees = 360;
        // Eight sectors give 2880 degrees, eight full turns before the stop angle; for example,
        // index 2 gives 2880 + 135 = 3015 degrees.
        int degreesNeededToSpinMoreThanOneTime = totalSections * totalDegrees;
        int randomDegree = sectorDegrees[randomSectorIndex];
        return degreesNeededToSpinMoreThanOneTime + randomDegree;

    }

    private void generateSectorDegree() {
        int totalSections = sectors.length;
        int totalDegrees = 360;
        // 360 / 8 = 45, so the stop angles are 45, 90, and so on up to 360, with index i mapping
        // to (i + 1) * 45.
        int numberOfDegreePerSectorGet = totalDegrees / totalSections;
        for (int i = 0; i < sectors.length; i++) {
            sectorDegrees[i] = (i + 1) * numberOfDegreePerSectorGet;
        }
    }

    @Override
    public void playAd() {
        showRewardedAd();
    }
}
