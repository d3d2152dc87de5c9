package com.calrenix.wawa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.calrenix.wawa.StandIns.next;
import static com.calrenix.wawa.StandIns.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The app's start: the launcher, the login screen and the main screen, against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void signedOut() {
        StandIns.freshInstall();
    }

    /** The app's process starting again with the given session saved. */
    private static void restartWithSession(String token) {
        SharedPreferencesUtil.getInstance().saveUidAndToken("10001", token);
        App.getInstance().onCreate();
    }

    @Test
    public void phoneLoginFromTheStartReachesTheMainScreen() {
        LoginActivity login = openLogin();
        Dialog dialog = phoneLogin(login, "secret123");
        Intent toMain = next(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertNull("one main screen", shadowOf(login).getNextStartedActivity());
        assertEquals("10001", SharedPreferencesUtil.getInstance().readUid());
        assertEquals(StandIns.api.token(), SharedPreferencesUtil.getInstance().readToken());

        Activity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        StandIns.await(() -> texts(main.getWindow().getDecorView()).contains("Bunny Claw"));
        assertTrue(dialog != null);
    }

    @Test
    public void aWrongCodeIsRefusedAndStaysOnLogin() {
        LoginActivity login = openLogin();
        phoneLogin(login, "000000");
        StandIns.await(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SharedPreferencesUtil.getInstance().readUid());
    }

    @Test
    public void aSavedSessionSkipsLogin() throws Exception {
        String reply = new OkHttpClient().newCall(new Request.Builder().url(StandIns.api.baseUrl()
                + "/?service=Login.userLogin&user_login=player1&code=secret123").build()).execute().body().string();
        String token = JSON.parseObject(JSON.parseObject(reply).getJSONObject("data").getJSONArray("info").getString(0)).getString("token");
        restartWithSession(token);

        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent toAds = next(launcher);
        assertEquals(AdsActivity.class.getName(), toAds.getComponent().getClassName());
        Activity ads = Robolectric.buildActivity(AdsActivity.class, toAds).setup().get();
        Intent toMain = next(ads);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals(token, StandIns.api.lastCall("User.iftoken").headers.get("X-USER-TOKEN"));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsGoesBackToLogin() {
        restartWithSession("expired");
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent toLogin = next(launcher);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals("", SharedPreferencesUtil.getInstance().readToken());
    }

    private static LoginActivity openLogin() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent toLogin = next(launcher);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
    }

    private static Dialog phoneLogin(LoginActivity login, String code) {
        ((CheckBox) login.findViewById(R.id.checkbox_agreement)).setChecked(true);
        login.findViewById(R.id.btn_phone_show).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_phone)).setText("13800000000");
        ((EditText) dialog.findViewById(R.id.input_code)).setText(code);
        dialog.findViewById(R.id.btn_login).performClick();
        return dialog;
    }
}
