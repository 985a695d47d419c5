/*
 * Checks local storage under Robolectric. It covers the user preferences' dismiss and friend sets,
 * applying a server profile parsed with Gson, and the talk and authorization tables.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.prironex.ads.AppState;
import com.prironex.model.ProfileResponse;
import com.prironex.model.ReportTalkEnty;

import com.prironex.Fresh;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoredDataTest {

    @Before
    public void freshPreferences() {
        Fresh.prefs();
    }

    @Test
    public void blockListChangesKeepTheFriendList() {
        PrefsProvider.UserPrefs prefs = AppState.userPrefs;
        // The friend entry shows that editing the dismiss set leaves the other set untouched.
        prefs.addFriend("friend");
        prefs.addDismiss("a");
        prefs.addDismiss("b");
        assertTrue(prefs.containsDismiss("a"));

        prefs.removeDismiss("a");

        assertFalse(prefs.containsDismiss("a"));
        assertTrue(prefs.containsDismiss("b"));
        assertEquals(Collections.singleton("friend"), prefs.getFriendList());
        // what was committed, not only the instance the preferences hand out
        assertEquals(Collections.singleton("b"),
                prefs.prefs.getStringSet("DismissList", null));
    }

    @Test
    public void profileFromTheServerIsApplied() throws Exception {
        // The dismiss list holds the same uid twice; the size check of one below shows that
        // duplicates collapse when the profile is applied.
        ProfileResponse body = new Gson().fromJson("{\"userProfile\":{\"uid\":\"u1\",\"point\":120,"
                + "\"nickname\":\"민수\",\"gender\":0,\"age\":31,\"isBlock\":true,"
                + "\"dismissList\":[{\"uid\":\"x\"},{\"uid\":\"x\"}]}}", ProfileResponse.class);

        // applyUserProfile copies the parsed fields into the preferences that the getters below
        // read.
        AppState.userPrefs.applyUserProfile(body);

        assertEquals("u1", AppState.userPrefs.getAuthUid());
        assertEquals(120, AppState.userPrefs.getPoint());
        assertEquals("민수", AppState.userPrefs.getNickname());
        assertEquals(31, AppState.userPrefs.getAge());
        assertTrue(AppState.userPrefs.containsDismiss("x"));
        assertEquals(1, AppState.userPrefs.getDismissList().size());
        // the profile, its block list included, goes into an intent or a saved state
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(body.userProfile);
    }

    @Test
    public void reportedTalksAreStored() {
        // One insert must read back as exactly one row with both columns intact.
        TalkDatabase.insertTalk("u7", "제목");
        List<ReportTalkEnty> talks = TalkDatabase.queryTalks();
        assertEquals(1, talks.size());
        assertEquals("u7", talks.get(0).uid);
        assertEquals("제목", talks.get(0).title);
    }

    @Test
    public void authorizationRowIsInsertedUpdatedAndDeleted() {
        // With no row stored, the query result is compared to the empty string rather than null.
        assertEquals("", AuthDatabase.queryAuth());
        AuthDatabase.insertAuth("t1");
        assertEquals("t1", AuthDatabase.queryAuth());
        AuthDatabase.updateAuth("t2");
        assertEquals("t2", AuthDatabase.queryAuth());
        AuthDatabase.deleteAuth();
        assertEquals("", AuthDatabase.queryAuth());
    }
}
