/*
 * Declares the five views of a layout, two buttons, a button bar and two text views, as final
 * references set once by the constructor, along with a @Bindable ClickHandler for subclasses to
 * fill in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class DialogActionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button leftButton;
    @NonNull
    public final android.widget.Button rightButton;
    @NonNull
    public final android.widget.LinearLayout buttonBar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;
    // variables
    @Bindable
    protected ClickHandler model;

    /**
     * Arguments are positional: leftButton and rightButton, like titleText and messageText, have
     * the same type, so a swapped call compiles and wires the wrong view.
     */
    protected DialogActionBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button leftButton
        , android.widget.Button rightButton
        , android.widget.LinearLayout buttonBar
        , android.widget.TextView titleText
        , android.widget.TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.buttonBar = buttonBar;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
