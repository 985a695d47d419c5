// Stand-in for the AppLovin SDK (plain: an ad loads and, when shown, reports its display and dismissal).
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinIncentivizedInterstitial {
    private AppLovinAd ad;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    /** The ad is ready at once; the listener, if any, hears of it on the main thread. */
    public void preload(final AppLovinAdLoadListener listener) {
        ad = new AppLovinAd();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.adReceived(ad);
                }
            });
        }
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    /** Shows the loaded ad once: displayed, then hidden. */
    public void show(Context context, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener) {
        AppLovinAd shown = ad;
        ad = null;
        if (shown == null) {
            return;
        }
        displayListener.adDisplayed(shown);
        displayListener.adHidden(shown);
    }
}
