/*
 * Sets up the MobSDK share and push services and returns a process-wide instance. init first
 * starts MobSDK with the application, then copies each platform's settings from
 * ShareSdkConfig.platformDevInfo into ShareSDK. It then registers a push receiver whose callbacks
 * are all empty, prints the push registration id asynchronously, and tags the device with "ALL"
 * and the APP_CHANNEL manifest meta-data value. Each call to init repeats all of these
 * registrations.
 */
package com.calrenix.wawa.utils;

import android.content.Context;

import cn.sharesdk.framework.ShareSDK;

import com.blankj.utilcode.util.MetaDataUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.ShareSdkConfig;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;

import java.util.HashMap;

public class MobSDKUtil {
    /**
     * Returns the instance created by the holder class, which the JVM creates once on first
     * access.
     */
    public static synchronized MobSDKUtil getInstance() {
        return MobSDKUtil.MobSDKUtilHolder.instance;
    }

    public static MobSDKUtil init() {
        //初始化SDK
        MobSDK.init(App.getInstance(), "", "");

        //设置各个平台的开发者信息
        HashMap<String, HashMap<String, Object>> platformDevInfo = ShareSdkConfig.platformDevInfo;
        // A null map skips platform setup entirely, and each platform name's settings map is
        // passed to ShareSDK as is.
        if (platformDevInfo != null) {
            for (String platformName : platformDevInfo.keySet()) {
                ShareSDK.setPlatformDevInfo(platformName,
                        ShareSdkConfig.platformDevInfo.get(platformName));
            }
        }
        //实例化PushReceiver对象并监听其方法
        MobPush.addPushReceiver(new MobPushReceiver() {

            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {

            }

            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {

            }

            @Override
            public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {

            }

            @Override
            public void onAliasCallback(Context context, String alias, int operation, int errorCode) {

            }

            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {

            }
        });

        //获取MobPush注册推送的目标id
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String s) {
                // The id arrives in a callback, so it is printed together with the calling
                // thread's id rather than returned.
                System.out.println(Thread.currentThread().getId() + " RegistrationId:" + s);
            }
        });

        //注册该设备属于哪种业务类别
        MobPush.addTags(new String[]{"ALL", MetaDataUtils.getMetaDataInApp("APP_CHANNEL")});

        // Returns the holder's instance, so init can be chained into calls on the singleton.
        return getInstance();
    }

    private static class MobSDKUtilHolder {
        private static MobSDKUtil instance = new MobSDKUtil();
    }
}
