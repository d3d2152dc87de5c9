package com.calrenix.wawa.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.IOException


/**
 * 下载 inputData 中 "URL_KEY" 指定的文件，失败时重试
 */
class ChunksDownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    var mContext : Context? = context

    override suspend fun doWork(): Result {
        return try {
            // A missing URL fails at once, without retry.
            val downloadUrl = inputData.getString("URL_KEY") ?: return Result.failure()
            val downloader = ChunksFileDownloader(mContext!!)

            downloader.downloadFile(downloadUrl)

            Result.success()
        } catch (e: IOException) {
            Result.retry()
        } catch (e: Exception) {
            // Not an I/O error (a malformed URL): retrying cannot fix it.
            Result.failure()
        }
    }
}
