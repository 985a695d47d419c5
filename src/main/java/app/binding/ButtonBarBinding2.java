/*
 * Binds a dialog layout with two buttons, a title and a container to a ClickHandler. setListener
 * and invalidateAll only record a dirty bit and ask for a rebind. The later executeBindings pass
 * reads and clears those bits. When the handler bit or the full-refresh bit is set, it gives both
 * buttons one shared BoundClickListener that wraps the handler, or clears their listeners when the
 * handler is null. The dirtyFlags word, guarded by synchronizing on this binding, is the only
 * state passed between the setters and the binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.handler.ClickHandler;

public class ButtonBarBinding2 extends DialogBaseBinding {
    @NonNull
    private final LinearLayout rootLayout;
    // emulate a reference to the inner class
    private BoundClickListener listenerHandler;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found by these ids fill slots 3 and 4 of the array that mapBindings returns. The
        // private constructor's casts take the root layout from slot 0 and the two buttons from
        // slots 1 and 2.
        viewsWithIds.put(com.prironex.R.id.txtTitle, 3);
        viewsWithIds.put(com.prironex.R.id.linearLayout2, 4);
    }

    /**
     * Bit 0x1 marks a handler change and 0x2 a full refresh. The -1 start value is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ButtonBarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public void setListener(@Nullable ClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 9 must match the id that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the clear happen under one lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler listener = this.listener;
        app.binding.ButtonBarBinding2.BoundClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



            if (listener != null) {
                // read listener::onClick
                listenerOnClickAndroidViewViewOnClickListener = (listenerHandler == null)
                    ? (listenerHandler = new BoundClickListener()) : listenerHandler;


                listenerOnClickAndroidViewViewOnClickListener = listenerOnClickAndroidViewViewOnClickListener.bind(listener);
            }
        }
        // A null handler leaves the local null, so both buttons have their click listener cleared.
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
        if (9 == variableId) {

            setListener((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ButtonBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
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
