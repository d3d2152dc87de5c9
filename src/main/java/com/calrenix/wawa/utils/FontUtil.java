package com.calrenix.wawa.utils;

import android.graphics.Typeface;

import com.calrenix.wawa.App;

/**
 * The app's display font (assets fonts/ZCOOL_GB2321.ttf), loaded once and shared.
 */
public class FontUtil {

    private static final String TAG = "FontUtil";
    private static final String FONT_PATH = "fonts/ZCOOL_GB2321.ttf";
    private static FontUtil sInstance;
    private Typeface mTypeface;

    private FontUtil() {
        try {
            mTypeface = Typeface.createFromAsset(App.getInstance().getAssets(), FONT_PATH);
        } catch (Exception e) {
            // The asset is missing or unreadable: text keeps the system font.
            L.e(TAG, "createFromAsset--" + e.getMessage());
            mTypeface = Typeface.DEFAULT;
        }
    }

    public static FontUtil getInstance() {
        if (sInstance == null) {
            synchronized (FontUtil.class) {
                if (sInstance == null) {
                    sInstance = new FontUtil();
                }
            }
        }
        return sInstance;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }
}
