// Stand-in for the Google Mobile Ads SDK (plain: an ad loads and, when shown, reports the reward and its dismissal).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
