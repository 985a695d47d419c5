/*
 * Holds a back button, a content text and a title text plus a bindable ClickHandler.
 * ActivityMore8InfoNewMoreBinding is one binding that fills these in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;

/**
 * Terms text: title and content.
 */
public abstract class ActivityMoreInfoNewMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtTitle;

    /**
     * ActivityMore8InfoNewMoreBinding assigns this field in setListener and reads it in
     * executeBindings.
     */
    @Bindable
    protected ClickHandler listener;

    /**
     * Parameter order is back button, content, title. Callers must keep that order because each
     * view is stored as given.
     */
    protected ActivityMoreInfoNewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBack,
            TextView txtContent,
            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    public abstract void setListener(@Nullable ClickHandler listener);
}
