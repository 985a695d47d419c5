/*
 * Binds the intro screen's two buttons to one click handler. setActivity or setVariable stores the
 * handler and marks it dirty. executeBindings then gives both buttons a shared
 * HandlerClickListener that forwards each click to the handler's onClick(View). With no handler,
 * both buttons get a null listener.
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

import app.handler.ClickHandler;
import binding.IntroBinding;

/**
 * Slot 0 is the root, slots 1 and 2 the start and join buttons.
 */
public class ActivityIntroBinding extends IntroBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; the two buttons are found by their binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    private HandlerClickListener mHandlerClickListener;
    // bit 0: activity changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public ActivityIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnJoin.setTag(null);
        this.btnMain.setTag(null);
        setRootTag(root);
        // The first rebind then sets up both buttons through the full-rebind bit.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler activity = this.activity;
        HandlerClickListener clickListener = null;
        // Mask 0x3 covers both the handler bit and the full-rebind bit; a rebind with neither set
        // leaves the listeners as they are.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // One listener is kept and repointed, so buttons already holding it follow the new
            // handler.
            if (mHandlerClickListener == null) mHandlerClickListener = new HandlerClickListener();
            clickListener = mHandlerClickListener.setValue(activity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // clickListener is null here when no handler is set, which removes any earlier
            // listener from the buttons.
            this.btnJoin.setOnClickListener(clickListener);
            this.btnMain.setOnClickListener(clickListener);
        }
    }

    public static class HandlerClickListener implements View.OnClickListener {
        private ClickHandler value;

        public HandlerClickListener setValue(ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so a caller gets no listener to attach.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Hands the clicked view on, so the handler can tell the buttons apart by the view.
            this.value.onClick(view);
        }
    }
}
