/*
 * Downloads one URL as parallel byte ranges and joins them into a single file. downloadFile learns
 * the size with a HEAD request and splits it into numThreads ranges. It runs downloadChunk for
 * each range on the IO dispatcher, each writing its own cache file. mergeChunks then concatenates
 * the parts in index order into final_file.zip and deletes them.
 */
package com.calrenix.wawa.workmanager

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.io.copyTo
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 分块异步下载大文件的核心逻辑
 */
class ChunksFileDownloader(private val context: Context) {

    /**
     * One client serves the HEAD request and every chunk request.
     */
    private val client=OkHttpClient()


    // 2. 分块下载
    fun downloadChunk(url: String, start: Long, end: Long, file: File) {
        val request = Request.Builder()
            .url(url)
            .header("Range", "bytes=$start-$end")
            .build()

        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("分块下载失败: $response")
            // A status other than 206 means the Range header was ignored. Only the first chunk,
            // starting at 0, may accept a plain 200.
            if (response.code != 206 && start > 0) throw IOException("分块下载失败: $response")

            val body = response.body ?: throw IOException("响应体为空")
            FileOutputStream(file).use { output ->
                body.byteStream().use { input ->
                    input.copyTo(output)
                }
            }
        }
    }

    // 1. 获取文件大小
    private suspend fun getContentLength(url: String): Long {
        val request = Request.Builder()
            .url(url)
            .head() // 只获取头信息
            .build()

        // contentLength comes from the HEAD headers and is -1 when unknown, which takes the
        // throwing branch.
        return client.newCall(request).execute().use { it.body?.contentLength() }
            ?.takeIf { it >= 0 }
            ?: throw IOException("无法获取文件大小")
    }
    // 3. 合并分块文件
    private fun mergeChunks(tempFiles: List<File>, outputFile: File): File {
        FileOutputStream(outputFile).use { out ->
            tempFiles.forEach { chunk ->
                FileInputStream(chunk).use { input ->
                    input.copyTo(out)
                }
                chunk.delete() // 删除临时文件
            }
        }
        return outputFile
    }
    // 主下载方法
    suspend fun downloadFile(url: String, numThreads: Int = 4) = withContext(Dispatchers.IO) {
        val contentLength = getContentLength(url)
        // With length 10 and 4 threads, chunkSize is 2, so the starts are 0, 2, 4 and 6. A
        // numThreads of 0 throws ArithmeticException here.
        val chunkSize = contentLength / numThreads

        val tempFiles = (0 until numThreads).map {
            // Names depend only on the index, so every call reuses the same files.
            File(context.cacheDir, "chunk_$it.tmp")
        }

        // 并行下载所有分块
        val jobs = (0 until numThreads).map { index ->
            async {
                val start = index * chunkSize
                val end = if (index == numThreads - 1) {
                    contentLength
                } else {
                    start + chunkSize - 1
                }
                downloadChunk(url, start, end, tempFiles[index])
            }
        }

        try {
            jobs.awaitAll() // 等待所有下载完成
        } catch (e: Exception) {
            // Waits, even under cancellation, until no chunk is still writing before its file is
            // deleted.
            withContext(NonCancellable) { jobs.joinAll() }
            tempFiles.forEach { it.delete() }
            throw e
        }

        // 合并文件
        mergeChunks(tempFiles, File(context.filesDir, "final_file.zip"))
    }
}
