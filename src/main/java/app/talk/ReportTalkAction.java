/*
 * Reports a talk post to the server. onAction builds a report title from the talk's title plus a
 * fixed suffix that marks it as a talk report. It sends that title with the author's uid and
 * nickname, and ReportTalkCallback handles the reply.
 */
package app.talk;

import com.prironex.ads.AppState;
import com.prironex.model.TalkListResponse.talkDtoList;
import app.callback.ActionCallback;

class ReportTalkAction implements ActionCallback {
    final TalkListFragment2 fragment;
    final talkDtoList talk;

    ReportTalkAction(final TalkListFragment2 fragment, final talkDtoList talk) {
        this.fragment = fragment;
        this.talk = talk;
    }

    @Override
    public void onAction() {
        final String title = talk.title + " : 토크에서 신고";
        AppState.apiClient.report(talk.uid, talk.nickname, title, new ReportTalkCallback(this));
    }
}
