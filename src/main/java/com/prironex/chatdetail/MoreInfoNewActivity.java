/*
 * Shows an info screen where back closes it, retire confirms through a dialog and then asks the
 * server to deactivate the account, and four terms buttons open either the plain-text or the web
 * terms screen with a key. On a successful deactivation it clears chat messages, resets user
 * preferences, moves to LaunchActivity and deletes the stored auth data. loadContent reads the
 * bundled manual.txt asset line by line into manualBuilder and shows it.
 */
package com.prironex.chatdetail;

import androidx.databinding.DataBindingUtil;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.Navigator;
import com.prironex.ads.ToastUtil;
import com.prironex.model.BaseResponse;
import com.prironex.network.ApiClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.binding.ActivityMoreInfoNewBinding;
import app.chat.AuthDatabase;
import app.chat.ChatDatabase;

import app.callback.ActionCallback;

import app.base.BaseActivity;

import app.dialog.AlertDialogBuilder;

public class MoreInfoNewActivity extends BaseActivity {

    private ActivityMoreInfoNewBinding binding;

    /**
     * Collects the manual text in loadContent; it is not reset there, so it holds everything
     * appended so far.
     */
    private StringBuilder manualBuilder=new StringBuilder();

    @Override
    public void init() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_more8_info_new);
        binding.setListener(this);
    }

    @Override
    public void onClick(int n) {
        if(R.id.btnBack == n) {

            finish();
        }
        else if(R.id.btnRetire == n) {

            AlertDialogBuilder
                    .create(context)
                    .setCallback(new ActionCallback() {

                        @Override
                        public void onAction() {

                            AppState.apiClient.deactivateAccount(new ApiClient.RequestCallback<BaseResponse>() {
                                @Override
                                public void onResult(boolean success, BaseResponse response) {

                                    if(success) {

                                        ToastUtil.show(R.string.deactivate_success);

                                        // 채팅 메시지 초기화
                                        ChatDatabase.deleteAllMessages();

                                        AppState.userPrefs.reset();
                                        Navigator.moveTo(LaunchActivity.class);
                                        AuthDatabase.deleteAuth();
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
        else if(R.id.btnTermsService == n) {

                // "service" and "location" are keys TermsTextActivity checks to pick the
                // service.txt or location.txt asset.
                Navigator.startWithExtra(TermsTextActivity.class,"service");
        }
        else if(R.id.btnTermsLocation == n) {

            Navigator.startWithExtra(TermsTextActivity.class,"location");
        }
        else if(R.id.btnTermsPersonal == n) {

            // These keys must match cases in TermsWebActivity's switch; a key it does not match
            // loads no page.
            Navigator.startWithExtra(TermsWebActivity.class,"TERMS_PERSONAL");
        }
        else if(R.id.btnTermsPrivacy == n) {

            Navigator.startWithExtra(TermsWebActivity.class,"TERMS_PRIVATE");
        }
    }

    @Override
    public void loadContent() {

        BufferedReader reader = null;

        try {

            // No charset is given to InputStreamReader, so the asset is decoded with the platform
            // default charset.
            reader = new BufferedReader(new InputStreamReader(getAssets().open("manual.txt")));
            String str;
            while((str = reader.readLine()) != null) {
                // readLine drops the line terminator, so a '\n' is added back after each line;
                // lines "a" and "b" become "a\nb\n".
                manualBuilder.append(str);
                manualBuilder.append('\n');
            }
        }
        catch (IOException e) {
            // If the asset cannot be opened or read, the trace is printed and the text read before
            // the failure is still shown below.
            e.printStackTrace();
        }finally {
            // The reader is closed whether or not reading failed; an error while closing is
            // ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }

        binding.txtManual.setText(manualBuilder);
    }
}
