/*
 * Blocks the author of a talk when the user picks that option. onAction sends the talk's uid to
 * the block endpoint and hands the reply to BlockUserCallback, along with the fragment's context.
 */
package app.talk;

import com.prironex.ads.AppState;
import com.prironex.model.TalkListResponse.talkDtoList;
import app.callback.ActionCallback;

class BlockUserAction implements ActionCallback {
    final TalkListFragment2 fragment;
    final talkDtoList talk;

    BlockUserAction(final TalkListFragment2 fragment, final talkDtoList talk) {
        this.fragment = fragment;
        this.talk = talk;
    }

    @Override
    public void onAction() {
        AppState.apiClient.blockUser(talk.uid, new BlockUserCallback(this, fragment.context));
    }
}
