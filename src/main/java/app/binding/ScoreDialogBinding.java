/*
 * Binds a score dialog layout, exposed through ButtonBarBaseBinding's two buttons, container and
 * two text views, to a ClickHandler. Handler changes and full invalidations only raise dirty bits
 * and request a rebind. executeBindings then installs a single reused BoundClickListener that
 * forwards to the handler on both buttons, or removes their listeners if the handler is null.
 * Every bit update happens while synchronized on the binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.handler.ClickHandler;

public class ScoreDialogBinding extends ButtonBarBaseBinding {
    @NonNull
    private final LinearLayout rootLayout;
    // emulate a reference to the inner class
    private BoundClickListener listenerHandler;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids fill slots 3, 4 and 5 of the six-entry mapBindings result. Per the private
        // constructor's casts, the root layout and the two buttons fill slots 0 to 2.
        viewsWithIds.put(com.prironex.R.id.txtTitle, 3);
        viewsWithIds.put(com.prironex.R.id.tv_score_body, 4);
        viewsWithIds.put(com.prironex.R.id.linearLayout2, 5);
    }

    /**
     * Bit 0x1 is the handler and 0x2 a full refresh. The -1 value lasts only until the
     * constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    public ScoreDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    /**
     * Implements ButtonBarBaseBinding's abstract setter. The field is stored before the dirty bit
     * is raised, so the next pass reads the new handler.
     */
    public void setListener(@Nullable ClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the same lock as the read means that bits set afterwards survive for
            // the next pass.
            this.dirtyFlags = 0;
        }
        ClickHandler listener = this.listener;
        app.binding.ScoreDialogBinding.BoundClickListener listenerOnClickAndroidViewViewOnClickListener = null;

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

    /**
     * Returns true from construction until the first executeBindings, because invalidateAll leaves
     * 0x2 set.
     */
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
        // Only id 9 is accepted, and its value is cast to ClickHandler, so a value of another type
        // throws ClassCastException.
        if (9 == variableId) {

            setListener((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ScoreDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
