/*
 * Shows notification settings as check boxes, loading each from the shared user preferences and
 * writing each click straight back to them. The memo sound and vibration boxes are enabled only
 * while memo notifications are on, and the memo show box only while memo pop-ups are on; the
 * talk-enable box is also sent to the server.
 */
package com.prironex.chatdetail;

import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.model.BaseResponse;
import com.prironex.network.ApiClient;

import app.binding.CheckBoxBinding;

import app.base.BaseActivity;

public class NotificationSettingActivity extends BaseActivity {

    private CheckBoxBinding binding;

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more6_setting);
        binding.setActivity(this);
    }

    @Override
    public void loadContent() {
        // Each box mirrors its stored preference, and the dependent boxes take their enabled state
        // from the parent after the parent is set, so the order of these calls matters.
        binding.cbMemoNoti.setChecked(AppState.userPrefs.isMemoNoti());

        binding.cbMemoNotiSound.setChecked(AppState.userPrefs.isMemoNotiSound());
        binding.cbMemoNotiVib.setChecked(AppState.userPrefs.isMemoNotiVib());
        binding.cbMemoNotiSound.setEnabled(binding.cbMemoNoti.isChecked());
        binding.cbMemoNotiVib.setEnabled(binding.cbMemoNoti.isChecked());

        binding.cbMemoPopNoti.setChecked(AppState.userPrefs.isMemoPopNoti());

        binding.cbMemoShowNoti.setChecked(AppState.userPrefs.isMemoShowNoti());
        binding.cbMemoShowNoti.setEnabled(binding.cbMemoPopNoti.isChecked());

        binding.cbOffPopNoti.setChecked(AppState.userPrefs.isOffPopNoti());

        binding.cbNotiPreview.setChecked(AppState.userPrefs.isNotiPreview());

        binding.cbTalkEnable.setChecked(AppState.userPrefs.isTalkEnable());
    }

    @Override
    public void onClick(int viewId) {
        switch (viewId) {
            case R.id.btnBack:
                finish();
                break;

            case R.id.cbMemoNoti:
                // Turning memo notifications off only disables the sound and vibration boxes;
                // their own stored values stay unchanged.
                AppState.userPrefs.setMemoNoti(binding.cbMemoNoti.isChecked());

                binding.cbMemoNotiSound.setEnabled(binding.cbMemoNoti.isChecked());
                binding.cbMemoNotiVib.setEnabled(binding.cbMemoNoti.isChecked());
                break;

            case R.id.cbMemoNotiSound:
                AppState.userPrefs.setMemoNotiSound(binding.cbMemoNotiSound.isChecked());
                break;

            case R.id.cbMemoNotiVib:
                AppState.userPrefs.setMemoNotiVib(binding.cbMemoNotiVib.isChecked());
                break;

            case R.id.cbMemoPopNoti:
                // The show box follows the pop-up box's checked state for enabling but keeps its
                // own stored value.
                AppState.userPrefs.setMemoPopNoti(binding.cbMemoPopNoti.isChecked());

                binding.cbMemoShowNoti.setEnabled(binding.cbMemoPopNoti.isChecked());
                break;

            case R.id.cbMemoShowNoti:
                AppState.userPrefs.setMemoShowNoti(binding.cbMemoShowNoti.isChecked());
                break;

            case R.id.cbOffPopNoti:
                AppState.userPrefs.setOffPopNoti(binding.cbOffPopNoti.isChecked());
                break;

            case R.id.cbNotiPreview:
                AppState.userPrefs.setNotiPreview(binding.cbNotiPreview.isChecked());
                break;

            case R.id.cbTalkEnable:
                // The local preference is written before the server call, and the server result is
                // only logged, so a failed request leaves the local value changed.
                AppState.userPrefs.setTalkEnable(binding.cbTalkEnable.isChecked());
                AppState.apiClient.updateTalkEnable(binding.cbTalkEnable.isChecked(), new ApiClient.RequestCallback<BaseResponse>() {
                    @Override
                    public void onResult(boolean success, BaseResponse response) {
                        if (response != null) {
                            Log.d("=====", "code : " + response.responseMsgCode);
                        }
                    }
                });

                break;
        }
    }
}
