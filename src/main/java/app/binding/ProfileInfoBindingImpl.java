/*
 * Binds a profile info form to a ClickHandler held in SignUpBaseBinding's listener field. The
 * constructor maps fourteen view slots, passes thirteen to the base and keeps the root.
 * setListener or invalidateAll sets a dirty bit and requests a rebind, and executeBindings then
 * attaches one shared ClickListener adapter, or null when no handler is set, to three buttons and
 * two input fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prironex.R;
import app.handler.ClickHandler;

public class ProfileInfoBindingImpl extends SignUpBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views are mapped by id into slots 6 to 13. The rest of the fourteen slots come
        // from mapBindings reading the layout, with slot 0 as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnMore, 6);
        sViewsWithIds.put(R.id.ll_label1, 7);
        sViewsWithIds.put(R.id.ll_label2, 8);
        sViewsWithIds.put(R.id.ll_label3, 9);
        sViewsWithIds.put(R.id.ll_label2_1, 10);
        sViewsWithIds.put(R.id.ll_label2_2, 11);
        sViewsWithIds.put(R.id.vw_divider, 12);
        sViewsWithIds.put(R.id.ll_label4, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    // listeners
    private ClickListener mClickListener;
    public ProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's order, not slot order: slot 5 comes first and slot 4
        // second, and the two EditTexts come from slots 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[12]
            );
        // The five views cleared here are the same five that executeBindings wires to the
        // listener; the eight views mapped by id keep their tags.
        this.buttonA.setTag(null);
        this.buttonB.setTag(null);
        this.buttonC.setTag(null);
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and falls inside the 0x3 mask, so the listeners are
                // refreshed even when no handler has been set.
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
        // Only variable id 9 is accepted and routed to setListener. Other ids return false, and an
        // object that is not a ClickHandler fails the cast.
        if (9 == variableId) {
            setListener((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ClickHandler Listener) {
        this.listener = Listener;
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
        // Reading and clearing the flags under one lock means a setListener call made during this
        // pass is not lost; it sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler listener = this.listener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // For example, flags of 0x1 after setListener give 0x1 & 0x3 = 0x1, which is non-zero, so
        // the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // The adapter is created once and reused; setValue yields null for a null handler,
                // which leaves the local null.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new ClickListener()) : mClickListener).setValue(listener));
                }
        }
        // Setting a click listener on an EditText also makes it clickable, so both input fields
        // report taps to the handler along with the three buttons.
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonA.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.buttonB.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.buttonC.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.inputOne.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.inputTwo.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener{
        private ClickHandler value;
        public ClickListener setValue(ClickHandler value) {
            this.value = value;
            // A null return keeps the adapter from being attached with no handler, which matters
            // because onClick calls value without a null check.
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
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
