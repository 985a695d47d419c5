/*
 * Gives typed access to the seven views of one list row, including the send button, so code
 * filling the row can set text, images and the badge and attach listeners directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One user of the around list.
 */
public abstract class AroundListItemBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;
    @NonNull
    public final ImageView imgProfile;
    @NonNull
    public final TextView txtAgeNick;
    @NonNull
    public final TextView txtDistance;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final ImageView vipBadge;

    /**
     * The view arguments follow the three base arguments in a fixed order; several share the types
     * TextView and ImageView, so swapping two in a caller would still compile but wire the wrong
     * view.
     */
    protected AroundListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSend,
            ImageView imgProfile,
            TextView txtAgeNick,
            TextView txtDistance,
            TextView txtTime,
            TextView txtTitle,
            ImageView vipBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.imgProfile = imgProfile;
        this.txtAgeNick = txtAgeNick;
        this.txtDistance = txtDistance;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
        this.vipBadge = vipBadge;
    }
}
