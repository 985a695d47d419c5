/*
 * Connects six clickable views of one layout to a single ClickHandler. mapBindings fills nine
 * slots and the private constructor hands them to the superclass. setListener records the handler
 * and a dirty bit under the instance lock, and executeBindings applies one shared listener, or
 * null, to all six views on the next pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

import com.prironex.R;

public class NoticeBinding extends ActivityMoreInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only two views are located by id, at slots 7 and 8 of the nine; slots 0 to 6 are filled
        // by mapBindings without this table.
        sViewsWithIds.put(R.id.llBack, 7);
        sViewsWithIds.put(R.id.txtContent, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickHandlerAndroidViewViewOnClickListener;

    public NoticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 comes first and
        // slot 1 second, so reordering here changes which field receives which view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // The six views that later receive listeners have their tags set to null; the two id-found
        // views at slots 7 and 8 are left alone.
        this.btnAppDesc.setTag(null);
        this.btnBack.setTag(null);
        this.btnRetire.setTag(null);
        this.btnTermsLocation.setTag(null);
        this.btnTermsPrivacy.setTag(null);
        this.btnTermsService.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so a pass is queued even if
        // setListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; overwriting also drops a pending 0x1, which loses
            // nothing because 0x2 alone already passes the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, and again after each
        // setter until the next pass.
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
            // Id 9 is routed to setListener; every other id is rejected with false.
            setListener((ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * @param model the click handler to bind
     */
    @Override
    public void setListener(@Nullable ClickHandler model) {
        // Null is allowed: the next pass then leaves all six views without a click listener.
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
            // Reading and clearing under one lock ensures a concurrent setListener is picked up by a
            // later pass.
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

        // Example: flags 0x2 from invalidateAll with no handler give 0x2 & 0x3 = 0x2, so each of
        // the six views is given a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAppDesc.setOnClickListener(androidViewViewOnClickListener);
            this.btnBack.setOnClickListener(androidViewViewOnClickListener);
            this.btnRetire.setOnClickListener(androidViewViewOnClickListener);
            this.btnTermsLocation.setOnClickListener(androidViewViewOnClickListener);
            this.btnTermsPrivacy.setOnClickListener(androidViewViewOnClickListener);
            this.btnTermsService.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ClickHandler model;

        public OnClickListenerImpl bind(ClickHandler model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Each of the six views calls into the same handler and passes itself, so the handler
            // can tell which one was clicked.
            this.model.onClick(view);
        }
    }
}
