/*
 * Exercises the around tab, the talk board, writing a talk and the image preview under
 * Robolectric, with a BackendServer started before each test and stopped after it. The user helper
 * places a signed-up user at a latitude offset by moving the phone's GPS before logging in.
 * openMain then signs in the viewing user at the phone's home and opens MainActivity, so distances
 * in the lists follow from those offsets. Rows are read by binding them through the adapter
 * directly rather than through layout. waitFor polls, draining the main looper, until a condition
 * holds or 15 seconds pass.
 */
package app.talk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prironex.Fresh;
import com.prironex.MainActivity;
import com.prironex.Phone;
import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.chatdetail.ImagePreviewActivity;
import com.prironex.chatdetail.WriteTalkActivity;
import com.prironex.model.ConfigResponse;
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

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import app.chat.ChatDatabase;
import app.chat.TalkDatabase;
import app.talk.ui.AroundGridAdapter;
import backend.BackendServer;

/** The around tab, the talk board, writing a talk and the image preview, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TalkTabsTest {

    private BackendServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        Fresh.prefs();
        server = new BackendServer(BackendServer.PORT).start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private Object call(Consumer<ApiClient.RequestCallback> call) {
        // result[0] holds the success flag only to mark completion, so a null response still
        // returns.
        Object[] result = new Object[2];
        call.accept(new ApiClient.RequestCallback() {
            @Override
            public void onResult(boolean success, Object response) {
                result[0] = success;
                result[1] = response;
            }
        });
        waitFor(() -> result[0] != null);
        return result[1];
    }

    private static void waitFor(BooleanSupplier condition) {
        // The condition is checked first, so one that is already true returns without idling.
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption is rethrown unchecked because waitFor declares no checked
                // exceptions.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A signed-up user, north degrees of latitude north of the phone's home (0.01 is 1.1 km), whose subject is its uid; with a talk, the talk is on the board. */
    private void user(String uid, int gender, double north, String talk) {
        // The GPS is moved before the calls below so they carry this position; for example, 0.1
        // north later shows as 11.1km.
        Phone.gpsAt(Phone.LATITUDE + north, Phone.LONGITUDE);
        call(cb -> AppState.apiClient.login(uid, cb));
        call(cb -> AppState.apiClient.updateProfile(gender, uid, 25, uid, cb));
        if (talk != null) {
            call(cb -> AppState.apiClient.writeTalk(talk, cb));
        } else {
            call(cb -> AppState.apiClient.getTalkList(1, 1, 2, true, cb));
        }
    }

    /** Signs in as a man at the phone's home with his profile stored as the launch does, and opens the main screen. */
    private void openMain(String uid) {
        user(uid, 0, 0, null);
        // The screens read the uid and balance from the preferences, so the profile is applied
        // before MainActivity starts.
        AppState.userPrefs.applyUserProfile((ProfileResponse) call(cb -> AppState.apiClient.getProfile(cb)));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    private Fragment tab(int tabId, Class<?> type) {
        main.findViewById(tabId).performClick();
        shadowOf(getMainLooper()).idle();
        // Returns the first attached fragment of the given type, failing if the tab click did not
        // add one.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type);
    }

    private static void click(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recycler_view);
    }

    /** Row pos of the list, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View row(Fragment f, int pos) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list(f).getAdapter();
        // Creating and binding a fresh holder avoids depending on which rows the RecyclerView has
        // laid out.
        RecyclerView.ViewHolder h = a.createViewHolder(list(f), a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h.itemView;
    }

    /** The text of view id in every row but the footer. */
    private static List<String> texts(Fragment f, int id) {
        List<String> out = new ArrayList<>();
        // For example, an item count of 3 reads rows 0 and 1.
        for (int i = 0; i < list(f).getAdapter().getItemCount() - 1; i++) {
            out.add(((TextView) row(f, i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Lays the list out tall enough for every row (the inserted rows must match the notice). */
    private static void layOut(RecyclerView list) {
        // Exact specs of 480 by 20000 pixels make every row a child, so getChildAt can reach row
        // 20.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
    }

    private static void waitForRows(Fragment f, int rows) {
        // The item count includes the footer, so n user rows mean n + 1 items; a null adapter
        // before the first answer counts as not ready.
        waitFor(() -> list(f).getAdapter() != null && list(f).getAdapter().getItemCount() == rows + 1);
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Opens the user's menu from row pos and picks the menu entry (or, for null, sends text). */
    private static void menu(Fragment f, int pos, int buttonId, String entry, String text) {
        row(f, pos).findViewById(buttonId).performClick();
        AlertDialog d = dialog();
        if (entry == null) {
            ((EditText) shadowOf(d).getView()).setText(text);
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ListView items = d.getListView();
            for (int i = 0; i < items.getCount(); i++) {
                // Every list entry equal to the text is clicked, so if nothing matches, nothing is
                // clicked and the caller's wait times out.
                if (entry.equals(items.getItemAtPosition(i))) shadowOf(items).performItemClick(i);
            }
        }
    }

    @Test
    public void aroundTabListsUsersByGenderOrderAndModeAndPages() throws Exception {
        // Two gender-1 users are placed at 0.1 and 0.5 north and one gender-0 user at 0.2; the
        // sleep makes w1 clearly newer for the time order.
        user("w2", 1, 0.1, null);
        user("m1", 0, 0.2, null);
        Thread.sleep(1100);
        user("w1", 1, 0.5, null);
        openMain("me");
        Fragment around = tab(R.id.rlTabAround, TalkListFragment.class);

        // By default the gender-0 viewer sees only gender-1 users, nearest first: w2 at 0.1
        // degrees shows 11.1km and w1 at 0.5 degrees shows 55.5km.
        waitForRows(around, 2);
        assertEquals(List.of("w2", "w1"), texts(around, R.id.txtTitle));
        assertEquals(List.of("11.1km", "55.5km"), texts(around, R.id.txtDistance));
        click(around, R.id.txtAll);
        waitForRows(around, 3);
        // All genders in distance order put m1 between them.
        assertEquals(List.of("w2", "m1", "w1"), texts(around, R.id.txtTitle));
        click(around, R.id.txtTimeOrder);
        // Time order puts w1, written after the sleep, first.
        waitFor(() -> texts(around, R.id.txtTitle).get(0).equals("w1"));
        click(around, R.id.txtMan);
        waitForRows(around, 1);
        assertEquals(List.of("m1"), texts(around, R.id.txtTitle));

        // The grid switch swaps the adapter and keeps the single row from the man filter.
        main.findViewById(R.id.imgGrid).performClick();
        waitFor(() -> list(around).getAdapter() instanceof AroundGridAdapter);
        waitForRows(around, 1);

        // Twenty more users are placed 1 degree north, over 100 km away; logging in as me again
        // puts the session back at home.
        for (int i = 0; i < 20; i++) user("p" + i, 0, 1, null);
        Phone.gpsAt(Phone.LATITUDE, Phone.LONGITUDE);
        call(cb -> AppState.apiClient.login("me", cb));
        click(around, R.id.txtAll);
        // A page holds 20 rows; the more button on the footer, row 20, loads the other 3 of the 23
        // users, giving 23 rows.
        waitForRows(around, 20);
        row(around, 20).findViewById(R.id.btnMore).performClick();
        waitForRows(around, 23);
    }

    @Test
    public void sendingChatCostsPointsStoresTheRoomAndAShortfallOffersCharging() {
        // bob is a gender-1 user 0.1 degrees north with a talk on the board.
        user("bob", 1, 0.1, "bob's talk");
        openMain("me");
        Fragment around = tab(R.id.rlTabAround, TalkListFragment.class);
        click(around, R.id.txtAll);
        waitForRows(around, 1);

        menu(around, 0, R.id.btnSend, null, "hello");
        // The greeting drops the balance to 90, both in the preferences and in the point view.
        waitFor(() -> AppState.userPrefs.getPoint() == 90);
        assertEquals("90 P", main.getPointView().getText().toString());
        assertEquals("bob", ChatDatabase.getChatRooms(null).get(0).otherUid);

        // Nine more greetings through the API spend the balance down, so the board's next send
        // falls short.
        for (int i = 0; i < 9; i++) call(cb -> AppState.apiClient.sendGreeting("bob", 0, "again", cb));
        call(cb -> AppState.apiClient.deleteAllChats(cb)); // the board's send opens the room again
        Fragment board = tab(R.id.rlTabTalk, TalkListFragment2.class);
        waitForRows(board, 2);
        menu(board, 0, R.id.btnAction, null, "one more");
        // The shortfall shows a dialog whose message is the charge prompt; the null check covers
        // the time before any message is set.
        waitFor(() -> shadowOf(dialog()).getMessage() != null
                && shadowOf(dialog()).getMessage().toString().equals(main.getString(R.string.dialog_charge_message)));
    }

    @Test
    public void aChatAnsweredAfterTheMainScreenClosedIsStillStored() {
        user("bob", 1, 0.1, "bob's talk");
        openMain("me");
        Fragment board = tab(R.id.rlTabTalk, TalkListFragment2.class);
        waitForRows(board, 2);
        menu(board, 0, R.id.btnAction, null, "hello");
        // The main screen is destroyed before the answer arrives, yet the room must still be
        // stored and the balance must reach 90.
        controller.pause().stop().destroy();
        waitFor(() -> ChatDatabase.getChatRooms(null).size() == 1);
        assertEquals(90, AppState.userPrefs.getPoint());
    }

    @Test
    public void reportingATalkStoresItAndHidesIt() {
        user("bob", 1, 0.1, "bob's talk");
        user("carol", 1, 0.1, "carol's talk");
        openMain("me");
        Fragment board = tab(R.id.rlTabTalk, TalkListFragment2.class);
        waitForRows(board, 3);

        // The test does not rely on the board's order; bob's row is found by its text.
        int bob = texts(board, R.id.txtTalk).indexOf("bob's talk");
        menu(board, bob, R.id.btnAction, main.getString(R.string.dialog_report_talk), null);
        // Reporting stores bob's uid in the local talk table, and the board refetches without his
        // talk.
        waitFor(() -> TalkDatabase.queryTalks().size() == 1);
        assertEquals("bob", TalkDatabase.queryTalks().get(0).uid);
        waitForRows(board, 2);
        assertEquals("carol's talk", texts(board, R.id.txtTalk).get(0));
    }

    @Test
    public void boardFiltersByRadiusPagesAndShowsAndDeletesMyTalk() throws Exception {
        // Users are placed at 0.01, 0.3, 0.5 and 1 degree (about 1.1, 33, 55 and 111 km), then
        // twenty newer ones at 3 degrees after the sleep.
        user("near", 1, 0.01, "near");
        user("town", 1, 0.3, "town");
        user("area", 1, 0.5, "area");
        user("far", 1, 1, "far");
        Thread.sleep(1100);
        for (int i = 0; i < 20; i++) user("p" + i, 1, 3, "page" + i);
        openMain("me");
        Fragment board = tab(R.id.rlTabTalk, TalkListFragment2.class);

        // The first page holds the 20 newest talks, all 3 degrees away, plus the footer.
        waitForRows(board, 21);
        layOut(list(board));
        int[] inserted = {0};
        // Counting inserted items checks that the next page is appended as a range insert of 4
        // rather than a full refresh.
        list(board).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] += count;
            }
        });
        row(board, 21).findViewById(R.id.btnMore).performClick();
        waitForRows(board, 25);
        layOut(list(board));
        assertEquals(4, inserted[0]);
        // Row 20, the first row of the appended page, is one of the four older nearby talks.
        assertTrue(List.of("near", "town", "area", "far").contains(((TextView) list(board).getChildAt(20).findViewById(R.id.txtTalk)).getText().toString()));
        // The radius filters keep 1 talk for near, 2 for town and 3 for area, so each widening
        // adds the next user by distance.
        click(board, R.id.txtNear);
        waitForRows(board, 2);
        click(board, R.id.txtTown);
        waitForRows(board, 3);
        click(board, R.id.txtArea);
        waitForRows(board, 4);

        // My talks stays empty until me writes one, and no footer shows here, so the count is 0.
        click(board, R.id.txtMyTalk);
        waitFor(() -> list(board).getAdapter().getItemCount() == 0);
        click(board, R.id.txtWriteTalk);
        Intent started = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(WriteTalkActivity.class.getName(), started.getComponent().getClassName());
        WriteTalkActivity write = Robolectric.buildActivity(WriteTalkActivity.class, started).setup().get();
        ((EditText) write.findViewById(R.id.editTalkBody)).setText("my talk");
        write.findViewById(R.id.btnTalkWrite).performClick();
        waitFor(write::isFinishing);
        // Pausing and resuming the main screen makes the board reload and show the new talk.
        controller.pause().resume();
        waitFor(() -> list(board).getAdapter().getItemCount() == 1);
        assertEquals("my talk", ((TextView) row(board, 0).findViewById(R.id.txtTalk)).getText().toString());
        // The talk was written at home, where me is, so its distance reads 0m.
        assertEquals("0m", ((TextView) row(board, 0).findViewById(R.id.txtDistance)).getText().toString());

        row(board, 0).findViewById(R.id.btnAction).performClick();
        // Confirming the action dialog on my own talk deletes it.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list(board).getAdapter().getItemCount() == 0);
    }

    @Test
    public void aProfileImageOpensLargeInThePreviewAndEmptyUrlsClose() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8 by 8 JPEG is uploaded as w1's profile image, and the config paths then build the
        // image URLs.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        user("w1", 1, 0.1, null);
        call(cb -> AppState.apiClient.uploadProfileImage(jpeg.toByteArray(), cb));
        ConfigResponse config = (ConfigResponse) call(cb -> AppState.apiClient.getConfig(cb));
        AppState.userPrefs.setCdnUrl(config.cdn_Url);
        AppState.userPrefs.setProfileImagePath(config.profileImagePath);
        AppState.userPrefs.setThumbnailImagePath(config.thumbnailImagePath);
        openMain("me");
        Fragment around = tab(R.id.rlTabAround, TalkListFragment.class);
        waitForRows(around, 1);

        row(around, 0).findViewById(R.id.imgProfile).performClick();
        Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
        // The big extra is the profile image URL base followed by the uid and .jpg.
        assertEquals(AppState.userPrefs.getProfileImageUrl() + "w1.jpg", intent.getStringExtra("big"));
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // The small image hides once the big one has loaded, and the loaded bitmap is 8 pixels
        // wide.
        waitFor(() -> preview.findViewById(R.id.smallImage).getVisibility() == View.GONE);
        assertEquals(8, ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.bigImage)).getDrawable()).getBitmap().getWidth());

        intent = new Intent(AppState.context, ImagePreviewActivity.class).putExtra("small", "").putExtra("big", "");
        // Empty small and big URLs make the preview finish during setup.
        assertTrue(Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get().isFinishing());
    }
}
