/*
 * Sends the text typed in the location share dialog as a text message (content type 0) to
 * otherUid. Nothing is stored locally first. SendResultCallback records the message only after the
 * server answers, using the name and position kept here.
 */
package com.prironex.chatdetail;

import com.prironex.ads.AppState;
import com.prironex.ads.MessageEncoder;

import app.callback.TextInputCallback;

class LocationSendCallback implements TextInputCallback {
    final ChatDetailActivity activity;
    final String otherUid;
    final String nickname;
    final double latitude;
    final double longitude;

    LocationSendCallback(ChatDetailActivity activity, String otherUid, String nickname, double latitude, double longitude) {
        this.activity = activity;
        this.otherUid = otherUid;
        this.nickname = nickname;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onInput(String text) {
        String encodedText = MessageEncoder.encode(text);
        AppState.apiClient.sendChat(otherUid, 0, encodedText,
                new SendResultCallback(this, activity.context, encodedText));
    }
}
