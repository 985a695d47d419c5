/*
 * Abstract data binding for the intro layout: it exposes the two buttons found in the inflated
 * view and keeps the bindable click handler that a subclass stores through setActivity.
 */
package binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * Intro: start and join buttons.
 */
public abstract class IntroBinding extends ViewDataBinding {
    @NonNull
    public final Button btnJoin;
    @NonNull
    public final Button btnMain;

    @Bindable
    protected ClickHandler activity;

    /**
     * The buttons come from the subclass's view lookup and are kept final, so callers can reach
     * them as soon as the binding exists.
     */
    protected IntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnJoin,
            Button btnMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoin = btnJoin;
        this.btnMain = btnMain;
    }

    public abstract void setActivity(@Nullable ClickHandler activity);
}
