package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * Holds two buttons, a container and a title. No abstract setListener is declared, so subclasses
 * add their own.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonLeft;
    @NonNull
    public final Button buttonRight;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    /**
     * Bindable handler that subclasses set and read when wiring clicks.
     */
    @Bindable
    protected ClickHandler listener;

    /**
     * Subclasses pass views positionally: left button, right button, container, then title.
     */
    protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button buttonLeft, Button buttonRight, LinearLayout container,
                                TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.container = container;
        this.titleText = titleText;
    }
}
