/*
 * Handles the reply to a user report exactly as a talk report is handled. On success the talk's
 * uid and title go into TalkDatabase, and the fragment reloads from page 1. onLoaded then hides
 * that post; the other posts by the same author stay visible.
 */
package app.talk;

import android.util.Log;

import app.chat.TalkDatabase;

import com.prironex.R;
import com.prironex.ads.ToastUtil;
import com.prironex.model.BaseResponse;
import com.prironex.network.ApiClient;

class ReportUserCallback extends ApiClient.RequestCallback<BaseResponse> {
    final ReportUserAction action;

    ReportUserCallback(final ReportUserAction action) {
        this.action = action;
    }

    @Override
    public void onResult(boolean isSuccess, BaseResponse response) {
        if (isSuccess) {
            ToastUtil.show(R.string.report_accept_success);

            final long resultId = TalkDatabase.insertTalk(action.talk.uid, action.talk.title);

            Log.d("========", "resultId = " + resultId);

            action.fragment.page = 1;
            action.fragment.loadTalks();
        } else {
            ToastUtil.show(R.string.report_accept_fail);
        }
    }
}
