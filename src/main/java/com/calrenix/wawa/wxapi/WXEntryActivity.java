/*
 * WeChat launches this activity. onCreate hands the launching intent to the WeChat open SDK, which
 * calls back onReq or onResp on this object, while the ShareSDK base class delivers the two
 * WXMediaMessage callbacks. Only sign-in responses are forwarded. Incoming app messages either
 * bring up the app's launcher screen or show their extra info as a toast.
 */
package com.calrenix.wawa.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.calrenix.wawa.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives requests coming from WeChat through the ShareSDK handler activity, and WeChat's answer
 * to the sign-in request (WechatUtils.wxLogin), which goes to the login screen as the local
 * broadcast WXLOGIN_ACTION: the code in "wxCode", none when the user refused or cancelled.
 */
public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any response other than a sign-in answer is dropped.
        if (resp instanceof SendAuth.Resp) {
            Intent answer = new Intent("WXLOGIN_ACTION");
            // Any error code other than ERR_OK leaves the extra out, so receivers treat a missing
            // wxCode as failure.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                answer.putExtra("wxCode", ((SendAuth.Resp) resp).code);
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(answer);
        }
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            // Starts the app's own launcher activity, so the message opens the app.
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            WXMediaMessage.IMediaObject obj = msg.mediaObject;
            if (obj != null && obj instanceof WXAppExtendObject) {
                WXAppExtendObject appInfo = (WXAppExtendObject) obj;
                // Only app-extend objects carry the extInfo string shown here.
                ToastUtil.show(appInfo.extInfo);
            }
        }
    }
}
