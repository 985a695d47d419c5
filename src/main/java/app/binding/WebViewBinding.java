/*
 * Declares a web page screen binding that holds an image view, a title and a WebView plus a
 * bindable ClickHandler. Subclasses decide how setListener stores the handler and applies it to
 * these views.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;
    @Bindable
    protected ClickHandler listener;

    /**
     * Stores the three view references after the ViewDataBinding base call.
     */
    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView imageView, TextView titleText,
                             WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.webView = webView;
    }
    public abstract void setListener(@Nullable ClickHandler listener);


}
