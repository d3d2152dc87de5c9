/*
 * Static text helpers: clipboard copy, the login consent text whose two links report back through
 * LoginTipClickCb, count shortening, zero-padding, a simplified-Chinese locale check, Gson list
 * conversion, and phone and email checks. The methods share no state and can be called in any
 * order.
 */
package com.calrenix.wawa.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Replaces whatever is on the system clipboard with str, as a plain-text clip labelled "text".
     */
    public static void copyData(Context context, String str) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", str));
    }

    /**
     * The span offsets count characters in the fixed text, with the line break at index 6. Span
     * 7–13 covers 《用户协议》 and span 14–20 covers 《隐私政策》, brackets included, so any change to the
     * wording must move these offsets. The host TextView needs a movement method such as
     * LinkMovementMethod before onClick fires.
     */
    public static SpannableString getLoginPrivacyTips(int textForegroundColorn, LoginTipClickCb clickCb) {
        SpannableString spannableString = new SpannableString("已阅读并同意\n《用户协议》和《隐私政策》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickCb != null) {
                    clickCb.onClick("用户协议", "FILE_TYPE_USERAGREEMENT");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(textForegroundColorn);
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickCb != null) {
                    clickCb.onClick("隐私政策", "FILE_TYPE_PRI");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(textForegroundColorn);
                ds.setUnderlineText(false);
            }
        }, 14, 20, 0);

        return spannableString;
    }


    public interface LoginTipClickCb {
        void onClick(String title, String fileType);
    }

    /**
     * Values under 10000 are returned as they are. Larger ones are divided by 10000 and given two
     * decimals with no unit appended, so 12345 becomes "1.23".
     */
    public static String numToShortStr(int num) {
        if (num < 10000) {
            return num + "";
        } else {
            DecimalFormat dformat = new DecimalFormat("0.00");
            String str = dformat.format(num / 10000.0);
            return str;
        }
    }

    public static SpannableStringBuilder setForgroundColorSpan(String text, int color, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 替换
     *
     * @param originalStr 原始字符串
     * @param fromStr     替换的字符串
     * @param toStr       替换为的字符串
     */
    public static String replaceString(String originalStr, String fromStr, String toStr) {
        Log.d("replaceString", "originalStr--" + originalStr);
        return originalStr.replace(fromStr, toStr);
    }

    /**
     * Pads single values with a leading zero, so 7 becomes "07", while 12 stays "12".
     */
    public static String int2String(int i) {
        if (i < 10) {
            return "0" + i;
        }
        return i + "";
    }

    /**
     * On Android N and later this reads the first entry of the user's locale list. It returns true
     * only for language zh with country CN, so zh-TW or a bare zh gives false.
     */
    public static boolean isZhRCN(Context context) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = LocaleList.getDefault();
            locale = localeList.get(0);
        } else {
            locale = Locale.getDefault();
        }
        return locale.getLanguage().equalsIgnoreCase("zh") &&
                locale.getCountry().equalsIgnoreCase("CN");// 简体
    }

    /**
     * Any exception during Gson serialisation is swallowed and reported as null.
     */
    public static <T> String listToStr(List<T> list) {
        try {
            Gson gson = new Gson();
            return gson.toJson(list);
        } catch (Exception e) {
            return null;
        }
    }

    /* 字符串转 相应类型泛型集合 */
    public static <T> List<T> strToList(Class<T> cls, String str) {
        try {
            Gson gson = new Gson();
            // Using ArrayList<cls> as the target type makes Gson build cls elements instead of
            // generic maps. A null or empty str, or any parse failure, yields null.
            ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, cls);
            if (!TextUtils.isEmpty(str)) {
                List<T> list = gson.fromJson(str, type);
                return list;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 电话格式验证
     *
     * @param phone: 手机号
     * @return 布尔值
     */
    public static boolean validIsPhone(String phone) {
        // Accepts exactly 11 digits whose first three match one of the listed prefixes, so
        // "13812345678" passes and "12012345678" fails.
        Pattern pattern = Pattern.compile("^(13[0-9]|14[5-9]|15[0-3,5-9]|16[6]|17[0-8]|18[0-9]|19[8,9])\\d{8}$");
        Matcher m = pattern.matcher(phone);
        return m.matches();
    }

    /**
     * 电子邮箱格式验证
     *
     * @param email: 邮箱地址
     * @return bool值
     */
    public static boolean validIsEmail(String email) {
        String pattern = "^[a-z0-9A-Z](?:[-|_|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        return Pattern.matches(pattern, email);
    }

}
