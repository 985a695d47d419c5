/*
 * Wires the image in the image-title layout to a ClickHandler model and leaves the title text
 * unbound. setModel stores the model, marks bit 0 and asks for a rebind. The binding pass then
 * reads and clears the flags under the lock and sets or clears the image's click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prironex.R;

import app.handler.ClickHandler;

public class ImageTitleBindingImpl extends ImageTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Only the title needs a slot here, slot 2. mapBindings places the root at 0 and the image
        // at 1.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtTitle, 2);
    }

    // bit 0: model changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ImageTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {
        // Three slots: root, image and title.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }

    private ImageTitleBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1], (TextView) bindings[2]);
        // Only the image and the root have their tags cleared; the title, located by id, is left
        // as it is.
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call comes after every field is set because it schedules a pass that reads them.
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
        // Any other id is refused with false. For id 9, a value that is not a ClickHandler makes
        // the cast throw ClassCastException.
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
        // A local copy of the flags is taken under the lock. For example, flags of 0x3 after a
        // model was set following construction are handled once here and reset to 0.
        long dirtyFlags = 0;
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
                modelOnClickListener = mModelOnClickAndroidViewViewOnClickListener.setModel(Model);
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            {
                // With a null model this passes null, removing any listener that an earlier model
                // had installed.
                this.imageView.setOnClickListener(modelOnClickListener);
            }
        }
    }

    private ModelClickListener mModelOnClickAndroidViewViewOnClickListener;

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
