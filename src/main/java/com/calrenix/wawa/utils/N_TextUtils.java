package com.calrenix.wawa.utils;

import android.text.TextUtils;

public class N_TextUtils {

    /**
     * True for null, "" and the text "null" (ignoring case and surrounding spaces) that a JSON
     * null turns into.
     */
    public static boolean isEmptyNull(String text) {
        return TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text.trim());
    }
}
