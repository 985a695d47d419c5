/*
 * Binds the main screen layout to a ClickHandler through a single ClickListener adapter that
 * forwards clicks from the tab icons, tab layouts, buttons and tab container. setViewModel or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads and clears the
 * flags under a lock and attaches the adapter, or null when no handler is set, to all eighteen
 * clickable views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prironex.R;
import app.handler.ClickHandler;

public class MainActivityBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views are mapped by id, into slots 19 to 21. mapBindings fills slots 0 to 18
        // from the layout, making the 22 slots it is told to allocate.
        sViewsWithIds.put(R.id.txtTitle, 19);
        sViewsWithIds.put(R.id.tabBar, 20);
        sViewsWithIds.put(R.id.tv_main, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    /**
     * Comes from slot 2 and is kept privately here; it gets the same click listener as the tab
     * views.
     */
    @NonNull
    private final android.widget.RelativeLayout mTabContainer;
    // listeners
    private ClickListener mClickListener;
    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityMainBinding's parameter order, not slot order. For example,
        // btnTabBack comes from slot 18 and imgTabLast from slot 1, while labelTitle takes slot 21
        // (tv_main) and labelTab takes slot 19 (txtTitle).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        // Tags are cleared on the views mapBindings found from the layout. containerTabs,
        // labelTitle and labelTab were found by id and are left alone.
        this.imgTabHome.setTag(null);
        this.imgTabSearch.setTag(null);
        this.imgTabChat.setTag(null);
        this.imgTabMy.setTag(null);
        this.imgTabEtc.setTag(null);
        this.imgTabNew.setTag(null);
        this.btnTabBack.setTag(null);
        this.imgTabLast.setTag(null);
        this.btnTabSend.setTag(null);
        this.btnTabEdit.setTag(null);
        this.imgTabExtra.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTabContainer = (android.widget.RelativeLayout) bindings[2];
        this.mTabContainer.setTag(null);
        this.layoutTabHome.setTag(null);
        this.layoutTabSearch.setTag(null);
        this.layoutTabChat.setTag(null);
        this.layoutTabMy.setTag(null);
        this.layoutTabEtc.setTag(null);
        this.layoutTabNew.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so the first executeBindings pass runs even before any
        // handler is assigned; at that point it attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind without a variable change. It lies inside the 0x3
                // mask tested in executeBindings, so invalidation alone still refreshes the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, and an object that is not a
        // ClickHandler makes the cast throw ClassCastException.
        if (9 == variableId) {
            setViewModel((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1, notifies observers of property 9 and schedules a rebind. A
     * null handler is allowed, and the next rebind then clears every click listener.
     */
    public void setViewModel(@Nullable ClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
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
        // Flags are copied and reset under the lock. A setViewModel call made during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Either bit triggers the rebuild. After invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 0x2, which is non-zero; after setViewModel alone they are 0x1, which is also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // One adapter is created lazily and reused across passes. setValue returns it only
                // for a non-null handler, so with no handler the local stays null.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new ClickListener()) : mClickListener).setValue(viewModel));
                }
        }
        // Every clickable view gets the same adapter, or null, so the handler tells clicks apart
        // by the View it receives.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgTabHome.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.imgTabSearch.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.imgTabChat.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.imgTabMy.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.imgTabEtc.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.imgTabNew.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.btnTabBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.imgTabLast.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.btnTabSend.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.btnTabEdit.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.imgTabExtra.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.mTabContainer.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.layoutTabHome.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.layoutTabSearch.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.layoutTabChat.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.layoutTabMy.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.layoutTabEtc.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.layoutTabNew.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to ClickHandler.onClick; because the class is static, it holds
     * no reference to the binding.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        private ClickHandler value;
        public ClickListener setValue(ClickHandler value) {
            this.value = value;
            // Returning null for a null handler means the adapter is never attached while value is
            // null, which onClick relies on because it calls value without a check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
