/*
 * Abstract binding for the self-introduction layout: an image, three buttons, two check boxes, a
 * text field and a title, plus a bindable ClickHandler model. The constructor only stores the
 * views it is handed, and a subclass decides which views react to the model.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class SelfIntroBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button button1;
    @NonNull
    public final Button button2;
    @NonNull
    public final Button button3;
    @NonNull
    public final CheckBox checkBox1;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final EditText introEditText;
    @NonNull
    public final TextView titleView;

    @Bindable
    protected ClickHandler model;

    /**
     * Views are taken by position, so the argument order in subclasses must match this parameter
     * list.
     */
    protected SelfIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, Button button1, Button button2, Button button3, CheckBox checkBox1,
        CheckBox checkBox2, EditText introEditText, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.introEditText = introEditText;
        this.titleView = titleView;
    }
}
