/*
 * Queues one DownloadWorker job per resource URL, each with its URL under "URL_KEY", and watches
 * their states through LiveData bound to the calling activity. Once every job has succeeded, it
 * marks the App instance and resAllDownloadDone as done and stores the newest resource version, a
 * downloaded flag and the resource JSON in SharedPreferences. On any other state it clears those
 * entries. resAllDownLoading is set before enqueueing, recomputed on each update and reset when
 * the activity is destroyed.
 */
package com.calrenix.wawa.workmanager

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.blankj.utilcode.util.LogUtils
import com.calrenix.wawa.App
import com.calrenix.wawa.utils.SharedPreferencesUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * A singleton, so both flags are shared by every caller in the process.
 */
object ResDownloadManager {
    private const val TAG = "ResDownloadManager"
    var resAllDownloadDone = MutableStateFlow(false) // 图片资源是否都下载完成
    var resAllDownLoading = false // 是否在下载

    /** 下载所有资源（指定全部资源URL），会是所有下载任务并行下载 */
    fun downloadAllRes(mContext: Context, resUrls: MutableList<String>) {
        LogUtils.d(TAG, "downloadAllRes--${resUrls.size}")
        // Set before anything is enqueued, so a caller reading the flag right after this call
        // already sees loading.
        resAllDownLoading = true
        val downloadRequests = mutableListOf<OneTimeWorkRequest>()
        val downloadTaskIds = mutableListOf<UUID>()

        for (url in resUrls) {
            val data = Data.Builder().putString("URL_KEY", url).build()

            val request = OneTimeWorkRequestBuilder<DownloadWorker>()
                .setInputData(data)
                .build()
            // The ids are collected so the query below observes only this batch and not other
            // WorkManager jobs.
            downloadTaskIds.add(request.id)
            downloadRequests.add(request)
        }

        // Passing the whole list to beginWith makes all requests the first step of one
        // continuation, so they run side by side. Unlike downloadRes, no network constraint is set
        // here.
        WorkManager.getInstance(mContext).beginWith(downloadRequests).enqueue()

        // 监听下载任务完成情况
        val workInformationLiveData = WorkManager.getInstance(mContext).getWorkInfosLiveData(
            WorkQuery.Builder.fromIds(downloadTaskIds).build()
        )
        // mContext must be an AppCompatActivity, or this cast throws. The callback runs on every
        // state change while the activity is active, so the branch below reruns each time. With
        // three jobs where two succeeded and one is still running, the stored values are cleared,
        // then written once the third succeeds.
        workInformationLiveData.observe(
            mContext as AppCompatActivity
        ) { workInfos ->
            var allCompleted = true
            // allCompleted means every request succeeded. An empty list also counts as
            // completed.
            for (workInfo in workInfos) {
                if (workInfo.state != WorkInfo.State.SUCCEEDED) {
                    allCompleted = false
                    break
                }
            }
            // A failed job counts as finished. So two SUCCEEDED jobs and one FAILED job give false
            // here while allCompleted stays false.
            resAllDownLoading = workInfos.any { !it.state.isFinished }
            GlobalScope.launch(Dispatchers.Main) {
                if (allCompleted) {
                    LogUtils.d(TAG, "全部下载完成")
                    App.getInstance().allResDownloaded = true
                    resAllDownloadDone.value = true
                    // 把资源检查信息保存到SharedPreferences中
                    if (!App.getInstance().checkResRespBean.newest_res_version.isNullOrBlank()) {
                        SharedPreferencesUtil.getInstance().saveString(
                            "ALL_RES_CHECK_INFO",
                            App.getInstance().checkResRespBean.newest_res_version
                        )
                    }
                    SharedPreferencesUtil.getInstance()
                        .saveBooleanValue("ALL_RES_DOWNLOADED", true)
                    if (App.getInstance().resJsonTemp != null)
                        SharedPreferencesUtil.getInstance()
                            .saveString("ALL_RES", App.getInstance().resJsonTemp.toJSONString())

                } else {
                    App.getInstance().allResDownloaded = false
                    resAllDownloadDone.value = false
                    // 清空保存的资源检查信息
                    SharedPreferencesUtil.getInstance().saveString("ALL_RES_CHECK_INFO", "")
                    SharedPreferencesUtil.getInstance()
                        .saveBooleanValue("ALL_RES_DOWNLOADED", false)
                    SharedPreferencesUtil.getInstance()
                        .saveString("ALL_RES", "")
                }
            }

        }
        // The observer ends with the activity, so the flag is released there too and a later
        // screen checks the resources again.
        (mContext as AppCompatActivity).lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) resAllDownLoading = false
        })
    }

    /**
     * @param resUrl 图片资源URL
     **/
    fun downloadRes(mContext: Context, resUrl: String) {

        // 创建输入数据
        val data = Data.Builder().putString("URL_KEY", resUrl).build()

        // 创建 WorkRequest
        val request = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(data)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        // 将工作请求提交到 WorkManager
        WorkManager.getInstance(mContext).enqueue(request)

        // 监听工作状态（可选）
        WorkManager.getInstance(mContext).getWorkInfoByIdLiveData(request.id)
            .observe(mContext as AppCompatActivity) { workInfo ->
                if (workInfo?.state == WorkInfo.State.RUNNING) {
                    // progress holds whatever the worker reports through setProgress. It is logged
                    // only in the RUNNING state.
                    LogUtils.d(TAG, "下载进度：${workInfo.progress}")
                }
            }
    }
}
