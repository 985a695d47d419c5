/*
 * Abstract base binding for one list row with name, description and price text views. A subclass
 * finds the three views and passes them through the protected constructor, which stores each one
 * as a final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One product of the charge list.
 */
public abstract class PaymentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtPrice;

    protected PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtDescription,
            TextView txtName,
            TextView txtPrice) {
        // The component, root and field count go up first; the three views are assigned only
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDescription = txtDescription;
        this.txtName = txtName;
        this.txtPrice = txtPrice;
    }
}
