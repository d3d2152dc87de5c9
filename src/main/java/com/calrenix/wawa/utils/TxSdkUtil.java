/*
 * Lazily created singleton that holds a one-time initialisation flag for a live-streaming SDK.
 * loginTxSdk reads the key values from ConfigBean and passes them to init, which sets the flag on
 * its first call.
 */
package com.calrenix.wawa.utils;

import com.calrenix.wawa.bean.ConfigBean;

/**
 * 腾讯直播工具类
 */
public class TxSdkUtil {
    /**
     * 标示，记录该SDK是否已经初始化
     */
    private boolean isInit = false;


    /**
     * 单例
     */
    private static TxSdkUtil sInstance;
    private static final String SDK_SIGN = "HmTPvkJ3otK5gp.COdrAi:q09Z62ash-QGn8VFNIlbfMD74WjSEUzYuw1ecxXyLRB";

    private TxSdkUtil() {

    }

    /**
     * 按 SDK_SIGN 字母表把每个字符替换为其前一个字符（首字符换为末字符）
     */
    private String getDecrypt(String data) {
        // Characters not found in SDK_SIGN add nothing, so the result can be shorter than data. A
        // character found at index 5 comes out as the one at index 4.
        StringBuilder builder = new StringBuilder();
        char[] chars = data.toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            for (int j = 0; j < SDK_SIGN.length(); j++) {
                if (chars[i] == SDK_SIGN.charAt(j)) {
                    if (j - 1 < 0) {
                        builder.append(SDK_SIGN.charAt(SDK_SIGN.length() - 1));
                    } else {
                        builder.append(SDK_SIGN.charAt(j - 1));
                    }
                }
            }
        }
        return builder.toString();
    }

    public static TxSdkUtil getInstance() {
        // The lock is taken only while sInstance is still null, and the second check stops two
        // threads that both saw null from creating two instances.
        if (sInstance == null) {
            synchronized (TxSdkUtil.class) {
                if (sInstance == null) {
                    sInstance = new TxSdkUtil();
                }
            }
        }
        return sInstance;
    }

    private void init(String ak, String tk) {
        if (!isInit) {
            isInit = true;
        }
    }

    /**
     * 初始化TxSdk
     */
    public void initLiveManager() {

    }

    /**
     * 销毁TxSdk
     */
    public void destroyLiveManager() {

    }

    /**
     * 登录TxSdk
     */
    public void loginTxSdk(String ak, String tk) {
        ConfigBean configBean = ConfigBean.getInstance();
        init(configBean.getAk(), configBean.getTk());
    }

    /**
     * 登出
     */
    public void logout() {

    }
}
