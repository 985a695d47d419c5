/*
 * Binds a layout with one clickable button, a title TextView and a LinearLayout, and sends button
 * clicks to a ClickHandler. The constructor resolves the four views, clears the tags of the root
 * and the button and requests a rebind. setHandler, which overrides the base class's declaration,
 * stores the handler, sets dirty bit 0x1 and schedules the rebind. executeBindings then reads and
 * clears the bits under the lock and attaches or removes the shared ClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prironex.R;
import app.handler.ClickHandler;

public class SingleButtonBinding extends SingleButtonBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 and 3 are found by id; the root (slot 0) and the button (slot 1) come from
        // binding tags.
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.linearLayout2, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // listeners
    private SingleButtonBinding.ClickListener clickListener;

    // runtime
    private long dirtyFlags = -1;

    public SingleButtonBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SingleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
            );
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the fields are set so the first pass can reach the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with 0x2, which the 0x3 mask in executeBindings
                // matches, so the first pass always touches the button's listener.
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
        // Only id 9 is handled; other ids return false and leave the binding unchanged.
        if (9 == variableId) {
            setHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // The button is not changed here; the new listener is applied when executeBindings runs on
        // the rebind.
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
            // Taking and zeroing the bits under the lock means a handler set during this pass
            // leaves bit 0x1 for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SingleButtonBinding.ClickListener handlerHandlerOnClickAndroidViewViewOnClickListener = null;
        ClickHandler Handler = this.handler;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the local null, so setOnClickListener(null) removes the
                // button's listener. A non-null handler reuses the one ClickListener, created on
                // first need.
                if (Handler != null) {
                    // read Handler::onClick
                    handlerHandlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new SingleButtonBinding.ClickListener()) : clickListener).setHandler(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private ClickHandler value;
        public SingleButtonBinding.ClickListener setHandler(ClickHandler value) {
            this.value = value;
            // Hands back null for a null handler, so no listener holding null is ever attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null when this runs, since the listener is only attached after
            // setHandler received a non-null handler.
            this.value.onClick(arg0); 
        }
    }
}
