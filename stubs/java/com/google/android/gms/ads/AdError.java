// Stand-in for the Google Mobile Ads SDK (plain: an ad loads and, when shown, reports the reward and its dismissal).
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
