/*
 * Binds a sign-up layout to a ClickHandler on top of SignUpBaseImplBinding. mapBindings collects
 * fourteen views; the private constructor hands thirteen of them to the base type and keeps the
 * root layout. setListener and invalidateAll raise dirty bits under a lock and request a rebind.
 * executeBindings consumes those bits and attaches one shared BoundClickListener, which forwards
 * to the handler, to buttonA, buttonB, titleText, inputTwo, layoutFive and divider. When the
 * handler is null it detaches their listeners instead.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.handler.ClickHandler;

public class SignUpBinding extends SignUpBaseImplBinding {
    @NonNull
    private final LinearLayout rootLayout;
    // emulate a reference to the inner class
    private BoundClickListener listenerHandler;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids fill slots 7 to 13 of the fourteen-entry array. Slot 0 (the root) and slots 1
        // to 6 are filled without ids.
        viewsWithIds.put(com.prironex.R.id.btnMore, 7);
        viewsWithIds.put(com.prironex.R.id.rbMan, 8);
        viewsWithIds.put(com.prironex.R.id.rbWoman, 9);
        viewsWithIds.put(com.prironex.R.id.editNickname, 10);
        viewsWithIds.put(com.prironex.R.id.iv_captcha, 11);
        viewsWithIds.put(com.prironex.R.id.txtCaptcha, 12);
        viewsWithIds.put(com.prironex.R.id.llProfile, 13);
    }

    /**
     * Bit 0x1 records a handler change and 0x2 a full refresh. The constructor replaces the -1
     * initial value with 0x2.
     */
    private long dirtyFlags = -1;

    public SignUpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    @Override
    public void setListener(@Nullable ClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 9 is the same id that setVariable dispatches here.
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
        app.binding.SignUpBinding.BoundClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // Either bit on its own (0x1 after setListener, 0x2 after invalidateAll) makes the 0x3
        // mask non-zero, so all six views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



            if (listener != null) {
                // read listener::onClick
                listenerOnClickAndroidViewViewOnClickListener = (listenerHandler == null)
                    ? (listenerHandler = new BoundClickListener()) : listenerHandler;


                listenerOnClickAndroidViewViewOnClickListener = listenerOnClickAndroidViewViewOnClickListener.bind(listener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            buttonA.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            buttonB.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            titleText.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // One listener object serves every view, so the handler must tell clicks apart by the
            // View passed to onClick.
            inputTwo.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            layoutFive.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            divider.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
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

    private SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts give slots 3, 4 and 6 as buttons, slots 1, 2 and 7 as text views, slots 5 and
        // 11 as image views, slots 8 and 9 as radio buttons, slots 10 and 12 as edit texts, and
        // slot 13 as a plain view. A layout with other view types here fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the root and on the six views that receive the click listener.
        this.buttonA.setTag(null);
        this.buttonB.setTag(null);
        this.titleText.setTag(null);
        this.inputTwo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutFive.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static class BoundClickListener implements android.view.View.OnClickListener {
        private ClickHandler listener;

        public BoundClickListener bind(ClickHandler listener) {
            this.listener = listener;
            // Returns null for a null handler, so the caller gets nothing to install, rather than
            // a wrapper whose onClick would dereference null.
            return (this.listener == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
