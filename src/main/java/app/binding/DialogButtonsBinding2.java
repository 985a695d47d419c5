/*
 * Holds references to a dialog's close and OK buttons, an icon, six option buttons and seven
 * option labels, plus a bindable click handler. A subclass locates the views and passes them in by
 * position. This class only stores them, so any wiring of clicks or text happens in that subclass
 * or its caller.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.handler.ClickHandler;

/**
 * Abstract, so only a subclass with rebinding logic can be instantiated; all sixteen view fields
 * are final and non-null.
 */
public abstract class DialogButtonsBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final Button btnClose;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final Button btnOption1;
    @NonNull
    public final Button btnOption2;
    @NonNull
    public final Button btnOption3;
    @NonNull
    public final Button btnOption4;
    @NonNull
    public final Button btnOption5;
    @NonNull
    public final Button btnOption6;
    @NonNull
    public final TextView labelOption1;
    @NonNull
    public final TextView labelOption2;
    @NonNull
    public final TextView labelOption3;
    @NonNull
    public final TextView labelOption4;
    @NonNull
    public final TextView labelOption5;
    @NonNull
    public final TextView labelOption6;
    /**
     * There are seven labels but only six option buttons, so labelOption7 has no btnOption field
     * sharing its number.
     */
    @NonNull
    public final TextView labelOption7;
    // variables
    @Bindable
    protected ClickHandler viewModel;
    /**
     * Parameters mirror the field order. A subclass must pass views in exactly this order, because
     * any two of the eight Buttons or seven TextViews could be swapped without a compile error.
     */
    protected DialogButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnClose
        , ImageView imgIcon
        , Button btnOk
        , Button btnOption1
        , Button btnOption2
        , Button btnOption3
        , Button btnOption4
        , Button btnOption5
        , Button btnOption6
        , TextView labelOption1
        , TextView labelOption2
        , TextView labelOption3
        , TextView labelOption4
        , TextView labelOption5
        , TextView labelOption6
        , TextView labelOption7
        ) {
        // The base constructor records the root before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.imgIcon = imgIcon;
        this.btnOk = btnOk;
        this.btnOption1 = btnOption1;
        this.btnOption2 = btnOption2;
        this.btnOption3 = btnOption3;
        this.btnOption4 = btnOption4;
        this.btnOption5 = btnOption5;
        this.btnOption6 = btnOption6;
        this.labelOption1 = labelOption1;
        this.labelOption2 = labelOption2;
        this.labelOption3 = labelOption3;
        this.labelOption4 = labelOption4;
        this.labelOption5 = labelOption5;
        this.labelOption6 = labelOption6;
        this.labelOption7 = labelOption7;
    }
}
