/*
 * Declares the image preview binding: the large image and thumbnail views, plus a bindable click
 * handler whose setter subclasses must supply.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * Image preview: thumbnail under the large image.
 */
public abstract class ActivityImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bigImage;
    @NonNull
    public final ImageView smallImage;

    /**
     * Protected so the subclass can store it; setClickHandler is the only path that marks the
     * binding dirty.
     */
    @Bindable
    protected ClickHandler clickHandler;

    protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bigImage,
            ImageView smallImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigImage = bigImage;
        this.smallImage = smallImage;
    }

    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);
}
