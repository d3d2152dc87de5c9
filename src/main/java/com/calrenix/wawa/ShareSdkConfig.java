package com.calrenix.wawa;

import java.util.HashMap;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Developer info of the share platforms, keyed by platform name, that MobSDKUtil hands to
 * ShareSDK. It lists the platforms the share dialog offers, in the dialog's order, each enabled
 * and shared through its own app. The platform keys of a release build are not part of the
 * source, so none are set here.
 */
public class ShareSdkConfig {

    public static HashMap<String, HashMap<String, Object>> platformDevInfo = new HashMap<>();

    static {
        String[] platforms = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, SinaWeibo.NAME, Facebook.NAME, Twitter.NAME};
        for (int i = 0; i < platforms.length; i++) {
            HashMap<String, Object> info = new HashMap<>();
            info.put("Id", String.valueOf(i + 1));
            info.put("SortId", String.valueOf(i + 1));
            info.put("Enable", "true");
            info.put("ShareByAppClient", "true");
            platformDevInfo.put(platforms[i], info);
        }
    }
}
