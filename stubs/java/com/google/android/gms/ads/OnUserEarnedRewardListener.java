// Stand-in for the Google Mobile Ads SDK (plain: an ad loads and, when shown, reports the reward and its dismissal).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
