/*
 * Binds a message form with two buttons, an EditText, a description TextView and a LinearLayout,
 * and sends both buttons' clicks to one ClickHandler. The constructor resolves six slots, clears
 * the tags of the root and the two buttons and requests a rebind. setHandler records the handler
 * with dirty bit 0x1. executeBindings then gives both buttons the same ClickListener, or removes
 * it from both when the handler is null. The EditText is only resolved and passed to the base;
 * this class never reads or writes its text.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prironex.R;
import app.handler.ClickHandler;

public class TalkMessageBinding extends TalkMessageBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are found by id. The root (slot 0) and both buttons (slots 1 and 2) come
        // from binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.editTalkBody, 3);
        sViewsWithIds.put(R.id.txtMsgDesc, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // listeners
    private TalkMessageBinding.ClickListener clickListener;

    // runtime
    private long dirtyFlags = -1;

    public TalkMessageBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, indexes 0 to 5. Example: R.id.editTalkBody maps to 3, so bindings[3] becomes
        // the EditText argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TalkMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments: bindings[1] and bindings[2] are both Buttons, so swapping them
        // would compile but exchange the two buttons in the base.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after the fields are assigned because the rebind it requests touches both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, replacing the initial -1, so the first pass matches the 0x3
                // mask and sets the button listeners.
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
        // Only id 9 is handled; other ids return false. A value of another type under id 9 throws
        // ClassCastException.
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
        // Scheduling the rebind after the flag update ensures the pass sees bit 0x1.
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
            // The snapshot and reset share the lock with setHandler, so a change arriving mid-pass
            // is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TalkMessageBinding.ClickListener handlerHandlerOnClickAndroidViewViewOnClickListener = null;
        ClickHandler Handler = this.handler;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler both buttons get setOnClickListener(null). Otherwise the one
                // ClickListener is created once, given the handler and reused.
                if (Handler != null) {
                    // read Handler::onClick
                    handlerHandlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new TalkMessageBinding.ClickListener()) : clickListener).setHandler(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons share one listener; the ClickHandler tells them apart by the View it
            // receives.
            this.firstButton.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private ClickHandler value;
        public TalkMessageBinding.ClickListener setHandler(ClickHandler value) {
            this.value = value;
            // A null handler yields null, so no listener with a null value is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, because executeBindings attaches this listener only after
            // setHandler received a non-null handler.
            this.value.onClick(arg0); 
        }
    }
}
