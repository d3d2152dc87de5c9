package com.calrenix.wawa.services

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the update APK for FileDownLoadService with OkHttp. The file is written next to the
 * target as "<name>.tmp" and renamed once complete, so an interrupted download never leaves a
 * partial APK under the name the installer opens.
 */
class ApkFileDownloader(private val context: Context) {

    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Runs the download on the IO dispatcher and calls onProgress on the main thread with the
     * percentage 0..100, or -1 when the server sends no length. Throws on an HTTP error, a write
     * failure or cancellation.
     */
    suspend fun download(url: String, targetFile: File, onProgress: (Int) -> Unit) {
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("HTTP " + response.code)
                }
                val body = response.body ?: throw IOException("Empty body")
                val total = body.contentLength()
                targetFile.parentFile?.mkdirs()
                val tmpFile = File(targetFile.parentFile, targetFile.name + ".tmp")
                var lastProgress = Int.MIN_VALUE
                body.byteStream().use { input ->
                    FileOutputStream(tmpFile).use { output ->
                        val buffer = ByteArray(8 * 1024)
                        var done = 0L
                        while (true) {
                            ensureActive()
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            done += read
                            val progress = if (total > 0) (done * 100 / total).toInt() else -1
                            if (progress != lastProgress) {
                                lastProgress = progress
                                withContext(Dispatchers.Main) { onProgress(progress) }
                            }
                        }
                    }
                }
                if (targetFile.exists() && !targetFile.delete()) {
                    throw IOException("Cannot replace " + targetFile.absolutePath)
                }
                if (!tmpFile.renameTo(targetFile)) {
                    throw IOException("Cannot rename " + tmpFile.absolutePath)
                }
            }
        }
    }
}
