/*
 * Moves the app between logged-in and logged-out states. login stores the credentials and then
 * reinitialises HttpUtil. logout tears down session state, and forwardLogin opens a login screen
 * as a fresh task.
 */
package com.calrenix.wawa.utils;

import android.content.Intent;
import android.util.Log;

import com.calrenix.wawa.App;
import com.calrenix.wawa.AppConfig;
import com.calrenix.wawa.activity.AccountLoginActivity;
import com.calrenix.wawa.activity.LoginActivity;
import com.calrenix.wawa.activity.base.LoginBaseActivity;
import com.calrenix.wawa.bean.ConfigBean;
import com.calrenix.wawa.http.HttpUtil;

public class LoginUtil {

    public static void forwardLogin() {
        ConfigBean cfg = ConfigBean.getInstance();
        Intent intent;
        // AccountLoginActivity is chosen only when a config is loaded and it enables accountLogin;
        // otherwise LoginActivity opens. The clear-task flag drops any screens left from the old
        // session.
        if (cfg != null && cfg.appOptions.functionList.accountLogin) {
            intent = new Intent(App.getInstance(), AccountLoginActivity.class);
        } else {
            intent = new Intent(App.getInstance(), LoginActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        App.getInstance().startActivity(intent);
    }

    public static void login(String uid, String token, boolean b) {
        App.getInstance().setUid(uid);
        App.getInstance().setToken(token);
        HttpUtil.init();
        AppConfig.FUNCTION_TALKINGDATA.booleanValue();

    }

    public static void logout() {
        TxSdkUtil.getInstance().logout();
        SharedPreferencesUtil.getInstance().clear();
        App.getInstance().logout();
        forwardLogin();
    }
    
    public static boolean goLogin = false;
    public static synchronized void tokenTimeOut() {
        Log.i("tokenTimeOut", "--");
        if (goLogin || LoginBaseActivity.isOnLogin) {
            return;
        }
        // The flag is set before logout, so timeout reports after the first return early instead
        // of opening more login screens.
        goLogin = true;
        logout();
    }

}
