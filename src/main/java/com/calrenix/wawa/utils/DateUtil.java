package com.calrenix.wawa.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Milliseconds as text of the given pattern in the device zone, e.g. "HH:mm:ss" gives
     * "20:30:00".
     */
    public static String getDataString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Server time in seconds as "yyyy-MM-dd HH:mm:ss" in the device zone.
     */
    public static String getDateString(long seconds) {
        return getDataString(seconds * 1000L, DATE_PATTERN);
    }
}
