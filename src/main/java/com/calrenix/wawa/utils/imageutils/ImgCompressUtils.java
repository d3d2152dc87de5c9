/*
 * Empties the app-specific external "PicCompress" directory, creating the directory if it is
 * absent. The file also declares a callback shape for compression results. The class is a
 * singleton.
 */
package com.calrenix.wawa.utils.imageutils;

import android.content.Context;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ImgCompressUtils {

    @NotNull
    public static final ImgCompressUtils INSTANCE = new ImgCompressUtils();
    @NotNull
    private static final String TAG;
    private static int compressIndex;

    static {
        TAG = "ImgCompressUtils";
    }

    private ImgCompressUtils() {
    }

    public final void deleteAllFile(@NotNull Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        File external = mContext.getExternalFilesDir("PicCompress");
        // getExternalFilesDir returns null when external storage is unavailable, and this check
        // then throws instead of continuing.
        Intrinsics.checkNotNull(external);
        File compressDir = new File(external.getAbsolutePath());
        if (!compressDir.exists()) {
            compressDir.mkdirs();
        }
        File[] listFiles = compressDir.listFiles();
        // listFiles can return null on an I/O error. Only direct children are deleted, and
        // deleting a non-empty subdirectory fails without any error.
        if (listFiles != null && listFiles.length > 0) {
            for (File file : listFiles) {
                file.delete();
            }
        }
    }

    public interface ImgCompressCallback {
        void onFailed();

        void onSuccess(@Nullable String str);
    }
}
