/*
 * Loads an interstitial only when the manager was created enabled, and shows it as soon as it
 * loads. With finish set, the activity is closed once the ad is dismissed. When the load fails, no
 * callback runs, so the activity stays open even with finish set.
 */
package com.prironex.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.prironex.R;

/** The interstitial shown between picture opens. */
public class AdManager {
    private final boolean enabled;

    public AdManager(boolean enabled) {
        this.enabled = enabled;
    }

    /** Loads an interstitial and shows it over the activity; with finish, the activity closes after it. */
    public void INTERSTITIAL(final Activity activity, final boolean finish) {
        if (!enabled) {
            return;
        }
        // A new ad is requested on every call; nothing is cached between calls.
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_unit_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The dismissal callback is attached before show so that the finish cannot be
                // missed.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (finish) {
                            activity.finish();
                        }
                    }
                });
                ad.show(activity);
            }
        });
    }
}
