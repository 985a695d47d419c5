/*
 * Shows a picture passed in the "small" and "big" extras: the small one loads first as a thumbnail
 * and is hidden once the big one finishes loading. Each opening also advances a stored open
 * counter that decides when an interstitial ad is shown.
 */
package com.prironex.chatdetail;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prironex.R;
import com.prironex.ads.AdManager;
import com.prironex.ads.AppState;
import com.prironex.ads.ToastUtil;

import callback.BooleanCallback;

import app.binding.ActivityImageBinding;

import app.base.BaseActivity;

import log.AdLogger;

public class ImagePreviewActivity extends BaseActivity {
    private ActivityImageBinding binding;
    private AdManager interstitialAd = new AdManager(true);        // 모듈생성

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image);
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(int id) { }

    @Override
    public void loadContent() {
        String smallImageUrl = getExtra("small");
        String bigImageUrl = getExtra("big");

        // If both extras are empty, a toast is shown and the screen closes. Because the ad and the
        // loading sit in the else branch, nothing else runs.
        if(smallImageUrl.equals("") && bigImageUrl.equals("")){
            ToastUtil.showToast(getResources().getString(R.string.picture_fail));
            finish();
        }
        else{

            int cnt = AppState.userPrefs.getOpenCount();
            AdLogger.log("openpiccount : ", cnt);
            // show an interstitial on every fifth opened picture
            if (cnt % 5 == 0) {
                interstitialAd.INTERSTITIAL(activity, false);
                AppState.userPrefs.setOpenCount(cnt+1);
            } else {
                AppState.userPrefs.setOpenCount(cnt+1);
            }


            ToastUtil.loadThumbnail(binding.smallImage, smallImageUrl);
            // If the big image fails to load, the thumbnail stays visible.
            ToastUtil.loadImageWithCallback(binding.bigImage, bigImageUrl, new BooleanCallback() {
                @Override
                public void onResult(boolean loaded) {
                    if (loaded) {
                        binding.smallImage.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
