// Stand-in for the AppLovin SDK (plain: an ad loads and, when shown, reports its display and dismissal).
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
