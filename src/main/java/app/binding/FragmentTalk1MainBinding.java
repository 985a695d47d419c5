/*
 * Binds the talk screen layout: a root LinearLayout, six text views used as clickable tabs or
 * buttons, and a list. mapBindings fills eight slots, which the private constructor casts into the
 * TalkBinding fields before forcing a first bind. setFragment stores a ClickHandler and requests a
 * rebind. executeBindings later points all six text views at one shared listener that forwards
 * clicks to that handler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;
import com.prironex.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Slots 1 to 6 are the tabs and the write button, slot 7 the list.
 */
public class FragmentTalk1MainBinding extends TalkBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, into slot 7; the other slots are filled from the views the
        // layout marks for binding.
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first bind and reused after that, so rebinding never allocates another
     * listener.
     */
    private HandlerClickListener mHandlerClickListener;
    // bit 0: fragment changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public FragmentTalk1MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentTalk1MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAll.setTag(null);
        this.txtArea.setTag(null);
        this.txtMyTalk.setTag(null);
        this.txtNear.setTag(null);
        this.txtTown.setTag(null);
        this.txtWriteTalk.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the listeners are set even before setFragment is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed; the 0x3 mask in executeBindings covers 0x2, so every
            // listener is rebound.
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
        // 9 is the id also reported to notifyPropertyChanged, so a generic setVariable routes to
        // setFragment; other ids are refused.
        if (9 == variableId) {
            setFragment((ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable ClickHandler fragment) {
        this.fragment = fragment;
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
            // Taken and reset under the lock, so a setFragment arriving during the bind sets a
            // fresh flag and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler fragment = this.fragment;
        HandlerClickListener clickListener = null;
        // With a null handler clickListener stays null, and the step below clears all six
        // listeners. Example: flags 0x1 with a handler gives 0x1 & 0x3 = 1, so the shared listener
        // is installed.
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
            if (mHandlerClickListener == null) mHandlerClickListener = new HandlerClickListener();
            clickListener = mHandlerClickListener.setValue(fragment);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.txtAll.setOnClickListener(clickListener);
            this.txtArea.setOnClickListener(clickListener);
            this.txtMyTalk.setOnClickListener(clickListener);
            this.txtNear.setOnClickListener(clickListener);
            this.txtTown.setOnClickListener(clickListener);
            this.txtWriteTalk.setOnClickListener(clickListener);
        }
    }

    public static class HandlerClickListener implements View.OnClickListener {
        private ClickHandler value;

        public HandlerClickListener setValue(ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so a listener reaches the views only while it holds
            // a non-null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
