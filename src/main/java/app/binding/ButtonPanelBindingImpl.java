/*
 * Binds the button panel layout to a ClickHandler model. Views are pulled from a slot array into
 * fields, and clicks on the five buttons and the image are routed to the model. setModel only sets
 * a dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and installs one shared listener, so dirtyFlags is the state both sides share.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prironex.R;

import app.handler.ClickHandler;

public class ButtonPanelBindingImpl extends ButtonPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Assigns slots to ids that carry no binding expression: the title gets 7, the salary
        // title 8 and the salary buttons 9. Slots 0 to 6 hold the root, the image and the buttons.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtTitle, 7);
        viewIdMap.put(R.id.ll_salary_title, 8);
        viewIdMap.put(R.id.ll_salary_button, 9);
    }

    // bit 0: model changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ButtonPanelBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {
        // The 10 is the size of the slot array, one more than the highest slot used.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewIdMap));
    }

    private ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The buttons are not in slot order: button3 takes slot 5 and button4 takes slot 4.
        super(bindingComponent, root, 0,
                (Button) bindings[2], (Button) bindings[3],
                (Button) bindings[5], (Button) bindings[4],
                (Button) bindings[6], (ImageView) bindings[1],
                (LinearLayout) bindings[9], (LinearLayout) bindings[8],
                (TextView) bindings[7]);
        // Clears the tags mapBindings used to find these views.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules a first pass. With no model set yet, that
        // pass sets each click listener to null.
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
            setModel((ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ClickHandler Model) {
        this.model = Model;
        synchronized (this) {
            // The OR keeps any pending full rebind: right after construction the flags go from 0x2
            // to 0x3.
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
            // Taking and clearing the flags in one locked step means a setModel that arrives
            // during this pass sets a fresh bit and gets its own pass.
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
                // One listener is reused and pointed at the newest model. Its setModel returns
                // null for a null model, so the views below lose their click handling.
                modelOnClickListener = mModelOnClickAndroidViewViewOnClickListener.setModel(Model);
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            {
                this.button1.setOnClickListener(modelOnClickListener);
                this.button2.setOnClickListener(modelOnClickListener);
                this.button3.setOnClickListener(modelOnClickListener);
                this.button4.setOnClickListener(modelOnClickListener);
                this.button5.setOnClickListener(modelOnClickListener);
                this.imageView.setOnClickListener(modelOnClickListener);
            }
        }
    }

    private ModelClickListener mModelOnClickAndroidViewViewOnClickListener;

    /**
     * Passes the clicked view along unchanged, so one handler serves all six views.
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
