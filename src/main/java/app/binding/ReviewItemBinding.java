/*
 * Holds the views of a layout with no variables: mapBindings collects 23 slots, the root at 0 and
 * 22 views found by id at 1 to 22, and the private constructor passes the 22 views to the
 * superclass. Nothing is ever bound, so executeBindings only clears the single dirty bit that
 * invalidateAll sets.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prironex.R;

public class ReviewItemBinding extends ReviewBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id gets its own slot from 1 to 22; two ids sharing a slot, or a slot of 23 or more,
        // would no longer fit the array size passed to mapBindings.
        sViewsWithIds.put(R.id.rl_profile_info, 1);
        sViewsWithIds.put(R.id.iv_review_user, 2);
        sViewsWithIds.put(R.id.tv_review_user, 3);
        sViewsWithIds.put(R.id.tv_review_created_date, 4);
        sViewsWithIds.put(R.id.btn_report_review, 5);
        sViewsWithIds.put(R.id.btn_delete_review, 6);
        sViewsWithIds.put(R.id.iv_star1, 7);
        sViewsWithIds.put(R.id.iv_star2, 8);
        sViewsWithIds.put(R.id.iv_star3, 9);
        sViewsWithIds.put(R.id.iv_star4, 10);
        sViewsWithIds.put(R.id.iv_star5, 11);
        sViewsWithIds.put(R.id.btn_open_review, 12);
        sViewsWithIds.put(R.id.rl_review, 13);
        sViewsWithIds.put(R.id.tv_review, 14);
        sViewsWithIds.put(R.id.rl_answer, 15);
        sViewsWithIds.put(R.id.iv_answer, 16);
        sViewsWithIds.put(R.id.tv_answer_user, 17);
        sViewsWithIds.put(R.id.tv_answer_created_date, 18);
        sViewsWithIds.put(R.id.btn_report_answer, 19);
        sViewsWithIds.put(R.id.btn_delete_answer, 20);
        sViewsWithIds.put(R.id.btn_open_answer, 21);
        sViewsWithIds.put(R.id.tv_answer, 22);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ReviewItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 id slots plus slot 0 for the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ReviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Example:
        // btn_delete_answer is mapped to slot 20, and bindings[20] is the first argument, cast to
        // Button; swapping two same-typed arguments would compile but attach the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[20]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[21]
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[19]
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 0 is not in the id table; it holds the root, whose tag is then cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from each invalidateAll, including the one in the constructor, until the next
            // pass, since nothing else sets a flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag under the lock is the entire pass; no view is changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
