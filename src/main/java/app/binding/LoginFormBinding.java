/*
 * Keeps the views of a form with save, cancel and delete buttons, name and email fields and the
 * enclosing layout, along with a bindable ClickHandler for a subclass to set. The protected
 * constructor hands the binding component, root and observed-field count to the data binding base.
 * It then stores the six views in final, never-null fields.
 */
package app.binding;

import app.handler.ClickHandler;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final EditText nameText;
    @NonNull
    public final EditText emailText;
    @NonNull
    public final LinearLayout formLayout;
    // variable values
    @Bindable
    protected ClickHandler clickHandler;


    protected LoginFormBinding(Object bindingComponent, View root, int localFieldCount
        , Button saveButton
        , Button cancelButton
        , Button deleteButton
        , EditText nameText
        , EditText emailText
        , LinearLayout formLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.nameText = nameText;
        this.emailText = emailText;
        this.formLayout = formLayout;
    }
}
