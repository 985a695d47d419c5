/*
 * Abstract data binding for the free charge layout: it keeps the bindable click handler, and a
 * subclass implements setActivity to store it.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * Free charge page.
 */
public abstract class FreeChargeBinding extends ViewDataBinding {

    @Bindable
    protected ClickHandler activity;

    protected FreeChargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActivity(@Nullable ClickHandler activity);
}
