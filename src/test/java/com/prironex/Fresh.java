/*
 * Sets PrefsProvider's static prefs field to null by reflection, then stores what getPrefs returns
 * in AppState.userPrefs. Tests call it before touching preferences, and Phone's constructor calls
 * it too. A missing or inaccessible field fails the test with an AssertionError.
 */
package com.prironex;

import app.chat.PrefsProvider;
import com.prironex.ads.AppState;

import java.lang.reflect.Field;

/**
 * Test helper: PrefsProvider keeps its UserPrefs for the whole process, but Robolectric gives every
 * test a new application. This binds the preferences to the current one.
 */
public final class Fresh {
    private Fresh() {}

    public static void prefs() {
        try {
            Field cached = PrefsProvider.class.getDeclaredField("prefs");
            cached.setAccessible(true);
            cached.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppState.userPrefs = PrefsProvider.getPrefs();
    }
}
