/*
 * Tests WeChat sign-in on LoginActivity. The WeChat button is tapped first, and then WeChat's
 * authorization answer is fed in the way the OpenSDK's MMessageActV2 delivers it, so
 * WXEntryActivity handles it as in the app. An OK answer with a code must send that code to
 * Login.UserLoginByWechatCode and start MainActivity. A denied answer and an OK answer with an
 * empty code must each end in a "wechat auth failed" toast, with no request and no new activity.
 * Each test starts from a fresh install with the LoginActivity that the launcher opens.
 */
package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in with WeChat from the login screen. The host has no WeChat app, so the tap ends in the
 * app's "not installed" failure; WeChat's answer is then delivered to the app's wxapi entry the way
 * the OpenSDK carries it.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatSignInTest {
    private LoginActivity login;

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void loginScreen() {
        StandIns.freshInstall();
        // The login screen is built from the intent the launcher starts, so it opens the way the
        // app reaches it.
        login = Robolectric.buildActivity(LoginActivity.class,
                next(Robolectric.buildActivity(LauncherActivity.class).setup().get())).setup().get();
    }

    @Test
    public void wechatsAnswerWithACodeSignsIn() {
        ((CheckBox) login.findViewById(R.id.checkbox_agreement)).setChecked(true);
        login.findViewById(R.id.btn_wx).performClick();
        await(() -> login.getString(R.string.auth_failure).equals(ShadowToast.getTextOfLatestToast()));

        int calls = StandIns.api.count("Login.UserLoginByWechatCode");
        answer(BaseResp.ErrCode.ERR_OK, "wx-code-1");
        await(() -> StandIns.api.count("Login.UserLoginByWechatCode") == calls + 1);
        assertEquals("wx-code-1", StandIns.api.lastParams("Login.UserLoginByWechatCode").get("code"));
        // next returns the intent login started, which must lead to MainActivity.
        Intent toMain = next(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
    }

    @Test
    public void aRefusedOrEmptyAnswerStaysOnLogin() {
        login.findViewById(R.id.btn_wx).performClick();
        // Without the agreement ticked, the tap stops at the service-terms toast.
        await(() -> login.getString(R.string.user_service_terms).equals(ShadowToast.getTextOfLatestToast()));

        int calls = StandIns.api.count("Login.UserLoginByWechatCode");
        answer(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        await(() -> "wechat auth failed".equals(ShadowToast.getTextOfLatestToast()));
        // The toast is cleared so the wait below matches a new toast from the empty-code answer
        // and not the one left by the denied answer.
        ShadowToast.reset();
        answer(BaseResp.ErrCode.ERR_OK, "");
        await(() -> "wechat auth failed".equals(ShadowToast.getTextOfLatestToast()));
        // Neither answer reached the server, and login started no activity.
        assertEquals(calls, StandIns.api.count("Login.UserLoginByWechatCode"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** WeChat answers the sign-in request: the OpenSDK message to the app's wxapi entry activity. */
    private static void answer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The response fields are written into a bundle, which travels as the message's extras.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The message is addressed to the app's own package and its WXEntryActivity.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // send starts the activity through the application, and Robolectric records the intent
        // instead of launching it. That recorded intent is taken here and the entry activity is
        // built from it.
        Intent fromWechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(WXEntryActivity.class, fromWechat).setup();
        // Runs the main looper's pending work, so what the entry activity posted while handling
        // the answer is done before the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @After
    public void closeWindows() {
        StandIns.closeWindows();
    }
}
