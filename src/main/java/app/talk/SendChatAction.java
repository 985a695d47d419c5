/*
 * Sends a chat message to a talk's author. onInput encodes the typed text with MessageEncoder and
 * sends it to the talk's uid. The same encoded text goes to SendChatCallback, which saves it
 * locally when the send succeeds.
 */
package app.talk;

import com.prironex.ads.AppState;
import com.prironex.ads.MessageEncoder;
import com.prironex.model.TalkListResponse.talkDtoList;
import app.callback.TextInputCallback;

class SendChatAction implements TextInputCallback {
    final TalkListFragment2 fragment;
    final talkDtoList talk;

    SendChatAction(final TalkListFragment2 fragment, final talkDtoList talk) {
        this.fragment = fragment;
        this.talk = talk;
    }

    @Override
    public void onInput(String message) {
        message = MessageEncoder.encode(message);

        AppState.apiClient.sendChat(talk.uid, 0, message, new SendChatCallback(this, fragment.context, message));
    }
}
