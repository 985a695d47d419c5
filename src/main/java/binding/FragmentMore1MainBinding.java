/*
 * Connects a menu layout to a ClickHandler: setting the fragment variable marks a dirty bit and
 * requests a rebind, and executeBindings then gives the seven icons and four menu rows one shared
 * listener that forwards every click to that handler. The notice text is only looked up and never
 * bound. The dirty flags are read and cleared under the same lock the setters write them under, so
 * a change made while a rebind runs is kept for the next pass.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ProfileMenuBindingBase;
import app.handler.ClickHandler;
import com.prironex.R;

/**
 * Slots 1 to 7 are the icons, 8 to 11 the menu rows, 12 the notice text.
 */
public class FragmentMore1MainBinding extends ProfileMenuBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The notice text is located by its id and lands in slot 12 of the array that mapBindings
        // fills.
        sViewsWithIds.put(R.id.noticeText, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private HandlerClickListener mHandlerClickListener;
    // bit 0: fragment changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public FragmentMore1MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are needed: the root at 0 and the twelve views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentMore1MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's parameter order, not slot order; slot 5 goes first
        // and slot 1 second.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgAdvice.setTag(null);
        this.imgAttendance.setTag(null);
        this.imgDeposit.setTag(null);
        this.imgPolice.setTag(null);
        this.imgReward.setTag(null);
        this.imgWarning.setTag(null);
        this.imgWarningSupport.setTag(null);
        this.llInfo.setTag(null);
        this.llPayment.setTag(null);
        this.llProfile.setTag(null);
        this.llSetting.setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit, so the first pass runs even before any fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, since executeBindings treats either bit as a
            // reason to rebind everything.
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
        // Only id 9 is accepted and routed to setFragment, the same id notifyPropertyChanged
        // reports.
        if (9 == variableId) {
            setFragment((ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable ClickHandler fragment) {
        this.fragment = fragment;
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
        ClickHandler fragment = this.fragment;
        HandlerClickListener clickListener = null;
        // Either bit triggers the work; with a null fragment, for example on the first pass after
        // construction with flags 0x2, clickListener stays null and all eleven views get null
        // listeners.
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
            // One listener is created lazily and reused; setValue only repoints it at the current
            // handler.
            if (mHandlerClickListener == null) mHandlerClickListener = new HandlerClickListener();
            clickListener = mHandlerClickListener.setValue(fragment);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgAdvice.setOnClickListener(clickListener);
            this.imgAttendance.setOnClickListener(clickListener);
            this.imgDeposit.setOnClickListener(clickListener);
            this.imgPolice.setOnClickListener(clickListener);
            this.imgReward.setOnClickListener(clickListener);
            this.imgWarning.setOnClickListener(clickListener);
            this.imgWarningSupport.setOnClickListener(clickListener);
            this.llInfo.setOnClickListener(clickListener);
            this.llPayment.setOnClickListener(clickListener);
            this.llProfile.setOnClickListener(clickListener);
            this.llSetting.setOnClickListener(clickListener);
        }
    }

    public static class HandlerClickListener implements View.OnClickListener {
        private ClickHandler value;

        public HandlerClickListener setValue(ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the listeners instead of
            // installing one whose onClick would call through null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The clicked view is passed on, so the handler can tell which of the eleven views was
            // pressed.
            this.value.onClick(view);
        }
    }
}
