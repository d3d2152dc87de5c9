package com.calrenix.wawa.wxapi;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.calrenix.wawa.utils.ToastUtil;

/**
 * Receives requests coming from WeChat through the ShareSDK handler activity.
 */
public class WXEntryActivity extends WechatHandlerActivity {

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            // Any non-null message brings the app up through its own launch intent.
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            WXMediaMessage.IMediaObject obj = msg.mediaObject;
            // Only app-extend objects are handled and show their extInfo; other media types are
            // ignored.
            if (obj != null && obj instanceof WXAppExtendObject) {
                WXAppExtendObject appInfo = (WXAppExtendObject) obj;
                ToastUtil.show(appInfo.extInfo);
            }
        }
    }
}
