/*
 * Binds a two-button dialog layout with a title, a message text and a container to a ClickHandler,
 * implementing ButtonBarBaseBinding. Setting the handler or invalidating stores a dirty bit under
 * a lock and requests a rebind. The later executeBindings pass reads and clears those bits. It
 * then gives both buttons one reused BoundClickListener that forwards clicks to the handler, or
 * null when there is no handler.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.handler.ClickHandler;

public class DialogButtonsBinding extends ButtonBarBaseBinding {
    @NonNull
    private final LinearLayout rootLayout;
    // emulate a reference to the inner class
    private BoundClickListener listenerHandler;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // mapBindings fills slots 3 to 5 of a six-entry array by these ids. The private
        // constructor takes the root layout from slot 0 and the buttons from slots 1 and 2.
        viewsWithIds.put(com.prironex.R.id.txtTitle, 3);
        viewsWithIds.put(com.prironex.R.id.textView, 4);
        viewsWithIds.put(com.prironex.R.id.linearLayout2, 5);
    }

    /**
     * 0x1 means the handler changed and 0x2 means refresh everything; executeBindings tests both
     * through the 0x3 mask. For example, flags of 0x1 after setListener give 0x1 & 0x3 = 1, which
     * is non-zero, so the buttons are rebound.
     */
    private long dirtyFlags = -1;

    public DialogButtonsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    @Override
    public void setListener(@Nullable ClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change under property id 9, the same id that setVariable routes to this
        // method.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler listener = this.listener;
        app.binding.DialogButtonsBinding.BoundClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



            if (listener != null) {
                // read listener::onClick
                listenerOnClickAndroidViewViewOnClickListener = (listenerHandler == null)
                    ? (listenerHandler = new BoundClickListener()) : listenerHandler;


                listenerOnClickAndroidViewViewOnClickListener = listenerOnClickAndroidViewViewOnClickListener.bind(listener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            buttonLeft.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            buttonRight.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as not handled by returning false.
        if (9 == variableId) {

            setListener((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private DialogButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonLeft.setTag(null);
        this.buttonRight.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static class BoundClickListener implements android.view.View.OnClickListener {
        private ClickHandler listener;

        public BoundClickListener bind(ClickHandler listener) {
            this.listener = listener;
            return (this.listener == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
