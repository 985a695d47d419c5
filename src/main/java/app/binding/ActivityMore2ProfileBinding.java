/*
 * Binds the profile edit layout to one click handler. mapBindings collects sixteen slots, and the
 * constructor passes fifteen of them to ProfileEditBinding in its argument order. executeBindings
 * attaches one shared listener to eight of those views whenever the handler or a full rebind is
 * pending. A click on any of them reaches the handler's onClick(View), so the handler must tell
 * them apart by view. Without a handler, the eight views get a null listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;
import com.prironex.R;

/**
 * Profile edit. Slots 1 to 8 are the clickable views (image, delete photo, age, subject, three boxes, save), the rest are found by id.
 */
public class ActivityMore2ProfileBinding extends ProfileEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 15 are looked up by id. Slots 1 to 8 come from the layout's binding tags, and
        // they are the ones that get the click listener.
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.editNickname, 10);
        sViewsWithIds.put(R.id.rbMan, 11);
        sViewsWithIds.put(R.id.rbWoman, 12);
        sViewsWithIds.put(R.id.vw_divider, 13);
        sViewsWithIds.put(R.id.btnBack, 14);
        sViewsWithIds.put(R.id.imgLogo, 15);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private HandlerClickListener mHandlerClickListener;
    // bit 0: clickHandler changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public ActivityMore2ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are sixteen slots: 0 is the LinearLayout root, and 1 to 15 are the views below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityMore2ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order; a slot that holds a
        // different view type fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (Button) bindings[2]
                , (Button) bindings[14]
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[6]
                , (CheckBox) bindings[7]
                , (EditText) bindings[10]
                , (ImageView) bindings[15]
                , (ImageView) bindings[1]
                , (View) bindings[13]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views, slots 1 to 8, have their tags cleared; views found by id keep
        // theirs.
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.agreeCheck.setTag(null);
        this.notifyCheck.setTag(null);
        this.autoLoginCheck.setTag(null);
        this.badgeImage.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings attaches the listener to all eight
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them, since bit 1 already triggers the
            // whole listener setup.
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
        // Id 9 is the only variable this layout has; false tells the caller the variable was not
        // handled.
        if (9 == variableId) {
            setClickHandler((ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        // Marking bit 0 makes the next executeBindings re-attach the listener even if only the
        // handler changed.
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
        ClickHandler clickHandler = this.clickHandler;
        HandlerClickListener clickListener = null;
        // A handler set to null skips this block, so clickListener stays null.
        if ((dirtyFlags & 0x3L) != 0 && clickHandler != null) {
            if (mHandlerClickListener == null) mHandlerClickListener = new HandlerClickListener();
            // The same listener object is reused, so later handler changes only repoint it.
            clickListener = mHandlerClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.saveButton.setOnClickListener(clickListener);
            this.cancelButton.setOnClickListener(clickListener);
            this.agreeCheck.setOnClickListener(clickListener);
            this.notifyCheck.setOnClickListener(clickListener);
            this.autoLoginCheck.setOnClickListener(clickListener);
            this.badgeImage.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.hintText.setOnClickListener(clickListener);
        }
    }

    public static class HandlerClickListener implements View.OnClickListener {
        private ClickHandler value;

        public HandlerClickListener setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
