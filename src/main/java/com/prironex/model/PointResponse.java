/*
 * Point response with afterPoint, rewardPoint and eventRewardPoint; toString also prints the
 * inherited responseMsgCode and desc.
 */
package com.prironex.model;

public class PointResponse extends BaseResponse {
    public int afterPoint;
    public int rewardPoint;
    public int eventRewardPoint;

    @Override
    public String toString() {
        return "Aae_12{" +
                "afterPoint=" + afterPoint +
                ", rewardPoint=" + rewardPoint +
                ", eventRewardPoint=" + eventRewardPoint +
                ", responseMsgcode=" + responseMsgCode +
                ", desc=" + desc +
                '}';
    }
}
