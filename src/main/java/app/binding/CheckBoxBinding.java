/*
 * Gives direct access to the notification settings screen: eight check boxes, one per setting,
 * plus the logo and title. The screen's ClickHandler comes in through the abstract setActivity,
 * which the concrete subclass implements, and the bindable model field is where the layout's
 * expressions read a handler. All views are final fields set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * Notification settings: eight check boxes, logo and title.
 */
public abstract class CheckBoxBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbMemoNoti;
    @NonNull
    public final CheckBox cbMemoNotiSound;
    @NonNull
    public final CheckBox cbMemoNotiVib;
    @NonNull
    public final CheckBox cbMemoPopNoti;
    @NonNull
    public final CheckBox cbMemoShowNoti;
    @NonNull
    public final CheckBox cbNotiPreview;
    @NonNull
    public final CheckBox cbOffPopNoti;
    @NonNull
    public final CheckBox cbTalkEnable;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView txtTitle;

    /**
     * Bindable, so a change can be announced and the expressions depending on it rerun; protected,
     * so only the binding hierarchy writes it.
     */
    @Bindable
    protected ClickHandler model;

    /**
     * The eight CheckBox arguments share one type, so their order here is the only thing tying
     * each argument to its field; a caller that swaps two would compile and link a box to the
     * wrong setting.
     */
    protected CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbMemoNoti,
            CheckBox cbMemoNotiSound,
            CheckBox cbMemoNotiVib,
            CheckBox cbMemoPopNoti,
            CheckBox cbMemoShowNoti,
            CheckBox cbNotiPreview,
            CheckBox cbOffPopNoti,
            CheckBox cbTalkEnable,
            ImageView imgLogo,
            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbMemoNoti = cbMemoNoti;
        this.cbMemoNotiSound = cbMemoNotiSound;
        this.cbMemoNotiVib = cbMemoNotiVib;
        this.cbMemoPopNoti = cbMemoPopNoti;
        this.cbMemoShowNoti = cbMemoShowNoti;
        this.cbNotiPreview = cbNotiPreview;
        this.cbOffPopNoti = cbOffPopNoti;
        this.cbTalkEnable = cbTalkEnable;
        this.imgLogo = imgLogo;
        this.txtTitle = txtTitle;
    }

    /**
     * Takes the ClickHandler for this screen; the argument is nullable, so a caller may clear it,
     * and the concrete subclass decides how it is stored.
     */
    public abstract void setActivity(@Nullable ClickHandler model);
}
