/*
 * Keeps final references to the views of one talk cell in the grid: profile and talk images, a
 * badge, and distance, age, nickname and time texts. There is no bindable variable, so callers
 * write content straight into these fields. Every field is non-null and assigned once, in
 * constructor order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One talk of the talk board grid.
 */
public abstract class TalkGridItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgProfile;
    @NonNull
    public final ImageView imgTalk;
    @NonNull
    public final ImageView vipBadge;
    @NonNull
    public final TextView txtDistance;
    @NonNull
    public final TextView txtAge;
    @NonNull
    public final TextView txtNickname;
    @NonNull
    public final TextView txtTime;

    /**
     * The four TextView arguments share one type. Passing txtAge where txtDistance belongs would
     * compile yet show age in the distance slot.
     */
    protected TalkGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgProfile,
            ImageView imgTalk,
            ImageView vipBadge,
            TextView txtDistance,
            TextView txtAge,
            TextView txtNickname,
            TextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfile = imgProfile;
        this.imgTalk = imgTalk;
        this.vipBadge = vipBadge;
        this.txtDistance = txtDistance;
        this.txtAge = txtAge;
        this.txtNickname = txtNickname;
        this.txtTime = txtTime;
    }
}
