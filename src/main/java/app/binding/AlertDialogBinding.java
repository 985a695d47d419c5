/*
 * Holds the views of a two-button dialog layout (positive and negative buttons, the row holding
 * them, the message text) and a bindable ClickHandler that a subclass writes and binds. The
 * subclass finds the views and passes them to the protected constructor. The constructor stores
 * each one in a final field marked never null.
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

public abstract class AlertDialogBinding extends ViewDataBinding {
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


    protected AlertDialogBinding(Object bindingComponent, View root, int localFieldCount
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
