package com.calrenix.wawa.utils;

import android.content.Context;

import com.calrenix.wawa.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in through the WeChat OpenSDK. wxLogin asks the WeChat app for an auth code; WeChat
 * answers the app's wxapi entry activity, and the code reaches the login screen as the local
 * broadcast WXLOGIN_ACTION with the extra "wxCode".
 */
public class WechatUtils {
    private static final String TAG = "WechatUtils";
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private final IWXAPI api;

    public WechatUtils(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    public void wxLogin() {
        if (!api.isWXAppInstalled()) {
            L.d(TAG, "wxLogin--WeChat not installed");
            ToastUtil.show(R.string.auth_failure);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wawa_wx_login";
        if (!api.sendReq(req)) {
            L.d(TAG, "wxLogin--sendReq failed");
            ToastUtil.show(R.string.auth_failure);
        }
    }
}
