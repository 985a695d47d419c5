/*
 * Keeps final references to one button, its inner layout and a title text, plus a bindable click
 * handler. The views are fixed at construction. The handler comes later through setHandler, which
 * subclasses implement to attach it to the button.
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

/**
 * Holds one button, its inner layout and the title, plus the handler the subclass attaches to the button.
 */
public abstract class SingleButtonBindingBase extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView txtTitle;

    /**
     * Bindable so it has a property id. It stays null until setHandler runs.
     */
    @Bindable
    protected ClickHandler handler;

    protected SingleButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button button,
            LinearLayout linearLayout2,
            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.linearLayout2 = linearLayout2;
        this.txtTitle = txtTitle;
    }

    /**
     * Nullable, so passing null clears the handler. The base only declares the setter.
     */
    public abstract void setHandler(@Nullable ClickHandler handler);
}
