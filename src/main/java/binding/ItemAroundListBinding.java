/*
 * Binding for the around-list item layout, which has no variables. Its static table maps each view
 * id to a slot, mapBindings fills an 8-slot array from the inflated root, and the constructor
 * hands those views to AroundListItemBinding. The dirty flags only record whether a rebind is
 * pending, because executeBindings has no expressions to evaluate.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AroundListItemBinding;
import com.prironex.R;

/**
 * All views are found by id; the layout has no variables.
 */
public class ItemAroundListBinding extends AroundListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are slots in the bindings array that mapBindings returns; slot 0 is the
        // root, so the seven ids fill slots 1 to 7 of the 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 1);
        sViewsWithIds.put(R.id.vipBadge, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtAgeNick, 4);
        sViewsWithIds.put(R.id.txtDistance, 5);
        sViewsWithIds.put(R.id.txtTime, 6);
        sViewsWithIds.put(R.id.btnSend, 7);
    }

    /**
     * The root LinearLayout from slot 0, kept so its layout tag can be cleared once mapping is
     * done.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: nothing changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public ItemAroundListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemAroundListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not slot order, for example
        // btnSend from slot 7 comes first; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag on the root and setting the binding as the root tag lets the binding be
        // looked up again from its root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the binding's lock because a rebind can be
        // requested from another thread while executeBindings runs on the UI thread.
        synchronized (this) {
            // Any non-zero value means pending; 0x2 marks a full rebind, and it replaces the -1
            // set at construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings sets the flags back to
            // 0.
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
        // No observable fields are registered (the count is 0), so there is never a change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a request that arrives after
            // the clear leaves the binding pending again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound by expression here.
    }
}
