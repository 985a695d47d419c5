/*
 * Binds a layout with one button and three other views, and sends the button's clicks to a
 * ClickHandler. The constructor finds the views with mapBindings, clears their tags and marks the
 * binding dirty. setHandler, or setVariable with id 9, stores the handler and sets bit 0x1. When
 * the rebind runs, executeBindings takes and clears the dirty bits under the lock, then gives the
 * button one reused ClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prironex.R;
import app.handler.ClickHandler;

public class BodyButtonBinding extends BodyButtonBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (the button)
        // are not listed because mapBindings finds them by the layout's binding tags, which is why
        // both get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.tv_body, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // listeners
    private BodyButtonBinding.ClickListener clickListener;

    // runtime
    private long dirtyFlags = -1;

    public BodyButtonBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots, indexes 0 to 4: the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BodyButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
            );
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. The initial -1 becomes 0x2, which the 0x3 mask in
                // executeBindings still matches, so the first pass sets the listener even if no
                // handler was ever given.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled. Any other id returns false so the caller learns this layout has no
        // such variable. A value under id 9 that is not a ClickHandler throws ClassCastException
        // here.
        if (9 == variableId) {
            setHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@androidx.annotation.Nullable ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setHandler that arrives during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BodyButtonBinding.ClickListener handlerHandlerOnClickAndroidViewViewOnClickListener = null;
        ClickHandler Handler = this.handler;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local stays null and the button's listener is removed.
                // Example: setHandler(null) sets 0x1, 0x1 & 0x3 is nonzero, so
                // setOnClickListener(null) runs.
                if (Handler != null) {
                    // read Handler::onClick
                    handlerHandlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new BodyButtonBinding.ClickListener()) : clickListener).setHandler(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private ClickHandler value;
        public BodyButtonBinding.ClickListener setHandler(ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
