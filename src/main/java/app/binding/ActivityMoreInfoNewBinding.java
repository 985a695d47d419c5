/*
 * Holds an app-info screen's resolved views in final fields, along with a bindable ClickHandler,
 * for a concrete binding to wire up. A subclass passes the views to the protected constructor in
 * parameter order and implements setListener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * App info: manual text, terms links, back and deactivation.
 */
public abstract class ActivityMoreInfoNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnRetire;
    @NonNull
    public final TextView btnTermsLocation;
    @NonNull
    public final TextView btnTermsPersonal;
    @NonNull
    public final TextView btnTermsPrivacy;
    @NonNull
    public final TextView btnTermsService;
    @NonNull
    public final TextView txtManual;

    /**
     * Named listener here, whereas ActivityMoreInfoBinding names the same role model.
     */
    @Bindable
    protected ClickHandler listener;

    protected ActivityMoreInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBack,
            TextView btnRetire,
            TextView btnTermsLocation,
            TextView btnTermsPersonal,
            TextView btnTermsPrivacy,
            TextView btnTermsService,
            TextView txtManual) {
        // The views are stored only after the parent constructor returns, and each parameter is
        // assigned to the field of the same name without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnRetire = btnRetire;
        this.btnTermsLocation = btnTermsLocation;
        this.btnTermsPersonal = btnTermsPersonal;
        this.btnTermsPrivacy = btnTermsPrivacy;
        this.btnTermsService = btnTermsService;
        this.txtManual = txtManual;
    }

    public abstract void setListener(@Nullable ClickHandler listener);
}
