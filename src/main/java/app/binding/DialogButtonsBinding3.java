/*
 * Connects one ClickHandler to both buttons of a dialog layout that also holds a title text view
 * and an inner linear layout. A handler arrives through setListener or setVariable, is stored in
 * the inherited model field and sets a dirty bit; executeBindings later reads the flags, wraps the
 * handler in a reused ClickForwarder and installs it on both buttons. The dirty flags are the only
 * state shared between callers and the binding pass, and they are read and written under the
 * binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prironex.R;

import app.handler.ClickHandler;

public class DialogButtonsBinding3 extends TwoButtonTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings fills; the title and inner layout are found
     * by id and take slots 3 and 4, after the root (0) and the two buttons (1 and 2).
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private app.binding.DialogButtonsBinding3.ClickForwarder listenerWrapper;
    // bit 0: listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public void setListener(@Nullable ClickHandler Listener) {
        this.model = Listener;
        synchronized(this) {
            // OR keeps any pending full rebind: on a fresh binding 0x2 | 0x1 gives 0x3, and one
            // executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setListener arriving during the pass sets its
        // bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler Listener = model;
        app.binding.DialogButtonsBinding3.ClickForwarder listenerForwarder = null;
        if((dirtyFlags & 0x3L) != 0) {
            // With no handler the forwarder stays null, so both buttons end up with a null click
            // listener.
            if (Listener != null) {
                listenerForwarder = this.listenerWrapper;
                if (listenerForwarder == null) {
                    listenerForwarder = new app.binding.DialogButtonsBinding3.ClickForwarder();
                    this.listenerWrapper = listenerForwarder;
                }
                // One forwarder is kept per binding and re-pointed at each new handler;
                // bindListener hands it back only for a non-null handler.
                listenerForwarder = listenerForwarder.bindListener(Listener);
            }
            this.button1.setOnClickListener(listenerForwarder);
            this.button2.setOnClickListener(listenerForwarder);
        }
    }

    // Forwards view clicks to the bound ClickHandler.
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private ClickHandler listener;

        public app.binding.DialogButtonsBinding3.ClickForwarder bindListener(
                ClickHandler listener
        ){
            this.listener = listener;
            return ( listener == null ) ? null : this;
        }

        @Override
        public void onClick(
                android.view.View view
        ) {
            // Only reached through a view that received this forwarder, and executeBindings
            // installs it only after binding a non-null handler.
            listener.onClick( view );
        }
    }

    public DialogButtonsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two buttons and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogButtonsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
        );
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Only id 9 is accepted; any other id returns false, and a value that is not a
        // ClickHandler fails at the cast with ClassCastException.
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
        // The superclass was given zero local field ids, so no observed field exists and nothing
        // here triggers a rebind.
        return false;
    }
}
