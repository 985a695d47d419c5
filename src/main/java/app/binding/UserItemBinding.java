/*
 * Binds a user list item layout that has no variables or expressions. It only resolves eight
 * views, passes seven of them to TalkGridItemBinding and keeps the root LinearLayout. Its dirty
 * flag just records that a refresh was requested, and executeBindings clears it without touching
 * any view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserItemBinding extends TalkGridItemBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids fill slots 1 to 7 of the eight-entry array from mapBindings; slot 0 is the
        // root layout.
        viewsWithIds.put(com.prironex.R.id.imgTalk, 1);
        viewsWithIds.put(com.prironex.R.id.txtNickname, 2);
        viewsWithIds.put(com.prironex.R.id.imgVip, 3);
        viewsWithIds.put(com.prironex.R.id.imgProfile, 4);
        viewsWithIds.put(com.prironex.R.id.txtGenderAge, 5);
        viewsWithIds.put(com.prironex.R.id.txtTime, 6);
        viewsWithIds.put(com.prironex.R.id.txtDistance, 7);
    }

    /**
     * Only bit 0x1 is used. invalidateAll sets it and executeBindings resets it.
     */
    private long dirtyFlags = -1;

    public UserItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No view updates depend on the flags, so clearing them is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    private UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the argument order. The imgProfile view in slot 4 goes first, then imgTalk
        // and imgVip. After them come the distance, gender-age, nickname and time text views from
        // slots 7, 5, 2 and 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, since every other view was located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
