/*
 * Holds references to a row's left and right buttons, its bottom layout and title label, plus a
 * bindable click handler, for a subclass that locates these views to fill in.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.handler.ClickHandler;

public abstract class ButtonRowBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button btnLeft;
    @NonNull
    public final Button btnRight;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final TextView labelTitle;
    // variables
    @Bindable
    protected ClickHandler viewModel;
    /**
     * Each view is stored in a final field right after the base constructor records the root, so
     * the references stay fixed for the binding's lifetime.
     */
    protected ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLeft
        , Button btnRight
        , LinearLayout layoutBottom
        , TextView labelTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.layoutBottom = layoutBottom;
        this.labelTitle = labelTitle;
    }
}
