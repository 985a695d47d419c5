/*
 * Handles the reply to a talk report. On success it stores the talk's uid and title in
 * TalkDatabase, then resets the fragment to page 1 and reloads. onLoaded then drops any post
 * matching that stored pair from the fresh list.
 */
package app.talk;

import android.util.Log;

import app.chat.TalkDatabase;

import com.prironex.R;
import com.prironex.ads.ToastUtil;
import com.prironex.model.BaseResponse;
import com.prironex.network.ApiClient;

class ReportTalkCallback extends ApiClient.RequestCallback<BaseResponse> {
    final ReportTalkAction action;

    ReportTalkCallback(final ReportTalkAction action) {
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
