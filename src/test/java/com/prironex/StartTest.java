/*
 * Walks through the app's start-up against a BackendServer, one scenario per test: consent, terms
 * pages, returning user, new user, suspension, the update dialog, a missing account and the main
 * screen. Each test gets a new server and a new Phone, which rebinds preferences, and the server
 * is stopped afterwards. Tests change server fields such as version and suspended, or the device,
 * before calling phone.launch, and then wait with Phone.until or reaches. call drives a single
 * ApiClient request to its answer. returningUser uses it to put the user on the server as an
 * earlier run would have left them.
 */
package com.prironex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prironex.ads.AppState;
import com.prironex.chatdetail.LaunchActivity;
import com.prironex.chatdetail.MainAuthActivity;
import com.prironex.chatdetail.PenaltyActivity;
import com.prironex.chatdetail.TermsTextActivity;
import com.prironex.chatdetail.WarningActivity2;
import com.prironex.model.ChatMessage;
import com.prironex.model.ProfileResponse;
import com.prironex.network.ApiClient;
import com.prironex.service.MegaphoneService;
import com.prironex.service.SessionCheckService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.Consumer;

import app.chat.ChatDatabase;
import app.talk.TalkListFragment;
import app.talk.TalkListFragment2;
import backend.BackendServer;

/** The app's start on a phone against the backend stand-in: consent, launch checks, sign-up, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The uid that returningUser logs in with and that the suspension tests add to
     * server.suspended; both must use this same value.
     */
    private static final String UID = Phone.ACCOUNT + "0";
    private BackendServer server;
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        // A new server each test, so a version or suspension set by one test starts out fresh in
        // the next instance.
        server = new BackendServer(BackendServer.PORT).start();
        phone = new Phone();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs one API call to its answer: {success, response}. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Object[] call(Consumer<ApiClient.RequestCallback> call) throws InterruptedException {
        // result[0] stays null until the callback runs. The wait below therefore ends on any
        // answer, successful or not, and the caller checks the boxed success flag.
        Object[] result = new Object[2];
        call.accept(new ApiClient.RequestCallback() {
            @Override
            public void onResult(boolean success, Object response) {
                result[0] = success;
                result[1] = response;
            }
        });
        // Fails the test if no answer comes within Phone.until's default 10 seconds. Waiting
        // through until also builds any screen the call caused to start.
        assertTrue(phone.until(() -> result[0] != null));
        return result;
    }

    /** This phone's user as an earlier start left it: agreed to the terms, signed up on the server. */
    private void returningUser() throws InterruptedException {
        // The same flag that firstRunAsksConsent... checks after consent, so launch goes past the
        // consent screen.
        AppState.userPrefs.setWarningChecked(true);
        // assertEquals with true compares against the boxed Boolean in result[0], so a missing
        // answer (null) fails as well.
        assertEquals(true, call(cb -> AppState.apiClient.login(UID, cb))[0]);
        assertEquals(true, call(cb -> AppState.apiClient.updateProfile(0, "민수", 25, "", cb))[0]);
    }

    private String text(int resId) {
        return phone.app.getString(resId);
    }

    @Test
    public void firstRunAsksConsentAndGoesOnOnlyWithAllFourBoxes() throws Exception {
        assertTrue(phone.launch().reaches(WarningActivity2.class));
        Activity consent = phone.last();
        // Only three of the four boxes are ticked, leaving chkLocation off. OK is refused with a
        // toast and the consent screen stays open.
        for (int box : new int[]{R.id.chkService, R.id.chkPrivacy, R.id.chkPersonal}) {
            ((CheckBox) consent.findViewById(box)).setChecked(true);
        }
        consent.findViewById(R.id.btnOk).performClick();
        assertEquals("모든 약관에 동의해야 합니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(consent.isFinishing());

        ((CheckBox) consent.findViewById(R.id.chkLocation)).setChecked(true);
        consent.findViewById(R.id.btnOk).performClick();
        // With the fourth box ticked the app moves on to LaunchActivity, finishes the consent
        // screen and records the consent.
        assertTrue(phone.reaches(LaunchActivity.class));
        assertTrue(consent.isFinishing());
        assertTrue(AppState.userPrefs.isWarningChecked());
    }

    @Test
    public void eachTermsLinkOpensItsPage() throws Exception {
        assertTrue(phone.launch().reaches(WarningActivity2.class));
        Activity consent = phone.last();
        // Each pair is a link's view id and the asset file its page must show.
        Object[][] links = {{R.id.txtService, "service.txt"}, {R.id.txtLocation, "location.txt"},
                {R.id.txtPersonal, "ugc.txt"}, {R.id.txtPrivacy, "privacy.txt"}};
        for (Object[] link : links) {
            // before is taken again on every pass, so each click must open one more screen of its
            // own.
            int before = phone.screens.size();
            consent.findViewById((int) link[0]).performClick();
            assertTrue(phone.until(() -> phone.screens.size() > before));
            Activity page = phone.last();
            // A link may open either a TermsTextActivity showing the asset's text or a screen
            // whose WebView loads the asset URL. Both are checked against the same file.
            if (page instanceof TermsTextActivity) {
                try (InputStream in = page.getAssets().open((String) link[1])) {
                    String asset = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    assertEquals(asset, ((TextView) page.findViewById(R.id.txtContent)).getText().toString());
                }
            } else {
                assertEquals("file:///android_asset/" + link[1], shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
            }
        }
    }

    @Test
    public void returningUserReachesMainWithTheBalanceFromTheServer() throws Exception {
        returningUser();
        assertTrue(phone.launch().reaches(MainActivity.class));
        // The point view must show the balance as "100 P".
        assertEquals("100 P", ((MainActivity) phone.last()).getPointView().getText().toString());
    }

    @Test
    public void newUserRegistersThenReachesMain() throws Exception {
        AppState.userPrefs.setWarningChecked(true);
        // Consent is set but no login or profile exists, so launch leads to the sign-up screen.
        assertTrue(phone.launch().reaches(MainAuthActivity.class));
        Activity auth = phone.last();
        ((EditText) auth.findViewById(R.id.editNickname)).setText("지수");
        ((EditText) auth.findViewById(R.id.editAge)).setText("27");
        // Nickname and age alone are refused with the input_gender toast.
        auth.findViewById(R.id.btnJoin).performClick();
        assertEquals(text(R.string.input_gender), ShadowToast.getTextOfLatestToast());

        auth.findViewById(R.id.btnWoman).performClick();
        auth.findViewById(R.id.btnJoin).performClick();
        assertTrue(phone.reaches(MainActivity.class));
        // The profile is read back from the server rather than from the screen. It shows that
        // tapping btnWoman stored gender 1, along with the typed nickname and age.
        ProfileResponse profile = (ProfileResponse) call(cb -> AppState.apiClient.getProfile(cb))[1];
        assertEquals("지수", profile.userProfile.nickname);
        assertEquals(1, profile.userProfile.gender);
        assertEquals(27, profile.userProfile.age);
    }

    @Test
    public void suspendedUserReachesPenalty() throws Exception {
        returningUser();
        // The account exists first through returningUser, and only then is it marked as suspended
        // on the server.
        server.suspended.add(UID);
        assertTrue(phone.launch().reaches(PenaltyActivity.class));
        assertEquals(text(R.string.penalty_basic), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void olderVersionShowsTheUpdateDialog() throws Exception {
        AppState.userPrefs.setWarningChecked(true);
        // The server reports version 2.2.0. The update dialog must appear while LaunchActivity is
        // still the newest screen.
        server.version = "2.2.0";
        phone.launch();
        assertTrue(phone.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals(text(R.string.dialog_update_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(phone.last() instanceof LaunchActivity);
    }

    @Test
    public void deviceWithoutGoogleAccountStops() throws Exception {
        // Removes the account that Phone's constructor added.
        shadowOf(AccountManager.get(phone.app)).removeAllAccounts();
        AppState.userPrefs.setWarningChecked(true);
        phone.launch();
        assertTrue(phone.until(() -> text(R.string.need_google_account).equals(ShadowToast.getTextOfLatestToast())));
        // Moves the main looper's clock on by one second so delayed work runs. After that,
        // LaunchActivity must be finishing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(phone.last() instanceof LaunchActivity);
        assertTrue(phone.last().isFinishing());
    }

    @Test
    public void mainScreenSwitchesTabsAndShowsItsPollsAndUnreadCount() throws Exception {
        returningUser();
        // Writes a talk before launch; the megaphone check below waits for its text.
        assertEquals(true, call(cb -> AppState.apiClient.writeTalk("안녕하세요", cb))[0]);
        assertTrue(phone.launch().reaches(MainActivity.class));
        MainActivity main = (MainActivity) phone.last();
        // getNextStartedService takes services from the queue in start order, so MegaphoneService
        // must have been started before SessionCheckService.
        assertEquals(MegaphoneService.class.getName(), shadowOf(phone.app).getNextStartedService().getComponent().getClassName());
        assertEquals(SessionCheckService.class.getName(), shadowOf(phone.app).getNextStartedService().getComponent().getClassName());

        main.findViewById(R.id.rlTabAround).performClick();
        shadowOf(getMainLooper()).idle();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // After the tab click, every TalkListFragment2 is hidden and every other fragment is
            // shown.
            assertEquals(tab instanceof TalkListFragment2, tab.isHidden());
        }
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TalkListFragment));

        // Robolectric only records startService calls, so the poll is created by hand and
        // destroyed once the talk has shown.
        ServiceController<MegaphoneService> poll = Robolectric.buildService(MegaphoneService.class).create();
        TextSwitcher megaphone = main.findViewById(R.id.megaphoneSwitcher);
        assertTrue(phone.until(() -> ((TextView) megaphone.getCurrentView()).getText().toString().contains("안녕하세요")));
        poll.destroy();

        // One stored message in another channel, which refreshUnreadCount must count as the single
        // unread message on the main screen.
        ChatDatabase.insertMessage(ChatMessage.getEnty(Map.of("channelId", "a:b", "sendUid", "b", "msgContentType", "0",
                "msg", "hi", "sendDate", "2024-01-01 10:00:00", "sendGender", "1", "sendNickname", "b", "sendAge", "20", "isVip", "0")));
        AppState.refreshUnreadCount();
        shadowOf(getMainLooper()).idle();
        assertEquals("1", ((TextView) main.findViewById(R.id.txtMsgCount)).getText().toString());
    }

    @Test
    public void sessionCheckSendsASuspendedUserToPenalty() throws Exception {
        returningUser();
        server.suspended.add(UID);
        // Created directly, as in the test above. Phone.reaches builds the PenaltyActivity the
        // service starts.
        ServiceController<SessionCheckService> poll = Robolectric.buildService(SessionCheckService.class).create();
        assertTrue(phone.reaches(PenaltyActivity.class));
        poll.destroy();
    }
}
