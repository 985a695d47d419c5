/*
 * Keeps final references to an action image, a title text and a web view, plus a bindable click
 * handler. The views are set once by the constructor. No setter for the handler is declared here.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * Holds the action image, the title and the web view, plus the handler the subclass attaches to the image.
 */
public abstract class WebPageBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final TextView txtTitle;
    /**
     * Only the view is held. Its settings, clients and the page to load are all left to the
     * caller.
     */
    @NonNull
    public final WebView webview;

    /**
     * Bindable and protected, and null until something assigns it.
     */
    @Bindable
    protected ClickHandler handler;

    protected WebPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView actionImage,
            TextView txtTitle,
            WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.txtTitle = txtTitle;
        this.webview = webview;
    }
}
