/*
 * Binds a layout whose six clickable views all send clicks to one ClickHandler. The public
 * constructor maps the inflated tree into 13 slots and passes them to the superclass; setHandler,
 * reached directly or through setVariable, stores the handler, raises a dirty bit and requests a
 * rebind. executeBindings later snapshots and clears the bits and gives every view one shared
 * OnClickListenerImpl, or null when no handler is set. mDirtyFlags, guarded by the instance lock,
 * carries pending work from the setters to that pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

import com.prironex.R;

public class ChatRoomBinding extends ChatDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 7 to 12 are found by id. Slots 1 to 6 are the listener buttons, and slot 0 is the
        // root, within an array of size 13.
        sViewsWithIds.put(R.id.imgLogo, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.txtBlocked, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.editChatMsg, 11);
        sViewsWithIds.put(R.id.txtUnBlocked, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickHandlerAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns the 13 slots that the private constructor unpacks; with
     * sIncludes null, no included layouts are resolved.
     */
    public ChatRoomBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChatRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor takes, so a layout whose view
        // in that slot has another type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.EditText) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[12]
        );
        this.actionButton.setTag(null);
        this.sendButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addFriendButton.setTag(null);
        this.blockButton.setTag(null);
        this.deleteButton.setTag(null);
        this.unblockButton.setTag(null);
        // Ties root back to this binding; invalidateAll then replaces the all-ones initial flags
        // with 0x2, so the first pass sets every view's listener, null unless a handler was set
        // before it runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x2 is the rebind-everything bit, and since 0x2 & 0x3 is nonzero
            // the next pass reapplies all six listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9, the id setHandler reports, is handled; any other id returns false and leaves
        // the binding untouched.
        if (9 == variableId) {
            setHandler((ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * @param model the click handler to bind
     */
    @Override
    public void setHandler(@Nullable ClickHandler model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 9 are told first, then a rebind is scheduled; a null handler clears
        // every view's listener on that pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a concurrent setHandler triggers another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClickListener = null;
        ClickHandler model = this.model;

        // the listener is only created and bound once a model is set
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            if (clickHandlerAndroidViewViewOnClickListener == null) clickHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl();
            androidViewViewOnClickListener = clickHandlerAndroidViewViewOnClickListener.bind(model);
        }

        // Worked case: after setHandler the snapshot is 0x1, and 0x1 & 0x3 = 0x1, so all six views
        // receive the same listener; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(androidViewViewOnClickListener);
            this.sendButton.setOnClickListener(androidViewViewOnClickListener);
            this.addFriendButton.setOnClickListener(androidViewViewOnClickListener);
            this.blockButton.setOnClickListener(androidViewViewOnClickListener);
            this.deleteButton.setOnClickListener(androidViewViewOnClickListener);
            this.unblockButton.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * One instance serves every view, so the handler must tell them apart by the View passed
         * to onClick.
         */
        private ClickHandler model;

        /**
         * Returning null for a null handler lets executeBindings detach listeners rather than
         * attach one with nothing to forward to.
         */
        public OnClickListenerImpl bind(ClickHandler model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.model.onClick(view);
        }
    }
}
