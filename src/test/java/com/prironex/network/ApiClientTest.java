/*
 * Tests AppState.apiClient against a real BackendServer that is started on BackendServer.PORT
 * before each test and stopped after it, so the tests assume the client talks to that port. Every
 * request goes through call(), which records the callback's success flag and response while
 * pumping the Robolectric main looper. One test checks a login, profile update and profile read
 * together with the stored token; the other checks that a dead server or a JSON array reply gives
 * false and null.
 */
package com.prironex.network;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.prironex.ads.AppState;
import com.prironex.model.ProfileResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.function.Consumer;

import app.chat.AuthDatabase;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer(BackendServer.PORT).start();
    }

    @After
    public void stopServer() {
        // Frees the port for the next test's server; in the unreachable-server test this is a
        // second stop of the same instance.
        server.stop();
    }

    /** Runs one call and waits for its callback on the main looper: {success, response}. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Object[] call(Consumer<ApiClient.RequestCallback> call) throws InterruptedException {
        Object[] result = new Object[2];
        call.accept(new ApiClient.RequestCallback() {
            @Override
            public void onResult(boolean success, Object response) {
                result[0] = success;
                result[1] = response;
            }
        });
        // The callback comes through the main looper, which Robolectric runs only when idle() is
        // called, so the loop alternates idling with a 10 ms sleep while the request runs. A null
        // result[0] means no callback yet. After 15 s it returns {null, null}, so callers'
        // assertions fail instead of hanging.
        for (long end = System.currentTimeMillis() + 15000; result[0] == null && System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result;
    }

    /** Logs in as uid and gives the user a nickname, as LaunchActivity and MainAuthActivity do. */
    private void signUp(String uid) throws InterruptedException {
        // Comparing with true also fails when the call timed out and result[0] is still null.
        assertEquals(true, call(cb -> AppState.apiClient.login(uid, cb))[0]);
        assertEquals(true, call(cb -> AppState.apiClient.updateProfile(1, "nick-" + uid, 25, "hi", cb))[0]);
    }

    @Test
    public void loginThenProfileReturnsTheStoredProfileAndStoresTheToken() throws Exception {
        signUp("alice0");
        // getProfile names no user, so it depends on the login that signUp just made.
        Object[] r = call(cb -> AppState.apiClient.getProfile(cb));
        ProfileResponse profile = (ProfileResponse) r[1];
        assertEquals(true, r[0]);
        assertEquals("alice0", profile.userProfile.uid);
        assertEquals("nick-alice0", profile.userProfile.nickname);
        assertEquals(25, profile.userProfile.age);
        // The returned token must equal what AuthDatabase.queryAuth reports and what the client
        // saved in userPrefs.
        assertEquals(AuthDatabase.queryAuth(), profile.token);
        assertEquals(profile.token, AppState.userPrefs.getServerToken());
    }

    @Test
    public void anUnreachableServerOrAnArrayReplyGivesFalseAndNull() throws Exception {
        server.stop();
        Object[] r = call(cb -> AppState.apiClient.getConfig(cb));
        assertFalse((Boolean) r[0]);
        assertNull(r[1]);

        // Replies 200 with the two-byte body [] to every path, so the request itself succeeds but
        // the body is a JSON array instead of an object.
        HttpServer arrays = HttpServer.create(new InetSocketAddress("127.0.0.1", BackendServer.PORT), 0);
        arrays.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("[]".getBytes());
            exchange.close();
        });
        arrays.start();
        try {
            r = call(cb -> AppState.apiClient.getConfig(cb));
            assertFalse((Boolean) r[0]);
            assertNull(r[1]);
        } finally {
            arrays.stop(0);
        }
    }
}
