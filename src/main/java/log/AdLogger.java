/*
 * Logs the values at debug level as one bracketed list, so log(tag, 1, "x") writes [1, x].
 */
package log;

import android.util.Log;

import java.util.Arrays;

/** Debug log of the push and ad events. */
public class AdLogger {
    public static void log(String tag, Object... values) {
        Log.d(tag, Arrays.toString(values));
    }
}
