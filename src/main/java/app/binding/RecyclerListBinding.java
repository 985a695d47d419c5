/*
 * Sends clicks from four text views of one layout to a single ClickHandler. mapBindings fills
 * seven slots: two views by id at 5 and 6, four TextViews at 1 to 4 and the root at 0. The private
 * constructor passes them to the superclass. setHandler stores the handler and raises a dirty bit,
 * and executeBindings attaches one shared listener, or null, to the four text views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

import com.prironex.R;

public class RecyclerListBinding extends ChatMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickHandlerAndroidViewViewOnClickListener;

    public RecyclerListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed first as a LinearLayout and slot 5 second as a RecyclerView; the casts
        // fail with ClassCastException if the layout's views at those ids have other types.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // The root is read from slot 0 and, like the four clickable text views, has its tag
        // cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.allChatText.setTag(null);
        this.allDeleteText.setTag(null);
        this.allReadText.setTag(null);
        this.friendChatText.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones starting flags with 0x2 and queues the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 goes to setHandler; any other id reports false.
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
        // Store first, then flag: the pass triggered by 0x1 reads this.model after taking the same
        // lock, so it sees this value.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear happen under one lock, so a setHandler during this pass marks a new
            // rebind instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClickListener = null;
        // The handler is copied once, so every text view in this pass gets a listener bound to the
        // same instance.
        ClickHandler model = this.model;

        // the listener is only created and bound once a model is set
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            if (clickHandlerAndroidViewViewOnClickListener == null) clickHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl();
            androidViewViewOnClickListener = clickHandlerAndroidViewViewOnClickListener.bind(model);
        }

        // Example: setHandler(null) leaves flags 0x1, so the test passes and all four text views
        // have their listeners set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.allChatText.setOnClickListener(androidViewViewOnClickListener);
            this.allDeleteText.setOnClickListener(androidViewViewOnClickListener);
            this.allReadText.setOnClickListener(androidViewViewOnClickListener);
            this.friendChatText.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ClickHandler model;

        /**
         * bind swaps the handler in place on the one reused instance; a null argument returns null
         * so the views are detached.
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
