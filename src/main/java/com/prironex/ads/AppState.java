/*
 * The Application subclass that fills static fields in onCreate, which screens, services and
 * models then read directly. The helpers call through those fields, so none of them may run before
 * onCreate. Besides the shared state, it holds small pure helpers for gender colours, age and
 * nickname text, and numeric parsing.
 */
package com.prironex.ads;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import app.chat.PrefsProvider;
import com.prironex.network.ApiClient;

/**
 * The program's Application: holds the application context and the shared helpers that the
 * screens, services and models reach statically.
 */
public class AppState extends Application {

    /**
     * Both fields hold the Application itself, so they outlive every activity.
     */
    public static Context context;
    public static Context appContext;
    /** The user's preferences (PrefsProvider's one UserPrefs). */
    public static PrefsProvider.UserPrefs userPrefs;
    /** The one API client, made in onCreate: ApiClient reads its addresses through context. */
    public static ApiClient apiClient;
    /** The channel of the open chat room, "" when none is open. */
    public static String currentChannelId = "";
    /** True while one of the app's screens is in front. */
    public static boolean isResume;
    /** True while the in-app message popups are held back. */
    public static boolean isSuppressed;
    /** True while a screen loads its messages. */
    public static boolean isLoading;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        appContext = this;
        // Assigned before apiClient is made, so the API client can already read the preferences
        // while it is created.
        userPrefs = PrefsProvider.getPrefs();
        apiClient = new ApiClient();
    }

    public static boolean isScreenOn() {
        // True when the device is interactive, meaning its screen is on.
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }

    /** Has the main screen show the unread count again (after messages were stored or deleted). */
    public static void refreshUnreadCount() {
        // The listener is read once into a local variable, so a later change of the static field
        // cannot affect the post.
        final Runnable listener = DefaultListeners.unreadListener;
        if (listener != null) {
            // Posted to the main looper so it can be called from any thread, such as a service
            // storing messages, while the listener still updates views on the UI thread.
            new Handler(Looper.getMainLooper()).post(listener);
        }
    }

    /** A finished load has cleared unread messages, so the count is shown again. */
    public static void setLoadingState(boolean loading) {
        isLoading = loading;
        if (!loading) {
            // Only the end of a load refreshes the count; starting a load does not.
            refreshUnreadCount();
        }
    }

    /** A value left for the next screen that opens; reading it clears it. */
    public static String getPendingString(String key) {
        String value = userPrefs.getString(key);
        // Overwrites the stored value at once, so a second read does not return it again.
        userPrefs.putString(key, "");
        return value;
    }

    /** Blue for men, red for women. */
    public static int getGenderColor(boolean isMale) {
        return isMale ? Color.rgb(0x3F, 0x7F, 0xD9) : Color.rgb(0xE0, 0x52, 0x7A);
    }

    /** True for a non-null, non-empty string. */
    public static boolean isNotBlank(String value) {
        // Only null and "" count as blank; a string of spaces returns true.
        return value != null && !value.isEmpty();
    }

    /** "남 25" for a man (gender 0), "여 25" for a woman. */
    public static String getAgeText(int gender, int age) {
        // Only gender 0 gives "남"; every other value gives "여".
        return (gender == 0 ? "남" : "여") + " " + age;
    }

    /** The nickname followed by gender and age, e.g. "민수 (남 25)". */
    public static String getAgeNick(String nickname, int gender, int age) {
        return nickname + " (" + getAgeText(gender, age) + ")";
    }

    /** makeNickAge for values received as text; non-numeric values count as 0. */
    public static String makeNickAgeFromStrings(String nickname, String gender, String age) {
        // For example ("민수", "1", "x") gives "민수 (여 0)".
        return getAgeNick(nickname, toInt(gender), toInt(age));
    }

    private static int toInt(String value) {
        try {
            // parseInt throws NumberFormatException for null as well as for non-numeric text, so
            // both give 0.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
