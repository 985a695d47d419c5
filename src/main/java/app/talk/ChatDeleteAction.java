/*
 * Sends the server request to delete one chat channel when the confirm dialog's action fires. The
 * reply goes to a ChatDeleteResponse that holds this action, so it can reach the fragment and
 * channel id.
 */
package app.talk;

import com.prironex.ads.AppState;

import app.callback.ActionCallback;

class ChatDeleteAction implements ActionCallback {
    final ChatListFragment fragment;
    final String channelId;

    ChatDeleteAction(ChatListFragment fragment, String channelId) {
        this.fragment = fragment;
        this.channelId = channelId;
    }

    @Override
    public void onAction() {
        AppState.apiClient.deleteChat(this.channelId, new ChatDeleteResponse(this));
    }
}
