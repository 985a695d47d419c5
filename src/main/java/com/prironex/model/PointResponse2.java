/*
 * Point totals returned by the charge, review, ad and attendance calls, next to the base fields;
 * ChannelListResponse also extends it.
 */
package com.prironex.model;

public class PointResponse2 extends BaseResponse {
    public int afterPoint;
    public int rewardPoint;
    public int eventRewardPoint;

    @Override
    public String toString() {
        return "Aae_9{" +
                "afterPoint=" + afterPoint +
                ", rewardPoint=" + rewardPoint +
                ", eventRewardPoint=" + eventRewardPoint +
                '}';
    }
}
