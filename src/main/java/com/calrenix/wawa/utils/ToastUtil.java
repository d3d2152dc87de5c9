package com.calrenix.wawa.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.calrenix.wawa.App;

/**
 * Toasts on the application context. Callable from any thread: off the main thread the toast is
 * posted to it. A null or empty text shows nothing.
 */
public class ToastUtil {

    public static void show(final String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(App.getInstance(), s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void show(int resId) {
        show(App.getInstance().getString(resId));
    }

    /**
     * A long toast placed with the given Gravity flags and offsets in pixels.
     */
    public static void showLong(final String s, final int gravity, final int xOffset, final int yOffset) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(App.getInstance(), s, Toast.LENGTH_LONG);
                toast.setGravity(gravity, xOffset, yOffset);
                toast.show();
            }
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
