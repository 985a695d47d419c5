/*
 * Binds a header layout with two clickable buttons, three TextViews and a LinearLayout, and sends
 * both buttons' clicks to a ClickHandler. The constructor resolves seven slots, clears the tags of
 * the root and the buttons and requests a rebind. setHandler overrides the base class's
 * declaration, stores the handler, sets dirty bit 0x1 and schedules a rebind. executeBindings then
 * applies the shared ClickListener, or null, to both buttons.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prironex.R;
import app.handler.ClickHandler;

public class TitleButtonsBinding2 extends TitleButtonsBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id. The root (slot 0) and the buttons (slots 1 and 2) come
        // from binding tags.
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtSubTitle, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.linearLayout2, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // listeners
    private TitleButtonsBinding2.ClickListener clickListener;

    // runtime
    private long dirtyFlags = -1;

    public TitleButtonsBinding2(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TitleButtonsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-mapped views are passed in descending slot order, 6, 5, 4 then 3, to match the
        // base constructor's parameter order. Example: R.id.txtTitle maps to 3, so bindings[3] is
        // the last argument. All three TextViews share a type, so a wrong order would still
        // compile.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the button fields exist before the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces -1 with 0x2, which the 0x3 mask matches, so the first pass sets or
                // clears the button listeners.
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
        // Only id 9 is handled; every other id returns false without changing state.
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
        // The button listeners are not updated here but by executeBindings when the rebind runs.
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
            // Read-and-reset under the lock, so a setHandler during the pass sets a bit that
            // forces another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleButtonsBinding2.ClickListener handlerHandlerOnClickAndroidViewViewOnClickListener = null;
        ClickHandler Handler = this.handler;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the local null and both buttons lose their listener.
                // Example: setHandler(null) gives 0x1 & 0x3 = 1, so both setOnClickListener(null)
                // calls run.
                if (Handler != null) {
                    // read Handler::onClick
                    handlerHandlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new TitleButtonsBinding2.ClickListener()) : clickListener).setHandler(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons get the same instance; the handler identifies the clicked one by the
            // View argument.
            this.firstButton.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private ClickHandler value;
        public TitleButtonsBinding2.ClickListener setHandler(ClickHandler value) {
            this.value = value;
            // Null in, null out, so no listener with a null value is ever attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Not null here: executeBindings attaches this listener only after giving it a
            // non-null handler.
            this.value.onClick(arg0); 
        }
    }
}
