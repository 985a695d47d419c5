/*
 * Sets up the shared lifecycle for the app's screens. onCreate fills the context fields, then
 * calls init() and loadContent() in that order. Pause and resume keep the shared AppState.isResume
 * flag in step with whether a screen is in front. Clicks from bound views arrive through the
 * ClickHandler onClick(View) and become onClick(int) with the view's id. The helpers read intent
 * extras and set visibility and backgrounds for subclasses.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prironex.ads.AppState;
import com.prironex.ads.Navigator;

import java.io.Serializable;

import app.handler.ClickHandler;

/**
 * The base of every screen: init() builds the screen, loadContent() fills it, and a bound view's
 * click reaches onClick(int) with the view's id.
 */
public abstract class BaseActivity extends AppCompatActivity implements ClickHandler {
    public Context context;
    public Activity activity;
    public Context baseContext;

    public abstract void init();

    public abstract void loadContent();

    public abstract void onClick(int viewId);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are set before init() so that init() and loadContent() can already use them.
        context = this;
        activity = this;
        baseContext = getBaseContext();
        init();
        loadContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // There is one flag for all screens: when one screen opens another, the old one's onPause
        // clears it before the new one's onResume sets it again.
        AppState.isResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppState.isResume = false;
    }

    @Override
    public void onClick(View v) {
        // A view with no id reaches onClick(int) as View.NO_ID.
        onClick(v.getId());
    }

    /** A String extra by name (Navigator.startWithExtras); "" when absent. */
    public String getExtra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    /** The one String extra of Navigator.startWithExtra. */
    public String getExtraString() {
        return getIntent().getStringExtra(Navigator.EXTRA);
    }

    /** The one Serializable extra of Navigator.navigate (the chat room). */
    public Serializable getChannelExtra() {
        return getIntent().getSerializableExtra(Navigator.EXTRA);
    }

    public void showViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hideViews(View... views) {
        for (View view : views) {
            // GONE also frees the view's layout space; with no views passed, nothing happens.
            view.setVisibility(View.GONE);
        }
    }

    public void setBackgrounds(int color, View... views) {
        for (View view : views) {
            view.setBackgroundColor(color);
        }
    }
}
