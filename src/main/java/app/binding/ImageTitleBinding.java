/*
 * Abstract binding for a layout with an image and a title text. It holds both views and a bindable
 * ClickHandler model, and a subclass supplies the views through the constructor and wires the
 * model to clicks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class ImageTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;

    @Bindable
    protected ClickHandler model;

    protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
