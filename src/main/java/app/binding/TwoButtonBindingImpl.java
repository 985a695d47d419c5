/*
 * Sends clicks on both buttons of the two-button layout to a ClickHandler model and leaves the
 * content layout and title unbound. setModel flags bit 0 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and gives both buttons the same listener, or null
 * when no model is set.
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

public class TwoButtonBindingImpl extends TwoButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // The title goes to slot 3 and the content layout to slot 4; the buttons are 1 and 2 and
        // the root is 0.
        viewIdMap.put(R.id.txtTitle, 3);
        viewIdMap.put(R.id.linearLayout2, 4);
    }

    // bit 0: model changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public TwoButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIdMap));
    }

    private TwoButtonBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The content layout is passed before the title, so slot 4 comes before slot 3.
        super(bindingComponent, root, 0,
                (Button) bindings[1], (Button) bindings[2],
                (LinearLayout) bindings[4], (TextView) bindings[3]);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so the buttons have a null listener
        // until a model arrives.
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
        // Returns true between a flag change and the next binding pass.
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
            // Uses OR rather than assignment so an earlier pending 0x2 survives, leaving the flags
            // at 0x3.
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

        // Example: setModel(null) sets bit 0, and flags of 0x1 pass the mask. Because Model is
        // null, the listener stays null and both buttons are cleared.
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
                this.button1.setOnClickListener(modelOnClickListener);
                this.button2.setOnClickListener(modelOnClickListener);
            }
        }
    }

    private ModelClickListener mModelOnClickAndroidViewViewOnClickListener;

    /**
     * Both buttons share this one instance, so the handler has to use the passed view to tell them
     * apart.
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
