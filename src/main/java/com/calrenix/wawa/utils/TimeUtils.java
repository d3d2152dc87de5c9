package com.calrenix.wawa.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Current time in milliseconds read from a calendar of the given zone, e.g. "GMT+08:00". The
     * instant does not depend on the zone, so callers divide by 1000 and compare with server
     * timestamps in seconds.
     */
    public static long getTimeZoneTimeMillis(String timeZone) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        return calendar.getTimeInMillis();
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05". Hours are not capped at 24.
     */
    public static String second2TimeFormat(int second) {
        if (second < 0) {
            second = 0;
        }
        int hour = second / 3600;
        int minute = second % 3600 / 60;
        int sec = second % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, sec);
    }

    /**
     * Seconds as "HH:mm:ss" for the countdown labels whose end state is "00:00:00".
     */
    public static String second2TimeStandardFormat(int second) {
        return second2TimeFormat(second);
    }

    /**
     * Milliseconds as "yyyy-MM-dd HH:mm:ss" in the device zone.
     */
    public static String millis2String(long millis) {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(new Date(millis));
    }
}
