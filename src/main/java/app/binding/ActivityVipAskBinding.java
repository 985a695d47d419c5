/*
 * Attaches a binding to a root view with no state of its own: no variable is stored, no flag is
 * kept, and every hook returns at once.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_vip_ask: the root only, with no variable and no bound view.
 */
public class ActivityVipAskBinding extends ViewDataBinding {

    public ActivityVipAskBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, because nothing here is observed.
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
        // Every variable id is refused, so setVariable always returns false.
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
