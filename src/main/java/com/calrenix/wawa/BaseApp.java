package com.calrenix.wawa;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Base of the application class. MVVMHabit's BaseApplication keeps the last resumed activity in
 * its static topResumeAct, which the APK installer reads.
 */
public class BaseApp extends BaseApplication {
    /**
     * True once App.initSdkList has set up the SDKs. MainBaseActivity resets it before calling
     * initSdkList, so each new main screen sets them up again.
     */
    public static boolean hasInitAppSdk = false;
}
