/*
 * Holds typed references to the five views of one grid cell, so code filling the cell reaches them
 * without view lookups; a concrete subclass hands them in through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One user of the around grid.
 */
public abstract class AroundGridItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgProfile;
    @NonNull
    public final ImageView vipBadge;
    @NonNull
    public final TextView txtDistance;
    @NonNull
    public final TextView txtAge;
    @NonNull
    public final TextView txtNickname;

    /**
     * The three leading arguments go straight to ViewDataBinding, and each view is then stored
     * once in a final field, so no field changes for the life of the binding.
     */
    protected AroundGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgProfile,
            ImageView vipBadge,
            TextView txtDistance,
            TextView txtAge,
            TextView txtNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfile = imgProfile;
        this.vipBadge = vipBadge;
        this.txtDistance = txtDistance;
        this.txtAge = txtAge;
        this.txtNickname = txtNickname;
    }
}
