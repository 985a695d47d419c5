/*
 * Keeps four non-null view references for one layout, assigned once by the constructor as final
 * fields, plus a ClickHandler variable marked @Bindable that a concrete subclass sets and binds to
 * those views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class ActionBarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button okButton;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.LinearLayout footer;
    @NonNull
    public final android.widget.TextView hintText;
    // variables
    @Bindable
    protected ClickHandler model;

    /**
     * Arguments are matched only by position, so passing the two Buttons in swapped order still
     * compiles and leaves okButton and cancelButton on the wrong views.
     */
    protected ActionBarBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button okButton
        , android.widget.Button cancelButton
        , android.widget.LinearLayout footer
        , android.widget.TextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.footer = footer;
        this.hintText = hintText;
    }
}
