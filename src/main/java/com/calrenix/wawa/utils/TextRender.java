/*
 * Builds a danmu line in a SpannableStringBuilder: the name and its colon get a yellow span, and
 * the content follows uncoloured. A null bean gives empty text, and an empty name leaves only the
 * content.
 */
package com.calrenix.wawa.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.calrenix.wawa.bean.DanMuBean;

/**
 * 弹幕文字
 */
public class TextRender {

    private static final int NAME_COLOR = Color.parseColor("#FFE35B");

    /**
     * "name: content", with the name coloured. Without a name only the content is shown.
     */
    public static CharSequence createDanmu(DanMuBean bean) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (bean == null) {
            return builder;
        }
        String name = bean.getUname();
        if (!TextUtils.isEmpty(name)) {
            builder.append(name).append(": ");
            // The span runs from 0 to the current length, so it covers only "name: "; for the name
            // "abc" that is 0 to 5. SPAN_EXCLUSIVE_EXCLUSIVE keeps content appended later from
            // taking the colour.
            builder.setSpan(new ForegroundColorSpan(NAME_COLOR), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(bean.getContent())) {
            builder.append(bean.getContent());
        }
        return builder;
    }
}
