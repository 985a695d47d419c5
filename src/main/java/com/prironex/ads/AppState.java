package com.prironex.ads;

import android.app.Application;
import android.content.Context;

import app.chat.PrefsProvider;
import com.prironex.network.ApiClient;

/**
 * The program's Application: holds the application context and the shared helpers that the
 * screens, services and models reach statically.
 */
public class AppState extends Application {

    public static Context context;
    public static Context appContext;
    /** The user's preferences (PrefsProvider's one UserPrefs). */
    public static PrefsProvider.UserPrefs userPrefs;
    /** The one API client, made in onCreate: ApiClient reads its addresses through context. */
    public static ApiClient apiClient;
    /** The channel of the open chat room, "" when none is open. */
    public static String currentChannelId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        appContext = this;
        userPrefs = PrefsProvider.getPrefs();
        apiClient = new ApiClient();
    }

    /** True for a non-null, non-empty string. */
    public static boolean isNotBlank(String value) {
        return value != null && !value.isEmpty();
    }

    /** "남 25" for a man (gender 0), "여 25" for a woman. */
    public static String getAgeText(int gender, int age) {
        return (gender == 0 ? "남" : "여") + " " + age;
    }

    /** The nickname followed by gender and age, e.g. "민수 (남 25)". */
    public static String getAgeNick(String nickname, int gender, int age) {
        return nickname + " (" + getAgeText(gender, age) + ")";
    }

    /** makeNickAge for values received as text; non-numeric values count as 0. */
    public static String makeNickAgeFromStrings(String nickname, String gender, String age) {
        return getAgeNick(nickname, toInt(gender), toInt(age));
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
