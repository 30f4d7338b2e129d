/*
 * Hosts the main menu screen, which shows the player's hint, coin and completed-quiz counts and
 * opens the coin store or the buy-hint dialog. Level and user data come from observers on
 * StartActivity's shared view model, which feed static fields and views. The static helpers
 * addNewHints, minusHints and addCoins let other screens change those counts, so they depend on
 * setupViews having run in a live MainActivity. After the ads SDK initializes, a banner is loaded
 * once after 10 seconds and interstitials are loaded every 2 minutes. StartActivity's 15-minute
 * timer is paused and resumed with this screen.
 */
package com.tellerex.guesstheemoji.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tellerex.guesstheemoji.Class.ClickButton;
import com.tellerex.guesstheemoji.Model.Hint;
import com.tellerex.guesstheemoji.Model.Level;
import com.tellerex.guesstheemoji.Model.User;
import com.tellerex.guesstheemoji.R;
import com.tellerex.guesstheemoji.databinding.ActivityMainBinding;
import com.tellerex.guesstheemoji.dialog.BuyHintDialog;

import java.util.List;

public class MainActivity extends AppCompatActivity  {
    public TextView complete_quizzes;
    /**
     * Static so the static addNewHints can reach it; it is assigned in setupViews, so it stays
     * null until a MainActivity has been created.
     */
    public static TextView add_hint;
    /**
     * Filled only by the getAllLevels observer through setLevelList; it is null until the view
     * model first delivers a list.
     */
    public static List<Level> levelList;
    /**
     * Holds the last count of unused hints, recomputed by the user observer and by minusHints
     * rather than adjusted step by step.
     */
    public static int available_hints;
    private static TextView available_hints_textview;
    static Animation addHint;
    static Animation minusHint;
    public static LinearLayout complete_levels;
    public static LinearLayout statistic_btn;
    public static LinearLayout setting_btn;

    /**
     * Static so minusHints and addCoins can reach the views; it is replaced every time onCreate
     * runs.
     */
    private static ActivityMainBinding binding;

    public static String TAG = "testttt";
    private AdView adView;
    private FrameLayout adViewContainer;
    /**
     * Guards loadBanner so the global layout listener, which fires on every layout pass and is
     * never removed, triggers exactly one load.
     */
    private boolean initialLayoutComplete = false;
    /**
     * 120000 ms is 2 minutes, used both before the first interstitial load and before each reload
     * after one is dismissed.
     */
    private final int INTERSTITIALADINTERVALTIME = 120000;
    public static InterstitialAd mInterstitialAd;
    /**
     * Created with the thread that constructs the activity; onDestroy clears all of its pending ad
     * runnables.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Views and click listeners must be bound before the observers below, because the
        // observers write into these views.
        setupViews();
        // Without the shared view model no observers are registered, and the counts keep whatever
        // values the layout shows.
        if (StartActivity.levelListViewModel != null) {
            getAllLevels();
            getUser_2();
        }
        setupAllAds();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with startCountdown in onResume so the shared timer only runs while this screen is
        // in the foreground.
        StartActivity.timer15Min.stopCountdown();
    }

    private void getAllLevels() {
        // The observer is bound to this activity's lifecycle, so it only delivers while the
        // activity is started and is removed when the activity is destroyed.
        StartActivity.levelListViewModel.getLevelListModelData().observe(this, new Observer<List<Level>>() {
            @Override
            public void onChanged(List<Level> levelList) {
                setLevelList(levelList);
            }
        });
    }
    private void setupAllAds() {
        // Both ad loads are scheduled only after the SDK reports that initialization has finished,
        // so neither request is built before that.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d(TAG, "Admob initialize");

                // The first interstitial is not requested until 2 minutes after initialization.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setupInterstitialAd();
                    }
                }, INTERSTITIALADINTERVALTIME);


                // The banner is added 10 seconds after initialization, well before the first
                // interstitial.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setupBannerAd();
                    }
                }, 10000);
            }
        });
    }

    private void setupInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load interstitial ad
        InterstitialAd.load(this,getString(R.string.Interstitial_ID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The loaded ad is kept in a static field, and its full-screen callback
                        // must be attached before it is shown so that dismissal triggers the next
                        // load.
                        mInterstitialAd = interstitialAd;
                        setupInterstitialFullScreenContentCallback();
                        Log.i(TAG, "InterstitialAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d(TAG, loadAdError.toString());
                        // A failed load leaves no ad and schedules no retry, so no further
                        // interstitials load while this screen stays open.
                        mInterstitialAd = null;
                    }
                });
    }

    private void setupInterstitialFullScreenContentCallback() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when the ad dismissed full screen content.
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    // The ad object is single-use; clearing it here, then loading again after 2
                    // minutes, keeps no more than one interstitial ready at a time.
                    mInterstitialAd = null;
                    // reloading ad

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setupInterstitialAd();
                        }
                    }, INTERSTITIALADINTERVALTIME);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    // No reload is scheduled on this path, unlike after a dismissal.
                    mInterstitialAd = null;
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.");
                }
            });
        }
    }
    private void setupBannerAd() {
        adViewContainer = findViewById(R.id.adViewContainer);
        // The AdView is built in code and added to the container before the first layout pass, so
        // the container has a width by the time loadBanner runs.
        adView = new AdView(this);
        adViewContainer.addView(adView);

        // Load the ad after the initial layout pass, once the container width is known
        adViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true;
                    loadBanner();
                }
            }
        });
    }

    private void loadBanner() {

        adView.setAdUnitId(getString(R.string.BANNER_ID));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "Admob Banner Loaded Successfully ");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.d(TAG, "Admob Banner Error: " + adError.toString());
                // Hiding the container removes the empty banner space when no ad is available.
                adViewContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "Admob Banner Opened");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdImpression() {
            }
        });
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the container's pixel width to dp; for example, 1080 px at a density of 2.75 gives
     * 392.7, truncated to 392 dp, and that width yields an anchored adaptive size for the current
     * orientation.
     */
    private AdSize getAdSize() {
        // Determine the container width in dp to use for the ad width.
        int adWidth = (int) (adViewContainer.getWidth() / getResources().getDisplayMetrics().density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void setupViews() {

        available_hints_textview = findViewById(R.id.available_hints);
        complete_quizzes = findViewById(R.id.complete_quizzes);
        // The same view is also reached as binding.addHint in minusHints, since view binding names
        // its fields after the layout ids.
        add_hint = findViewById(R.id.add_hint);
        complete_levels = findViewById(R.id.complete_levels);
        statistic_btn = findViewById(R.id.statistic_btn);
        setting_btn = findViewById(R.id.setting_btn);
        // These animations are loaded once and reused by the static hint helpers, which run them
        // on the add_hint label.
        addHint = AnimationUtils.loadAnimation(this, R.anim.adding_hint);
        minusHint = AnimationUtils.loadAnimation(this, R.anim.minus_hint);

        binding.addCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(MainActivity.this).click();
                Intent intent = new Intent(MainActivity.this, CoinStoreActivity.class);
                startActivity(intent);
                // Slides forward to the right; onBackPressed uses the reverse pair so going back
                // looks like a return.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        binding.addHints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickButton(MainActivity.this).click();
                openBuyHintDialog();
            }
        });
    }


    public void getUser_2() {
        StartActivity.levelListViewModel.getCurrentUser().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // The count is rebuilt from scratch on each user update; for example, five hints
                // with two of them used show 3.
                available_hints = 0;
                for (Hint hint : user.getHints()) {
                    if (!hint.isUsed()) {
                        available_hints++;
                    }
                }
                available_hints_textview.setText(String.valueOf(available_hints));
                // Shows the number of quiz ids stored on the user as the completed count.
                complete_quizzes.setText(String.valueOf(user.getQuiz_ids().size()));
                binding.coinsTextview.setText(String.valueOf(user.getCoins()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        StartActivity.timer15Min.startCountdown();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad loads still waiting and the banner go with this screen; a new one sets them up again.
        handler.removeCallbacksAndMessages(null);
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Shows a green "+ N" label at once, then after 50 ms adds N fresh Hint objects to
     * StartActivity's user and saves it through the view model; the available-hints text is not
     * changed here.
     */
    public static void addNewHints(int number_hints) {
        add_hint.setText("+ " + number_hints);
        add_hint.setTextColor(Color.GREEN);
        add_hint.startAnimation(addHint);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // With number_hints of 0 or less, the loop adds nothing but the label still shows
                // and animates.
                for (int i = 0; i < number_hints; i++) {
                    Hint hint = new Hint();
                    StartActivity.user.getHints().add(hint);
                }
                StartActivity.levelListViewModel.updateCurrentUser(StartActivity.user);
            }
        }, 50);

    }

    /**
     * Shows a red "- N" label, then takes the available count from the view model's
     * getAvailableHint list instead of subtracting N locally.
     */
    public static void minusHints(int number_hints) {
        binding.addHint.setText("- " + number_hints);
        binding.addHint.setTextColor(Color.RED);
        binding.addHint.startAnimation(minusHint);

        available_hints = StartActivity.levelListViewModel.getAvailableHint().size();
        available_hints_textview.setText(String.valueOf(available_hints));
    }
    /**
     * Adds to the user's coin total, saves it and shows the result; for example, 100 coins plus 50
     * gives 150, and a negative argument lowers the total.
     */
    public static void addCoins(int number_coins) {

        StartActivity.user.setCoins(StartActivity.user.getCoins() + number_coins);
        StartActivity.levelListViewModel.updateCurrentUser(StartActivity.user);
        binding.coinsTextview.setText(String.valueOf(StartActivity.user.getCoins()));
    }


    public void openBuyHintDialog() {
        BuyHintDialog dialog = new BuyHintDialog(this);
        // Back presses and outside taps do not dismiss the dialog, so it has to close itself.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void setLevelList(List<Level> levelList) {
        // Writes the static field that other screens read, not an instance copy.
        MainActivity.levelList = levelList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
