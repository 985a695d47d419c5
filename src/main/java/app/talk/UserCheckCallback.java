/*
 * Handles the profile check that SendChatCallback starts after a 600 reply. A blocked profile
 * resets stored user data and moves to the penalty screen. Otherwise the profile is applied and
 * any returned token is stored; the chat is not resent. A failed check acts only on 406, treating
 * it the same as a block, and ignores every other failure.
 */
package app.talk;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.Navigator;
import com.prironex.ads.ToastUtil;
import com.prironex.chatdetail.PenaltyActivity;
import com.prironex.model.ProfileResponse;
import com.prironex.network.ApiClient;

class UserCheckCallback extends ApiClient.RequestCallback<ProfileResponse> {
    final SendChatCallback callback;

    UserCheckCallback(final SendChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuccess, final ProfileResponse response) {
        if (isSuccess) {
            if (response.userProfile.isBlock) {
                ToastUtil.show(R.string.penalty_basic);

                // 차단 된 유저
                AppState.userPrefs.reset();
                Navigator.moveTo(PenaltyActivity.class);
            } else {
                // 토큰 갱신
                AppState.userPrefs.applyUserProfile(response);

                // A missing token leaves the stored one in place.
                if (response.token != null) {
                    AppState.userPrefs.setServerToken(response.token);
                }
            }
        } else {
            if (response != null && response.responseMsgCode == 406) {
                ToastUtil.show(R.string.penalty_basic);

                // 차단 된 유저
                AppState.userPrefs.reset();
                Navigator.moveTo(PenaltyActivity.class);
            }
        }
    }
}
