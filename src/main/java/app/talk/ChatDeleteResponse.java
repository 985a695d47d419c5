/*
 * Handles the server's reply to a single-chat delete. On success, or on a failure whose response
 * has code 404, it removes the channel's local messages, refreshes the unread count, shows the
 * success toast and reloads the fragment's list. Any other failure only shows the failure toast.
 */
package app.talk;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.ToastUtil;
import com.prironex.model.BaseResponse;
import com.prironex.network.ApiClient;

import app.chat.ChatDatabase;

class ChatDeleteResponse extends ApiClient.RequestCallback<BaseResponse> {
    final ChatDeleteAction action;

    ChatDeleteResponse(ChatDeleteAction action) {
        this.action = action;
    }

    @Override
    public void onResult(boolean isSuccess, BaseResponse response) {
        if (isSuccess) {
            ChatDatabase.deleteChannelMessages(action.channelId);
            AppState.refreshUnreadCount();
            ToastUtil.show(R.string.chat_delete_success);
            action.fragment.refreshList();
        } else {
            // A 404 is handled like success, so the local copy is removed as well. The null check
            // sends a failure without a response object down the fail branch.
            if (response != null && response.responseMsgCode == 404) {
                ChatDatabase.deleteChannelMessages(action.channelId);
                AppState.refreshUnreadCount();
                ToastUtil.show(R.string.chat_delete_success);
                action.fragment.refreshList();
            } else {
                ToastUtil.show(R.string.chat_delete_fail);
            }
        }
    }
}
