// Stand-in for the Google Mobile Ads SDK (plain: an ad loads and, when shown, reports the reward and its dismissal).
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    public int getAmount() {
        return 1;
    }

    public String getType() {
        return "reward";
    }
}
