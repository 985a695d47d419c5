/*
 * Binds a VIP main screen layout to a ClickHandler on top of VipMainBaseBinding. Setting the
 * handler or invalidating raises dirty bits under the binding's lock and requests a rebind.
 * executeBindings reads and clears those bits, then sets one shared BoundClickListener on the four
 * action text views, or clears their listeners when the handler is null. The root layout, the
 * list, the floating button and one linear layout are passed to the base type but receive no
 * bindings here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.handler.ClickHandler;

public class VipMainBinding extends VipMainBaseBinding {
    // emulate a reference to the inner class
    private BoundClickListener listenerHandler;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 5 to 7 come from these ids. Slot 0 is the root RelativeLayout and slots 1 to 4 are
        // the action text views, which the constructor untags.
        viewsWithIds.put(com.prironex.R.id.vip_main_layout, 5);
        viewsWithIds.put(com.prironex.R.id.recycler_view, 6);
        viewsWithIds.put(com.prironex.R.id.squareFab, 7);
    }

    /**
     * 0x1 marks a handler change and 0x2 a full refresh. The constructor's invalidateAll
     * overwrites the -1 value.
     */
    private long dirtyFlags = -1;

    public VipMainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                          @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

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
            // Reading and zeroing in one synchronized block keeps bits set by a concurrent
            // setListener for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler listener = this.listener;
        app.binding.VipMainBinding.BoundClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // Either bit triggers the rebind. For example, 0x2 from invalidateAll gives 0x2 & 0x3 = 2,
        // which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



            if (listener != null) {
                // read listener::onClick
                listenerOnClickAndroidViewViewOnClickListener = (listenerHandler == null)
                    ? (listenerHandler = new BoundClickListener()) : listenerHandler;


                listenerOnClickAndroidViewViewOnClickListener = listenerOnClickAndroidViewViewOnClickListener.bind(listener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every action view shares one listener, so the handler has to tell them apart by the
            // clicked View.
            actionTextThree.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            actionTextFour.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            actionTextTwo.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            actionTextOne.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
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
        // Id 9 is the only variable; any other id returns false without side effects.
        if (9 == variableId) {

            setListener((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private VipMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the argument order: slots 6, 0 and 7 for the list, root and floating
        // button, then text views from slots 3, 4, 2 and 1, then the linear layout from slot 5.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.prironex.w.HgSquareFloatButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.actionTextThree.setTag(null);
        this.actionTextFour.setTag(null);
        this.actionTextTwo.setTag(null);
        this.actionTextOne.setTag(null);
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
