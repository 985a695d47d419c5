/*
 * Binds the warning screen. mapBindings finds the root, the back button by its binding tag and the
 * web view by id. The ClickHandler given to setActivity becomes the back button's click listener
 * through a shared HandlerClickListener. The web view is passed to WarningBinding as a field with
 * nothing bound to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;
import binding.WarningBinding;
import com.prironex.R;

/**
 * Slot 1 is the back button, slot 2 the web view.
 */
public class ActivityMore7WarningBinding extends WarningBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is found by id; slot 1 has no entry here and is found by its tag.
        sViewsWithIds.put(R.id.webview, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private HandlerClickListener mHandlerClickListener;
    // bit 0: activity changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public ActivityMore7WarningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root, the back button and the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMore7WarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a Button and slot 2 a WebView, or the casts fail when the binding is
        // built.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (WebView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the back button's tag is cleared, since it was found by tag; the web view keeps its
        // own.
        this.btnBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 alone still covers the handler, since executeBindings checks both bits
            // together.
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
            setActivity((ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable ClickHandler activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0 marks a changed handler, so the next executeBindings sets the listener again.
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
        ClickHandler activity = this.activity;
        HandlerClickListener clickListener = null;
        // A null handler skips this block and leaves clickListener null, which clears the back
        // button's listener below.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // Created once and then reused, so the back button keeps the same listener object
            // across handler changes.
            if (mHandlerClickListener == null) mHandlerClickListener = new HandlerClickListener();
            clickListener = mHandlerClickListener.setValue(activity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(clickListener);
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
