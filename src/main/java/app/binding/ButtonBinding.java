/*
 * Base data-binding class for a layout with one button; it keeps the button view and a bindable
 * ClickHandler model that a subclass fills in and acts on.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class ButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @Bindable
    protected ClickHandler model;

    protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
