/*
 * Provides the common frame for the main screen's tabs. onAttach keeps the context and activity,
 * and the framework's onCreateView is routed to the two-argument form. Resume and hidden-state
 * changes both lead to onShow, but only when the tab is visible. Clicks on bound views reach
 * onClick(int) with the view's id, and releaseView() runs before the view is torn down.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.handler.ClickHandler;

/**
 * The base of the main screen's tabs: onCreateView(inflater, container) builds the tab, a bound
 * view's click reaches onClick(int), and onShow() runs each time the tab comes into view (added,
 * shown again, or back from another screen).
 */
public abstract class BaseFragment extends Fragment implements ClickHandler {
    public Context context;
    public Activity activity;

    public abstract View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void onClick(int viewId);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The saved state is dropped here; subclasses build the view from the inflater and
        // container alone.
        return onCreateView(inflater, container);
    }

    @Override
    public void onDestroyView() {
        // releaseView() runs before super, so a subclass can still reach its views when it lets go
        // of them.
        releaseView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab is resumed along with the activity, so onShow is skipped until
        // onHiddenChanged reports it shown.
        if (!isHidden()) {
            onShow();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onShow();
        }
    }

    @Override
    public void onClick(View v) {
        onClick(v.getId());
    }

    /** The tab comes into view (the main screen shows and hides its tabs). */
    protected void onShow() {
    }

    /** The tab's list is to be read again. */
    public void refreshList() {
    }

    /** The tab's view is going away. */
    public void releaseView() {
    }

    public int getColor(int resId) {
        // Needs the fragment to be attached, since context is only set in onAttach.
        return ContextCompat.getColor(context, resId);
    }

    public ColorStateList getColorList(int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }

    public void setTextColors(ColorStateList colors, TextView... views) {
        for (TextView view : views) {
            view.setTextColor(colors);
        }
    }
}
