/*
 * Holds typed references to an action bar's two buttons, two labels and centre layout, together
 * with a bindable click handler, for a concrete binding subclass to supply and fill in.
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

public abstract class ActionBarBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final Button btnLeft;
    @NonNull
    public final Button btnRight;
    @NonNull
    public final LinearLayout layoutCenter;
    @NonNull
    public final TextView labelLeft;
    @NonNull
    public final TextView labelRight;
    // variables
    @Bindable
    protected ClickHandler viewModel;
    /**
     * Views arrive by position from a subclass and each is stored once in a final field. The
     * references cannot change after construction, and two same-typed arguments passed in swapped
     * order would still compile but bind to the wrong fields.
     */
    protected ActionBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLeft
        , Button btnRight
        , LinearLayout layoutCenter
        , TextView labelLeft
        , TextView labelRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.layoutCenter = layoutCenter;
        this.labelLeft = labelLeft;
        this.labelRight = labelRight;
    }
}
