/*
 * Tests the chat list, a chat room (ChatDetailActivity), the megaphone line and incoming Firebase
 * pushes against a BackendServer. setUp binds preferences, clears the open channel and starts the
 * server, retrying while the shared port is busy. It then signs up bob and alice; alice signs up
 * last and is the user the tests act as. Tests seed rooms through ChatDatabase, send through
 * ApiClient with call, or deliver pushes by calling FirebaseMessagingService.onMessageReceived
 * directly. They then wait with until, which only idles the main looper. Unlike Phone.until, it
 * does not build started activities, so a test that opens a screen builds it itself.
 */
package com.prironex.chatdetail;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.PowerManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prironex.Fresh;
import com.prironex.MainActivity;
import com.prironex.Phone;
import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.Navigator;
import com.prironex.firebase.FirebaseMessagingService;
import com.prironex.model.BaseResponse;
import com.prironex.model.ChannelListResponse;
import com.prironex.model.ChatMessage;
import com.prironex.network.ApiClient;
import com.prironex.service.MegaphoneService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.chat.ChatDatabase;
import app.talk.ChatListFragment;
import backend.BackendServer;

/** The chat list, a chat room and pushed messages, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The channel id shared by room(), received(), open() and stored(); everything about the room
     * with bob goes through it.
     */
    private static final String ROOM = "alice:bob";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        Fresh.prefs();
        // currentChannelId is a static field, so a room left open by an earlier test would
        // otherwise still count as open here.
        AppState.currentChannelId = "";
        // The port is shared with other test runs on this machine: wait for it.
        for (long end = System.currentTimeMillis() + 300000; server == null; Thread.sleep(500)) {
            try {
                server = new BackendServer(BackendServer.PORT).start();
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) throw e;
            }
        }
        // bob must exist on the server before alice can message, block or find him.
        signUp("bob");
        signUp("alice");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aRoomOpenedFromTheListShowsItsStoredMessages() throws Exception {
        ChatDatabase.insertMessage(received(ROOM, "hello"));
        // The template's message comes second, so the row in the list shows "hi bob" while the
        // room holds two messages.
        ChatDatabase.insertMessage(ChatMessage.getEnty(room(), ROOM, 0, "hi bob"));
        RecyclerView list = chatTab(1);
        assertEquals("hi bob", ((TextView) list.getChildAt(0).findViewById(R.id.txtMsg)).getText().toString());

        // The row click only records the start. The intent is taken from the application's queue
        // and built by hand because until does not build screens.
        list.getChildAt(0).performClick();
        ChatDetailActivity chat = Robolectric.buildActivity(ChatDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(until(() -> messages(chat).getChildCount() == 2));
        assertEquals("hello", ((TextView) messages(chat).getChildAt(0).findViewById(R.id.txtMsg)).getText().toString());
        // The room's unread count, 1 from received(), must drop to 0 once the room is opened.
        assertEquals(0, ChatDatabase.getChatRoom(ROOM).unread);
    }

    @Test
    public void sentTextIsStoredFirstKeptOnSuccessAndRemovedWhenTheReceiverBlocked() throws Exception {
        ChatDetailActivity chat = open();
        send(chat, "hi");
        // Checked right after the click, without waiting, so the message is already stored before
        // the server has answered.
        assertEquals("hi", stored().get(0).msg);
        // bob logs in to block alice, then alice logs in again so the next send is hers to a
        // receiver who blocked her.
        signUp("bob");
        assertEquals(true, call(cb -> AppState.apiClient.blockUser("alice", cb))[0]);
        signUp("alice");

        send(chat, "are you there");
        // Both the database and the adapter are back to one message, so only the blocked message
        // was taken out.
        assertTrue(until(() -> stored().size() == 1 && messages(chat).getAdapter().getItemCount() == 1));
        assertEquals("hi", stored().get(0).msg);
        // The toast starts with the receiver's nickname, "nick-bob", followed by
        // send_chat_blocked.
        assertEquals("nick-bob" + chat.getString(R.string.send_chat_blocked), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedImageIsUploadedAndItsIdSent() throws Exception {
        ChatDetailActivity chat = open();
        chat.findViewById(R.id.btnAction).performClick();
        // Item 1 of the action dialog starts the image picker for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        Uri image = Uri.parse("content://images/1");
        // A 40 by 30 PNG is registered as the content at the picked URI, so reading that URI
        // returns real image bytes.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(chat.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));

        assertTrue(until(() -> stored().size() == 1));
        assertEquals(1, stored().get(0).msgContentType);
        // The stored message's text is the uploaded image's id. openStream throws if the server
        // has no image under that id, which fails the test.
        new URL("http://127.0.0.1:" + BackendServer.PORT + "/img/" + stored().get(0).msg + ".jpg").openStream().close();
    }

    @Test
    public void aGreetingReplyWithTooFewPointsIsRemovedAndOffersCharging() throws Exception {
        // Ten greetings from alice to bob spend her points down before the room is opened.
        for (int i = 0; i < 10; i++) {
            call(cb -> AppState.apiClient.sendGreeting("bob", 0, "spent", cb));
        }
        ChatMessage greeting = received(ROOM, "greeting");
        // The incoming message is stored with content type 2, so the room holds a greeting for
        // alice to reply to.
        greeting.msgContentType = 2;
        ChatDatabase.insertMessage(greeting);
        ChatDetailActivity chat = open();

        send(chat, "thanks");
        assertTrue(until(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        // Only the greeting remains, so the reply "thanks" was stored and then removed when the
        // charge dialog came up.
        assertEquals(1, stored().size());
        assertEquals(chat.getString(R.string.dialog_charge_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void blockAndUnblockSwitchTheButtonsAndTheStoredBlockList() throws Exception {
        ChatDetailActivity chat = open();
        View block = chat.findViewById(R.id.txtBlock), unblock = chat.findViewById(R.id.txtUnBlock);
        // Before anything is clicked, only the block button shows.
        assertEquals(View.GONE, unblock.getVisibility());
        block.performClick();
        assertTrue(until(() -> unblock.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, block.getVisibility());
        // A successful block adds bob to the stored block list, and unblocking removes him.
        assertTrue(AppState.userPrefs.containsDismiss("bob"));

        unblock.performClick();
        assertTrue(until(() -> block.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, unblock.getVisibility());
        assertFalse(AppState.userPrefs.containsDismiss("bob"));

        // With the server stopped, each block attempt ends with the user_blocked_fail toast. The
        // buttons and the block list must stay as they were.
        server.stop(); // a block the server never gets, from the button and from the menu
        block.performClick();
        assertTrue(until(() -> chat.getString(R.string.user_blocked_fail).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // Clears the toast from the first attempt, so the second wait can only be met by a new
        // toast from the menu path.
        ShadowToast.reset();
        chat.findViewById(R.id.btnAction).performClick();
        // Item 3 of the action dialog is the block entry.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertTrue(until(() -> chat.getString(R.string.user_blocked_fail).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals(View.VISIBLE, block.getVisibility());
        assertFalse(AppState.userPrefs.containsDismiss("bob"));
    }

    @Test
    public void aRoomDeletedFromTheListIsDeletedOnTheServerAndLocally() throws Exception {
        // The room is created on the server by sending to bob, and its id is read from the
        // response. The local message is stored under that id, so both sides know the same room.
        ChannelListResponse sent = (ChannelListResponse) call(cb -> AppState.apiClient.sendChat("bob", 0, "hi", cb))[1];
        String channelId = sent.channelResponseList.get(0).channelId;
        ChatDatabase.insertMessage(ChatMessage.getEnty(room(), channelId, 0, "hi"));
        RecyclerView list = chatTab(1);

        list.getChildAt(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The long click's confirmation deletes the room locally and hides the list.
        assertTrue(until(() -> ChatDatabase.getChatRoom(channelId) == null && list.getVisibility() == View.GONE));
        // Deleting the same room again returns code 404, which shows the server no longer has it.
        assertEquals(404, ((BaseResponse) call(cb -> AppState.apiClient.deleteChat(channelId, cb))[1]).responseMsgCode);
    }

    @Test
    public void aPushedMessageIsStoredCountedAndNotifiedByTheSettings() {
        // AppState.isResume is set so the first push is notified.
        AppState.isResume = true;
        AppState.userPrefs.setMemoNotiSound(false); // Robolectric has no default notification sound
        NotificationManager notifications = (NotificationManager) AppState.context.getSystemService(Context.NOTIFICATION_SERVICE);
        push("c1", "one");
        // One push gives one unread message in c1 and one notification.
        assertEquals(1, ChatDatabase.getChatRoom("c1").unread);
        assertEquals(1, shadowOf(notifications).size());

        notifications.cancelAll();
        // With pop-up notification off, the push is still stored and counted (unread 2) but
        // nothing is posted.
        AppState.userPrefs.setMemoPopNoti(false);
        push("c1", "two");
        assertEquals(2, ChatDatabase.getChatRoom("c1").unread);
        assertEquals(0, shadowOf(notifications).size());

        // a greeting while the screen is off, with notifications off, comes silently
        AppState.userPrefs.setMemoNoti(false);
        shadowOf((PowerManager) AppState.context.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        // The three-argument push sets msgType to "3". The notification is looked up by the
        // channel id's hash code, "c2".hashCode(), the same kind of id checked for ROOM below.
        push("3", "c2", "greeting");
        assertEquals(NotificationCompat.GROUP_KEY_SILENT, shadowOf(notifications).getNotification("c2".hashCode()).getGroup());
    }

    @Test
    public void aRoomPushedIntoTheEmptyChatTabShowsAndItsDeletePushBringsBackTheEmptyText() throws Exception {
        AppState.userPrefs.setMemoNotiSound(false); // Robolectric has no default notification sound
        // chatTab(0) waits until the list is empty; the empty text is a sibling of the list inside
        // its parent.
        RecyclerView list = chatTab(0);
        View empty = ((View) list.getParent()).findViewById(R.id.empty_view);
        push(ROOM, "hello");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());

        Map<String, String> delete = new HashMap<>();
        // msgType "1" with only a channel id is the delete push, which must hide the list and show
        // the empty text again.
        delete.put("msgType", "1");
        delete.put("channelId", ROOM);
        // A new service instance is created for this push and called directly. idle then runs the
        // UI updates it posted.
        Robolectric.buildService(FirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(delete));
        idle();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void aPushedMessageRefreshesTheOpenRoom() throws Exception {
        ChatDetailActivity chat = open();
        push(ROOM, "news");
        assertTrue(until(() -> messages(chat).getAdapter().getItemCount() == 1));
        // While ROOM is open, a push for it updates the room and posts no notification under
        // ROOM.hashCode().
        assertNull(shadowOf((NotificationManager) chat.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(ROOM.hashCode()));
    }

    @Test
    public void theMegaphoneLineSendsToItsWriterReportsHimAndOffersChargingWhenShort() throws Exception {
        // bob writes his talk 0.01 degrees of latitude north of alice. At about 111 km per degree
        // that is about 1.1 km, the distance the dialog title shows.
        Phone.gpsAt(Phone.LATITUDE + 0.01, Phone.LONGITUDE);
        signUp("bob");
        call(cb -> AppState.apiClient.writeTalk("bob calls", cb));
        Phone.gpsAt(Phone.LATITUDE, Phone.LONGITUDE);
        signUp("alice");
        // The poll runs until preferences hold bob's text. onDestroy is then called on the service
        // object itself, not through a controller.
        MegaphoneService poll = Robolectric.buildService(MegaphoneService.class).create().get();
        assertTrue(until(() -> "bob calls".equals(AppState.userPrefs.getMegaphoneMsg())));
        poll.onDestroy();
        TextView line = open().findViewById(R.id.txtMegaphone);
        // The line shows the writer's nickname with age and gender in brackets, followed by the
        // talk text.
        assertEquals("nick-bob(남25세) bob calls", line.getText().toString());

        // Each megaphoneDialog call clicks the line again and returns the newest dialog.
        AlertDialog dialog = megaphoneDialog(line);
        assertEquals("nick-bob(남25세)  1.1km", shadowOf(dialog).getTitle().toString());
        ((EditText) shadowOf(dialog).getView()).setText("hello bob");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The send is finished once alice's points read 90. The room it opens is ROOM with bob as
        // the other user.
        assertTrue(until(() -> AppState.userPrefs.getPoint() == 90));
        assertEquals(AppState.context.getString(R.string.send_chat_success), ShadowToast.getTextOfLatestToast());
        assertEquals("bob", ChatDatabase.getChatRoom(ROOM).otherUid);
        assertEquals("hello bob", stored().get(0).msg);

        // Item 0 of a new dialog reports the writer.
        shadowOf(megaphoneDialog(line)).clickOnItem(0);
        assertTrue(until(() -> AppState.context.getString(R.string.report_accept_success).equals(ShadowToast.getTextOfLatestToast())));

        for (int i = 0; i < 9; i++) call(cb -> AppState.apiClient.sendGreeting("bob", 0, "spent", cb));
        // Nine more greetings spend the rest of the points. Deleting all chats means the next send
        // has to open the room again, which is refused with the charge dialog.
        call(cb -> AppState.apiClient.deleteAllChats(cb)); // the next send opens the room again
        megaphoneDialog(line).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(until(() -> AppState.context.getString(R.string.dialog_charge_message)
                .equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))));

        // with no fix now, the distance is from the last position kept (alice's lists at home)
        AppState.userPrefs.setLati(Phone.LATITUDE);
        AppState.userPrefs.setLongi(Phone.LONGITUDE);
        LocationManager locations = (LocationManager) AppState.context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : locations.getAllProviders()) shadowOf(locations).setProviderEnabled(provider, false);
        assertEquals("nick-bob(남25세)  1.1km", shadowOf(megaphoneDialog(line)).getTitle().toString());
    }

    private static AlertDialog megaphoneDialog(View line) {
        line.performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The main screen's chat tab, opened by its tab button, once it lists that many rooms. */
    private static RecyclerView chatTab(int count) throws InterruptedException {
        // A new MainActivity is built on each call; tab content is looked for only after the tab
        // click has been idled through.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.rlTabChat).performClick();
        idle();
        RecyclerView list = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ChatListFragment) list = tab.requireView().findViewById(R.id.recycler_view);
        }
        // rooms is an effectively final copy of list so the lambda can capture it.
        RecyclerView rooms = list;
        assertTrue(until(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == count));
        // laid out by hand: the main screen's tab bar (activity_main) leaves the tab no height
        rooms.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rooms.layout(0, 0, 320, 400);
        return rooms;
    }

    private void push(String channelId, String text) {
        push("0", channelId, text);
    }

    /**
     * Builds the data map of a chat push from bob (nickname nick-bob, age 25) and hands it to a
     * new service instance. It then idles so the screens update before the caller checks them.
     */
    private void push(String msgType, String channelId, String text) {
        Map<String, String> data = new HashMap<>();
        data.put("msgType", msgType);
        data.put("channelId", channelId);
        data.put("sendUid", "bob");
        data.put("msgContentType", "0");
        data.put("msg", text);
        data.put("sendDate", "2024-05-01 10:00:00");
        data.put("sendGender", "0");
        data.put("sendNickname", "nick-bob");
        data.put("sendAge", "25");
        data.put("sendLocationX", "37.5");
        data.put("sendLocationY", "127.0");
        data.put("isVip", "false");
        Robolectric.buildService(FirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        idle();
    }

    /**
     * The room with bob as a ChatMessage. It is passed as Navigator.EXTRA to open the room and
     * used as the template for getEnty; location holds two numbers joined by "|".
     */
    private static ChatMessage room() {
        ChatMessage room = new ChatMessage();
        room.channelId = ROOM;
        room.otherUid = "bob";
        room.nickname = "nick-bob";
        room.nickAge = "nick-bob (남 25)";
        room.location = "37.5|127.0";
        return room;
    }

    /**
     * The template message with isMine and unread both set to 1. aRoomOpened... expects opening
     * the room to bring that unread count back to 0.
     */
    private static ChatMessage received(String channelId, String text) {
        ChatMessage message = ChatMessage.getEnty(room(), channelId, 0, text);
        message.isMine = 1;
        message.unread = 1;
        return message;
    }

    /** The room with bob, once its stored messages are shown. */
    private ChatDetailActivity open() throws InterruptedException {
        // The room is opened straight from an intent carrying room(), not from the list. The wait
        // ends once the message list has its adapter, that is, once the stored messages are
        // loaded.
        ChatDetailActivity chat = Robolectric.buildActivity(ChatDetailActivity.class, new Intent(AppState.context, ChatDetailActivity.class)
                .putExtra(Navigator.EXTRA, room())).setup().get();
        assertTrue(until(() -> messages(chat).getAdapter() != null));
        return chat;
    }

    private static void send(ChatDetailActivity chat, String text) {
        ((TextView) chat.findViewById(R.id.editChatMsg)).setText(text);
        chat.findViewById(R.id.btnSend).performClick();
    }

    private static RecyclerView messages(Activity chat) {
        return chat.findViewById(R.id.recycler_view);
    }

    private static List<ChatMessage> stored() {
        // Every check on stored messages reads ROOM's messages through this call.
        return ChatDatabase.loadMessages(ROOM, -1);
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (HTTP answers and background loads arrive meanwhile). */
    private static boolean until(BooleanSupplier done) throws InterruptedException {
        // Waits up to 10000 ms, idling the main looper every 10 ms. It returns false on timeout;
        // most callers wrap it in assertTrue.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            idle();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** One API call, waited for: {success, response}. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object[] call(Consumer<ApiClient.RequestCallback> call) throws InterruptedException {
        Object[] result = new Object[2];
        call.accept(new ApiClient.RequestCallback() {
            @Override
            public void onResult(boolean success, Object response) {
                result[0] = success;
                result[1] = response;
            }
        });
        // The wait is not asserted here, so a call that never answers returns {null, null} after
        // 10 seconds. The callers' assertions or casts then see null.
        until(() -> result[0] != null);
        return result;
    }

    /** Logs in as uid with a nickname, as the start screens do. */
    private static void signUp(String uid) throws InterruptedException {
        // Logs in as uid and sets nickname "nick-" + uid and age 25. Push data and the texts
        // asserted in these tests use the same values.
        call(cb -> AppState.apiClient.login(uid, cb));
        call(cb -> AppState.apiClient.updateProfile(0, "nick-" + uid, 25, "hi", cb));
    }
}
