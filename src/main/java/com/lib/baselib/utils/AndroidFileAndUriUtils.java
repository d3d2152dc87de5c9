package com.lib.baselib.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.TextStreamsKt;

public final class AndroidFileAndUriUtils {
    /*
     * 内部存储（internal storage）
     * */


    /**
     * 在程序缓存目录中创建临时文件
     *
     * @param context  上下文
     * @param fileName 文件名称
     * @return 文件
     * @throws IOException 文件操作异常
     */
    @NotNull
    public final File createInternaChachFile(@NotNull Context context, @NotNull String fileName) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // The prefix must be at least three characters or this throws IllegalArgumentException. A
        // null suffix becomes ".tmp". Random characters are inserted, so the created name differs
        // from fileName.
        File file = File.createTempFile(
                fileName,  /* prefix */
                null,         /* suffix */
                context.getCacheDir()      /* directory */
        );
        return file;
    }

    /**
     * 创建存储程序文件
     *
     * @param context 上下文
     * @param dirName 存储路径名称
     * @return 文件
     */
    @NotNull
    public final File createOrOpenInternalDir(@NotNull Context context, @NotNull String dirName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dirName, "dirName");
        // Creates or open a new or an existing directory in the internal storage of the application, to which the app has private access.
        File customDir = context.getDir(dirName, Context.MODE_PRIVATE);
        return customDir;
    }

    /**
     * 获取程序文件路径再转换成文件
     *
     * @param context  上下文
     * @param fileName 文件名称
     * @return 文件
     */
    @NotNull
    public final File getInternalFile(@NotNull Context context, @NotNull String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // Builds a path only; the file is not created and may not exist.
        File file = new File(context.getFilesDir(), fileName);
        return file;
    }

    /**
     * 获取程序缓存文件路径再转换成文件
     *
     * @param context:上下文
     * @param fileName:文件名称
     * @return 文件
     */
    @NotNull
    public final File getInternalCacheFile(@NotNull Context context, @NotNull String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        File file = new File(context.getCacheDir(), fileName);
        return file;
    }

    /**
     * 删除程序文件
     *
     * @param context:上下文
     * @param fileName:文件名称
     */
    public final void deleteInternalFile(@NotNull Context context, @NotNull String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // The boolean result is dropped, so deleting a missing file fails silently.
        context.deleteFile(fileName);
    }

    /**
     * 获取程序所有文件列表
     *
     * @param context:上下文
     * @return 目录下的文件名数组
     */
    @Nullable
    public final String[] getInternalFileList(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns an empty array when the app has no private files.
        return context.fileList();
    }

    /**
     * 从程序文件中读取第一行文本（前面加上 " \n "）：
     *
     * @param fileName 文件名称
     * @param context  程序上下文
     * @return 字符串，文件为空时返回 null
     * @throws FileNotFoundException 文件找不到异常
     */
    @Nullable
    public final String getBytesFromFile(@NotNull String fileName, @NotNull Context context) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(context, "context");
        // This throws before any reader exists, so there is nothing to close on that path.
        FileInputStream fis = context.openFileInput(fileName);
        InputStreamReader reader = new InputStreamReader(fis, Charsets.UTF_8);
        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
        String firstLine = null;
        try {
            // Only the first line is kept, and the line terminator is dropped. For a file
            // "abc\ndef" this returns " \n abc". For an empty file it returns null.
            Iterator<String> it = TextStreamsKt.lineSequence(bufferedReader).iterator();
            if (it.hasNext()) {
                firstLine = " \n " + it.next();
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // The reader is closed before the original exception propagates, and a close
                // failure is attached to it.
                CloseableKt.closeFinally(bufferedReader, e);
            }
        }
        CloseableKt.closeFinally(bufferedReader, null);
        return firstLine;
    }

    /**
     * 保存字节数组为程序文件：
     *
     * @param fileName 文件名称
     * @param context  程序上下文
     * @param bytes    文件字节数组
     * @throws IOException 文件操作异常
     */
    public final void saveBytes2File(@NotNull String fileName, @NotNull Context context, @NotNull byte[] bytes) throws IOException {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // MODE_PRIVATE truncates an existing file instead of appending. An empty array leaves an
        // empty file. The name must not contain path separators.
        FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
        try {
            fos.write(bytes);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // The stream is closed on failure as well, and the write error is the one
                // rethrown.
                CloseableKt.closeFinally(fos, e);
            }
        }
        CloseableKt.closeFinally(fos, null);
    }

    /*
     * 外部存储（external storage）
     * */

    /**
     * 获取文件存储目录并转换成文件:
     *
     * @param context     上下文
     * @param dirName     存储目录（当前未使用）
     * @param fileName    文件名称
     * @param isExtraType true 表示写入（检查外部存储是否可写），false 表示读取（检查外部存储是否可读）
     * @param fileType    传给 getExternalFilesDir 的目录类型，比如：Environment.DIRECTORY_PICTURES
     * @return 文件
     */
    @Nullable
    public final File createOrReadExternalFile(@NotNull Context context, @NotNull String dirName, @NotNull String fileName, boolean isExtraType, @NotNull String fileType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dirName, "dirName");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        // Only the storage check differs between branches. The file itself is never created, and
        // callers must handle the null returned after the toast.
        if (isExtraType) {
            if (this.isExternalStorageWritable()) {
                File file = new File(context.getExternalFilesDir(fileType), fileName);
                return file;
            } else {
                ToastUtils.showShort("SD卡写入失败", new Object[0]);
                return null;
            }

        } else if (this.isExternalStorageReadable()) {
            File directory = context.getExternalFilesDir(fileType);        //return the file
            File file = new File(directory, fileName);
            return file;
        } else {
            ToastUtils.showShort("文件读取失败", new Object[0]);
            return null;
        }
    }

    /**
     * 获取外部存储缓存目录并转换成文件:
     *
     * @param context  上下文
     * @param dirName  缓存目录（当前未使用）
     * @param fileName 文件名称
     * @param isForce  是否为创建文件
     * @return 文件
     */
    @Nullable
    public final File createOrReadExternalCacheFile(@NotNull Context context, @NotNull String dirName, @NotNull String fileName, boolean isForce) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dirName, "dirName");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // Both branches return the same path; isForce only decides whether writability or
        // readability is checked.
        if (isForce) {
            if (this.isExternalStorageWritable()) {
                File directory = context.getExternalCacheDir();        //return the file
                File file = new File(directory, fileName);
                return file;
            } else {
                ToastUtils.showShort("缓存文件写入失败", new Object[0]);
                return null;
            }

        } else if (this.isExternalStorageReadable()) {
            File directory = context.getExternalCacheDir();        //return the file
            File file = new File(directory, fileName);
            return file;
        } else {
            ToastUtils.showShort("缓存文件读取失败", new Object[0]);
            return null;
        }

    }

    /**
     * Checks if external storage is available for read and write
     *
     * @return 是否可以读写外部存储
     */
    public final boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Intrinsics.areEqual(state, Environment.MEDIA_MOUNTED);
    }

    /**
     * Checks if external storage is available to at least read
     *
     * @return 是否可以读取外部存储
     */
    public final boolean isExternalStorageReadable() {
        // A read-only mount also counts as readable, so writable always implies readable.
        return SetsKt.setOf(Environment.MEDIA_MOUNTED, Environment.MEDIA_MOUNTED_READ_ONLY).contains(Environment.getExternalStorageState());
    }
}
