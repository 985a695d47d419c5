/*
 * Keeps final, never-null references to a confirmation layout's positive and negative buttons, the
 * layout that holds them and the message text, together with a bindable ClickHandler field for
 * subclasses. The views reach the fields only through the protected constructor. That constructor
 * first passes the binding component, root and observed-field count on to the data binding base.
 */
package app.binding;

import app.handler.ClickHandler;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextView messageText;
    // variable values
    @Bindable
    protected ClickHandler clickHandler;


    protected ConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount
        , Button positiveButton
        , Button negativeButton
        , LinearLayout buttonLayout
        , TextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonLayout = buttonLayout;
        this.messageText = messageText;
    }
}
