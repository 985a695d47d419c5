/*
 * Handles the block reply for one BlockUserAction. On success it shows the author's nickname
 * followed by a confirmation string, then records the uid through addDismiss. On failure it only
 * shows an error toast and stores nothing.
 */
package app.talk;

import android.content.Context;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.ToastUtil;
import com.prironex.model.BaseResponse;
import com.prironex.network.ApiClient;

class BlockUserCallback extends ApiClient.RequestCallback<BaseResponse> {
    final BlockUserAction action;

    BlockUserCallback(final BlockUserAction action, Context context) {
        super(context);
        this.action = action;
    }

    @Override
    public void onResult(boolean isSuccess, BaseResponse response) {
        // The uid is stored only when the server blocked the user.
        if (isSuccess) {
            ToastUtil.showToast(action.talk.nickname + AppState.context.getString(R.string.user_blocked));

            AppState.userPrefs.addDismiss(action.talk.uid);
        } else ToastUtil.show(R.string.user_blocked_fail);
    }
}
