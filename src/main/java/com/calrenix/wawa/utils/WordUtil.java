/*
 * Looks up string resources in the language saved in SharedPreferencesUtil and hands out Typefaces
 * loaded from assets. sResources is built once, in the static initialiser, from a context
 * localised to that saved language. getString therefore follows the saved language rather than the
 * system locale. A later change to the saved language is seen only if sResources is reassigned.
 * get caches each font by asset path under a lock.
 */
package com.calrenix.wawa.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

import com.calrenix.wawa.App;
import com.lib.baselib.utils.LanguageUtils;

public class WordUtil {
    public static Resources sResources;
    private static final String TAG = "WordUtil";
    private static  Typeface helvetica = null;
    private static  Typeface wawaTypeFace = null;
    public static String getString(int id) {
        return sResources.getString(id);
    }

    //用于缓存Typeface的Map集合
    private static final SimpleArrayMap<String, Typeface> TYPEFACE_CACHE = new SimpleArrayMap<String, Typeface>();

    static {
        String locale = SharedPreferencesUtil.getInstance().readLocaleLans();
        Context context = LanguageUtils.attachBaseContext(App.getInstance(), locale);
        sResources = context.getResources();
    }

    //获取Typeface的方法
    public static Typeface get(Context context, String assetPath) {
        synchronized (TYPEFACE_CACHE) {
            // A failed load returns null without caching anything, so the next call for that path
            // tries again.
            if (!TYPEFACE_CACHE.containsKey(assetPath)) {
                try {
                    Typeface t = Typeface.createFromAsset(context.getAssets(), assetPath);
                    TYPEFACE_CACHE.put(assetPath, t);
                } catch (Exception e) {
                    L.e(TAG,  "Could not get typeface '" + assetPath
                            + "' because " + e.getMessage());
                    return null;
                }
            }
            return TYPEFACE_CACHE.get(assetPath);
        }
    }

    public static  Typeface getHelvetica(Context context) {
        L.d(TAG, "getHelvetica---" + (helvetica == null));
        // While helvetica is null, each call loads a new Typeface from the same font asset that
        // getTwoJawTypeFace uses.
        if (helvetica == null) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/ZCOOL_GB2321.ttf");
        }
        return helvetica;
    }

    public static  Typeface getTwoJawTypeFace(Context context){
            if(wawaTypeFace == null){
                return Typeface.createFromAsset(context.getAssets(), "fonts/ZCOOL_GB2321.ttf");
            }
        return wawaTypeFace;
    }
}
