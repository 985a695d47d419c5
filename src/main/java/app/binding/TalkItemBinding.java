/*
 * Keeps final references to the views of one talk row in the list: a send button, profile and talk
 * images, a badge, an up layout, and age-and-nickname, distance, title and time texts. No variable
 * is bound, so the row's content and the send button's listener must be set on these fields by the
 * owning code.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One talk of the talk board list.
 */
public abstract class TalkItemBinding extends ViewDataBinding {
    /**
     * With no handler in this binding, this button does nothing until a listener is set on it
     * directly.
     */
    @NonNull
    public final Button btnSend;
    @NonNull
    public final ImageView imgProfile;
    @NonNull
    public final ImageView imgTalk;
    @NonNull
    public final ImageView vipBadge;
    @NonNull
    public final LinearLayout llUp;
    /**
     * One text view carries age and nickname together, whereas the grid item keeps txtAge and
     * txtNickname as two fields.
     */
    @NonNull
    public final TextView txtAgeNick;
    @NonNull
    public final TextView txtDistance;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtTime;

    protected TalkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSend,
            ImageView imgProfile,
            ImageView imgTalk,
            ImageView vipBadge,
            LinearLayout llUp,
            TextView txtAgeNick,
            TextView txtDistance,
            TextView txtTitle,
            TextView txtTime) {
        // The parent call must come first. The nine views are then stored once and never
        // reassigned, being final.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.imgProfile = imgProfile;
        this.imgTalk = imgTalk;
        this.vipBadge = vipBadge;
        this.llUp = llUp;
        this.txtAgeNick = txtAgeNick;
        this.txtDistance = txtDistance;
        this.txtTitle = txtTitle;
        this.txtTime = txtTime;
    }
}
