// Stand-in for MVVMHabit (me.goldze.mvvmhabit, jitpack only; this fork's variant): base.BaseApplication,
// an Application that keeps the last resumed (still alive) activity in the static field topResumeAct.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class BaseApplication extends Application {
    /** The activity resumed last, until it is destroyed; null before any resume. */
    public static Activity topResumeAct;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { topResumeAct = activity; }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { if (topResumeAct == activity) topResumeAct = null; }
        });
    }
}
