/*
 * Checks the sign-up form field by field and sends the profile to the server. Only after the
 * server accepts it are nickname, gender and age saved to the user preferences before moving on.
 * Gender is held in a field set by the two gender buttons, and every exit to the main screen
 * finishes this activity.
 */
package com.prironex.chatdetail;

import androidx.databinding.DataBindingUtil;

import com.prironex.MainActivity;
import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.MessageEncoder;
import com.prironex.ads.Navigator;
import com.prironex.ads.ToastUtil;
import com.prironex.model.BaseResponse;
import com.prironex.network.ApiClient;

import app.base.BaseActivity;
import app.binding.SignUpBaseBinding;

/**
 * Sign-up of a user without a nickname: nickname, gender and age are registered on the server and
 * stored, then the main screen opens. A user who has a nickname (the hasNickname extra of
 * LaunchActivity) has nothing to register and goes on to the main screen.
 */
public class MainAuthActivity extends BaseActivity {

    private SignUpBaseBinding binding;
    /** 0 man, 1 woman, -1 not chosen yet. */
    private int gender = -1;

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_auth);
        binding.setListener(this);
    }

    @Override
    public void loadContent() {
        // With the extra set, the form is skipped; when the extra is absent it defaults to false
        // and the form stays.
        if (getIntent().getBooleanExtra(Navigator.EXTRA, false)) {
            openMain();
        }
    }

    @Override
    public void onClick(int viewId) {
        switch (viewId) {
            case R.id.btnMan:
                selectGender(0);
                break;
            case R.id.btnWoman:
                selectGender(1);
                break;
            case R.id.btnJoin:
                register();
                break;
        }
    }

    private void selectGender(int value) {
        gender = value;
        // Exactly one of the two gender buttons is shown as selected, matching the stored value.
        binding.buttonC.setSelected(value == 0);
        binding.buttonB.setSelected(value == 1);
    }

    private void register() {
        // The nickname is encoded before checking, so the blank check and the 8-character limit
        // apply to the encoded text, which is also what is sent and stored.
        final String nickname = MessageEncoder.encode(binding.inputTwo.getText().toString().trim());
        final String ageText = binding.inputOne.getText().toString().trim();
        // The checks run in order and only the first failure is toasted; the request is sent only
        // when every check passes.
        if (!AppState.isNotBlank(nickname)) {
            ToastUtil.show(R.string.input_nickname);
        } else if (nickname.length() > 8) {
            ToastUtil.show(R.string.megaphone_regist_maxlimit);
        } else if (gender < 0) {
            ToastUtil.show(R.string.input_gender);
        } else if (!ageText.matches("[0-9]{1,3}")) {
            ToastUtil.show(R.string.input_age);
        } else {
            final int age = Integer.parseInt(ageText);
            AppState.apiClient.updateProfile(gender, nickname, age, "", new ApiClient.RequestCallback<BaseResponse>(context) {
                @Override
                public void onResult(boolean success, BaseResponse response) {
                    if (success) {
                        // Preferences change only after the server accepts, so a failed request
                        // leaves the stored profile untouched.
                        AppState.userPrefs.setNickname(nickname);
                        AppState.userPrefs.setGender(gender);
                        AppState.userPrefs.setAge(age);
                        openMain();
                    } else if (response != null && response.responseMsgCode == 409) {
                        ToastUtil.show(R.string.nickname_duplicate);
                    } else {
                        ToastUtil.show(R.string.profile_save_fail);
                    }
                }
            });
        }
    }

    private void openMain() {
        Navigator.navigateTo(this, MainActivity.class);
        // Finishing removes this screen, so Back from the main screen does not return to sign-up.
        finish();
    }
}
