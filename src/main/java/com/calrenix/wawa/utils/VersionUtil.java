package com.calrenix.wawa.utils;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.App;
import com.calrenix.wawa.bean.version.CheckVersionBean;
import com.calrenix.wawa.dialog.ApkDownloadTipsDialog;
import com.calrenix.wawa.dialog.AppUpdateTipsDialog;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.CommonCallback;
import com.calrenix.wawa.services.FileDownLoadService;
import com.lib.baselib.utils.NotificationUtils;

/**
 * 版本信息与检查更新（Home.CheckAppVersion）。When an update is offered the update dialog is shown;
 * the in-app choice downloads the apk with FileDownLoadService.
 */
public class VersionUtil {

    private static final String TAG = "VersionUtil";
    private static final String APK_DOWNLOAD_CHANNEL = "channel_apk_download";

    /**
     * The update dialog was already shown in this session, so automatic checks do not show it again.
     */
    public static boolean hasShow = false;
    /**
     * The current check was started by the user, so a "no update" answer is reported.
     */
    public static boolean isClickForUpdata = false;

    private static AppUpdateTipsDialog sUpdateDialog;

    /**
     * versionName of the installed app, sent as X-APP-VERSION.
     */
    public static String getVersion() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.versionName : "";
    }

    /**
     * versionName with versionCode, e.g. "2.4.4(244)".
     */
    public static String getFullVersion() {
        PackageInfo info = getPackageInfo();
        if (info == null) {
            return "";
        }
        return info.versionName + "(" + PackageInfoCompat.getLongVersionCode(info) + ")";
    }

    private static PackageInfo getPackageInfo() {
        try {
            App app = App.getInstance();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            L.e(TAG, "getPackageInfo--" + e.getMessage());
            return null;
        }
    }

    /**
     * @param forceCheck 0 for the automatic check at start, 1 when the user asks
     * @param callback   gets the server's answer, may be null
     */
    public static void checkVersion(final FragmentActivity activity, int forceCheck, final CommonCallback<CheckVersionBean> callback) {
        HttpUtil.checkAppVersion(forceCheck, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                boolean byClick = isClickForUpdata;
                isClickForUpdata = false;
                if (code != 0 || info.length == 0) {
                    if (byClick) {
                        ToastUtil.show(msg);
                    }
                    return;
                }
                CheckVersionBean bean = JSON.parseObject(info[0], CheckVersionBean.class);
                if (callback != null) {
                    callback.callback(bean);
                }
                if (bean == null || bean.getNeed_upgrade() != 1) {
                    if (byClick) {
                        ToastUtil.show(msg);
                    }
                    return;
                }
                if ((hasShow && !byClick) || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                hasShow = true;
                showUpdateDialog(activity, bean);
            }
        });
    }

    private static void showUpdateDialog(final FragmentActivity activity, final CheckVersionBean bean) {
        final AppUpdateTipsDialog dialog = new AppUpdateTipsDialog();
        dialog.checkVersionBean = bean;
        dialog.callBack = new AppUpdateTipsDialog.CallBack() {
            @Override
            public void confirm() {
                dialog.dismissAllowingStateLoss();
                startDownload(activity, bean.getApk_url());
            }
        };
        sUpdateDialog = dialog;
        dialog.show(activity.getSupportFragmentManager(), "AppUpdateTipsDialog");
    }

    /**
     * Starts the apk download in the foreground service and shows its progress dialog.
     */
    private static void startDownload(FragmentActivity activity, String apkUrl) {
        if (FileDownLoadService.Companion.isApkDownloading()) {
            return;
        }
        // FileDownLoadService posts its progress on this channel, which must exist on API 26+.
        NotificationUtils.initNotificationChannel(activity, APK_DOWNLOAD_CHANNEL, APK_DOWNLOAD_CHANNEL);
        Intent intent = new Intent(activity, FileDownLoadService.class);
        intent.putExtra(FileDownLoadService.Companion.getDOWNLOAD_URL(), apkUrl);
        ContextCompat.startForegroundService(activity, intent);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            new ApkDownloadTipsDialog().show(activity.getSupportFragmentManager(), "ApkDownloadingDialog");
        }
    }

    /**
     * Cancels a running check and drops the update dialog, for the activity that started it.
     */
    public static void destroy() {
        HttpUtil.cancel(HttpUtil.CHECK_APP_VERSION);
        if (sUpdateDialog != null && sUpdateDialog.isAdded()) {
            sUpdateDialog.dismissAllowingStateLoss();
        }
        sUpdateDialog = null;
    }
}
