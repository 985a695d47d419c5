/*
 * Routes clicks from five text-view tabs above a RecyclerView to a single ClickHandler. The
 * handler is passed in through setFragment or setVariable with id 9, stored in the inherited model
 * field and marked dirty; executeBindings then picks up the handler, wraps it in one reusable
 * ClickForwarder and sets that forwarder on all five tabs. The RecyclerView itself is only located
 * and handed to the superclass; nothing is bound to it here. Dirty bits are guarded by
 * synchronizing on the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prironex.R;

import app.handler.ClickHandler;

public class RecyclerListBinding2 extends FragmentAround1MainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the RecyclerView is found by id; it gets slot 6, after the root at slot 0 and the five
     * tagged tabs at slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private app.binding.RecyclerListBinding2.ClickForwarder listenerWrapper;
    // bit 0: listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    @Override
    public void setFragment(@Nullable ClickHandler Listener) {
        this.model = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 9 changed, then schedules the binding pass
        // that actually applies the handler.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset in one locked step so that a concurrent setFragment cannot have its bit
        // erased after being read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler Listener = model;
        app.binding.RecyclerListBinding2.ClickForwarder listenerForwarder = null;
        // Masking with 0x3 runs the tab wiring for either a new handler or a full rebind; with
        // neither bit set the tabs keep their current listeners.
        if((dirtyFlags & 0x3L) != 0) {
            if (Listener != null) {
                listenerForwarder = this.listenerWrapper;
                if (listenerForwarder == null) {
                    listenerForwarder = new app.binding.RecyclerListBinding2.ClickForwarder();
                    this.listenerWrapper = listenerForwarder;
                }
                // For a null handler this line is skipped and every tab receives null, which
                // removes its click listener.
                listenerForwarder = listenerForwarder.bindListener(Listener);
            }
            this.allTab.setOnClickListener(listenerForwarder);
            this.distanceOrderTab.setOnClickListener(listenerForwarder);
            this.manTab.setOnClickListener(listenerForwarder);
            this.timeOrderTab.setOnClickListener(listenerForwarder);
            this.womanTab.setOnClickListener(listenerForwarder);
        }
    }

    // Forwards view clicks to the bound ClickHandler.
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private ClickHandler listener;

        public app.binding.RecyclerListBinding2.ClickForwarder bindListener(
                ClickHandler listener
        ){
            this.listener = listener;
            // Returning null for a null handler lets the caller clear listeners rather than
            // install a forwarder with nothing to call.
            return( listener == null ) ? null : this;
        }

        @Override
        public void onClick(
                android.view.View view
        ) {
            // The tab view is passed through unchanged, so the handler must tell the five tabs
            // apart by the view it receives.
            listener.onClick( view );
        }
    }

    public RecyclerListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, five tabs and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each tab's tag, used by mapBindings to find it, is cleared once the view is stored in a
        // field.
        this.allTab.setTag(null);
        this.distanceOrderTab.setTag(null);
        this.manTab.setTag(null);
        this.timeOrderTab.setTag(null);
        this.womanTab.setTag(null);
        setRootTag(root);
        // Forces the first pass to wire the tabs even if no handler has been set yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is routed to setFragment; everything else is rejected with false so a caller can
        // tell the variable does not belong to this layout.
        if (9 == variableId) {
            setFragment((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding observes no fields, so outside changes never mark it dirty.
        return false;
    }
}
