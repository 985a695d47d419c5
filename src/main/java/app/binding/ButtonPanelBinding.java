/*
 * Abstract data binding for a panel of five buttons, an image, two linear layouts and a title
 * text. The constructor only stores the views a subclass passes in, and the ClickHandler model
 * field is left for that subclass to set and tie to clicks.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    @NonNull
    public final Button button1;
    @NonNull
    public final Button button2;
    @NonNull
    public final Button button3;
    @NonNull
    public final Button button4;
    @NonNull
    public final Button button5;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout salaryButtonLayout;
    @NonNull
    public final LinearLayout salaryTitleLayout;
    @NonNull
    public final TextView titleView;

    @Bindable
    protected ClickHandler model;

    /**
     * Views are taken by position, so subclasses must pass them in exactly this parameter order or
     * fields end up holding the wrong views.
     */
    protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button1, Button button2, Button button3, Button button4, Button button5,
        ImageView imageView, LinearLayout salaryButtonLayout, LinearLayout salaryTitleLayout,
        TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.imageView = imageView;
        this.salaryButtonLayout = salaryButtonLayout;
        this.salaryTitleLayout = salaryTitleLayout;
        this.titleView = titleView;
    }
}
