/*
 * Sets up the device the way a phone would be and shows the app's screens one after another. The
 * constructor must run first: it binds preferences to this test's application with Fresh.prefs,
 * then adds the account, grants permissions, turns on GPS and sets a mobile network. launch shows
 * the first screen. until then keeps the app moving: it idles the main looper and builds every
 * activity the app has started, so screens grows in the order the app opened them. reaches and
 * last read that list. Screens started by the app are not kept otherwise, so they only exist once
 * until or launch has shown them.
 */
package com.prironex;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.prironex.chatdetail.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the device set up as a phone (a radio version, a Google account, every permission
 * the app asks granted, GPS on with a location, a mobile network), and the screens the app starts,
 * each built and shown as the phone would.
 */
public final class Phone {
    public static final String ACCOUNT = "tester@gmail.com";
    /**
     * The fixed position that gpsAt sets in the constructor; ChatTest moves away from it and back.
     */
    public static final double LATITUDE = 37.5665, LONGITUDE = 126.978;
    public final Application app = RuntimeEnvironment.getApplication();
    public final List<Activity> screens = new ArrayList<>();

    public Phone() throws Exception {
        Fresh.prefs();
        ShadowBuild.setRadioVersion("1.0");
        shadowOf(AccountManager.get(app)).addAccount(new Account(ACCOUNT, "com.google"));
        // The permissions granted are exactly those the package's manifest requests, so a
        // permission the app asks for later is already held.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        gpsAt(LATITUDE, LONGITUDE);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** GPS on, with its current fix at lat, lng. */
    public static void gpsAt(double lat, double lng) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
    }

    /** Starts the launcher activity. */
    public Phone launch() {
        show(new Intent(app, SplashActivity.class));
        return this;
    }

    /** Runs the app (main looper, HTTP answers, started screens) until done holds; false after the wait. */
    public boolean until(BooleanSupplier done, long waitMillis) throws InterruptedException {
        // Each pass idles, drains the started activities and then tests done, sleeping 10 ms
        // between passes. A condition that is already true still gets one pass of work first. A
        // waitMillis of 0 or less skips the loop and returns false.
        for (long end = System.currentTimeMillis() + waitMillis; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(getMainLooper()).idle();
            // The queue is drained fully on every pass, so a screen that starts another screen
            // while it is created is handled on the same pass.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                show(next);
            }
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    public boolean until(BooleanSupplier done) throws InterruptedException {
        // Waits up to 10000 ms.
        return until(done, 10000);
    }

    public boolean reaches(Class<? extends Activity> screen) throws InterruptedException {
        // Only the newest screen counts, so an older screen of the wanted class does not satisfy
        // this.
        return until(() -> screen.isInstance(last()));
    }

    public Activity last() {
        // Returns null before anything has been shown.
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private void show(Intent intent) {
        if (intent.getComponent() == null) {
            // An intent with no component names no class that could be built here, so it is
            // dropped without being added to screens.
            return;  // another app's page (the store)
        }
        try {
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start, resume and visible, as when it is
            // opened on a device. The intent is passed along so its extras reach the activity.
            screens.add(Robolectric.buildActivity(screen, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
