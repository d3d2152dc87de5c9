/*
 * Looks up the hidden InputMethodManager fields and method by reflection once, and registers an
 * activity lifecycle callback only if every lookup succeeds. On each activity destroy, the
 * callback locks on the manager's mH object and checks whether either served view's context chain
 * leads to that activity. If one does, it clears the next served view and calls finishInputLocked.
 * The static flag keeps a second install from adding another callback.
 */
package com.calrenix.wawa.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * InputMethodManager keeps the last focused view in mServedView / mNextServedView, which keeps a
 * destroyed activity reachable on Android 4.0 to 6.0. This clears them when that activity is
 * destroyed. Later versions do not leak this way and are left alone.
 */
public class IMMLeaks {

    private static final String TAG = "IMMLeaks";
    private static boolean sInstalled = false;

    /**
     * Installs the fix once per process; later calls do nothing.
     */
    public static void fixFocusedViewLeak(Application application) {
        // Runs only on API 15 through 23. The flag is set only after a successful install, so if a
        // lookup fails, a later call tries again.
        if (sInstalled || Build.VERSION.SDK_INT < 15 || Build.VERSION.SDK_INT > 23) {
            return;
        }
        final InputMethodManager inputMethodManager =
                (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
        final Field servedViewField;
        final Field nextServedViewField;
        final Field lockField;
        final Method finishInputLockedMethod;
        // Any member missing on this device aborts the install before the flag is set, so no
        // callback ever runs with only some of the fields.
        try {
            servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
            servedViewField.setAccessible(true);
            nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
            nextServedViewField.setAccessible(true);
            lockField = InputMethodManager.class.getDeclaredField("mH");
            lockField.setAccessible(true);
            finishInputLockedMethod = InputMethodManager.class.getDeclaredMethod("finishInputLocked");
            finishInputLockedMethod.setAccessible(true);
        } catch (Exception e) {
            L.e(TAG, "fixFocusedViewLeak--" + e.getMessage());
            return;
        }
        sInstalled = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                try {
                    // The served-view fields are read and changed while holding the monitor of the
                    // mH object; if mH is null, nothing is touched.
                    Object lock = lockField.get(inputMethodManager);
                    if (lock == null) {
                        return;
                    }
                    synchronized (lock) {
                        View servedView = (View) servedViewField.get(inputMethodManager);
                        View nextServedView = (View) nextServedViewField.get(inputMethodManager);
                        // Only views belonging to the destroyed activity are released; a focused
                        // view in another live activity keeps its input.
                        if (belongsTo(servedView, activity) || belongsTo(nextServedView, activity)) {
                            // Only mNextServedView is nulled directly; mServedView is left for
                            // finishInputLocked, which is invoked while the same monitor is still
                            // held.
                            nextServedViewField.set(inputMethodManager, null);
                            finishInputLockedMethod.invoke(inputMethodManager);
                        }
                    }
                } catch (Exception e) {
                    // A reflective failure on one destroy is caught here, so it does not propagate
                    // into the activity lifecycle.
                    L.e(TAG, "onActivityDestroyed--" + e.getMessage());
                }
            }
        });
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext, so a view created with a theme
     * wrapper around the activity still counts as the activity's. A null view, or reaching the
     * first context that is not a wrapper without meeting the activity, gives false.
     */
    private static boolean belongsTo(View view, Activity activity) {
        if (view == null) {
            return false;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context == activity) {
                return true;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }
}
