/*
 * Feeds the room entries, such as those from ChatDatabase.getChatRooms, to a RecyclerView.
 * onBindViewHolder fills each row from the other user's uid and the entry's fields. Row taps and
 * long presses are wired once per holder and passed on to an optional ChatItemClickListener with
 * the current position. A tap on the picture is passed to the ChatItemListener with thumbnail and
 * full image URLs. setChats swaps the list without notifying, so the caller refreshes the views.
 */
package app.talk.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.DateFormatter;
import com.prironex.ads.ToastUtil;
import com.prironex.model.ChatMessage;

import java.util.Date;
import java.util.List;

import app.binding.ItemChatListBinding;
import listener.ChatItemListener;

/**
 * The chat rooms, one row each: the other user's picture and nick-age, the last message, its time
 * and the unread count. A tap on a row and a long press go to the item click listener, a tap on
 * the picture to the image listener.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatViewHolder> {
    /**
     * Receives row taps and long presses with the row's adapter position.
     */
    public interface ChatItemClickListener {
        void onClick(View v, int position);

        void onLongClick(View v, int position);
    }

    private Context context;
    private ChatItemListener listener;
    private ChatItemClickListener itemClickListener;
    private List<ChatMessage> chats;

    public ChatListAdapter(Context context, ChatItemListener listener, List<ChatMessage> chats) {
        this.context = context;
        this.listener = listener;
        this.chats = chats;
    }

    public void setItemClickListener(ChatItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only swaps the reference; nothing is notified here.
     */
    public void setChats(List<ChatMessage> chats) {
        this.chats = chats;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ChatViewHolder holder, int position) {
        ChatMessage chat = chats.get(position);
        // Both URLs are a prefix from user prefs plus the other user's uid plus .jpg, taken from
        // two different prefixes.
        final String thumb = AppState.userPrefs.getThumbnailImageUrl() + chat.otherUid + ".jpg";
        final String image = AppState.userPrefs.getProfileImageUrl() + chat.otherUid + ".jpg";
        ToastUtil.loadThumbnail(holder.binding.imgProfile, thumb);
        holder.binding.imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImageClick(thumb, image);
            }
        });
        holder.binding.txtNickAge.setText(chat.nickAge);
        // The nick-age colour follows the entry's gender.
        holder.binding.txtNickAge.setTextColor(AppState.getGenderColor(chat.isMan()));
        // Content type 1 is an uploaded image's id, not text.
        holder.binding.txtMsg.setText(chat.msgContentType == 1 ? context.getString(R.string.chat_photo) : chat.msg);
        // Passes the formatted send date, not the raw milliseconds, together with the current
        // time.
        holder.binding.txtTime.setText(DateFormatter.getElapsedText(System.currentTimeMillis(), DateFormatter.dateFormat.format(new Date(chat.sendDate))));
        holder.binding.txtUnread.setText(String.valueOf(chat.unread));
        // A count of zero hides the badge while its text is still set.
        holder.binding.txtUnread.setVisibility(chat.unread > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public ItemChatListBinding binding;

        public ChatViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            // Set once per holder and reading getAdapterPosition at click time, so they follow the
            // holder through recycling. A position of -1 is passed on as is.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional, and taps before setItemClickListener are ignored.
                    if (itemClickListener != null) {
                        itemClickListener.onClick(v, getAdapterPosition());
                    }
                }
            });
            v.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onLongClick(v, getAdapterPosition());
                    }
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }
}
