package com.lib.baselib.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Language codes as the app stores them: the bare language ("en", "ja", "in"), and for Chinese the
 * language with its region ("zh-CN", "zh-TW", "zh-HK").
 */
public class LanguageUtils {

    /**
     * The device's current language in the app's code form.
     */
    public static String getCurLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if ("zh".equals(language) && !TextUtils.isEmpty(locale.getCountry())) {
            return language + "-" + locale.getCountry();
        }
        return language;
    }

    /**
     * A context whose resources use the given language code; an empty code keeps the context's own.
     */
    public static Context attachBaseContext(Context context, String language) {
        if (TextUtils.isEmpty(language)) {
            return context;
        }
        Locale locale = toLocale(language);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    private static Locale toLocale(String language) {
        String[] parts = language.split("[-_]");
        if (parts.length > 1) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0]);
    }
}
