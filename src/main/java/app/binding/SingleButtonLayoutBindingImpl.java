/*
 * Routes clicks on the single button to a ClickHandler model, while the content layout and title
 * are only located. setModel, which overrides the base declaration, flags bit 0 and requests a
 * rebind. executeBindings later consumes the flags under the lock to set or clear the button's
 * listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prironex.R;

import app.handler.ClickHandler;

public class SingleButtonLayoutBindingImpl extends SingleButtonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // The title is at slot 2 and the content layout at slot 3; the root and the button take 0
        // and 1.
        viewIdMap.put(R.id.txtTitle, 2);
        viewIdMap.put(R.id.linearLayout2, 3);
    }

    // bit 0: model changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public SingleButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {
        // Four slots, matching indices 0 to 3.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdMap));
    }

    private SingleButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments are button, content layout, title, taken from slots 1, 3 and 2.
        super(bindingComponent, root, 0,
                (Button) bindings[1], (LinearLayout) bindings[3],
                (TextView) bindings[2]);
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, discarding bit 0. No work is lost because both bits trigger
     * the same full rewiring in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns false only once a binding pass has reset the flags to 0.
     */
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
        // Returns true only for id 9, and the value is cast to ClickHandler.
        if (9 == variableId) {
            setModel((ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ClickHandler Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler Model = this.model;
        ModelClickListener modelOnClickListener = null;

        // Example: after construction and one setModel the flags are 0x3. Since 0x3 & 0x3 is
        // nonzero, the model's listener is built and attached.
        if ((dirtyFlags & 0x3) != 0) {
            if (Model != null) {
                if (mModelOnClickAndroidViewViewOnClickListener == null) {
                    mModelOnClickAndroidViewViewOnClickListener = new ModelClickListener();
                }
                modelOnClickListener = mModelOnClickAndroidViewViewOnClickListener.setModel(Model);
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            {
                this.button.setOnClickListener(modelOnClickListener);
            }
        }
    }

    private ModelClickListener mModelOnClickAndroidViewViewOnClickListener;

    public static class ModelClickListener implements android.view.View.OnClickListener {
        private ClickHandler Model;

        /**
         * Returns itself only for a non-null model. The caller can pass the result straight to
         * setOnClickListener, which clears the listener when the model is null.
         */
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
