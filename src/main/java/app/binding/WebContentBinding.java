/*
 * Holds a web page screen's image, title text and WebView plus a bindable ClickHandler field. A
 * subclass locates the views and passes them through the protected constructor, which initialises
 * the data binding base before storing them in final fields.
 */
package app.binding;

import app.handler.ClickHandler;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;
    // variable values
    @Bindable
    protected ClickHandler clickHandler;


    protected WebContentBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TextView titleText
        , WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.webView = webView;
    }
}
