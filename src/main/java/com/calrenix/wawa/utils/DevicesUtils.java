package com.calrenix.wawa.utils;

import android.os.Build;

/**
 * 设备信息，登录和上报时作为参数发送。
 */
public class DevicesUtils {

    /**
     * 手机型号，如 "Pixel 7"
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本，如 "13"
     */
    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * ROM：厂商加系统构建号
     */
    public static String getRom() {
        return Build.MANUFACTURER + " " + Build.DISPLAY;
    }

    /**
     * CPU 类型，首选的 ABI，如 "arm64-v8a"
     */
    public static String getCpuType() {
        if (Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0) {
            return Build.SUPPORTED_ABIS[0];
        }
        return Build.CPU_ABI;
    }
}
