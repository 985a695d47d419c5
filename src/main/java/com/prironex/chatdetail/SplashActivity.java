/*
 * Routes immediately on launch, opening WarningActivity2 when the warning flag is not set and
 * LaunchActivity otherwise, while showing the full-screen intro layout.
 */
package com.prironex.chatdetail;

import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.Navigator;

import binding.IntroBinding;

import app.base.BaseActivity;

public class SplashActivity extends BaseActivity {

    private IntroBinding binding;

    @Override
    public void init() {
        // Assigns the activity field declared outside this class to this instance before the
        // layout is set.
        activity = this;

        getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        binding.setActivity(this);
    }

    @Override
    public void loadContent() {
        // LaunchActivity sets this flag on a permission grant and clears it on denial, so a first
        // launch or a launch after a denial goes to WarningActivity2.
        if (!AppState.userPrefs.isWarningChecked()) {
            Log.d("=========", "Aaa_0 : " + AppState.userPrefs.isWarningChecked());
            Navigator.navigateTo(baseContext, WarningActivity2.class);
        } else {
            Navigator.navigateTo(baseContext, LaunchActivity.class);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(int viewId) {

    }
}
