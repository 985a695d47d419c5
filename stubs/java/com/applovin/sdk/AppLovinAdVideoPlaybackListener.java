// Stand-in for the AppLovin SDK (plain: an ad loads and, when shown, reports its display and dismissal).
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
