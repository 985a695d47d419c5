/*
 * Converts server date text into milliseconds and into short Korean "time ago" labels, with the
 * shared formatter locked for each parse.
 */
package com.prironex.ads;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** The server's date text ("yyyy-MM-dd HH:mm:ss") and the "n ago" text shown in lists. */
public class DateFormatter {

    /**
     * SimpleDateFormat is not thread-safe, so every parse locks on this instance; it reads dates
     * in the device's default time zone.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);

    /** Milliseconds of a server date; 0 for a missing or unreadable one. */
    public static long toMillis(String date) {
        if (date == null) return 0;
        try {
            synchronized (dateFormat) {
                return dateFormat.parse(date).getTime();
            }
        } catch (ParseException e) {
            // 0 stands for "no date", which makes getElapsedText count from the epoch.
            return 0;
        }
    }

    /** "방금", "5분 전", "3시간 전" or "2일 전" from the date to now. */
    public static String getElapsedText(long nowMillis, String date) {
        // The difference is clamped at 0, so a date in the future reads as "방금". For example 90
        // minutes gives "1시간 전", and 1500 minutes is at least 1440, so it gives 1500 / 1440 = "1일
        // 전".
        long minutes = Math.max(0, (nowMillis - toMillis(date)) / 60000);
        if (minutes < 1) return "방금";
        if (minutes < 60) return minutes + "분 전";
        if (minutes < 60 * 24) return (minutes / 60) + "시간 전";
        return (minutes / (60 * 24)) + "일 전";
    }
}
