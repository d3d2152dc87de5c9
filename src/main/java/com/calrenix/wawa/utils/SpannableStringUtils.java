/*
 * Wraps a string in a SpannableStringBuilder and colours the characters from start (inclusive) to
 * end (exclusive) with one ForegroundColorSpan; StringUtils carries an identical method.
 */
package com.calrenix.wawa.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public class SpannableStringUtils {

    public static SpannableStringBuilder setForgroundColorSpan(String text, int color, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

}
