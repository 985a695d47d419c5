/*
 * Exposes nine views of one screen as final fields, set once in the constructor, plus one bindable
 * ClickHandler that layout expressions read. No setter for the handler is declared here, so a
 * concrete subclass must supply the way it is assigned.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * Holds the three tagged images and texts that share the click handler, the fragment frame, the contact row and the title.
 */
public abstract class ContactBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final FrameLayout flFrag;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final LinearLayout llContact;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView txtTitle;

    /**
     * Bindable so that, once the subclass assigns it, the bindings that read it can be refreshed;
     * protected, so only the binding hierarchy touches it directly.
     */
    @Bindable
    protected ClickHandler clickHandler;

    /**
     * Arguments are positional: the first, second and third images and texts are interleaved with
     * flFrag and llContact, and several share a type, so callers must keep this exact order.
     */
    protected ContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstImage,
            ImageView secondImage,
            FrameLayout flFrag,
            ImageView thirdImage,
            LinearLayout llContact,
            TextView thirdText,
            TextView firstText,
            TextView secondText,
            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.flFrag = flFrag;
        this.thirdImage = thirdImage;
        this.llContact = llContact;
        this.thirdText = thirdText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.txtTitle = txtTitle;
    }
}
