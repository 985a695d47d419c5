/*
 * Runs the whole app once and prints what a user would have seen, instead of asserting anything.
 * It starts a BackendServer, launches the app on a Phone, and keeps the app running until a
 * three-second window passes with no new screen. It then prints each screen that was shown, in the
 * order shown, with its visible texts, followed by the latest toast and dialog message. The server
 * is stopped in the finally block even when a step throws.
 */
package com.prironex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The app run as a phone would run it (README): the backend stand-in started, the launcher activity
 * started on a phone set up by Phone, and each screen it reaches printed with its texts once the
 * app has been quiet for three seconds, then the last toast and dialog. Its name is outside the
 * test run's patterns, so it runs only when asked: mvn -q test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        BackendServer server = new BackendServer(BackendServer.PORT).start();
        try {
            Phone phone = new Phone().launch();
            // The loop ends only when a wait adds no screen. For example, launch gives 1 screen,
            // so n=0 and the loop waits. Suppose a second screen appears, so size is 2: the loop
            // sets n=2 and waits again. If no third screen comes within 3000 ms, size still equals
            // n and the loop exits. If launch showed nothing, size is 0 and the loop never runs.
            for (int n = 0; n != phone.screens.size(); ) {
                // reached is a fresh copy for each pass because the lambda may only capture an
                // effectively final local. until returns as soon as one more screen exists, so
                // later screens are picked up on the next pass.
                int reached = n = phone.screens.size();
                phone.until(() -> phone.screens.size() > reached, 3000);
            }
            for (Activity screen : phone.screens) {
                List<String> texts = new ArrayList<>();
                // The walk starts at the decor view, so it covers the whole window and not just
                // the content layout.
                collect(screen.getWindow().getDecorView(), texts);
                // Screens that were finished while the app ran are still listed, marked as closed.
                System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (closed)" : ""));
                System.out.println("   " + String.join(" | ", texts));
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (ShadowAlertDialog.getLatestAlertDialog() != null) {
                System.out.println("dialog: " + org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth first in child order, adding each non-empty text. A view that is not
     * VISIBLE is skipped together with all of its children, even children that are themselves
     * visible.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so each screen prints on one line. A text of only whitespace
            // adds an empty entry after trim.
            texts.add(((TextView) view).getText().toString().replace('\n', ' ').trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
