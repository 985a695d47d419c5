/*
 * Binds one row layout by mapping four child views from their ids into slots 1 to 4 of the array
 * that mapBindings builds. The root takes slot 0. Nothing is bound by expression, so the rebind
 * hooks are empty.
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
 * Binding of item_chat_detail: one message of a chat room, text or image; no variable.
 */
public class ItemChatDetailBinding extends ViewDataBinding {

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the cast in the private constructor; the array size of 5
        // given to mapBindings leaves slot 0 for the root.
        viewsWithIds.put(R.id.txtNickAge, 1);
        viewsWithIds.put(R.id.txtMsg, 2);
        viewsWithIds.put(R.id.imgMsg, 3);
        viewsWithIds.put(R.id.txtTime, 4);
    }

    public final TextView txtNickAge;
    public final TextView txtMsg;
    public final ImageView imgMsg;
    public final TextView txtTime;

    public ItemChatDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Chains to the private constructor so the mapped array is built once and then read field
        // by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ItemChatDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        txtNickAge = (TextView) bindings[1];
        txtMsg = (TextView) bindings[2];
        imgMsg = (ImageView) bindings[3];
        txtTime = (TextView) bindings[4];
        // Clears the root's plain tag before setRootTag links the root to this binding.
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
