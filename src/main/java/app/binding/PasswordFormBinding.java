/*
 * Wires an image view and a button of one layout to a single ClickHandler. mapBindings fills seven
 * slots: the four ids in sViewsWithIds at 3 to 6, the image view and button at 1 and 2, and the
 * root at 0. The private constructor passes them on to the superclass. setModel records the
 * handler and a dirty bit, and executeBindings attaches one shared listener, or null, to both
 * views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

import com.prironex.R;

public class PasswordFormBinding extends PasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.et_password1, 5);
        sViewsWithIds.put(R.id.et_password2, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickHandlerAndroidViewViewOnClickListener;

    public PasswordFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PasswordFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 6 go to passwordInput, newPasswordInput and confirmPasswordInput in that
        // order, matching the parameter order of PasswordBinding; slot 3 is titleText.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Only the two clickable views and the root have their tags cleared; the four id-mapped
        // views are not touched.
        this.iconView.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for rebind-all and satisfies the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            // setModel is the only path for id 9; other ids return false.
            setModel((ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * @param model the click handler to bind
     */
    public void setModel(@Nullable ClickHandler model) {
        // The handler is stored before bit 0x1 is raised, so the scheduled pass sees both; null
        // makes that pass remove the listener from both views.
        this.model = model;
        synchronized (this) {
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
        synchronized (this) {
            // Taking and zeroing the flags in one synchronized block means a setModel arriving
            // mid-pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClickListener = null;
        ClickHandler model = this.model;

        // the listener is only created and bound once a model is set
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            if (clickHandlerAndroidViewViewOnClickListener == null) clickHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl();
            androidViewViewOnClickListener = clickHandlerAndroidViewViewOnClickListener.bind(model);
        }

        // Example: setModel(h) before the first pass leaves flags 0x3, and 0x3 & 0x3 = 0x3, so
        // iconView and submitButton both get the listener bound to h.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setOnClickListener(androidViewViewOnClickListener);
            this.submitButton.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ClickHandler model;

        /**
         * Null in, null out, so a cleared handler leaves the views with no listener rather than
         * one that would forward to nothing.
         */
        public OnClickListenerImpl bind(ClickHandler model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.model.onClick(view);
        }
    }
}
