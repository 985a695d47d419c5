/*
 * Wraps a layout whose only referenced view is a linear layout, with a bindable click handler for
 * subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.handler.ClickHandler;

public abstract class ContainerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout layoutRoot;
    // variables
    @Bindable
    protected ClickHandler viewModel;
    /**
     * The layout reference is stored once, after the base constructor records the root.
     */
    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }
}
