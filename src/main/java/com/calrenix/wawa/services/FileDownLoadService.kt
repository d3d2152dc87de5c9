/*
 * Runs an APK download as a foreground service. onStartCommand reads the URL extra, posts an
 * ongoing notification with id 1001 and launches a coroutine on the main dispatcher that hands the
 * URL to ApkFileDownloader. Each progress callback rewrites that notification and pushes the
 * percentage into ApkDownloadTipsDialog.downLoadProgress, while isApkDownloading records that data
 * is arriving. On success the notification becomes a completion notice, and after two seconds
 * AppInstaller.installApp runs and the service stops; on failure an error notice replaces it.
 * onDestroy cancels the job and scope so no callback outlives the service.
 */
package com.calrenix.wawa.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import com.calrenix.wawa.R
import com.calrenix.wawa.dialog.ApkDownloadTipsDialog
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.installmanager.AppInstaller
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FileDownLoadService: Service(){

    private val TAG = "FileDownLoadService"

    // 协程 Scope
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Holds only the latest launch: a second onStartCommand overwrites it, so earlier jobs are
     * stopped only through scope.cancel.
     */
    private var downloadJob: Job? = null

    /**
     * isApkDownloading is a plain process-wide var, reset at each start and on every exit path of
     * the download coroutine.
     */
    companion object {
        // 下载链接 key
        val DOWNLOAD_URL = "DOWNLOAD_URL"
        // 是否正在下载APK
        var isApkDownloading = false
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * 服务启动时会调用的方法
     * 这里主要处理了通知栏初始化工作以及下载逻辑
     * @param intent 包含下载链接信息的意图
     * @param flags 附加数据标志
     * @param startId 启动ID
     * @return 返回START_NOT_STICKY表示此服务不应该被系统自动重新创建
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 记录服务启动的调试信息
        Log.d(TAG,"onStartCommand--")
        // 标记APK下载未开始
        isApkDownloading = false
        // 标记下载未取消
        ApkDownloadTipsDialog.hasCancel = false
        // 从Intent中获取下载链接
        val downLoadUrl = intent?.getStringExtra(DOWNLOAD_URL)
        // 检查下载链接是否为空，如果为空则停止服务
        if (TextUtils.isEmpty(downLoadUrl)) {
            // Stopping before startForeground means no ongoing notification is ever posted for an
            // empty or missing URL.
            stopSelf()
            return START_NOT_STICKY
        }

        // Id 1001 is reused by every notify below, so progress, completion and error all replace
        // this one notification; progress 0 shows a determinate bar at 0%.
        startForeground(1001, buildNotification(0))

        downloadJob = scope.launch {
            try {
                val downloader = ApkFileDownloader(this@FileDownLoadService)
                val targetFile = File(AppInstaller.getApkFileDir(this@FileDownLoadService), AppInstaller.apkFileName).apply {
                    L.d(TAG, "Starting download to: $absolutePath")
                }

                // The !! cannot fail because the empty check above returned for both null and
                // empty. Negative progress only updates the notification with an indeterminate bar
                // and leaves the dialog's value unchanged.
                downloader.download(
                    url = downLoadUrl!!,
                    targetFile = targetFile,
                    onProgress = { progress ->
                        L.d(TAG, "Download progress: $progress%")
                        isApkDownloading = true
                        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        manager.notify(1001, buildNotification(progress))
                        if (progress >= 0) ApkDownloadTipsDialog.downLoadProgress.value = progress
                    }
                )
                L.d(TAG, "Download complete")
                isApkDownloading = false
                // Sets 100 even if the last callback reported less, so the dialog always ends
                // full.
                ApkDownloadTipsDialog.downLoadProgress.value = 100
                // 显示下载完成通知
                val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                manager.notify(1001, buildCompleteNotification())
                // 延迟2秒后停止前台服务并启动安装流程
                delay(2000)
                // Passing false leaves the completion notification visible after the service
                // leaves the foreground state.
                stopForeground(false)
                AppInstaller.installApp()

                stopSelf()
            } catch (e: CancellationException) {
                isApkDownloading = false
                throw e
            } catch (e: Exception) {
                // Any other failure is logged, the flag is cleared, and the ongoing notification
                // is swapped for a dismissible error notice before stopping.
                L.d(TAG, "Download error: ${e.message}")
                isApkDownloading = false
                // 显示下载失败通知
                val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                manager.notify(1001, buildErrorNotification())
                stopForeground(false)
                stopSelf()
            }
        }

        return START_NOT_STICKY
    }

    /**
     * 构建用于显示下载进度的通知对象。
     *
     * @param progress 当前下载进度，范围为0-100。负值表示进度未知。
     * @return 返回构建好的通知对象，用于显示下载状态和进度。
     */
    private fun buildNotification(progress: Int): Notification {
        // 根据进度信息确定通知栏显示的内容文本
        val contentText = if (progress >= 0) {
            // 如果进度有效，显示具体的下载进度百分比
            getString(R.string.downloading_progress, progress)
        } else {
            // 如果进度无效，显示默认的下载状态文本
            getString(R.string.download_notification_title)
        }

        // 创建并构建通知对象
        return NotificationCompat.Builder(this, "channel_apk_download")
            // 设置通知栏标题为应用名称
            .setContentTitle(getString(R.string.app_name))
            // 设置通知栏内容文本为根据进度构建的下载状态描述
            .setContentText(contentText)
            // 设置小图标为下载动画
            .setSmallIcon(android.R.drawable.stat_sys_download)
            // 设置进度条，不确定性进度仅在进度无效时显示
            .setProgress(100, progress, progress < 0)
            // 设置通知为进行中状态，不可滑动清除
            .setOngoing(true)
            // 设置通知的重要性等级为低，避免打扰用户
            .setPriority(NotificationCompat.PRIORITY_LOW)
            // 完成通知构建
            .build()
    }

    /**
     * Tapping opens the app's launch activity; with request code 0 and FLAG_UPDATE_CURRENT,
     * repeated calls update the same PendingIntent.
     */
    private fun buildCompleteNotification(): Notification {
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // setProgress(0, 0, false) removes the bar left by the progress notification.
        return NotificationCompat.Builder(this, "channel_apk_download")
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.download_complete))
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setProgress(0, 0, false)
            .setOngoing(false)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
    }

    /**
     * Like the completion notice but with no content intent, so a tap only dismisses it through
     * auto-cancel.
     */
    private fun buildErrorNotification(): Notification {
        return NotificationCompat.Builder(this, "channel_apk_download")
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.download_failed))
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setProgress(0, 0, false)
            .setOngoing(false)
            .setAutoCancel(true)
            .build()
    }

    // 确保Service停止时取消协程
    override fun onDestroy() {
        // Cancelling sends the coroutine into its CancellationException branch, which clears
        // isApkDownloading before rethrowing.
        downloadJob?.cancel()
        scope.cancel()
        super.onDestroy()
    }
}
