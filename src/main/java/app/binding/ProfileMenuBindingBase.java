/*
 * Holds final references to the views of the More tab layout plus one bindable click handler, so
 * callers use each view as a field instead of looking it up by id. The constructor is the only
 * place the view fields are set. The handler arrives later through setFragment, which subclasses
 * implement. Every view field is marked non-null, so each must exist in the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * More tab: notice line, point icons and menu rows.
 */
public abstract class ProfileMenuBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imgAdvice;
    @NonNull
    public final ImageView imgAttendance;
    @NonNull
    public final ImageView imgDeposit;
    @NonNull
    public final ImageView imgPolice;
    @NonNull
    public final ImageView imgReward;
    @NonNull
    public final ImageView imgWarning;
    @NonNull
    public final ImageView imgWarningSupport;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llPayment;
    @NonNull
    public final LinearLayout llProfile;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final TextView noticeText;

    /**
     * Bindable, so data binding gives it a property id. It stays null until setFragment is called,
     * and nothing in this class reads it.
     */
    @Bindable
    protected ClickHandler fragment;

    protected ProfileMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgAdvice,
            ImageView imgAttendance,
            ImageView imgDeposit,
            ImageView imgPolice,
            ImageView imgReward,
            ImageView imgWarning,
            ImageView imgWarningSupport,
            LinearLayout llInfo,
            LinearLayout llPayment,
            LinearLayout llProfile,
            LinearLayout llSetting,
            TextView noticeText) {
        // Must come first, as Java requires. The parent keeps the binding component, the root and
        // the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdvice = imgAdvice;
        this.imgAttendance = imgAttendance;
        this.imgDeposit = imgDeposit;
        this.imgPolice = imgPolice;
        this.imgReward = imgReward;
        this.imgWarning = imgWarning;
        this.imgWarningSupport = imgWarningSupport;
        this.llInfo = llInfo;
        this.llPayment = llPayment;
        this.llProfile = llProfile;
        this.llSetting = llSetting;
        this.noticeText = noticeText;
    }

    /**
     * Declared nullable, so callers may clear the handler. How a new value reaches the menu rows
     * is up to the subclass.
     */
    public abstract void setFragment(@Nullable ClickHandler fragment);
}
