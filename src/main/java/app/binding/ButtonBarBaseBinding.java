/*
 * Declares the common shape of a two-button bar binding: five view references and a bindable click
 * handler. Subclasses store the handler and attach it to the views.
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

public abstract class ButtonBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonLeft;
    @NonNull
    public final Button buttonRight;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    /**
     * Protected so that a subclass setter can store the handler and its binding pass can read it.
     * It stays null until setListener is called.
     */
    @Bindable
    protected ClickHandler listener;

    /**
     * Passes _localFieldCount straight to ViewDataBinding, then assigns each view to the field of
     * the same name.
     */
    protected ButtonBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button buttonLeft, Button buttonRight, LinearLayout container,
                                   TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.container = container;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    public abstract void setListener(@Nullable ClickHandler listener);

}
