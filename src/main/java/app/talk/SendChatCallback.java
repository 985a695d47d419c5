/*
 * Applies the outcome of a chat send. On success it saves the returned point balance and the
 * encoded message, then refreshes the point label on the hosting MainActivity. It stores the
 * message in ChatDatabase when the reply names exactly one channel. On failure it shows one
 * message chosen by response code and description. A code of 600 also starts a profile check
 * through UserCheckCallback.
 */
package app.talk;

import android.content.Context;

import app.chat.ChatDatabase;

import com.prironex.MainActivity;
import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.Navigator;
import com.prironex.ads.ToastUtil;
import com.prironex.model.ChannelListResponse;
import com.prironex.model.ChatMessage;
import com.prironex.network.ApiClient;
import com.prironex.chatdetail.ProfileEditActivity;

class SendChatCallback extends ApiClient.RequestCallback<ChannelListResponse> {
    final SendChatAction action;
    final String encoded;

    SendChatCallback(final SendChatAction action, final Context context, final String encoded) {
        super(context);

        this.action = action;
        this.encoded = encoded;
    }

    @Override
    public void onResult(boolean isSuccess, final ChannelListResponse response) {
        if (isSuccess) {
            ToastUtil.show(R.string.send_chat_success);

            AppState.userPrefs.setPoint(response.afterPoint);
            AppState.userPrefs.saveLastMessage(encoded);

            // The null check skips the label when the fragment is detached. The balance is shown
            // with grouping separators: in a comma locale, 12345 appears as "12,345 P".
            if (action.fragment.getActivity() != null) ((MainActivity) action.fragment.getActivity()).getPointView().setText(String.format("%,d", AppState.userPrefs.getPoint()) + " P");

            // A null, empty or multi-channel list leaves the chat database unchanged. Only a
            // single channel supplies the channelId for the stored message.
            if (response.channelResponseList != null &&
                    response.channelResponseList.size() == 1) {
                final ChatMessage chatMessage = ChatMessage.getEnty(action.talk,
                        response.channelResponseList.get(0).channelId, response.sendDate, encoded);

                ChatDatabase.insertMessage(chatMessage);
            }
        } else {
            // The branches are tried in order, so 402 opens the charge dialog even if desc says
            // blocked. A null response always falls through to the generic failure toast.
            if (response != null && response.responseMsgCode == 402) {
                action.fragment.showGuideDialog();
            } else if (response != null && response.desc.toLowerCase().equals("blocked")) {
                ToastUtil.showToast(action.talk.nickname + AppState.context.getString(R.string.send_chat_blocked));
            } else if (response != null && response.responseMsgCode == 400 && response.desc.equals("Profile Info is null")) {
                ToastUtil.show(R.string.input_profile);

                // 프로핑 입력 화면으로 이동
                Navigator.start(ProfileEditActivity.class);
            } else {
                ToastUtil.show(R.string.send_chat_fail);
            }

            // This check stands apart from the chain above. A 600 reply therefore shows the
            // generic failure toast and then starts the profile check.
            if (response != null && response.responseMsgCode == 600) {
                AppState.apiClient.getProfile(new UserCheckCallback(SendChatCallback.this));
            }
        }
    }
}
