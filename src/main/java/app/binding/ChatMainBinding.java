/*
 * Holds the chat list tab views: the room RecyclerView, the layout shown when the list is empty,
 * and four text controls for the filter, delete and read actions. A ClickHandler comes in only
 * through the abstract setHandler, and the view fields are final and set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.handler.ClickHandler;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Chat list tab: room list, empty view, all/friend filters, delete all and read all.
 */
public abstract class ChatMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView chatList;
    @NonNull
    public final TextView allChatText;
    @NonNull
    public final TextView allDeleteText;
    @NonNull
    public final TextView allReadText;
    @NonNull
    public final TextView friendChatText;

    /**
     * Bindable, so a change can cause the expressions that read it to be bound again.
     */
    @Bindable
    protected ClickHandler model;

    protected ChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout emptyLayout,
            RecyclerView chatList,
            TextView allChatText,
            TextView allDeleteText,
            TextView allReadText,
            TextView friendChatText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.chatList = chatList;
        this.allChatText = allChatText;
        this.allDeleteText = allDeleteText;
        this.allReadText = allReadText;
        this.friendChatText = friendChatText;
    }

    /**
     * Accepts null, so implementations must tolerate a cleared handler; the concrete subclass
     * decides how the value is stored and when bindings rerun.
     */
    public abstract void setHandler(@Nullable ClickHandler model);
}
