/*
 * Shows the penalty layout and wires its OK button to onClick, which finishes the activity;
 * loadContent does nothing, as there is nothing to load.
 */
package com.prironex.chatdetail;

import com.prironex.R;

import app.base.BaseActivity;

/**
 * Shown, as the only screen left, to a suspended user: the suspension notice, and OK closes it.
 */
public class PenaltyActivity extends BaseActivity {

    @Override
    public void init() {
        setContentView(R.layout.activity_penalty);
        findViewById(R.id.btnOk).setOnClickListener(this::onClick);
    }

    @Override
    public void loadContent() {
    }

    @Override
    public void onClick(int viewId) {
        if (viewId == R.id.btnOk) {
            finish();
        }
    }
}
