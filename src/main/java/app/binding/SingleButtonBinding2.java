/*
 * Attaches a ClickHandler to the single button of a layout whose root is a RelativeLayout. Setting
 * the handler through setListener or setVariable(9, …) records it in the inherited model field,
 * sets a dirty bit and requests a rebind; executeBindings then takes the flags and installs a
 * reused ClickForwarder, or null when there is no handler, on the button. Synchronized dirty flags
 * coordinate these calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public class SingleButtonBinding2 extends ButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found by its binding tag, none by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    private app.binding.SingleButtonBinding2.ClickForwarder listenerWrapper;
    // bit 0: listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public void setListener(@Nullable ClickHandler Listener) {
        this.model = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // The handler only reaches the button once the requested pass runs executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Local copy of the flags lets the rest of the pass run outside the lock; zeroing them
            // means hasPendingBindings turns false once the pass has started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler Listener = model;
        app.binding.SingleButtonBinding2.ClickForwarder listenerForwarder = null;
        // True for 0x1 (new handler), 0x2 (full rebind) or 0x3 (both), e.g. after the constructor
        // followed by setListener.
        if((dirtyFlags & 0x3L) != 0) {
            if (Listener != null) {
                listenerForwarder = this.listenerWrapper;
                if (listenerForwarder == null) {
                    listenerForwarder = new app.binding.SingleButtonBinding2.ClickForwarder();
                    this.listenerWrapper = listenerForwarder;
                }
                // The same forwarder instance is re-pointed at each new handler instead of
                // allocating another one.
                listenerForwarder = listenerForwarder.bindListener(Listener);
            }
            // A null forwarder here, when no handler is set, removes the button's click listener.
            this.button.setOnClickListener(listenerForwarder);
        }
    }

    // Forwards view clicks to the bound ClickHandler.
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private ClickHandler listener;

        public app.binding.SingleButtonBinding2.ClickForwarder bindListener(
                ClickHandler listener
        ){
            this.listener = listener;
            // Null for a null handler so that the caller installs no listener at all.
            return( listener == null ) ? null : this;
        }

        @Override
        public void onClick(
                android.view.View view
        ) {
            // The listener is non-null whenever this runs from the button, since the forwarder is
            // attached only after binding a non-null handler.
            listener.onClick( view );
        }
    }

    public SingleButtonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root RelativeLayout at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SingleButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0
            , (Button) bindings[1]
        );
        this.button.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass reaches the button even with no handler yet.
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
        // Any id other than 9 returns false; a value of the wrong type throws at the cast.
        if (9 == variableId) {
            setListener((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist in this layout, so this always reports no change.
        return false;
    }
}
