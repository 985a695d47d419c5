/*
 * Keeps final references to two buttons, an inner layout, a general text, a subtitle and a title,
 * plus a bindable click handler. The views are set once by the constructor. The handler comes
 * later through setHandler, implemented by subclasses to attach it to the buttons.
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
 * Holds the two buttons, the inner layout, the text, subtitle and title, plus the handler the subclass attaches to the buttons.
 */
public abstract class TitleButtonsBindingBase extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final LinearLayout linearLayout2;
    /**
     * A text view separate from both txtSubTitle and txtTitle, so filling the title and subtitle
     * leaves this one unchanged.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView txtSubTitle;
    @NonNull
    public final TextView txtTitle;

    /**
     * Bindable property shared by both buttons. It is null until setHandler is called.
     */
    @Bindable
    protected ClickHandler handler;

    protected TitleButtonsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button firstButton,
            Button secondButton,
            LinearLayout linearLayout2,
            TextView textView,
            TextView txtSubTitle,
            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.linearLayout2 = linearLayout2;
        this.textView = textView;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    /**
     * Nullable, so callers may detach the handler. The base leaves applying it to the subclass.
     */
    public abstract void setHandler(@Nullable ClickHandler handler);
}
