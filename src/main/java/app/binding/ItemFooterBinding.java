/*
 * Concrete footer binding: mapBindings fills two slots, the root LinearLayout at 0 and the more
 * button found by id at 1. The button is handed to FooterBinding. The only state kept is the dirty
 * flags, set by invalidateAll and cleared by executeBindings, since the layout binds no
 * expression.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prironex.R;

/**
 * The more button is found by id; the layout has no variables.
 */
public class ItemFooterBinding extends FooterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the Button cast in the private constructor; the size 2 given to
        // mapBindings leaves slot 0 for the root.
        sViewsWithIds.put(R.id.btnMore, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: nothing changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public ItemFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a pass, so hasPendingBindings stays true until the
        // first executeBindings runs.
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
        // This layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only effect; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        // Nothing is bound by expression here.
    }
}
