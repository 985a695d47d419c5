/*
 * Binds the payment screen. mapBindings finds the root, the back button and the product list. The
 * ClickHandler set through setListener or setVariable is wrapped in a HandlerClickListener, which
 * becomes the back button's click listener when executeBindings runs. The product list is only
 * exposed as a field, and nothing here binds it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.handler.ClickHandler;
import com.prironex.R;

/**
 * Binding of activity_more3_payment: slot 1 the back button, slot 2 the product list.
 */
public class ActivityMore3PaymentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id. The back button in slot 1 is found by its binding tag,
        // which is why only btnBack's tag is cleared below.
        sViewsWithIds.put(R.id.lvPayment, 2);
    }

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RecyclerView lvPayment;
    @Bindable
    protected ClickHandler listener;

    @NonNull
    private final LinearLayout mboundView0;
    private HandlerClickListener mHandlerClickListener;
    // bit 0: listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public ActivityMore3PaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the LinearLayout root, 1 the back button, and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMore3PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnBack = (ImageView) bindings[1];
        this.lvPayment = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        setRootTag(root);
        // Requests the first rebind with the full-rebind bit so the back button gets its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (9 == variableId) {
            setListener((ClickHandler) variable);
            return true;
        }
        return false;
    }

    /**
     * Declared here rather than overridden, since this class extends ViewDataBinding directly.
     */
    public void setListener(@Nullable ClickHandler listener) {
        this.listener = listener;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler listener = this.listener;
        HandlerClickListener clickListener = null;
        // Both bits are checked, so a plain invalidateAll also re-attaches the listener; a null
        // listener field leaves clickListener null.
        if ((dirtyFlags & 0x3L) != 0 && listener != null) {
            if (mHandlerClickListener == null) mHandlerClickListener = new HandlerClickListener();
            clickListener = mHandlerClickListener.setValue(listener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no handler, the back button's listener is removed.
            this.btnBack.setOnClickListener(clickListener);
        }
    }

    public static class HandlerClickListener implements View.OnClickListener {
        private ClickHandler value;

        public HandlerClickListener setValue(ClickHandler value) {
            this.value = value;
            // Returns itself for a real handler, so the caller can pass it straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view itself; a handler that works with ids reads them from the
            // view.
            this.value.onClick(view);
        }
    }
}
