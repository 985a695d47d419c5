/*
 * Holds three FrameLayout tab containers of a layout, set once by a subclass through the protected
 * constructor. It declares no bindable variable.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabContainerBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final FrameLayout firstTab;
    @NonNull
    public final FrameLayout secondTab;
    @NonNull
    public final FrameLayout thirdTab;


    protected TabContainerBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout firstTab
        , FrameLayout secondTab
        , FrameLayout thirdTab
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
    }
}
