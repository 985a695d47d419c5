/*
 * Abstract binding for a layout with one button, a content layout and a title. It holds those
 * views and a ClickHandler model that subclasses set through setModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class SingleButtonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleView;

    @Bindable
    protected ClickHandler model;

    protected SingleButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, LinearLayout contentLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    /**
     * Subclasses implement this to replace the model; the annotation permits a null model.
     */
    public abstract void setModel(@Nullable ClickHandler model);
}
