/*
 * Starts activities, mostly from the application context, with optional extras. Every start from a
 * context that is not an Activity adds FLAG_ACTIVITY_NEW_TASK, which Android requires for such
 * starts. EXTRA is the key under which single extras are stored.
 */
package com.prironex.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;

import cz.msebera.android.httpclient.message.BasicNameValuePair;

/** Starts screens from the application context. EXTRA is the key the base activity reads back. */
public class Navigator {
    public static final String EXTRA = "extra";

    public static void start(Class<?> target) {
        launch(new Intent(AppState.context, target));
    }

    /** Starts the screen as the only one in a new task (restarts, penalties, logouts). */
    public static void moveTo(Class<?> target) {
        // CLEAR_TASK only has effect together with NEW_TASK, which startFrom always adds for the
        // application context.
        launch(new Intent(AppState.context, target).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** Each pair becomes a String extra under its name. */
    public static void startWithExtras(Class<?> target, BasicNameValuePair... extras) {
        Intent intent = new Intent(AppState.context, target);
        for (BasicNameValuePair extra : extras) {
            // Values go in as Strings; when two pairs share a name, the later one replaces the
            // earlier.
            intent.putExtra(extra.getName(), extra.getValue());
        }
        launch(intent);
    }

    public static void navigate(Class<?> target, Serializable extra) {
        launch(new Intent(AppState.context, target).putExtra(EXTRA, extra));
    }

    public static void startWithExtra(Class<?> target, String extra) {
        launch(new Intent(AppState.context, target).putExtra(EXTRA, extra));
    }

    public static void navigateTo(Context context, Class<?> target) {
        startFrom(context, new Intent(context, target));
    }

    public static void navigateToWithFlag(Context context, Class<?> target, boolean flag) {
        startFrom(context, new Intent(context, target).putExtra(EXTRA, flag));
    }

    public static void startAndFinish(Activity activity, Class<?> target) {
        // The target is started before this activity finishes, so the new screen takes its place.
        activity.startActivity(new Intent(activity, target));
        activity.finish();
    }

    /** The app's store page, or its web page where no store app is installed. */
    public static void openMarket() {
        String packageName = AppState.context.getPackageName();
        try {
            // Tries the store app's scheme first; with no app to handle it, startActivity throws,
            // and the store's web page opens in the browser instead.
            launch(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private static void startFrom(Context context, Intent intent) {
        // An Activity can start a screen in its own task; any other context needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void launch(Intent intent) {
        startFrom(AppState.context, intent);
    }
}
