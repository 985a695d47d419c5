/*
 * Binds a layout of two FrameLayouts that has no variables, listeners or expressions. Its one
 * dirty bit, 0x1, only records that a pass is pending, and executeBindings clears it without
 * touching any view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DualFrameBinding extends DualFrameBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null because neither view is looked up by id. mapBindings finds both by
        // their binding tags, and the constructor then clears those tags.
        sViewsWithIds = null;
    }

    // runtime
    private long dirtyFlags = -1;

    public DualFrameBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots, indexes 0 and 1, both passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DualFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
            );
        this.contentFrame.setTag(null);
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and stores nothing, so this binding never reports an unknown
        // variable.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all a pass does; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
