/*
 * Keeps final references to the views of a card: left and right constraint layouts, four badge
 * images, a back image, an info layout, a frame layout, and the age, likes, location, nickname and
 * tvVipDday texts. No variable is bound, so callers set every value and listener on these fields
 * themselves. Each field is non-null and assigned once, in the order the constructor receives it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a card; there is no variable.
 */
public abstract class VipCardBinding1 extends ViewDataBinding {
    /**
     * Two separate halves, each its own ConstraintLayout. Changing one half's visibility or size
     * does not touch the other.
     */
    @NonNull
    public final ConstraintLayout cardLeft;
    @NonNull
    public final ConstraintLayout cardRight;
    /**
     * ivBadge1 to ivBadge4 are individual fields. Showing, say, two badges means setting ivBadge1
     * and ivBadge2 and hiding the other two by name.
     */
    @NonNull
    public final ImageView ivBadge1;
    @NonNull
    public final ImageView ivBadge2;
    @NonNull
    public final ImageView ivBadge3;
    @NonNull
    public final ImageView ivBadge4;
    @NonNull
    public final ImageView ivVipBack;
    @NonNull
    public final LinearLayout llVipInfo;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvLikesMessage;
    @NonNull
    public final TextView tvLikesTitle;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvNickname;
    /**
     * Named as it stands, tvVipDday. This class only holds the view and does not format its text.
     */
    @NonNull
    public final TextView tvVipDday;
    /**
     * Declared last, after the texts, and the constructor takes it last too.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Fifteen views arrive in field order. Several share a type, such as the six TextViews, so a
     * swapped pair compiles and binds the wrong view.
     */
    protected VipCardBinding1(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cardLeft,
            ConstraintLayout cardRight,
            ImageView ivBadge1,
            ImageView ivBadge2,
            ImageView ivBadge3,
            ImageView ivBadge4,
            ImageView ivVipBack,
            LinearLayout llVipInfo,
            TextView tvAge,
            TextView tvLikesMessage,
            TextView tvLikesTitle,
            TextView tvLocation,
            TextView tvNickname,
            TextView tvVipDday,
            FrameLayout frameLayout) {
        // The parent call comes first. The assignments after it only copy references.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.ivBadge1 = ivBadge1;
        this.ivBadge2 = ivBadge2;
        this.ivBadge3 = ivBadge3;
        this.ivBadge4 = ivBadge4;
        this.ivVipBack = ivVipBack;
        this.llVipInfo = llVipInfo;
        this.tvAge = tvAge;
        this.tvLikesMessage = tvLikesMessage;
        this.tvLikesTitle = tvLikesTitle;
        this.tvLocation = tvLocation;
        this.tvNickname = tvNickname;
        this.tvVipDday = tvVipDday;
        this.frameLayout = frameLayout;
    }
}
