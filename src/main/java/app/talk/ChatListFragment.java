/*
 * Shows chat rooms loaded from the local ChatDatabase, with an all/friend tab filter, bulk delete,
 * mark-all-read and long-press delete of one room. refreshList builds a new adapter on each call,
 * while notifyChatChanged reuses it. Both reload the shared chats list with the filter chosen by
 * friendTab. While its view exists, the fragment keeps actionListener in the static
 * DefaultListeners slot, so outside code can ask for reloads by sending string constants. onPause
 * saves the scroll position and onResume restores it. A pending channel id or a push flag can open
 * a room directly.
 */
package app.talk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.DefaultListeners;
import com.prironex.ads.Navigator;
import com.prironex.ads.ToastUtil;
import com.prironex.chatdetail.ChatDetailActivity;
import com.prironex.chatdetail.ImagePreviewActivity;
import com.prironex.model.BaseResponse;
import com.prironex.model.ChatMessage;
import com.prironex.network.ApiClient;

import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.util.List;

import app.base.BaseFragment;
import app.binding.ChatMainBinding;
import app.chat.ChatDatabase;
import listener.ChatItemListener;
import app.callback.ActionCallback;
import app.decoration.ChatItemDecoration2;
import app.talk.loader.ChatLoader;
import app.talk.loader.ChatMarkReadLoader;
import dialog.ConfirmDialog;
import app.talk.ui.ChatListAdapter;

/**
 * 채팅방 목록 화면.
 */
public class ChatListFragment extends BaseFragment {
    private ChatMainBinding binding;
    /**
     * Click handlers look rooms up here by adapter position, so this must be the same list the
     * adapter shows. Both reload methods replace it.
     */
    private List<ChatMessage> chats;
    private ChatListAdapter adapter;
    private ChatItemDecoration2 itemDecoration;
    /**
     * False lists every room. True filters by the user's saved friend filter. Only the tab clicks
     * change it.
     */
    private boolean friendTab = false;
    /**
     * -1 means nothing has been saved yet, so onResume skips the restore until onPause has run
     * once.
     */
    private int scrollPosition = -1;
    /**
     * Distance from the list's top padding to the first child's top, used together with
     * scrollPosition.
     */
    private int scrollOffset;

    /**
     * Opens the image preview and passes both image URLs as extras named small and big.
     */
    private ChatItemListener chatSelectListener = new ChatItemListener() {
        @Override
        public void onImageClick(String small, String big) {
            Navigator.startWithExtras(ImagePreviewActivity.class, new BasicNameValuePair("small", small), new BasicNameValuePair("big", big));
        }
    };
    /**
     * The text is compared with resource constants. The refresh action rebuilds the list. The chat
     * and delete actions reload the data in place so the scroll position is kept. Other text does
     * nothing, and onCount is ignored.
     */
    private DefaultListeners.ValueCallback actionListener = new DefaultListeners.ValueCallback() {
        @Override
        public void onText(String msg) {
            if (getString(R.string.const_action_refresh).equals(msg)) {
                refreshList();
            } else if (getString(R.string.const_action_chat).equals(msg) || getString(R.string.const_action_delete).equals(msg)) {
                notifyChatChanged();
            }
        }

        @Override
        public void onCount(int count) {
        }
    };


    /**
     * Opens the ChatLoader dialog. Its action asks the server to delete all chats and, only on
     * success, wipes every local message, refreshes the count and reloads. No request is sent
     * while chats is still null, that is, before refreshList has run.
     */
    private void deleteAllChats() {
        ChatLoader.create(context).setCallback(new ActionCallback() {
                    @Override
                    public void onAction() {
                        if (chats != null) {
                            AppState.apiClient.deleteAllChats(new ApiClient.RequestCallback<BaseResponse>() {
                                @Override
                                public void onResult(boolean isSuccess, BaseResponse response) {
                                    if (isSuccess) {
                                        ChatDatabase.deleteAllMessages();
                                        AppState.refreshUnreadCount();
                                        ToastUtil.show(R.string.all_chat_delete_success);
                                        refreshList();
                                    } else {
                                        ToastUtil.show(R.string.all_chat_delete_fail);
                                    }
                                }
                            });
                        }
                    }
                }
        ).show();
    }

    /**
     * Opens the ChatMarkReadLoader dialog. Its action clears unread flags in the local database
     * only, without a server call, then refreshes the count and the list.
     */
    private void markAllRead() {
        ChatMarkReadLoader.create(context).setCallback(
                new ActionCallback() {
                    @Override
                    public void onAction() {
                        ChatDatabase.clearAllUnread();
                        AppState.refreshUnreadCount();
                        ToastUtil.show(R.string.all_chat_read);
                        refreshList();
                    }
                }
        ).show();
    }

    /**
     * Tab clicks set friendTab and swap the highlight colors before reloading. refreshList applies
     * the same colors again from friendTab.
     */
    @Override
    public void onClick(int id) {
        switch (id) {
            case R.id.txtAllChat:
                friendTab = false;
                binding.allChatText.setTextColor(getColor(R.color.titlebg));
                binding.friendChatText.setTextColor(getColor(R.color.black));
                refreshList();
                break;

            case R.id.txtFriendChat:
                friendTab = true;
                binding.friendChatText.setTextColor(getColor(R.color.titlebg));
                binding.allChatText.setTextColor(getColor(R.color.black));
                refreshList();
                break;
            case R.id.txtAllDelete:
                deleteAllChats();
                break;
            case R.id.txtAllRead:
                markAllRead();
                break;
        }
    }

    /**
     * Sets up the list but leaves the adapter to refreshList, which onShow calls. Storing
     * actionListener replaces any listener already in the static slot. intCallback must already be
     * set, or the onCount call throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat1_main, container, false);
        binding.setHandler(this);

        DefaultListeners.valueCallback = actionListener;
        DefaultListeners.intCallback.onCount(1);
        itemDecoration = new ChatItemDecoration2(context);
        binding.chatList.addItemDecoration(itemDecoration);
        binding.chatList.setItemAnimator(null);
        binding.chatList.setHasFixedSize(true);
        binding.chatList.setLayoutManager(new LinearLayoutManager(context));

        return binding.getRoot();
    }

    @Override
    public void releaseView() {
        // The static slot lets go of this tab with its view.
        if (DefaultListeners.valueCallback == actionListener) DefaultListeners.valueCallback = null;
    }

    /**
     * Reloads rooms and attaches a new adapter and click listener on each call, so earlier scroll
     * state is not kept. On the all tab, friendType stays null and getChatRooms gets no filter.
     */
    @Override
    public void refreshList() {
        if (friendTab) {
            binding.friendChatText.setTextColor(getColor(R.color.titlebg));
            binding.allChatText.setTextColor(getColor(R.color.black));
        } else {
            binding.allChatText.setTextColor(getColor(R.color.titlebg));
            binding.friendChatText.setTextColor(getColor(R.color.black));
        }

        String friendType = null;
        if (friendTab) {
            friendType = AppState.userPrefs.getFriendFilter();
        }

        chats = ChatDatabase.getChatRooms(friendType);
        if (chats.isEmpty()) {
            binding.chatList.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.chatList.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        }
        adapter = new ChatListAdapter(context, chatSelectListener, chats);
        binding.chatList.setAdapter(adapter);
        adapter.setItemClickListener(new ChatListAdapter.ChatItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // A room whose isMine equals 2 does not open on click, but a long press still
                // offers to delete it.
                if (2 == chats.get(position).isMine) {
                    return;
                }
                Navigator.navigate(ChatDetailActivity.class, chats.get(position));
            }

            @Override
            public void onLongClick(View v, int position) {
                ChatMessage message = chats.get(position);
                // Deletion first shows a confirm dialog. Accepting it sends the server request
                // through ChatDeleteAction.
                confirmDeleteChat(message.channelId, message.isMan(), message.nickAge);
            }
        });

        // 저장된 channelId가 있으면 해당 채팅방으로 이동
        String channelId = AppState.getPendingString("channelId");
        // A room opens only if the id is not blank and the room still exists in the local
        // database.
        if (AppState.isNotBlank(channelId)) {
            ChatMessage chatMessage = ChatDatabase.getChatRoom(channelId);
            if (chatMessage != null) {
                Navigator.navigate(ChatDetailActivity.class, chatMessage);
            }
        }
    }

    /**
     * Reloads rooms with the same filter as refreshList but keeps the current adapter, so the
     * scroll position stays. refreshList must have run first so adapter is set.
     */
    public void notifyChatChanged() {
        if (friendTab) {
            binding.friendChatText.setTextColor(getColor(R.color.titlebg));
            binding.allChatText.setTextColor(getColor(R.color.black));
        } else {
            binding.allChatText.setTextColor(getColor(R.color.titlebg));
            binding.friendChatText.setTextColor(getColor(R.color.black));
        }

        String friendType = null;
        if (friendTab) {
            friendType = AppState.userPrefs.getFriendFilter();
        }

        chats = ChatDatabase.getChatRooms(friendType);
        binding.chatList.setVisibility(chats.isEmpty() ? View.GONE : View.VISIBLE);
        binding.emptyLayout.setVisibility(chats.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter gets the new list and chats points to the same list, so position lookups in
        // the click handlers stay in step with what is shown.
        adapter.setChats(chats);
        adapter.notifyDataSetChanged();
    }

    /**
     * Saves the first visible position and how far its view sits below the top padding. For
     * example, a child at top 30 with padding 10 gives offset 20, so onResume can scroll back to
     * the same pixel.
     */
    @Override
    public void onPause() {
        super.onPause();
        scrollPosition = ((LinearLayoutManager) binding.chatList.getLayoutManager()).findFirstVisibleItemPosition();
        View v = binding.chatList.getChildAt(0);
        scrollOffset = (v != null) ? v.getTop() - binding.chatList.getPaddingTop() : 0;
    }

    @Override
    protected void onShow() {
        super.onShow();
        refreshList();
    }

    /**
     * When the push flag is set, opens the detail screen for every loaded room whose nickAge
     * matches the stored one. It then clears the flag and nickAge so this happens only once. The
     * scroll position is restored after that.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppState.userPrefs.isPushed()) {
            String nickAge = AppState.userPrefs.getNickAge();
            for (int index = 0; index < chats.size(); index++) {
                ChatMessage item = chats.get(index);
                if (item.nickAge.equals(nickAge)) {
                    Navigator.navigate(ChatDetailActivity.class, chats.get(index));
                }
            }
            AppState.userPrefs.putBoolean("isPushed", false);
            AppState.userPrefs.putString("nickAge", "");
        }

        // Places the saved item at the saved offset, undoing the capture taken in onPause.
        if (scrollPosition != -1) {
            ((LinearLayoutManager) binding.chatList.getLayoutManager()).scrollToPositionWithOffset(scrollPosition, scrollOffset);
        }
    }

    /**
     * The dialog is built with the other user's gender and nickAge. Its action deletes only the
     * given channelId.
     */
    private void confirmDeleteChat(String channelId, boolean isMan, String nickAge) {
        ConfirmDialog.create(context, isMan, nickAge)
                .setActionCallback(new ChatDeleteAction(this, channelId))
                .show();
    }
}
