/*
 * Wraps one private SharedPreferences file with typed getters and setters. Every setter opens its
 * own editor and commits at once, so each call is a separate synchronous write.
 */
package app.chat;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PrefsBase {

    public SharedPreferences prefs;
    public Context context;

    public PrefsBase(Context context, String name) {
        this.context = context;
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public double getDouble(String key, double defaultValue) {
        // Doubles are kept as floats, so precision is lost on the way in: storing 0.1 reads back
        // as 0.10000000149011612.
        return prefs.getFloat(key, (float)defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) { return prefs.getLong(key, defaultValue); }

    public String getString(String key) {
        // A missing key reads as an empty string.
        return prefs.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * A fresh empty set is the default, so callers get an empty set rather than null when the key
     * is absent. The set is a copy, which callers may change and store back.
     */
    public Set<String> getStringSet(String key) {
        Set<String> set = new HashSet<>();
        return new HashSet<>(prefs.getStringSet(key, set));
    }

    public void putDouble(String key, double value) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putFloat(key, (float)value);
        // commit writes to disk before returning; its success flag is discarded.
        ed.commit();
    }
    public void putInt(String key, int value) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt(key, value);
        ed.commit();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putLong(key, value);
        ed.commit();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString(key, value);
        ed.commit();
    }

    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor ed = prefs.edit();
        // Passing null removes the key, so the next getStringSet returns an empty set.
        ed.putStringSet(key, value);
        ed.commit();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean(key, value);
        ed.commit();
    }
}
