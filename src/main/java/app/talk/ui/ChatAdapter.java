/*
 * Feeds one room's message list to a RecyclerView. The screen passes in the starting list and the
 * room entry; updateItems appends newer rows, and removeMessage drops one by id. getLastMessageId
 * tells the caller which id to load after, for example through ChatDatabase.loadMessages.
 * onBindViewHolder picks the side, the name line and text or image for each row. Image taps go to
 * the ChatItemListener.
 */
package app.talk.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.DateFormatter;
import com.prironex.ads.ToastUtil;
import com.prironex.model.ChatMessage;

import java.util.Date;
import java.util.List;

import app.binding.ItemChatDetailBinding;
import listener.ChatItemListener;

/**
 * The messages of one chat room, oldest first. Received messages (isMine 1) sit on the left under
 * the other user's nick-age, the user's own on the right. Content type 1 is an uploaded image,
 * shown from its id and opened large on a tap; other types are text.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageViewHolder> {
    private Context context;
    private ChatItemListener listener;
    private List<ChatMessage> messages;
    /**
     * The room entry; only its nickAge is read, and it is shown over every received message.
     */
    private ChatMessage channel;

    public ChatAdapter(Context context, ChatItemListener listener, List<ChatMessage> messages, ChatMessage channel) {
        this.context = context;
        this.listener = listener;
        this.messages = messages;
        this.channel = channel;
    }

    /** The _id of the newest message shown, -1 when there is none. */
    public int getLastMessageId() {
        // Lists are kept oldest first, so the last element holds the largest id.
        return messages.isEmpty() ? -1 : messages.get(messages.size() - 1)._id;
    }

    /** Adds the messages stored after getLastMessageId. */
    public void updateItems(List<ChatMessage> items) {
        // Taken before addAll, so with 5 shown and 2 added the inserted range is positions 5 and
        // 6.
        int begin = messages.size();
        messages.addAll(items);
        notifyItemRangeInserted(begin, items.size());
    }

    public void removeMessage(int id) {
        // ChatMessage equality is by _id.
        int position = messages.indexOf(new ChatMessage(id));
        // An id not in the list leaves it unchanged.
        if (position >= 0) {
            messages.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        ChatMessage message = messages.get(position);
        ItemChatDetailBinding binding = holder.binding;
        // isMine 1 marks a received message here, as the class comment states.
        boolean received = message.isMine == 1;
        ((LinearLayout) binding.getRoot()).setGravity(received ? Gravity.START : Gravity.END);
        // Set on every bind but hidden for the user's own messages.
        binding.txtNickAge.setText(channel.nickAge);
        binding.txtNickAge.setVisibility(received ? View.VISIBLE : View.GONE);
        // sendDate is taken as epoch milliseconds.
        binding.txtTime.setText(DateFormatter.dateFormat.format(new Date(message.sendDate)));
        if (message.msgContentType == 1) {
            // The image URL is the prefix plus the id plus .jpg: an id abc gives prefix + abc.jpg.
            final String image = AppState.userPrefs.getMessageImageUrl() + message.msg + ".jpg";
            ToastUtil.loadImage(binding.imgMsg, image);
            binding.imgMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same URL goes in both listener arguments, where ChatListAdapter passes a
                    // thumbnail and a full image.
                    listener.onImageClick(image, image);
                }
            });
            // Both branches set both visibilities, because holders are reused for rows of the
            // other type.
            binding.imgMsg.setVisibility(View.VISIBLE);
            binding.txtMsg.setVisibility(View.GONE);
        } else {
            binding.txtMsg.setText(message.msg);
            binding.txtMsg.setBackgroundColor(ContextCompat.getColor(context, received ? R.color.chat_other : R.color.chat_mine));
            binding.txtMsg.setVisibility(View.VISIBLE);
            binding.imgMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public ItemChatDetailBinding binding;

        public MessageViewHolder(View v) {
            super(v);
            // Binds the inflated item_chat_detail view to its generated binding.
            binding = DataBindingUtil.bind(v);
        }
    }
}
