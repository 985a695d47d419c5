/*
 * Declares the views of an app-info screen in final fields, together with a bindable ClickHandler,
 * for a concrete binding to fill in. A subclass resolves the views and passes them to the
 * protected constructor in its parameter order. It also implements the abstract setListener, which
 * is the only declared way to supply a handler.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * App info: manual and terms tabs, their text, back and deactivation.
 */
public abstract class ActivityMoreInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAppDesc;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnRetire;
    @NonNull
    public final TextView btnTermsLocation;
    @NonNull
    public final TextView btnTermsPrivacy;
    @NonNull
    public final TextView btnTermsService;
    @NonNull
    public final RelativeLayout llBack;
    @NonNull
    public final TextView txtContent;

    /**
     * Bindable handler slot for subclasses. It is only declared here, and setListener, whose
     * parameter shares this name, is how a handler is supplied.
     */
    @Bindable
    protected ClickHandler model;

    protected ActivityMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnAppDesc,
            ImageView btnBack,
            TextView btnRetire,
            TextView btnTermsLocation,
            TextView btnTermsPrivacy,
            TextView btnTermsService,
            RelativeLayout llBack,
            TextView txtContent) {
        // The parent receives the component, the root and the count of observed local fields
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAppDesc = btnAppDesc;
        this.btnBack = btnBack;
        this.btnRetire = btnRetire;
        this.btnTermsLocation = btnTermsLocation;
        this.btnTermsPrivacy = btnTermsPrivacy;
        this.btnTermsService = btnTermsService;
        this.llBack = llBack;
        this.txtContent = txtContent;
    }

    public abstract void setListener(@Nullable ClickHandler model);
}
