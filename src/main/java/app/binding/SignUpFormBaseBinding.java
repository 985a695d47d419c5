/*
 * Defines the view set of a sign-up form binding: three buttons, four inputs and four layouts as
 * final public references, plus a bindable ClickHandler for subclasses. Unlike SignUpBaseBinding
 * it declares no abstract setListener, so each subclass decides how the handler is set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

public abstract class SignUpFormBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonOne;
    @NonNull
    public final Button buttonTwo;
    @NonNull
    public final Button buttonThree;
    @NonNull
    public final EditText inputOne;
    @NonNull
    public final EditText inputTwo;
    @NonNull
    public final EditText inputThree;
    @NonNull
    public final EditText inputFour;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout layoutThree;
    @NonNull
    public final LinearLayout layoutFour;
    @Bindable
    protected ClickHandler listener;

    /**
     * Eleven views arrive in declaration order and are assigned one to one. With four EditText and
     * four LinearLayout parameters next to each other, a subclass that swaps two of them still
     * compiles.
     */
    protected SignUpFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button buttonOne, Button buttonTwo, Button buttonThree,
                                    EditText inputOne, EditText inputTwo, EditText inputThree,
                                    EditText inputFour, LinearLayout layoutOne,
                                    LinearLayout layoutTwo, LinearLayout layoutThree,
                                    LinearLayout layoutFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
    }
}
