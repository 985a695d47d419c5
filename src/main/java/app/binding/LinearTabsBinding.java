/*
 * Holds references to three tab layouts and a bindable click handler, and requires each subclass
 * to provide setViewModel for assigning that handler.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.handler.ClickHandler;

public abstract class LinearTabsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout layoutTab1;
    @NonNull
    public final LinearLayout layoutTab2;
    @NonNull
    public final LinearLayout layoutTab3;
    // variables
    @Bindable
    protected ClickHandler viewModel;
    protected LinearTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutTab1
        , LinearLayout layoutTab2
        , LinearLayout layoutTab3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTab1 = layoutTab1;
        this.layoutTab2 = layoutTab2;
        this.layoutTab3 = layoutTab3;
    }
    /**
     * Declared abstract, so each subclass decides how storing the handler triggers rebinding; the
     * parameter is marked nullable.
     */
    public abstract void setViewModel(@Nullable ClickHandler ViewModel);

}
