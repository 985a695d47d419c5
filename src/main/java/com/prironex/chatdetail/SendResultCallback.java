/*
 * Handles the server reply to a location share send. Success shows a toast, stores the new point
 * balance and the last message, records the message locally and reloads the activity's list.
 * Failure picks one message by reply code or desc, and a 600 code also rechecks the profile
 * through BlockCheckCallback.
 */
package com.prironex.chatdetail;

import android.content.Context;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.Navigator;
import com.prironex.ads.ToastUtil;
import com.prironex.model.ChannelListResponse;
import com.prironex.model.ChatMessage;
import com.prironex.network.ApiClient;

import app.chat.ChatDatabase;

class SendResultCallback extends ApiClient.RequestCallback<ChannelListResponse> {
    final LocationSendCallback locationSendCallback;
    final String encodedText;

    SendResultCallback(LocationSendCallback locationSendCallback, Context context, String encodedText) {
        super(context);
        this.locationSendCallback = locationSendCallback;
        this.encodedText = encodedText;
    }

    @Override
    public void onResult(boolean success, ChannelListResponse response) {
        if (success) {
            ToastUtil.show(R.string.send_chat_success);
            AppState.userPrefs.setPoint(response.afterPoint);
            AppState.userPrefs.saveLastMessage(encodedText);

            // The message is stored only when the reply lists exactly one channel. Its channelId
            // and the server's sendDate go into the record together with the name and position
            // from LocationSendCallback.
            if (response.channelResponseList != null && response.channelResponseList.size() == 1) {
                ChatDatabase.insertMessage(ChatMessage.getEnty(
                        locationSendCallback.nickname,
                        locationSendCallback.otherUid,
                        locationSendCallback.latitude,
                        locationSendCallback.longitude,
                        response.channelResponseList.get(0).channelId,
                        response.sendDate,
                        encodedText));
            }
            // The list reloads even when nothing was inserted.
            locationSendCallback.activity.loadMessages();
        } else {
            // The first match wins: 402 opens the charge dialog, then a desc of "blocked" in any
            // letter case, then the profile-missing 400, and otherwise a generic failure toast.
            if (response != null && response.responseMsgCode == 402) {
                locationSendCallback.activity.showChargeDialog();
            } else if (response != null && response.desc.toLowerCase().equals("blocked")) {
                ToastUtil.showToast(locationSendCallback.nickname + context.getString(R.string.send_chat_blocked));
            } else if (response != null &&
                    response.responseMsgCode == 400 &&
                    response.desc.equals("Profile Info is null")) {
                ToastUtil.show(R.string.input_profile);
                Navigator.start(ProfileEditActivity.class);
            } else {
                ToastUtil.show(R.string.send_chat_fail);
            }
            // Checked after the chosen branch, so a 600 code gets both its failure toast and the
            // profile recheck.
            if (response != null && response.responseMsgCode == 600) {
                // block 상태 갱신 처리
                AppState.apiClient.getProfile(new BlockCheckCallback(this));
            }
        }
    }
}
