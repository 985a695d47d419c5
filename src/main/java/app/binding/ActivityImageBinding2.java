/*
 * Implements the image preview binding. mapBindings finds the root and the two image views. The
 * click handler is stored through setVariable or setClickHandler, and each change marks the
 * binding dirty and asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;
import com.prironex.R;

/**
 * Slots 1 and 2 are the large image and the thumbnail, found by id.
 */
public class ActivityImageBinding2 extends ActivityImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers are indexes into the array mapBindings returns, which the private
        // constructor reads.
        sViewsWithIds.put(R.id.bigImage, 1);
        sViewsWithIds.put(R.id.smallImage, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;
    // bit 0: clickHandler changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public ActivityImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the FrameLayout root, and 1 and 2 are the images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier handler bit is folded into the full rebind
            // that follows.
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
        // Any other id is refused with false, leaving the handler unchanged.
        if (9 == variableId) {
            setClickHandler((ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 9 that setVariable accepts, so observers of that property hear of the
        // change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound by expression here.
    }
}
