/*
 * Holds references to an input row's icon, confirm button, text field and hint label, plus a
 * bindable click handler, for a subclass that locates the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.handler.ClickHandler;

public abstract class InputFieldBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final TextView labelHint;
    // variables
    @Bindable
    protected ClickHandler viewModel;
    /**
     * Views are bound by position, with the EditText third, so a subclass must keep this order
     * when passing its mapped views.
     */
    protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
        , Button btnConfirm
        , EditText inputText
        , TextView labelHint
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.btnConfirm = btnConfirm;
        this.inputText = inputText;
        this.labelHint = labelHint;
    }
}
