/*
 * Shows one chat channel and sends messages into it. init binds the views, reads the channel from
 * the launch extras and registers a broadcast receiver. loadContent, which the chat broadcast also
 * reruns, fills the title and megaphone line and loads stored messages off the main thread;
 * loadMessages refreshes synchronously after local inserts. Text and image sends are written to
 * ChatDatabase and shown first, then posted to the server, and removed again on some error codes;
 * the isGreeting flag picks the greeting endpoint over the normal one. Block, unblock, report and
 * delete call ApiClient and change local state only in their success callbacks.
 */
package com.prironex.chatdetail;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.ImagePicker;
import com.prironex.ads.LocationHelper;
import com.prironex.ads.MessageEncoder;
import com.prironex.ads.Navigator;
import com.prironex.ads.ToastUtil;
import com.prironex.model.BaseResponse;
import com.prironex.model.ChannelListResponse;
import com.prironex.model.ChatMessage;
import com.prironex.model.ImageResponse;
import com.prironex.model.ProfileResponse;
import com.prironex.network.ApiClient;

import app.binding.ChatDetailBinding;
import app.chat.ChatDatabase;
import app.talk.ui.ChatAdapter;

import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.util.List;

import decoration.ChatItemDecoration;

import app.base.BaseActivity;

import task.AsyncTask;

import listener.ChatItemListener;

import dialog.ActionMenuDialog;
import app.dialog.ChargeDialog;
import dialog.ConfirmDialog;
import app.dialog.LocationShareDialog;

import app.callback.ActionCallback;
import callback.ChoiceListener;

public class ChatDetailActivity extends BaseActivity {
    /**
     * Channel this screen shows, read from the launch extras in init. Every server call and
     * database query here is keyed by its channelId or otherUid.
     */
    private ChatMessage channel;
    private ChatDetailBinding binding;
    /**
     * Created on the first load, by loadMessages or by loadContent's post-execute step, whichever
     * runs first. Later loads use getLastMessageId as the lower bound and pass only newer messages
     * to updateItems.
     */
    private ChatAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ChatItemDecoration itemDecoration;
    private Handler handler;
    /**
     * Set only by the background scan in loadContent and cleared only after a successful
     * greeting reply. While it is true, text and image sends go through sendGreetingReply.
     */
    boolean isGreeting;
    /**
     * _id of the greeting message found by the scan in loadContent; when several messages have
     * content type 2, the last one in list order wins. sendGreetingReply passes it to
     * resetMessageType after a successful reply.
     */
    int greetingId;

    /**
     * Receives the three actions registered in init. Delete and chat actions act only when their
     * channelId extra matches this channel: delete closes the screen and chat reloads the
     * messages. The dismiss action shows its toast whatever channel it concerns.
     */
    BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.prironex.ACTION_DELETE":
                    final String followChannelId = intent.getStringExtra("channelId");
                    if (channel.channelId.equals(followChannelId)) {
                        ToastUtil.show(R.string.chat_deleted);
                        finish();
                    }
                    break;
                case "com.prironex.ACTION_CHAT":
                    final String channelId = intent.getStringExtra("channelId");
                    if (channel.channelId.equals(channelId)) {
                        loadContent();
                    }
                    break;
                case "com.prironex.ACTION_DISMISS":
                    ToastUtil.show(R.string.opponent_blocked);
                    break;
            }
        }
    };
    @Override
    public void init() {
        // The binding must exist first, because every later step and every callback reaches the
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat2_detail);
        binding.setHandler(this);
        itemDecoration = new ChatItemDecoration(context);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(itemDecoration);
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);

        isGreeting = false;
        // Read before updateBlockButtons and the notification cancel below, which both use it. The
        // extra is cast to ChatMessage, so the launch intent has to carry one.
        channel = (ChatMessage) getChannelExtra();

        // The block or unblock controls start from the locally kept dismiss list, not from the
        // server.
        updateBlockButtons(AppState.userPrefs.containsDismiss(channel.otherUid));

        // keyboard handling
        binding.recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A smaller bottom than before means the list area shrank, as when the keyboard
                // opens. After 100 ms the list scrolls to its last item so the newest message
                // stays in view.
                if (bottom < oldBottom) {
                    binding.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.recyclerView.scrollToPosition(binding.recyclerView.getAdapter().getItemCount() - 1);

                        }
                    }, 100);
                }
            }
        });
        // text input handle
        binding.messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button background shows whether the input holds any characters.
                // Whitespace alone still counts here, although onClick rejects it after trimming.
                if (binding.messageInput.getText().length() > 0) {
                    binding.sendButton.setBackgroundResource(R.drawable.border_ok);
                } else {
                    binding.sendButton.setBackgroundResource(R.drawable.border_cancel);
                }
            }
        });
        IntentFilter intentFilter = new IntentFilter("com.prironex.ACTION_CHAT");
        intentFilter.addAction("com.prironex.ACTION_DISMISS");
        intentFilter.addAction("com.prironex.ACTION_DELETE");
        // Registered here and unregistered in onDestroy, so the receiver stays active while the
        // activity is paused. Because it is not exported, broadcasts from other apps do not reach
        // it.
        registerReceiver(actionReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears the posted notification whose id is the hash code of this channel's channelId.
        notificationManager.cancel(channel.channelId.hashCode());

        handler = new Handler();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(int viewId) {
        switch (viewId) {
            case R.id.btnSend:
                Log.d("=========", "isGreetingExist : " + isGreeting);
                // Each send resets the input to multi-line text capped at three visible lines.
                binding.messageInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                binding.messageInput.setMaxLines(3);
                final String message = binding.messageInput.getText().toString().trim();
                // The field is cleared before the blank check, so whitespace-only input is
                // discarded as well as rejected.
                binding.messageInput.getText().clear();
                if (!AppState.isNotBlank(message)) {
                    ToastUtil.show(R.string.input_message);
                    return;
                }
                // Content type 0 marks a text message. pickImage sends images as type 1 and makes
                // the same greeting check.
                if (isGreeting) {
                    sendGreetingReply(0, message);
                } else {
                    sendMessage(0, message);
                }
                break;
            case R.id.btnAction:
                showActionMenu();
                break;
            case R.id.btnBack:
                finish();
                break;
            case R.id.txtBlock:
                blockOtherUser();
                break;
            case R.id.txtUnBlock:
                // Mirror of blockOtherUser: the buttons and the dismiss list change only when the
                // server reports success.
                AppState.apiClient.unblockUser(channel.otherUid, new ApiClient.RequestCallback<BaseResponse>(context) {
                    @Override
                    public void onResult(boolean success, BaseResponse response) {
                        if (success) {
                            ToastUtil.showToast(channel.nickname + getString(R.string.user_blocked_release_success));
                            updateBlockButtons(false);
                            AppState.userPrefs.removeDismiss(channel.otherUid);
                        } else {
                            ToastUtil.show(R.string.user_blocked_release_fail);
                        }
                    }
                });
                break;
            case R.id.txtAddFriend:
                // The friend is added to local preferences only; no server call is made.
                if (channel != null) {
                    AppState.userPrefs.addFriend(channel.otherUid);
                    ToastUtil.show(R.string.user_added);
                }
                break;
            case R.id.txtDelChat:
                showDeleteChatDialog();
                break;
        }
    }

    /** Blocks the other user; the local block state changes only when the server confirms it. */
    private void blockOtherUser() {
        AppState.apiClient.blockUser(channel.otherUid, new ApiClient.RequestCallback<BaseResponse>(context) {
            @Override
            public void onResult(boolean success, BaseResponse response) {
                if (success) {
                    ToastUtil.showToast(channel.nickname + getString(R.string.user_blocked));
                    updateBlockButtons(true);
                    AppState.userPrefs.addDismiss(channel.otherUid);
                } else {
                    ToastUtil.show(R.string.user_blocked_fail);
                }
            }
        });
    }

    /**
     * Exactly one pair is visible: the unblock pair when blocked, the block pair otherwise.
     */
    private void updateBlockButtons(boolean blocked) {
        if (blocked) {
            showViews(binding.unblockButton, binding.unblockLabel);
            hideViews(binding.blockButton, binding.blockLabel);
        } else {
            showViews(binding.blockButton, binding.blockLabel);
            hideViews(binding.unblockButton, binding.unblockLabel);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(actionReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // currentChannelId holds this channel only while the screen is in the foreground. onResume
        // sets it and onPause clears it to an empty string.
        AppState.currentChannelId = "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppState.currentChannelId = channel.channelId;
    }

    /**
     * Handles a tap on the megaphone line. It reads the stored megaphone sender, message and
     * position and measures the distance to the current location, or to the last kept latitude and
     * longitude when there is none. It then opens the location share dialog with the resulting
     * text.
     */
    public void sendChat(View view) {
        String reportText = AppState.userPrefs.getMegaphoneMsg();
        String otherUid = AppState.userPrefs.getMegaphoneUid();
        String nickname = AppState.userPrefs.getMegaphoneGenNickAge();
        double latitude = AppState.userPrefs.getMegaphoneXpos();
        double longitude = AppState.userPrefs.getMegaphoneYpos();
        Location myLocation = LocationHelper.getLocation();
        double otherLat = latitude;
        double otherLon = longitude;
        // Without a current fix, the distance is from the last position kept.
        double myLatitude = myLocation != null ? myLocation.getLatitude() : AppState.userPrefs.getLati();
        double myLongitude = myLocation != null ? myLocation.getLongitude() : AppState.userPrefs.getLongi();
        String locationString = LocationHelper.getDistanceText(otherLat, otherLon, myLatitude, myLongitude);

        sendChatWithLocation(reportText, otherUid, nickname, locationString, otherLat, otherLon);
    }

    /**
     * Synchronous refresh, called after a local insert here and by SendResultCallback. Before the
     * adapter exists it passes -1 as the lower id bound and builds the adapter from the result.
     * After that it asks only for messages after the adapter's last id, hands them to updateItems
     * and scrolls to the end.
     */
    final void loadMessages() {
        List<ChatMessage> items = ChatDatabase.loadMessages(channel.channelId, adapter == null ? -1 : adapter.getLastMessageId());

        for (int i = 0; i < items.size(); i++) {
            Log.d("=======", "chat enty : " + items.get(i).toString());
        }

        if (adapter == null) {
            adapter = new ChatAdapter(context, itemListener, items, channel);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.updateItems(items);
        }
        binding.recyclerView.scrollToPosition(binding.recyclerView.getAdapter().getItemCount() - 1);
    }

    /**
     * Optimistic send: the encoded message is inserted into ChatDatabase and shown before the
     * server call, and its row id is kept so an error reply can remove it. A 406 reply deletes the
     * row and removes it from the adapter. A 400 reply with desc "Profile Info is null" deletes
     * the row and opens ProfileEditActivity. An exception from encoding, insertion or the call is
     * printed, and the send stops there.
     */
    private void sendMessage(final int messageContentType, final String message) {
        try {
            final String text = MessageEncoder.encode(message);
            final ChatMessage item = ChatMessage.getEnty(channel, channel.channelId, messageContentType, text);
            final int messageId = ChatDatabase.insertMessage(item);
            loadMessages();

            AppState.apiClient.sendChat(channel.otherUid, messageContentType, text, new ApiClient.RequestCallback<ChannelListResponse>() {
                @Override
                public void onResult(boolean success, ChannelListResponse response) {
                    if (response != null && response.responseMsgCode == 406) {
                        ToastUtil.showToast(channel.nickname + getString(R.string.send_chat_blocked));
                        ChatDatabase.deleteMessage(messageId);
                        adapter.removeMessage(messageId);
                    } else if (response != null &&
                            response.responseMsgCode == 400 &&
                            response.desc.equals("Profile Info is null")) {
                        ToastUtil.show(R.string.input_profile);
                        ChatDatabase.deleteMessage(messageId);
                        Navigator.start(ProfileEditActivity.class);
                    }

                    // Checked apart from the branches above. The profile is fetched again and
                    // handled as in BlockCheckCallback: a blocked profile resets preferences and
                    // moves to PenaltyActivity.
                    if (response != null && response.responseMsgCode == 600) {
                        // block 상태 갱신 처리
                        AppState.apiClient.getProfile(new ApiClient.RequestCallback<ProfileResponse>() {
                            @Override
                            public void onResult(boolean success, ProfileResponse response) {
                                if (success) {
                                    if (response.userProfile.isBlock) {
                                        ToastUtil.show(R.string.penalty_basic);
                                        AppState.userPrefs.reset();
                                        Navigator.moveTo(PenaltyActivity.class);
                                    } else {
                                        AppState.userPrefs.applyUserProfile(response);
                                        String appToken = response.token;
                                        if (appToken != null) {
                                            AppState.userPrefs.setServerToken(appToken);
                                        }
                                    }
                                } else {
                                    if (response != null && response.responseMsgCode == 406) {
                                        ToastUtil.show(R.string.penalty_basic);
                                        AppState.userPrefs.reset();
                                        Navigator.moveTo(PenaltyActivity.class);
                                    }
                                }
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Makes the same optimistic insert as sendMessage but posts through sendGreeting. On success
     * the returned afterPoint becomes the stored point balance and the row greetingId has its
     * message type reset. isGreeting then drops to false, so later sends go through sendMessage,
     * and the list is redrawn and reloaded.
     */
    private void sendGreetingReply(final int messageContentType, final String message) {
        try {
            final String text = MessageEncoder.encode(message);
            final ChatMessage item = ChatMessage.getEnty(channel, channel.channelId, messageContentType, text);
            final int messageId = ChatDatabase.insertMessage(item);
            loadMessages();

            AppState.apiClient.sendGreeting(channel.otherUid, messageContentType, text, new ApiClient.RequestCallback<ChannelListResponse>() {
                @Override
                public void onResult(boolean success, ChannelListResponse response) {
                    if (success) {
                        AppState.userPrefs.setPoint(response.afterPoint);
                        ChatDatabase.resetMessageType(channel.channelId, greetingId);
                        isGreeting = false;
                        adapter.notifyDataSetChanged();
                        loadMessages();
                    } else {
                        // Failure replies 406, the profile-missing 400 and 402 each delete the
                        // local row. The 406 branch also removes the row from the adapter, and 402
                        // opens the charge dialog.
                        if (response != null && response.responseMsgCode == 406) {
                            ToastUtil.showToast(channel.nickname + getString(R.string.send_chat_blocked));
                            ChatDatabase.deleteMessage(messageId);
                            adapter.removeMessage(messageId);
                        } else if (response != null &&
                                response.responseMsgCode == 400 &&
                                response.desc.equals("Profile Info is null")) {
                            ToastUtil.show(R.string.input_profile);
                            ChatDatabase.deleteMessage(messageId);
                            Navigator.start(ProfileEditActivity.class);
                        } else if (response != null && response.responseMsgCode == 402) {
                            ChatDatabase.deleteMessage(messageId);
                            showChargeDialog();
                        }

                        // Separate from the branches above, a 600 reply triggers the same profile
                        // recheck as in sendMessage.
                        if (response != null && response.responseMsgCode == 600) {
                            // block 상태 갱신 처리
                            AppState.apiClient.getProfile(new ApiClient.RequestCallback<ProfileResponse>() {
                                @Override
                                public void onResult(boolean success, ProfileResponse response) {
                                    if (success) {
                                        if (response.userProfile.isBlock) {
                                            ToastUtil.show(R.string.penalty_basic);
                                            AppState.userPrefs.reset();
                                            Navigator.moveTo(PenaltyActivity.class);
                                        } else {
                                            AppState.userPrefs.applyUserProfile(response);
                                            String appToken = response.token;
                                            if (appToken != null) {
                                                AppState.userPrefs.setServerToken(appToken);
                                            }
                                        }
                                    } else {
                                        if (response != null && response.responseMsgCode == 406) {
                                            ToastUtil.show(R.string.penalty_basic);
                                            AppState.userPrefs.reset();
                                            Navigator.moveTo(PenaltyActivity.class);
                                        }
                                    }
                                }
                            });
                        }

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SendResultCallback also calls this on a 402 reply. Confirming the dialog moves to
     * ChargeActivity.
     */
    final void showChargeDialog() {
        ChargeDialog.create(context).setOnConfirm(new ActionCallback() {
            @Override
            public void onAction() {
                Navigator.start(ChargeActivity.class);
            }
        }).show();
    }

    /**
     * Camera and gallery both go to pickImage, the alert choice reports the other user, and the
     * block choice runs blockOtherUser.
     */
    private void showActionMenu() {
        ActionMenuDialog.create(context).setChoiceListener(new ChoiceListener() {
            @Override
            public void onChoice(int choiceId) {
                switch (choiceId) {
                    case R.id.llCamera:
                        pickImage(R.id.llCamera);
                        break;
                    case R.id.llGallery:
                        pickImage(R.id.llGallery);
                        break;
                    case R.id.llAlert:
                        // A report has to include text taken from the channel. When getChatSummary
                        // returns a blank string, a toast refuses the report and no request is
                        // made.
                        String lastMessage = ChatDatabase.getChatSummary(20, channel.channelId, 1);
                        if (!AppState.isNotBlank(lastMessage)) {
                            ToastUtil.show(R.string.need_opponent_chat);
                            return;
                        }
                        AppState.apiClient.report(channel.otherUid, channel.nickname, lastMessage, new ApiClient.RequestCallback<BaseResponse>(context) {
                            @Override
                            public void onResult(boolean success, BaseResponse response) {
                                if (success) {
                                    ToastUtil.show(R.string.report_accept_success);
                                } else {
                                    ToastUtil.show(R.string.report_accept_fail);
                                }
                            }
                        });
                        break;
                    case R.id.txtBlock:
                        blockOtherUser();
                        break;
                }

            }
        }).show();
    }

    private void showDeleteChatDialog() {
        // Local messages are deleted and the screen is closed only after the server confirms the
        // delete; on failure both stay.
        ConfirmDialog.create(context, channel.isMan(), channel.nickAge).setActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                AppState.apiClient.deleteChat(channel.channelId, new ApiClient.RequestCallback<BaseResponse>() {
                    @Override
                    public void onResult(boolean success, BaseResponse response) {
                        if (success) {
                            ChatDatabase.deleteChannelMessages(channel.channelId);
                            ToastUtil.show(R.string.chat_delete_success);
                            finish();
                        } else {
                            ToastUtil.show(R.string.chat_delete_fail);
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * The camera flag is true only for the camera choice; any other id opens the gallery.
     */
    private void pickImage(int sourceId) {
        ImagePicker.launch(this, sourceId == R.id.llCamera, new ImagePicker.ImagePickerCallback() {

            @Override
            public void onImagePathPicked(String path) {
            }

            @Override
            public void onImageBytesLoaded(String compressError, List<byte[]> imageBytesList) {
                // Exactly two byte arrays are required, and only the first is uploaded. The image
                // id the server returns is sent as a content type 1 message, through the greeting
                // or the normal path.
                if (imageBytesList == null || imageBytesList.size() != 2) {
                    ToastUtil.showToast(getString(R.string.profile_image_fail));
                    return;
                }

                AppState.apiClient.uploadImage(imageBytesList.get(0), new ApiClient.RequestCallback<ImageResponse>(context) {
                    @Override
                    public void onResult(boolean success, ImageResponse response) {
                        if (success) {
                            if (isGreeting) {
                                sendGreetingReply(1, response.imageId);
                            } else {
                                sendMessage(1, response.imageId);
                            }
                        } else {
                            ToastUtil.show(R.string.send_picture_fail);
                        }
                    }
                });
            }
        });
    }

    /**
     * The dialog's send action goes through LocationSendCallback with the given id, name and
     * position. Its report action reports that same user with reportText.
     */
    private void sendChatWithLocation(String reportText, String otherid, String otherName, String location, double lat, double lon) {
        LocationShareDialog.create(context, otherName, location)
                .setOnSendChat(new LocationSendCallback(this, otherid, otherName, lat, lon))
                .setOnReportUser(new ActionCallback() {
                    @Override
                    public void onAction() {
                        AppState.apiClient.report(otherid, otherName, reportText, new ApiClient.RequestCallback<BaseResponse>() {
                            @Override
                            public void onResult(boolean success, BaseResponse response) {
                                if (success) {
                                    ToastUtil.show(R.string.report_accept_success);
                                } else {
                                    ToastUtil.show(R.string.report_accept_fail);
                                }
                            }
                        });
                    }
                }).show();
    }
    // 아이템 클릭시 이미지 크게보여주기
    private ChatItemListener itemListener = new ChatItemListener() {
        @Override
        public void onImageClick(String small, String big) {
            // Both image values are passed as extras named small and big.
            Navigator.startWithExtras(ImagePreviewActivity.class, new BasicNameValuePair("small", small), new BasicNameValuePair("big", big));
        }
    };


    /**
     * Also rerun by the chat broadcast for this channel.
     */
    @Override
    public void loadContent() {
        if (channel != null) {
            // The distance text is recomputed only when the channel location is non-blank, a
            // current location exists and the value splits on a literal pipe into exactly two
            // parts. For "37.5|127.0" the other position is 37.5, 127.0. In every other case
            // locationString keeps whatever it already held.
            if (AppState.isNotBlank(channel.location)) {
                Location myLocation = LocationHelper.getLocation();
                String otherLocation = channel.location;
                if (otherLocation != null && myLocation != null) {
                    String[] locationOtherString = otherLocation.split("[|]");
                    if (locationOtherString.length == 2) {
                        double otherLat = Double.valueOf(locationOtherString[0]);
                        double otherLon = Double.valueOf(locationOtherString[1]);
                        double myLatitude = myLocation.getLatitude();
                        double myLongitude = myLocation.getLongitude();
                        channel.locationString = LocationHelper.getDistanceText(otherLat, otherLon, myLatitude, myLongitude);
                    }
                }
            }

            // The title combines nickAge with the distance text, which may be stale or unset when
            // the recompute above was skipped.
            binding.titleText.setText(channel.nickAge + " " + channel.locationString);
            // The megaphone line, as the main screen shows it; a tap opens sendChat.
            String megaphone = AppState.userPrefs.getMegaphoneMsg();
            TextView megaphoneLine = findViewById(R.id.txtMegaphone);
            megaphoneLine.setText(AppState.userPrefs.getMegaphoneGenNickAge() + " " + megaphone);
            // The line is hidden when the megaphone message is blank.
            megaphoneLine.setVisibility(AppState.isNotBlank(megaphone) ? View.VISIBLE : View.GONE);
            AsyncTask.execute(new AsyncTask.AsyncTaskCallback<List>() {
                @Override
                public List doInBackground() {
                    // Runs off the main thread. It loads messages after the adapter's last id, or
                    // with -1 before the adapter exists, then clears the channel's unread count
                    // and turns off the loading state.
                    List<ChatMessage> items = ChatDatabase.loadMessages(channel.channelId, adapter == null ? -1 : adapter.getLastMessageId());
                    // chatting list clear old unread count
                    ChatDatabase.clearUnread(channel.channelId);
                    AppState.setLoadingState(false);
                    // remember the greeting message, if any
                    for (int i = 0; i < items.size(); i++) {
                        // Any loaded message with content type 2 sets isGreeting. The scan never
                        // sets it back to false, and once the adapter exists it sees only newer
                        // messages, so an earlier greeting stays recorded until a reply succeeds.
                        if(items.get(i).msgContentType == 2) {
                            isGreeting = true;
                            greetingId = items.get(i)._id;
                        }
                    }
                    return items;
                }

                @Override
                public void onPostExecute(List items) {
                    // Same adapter setup as loadMessages, run on the main thread with the
                    // background result.
                    if (adapter == null) {
                        adapter = new ChatAdapter(context, itemListener, items, channel);
                        binding.recyclerView.setAdapter(adapter);
                    } else {
                        adapter.updateItems(items);
                    }
                    binding.recyclerView.scrollToPosition(binding.recyclerView.getAdapter().getItemCount() - 1);
                }
            });
        }
    }

}
