/*
 * Abstract data binding for the warning layout: it exposes the back button and the web view found
 * in the inflated view, and it keeps the bindable click handler that a subclass stores through
 * setActivity.
 */
package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * Web page with a back button.
 */
public abstract class WarningBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final WebView webView;

    @Bindable
    protected ClickHandler activity;

    /**
     * Both views come from the subclass's lookup and are final, so callers can use the web view as
     * soon as the binding exists.
     */
    protected WarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnBack,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.webView = webView;
    }

    public abstract void setActivity(@Nullable ClickHandler activity);
}
