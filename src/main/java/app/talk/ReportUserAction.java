/*
 * Reports a talk's author to the server. onAction uses the talk's title plus a fixed user-report
 * suffix as the report title, and sends it with the uid and nickname. ReportUserCallback handles
 * the reply.
 */
package app.talk;

import com.prironex.ads.AppState;
import com.prironex.model.TalkListResponse.talkDtoList;
import app.callback.ActionCallback;

class ReportUserAction implements ActionCallback {
    final TalkListFragment2 fragment;
    final talkDtoList talk;

    ReportUserAction(final TalkListFragment2 fragment, final talkDtoList talk) {
        this.fragment = fragment;
        this.talk = talk;
    }

    @Override
    public void onAction() {
        final String title = talk.title + " : 토크에서 유저신고";
        AppState.apiClient.report(talk.uid, talk.nickname, title, new ReportUserCallback(this));
    }
}
