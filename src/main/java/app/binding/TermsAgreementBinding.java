/*
 * Binds a layout of eight check boxes, a logo image and a title to a ClickHandler, sending every
 * check box's click to that one model. The check box fields and setActivity are declared in
 * CheckBoxBinding. setActivity stores the model, sets bit 0 and asks for a rebind. executeBindings
 * later consumes the flags under the lock and installs one shared listener, or null, on all eight.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prironex.R;

import app.handler.ClickHandler;

public class TermsAgreementBinding extends CheckBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // The logo and the title take the top slots, 9 and 10; the root and the eight check boxes
        // fill 0 to 8.
        viewIdMap.put(R.id.imgLogo, 9);
        viewIdMap.put(R.id.txtTitle, 10);
    }

    // bit 0: model changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public TermsAgreementBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {
        // Eleven slots, indices 0 to 10.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewIdMap));
    }

    private TermsAgreementBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots do not follow field order: cbNotiPreview comes from slot 7 and cbOffPopNoti from slot 6.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0,
                (CheckBox) bindings[1],
                (CheckBox) bindings[2],
                (CheckBox) bindings[3],
                (CheckBox) bindings[4],
                (CheckBox) bindings[5],
                (CheckBox) bindings[7],
                (CheckBox) bindings[6],
                (CheckBox) bindings[8],
                (ImageView) bindings[9], (TextView) bindings[10]);
        // Only the root and the check boxes have their tags cleared; the logo and title keep
        // theirs.
        this.cbMemoNoti.setTag(null);
        this.cbMemoNotiSound.setTag(null);
        this.cbMemoNotiVib.setTag(null);
        this.cbMemoPopNoti.setTag(null);
        this.cbMemoShowNoti.setTag(null);
        this.cbNotiPreview.setTag(null);
        this.cbOffPopNoti.setTag(null);
        this.cbTalkEnable.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This must follow the field assignments because it schedules a pass that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            // In this binding, variable id 9 goes to setActivity rather than to a setModel method.
            setActivity((ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ClickHandler Model) {
        // Writes the inherited model field, which executeBindings reads.
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with id 9, the same id that setVariable maps here.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Always returns false, so no field change ever schedules a rebind; only setActivity and
     * invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The swap happens under the lock so that a setActivity during this pass leaves its
            // bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler Model = this.model;
        ModelClickListener modelOnClickListener = null;

        if ((dirtyFlags & 0x3) != 0) {
            if (Model != null) {
                if (mModelOnClickAndroidViewViewOnClickListener == null) {
                    mModelOnClickAndroidViewViewOnClickListener = new ModelClickListener();
                }
                // One listener is created on first need and then reused. For a null model it
                // returns null, which clears the listener on all eight check boxes.
                modelOnClickListener = mModelOnClickAndroidViewViewOnClickListener.setModel(Model);
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            {
                this.cbMemoNoti.setOnClickListener(modelOnClickListener);
                this.cbMemoNotiSound.setOnClickListener(modelOnClickListener);
                this.cbMemoNotiVib.setOnClickListener(modelOnClickListener);
                this.cbMemoPopNoti.setOnClickListener(modelOnClickListener);
                this.cbMemoShowNoti.setOnClickListener(modelOnClickListener);
                this.cbNotiPreview.setOnClickListener(modelOnClickListener);
                this.cbOffPopNoti.setOnClickListener(modelOnClickListener);
                this.cbTalkEnable.setOnClickListener(modelOnClickListener);
            }
        }
    }

    private ModelClickListener mModelOnClickAndroidViewViewOnClickListener;

    /**
     * Forwards each check box click together with the clicked view, so the handler can tell which
     * of the eight was tapped.
     */
    public static class ModelClickListener implements android.view.View.OnClickListener {
        private ClickHandler Model;

        public ModelClickListener setModel(ClickHandler Model) {
            this.Model = Model;
            return Model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.Model.onClick(view);
        }
    }
}
