/*
 * Consent screen: OK goes on only when all four checkboxes are checked, then records the consent
 * in user preferences and starts LaunchActivity while closing this one; otherwise a toast asks for
 * agreement to every term. Cancel closes the screen, and the four text links open the plain-text
 * or web terms page with the matching key.
 */
package com.prironex.chatdetail;

import androidx.databinding.DataBindingUtil;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.Navigator;
import com.prironex.ads.ToastUtil;

import app.binding.ActivityWarningBinding;

import app.base.BaseActivity;

public class WarningActivity2 extends BaseActivity {

    private ActivityWarningBinding binding;
    private String pageType;
    private StringBuilder textBuilder=new StringBuilder();

    @Override
    public void init() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_warning);
        binding.setListener(this);

        pageType=getExtraString();
    }

    @Override
    public void onClick(int n) {

        switch (n) {

            case R.id.btnCancel:
                finish();
                break;

            case R.id.btnOk:

                // All four checks must pass; with three of four checked, the else branch shows the
                // toast and the flag is not set.
                if(binding.chkLocation.isChecked() && binding.chkPrivacy.isChecked()
                        && binding.chkService.isChecked() && binding.chkPersonal.isChecked()) {

                    AppState.userPrefs.setWarningChecked(true);
                    Navigator.startAndFinish(activity, LaunchActivity.class);
                }
                else {

                    ToastUtil.showToast("모든 약관에 동의해야 합니다.");
                }
                break;
            // Service and location open the bundled text pages, personal and privacy the web
            // pages, each with a key the target screen switches on.
            case R.id.txtService:
                Navigator.startWithExtra(TermsTextActivity.class,"service");
                break;
            case R.id.txtLocation:
                Navigator.startWithExtra(TermsTextActivity.class,"location");
                break;
            case R.id.txtPersonal:
                Navigator.startWithExtra(TermsWebActivity.class,"TERMS_PERSONAL");
                break;
            case R.id.txtPrivacy:
                Navigator.startWithExtra(TermsWebActivity.class,"TERMS_PRIVATE");
                break;
        }
    }

    @Override
    public void loadContent() {
    }
}
