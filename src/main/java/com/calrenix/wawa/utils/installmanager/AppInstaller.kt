/*
 * Decides whether the app may install packages, prepares a cache folder for a downloaded APK, and
 * launches the system installer for it. On Android 8 and later, checkCan opens the unknown-sources
 * settings screen for a result when permission is missing. getApkFileDir creates the "apkDownload"
 * folder under the external cache and stores its path in apkFileDir. installApp reads that field,
 * so getApkFileDir must run first. It opens robotwar.apk from that folder through the top resumed
 * activity.
 */
package com.calrenix.wawa.utils.installmanager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.content.FileProvider

import java.io.File

import me.goldze.mvvmhabit.base.BaseApplication

object AppInstaller {


    /**
     * Request code for the unknown-sources settings screen; the launching activity gets it back in
     * onActivityResult.
     */
    val INSTALL_PERMISS_CODE = 101

    /**
     * 检查是否开启未知来源权限，来决定是否去打开
     */

    fun checkCan(mContext: Context): Boolean {
        // Below Android 8 there is no per-app install permission, so the check passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!mContext.packageManager.canRequestPackageInstalls()) {
                //前往设置开启页面
                startInstallPermissionSettingActivity(mContext)
                // False means the settings screen has already been opened, so the caller can check
                // again once the user returns.
                return false
            }
        }
        return true
    }

    /**
     * 跳转到设置-允许安装未知来源-页面
     */
    private fun startInstallPermissionSettingActivity(context: Context) {
        //注意这个是8.0新API
        val packageURI = Uri.parse("package:" + context.packageName)
        // The context is cast to Activity on the next line, so passing any other Context throws
        // ClassCastException.
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        (context as Activity).startActivityForResult(intent, INSTALL_PERMISS_CODE)
    }

    var apkFileDir: String? = null
    val apkFileName = "robotwar.apk"

    /**
     * 得到缓存路径
     */
    fun getApkFileDir(mContext: Context): String? {
        //创建文件夹用来保存下载的apk
        val fileAll = File(mContext.externalCacheDir, "apkDownload")
        if (!fileAll.exists()) {
            fileAll.mkdir()
        }
        // Stored in the shared field that installApp uses to build the APK path.
        apkFileDir = fileAll.absolutePath
        return apkFileDir
    }

    /**
     * 安装app
     */
    fun installApp() {
        // The resumed activity supplies both the FileProvider context and the launcher, so nothing
        // happens without one.
        if (BaseApplication.topResumeAct == null) return
        val apkFileInstall = Intent(Intent.ACTION_VIEW)
        val apkFile = File(apkFileDir + File.separator + apkFileName)
        // A missing APK returns silently without any error.
        if (!apkFile.exists()) return
        //兼容7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the installer app read the content URI granted below.
            apkFileInstall.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            val contentUri: Uri = FileProvider.getUriForFile(
                BaseApplication.topResumeAct!!,
                BaseApplication.topResumeAct!!.packageName + ".fileProvider",
                apkFile
            )
            apkFileInstall.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            apkFileInstall.setDataAndType(
                Uri.fromFile(apkFile),
                "application/vnd.android.package-archive"
            )
            // Plain assignment replaces all flags, which only matters here because this branch
            // adds none before it.
            apkFileInstall.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        //判断是否包含安装的activity
        val list = BaseApplication.topResumeAct!!.packageManager.queryIntentActivities(apkFileInstall, 0)
        // An empty list means no activity can handle the intent, so launching is skipped instead
        // of throwing ActivityNotFoundException.
        if (list.size > 0) {
            BaseApplication.topResumeAct!!.startActivity(apkFileInstall)
        }
    }
}
