/*
 * Binds a consent layout of four check boxes, four terms texts and two buttons, and routes clicks
 * on the texts and buttons to one ClickHandler. mapBindings fills eleven slots, which the
 * constructor copies into public fields. setListener or setVariable mark mDirtyFlags and request a
 * rebind. executeBindings then snapshots the flags and sets or clears one shared
 * HandlerClickListener on all six clickable views. The check boxes are exposed but get no listener
 * here, and all access to the flags locks on this instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;
import com.prironex.R;

/**
 * Terms consent: four boxes, their terms links, cancel and agree.
 */
public class ActivityWarningBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final CheckBox chkLocation;
    @NonNull
    public final CheckBox chkPersonal;
    @NonNull
    public final CheckBox chkPrivacy;
    @NonNull
    public final CheckBox chkService;
    @NonNull
    public final TextView txtLocation;
    @NonNull
    public final TextView txtPersonal;
    @NonNull
    public final TextView txtPrivacy;
    @NonNull
    public final TextView txtService;

    /**
     * Private because this class extends ViewDataBinding directly. Only setListener writes it and
     * only executeBindings reads it.
     */
    private ClickHandler listener;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the check boxes are found by id, in slots 7 to 10. The root (slot 0) and the texts
        // and buttons (slots 1 to 6) have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chkService, 7);
        sViewsWithIds.put(R.id.chkPrivacy, 8);
        sViewsWithIds.put(R.id.chkPersonal, 9);
        sViewsWithIds.put(R.id.chkLocation, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private HandlerClickListener mHandlerClickListener;
    // bit 0: listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public ActivityWarningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of eleven covers indices 0 to 10, and bindings[10] below needs an array of at
        // least that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityWarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slots 1 to 4 are the service, privacy, personal and location texts, and 5 and 6 are
        // cancel and agree. Slots 7 to 10 hold the check boxes in the same service, privacy,
        // personal, location order.
        this.btnCancel = (Button) bindings[5];
        this.btnOk = (Button) bindings[6];
        this.chkLocation = (CheckBox) bindings[10];
        this.chkPersonal = (CheckBox) bindings[9];
        this.chkPrivacy = (CheckBox) bindings[8];
        this.chkService = (CheckBox) bindings[7];
        this.txtLocation = (TextView) bindings[4];
        this.txtPersonal = (TextView) bindings[3];
        this.txtPrivacy = (TextView) bindings[2];
        this.txtService = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are reset on the root and the six views that get click listeners. The check boxes
        // are left untouched.
        this.mboundView0.setTag(null);
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.txtLocation.setTag(null);
        this.txtPersonal.setTag(null);
        this.txtPrivacy.setTag(null);
        this.txtService.setTag(null);
        setRootTag(root);
        // Schedules a first pass that runs even without a listener, leaving all six views with no
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit with the full-rebind bit. Since executeBindings tests
            // 0x3, either bit triggers the same work.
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
        // Id 9 is the only variable accepted, and other ids return false. A value that is not a
        // ClickHandler throws ClassCastException.
        if (9 == variableId) {
            setListener((ClickHandler) variable);
            return true;
        }
        return false;
    }

    public void setListener(@Nullable ClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 9 are notified at once, while the views change only in the later
        // binding pass.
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
            // Clearing under the lock means a setListener arriving during this pass sets a new bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        ClickHandler listener = this.listener;
        HandlerClickListener clickListener = null;
        // Example: setListener(h) makes the flags 0x1, so the wrapper is created once, or reused,
        // and set to h. setListener(null) also makes them 0x1 but leaves clickListener null.
        if ((dirtyFlags & 0x3L) != 0 && listener != null) {
            if (mHandlerClickListener == null) mHandlerClickListener = new HandlerClickListener();
            clickListener = mHandlerClickListener.setValue(listener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views share one wrapper, so the view passed to onClick is what separates a
            // cancel click from a terms-text click.
            this.btnCancel.setOnClickListener(clickListener);
            this.btnOk.setOnClickListener(clickListener);
            this.txtLocation.setOnClickListener(clickListener);
            this.txtPersonal.setOnClickListener(clickListener);
            this.txtPrivacy.setOnClickListener(clickListener);
            this.txtService.setOnClickListener(clickListener);
        }
    }

    public static class HandlerClickListener implements View.OnClickListener {
        private ClickHandler value;

        public HandlerClickListener setValue(ClickHandler value) {
            this.value = value;
            // A null handler returns null, so the views get no listener rather than one that
            // forwards to null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the handler unchanged.
            this.value.onClick(view);
        }
    }
}
