/*
 * Handles the profile reply fetched after a send is answered with code 600. A blocked profile, or
 * a failed reply with code 406, shows the penalty toast, resets user preferences and moves to
 * PenaltyActivity. Otherwise the profile is applied and any returned token is stored.
 */
package com.prironex.chatdetail;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.Navigator;
import com.prironex.ads.ToastUtil;
import com.prironex.model.ProfileResponse;
import com.prironex.network.ApiClient;

class BlockCheckCallback extends ApiClient.RequestCallback<ProfileResponse> {
    final SendResultCallback sendResultCallback;

    BlockCheckCallback(SendResultCallback sendResultCallback) {
        this.sendResultCallback = sendResultCallback;
    }

    @Override
    public void onResult(boolean success, ProfileResponse response) {
        if (success) {
            if (response.userProfile.isBlock) {
                ToastUtil.show(R.string.penalty_basic);
                AppState.userPrefs.reset();
                Navigator.moveTo(PenaltyActivity.class);
            } else {
                AppState.userPrefs.applyUserProfile(response);
                String appToken = response.token;
                // A null token leaves the previously stored server token in place.
                if (appToken != null) {
                    AppState.userPrefs.setServerToken(appToken);
                }
            }
        } else {
            if (response != null && response.responseMsgCode == 406) {
                ToastUtil.show(R.string.penalty_basic);
                AppState.userPrefs.reset();
                Navigator.moveTo(PenaltyActivity.class);
            }
        }
    }
}
