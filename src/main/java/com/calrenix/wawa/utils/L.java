/*
 * Wraps android.util.Log: i, d and e write only when ISDEBUG is true, while dAll always writes and
 * splits long messages into pieces.
 */
package com.calrenix.wawa.utils;

import android.util.Log;

public class L {
    private static boolean ISDEBUG;
    private static final String TAG = "log--->";

    public static void e(String msg) {
        e(TAG,msg);
    }
    
    public static void i(String tag, String msg) {
        if (ISDEBUG) {
            Log.i(tag, msg);
        }
    }
    
    public static void d(String tag, String msg) {
        if (ISDEBUG) {
            Log.d(tag, msg);
        }
    }
    
    public static void e(String tag, String msg) {
        if (ISDEBUG) {
            Log.e(tag,msg);
        }
    }
    
    public static void dAll(String TAG, String msg) {
        // Messages over 4000 characters go out in slices. A 9000-character message gives a = 2 and
        // the slices 0–4000, 4000–8000 and 8000 to the end, each tagged with its index.
        int p = 4000;
        long l = msg.length();
        if (l > p) {
            int a = (int) l / p;
            for (int i = 0; i <= a; i++) {
                if ((i+1)*p>=msg.length()) {
                    Log.d(TAG + "======", "chunk " + i + " of " + a + ":"
                           +msg.substring(i*p));
                }else{
                    Log.d(TAG + "======", "chunk " + i + " of " + a + ":"
                            +msg.substring(i*p,(i+1)*p));
                }
            }
        } else {
            Log.d(TAG + "======", msg);
        }
    }
}
