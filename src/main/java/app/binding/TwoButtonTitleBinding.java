/*
 * Abstract binding for a title layout with two buttons, a content layout and a title text. It
 * holds those views and a bindable ClickHandler model for a subclass to wire.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class TwoButtonTitleBinding extends ViewDataBinding {
    @NonNull
    public final Button button1;
    @NonNull
    public final Button button2;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleView;

    @Bindable
    protected ClickHandler model;

    /**
     * Only stores the views it is handed; it neither checks them for null nor sets any listeners.
     */
    protected TwoButtonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button1, Button button2, LinearLayout contentLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
}
