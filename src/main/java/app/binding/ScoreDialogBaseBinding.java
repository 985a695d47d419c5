/*
 * Declares a score dialog binding that holds two buttons, a container, a score text view and a
 * bindable ClickHandler. It leaves to subclasses how the handler is stored and applied.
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

public abstract class ScoreDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonLeft;
    @NonNull
    public final Button buttonRight;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView scoreText;
    @Bindable
    protected ClickHandler listener;

    /**
     * Stores the four view references after the ViewDataBinding base call; _localFieldCount is
     * passed through unchanged.
     */
    protected ScoreDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button buttonLeft, Button buttonRight, LinearLayout container,
                                TextView scoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.container = container;
        this.scoreText = scoreText;
    }
}
