/*
 * Maps a URL to a fixed local file name and a File inside the app's "downloaded_file" folder. The
 * URL is normalized and hashed with SHA-256. A cleaned-up last path segment is put in front, so
 * URLs that differ only in case, repeated slashes or query order get the same name.
 */
package com.calrenix.wawa.utils.urlutils

import android.content.Context

import java.io.File
import java.math.BigInteger
import java.net.URI
import java.security.MessageDigest

object UrlUtils {

    /**
     * 提取 URL 末尾有效名称部分
     */
    private fun extractSafeNamePart(url: String): String {
        // Unparsable URLs throw URISyntaxException, and opaque URIs have a null path that makes
        // split throw; both end in "".
        return try {
            // 使用 URI 类解析路径
            val uri = URI(url)
            val path = uri.path

            // 按 '/' 分割并获取末尾非空字符串
            val segments = path.split("/")
            val lastSegment = segments.lastOrNull { it.isNotEmpty() } ?: ""

            // 过滤非法字符并截取长度
            lastSegment
                .replace("[^a-zA-Z0-9_-]".toRegex(), "_") // 替换非法字符
                .take(50) // 限制长度
        } catch (e: Exception) {
            "" // 解析失败返回空字符串
        }
    }


    /**
     * 标准化 URL
     */
    private fun normalizeUrl(url: String): String {
        // Lowercasing the whole string also folds path case, so "/A.png" and "/a.png" share one
        // hash.
        val nonAsciiLowercaseUrl = url.lowercase()
            .replace("[^\\x00-\\x7F]".toRegex(), "") // 过滤非 ASCII 字符
        val noDuplicateSlashesUrl = nonAsciiLowercaseUrl
            .replace("(?<!:)/+".toRegex(), "/") // 处理多重斜杠，除掉双斜杠 & Protocol://
        val parts = noDuplicateSlashesUrl.split("?")
        val baseUrl = parts[0]
        // Sorting makes "?b=2&a=1" and "?a=1&b=2" both become "?a=1&b=2".
        val queryParts = parts.getOrNull(1)?.let {
            "?" + it.split("&").sorted().joinToString("&")
        } ?: ""
        return "$baseUrl$queryParts"
    }

    /**
     * 计算 SHA-256 哈希值
     */
    private fun sha256Hash(input: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(input.toByteArray())
        // Sign 1 keeps the number positive, and %064x left-pads with zeros so the result is always
        // 64 hex digits.
        return String.format("%064x", BigInteger(1, digest))
    }

    /**
     * 生成文件名
     */
    fun urlToUniqueFilename(url: String): String {
        val normalizedUrl = normalizeUrl(url)
        val hash = sha256Hash(normalizedUrl)
        // Taken from the original URL, so the readable prefix keeps its case.
        var baseName = extractSafeNamePart(url)
        if (baseName.isNotEmpty()) {
            baseName += "_"
        }
        // Gives for example "photo_png_" followed by the 64-digit hash, or just the hash when no
        // name part was found.
        return "$baseName$hash"
    }

    fun getFileExits(mContext: Context, url: String): File? {
        val newUrl: String = urlToUniqueFilename(url)
        // getExternalFilesDir returns null when external storage is unavailable; internal filesDir
        // is the fallback.
        val appCachePath =
            if (mContext.getExternalFilesDir(null) != null) mContext.getExternalFilesDir(null)!!.absolutePath else mContext.filesDir.absolutePath
        val fileDirPath =
            appCachePath + File.separator + "downloaded_file"
        // Neither creates the folder nor checks that the file exists; that is left to the caller.
        return File(fileDirPath, newUrl)
    }

}
