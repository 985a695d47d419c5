/*
 * Abstract base binding that keeps the footer's more button as a final field; a subclass finds the
 * button and passes it through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * List footer with the more button.
 */
public abstract class FooterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnMore;

    protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
    }
}
