/*
 * Connects a settings layout to one ClickHandler so that its image, action button and five
 * switches report clicks to it. The constructor maps the tree into a 9-slot array, passes eight
 * views to the parent, clears the tags and sets the full-rebind bit. setClickHandler or
 * setVariable with id 9 stores the handler and marks bit 0x1. executeBindings then consumes the
 * bits under the lock and installs a shared HandlerClickListener, or null, on the seven views.
 */
package app.binding;

import app.handler.ClickHandler;

import android.view.View;

import com.prironex.R;

public class SettingsBindingImpl extends SettingsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only txtTitle is found by id, in slot 8; the root and seven tagged views take slots 0 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private app.binding.SettingsBindingImpl.HandlerClickListener listener;

    public SettingsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The switch slots do not follow field order: push is slot 2, email 3, sound 4, chat 5 and
        // vibration 6, so the indices here must match the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.imageView.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pushSwitch.setTag(null);
        this.soundSwitch.setTag(null);
        this.vibrationSwitch.setTag(null);
        this.chatSwitch.setTag(null);
        this.emailSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation replaces all bits with 0x2. A pending 0x1 needs no keeping
                // because executeBindings handles both bits identically.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is bound; other ids return false and change nothing, and a wrong-typed value
        // for id 9 throws at the cast.
        if (9 == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@androidx.annotation.Nullable ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 means the handler changed; OR keeps any pending full-rebind bit.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        app.binding.SettingsBindingImpl.HandlerClickListener clickHandlerClickAndroidViewViewOnClickListener = null;

        // Example: the flags are 0x1 after only a handler change; 0x1 & 0x3 = 1, so the listener
        // is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener variable null, so the calls below remove the
                // views' click listeners.
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerClickAndroidViewViewOnClickListener = (((listener == null) ? (listener = new app.binding.SettingsBindingImpl.HandlerClickListener()) : listener).setHandler(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText is not wired. The other seven views share one listener, and the handler
            // tells them apart by the View it receives.
            this.imageView.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.actionButton.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.pushSwitch.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.soundSwitch.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.vibrationSwitch.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.chatSwitch.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.emailSwitch.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HandlerClickListener implements android.view.View.OnClickListener{
        private ClickHandler handler;
        public app.binding.SettingsBindingImpl.HandlerClickListener setHandler(ClickHandler value) {
            this.handler = value;
            // Null in gives null out, so no listener gets installed for a missing handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
