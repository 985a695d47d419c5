/*
 * Collects the chat room views: the message RecyclerView, the input field and send button, and the
 * friend, block, unblock and delete controls. A ClickHandler in the bindable model field is what
 * the layout's expressions read, and it reaches the binding only through setHandler, which a
 * concrete subclass implements. The view fields are final and set once in the constructor, so code
 * may hold on to them for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Chat room: message list, input, send and action buttons, and the block/unblock/friend/delete bar.
 */
public abstract class ChatDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button addFriendButton;
    @NonNull
    public final Button blockButton;
    @NonNull
    public final Button unblockLabel;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button unblockButton;
    @NonNull
    public final TextView blockLabel;

    /**
     * Bindable, so a change can trigger a refresh of the expressions that depend on it; protected,
     * so outside code reaches it only through the subclass.
     */
    @Bindable
    protected ClickHandler model;

    /**
     * Every view argument is positional and several share the type Button, so a caller that swaps
     * two would compile yet attach a control to the wrong field.
     */
    protected ChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton,
            Button sendButton,
            EditText messageInput,
            ImageView logoImage,
            RecyclerView recyclerView,
            Button addFriendButton,
            Button blockButton,
            Button unblockLabel,
            Button deleteButton,
            TextView titleText,
            Button unblockButton,
            TextView blockLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.sendButton = sendButton;
        this.messageInput = messageInput;
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
        this.addFriendButton = addFriendButton;
        this.blockButton = blockButton;
        this.unblockLabel = unblockLabel;
        this.deleteButton = deleteButton;
        this.titleText = titleText;
        this.unblockButton = unblockButton;
        this.blockLabel = blockLabel;
    }

    /**
     * Abstract, so storing the value and any rebinding are left to the concrete subclass; the
     * argument is nullable, so implementations must accept a cleared handler.
     */
    public abstract void setHandler(@Nullable ClickHandler model);
}
