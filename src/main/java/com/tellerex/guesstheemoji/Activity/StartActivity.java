/*
 * Hosts the game's start screen. onCreate binds the layout, wires the buttons, starts the three
 * rewarded-ad loads once the ads SDK is ready, schedules a daily 20:00 alarm, and starts a chain
 * of LiveData observers. The chain first loads the current user and then the level list, and from
 * these it derives the progress counters and the unlock state of the daily challenge and
 * multiplayer. A remote Firestore version number can replace this screen with the data download
 * screen. Coin rewards from the daily-reward dialog are added to the user through the shared view
 * model, with an animation and an optional sound.
 */
package com.tellerex.guesstheemoji.Activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Class.MyFormater;
import com.tellerex.guesstheemoji.Class.MySnackBar;
import com.tellerex.guesstheemoji.Class.NotificationReceiver;
import com.tellerex.guesstheemoji.Class.PrefManager;
import com.tellerex.guesstheemoji.Class.Timer15Min;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.Quiz;
import com.tellerex.guesstheemoji.Model.User;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.ActivityStartBinding;
import com.tellerex.guesstheemoji.dialog.ConfirmCloseGameDialog;
import com.tellerex.guesstheemoji.dialog.DailyRewardDialog;
import com.tellerex.guesstheemoji.dialog.SettingDialog;
import com.tellerex.guesstheemoji.dialog.StatisticsDialog;
import com.tellerex.guesstheemoji.viewmodel.LevelListViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Implements the callbacks of the settings dialog, the close-confirmation dialog and the
 * daily-reward dialog, so each dialog reports back through resetGame, confirmClose, or claim and
 * close.
 */
public class StartActivity extends AppCompatActivity implements SettingDialog.Setting, ConfirmCloseGameDialog.ConfirmCloseInterface, DailyRewardDialog.DailyRewardDialogInterface {

    public static String TAG = "testttt";
    public static final String DAILY_CHALLENGE = "daily_challenge";

    private ActivityStartBinding binding;
    /**
     * Exposed as public static fields so other classes can reach them. Each is null until its load
     * succeeds, and is set back to null after the ad is dismissed or fails to show.
     */
    public static RewardedAd rewardedAd, rewardedAdCoins, rewardedAdSpinner;
    /**
     * Set from the first and later user emissions in getUserFromRoom. The level statistics and
     * addNewCoins read it, so it must be non-null before they run.
     */
    public static User user;
    public static List<Level> levelList = new ArrayList<>();
    /**
     * Kept static so the static addNewCoins can persist coin changes without an activity instance.
     */
    public static LevelListViewModel levelListViewModel;
    /**
     * Stopped in onPause and started in onResume, so its countdown only advances while this screen
     * is in the foreground.
     */
    public static Timer15Min timer15Min = new Timer15Min();

    /**
     * Guards setLevelList so a daily-challenge notification extra launches the challenge only once
     * per activity instance, even though the level list can emit many times.
     */
    private boolean notificationDailyChallengeOpen = false;
    /**
     * Updated each time the level list is evaluated. The multiplayer touch listener reads it so
     * that pressing a locked button keeps its disabled background.
     */
    private boolean isMultiplayerActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flags are applied before setContentView, so the layout is first drawn
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The ViewModel is scoped to this activity, and it gets the application context rather
        // than the activity so it does not hold on to this screen.
        levelListViewModel = new ViewModelProvider(this).get(LevelListViewModel.class);
        levelListViewModel.setContext(getApplicationContext());

        // The rewarded ads are only requested inside the initialization callback, so no load
        // starts before the ads SDK reports it is ready.
        MobileAds.initialize(StartActivity.this, initializationStatus -> initializeAdmobRewarded());
        // Subscribes the device to the daily challenge push topic. The completion result is
        // ignored, so a failed subscription has no visible effect here.
        FirebaseMessaging.getInstance().subscribeToTopic(DAILY_CHALLENGE)
                .addOnCompleteListener(task -> {
                });

        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(levelListViewModel != null){
                    new ClickButton(StartActivity.this).click();
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        });


        // Swaps to the pressed background on ACTION_DOWN and back on ACTION_UP. Returning false
        // leaves the event unconsumed, so the click listener above still fires.
        binding.play.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // setBackground only exists from API 16, so older devices fall back to the
                    // deprecated setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        binding.play.setBackgroundDrawable(ContextCompat.getDrawable(StartActivity.this, R.drawable.action_primary_button_touch_background));
                    } else {
                        binding.play.setBackground(ContextCompat.getDrawable(StartActivity.this, R.drawable.action_primary_button_touch_background));
                    }

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        binding.play.setBackgroundDrawable(ContextCompat.getDrawable(StartActivity.this, R.drawable.action_primary_button_background));
                    } else {
                        binding.play.setBackground(ContextCompat.getDrawable(StartActivity.this, R.drawable.action_primary_button_background));
                    }
                }
                return false;
            }
        });

        binding.spinWheel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(levelListViewModel != null){
                    new ClickButton(StartActivity.this).click();
                    Intent intent = new Intent(StartActivity.this, SpinnerActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });


        // Only restyles the button while multiplayer is unlocked; otherwise the disabled
        // background set in getLevelListFromRoom stays in place. Like the play button, it returns
        // false so the click listener set later still runs.
        binding.multiPlayerBtn.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (isMultiplayerActive) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            binding.multiPlayerBtn.setBackgroundDrawable(ContextCompat.getDrawable(StartActivity.this, R.drawable.action_secondary_button_touch_background));
                        } else {
                            binding.multiPlayerBtn.setBackground(ContextCompat.getDrawable(StartActivity.this, R.drawable.action_secondary_button_touch_background));
                        }

                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            binding.multiPlayerBtn.setBackgroundDrawable(ContextCompat.getDrawable(StartActivity.this, R.drawable.action_secondary_button_background));
                        } else {
                            binding.multiPlayerBtn.setBackground(ContextCompat.getDrawable(StartActivity.this, R.drawable.action_secondary_button_background));
                        }
                    }

                }
                return false;
            }
        });

        binding.addCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(StartActivity.this).click();
                Intent intent = new Intent(StartActivity.this, CoinStoreActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        binding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(getApplicationContext()).click();
                showSettingDialog();
            }
        });

        binding.statisticBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClickButton(getApplicationContext()).click();
                showStatisticDialog();
            }
        });

        // setup daily notification at 8 pm
        setupNotification();

        // Starts the observer chain: the user comes first, and the level list is only observed
        // after a user arrives, because the statistics read the static user.
        getUserFromRoom();

        // check if updated data available on firestore
        checkIfUpdatedAvailable();

        // check daily reward
        checkDailyReward();
    }

    /**
     * An empty stored time means no reward has ever been scheduled. In that case the next midnight
     * is stored and no dialog is shown on this launch. Otherwise the dialog appears once the
     * stored time has passed.
     */
    private void checkDailyReward() {
        PrefManager prefManager = new PrefManager(getApplicationContext());
        String nextDailyRewardTime = prefManager.getNextDailyRewardTime();
        if(nextDailyRewardTime.equals("")){
            setNextDailyReward();
        }else {
            MyFormater myFormater = new MyFormater();
            Date newDate = myFormater.getStringToDate(nextDailyRewardTime);
            // A value of zero or below means the stored midnight is now or in the past. For
            // example, a time stored at 14:30 for the following 00:00:00 becomes due on the first
            // launch after that midnight.
            long dateDifference = newDate.getTime() - new Date().getTime();
            if(dateDifference <=0){
                // The dialog cannot be cancelled, so it closes only through its claim or close
                // callbacks, and both of them credit the earnings.
                DailyRewardDialog dialog = new DailyRewardDialog(this, this);
                dialog.setCancelable(false);
                dialog.show();
                // set next day reward
                setNextDailyReward();
            }
        }
    }

    /**
     * Computes the start of the next day: the time is truncated to 00:00:00 today and one calendar
     * day is added. At 23:10 the result is the coming midnight, and at 00:05 it is almost a full
     * day away.
     */
    private void setNextDailyReward() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.set(Calendar.HOUR_OF_DAY, 0);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.add(Calendar.DATE, 1);

        Date tomorrowDate = tomorrow.getTime();

        MyFormater myFormater = new MyFormater();
        String stringDate = myFormater.getDateToString(tomorrowDate);

        PrefManager prefManager = new PrefManager(getApplicationContext());
        prefManager.setNextDailyRewardTime(stringDate);
    }

    /**
     * Starts three independent loads, one per ad unit. Each load fills its own static field and
     * attaches its own full-screen callback.
     */
    private void initializeAdmobRewarded(){
        loadRewardedAd();
        loadRewardedAdCoins();
        loadRewardedAdSpinner();

    }

    /**
     * On success, stores the ad and attaches the full-screen callback. The callback has to be
     * attached here, because the ad object only exists once loading has finished.
     */
    private void loadRewardedAd(){

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(StartActivity.this, getString(R.string.REWARDED_ID), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, "AdmobRewarded"+loadAdError.toString());
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d(TAG, "AdmobRewarded was loaded.");
                        rewardedFullScreenCallback();
                    }
                });

    }

    /**
     * Assumes rewardedAd is non-null, which holds because it is only called from onAdLoaded right
     * after the assignment.
     */
    private void rewardedFullScreenCallback(){
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "AdmobRewarded was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                rewardedAd = null;
                Log.d(TAG, "AdmobRewarded dismissed fullscreen content.");
                // After a dismissal the used ad is cleared and a new one is requested, so a fresh
                // ad is usually ready for the next show.
                loadRewardedAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "AdmobRewarded failed to show fullscreen content.");
                // A failed show clears the field without requesting a new ad, so this slot stays
                // empty until another load is started.
                rewardedAd = null;

            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "AdmobRewarded recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "AdmobRewarded showed fullscreen content.");
            }
        });
    }

    /**
     * Same load-then-attach flow as loadRewardedAd, but for the coins ad unit and the
     * rewardedAdCoins field.
     */
    private void loadRewardedAdCoins(){

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(StartActivity.this, getString(R.string.REWARDED_ID_COINS), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, "AdmobRewarded Coins"+loadAdError.toString());
                        rewardedAdCoins = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAdCoins = ad;
                        Log.d(TAG, "AdmobRewarded Coins was loaded.");
                        rewardedAdCoinsFullScreenCallback();
                    }
                });

    }

    private void rewardedAdCoinsFullScreenCallback(){
        rewardedAdCoins.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "AdmobRewarded Coins was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                rewardedAdCoins = null;
                Log.d(TAG, "AdmobRewarded Coins dismissed fullscreen content.");
                // Reloads the coins ad after it is dismissed, keeping one ready for the next
                // reward.
                loadRewardedAdCoins();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "AdmobRewarded Coins failed to show fullscreen content.");
                rewardedAdCoins = null;

            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "AdmobRewarded Coins recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "AdmobRewarded Coins showed fullscreen content.");
            }
        });
    }

    /**
     * Same load-then-attach flow, for the spinner ad unit and the rewardedAdSpinner field.
     */
    private void loadRewardedAdSpinner(){

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(StartActivity.this, getString(R.string.REWARDED_ID_SPINNER), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, "AdmobRewarded Spinner"+loadAdError.toString());
                        rewardedAdSpinner = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAdSpinner = ad;
                        Log.d(TAG, "AdmobRewarded Spinner Ad was loaded.");
                        rewardedAdSpinnerFullScreenCallback();
                    }
                });

    }

    private void rewardedAdSpinnerFullScreenCallback(){
        rewardedAdSpinner.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "AdmobRewarded Spinner was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                rewardedAdSpinner = null;
                Log.d(TAG, "AdmobRewarded Spinner dismissed fullscreen content.");
                // Reloads the spinner ad after it is dismissed. Like the other two slots, a failed
                // show below leaves the field null.
                loadRewardedAdSpinner();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "AdmobRewarded Spinner failed to show fullscreen content.");
                rewardedAdSpinner = null;

            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "AdmobRewarded Spinner recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "AdmobRewarded Spinner showed fullscreen content.");
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * Compares the remote integer "last_update_data" with the value stored locally. If the remote
     * one is larger, this screen is replaced by DataCollectionActivity. The request is
     * asynchronous, so the replacement can happen after the rest of onCreate has already run.
     */
    private void checkIfUpdatedAvailable() {
        PrefManager prefManager = new PrefManager(this);
        String current_last_update_data = prefManager.getLastDataGet();

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        DocumentReference documentReference = db.collection("Information").document("4jRD8GCmWzTW1U3Jl5Sw");

        documentReference.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                int downloaded_last_update_data = Integer.parseInt(documentSnapshot.getString("last_update_data"));
                int parsing_current_last_update_data = Integer.parseInt(current_last_update_data);
                // Only a strictly larger remote number triggers the refresh. For example, a remote
                // value of 5 against a stored 4 starts the download, while 5 against 5 does
                // nothing.
                if (downloaded_last_update_data > parsing_current_last_update_data) {
                    Intent intent = new Intent(StartActivity.this, DataCollectionActivity.class);
                    intent.putExtra("is_last_data_updated", true);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // Finishing this activity means the user returns to a freshly started screen
                    // after the data is collected, not to this stale one.
                    finish();

                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back presses only open the confirmation dialog. The activity actually closes in
        // confirmClose.
        new ConfirmCloseGameDialog(this, this).show();
    }


    @Override
    protected void onPause() {
        timer15Min.stopCountdown();
        super.onPause();
    }


    @Override
    protected void onResume() {
        timer15Min.startCountdown();
        super.onResume();
    }


    /**
     * Each user emission stores the user in the static field, refreshes the coin label, and starts
     * observing the level list. The statistics therefore always run with a user already present.
     */
    private void getUserFromRoom() {

        levelListViewModel.getCurrentUser().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user1) {

                // set user to global
                setUser(user1);

                binding.coinsTextview.setText(String.valueOf(user1.getCoins()));

                getLevelListFromRoom();
            }
        });

    }


    private void setUser(User user1) {
        user = user1;
    }


    private void getLevelListFromRoom() {

        // Recomputes every progress figure and both unlock states each time the level list emits,
        // and replaces the click listeners so they capture the latest counts.
        levelListViewModel.getLevelListModelData().observe(this, new Observer<List<Level>>() {
            @Override
            public void onChanged(List<Level> lvlList) {

                // Runs before the statistics, so a pending daily-challenge notification is handled
                // as soon as the levels are loaded.
                setLevelList(lvlList);

                int all_levels = lvlList.size();
                int levels_completed = 0;

                // The number of solved quizzes is the size of the user's solved id list, not a
                // count taken from the levels.
                final int finalSolved_quizzes = user.getQuiz_ids().size();
                int all_quizzes = 0;

                for (Level level: lvlList) {
                    all_quizzes += level.getQuizzes().size();
                    int current_level_quiz_count = level.getQuizzes().size();
                    int user_quiz_count = 0;

                    // Counts how many of this level's quizzes appear among the user's solved ids.
                    // An id that appears twice in the user's list is counted twice.
                    for (Quiz quiz: level.getQuizzes()){
                        for (String id: user.getQuiz_ids()){
                            if (quiz.getId().equals(id)){
                                user_quiz_count++;
                            }
                        }
                    }

                    // A level counts as complete when every one of its quizzes is matched. A level
                    // with no quizzes matches as 0 == 0 and is counted as complete.
                    if (current_level_quiz_count == user_quiz_count){
                        levels_completed++;
                    }
                }

                // Example: 3 completed out of 12 levels shows "3/12".
                binding.levelsCompletedTextview.setText(levels_completed+"/"+all_levels);
                // Shows solved quizzes over the total across all levels, for example "25/120".
                binding.quizzesCompletedTextview.setText(finalSolved_quizzes+"/"+all_quizzes);

                // set up daily challenge btn
                if (finalSolved_quizzes >= 10){
                    binding.dailyLogoLayout.setBackgroundResource(R.drawable.curve_rectangle_left_side_orange);
                    binding.dailyLogoLayoutImageview.getDrawable().setColorFilter(ContextCompat.getColor(StartActivity.this, R.color.white), PorterDuff.Mode.SRC_IN);
                    int white = ContextCompat.getColor(StartActivity.this, R.color.white);
                    binding.dailyLogoLayoutTextview.setTextColor(white);
                }

                // multiplayers avtive or not
                int multiplayerNeedToActive = lvlList.get(2).getNeed_to_solve_to_unlock();
                if (finalSolved_quizzes >= multiplayerNeedToActive){
                    binding.multiPlayerBtn.setBackgroundResource(R.drawable.action_secondary_button_background);
                    binding.multiPlayerBtnIcon.getDrawable().setColorFilter(ContextCompat.getColor(StartActivity.this, R.color.white), PorterDuff.Mode.SRC_IN);
                    int white = ContextCompat.getColor(StartActivity.this, R.color.white);
                    binding.multiPlayerBtnText.setTextColor(white);
                    // Set together with the active style, so the touch listener only swaps pressed
                    // backgrounds for an unlocked button.
                    isMultiplayerActive = true;
                } else {
                    isMultiplayerActive = false;
                    binding.multiPlayerBtn.setBackgroundResource(R.drawable.action_disable_button_background);
                    binding.multiPlayerBtnIcon.getDrawable().setColorFilter(ContextCompat.getColor(StartActivity.this, R.color.secondary_white), PorterDuff.Mode.SRC_IN);
                    int white = ContextCompat.getColor(StartActivity.this, R.color.secondary_white);
                    binding.multiPlayerBtnText.setTextColor(white);
                }


                binding.dailyLogoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ClickButton(StartActivity.this).click();

                        // Below the threshold, the snackbar reports what remains. For example,
                        // with 7 solved quizzes it reads "solve 3 more quiz to unlock daily
                        // challenge."
                        if (finalSolved_quizzes >= 10){
                            launchDailyChallenge();
                        } else {
                            new MySnackBar(StartActivity.this).showSnakbar(v,"solve "+(10-finalSolved_quizzes)+" more quiz to unlock daily challenge.");
                        }


                    }
                });


                binding.multiPlayerBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ClickButton(StartActivity.this).click();
                        // Uses the same threshold as the styling above. For example, if the third
                        // level needs 40 and 25 quizzes are solved, the message asks for 15 more.
                        if (finalSolved_quizzes >= multiplayerNeedToActive){

                            new ClickButton(StartActivity.this).click();
                            Intent intent = new Intent(StartActivity.this, MultiPlayerSearchActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        } else {
                            new MySnackBar(StartActivity.this).showSnakbar(v,"solve "+(multiplayerNeedToActive-finalSolved_quizzes)+" more quiz to unlock Multiplayer.");
                        }
                    }
                });


            }
        });

    }

    /**
     * Schedules a broadcast to NotificationReceiver at 20:00:00 today, repeating every day. If
     * 20:00 has already passed, AlarmManager treats the trigger time as past and fires it right
     * away.
     */
    private void setupNotification() {

        createNotificationChannel();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // The same intent with request code 0 yields the same PendingIntent on every launch.
        // setRepeating then replaces the earlier alarm instead of adding a second one.
        Intent intent = new Intent(this, NotificationReceiver.class);

        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE is used from API 23 upward, the level where that flag was introduced;
        // older versions pass no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        }

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

    }


    /**
     * Notification channels exist only from API 26, so older versions skip this. Creating a
     * channel that already exists with the same id leaves it in place, which makes repeated calls
     * on each launch harmless.
     */
    private void createNotificationChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Daily Notification Channel";
            String description = "Channel for my daily notifications";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel = new NotificationChannel(getString(R.string.daily_notification_id), name, importance);

            channel.setDescription(description);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }


    /**
     * Shared by the daily-challenge button and the notification path in setLevelList.
     */
    private void launchDailyChallenge() {
        new ClickButton(StartActivity.this).click();
        startActivity(new Intent(StartActivity.this, DailyLogoActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    /**
     * Adds the amount to the static user and persists it through the shared view model. Both
     * static fields must already be set, which happens only after onCreate and the first user
     * emission.
     */
    public static void addNewCoins(int amount){
        user.setCoins(user.getCoins() + amount);
        levelListViewModel.updateCurrentUser(user);
    }


    /**
     * The "notification" extra in the launching intent selects the daily challenge. Because
     * launching is deferred until the level list has loaded, it runs only after the levels exist.
     */
    private void setLevelList(List<Level> levelList1) {
        levelList = levelList1;
        if (!notificationDailyChallengeOpen){
            Bundle extras = getIntent().getExtras();
            if (extras != null){
                String notificationType = extras.getString("notification");
                if (DAILY_CHALLENGE.equals(notificationType)){
                    notificationDailyChallengeOpen = true;
                    launchDailyChallenge();
                }
            }
        }
    }


    private void showStatisticDialog() {
        StatisticsDialog statisticsDialog = new StatisticsDialog(StartActivity.this);
        statisticsDialog.show();
    }


    private void showSettingDialog(){
        SettingDialog settingDialog = new SettingDialog(StartActivity.this, this);
        settingDialog.show();
    }


    /**
     * Credits the earnings, plays the coin animation (which hides the coin image again when it
     * ends), saves the user, and plays the coin sound when sound is enabled.
     */
    private void saveEarnings(int earnings){
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.adding_hint);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.coinOne.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The new total is based on the coins of the user currently held in the LiveData.
        // requireNonNull throws if no user has been emitted yet.
        User currentUser = levelListViewModel.getCurrentUser().getValue();
        Objects.requireNonNull(currentUser);
        int currentCoins = currentUser.getCoins();
        currentCoins += earnings;

        user.setCoins(currentCoins);

        binding.coinOne.setVisibility(View.VISIBLE);
        binding.coinOne.startAnimation(animation);

        levelListViewModel.updateCurrentUser(user);

        MediaPlayer mediaPlayer = MediaPlayer.create(StartActivity.this, R.raw.clinking_coins);

        PrefManager prefManager = new PrefManager(StartActivity.this);
        boolean isSound = prefManager.getIsSound();

        // With sound on, the player frees itself once playback completes. With sound off, it is
        // freed at once, so the player is released in both cases.
        if((isSound) && mediaPlayer != null){
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        } else if (mediaPlayer != null) {
            mediaPlayer.release();
        }

    }


    /**
     * Clears the stored last-data marker and restarts the app through SplashActivity. Finishing
     * here keeps this screen off the back stack.
     */
    @Override
    public void resetGame() {
        PrefManager prefManager = new PrefManager(this);
        prefManager.setLastDataGet(null);
        Intent intent = new Intent(StartActivity.this, SplashActivity.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();

    }

    @Override
    public void confirmClose() {
        // Calls the superclass, because calling this class's onBackPressed would only open the
        // confirmation dialog again.
        super.onBackPressed();
    }

    @Override
    public void claim(int earnings) {
        saveEarnings(earnings);
    }

    @Override
    public void close(int earnings) {
        saveEarnings(earnings);
    }
}
