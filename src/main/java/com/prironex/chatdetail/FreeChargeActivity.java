/*
 * Shows the free-charge screen by inflating its layout with data binding and giving the binding
 * this activity; it loads no content and handles no clicks.
 */
package com.prironex.chatdetail;

import androidx.databinding.DataBindingUtil;

import com.prironex.R;

import binding.FreeChargeBinding;

import app.base.BaseActivity;

public class FreeChargeActivity extends BaseActivity {

    private FreeChargeBinding binding;

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more5_free_charge);
        binding.setActivity(this);
    }

    @Override
    public void loadContent() {

    }

    @Override
    public void onClick(int viewId) {

    }
}
