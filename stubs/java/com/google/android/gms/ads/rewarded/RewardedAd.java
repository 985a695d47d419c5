// Stand-in for the Google Mobile Ads SDK (plain: an ad loads and, when shown, reports the reward and its dismissal).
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
    private FullScreenContentCallback contentCallback;
    private boolean shown;

    /** The ad is ready at once; the callback runs on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, final RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    /** Shows once: reports the reward, then the dismissal. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (shown) {
            if (contentCallback != null) {
                contentCallback.onAdFailedToShowFullScreenContent(new AdError("The ad was already shown."));
            }
            return;
        }
        shown = true;
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
        }
        listener.onUserEarnedReward(new RewardItem());
        if (contentCallback != null) {
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
