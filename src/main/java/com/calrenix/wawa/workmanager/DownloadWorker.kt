package com.calrenix.wawa.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.LogUtils
import com.calrenix.wawa.utils.urlutils.UrlUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.io.copyTo
import kotlin.io.use
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    private val TAG = "DownloadWorker"
    private suspend fun downloadFile(url: String): File? {
        val client = OkHttpClient() // 可以考虑使用单例
        val request = Request.Builder().url(url).build()
        val response = client.newCall(request).execute()
        val fileName=UrlUtils.urlToUniqueFilename(url)
        return try {
            if (!response.isSuccessful) return null
            val body = response.body ?: return null
            var filePath = applicationContext.filesDir.absolutePath
            // 外部存储可用时优先使用外部存储目录
            if (applicationContext.getExternalFilesDir(null) != null) {
                filePath = applicationContext.getExternalFilesDir(null)!!.absolutePath
            }
            val fileDir = File(filePath + File.separator + "downloaded_file")
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            val outputFile = File(fileDir, fileName)
            // FileOutputStream truncates an existing file with the same name.
            FileOutputStream(outputFile).use { output ->
                body.byteStream().copyTo(output)
            }
            LogUtils.d(TAG, "downloadFile--${outputFile.absolutePath}--${outputFile.name}")
            outputFile
        } catch (e: IOException) {
            LogUtils.d(TAG, "downloadFile--${e.message}")
            null
        } finally {
            response.close()
        }
    }
    override suspend fun doWork(): Result {
        // A missing URL cannot be fixed by retrying, so this fails outright.
        val url = inputData.getString("URL_KEY") ?: return Result.failure()

        // Errors from execute() are thrown before downloadFile's own try. They reach this catch
        // and schedule a retry. Write errors and error statuses inside downloadFile are returned
        // as null, which schedules a retry as well. A malformed URL cannot be fixed by retrying
        // either, so it fails.
        return try {
            downloadFile(url) ?: return Result.retry()
            Result.success()
        }catch (e: IOException){
            Result.retry()
        }catch (e: Exception){
            Result.failure()
        }
    }
}
