/*
 * Drives the More tab's screens under Robolectric against a BackendServer started on a fixed port
 * before each test. The tests cover attendance and ad rewards, support messages, point purchases,
 * profile editing, notification settings and account removal. Setup registers two users, other and
 * then me, so me is the session the screens use and other's nickname is already taken.
 * Asynchronous answers are awaited by polling with await, which drains the main looper between
 * checks, and call turns a callback API into a blocking one. After each test the server stops and
 * Billing's paid flag is reset, so the next test starts unpaid.
 */
package app.talk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prironex.Fresh;
import com.prironex.MainActivity;
import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.chatdetail.ChargeActivity;
import com.prironex.chatdetail.LaunchActivity;
import com.prironex.chatdetail.MoreInfoNewActivity;
import com.prironex.chatdetail.NotificationSettingActivity;
import com.prironex.chatdetail.ProfileEditActivity;
import com.prironex.model.ChatMessage;
import com.prironex.model.ProfileResponse;
import com.prironex.network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.chat.AuthDatabase;
import app.chat.ChatDatabase;
import backend.BackendServer;
import billing.Billing;

@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {
    private BackendServer server;

    @Before
    public void signUp() throws Exception {
        Fresh.prefs();
        server = new BackendServer(BackendServer.PORT).start();
        // The profile test later expects a taken-nickname failure for the nickname stored for this
        // user.
        call(cb -> AppState.apiClient.login("other", cb));
        call(cb -> AppState.apiClient.updateProfile(0, "사용중", 30, "hi", cb));
        call(cb -> AppState.apiClient.login("me", cb));
        call(cb -> AppState.apiClient.updateProfile(1, "나", 25, "hi", cb));
    }

    @After
    public void stop() {
        server.stop();
        // Billing's paid flag is static state, so it is cleared here for the next test.
        Billing.setPaid(false);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 15 seconds, idling the main looper so posted callbacks run and sleeping
        // 10 ms so background threads can answer.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked again after the loop, so a timeout fails the test instead of
        // passing silently.
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object call(Consumer<ApiClient.RequestCallback> call) throws InterruptedException {
        // A one-element array lets the anonymous callback write the answer back to this method.
        Object[] result = new Object[1];
        call.accept(new ApiClient.RequestCallback() {
            @Override
            public void onResult(boolean success, Object response) {
                result[0] = response;
            }
        });
        // Completion is judged by a non-null response, so a call that answers with null times out
        // here.
        await(() -> result[0] != null);
        return result[0];
    }

    private int serverPoint() throws InterruptedException {
        return ((ProfileResponse) call(cb -> AppState.apiClient.getProfile(cb))).userProfile.point;
    }

    /** A field of the backend stand-in's user (state no API call reads back); null when gone. */
    private Object serverUser(String field) throws Exception {
        // Reads the server's private users map by reflection, keyed by uid; the removal test
        // relies on a null for the deleted user.
        Field users = BackendServer.class.getDeclaredField("users");
        users.setAccessible(true);
        Object user = ((Map<?, ?>) users.get(server)).get("me");
        if (user == null) return null;
        Field f = user.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(user);
    }

    private static String toast() {
        // Null when no toast has been shown yet.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    private static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Drains the looper so work posted by the positive button's handler runs before the caller
        // checks.
        shadowOf(getMainLooper()).idle();
    }

    private static MainActivity moreTab() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Clicking the tab button and then idling lets the fragment change complete.
        main.findViewById(R.id.rlTabMore).performClick();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    @Test
    public void attendanceAddsTheDaysPointsOnceAndTheBalanceShows() throws Exception {
        MainActivity main = moreTab();
        main.findViewById(R.id.imgAttendance).performClick();
        // A fresh account holds 100 points, as the unpaid purchase check below shows, so
        // attendance adds 20 to reach 120.
        await(() -> AppState.userPrefs.getPoint() == 120);
        assertEquals("120 P", main.getPointView().getText().toString());
        assertEquals(main.getString(R.string.point_awarded), toast());

        // A second click on the same day must be refused with the already-attended toast and leave
        // the server balance at 120.
        main.findViewById(R.id.imgAttendance).performClick();
        await(() -> main.getString(R.string.today_attend_already).equals(toast()));
        assertEquals(120, serverPoint());
    }

    @Test
    public void pointsAnsweredAfterTheMainScreenClosedAreStillKept() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rlTabMore).performClick();
        shadowOf(getMainLooper()).idle();
        main.get().findViewById(R.id.imgAttendance).performClick();
        // The activity is destroyed before the answer arrives, and the point update must still
        // reach the preferences.
        main.pause().stop().destroy();
        await(() -> AppState.userPrefs.getPoint() == 120);
    }

    @Test
    public void aWatchedAdAddsTheRewardAndUpdatesTheBalance() throws Exception {
        MainActivity main = moreTab();
        main.findViewById(R.id.imgReward).performClick();
        // One ad reward adds 10 to the starting 100.
        await(() -> AppState.userPrefs.getPoint() == 110);
        assertEquals("110 P", main.getPointView().getText().toString());
        assertEquals(110, serverPoint());

        // the last reward came from AppLovin (type 2), so the loaded AdMob ad plays now
        main.findViewById(R.id.imgReward).performClick();
        // A second watch adds another 10, reaching 120, and the stored last ad type becomes 1.
        await(() -> AppState.userPrefs.getPoint() == 120);
        assertEquals(1, AppState.userPrefs.getLastRewardedAdType());
    }

    @Test
    public void theSupportMessageReachesTheServerAndIsStoredAsARoom() throws Exception {
        MainActivity main = moreTab();
        main.findViewById(R.id.imgWarningSupport).performClick();
        // The support dialog's custom view is an EditText, which is filled before confirming.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("도와주세요");
        confirmLatestDialog();
        await(() -> ChatDatabase.getChatRooms(null).size() == 1);
        ChatMessage room = ChatDatabase.getChatRooms(null).get(0);
        // The room's channel id is the sender's uid joined with support.
        assertEquals("me:support", room.channelId);
        assertEquals("도와주세요", room.msg);
    }

    @Test
    public void theChargeScreenListsTheProductsAndOnlyAPaidPurchaseAddsPoints() throws Exception {
        ChargeActivity charge = Robolectric.setupActivity(ChargeActivity.class);
        RecyclerView list = charge.findViewById(R.id.lvPayment);
        // Measuring and laying out the RecyclerView creates its child rows, so getChildAt returns
        // views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("100 P", ((TextView) list.getChildAt(0).findViewById(R.id.txtName)).getText().toString());

        list.getChildAt(0).performClick();
        // While Billing is unpaid, the click only shows a toast, and the server still holds the
        // starting 100 points.
        assertEquals(charge.getString(R.string.payment_unpaid), toast());
        assertEquals(100, serverPoint());

        Billing.setPaid(true);
        list.getChildAt(0).performClick();
        // Once paid, the same product adds 100, from 100 to 200, both locally and on the server.
        await(() -> AppState.userPrefs.getPoint() == 200);
        assertEquals(200, serverPoint());
    }

    @Test
    public void aProfileUpdateIsStoredOnTheServerAndInThePreferences() throws Exception {
        // Age 0 makes the editor refuse with the input_age toast before anything is sent.
        AppState.userPrefs.setAge(0);
        AppState.userPrefs.setTitle("hi");
        ProfileEditActivity edit = Robolectric.setupActivity(ProfileEditActivity.class);
        EditText name = edit.findViewById(R.id.editNickname);
        name.setText("abc");
        // The nickname field filters out the Latin text entirely, leaving it empty.
        assertEquals("", name.getText().toString());
        name.setText("새이름");
        edit.findViewById(R.id.btnJoin).performClick();
        assertEquals(edit.getString(R.string.input_age), toast());

        AppState.userPrefs.setAge(25);
        edit = Robolectric.setupActivity(ProfileEditActivity.class);
        name = edit.findViewById(R.id.editNickname);
        // A nine-character nickname exceeds the length limit and triggers the maxlimit toast.
        name.setText("가나다라마바사아자");
        edit.findViewById(R.id.btnJoin).performClick();
        assertEquals(edit.getString(R.string.megaphone_regist_maxlimit), toast());

        // The nickname already held by the user other is refused by the server, which shows the
        // gender_change_fail toast.
        name.setText("사용중");
        edit.findViewById(R.id.btnJoin).performClick();
        ProfileEditActivity taken = edit;
        await(() -> taken.getString(R.string.gender_change_fail).equals(toast()));

        name.setText("새이름");
        edit.findViewById(R.id.btnJoin).performClick();
        // A successful save finishes the editor; after that, both the preferences and the server
        // hold the new name.
        await(taken::isFinishing);
        assertEquals("새이름", AppState.userPrefs.getNickname());
        assertEquals("새이름", ((ProfileResponse) call(cb -> AppState.apiClient.getProfile(cb))).userProfile.nickname);

        // an image picked and then deleted again is not uploaded
        ProfileEditActivity picked = Robolectric.setupActivity(ProfileEditActivity.class);
        picked.findViewById(R.id.imgProfile).performClick();
        // Item 1 of the image choice dialog starts a picker for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(picked).getNextStartedActivityForResult().intent;
        Uri image = Uri.parse("content://images/1");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // A real 8 by 8 PNG is registered under the picked URI so the editor can decode it.
        shadowOf(picked.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(picked).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // After an image is picked the delete button shows, and clicking it before saving must
        // leave no stored image.
        assertEquals(android.view.View.VISIBLE, picked.findViewById(R.id.btnDelProfile).getVisibility());
        picked.findViewById(R.id.btnDelProfile).performClick();
        picked.findViewById(R.id.btnJoin).performClick();
        await(picked::isFinishing);
        assertFalse(AppState.userPrefs.isExistImage());
    }

    @Test
    public void eachNotificationBoxIsStoredAndTheTalkEnableBoxReachesTheServer() throws Exception {
        NotificationSettingActivity settings = Robolectric.setupActivity(NotificationSettingActivity.class);
        // Every box starts checked, since one click on each leaves it unchecked.
        int[] boxes = {R.id.cbMemoNotiSound, R.id.cbMemoNotiVib, R.id.cbMemoShowNoti, R.id.cbOffPopNoti, R.id.cbNotiPreview, R.id.cbMemoPopNoti, R.id.cbMemoNoti, R.id.cbTalkEnable};
        for (int id : boxes) {
            settings.findViewById(id).performClick();
            assertFalse(((CheckBox) settings.findViewById(id)).isChecked());
        }
        assertFalse(AppState.userPrefs.isMemoNotiSound() || AppState.userPrefs.isMemoNotiVib() || AppState.userPrefs.isMemoShowNoti()
                || AppState.userPrefs.isOffPopNoti() || AppState.userPrefs.isNotiPreview() || AppState.userPrefs.isMemoPopNoti()
                || AppState.userPrefs.isMemoNoti() || AppState.userPrefs.isTalkEnable());
        // Once all boxes are off, the sound and show boxes are disabled as well.
        assertFalse(settings.findViewById(R.id.cbMemoNotiSound).isEnabled() || settings.findViewById(R.id.cbMemoShowNoti).isEnabled());
        await(() -> {
            try {
                // Only the talk-enable box reaches the server, and it is read back from the
                // private user record.
                return Boolean.FALSE.equals(serverUser("talkEnable"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // With the server gone the answer is null; the box still stores its state.
        server.stop();
        settings.findViewById(R.id.cbTalkEnable).performClick();
        // A stopped server cannot answer, so the looper is simply idled for about a second instead
        // of waiting on a condition.
        for (int i = 0; i < 100; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The second click turned talk enable back on locally despite the failed request.
        assertTrue(AppState.userPrefs.isTalkEnable());
    }

    @Test
    public void deactivationClearsServerAndLocalDataAndReturnsToTheStart() throws Exception {
        ChatMessage message = new ChatMessage();
        message.channelId = "me:support";
        // A stored support message gives the chat table a room to clear.
        ChatDatabase.insertMessage(message);
        AppState.userPrefs.setNickname("나");
        MoreInfoNewActivity info = Robolectric.setupActivity(MoreInfoNewActivity.class);
        // The manual text on this info screen must be loaded and non-empty.
        assertTrue(((TextView) info.findViewById(R.id.txtManual)).getText().length() > 0);

        info.findViewById(R.id.btnRetire).performClick();
        confirmLatestDialog();
        // An empty authorization row marks the end of the removal. After it, the server user, chat
        // rooms, nickname and token must all be gone, and LaunchActivity must have been started.
        await(() -> AuthDatabase.queryAuth().isEmpty());
        assertNull(serverUser("uid"));
        assertTrue(ChatDatabase.getChatRooms(null).isEmpty());
        assertEquals("", AppState.userPrefs.getNickname());
        assertEquals("", AppState.userPrefs.getServerToken());
        assertEquals(LaunchActivity.class.getName(), shadowOf(info.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
