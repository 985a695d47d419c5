/*
 * Shows an info screen whose back button closes it, whose retire button asks for confirmation and
 * then deactivates the account on the server, and whose other buttons either show the user manual
 * text in place or open WarningActivity with a terms URL. init binds the layout and registers this
 * activity as the click listener, so each button id arrives in onClick, and loadContent fills the
 * content area with the manual text. Local chat messages and user preferences are cleared only
 * inside the success callback of the server request.
 */
package com.prironex.chatdetail;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.Navigator;
import com.prironex.ads.ToastUtil;
import com.prironex.model.BaseResponse;
import com.prironex.network.ApiClient;

import app.binding.ActivityMoreInfoBinding;
import app.chat.ChatDatabase;

import app.callback.ActionCallback;

import app.base.BaseActivity;

import app.dialog.AlertDialogBuilder;

public class MoreInfoActivity extends BaseActivity {

    /**
     * Set in init; onClick and loadContent both read it, so they rely on init having run first.
     */
    private ActivityMoreInfoBinding binding;

    @Override
    public void init() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_more8_info);
        binding.setListener(this);
    }

    @Override
    public void onClick(int n) {
        if(R.id.btnBack == n) {

            finish();
        }
        else if(R.id.btnRetire == n) {

            // The request is sent only from the dialog's action callback, so closing the dialog
            // without confirming sends nothing.
            AlertDialogBuilder
                    .create(context)
                    .setCallback(new ActionCallback() {

                        @Override
                        public void onAction() {

                            AppState.apiClient.deactivateAccount(new ApiClient.RequestCallback<BaseResponse>() {
                                @Override
                                public void onResult(boolean success, BaseResponse response) {

                                    // On failure the chat messages and preferences are left as
                                    // they are, so the user can try again.
                                    if(success) {

                                        ToastUtil.show(R.string.deactivate_success);

                                        // 채팅 메시지 초기화
                                        ChatDatabase.deleteAllMessages();

                                        AppState.userPrefs.reset();
                                        Navigator.moveTo(LaunchActivity.class);
                                    }
                                    // 잘못된 응답
                                    else {

                                        ToastUtil.show(R.string.deactivate_fail);
                                    }
                                }
                            });
                        }
                    })
                    .show();
        }
        else {

            // Any other id first gives the three listed buttons the gray value, so only a case
            // that then sets white leaves one highlighted; for example tapping btnAppDesc ends
            // with it white and the other two gray.
            int grayColor = Color.parseColor("#eeeeee");
            setBackgrounds(grayColor, binding.btnAppDesc, binding.btnTermsService, binding.btnTermsLocation);

            switch (n) {

                case R.id.btnAppDesc:
                    binding.txtContent.setText(R.string.user_manual);
                    setBackgrounds(Color.parseColor("#ffffff"), binding.btnAppDesc);
                    break;

                case R.id.btnTermsPrivacy:
                    Navigator.startWithExtra(WarningActivity.class, getString(R.string.terms_privacy_url));
                    break;

                case R.id.btnTermsService:
                    Navigator.startWithExtra(WarningActivity.class, getString(R.string.terms_service_url));
                    break;

                case R.id.btnTermsLocation:
                    Navigator.startWithExtra(WarningActivity.class, getString(R.string.terms_location_url));
                    break;
            }
        }
    }

    @Override
    public void loadContent() {
        binding.txtContent.setText(R.string.user_manual);
    }
}
