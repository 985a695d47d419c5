/*
 * Keeps final references to the sign-up form views: nickname and captcha inputs, two gender radio
 * buttons, buttons, texts and images, plus one bindable click handler. The constructor fills every
 * field once. The handler is supplied afterwards through setListener, which subclasses implement.
 * All view fields are non-null, so the layout must contain each of them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * Holds the sign-up views; the six tagged ones (buttonA, buttonB, titleText, inputTwo, layoutFive, divider) share the listener.
 */
public abstract class SignUpBaseImplBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonA;
    @NonNull
    public final Button buttonB;
    /**
     * Typed Button even though it is named titleText. Code that treats it as text still works,
     * since Button extends TextView.
     */
    @NonNull
    public final Button titleText;
    @NonNull
    public final TextView btnMore;
    @NonNull
    public final EditText editNickname;
    @NonNull
    public final ImageView inputTwo;
    @NonNull
    public final ImageView ivCaptcha;
    /**
     * Typed as plain View, so calls specific to a layout class need a cast.
     */
    @NonNull
    public final View llProfile;
    /**
     * rbMan and rbWoman are two separate fields. Whether checking one unchecks the other depends
     * on the layout grouping, not on this class.
     */
    @NonNull
    public final RadioButton rbMan;
    @NonNull
    public final RadioButton rbWoman;
    @NonNull
    public final TextView layoutFive;
    @NonNull
    public final EditText txtCaptcha;
    @NonNull
    public final TextView divider;

    @Bindable
    protected ClickHandler listener;

    protected SignUpBaseImplBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonA,
            Button buttonB,
            Button titleText,
            TextView btnMore,
            EditText editNickname,
            ImageView inputTwo,
            ImageView ivCaptcha,
            View llProfile,
            RadioButton rbMan,
            RadioButton rbWoman,
            TextView layoutFive,
            EditText txtCaptcha,
            TextView divider) {
        // Runs before the assignments, as Java requires. The parent keeps the root and the
        // observed field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.titleText = titleText;
        this.btnMore = btnMore;
        this.editNickname = editNickname;
        this.inputTwo = inputTwo;
        this.ivCaptcha = ivCaptcha;
        this.llProfile = llProfile;
        this.rbMan = rbMan;
        this.rbWoman = rbWoman;
        this.layoutFive = layoutFive;
        this.txtCaptcha = txtCaptcha;
        this.divider = divider;
    }

    /**
     * Nullable, so the shared listener can be cleared. Passing it on to the tagged views is left
     * to the subclass.
     */
    public abstract void setListener(@Nullable ClickHandler listener);
}
