/*
 * Keeps final references to two buttons, a message input, its layout and a description text, plus
 * a bindable click handler. The views are fixed by the constructor. Unlike the other handler
 * bases, this class declares no setter for the handler.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * Holds the two buttons, the message input, its layout and the description, plus the handler the subclass attaches to the buttons.
 */
public abstract class TalkMessageBindingBase extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    /**
     * Reading what the user typed means calling getText on this field. The binding does not mirror
     * the input anywhere.
     */
    @NonNull
    public final EditText editTalkBody;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView txtMsgDesc;

    /**
     * Protected and bindable, but with no setter in this class. Any way to change it must come
     * from a subclass.
     */
    @Bindable
    protected ClickHandler handler;

    protected TalkMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button firstButton,
            Button secondButton,
            EditText editTalkBody,
            LinearLayout linearLayout2,
            TextView txtMsgDesc) {
        // The super call runs first, as Java requires, before the five views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.editTalkBody = editTalkBody;
        this.linearLayout2 = linearLayout2;
        this.txtMsgDesc = txtMsgDesc;
    }
}
