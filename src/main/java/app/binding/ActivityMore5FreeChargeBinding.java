/*
 * Gives the free-charge layout a binding whose only view is the root. setActivity and setVariable
 * store the ClickHandler in the FreeChargeBinding field and request a rebind. executeBindings only
 * resets the dirty flags, so the handler is held without being attached to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;
import binding.FreeChargeBinding;

/**
 * Only the root (slot 0); the activity is held for the layout.
 */
public class ActivityMore5FreeChargeBinding extends FreeChargeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id, and the single slot is the root.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: activity changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public ActivityMore5FreeChargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, the LinearLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityMore5FreeChargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so hasPendingBindings reports work until the first executeBindings
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 9 stores the handler; any other id returns false and changes nothing.
        if (9 == variableId) {
            setActivity((ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable ClickHandler activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0 records the new handler; executeBindings clears it along with the other bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a setter running at the same time
            // marks a new rebind instead of having its bit lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound by expression here.
    }
}
