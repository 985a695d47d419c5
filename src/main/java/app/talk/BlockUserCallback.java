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
    public void onResult(boolean isSuccess, BaseResponse cons) {
        // The toast and the stored block both run whatever isSuccess says, so the uid is added
        // even when the request fails.
        ToastUtil.showToast(action.talk.nickname + action.fragment.getString(R.string.user_blocked));

        AppState.userPrefs.addDismiss(action.talk.uid);
    }
}
