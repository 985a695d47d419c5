/*
 * Holds a settings screen's image, action button, five Switch views and title text, together with
 * a bindable ClickHandler field that subclasses assign and bind. The subclass resolves the views
 * and passes them to the protected constructor. The constructor sets up the data binding base and
 * then stores each view in a final field.
 */
package app.binding;

import app.handler.ClickHandler;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Switch pushSwitch;
    @NonNull
    public final Switch soundSwitch;
    @NonNull
    public final Switch vibrationSwitch;
    @NonNull
    public final Switch chatSwitch;
    @NonNull
    public final Switch emailSwitch;
    @NonNull
    public final TextView titleText;
    // variable values
    @Bindable
    protected ClickHandler clickHandler;


    /**
     * Five parameters share the Switch type, so a caller that reorders them still compiles but
     * binds the wrong switch to each field.
     */
    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , Button actionButton
        , Switch pushSwitch
        , Switch soundSwitch
        , Switch vibrationSwitch
        , Switch chatSwitch
        , Switch emailSwitch
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.pushSwitch = pushSwitch;
        this.soundSwitch = soundSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.chatSwitch = chatSwitch;
        this.emailSwitch = emailSwitch;
        this.titleText = titleText;
    }
}
