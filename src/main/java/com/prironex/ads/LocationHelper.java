/*
 * Reads the device's last known position, formats the distance between two points, and checks
 * whether GPS and the network are available, using the system services.
 */
package com.prironex.ads;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device's position, distances between positions, and the GPS and network state. */
public class LocationHelper {

    /** The newest last-known position of the enabled providers, or null when there is none. */
    public static Location getLocation() {
        // Uses the application context, so it works without an activity but needs AppState to be
        // created first.
        LocationManager manager = (LocationManager) AppState.context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Only enabled providers are asked, and the fix with the latest time wins.
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                // no location permission: no position
            }
        }
        return best;
    }

    /** "350m" under one kilometre, else "1.2km". */
    public static String getDistanceText(double lat1, double lon1, double lat2, double lon2) {
        float[] result = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, result);
        // Metres are truncated, not rounded: 350.7 gives "350m", and 1234 gives "1.2km".
        if (result[0] < 1000) {
            return (int) result[0] + "m";
        }
        // Formatted in the default locale, so the decimal mark follows the device's settings.
        return String.format("%.1fkm", result[0] / 1000);
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no active network, which counts as not
        // connected.
        return info != null && info.isConnected();
    }
}
