/*
 * Collects fifteen views of a profile editing layout, from buttons and check boxes to radio
 * buttons and text views, together with a bindable ClickHandler. A subclass locates the views,
 * passes them in constructor order and implements setClickHandler to take a new handler. The
 * constructor initialises the data binding base with the component, root and observed-field count
 * before filling the final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class ProfileEditBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final CheckBox agreeCheck;
    @NonNull
    public final CheckBox notifyCheck;
    @NonNull
    public final CheckBox autoLoginCheck;
    @NonNull
    public final EditText nameText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final View divider;
    @NonNull
    public final RadioButton maleRadio;
    @NonNull
    public final RadioButton femaleRadio;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView countText;
    // variable values
    @Bindable
    protected ClickHandler clickHandler;


    /**
     * The argument order must match the order the subclass uses. The types alone cannot catch a
     * swap between same-typed views such as the three buttons, three check boxes or two radio
     * buttons.
     */
    protected ProfileEditBinding(Object bindingComponent, View root, int localFieldCount
        , Button saveButton
        , Button cancelButton
        , Button deleteButton
        , CheckBox agreeCheck
        , CheckBox notifyCheck
        , CheckBox autoLoginCheck
        , EditText nameText
        , ImageView avatarImage
        , ImageView badgeImage
        , View divider
        , RadioButton maleRadio
        , RadioButton femaleRadio
        , TextView titleText
        , TextView hintText
        , TextView countText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.agreeCheck = agreeCheck;
        this.notifyCheck = notifyCheck;
        this.autoLoginCheck = autoLoginCheck;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.divider = divider;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.titleText = titleText;
        this.hintText = hintText;
        this.countText = countText;
    }
    /**
     * The parameter is nullable, so implementations must accept null as a handler.
     */
    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

}
