/*
 * Connects the self-introduction layout to a ClickHandler model. The image, three buttons and two
 * check boxes all send their clicks to it, while the text field and title stay unbound. Model
 * changes only set dirtyFlags and request a rebind. The later binding pass reads and clears the
 * flags under the lock and sets the listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prironex.R;

import app.handler.ClickHandler;

public class SelfIntroBindingImpl extends SelfIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // The title and the text field get slots 7 and 8. The root and the clickable views fill
        // slots 0 to 6 through their binding tags.
        viewIdMap.put(R.id.txtTitle, 7);
        viewIdMap.put(R.id.et_self_introduce, 8);
    }

    // bit 0: model changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public SelfIntroBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewIdMap));
    }

    private SelfIntroBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots jump around: button1 is 5, button2 is 3, button3 is 6, checkBox1 is 4 and
        // checkBox2 is 2. The casts here therefore depend on the layout's slot order.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1], (Button) bindings[5],
                (Button) bindings[3], (Button) bindings[6],
                (CheckBox) bindings[4],
                (CheckBox) bindings[2],
                (EditText) bindings[8], (TextView) bindings[7]);
        this.imageView.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.checkBox1.setTag(null);
        this.checkBox2.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs even if setModel is never called.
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
            // Bit 0 marks the model as changed, and the OR keeps bit 1 if a full rebind is still
            // pending.
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 9 that setVariable accepts for the model.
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
        // Swapping the flags out under the lock lets another thread mark new changes while this
        // pass runs, without those changes being cleared here.
        synchronized (this) {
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
                // One listener object is reused. A null model yields a null listener, so all six
                // views below drop their click handling.
                modelOnClickListener = mModelOnClickAndroidViewViewOnClickListener.setModel(Model);
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            {
                this.imageView.setOnClickListener(modelOnClickListener);
                this.button1.setOnClickListener(modelOnClickListener);
                this.button2.setOnClickListener(modelOnClickListener);
                this.button3.setOnClickListener(modelOnClickListener);
                this.checkBox1.setOnClickListener(modelOnClickListener);
                this.checkBox2.setOnClickListener(modelOnClickListener);
            }
        }
    }

    private ModelClickListener mModelOnClickAndroidViewViewOnClickListener;

    /**
     * The check boxes get this listener too, so the handler receives their clicks along with the
     * buttons' clicks.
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
