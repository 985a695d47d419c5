/*
 * Binds a home screen layout with a tab bar to a ClickHandler held as the parent's viewModel, so
 * that 16 of its views forward clicks to that handler. It extends ProfileDetailBinding and
 * overrides its setViewModel. The constructor maps the view tree into a 31-slot array, hands 30
 * views to the parent, clears the tags of the clickable ones and marks the binding dirty. Setting
 * the view model sets a dirty bit and asks for a rebind. executeBindings then takes the bits under
 * the lock and installs one shared listener, or null, on every clickable view.
 */
package app.binding;

import app.handler.ClickHandler;

import android.view.View;

import com.prironex.R;

public class HomeTabsBinding extends ProfileDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fourteen views found by id fill slots 17 to 30; slot 0 is the root and slots 1 to 16 hold
     * the tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 17);
        sViewsWithIds.put(R.id.imgLogo, 18);
        sViewsWithIds.put(R.id.txtTitle, 19);
        sViewsWithIds.put(R.id.adContainer, 20);
        sViewsWithIds.put(R.id.megaphoneLayout, 21);
        sViewsWithIds.put(R.id.megaphoneSwitcher, 22);
        sViewsWithIds.put(R.id.flFrag, 23);
        sViewsWithIds.put(R.id.tabBar, 24);
        sViewsWithIds.put(R.id.tv_talk, 25);
        sViewsWithIds.put(R.id.tv_around, 26);
        sViewsWithIds.put(R.id.tv_vip, 27);
        sViewsWithIds.put(R.id.txtMsgCount, 28);
        sViewsWithIds.put(R.id.tv_chat, 29);
        sViewsWithIds.put(R.id.tv_more, 30);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private app.binding.HomeTabsBinding.HandlerClickListener listener;

    public HomeTabsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 31 slots: the root, 16 tagged views and the 14 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HomeTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 30 super arguments follow ProfileDetailBinding's parameter order, so slot indices
        // appear out of sequence; only slot 0 stays local, as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextSwitcher) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the binding markers of the tagged views; views found by id are left as they are.
        this.imgBack.setTag(null);
        this.imgShare.setTag(null);
        this.imgMore.setTag(null);
        this.imgLike.setTag(null);
        this.imgComment.setTag(null);
        this.imgGift.setTag(null);
        this.layoutFooter.setTag(null);
        this.imgAvatar.setTag(null);
        this.layoutStatus.setTag(null);
        this.imgBadge.setTag(null);
        this.layoutActions.setTag(null);
        this.imgCover.setTag(null);
        this.layoutMeta.setTag(null);
        this.imgSticker.setTag(null);
        this.layoutExtra.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelTag3.setTag(null);
        // Links the root view to this binding, then sets the full-rebind bit so the first pass
        // runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. A pending 0x1 is lost, but executeBindings reacts
                // to either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero covers the all-ones initial value as well as bits 0x1 and 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is routed to setViewModel; any other id is rejected with false, and a
        // value of the wrong type fails the cast.
        if (9 == variableId) {
            setViewModel((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked block means a setter that runs during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler viewModel = this.viewModel;
        app.binding.HomeTabsBinding.HandlerClickListener viewModelClickAndroidViewViewOnClickListener = null;

        // Example: a fresh binding holds 0x2 and a later setViewModel adds 0x1, giving 0x3; 0x3 &
        // 0x3 is non-zero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model skips this, so null is installed below and the views stop
                // reporting clicks. Otherwise one listener instance is made once and reused with
                // the new handler.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelClickAndroidViewViewOnClickListener = (((listener == null) ? (listener = new app.binding.HomeTabsBinding.HandlerClickListener()) : listener).setHandler(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All 16 views share one listener; the handler receives the clicked View and must tell
            // the views apart itself.
            this.imgBack.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.imgShare.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.imgMore.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.imgLike.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.imgComment.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.imgGift.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.layoutFooter.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.imgAvatar.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.layoutStatus.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.imgBadge.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.layoutActions.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.imgCover.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.layoutMeta.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.imgSticker.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.layoutExtra.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.labelTag3.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HandlerClickListener implements android.view.View.OnClickListener{
        private ClickHandler handler;
        /**
         * Mutates the shared instance and returns it, or returns null for a null handler.
         */
        public app.binding.HomeTabsBinding.HandlerClickListener setHandler(ClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // In the shown flow, executeBindings only passes a non-null handler to setHandler
            // before installing this listener.
            this.handler.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
