/*
 * Wires one ClickHandler to seven views of a contact layout. The constructor maps the layout into
 * an 11-slot view array, passes most views to the parent, clears their tags and marks everything
 * dirty. setClickHandler, or setVariable with id 9, stores the handler and sets a dirty bit, and
 * the rebind it requests runs executeBindings. executeBindings takes and clears the bits under
 * this object's lock and installs one shared HandlerClickListener on each clickable view, or null
 * when there is no handler.
 */
package app.binding;

import app.handler.ClickHandler;

import android.view.View;

import com.prironex.R;

public class ContactBindingImpl extends ContactBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go to slots 8 to 10, after the root and the tagged views in slots 0 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.llContact, 9);
        sViewsWithIds.put(R.id.flFrag, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView extraText;
    // listeners
    private app.binding.ContactBindingImpl.HandlerClickListener listener;

    public ContactBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Super arguments follow the parent's parameter order, not slot order; slots 0 and 6 are kept
     * here as rootLayout and extraText.
     */
    private ContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.extraText = (android.widget.TextView) bindings[6];
        this.extraText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass installs listeners even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which changes nothing because
                // executeBindings treats both bits alike.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; other ids return false and change nothing, and a value that is
        // not a ClickHandler fails the cast.
        if (9 == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@androidx.annotation.Nullable ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the parent was given a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        app.binding.ContactBindingImpl.HandlerClickListener clickHandlerClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits: after construction the flags are 0x2, setClickHandler makes
        // them 0x3, and either value passes here.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler skips this and leaves a null listener, which removes click
                // handling below. Otherwise the one cached listener is created on first use and
                // re-pointed at the handler.
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerClickAndroidViewViewOnClickListener = (((listener == null) ? (listener = new app.binding.ContactBindingImpl.HandlerClickListener()) : listener).setHandler(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstImage.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.secondImage.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.thirdImage.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.extraText.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.firstText.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.secondText.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.thirdText.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HandlerClickListener implements android.view.View.OnClickListener{
        private ClickHandler handler;
        /**
         * Returning null for a null value lets the caller install no listener; otherwise it
         * returns this.
         */
        public app.binding.ContactBindingImpl.HandlerClickListener setHandler(ClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
