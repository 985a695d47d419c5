/*
 * Holds the views of one layout, a Button, a LinearLayout and two TextViews, as final non-null
 * fields filled by the constructor, and declares a @Bindable ClickHandler that a subclass assigns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class ButtonBarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView valueText;
    // variables
    @Bindable
    protected ClickHandler model;

    /**
     * labelText and valueText share a type, so their order in a subclass's super call is the only
     * thing keeping them apart; a swap compiles without complaint and wires the wrong text view.
     */
    protected ButtonBarBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button actionButton
        , android.widget.LinearLayout container
        , android.widget.TextView labelText
        , android.widget.TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
