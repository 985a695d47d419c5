/*
 * Hands the data binding runtime a binding for an inflated layout root that binds nothing, so each
 * override either does nothing or answers false.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_vip_number_of_card: the root only, with no variable and no bound view.
 */
public class DialogVipNumberOfCardBinding extends ViewDataBinding {

    public DialogVipNumberOfCardBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields are registered, which is why the count passed up is zero.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
