/*
 * Shows a web page whose URL comes from the launching intent's extra string, with a back button
 * that finishes the activity.
 */
package com.prironex.chatdetail;

import androidx.databinding.DataBindingUtil;

import com.prironex.R;

import binding.WarningBinding;

import app.base.BaseActivity;

public class WarningActivity extends BaseActivity {

    private WarningBinding binding;

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more7_warning);
        binding.setActivity(this);

        // The URL is loaded during init, so it must be in the intent before the activity starts.
        String url = getExtraString();

        binding.webView.loadUrl(url);
    }

    @Override
    public void loadContent() {

    }

    @Override
    public void onClick(int viewId) {
        switch (viewId) {
            case R.id.btnBack:
                finish();
                break;
        }
    }
}
