/*
 * Binds a VIP sign-up form to a ClickHandler held in SignUpFormBaseBinding's listener field. The
 * constructor maps twelve slots, passes eleven views to the base and keeps the root. setViewModel
 * or invalidateAll marks a dirty bit and requests a rebind, and executeBindings attaches a shared
 * ClickListener adapter, or null with no handler, to the three buttons only.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prironex.R;
import app.handler.ClickHandler;

public class VipSignupBindingImpl extends SignUpFormBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views are mapped by id into slots 4 to 11. Slot 0 is the root and slots 1 to 3
        // hold the buttons, twelve slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_signup_layout, 4);
        sViewsWithIds.put(R.id.ll_email, 5);
        sViewsWithIds.put(R.id.et_id, 6);
        sViewsWithIds.put(R.id.ll_code, 7);
        sViewsWithIds.put(R.id.et_auth_code, 8);
        sViewsWithIds.put(R.id.ll_password, 9);
        sViewsWithIds.put(R.id.et_password1, 10);
        sViewsWithIds.put(R.id.et_password2, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    // listeners
    private ClickListener mClickListener;
    public VipSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VipSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order differs from slot order: the first button argument is slot 2, the
        // second is slot 1 and the third is slot 3. The id-mapped vip_signup_layout in slot 4 is
        // passed last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Tags are cleared only on the three buttons, the views from slots 1 to 3; the id-mapped
        // views are untouched.
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. It lies within the 0x3 mask, so the buttons get
                // their listeners set even before a handler exists.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 goes to setViewModel; any other id returns false.
        if (9 == variableId) {
            setViewModel((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler in the base class's listener field, then sets bit 0x1, notifies property
     * 9 and requests a rebind. executeBindings reads the same field back.
     */
    public void setViewModel(@Nullable ClickHandler ViewModel) {
        this.listener = ViewModel;
        synchronized(this) {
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
        // Copying and resetting the flags in one synchronized block means a handler set during
        // this pass adds a bit for the next pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler viewModel = this.listener;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the local null, so the loop below removes the buttons'
                // listeners.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new ClickListener()) : mClickListener).setValue(viewModel));
                }
        }
        // The text fields and layouts get no listener; only these three buttons forward clicks to
        // the handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonOne.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.buttonTwo.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.buttonThree.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener{
        private ClickHandler value;
        public ClickListener setValue(ClickHandler value) {
            this.value = value;
            // Returning null for a null handler means onClick never runs with value unset, which
            // matters because it calls value directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
