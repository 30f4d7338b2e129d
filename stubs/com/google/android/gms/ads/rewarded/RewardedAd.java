// Stand-in for the Google Mobile Ads SDK's RewardedAd: a placeholder ad that loads without network
// and, once shown, grants REWARD_AMOUNT of REWARD_TYPE. Events come on the main looper.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    public static final int REWARD_AMOUNT = 5;
    public static final String REWARD_TYPE = "Reward";

    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
    };
    private boolean shown = false;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        // Loading never fails here, so onAdFailedToLoad is never called, unlike the Google Mobile
        // Ads SDK, whose loads can fail.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /** An ad shows once; a second show fails. */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                return;
            }
            shown = true;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            // The reward comes at once, before dismissal, with no time spent watching; the Mobile
            // Ads SDK grants it only after the user has watched.
            rewardListener.onUserEarnedReward(new RewardItem() {
                @Override
                public int getAmount() {
                    return REWARD_AMOUNT;
                }

                @Override
                public String getType() {
                    return REWARD_TYPE;
                }
            });
            callback.onAdDismissedFullScreenContent();
        });
    }
}
