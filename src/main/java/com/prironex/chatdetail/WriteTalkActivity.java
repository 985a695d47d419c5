/*
 * Sends the typed text to the server as a new talk, while Cancel just finishes. On success it
 * toasts, marks in the user preferences that the first talk is done, and finishes. On failure the
 * screen stays open with the text still in it, so the user can try again.
 */
package com.prironex.chatdetail;

import androidx.databinding.DataBindingUtil;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.ToastUtil;
import com.prironex.model.BaseResponse;
import com.prironex.network.ApiClient;

import app.base.BaseActivity;
import app.binding.TalkMessageBinding;

/** Writes the user's talk to the board, then returns to it. */
public class WriteTalkActivity extends BaseActivity {
    private TalkMessageBinding binding;

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_talk2_write);
        binding.setHandler(this);
    }

    @Override
    public void loadContent() {
    }

    @Override
    public void onClick(int viewId) {
        switch (viewId) {
            case R.id.btnTalkCancel:
                finish();
                break;
            case R.id.btnTalkWrite:
                // The text is sent untrimmed, exactly as typed.
                String title = binding.editTalkBody.getText().toString();
                if (!AppState.isNotBlank(title)) {
                    // A blank entry shows the hint as a toast and sends nothing.
                    ToastUtil.show(R.string.talk_write_hint);
                    break;
                }
                AppState.apiClient.writeTalk(title, new ApiClient.RequestCallback<BaseResponse>(context) {
                    @Override
                    public void onResult(boolean success, BaseResponse response) {
                        if (success) {
                            ToastUtil.show(R.string.talk_write_success);
                            // This is set only on success, so a failed first attempt still counts
                            // as no talk written yet.
                            AppState.userPrefs.setFirstTalk(false);
                            finish();
                        } else {
                            ToastUtil.show(R.string.talk_write_fail);
                        }
                    }
                });
                break;
        }
    }
}
