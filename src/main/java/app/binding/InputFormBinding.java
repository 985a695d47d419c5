/*
 * Holds an input dialog layout's OK and cancel buttons, its EditText, container layout and message
 * text, plus a bindable ClickHandler a subclass can assign. Every view arrives through the
 * protected constructor. The constructor first initialises the data binding base with the
 * component, root and observed-field count, then stores the five views in final fields.
 */
package app.binding;

import app.handler.ClickHandler;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final Button okButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView messageText;
    // variable values
    @Bindable
    protected ClickHandler clickHandler;


    protected InputFormBinding(Object bindingComponent, View root, int localFieldCount
        , Button okButton
        , Button cancelButton
        , EditText inputText
        , LinearLayout containerLayout
        , TextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.inputText = inputText;
        this.containerLayout = containerLayout;
        this.messageText = messageText;
    }
}
