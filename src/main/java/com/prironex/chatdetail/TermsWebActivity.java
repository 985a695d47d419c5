/*
 * Shows a terms page in a WebView: loadContent switches on the extra key, sets the title and loads
 * the URL from the matching string resource. Any click closes the screen, since onClick ignores
 * the id.
 */
package com.prironex.chatdetail;

import androidx.databinding.DataBindingUtil;

import com.prironex.R;

import app.binding.WebViewBinding;

import app.base.BaseActivity;

public class TermsWebActivity extends BaseActivity {

    private WebViewBinding binding;

    @Override
    public void init() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        binding.setListener(this);
    }

    @Override
    public void onClick(int n) {

        finish();
    }

    @Override
    public void loadContent() {

        String url;
        String pageType = getExtraString();

        // The four keys are case-sensitive; a key matching none leaves the title unset and loads
        // nothing, and a null key throws NullPointerException, as any switch on a String does.
        switch (pageType) {
            case "TERMS_SERVICE":
                binding.titleText.setText(R.string.terms_service);
                url = getString(R.string.terms_service_url);
                binding.webView.loadUrl(url);
                break;
            case "TERMS_PRIVATE":
                binding.titleText.setText(R.string.terms_privacy);
                url = getString(R.string.terms_privacy_url);
                binding.webView.loadUrl(url);
                break;
            case "TERMS_PERSONAL":
                binding.titleText.setText(R.string.terms_personal);
                url = getString(R.string.terms_personal_url);
                binding.webView.loadUrl(url);
                break;
            case "TERMS_LOCATION":
                binding.titleText.setText(R.string.terms_location);
                url = getString(R.string.terms_location_url);
                binding.webView.loadUrl(url);
                break;
        }
    }
}
