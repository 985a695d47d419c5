/*
 * Binds one row layout by mapping its image view and four text views from their ids into slots 1
 * to 5. The root sits in slot 0. Nothing is bound by expression, so every rebind hook is a no-op.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prironex.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_chat_list: one chat room, its last message, time and unread count; no variable.
 */
public class ItemChatListBinding extends ViewDataBinding {

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the cast in the private constructor; slot 1 is read as an
        // ImageView, and slots 2 to 5 as TextViews.
        viewsWithIds.put(R.id.imgProfile, 1);
        viewsWithIds.put(R.id.txtNickAge, 2);
        viewsWithIds.put(R.id.txtMsg, 3);
        viewsWithIds.put(R.id.txtTime, 4);
        viewsWithIds.put(R.id.txtUnread, 5);
    }

    public final ImageView imgProfile;
    public final TextView txtNickAge;
    public final TextView txtMsg;
    public final TextView txtTime;
    public final TextView txtUnread;

    public ItemChatListBinding(DataBindingComponent bindingComponent, View root) {
        // The size 6 covers slot 0 for the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ItemChatListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        imgProfile = (ImageView) bindings[1];
        txtNickAge = (TextView) bindings[2];
        txtMsg = (TextView) bindings[3];
        txtTime = (TextView) bindings[4];
        txtUnread = (TextView) bindings[5];
        // Clears the root's plain tag; setRootTag then ties the root to this binding so it can be
        // looked up from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
