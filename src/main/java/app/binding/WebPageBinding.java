/*
 * Binds a page layout with a clickable ImageView, a title TextView and a WebView, and sends the
 * image's clicks to a ClickHandler. The constructor resolves four slots, keeps the root
 * LinearLayout locally, clears the tags of the root and the image and requests a rebind.
 * setHandler sets dirty bit 0x1. executeBindings then reads and clears the bits under the lock and
 * puts the shared ClickListener, or null, on the image.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prironex.R;
import app.handler.ClickHandler;

public class WebPageBinding extends WebPageBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 and 3 are found by id; the root (slot 0) and the image (slot 1) come from
        // binding tags.
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // listeners
    private app.binding.WebPageBinding.ClickListener clickListener;

    // runtime
    private long dirtyFlags = -1;

    public WebPageBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives only the image, title and WebView. The root in slot 0 is held by this
        // class alone.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.actionImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after the field assignments because the first pass sets the image's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 over the initial -1, so the first pass matches the 0x3 mask even
                // without a handler.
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
        // Only id 9 is handled; any other id returns false and changes nothing.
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
        // Only schedules the rebind; the image's listener changes when executeBindings runs.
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
            dirtyFlags = this.dirtyFlags;
            // Under the lock the bits are copied then zeroed, so a concurrent setHandler sets a
            // new bit and is not lost.
            this.dirtyFlags = 0;
        }
        app.binding.WebPageBinding.ClickListener handlerHandlerOnClickAndroidViewViewOnClickListener = null;
        ClickHandler Handler = this.handler;

        if ((dirtyFlags & 0x3L) != 0) {



                // A non-null handler reuses the one ClickListener, created the first time it is
                // needed. A null handler leaves the local null, so setOnClickListener(null)
                // removes the image's listener.
                if (Handler != null) {
                    // read Handler::onClick
                    handlerHandlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new app.binding.WebPageBinding.ClickListener()) : clickListener).setHandler(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionImage.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private ClickHandler value;
        public ClickListener setHandler(ClickHandler value) {
            this.value = value;
            // Returning null for a null handler means no listener with a null value gets attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, since executeBindings attaches this listener only after
            // giving it a non-null handler.
            this.value.onClick(arg0); 
        }
    }
}
