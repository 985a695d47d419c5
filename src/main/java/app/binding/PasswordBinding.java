/*
 * Stores six views of one layout, an image view, a submit button, three EditTexts and a title, as
 * final fields assigned in the constructor, with a @Bindable ClickHandler that a subclass keeps
 * and binds.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class PasswordBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.EditText newPasswordInput;
    @NonNull
    public final android.widget.EditText confirmPasswordInput;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Bindable
    protected ClickHandler model;

    /**
     * The three EditText parameters are matched only by position, so callers must pass
     * passwordInput, newPasswordInput and confirmPasswordInput in this exact order; nothing checks
     * them at runtime.
     */
    protected PasswordBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconView
        , android.widget.Button submitButton
        , android.widget.EditText passwordInput
        , android.widget.EditText newPasswordInput
        , android.widget.EditText confirmPasswordInput
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.titleText = titleText;
    }
}
