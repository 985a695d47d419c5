/*
 * Exposes a button, the layout around it, the body text and the title as final fields, and keeps
 * one bindable ClickHandler that layout expressions can read.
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

/**
 * Holds the button, its inner layout, body text and title, plus the handler the subclass attaches to the button.
 */
public abstract class BodyButtonBindingBase extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final TextView txtTitle;

    @Bindable
    protected ClickHandler handler;

    protected BodyButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button button,
            LinearLayout linearLayout2,
            TextView tvBody,
            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.linearLayout2 = linearLayout2;
        this.tvBody = tvBody;
        this.txtTitle = txtTitle;
    }
}
