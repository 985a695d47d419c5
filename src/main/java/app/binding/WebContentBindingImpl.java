/*
 * Binds a web content layout so that only its image view forwards clicks to a ClickHandler. The
 * constructor maps a 4-slot view array, passes the image, title and WebView to the parent and sets
 * the full-rebind bit. Setting the handler marks bit 0x1 and requests a rebind. executeBindings
 * then clears the bits under the lock and installs a reused HandlerClickListener, or null, on the
 * image.
 */
package app.binding;

import app.handler.ClickHandler;

import android.view.View;

import com.prironex.R;

public class WebContentBindingImpl extends WebContentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * txtTitle and webview are located by id into slots 2 and 3; slot 0 is the root and slot 1 the
     * tagged image.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private app.binding.WebContentBindingImpl.HandlerClickListener listener;

    public WebContentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Only the image and root carry binding markers to clear; the title and WebView were found
        // by id.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets all bits to 0x2. Since executeBindings tests 0x1 and 0x2 together, losing
                // a pending 0x1 has no effect.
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
        // Id 9 sets the handler; other ids return false, and a non-ClickHandler value fails the
        // cast.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        app.binding.WebContentBindingImpl.HandlerClickListener clickHandlerClickAndroidViewViewOnClickListener = null;

        // Example: a new binding holds 0x2, and 0x2 & 0x3 = 2, so the first pass runs even with no
        // handler and installs null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The single listener is created on first use and re-pointed on later passes, so
                // handler changes allocate nothing new.
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerClickAndroidViewViewOnClickListener = (((listener == null) ? (listener = new app.binding.WebContentBindingImpl.HandlerClickListener()) : listener).setHandler(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HandlerClickListener implements android.view.View.OnClickListener{
        private ClickHandler handler;
        public app.binding.WebContentBindingImpl.HandlerClickListener setHandler(ClickHandler value) {
            this.handler = value;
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
