/*
 * Holds the view references of a card layout with left and right panels, badge images and several
 * text views, and binds no data to any of them. All views are located through mapBindings and
 * handed to the superclass; the binding pass only clears its one dirty bit, and setVariable
 * accepts every id without storing anything. Callers read and change the views directly through
 * the inherited fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prironex.R;

public class VipCardBinding extends VipCardBinding1 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fourteen views are found by id, taking slots 2 to 15; slots 0 and 1 are the two tagged views
     * passed separately.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_left, 2);
        sViewsWithIds.put(R.id.iv_vip_back, 3);
        sViewsWithIds.put(R.id.tv_vip_dday, 4);
        sViewsWithIds.put(R.id.ll_vip_info, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.iv_badge1, 9);
        sViewsWithIds.put(R.id.iv_badge2, 10);
        sViewsWithIds.put(R.id.iv_badge3, 11);
        sViewsWithIds.put(R.id.iv_badge4, 12);
        sViewsWithIds.put(R.id.card_right, 13);
        sViewsWithIds.put(R.id.tv_likes_title, 14);
        sViewsWithIds.put(R.id.tv_likes_message, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only clear the pending state
        synchronized(this) {
            // Clearing the bit is the whole pass, which makes hasPendingBindings false afterwards.
            this.dirtyFlags = 0;
        }
    }

    public VipCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the two tagged views at 0 and 1 plus the fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private VipCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[0]
        );
        // Slot 1 is a LinearLayout kept privately, while slot 0, the FrameLayout, goes to the
        // superclass.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Both tagged views have their layout tags cleared once they are stored in fields.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists here, so the value is set outright rather than combined with
                // others.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and drops the value, since this layout declares no variables
        // to store it in.
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes elsewhere never mark this binding dirty.
        return false;
    }
}
