/*
 * Holds a row's left and right LinearLayouts and a bindable ClickHandler. A subclass supplies the
 * two layouts through the protected constructor and must implement setClickHandler to accept a new
 * handler.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class ClickableRowBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    // variable values
    @Bindable
    protected ClickHandler clickHandler;


    protected ClickableRowBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
    /**
     * The parameter is marked nullable, so an implementation must cope with a null handler.
     */
    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

}
