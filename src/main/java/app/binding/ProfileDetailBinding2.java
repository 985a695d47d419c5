/*
 * Binds a long layout of 56 views and routes clicks from fourteen of them to one ClickHandler:
 * three buttons, ten images and actionLayout. The other views are only resolved and passed to the
 * base, so code outside this binding fills them. The constructor resolves all slots with
 * mapBindings, clears the tags of the tagged views and requests a first rebind. setHandler marks
 * bit 0x1, and executeBindings then puts the same lazily created ClickListener on all fourteen
 * views, or removes it from all of them when the handler is null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prironex.R;
import app.handler.ClickHandler;

public class ProfileDetailBinding2 extends ProfileDetailBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 15 to 55 are found by id. Slots 1 to 14 (the buttons, images and actionLayout) and
        // slot 0 (the root) are found by binding tags, and only the views in slots 1 to 14 get the
        // click listener.
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.tv_nickname, 16);
        sViewsWithIds.put(R.id.tv_rate, 17);
        sViewsWithIds.put(R.id.iv_star1, 18);
        sViewsWithIds.put(R.id.iv_star2, 19);
        sViewsWithIds.put(R.id.iv_star3, 20);
        sViewsWithIds.put(R.id.iv_star4, 21);
        sViewsWithIds.put(R.id.iv_star5, 22);
        sViewsWithIds.put(R.id.llBadges, 23);
        sViewsWithIds.put(R.id.llEx, 24);
        sViewsWithIds.put(R.id.tv_ex_title, 25);
        sViewsWithIds.put(R.id.tv_ex_content, 26);
        sViewsWithIds.put(R.id.tv_age, 27);
        sViewsWithIds.put(R.id.tv_location, 28);
        sViewsWithIds.put(R.id.ll_vehicle, 29);
        sViewsWithIds.put(R.id.tv_vehicle, 30);
        sViewsWithIds.put(R.id.ll_education1, 31);
        sViewsWithIds.put(R.id.tv_education1, 32);
        sViewsWithIds.put(R.id.ll_empty1, 33);
        sViewsWithIds.put(R.id.tv_height, 34);
        sViewsWithIds.put(R.id.tv_job, 35);
        sViewsWithIds.put(R.id.ll_salary, 36);
        sViewsWithIds.put(R.id.tv_salary, 37);
        sViewsWithIds.put(R.id.ll_education2, 38);
        sViewsWithIds.put(R.id.tv_education2, 39);
        sViewsWithIds.put(R.id.tv_smoking, 40);
        sViewsWithIds.put(R.id.ll_empty2, 41);
        sViewsWithIds.put(R.id.tv_body_shape, 42);
        sViewsWithIds.put(R.id.tv_rating_title, 43);
        sViewsWithIds.put(R.id.ratingBar, 44);
        sViewsWithIds.put(R.id.cl_2, 45);
        sViewsWithIds.put(R.id.tv_introduce, 46);
        sViewsWithIds.put(R.id.cl_3, 47);
        sViewsWithIds.put(R.id.tv_personlaity, 48);
        sViewsWithIds.put(R.id.ll_interview, 49);
        sViewsWithIds.put(R.id.tv_interview1, 50);
        sViewsWithIds.put(R.id.tv_interview2, 51);
        sViewsWithIds.put(R.id.tv_interview3, 52);
        sViewsWithIds.put(R.id.cl_4, 53);
        sViewsWithIds.put(R.id.cl_5, 54);
        sViewsWithIds.put(R.id.cl_6, 55);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // listeners
    private ProfileDetailBinding2.ClickListener clickListener;

    // runtime
    private long dirtyFlags = -1;

    public ProfileDetailBinding2(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 56 slots, indexes 0 to 55. Example: R.id.scroll_view maps to 15, so bindings[15] becomes
        // the ScrollView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ProfileDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and must follow the base constructor's parameter order.
        // Swapping two entries of the same widget type would still compile but attach the wrong
        // views to the base's fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.RatingBar) bindings[44]
                , (android.widget.ScrollView) bindings[15]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[30]
            );
        // Clears the tags that mapBindings used to find the fourteen clickable views, after the
        // base constructor has assigned their fields.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.image5.setTag(null);
        this.image6.setTag(null);
        this.image7.setTag(null);
        this.image8.setTag(null);
        this.image9.setTag(null);
        this.image10.setTag(null);
        this.actionLayout.setTag(null);
        // The root LinearLayout is not passed to the base; only this class holds it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requested after every field is set, because the rebind reads the button, image and
        // actionLayout fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x2, which the 0x3 mask still matches. The first
                // pass therefore sets or clears the listeners even if no handler was given.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a handler change (0x1) or a full invalidation (0x2) has not yet been
            // applied by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled; any other id returns false. A non-ClickHandler value under id 9
        // throws ClassCastException.
        if (9 == variableId) {
            setHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@androidx.annotation.Nullable ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are notified at once, but the views only change when executeBindings runs
        // after the requested rebind.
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
        synchronized(this) {
            // The snapshot is taken and cleared under the same lock that setHandler and
            // invalidateAll use. A change that arrives mid-pass therefore leaves a bit set for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileDetailBinding2.ClickListener handlerHandlerOnClickAndroidViewViewOnClickListener = null;
        ClickHandler Handler = this.handler;

        if ((dirtyFlags & 0x3L) != 0) {



                // When Handler is null the local stays null, so every setOnClickListener below
                // removes the listener. Example: setHandler(null) sets 0x1, 0x1 & 0x3 is 1, and
                // all fourteen views lose their click listener.
                if (Handler != null) {
                    // read Handler::onClick
                    handlerHandlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ProfileDetailBinding2.ClickListener()) : clickListener).setHandler(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All fourteen views share one listener instance, so the ClickHandler can tell them
            // apart only by the View it receives in onClick.
            this.firstButton.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
            this.thirdButton.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
            this.image1.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
            this.image2.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
            this.image3.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
            this.image4.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
            this.image5.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
            this.image6.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
            this.image7.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
            this.image8.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
            this.image9.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
            this.image10.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
            this.actionLayout.setOnClickListener(handlerHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private ClickHandler value;
        public ProfileDetailBinding2.ClickListener setHandler(ClickHandler value) {
            this.value = value;
            // Returning null for a null handler keeps a listener with a null value from ever being
            // attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, because executeBindings only attaches this listener after
            // giving it a non-null handler.
            this.value.onClick(arg0); 
        }
    }
}
