/*
 * Works out a local cache file for a remote audio URL and downloads the URL into that file when it
 * is missing, reporting progress and the result through a Callback. hasCache sets the shared
 * static rootDir to a "wawaVoice" folder under the app's cache directory and returns the cached
 * file if it exists. downLoadFile saves into that same rootDir under the name from getMediaID, so
 * hasCache must run first. Until then rootDir is the empty string from the static initializer.
 */
package com.calrenix.wawa.utils;

import android.content.Context;
import android.util.Log;

import com.calrenix.wawa.http.HttpUtil;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadUtils {

    @NotNull
    public static final DownloadUtils INSTANCE;
    @NotNull
    private static final String TAG;
    @NotNull
    private static String rootDir;

    @Nullable
    public final String getMediaID(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String sub = (new Regex("\\.")).replace(url, "");
        sub = (new Regex("/")).replace(sub, "");
        sub = (new Regex(":")).replace(sub, "");
        return sub + ".aud";
    }

    @Nullable
    public final File hasCache(@NotNull Context context, @NotNull String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        File externalCacheDir = context.getExternalCacheDir();
        String cachePath;
        if (externalCacheDir != null) {
            cachePath = externalCacheDir.getAbsolutePath();
        } else {
            cachePath = null;
        }

        Log.d(TAG, "hasCache--" + cachePath);
        // Uses the external cache directory when the device reports one, and falls back to the
        // internal cache directory otherwise.
        if (context.getExternalCacheDir() != null) {
            externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null) {
                cachePath = externalCacheDir.getAbsolutePath();
            } else {
                cachePath = null;
            }

            rootDir = cachePath + "/wawaVoice/";
        } else {
            rootDir = context.getCacheDir().getAbsolutePath() + "/wawaVoice/";
        }

        File rootFile = new File(rootDir);
        if (!rootFile.exists()) {
            // mkdir creates only this last folder level, and its result is ignored.
            rootFile.mkdir();
        }

        String mediaID = this.getMediaID(url);
        File cacheFile = new File(rootDir, mediaID);
        return cacheFile.exists() ? cacheFile : null;
    }

    /**
     * The target folder is whatever rootDir holds at call time, so downloads written here are
     * found by a later hasCache for the same URL.
     */
    public final void downLoadFile(@NotNull String url, @NotNull final Callback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpUtil.downloadFile(url, new FileCallback(rootDir, this.getMediaID(url)) {
            @Override
            public void downloadProgress(@NotNull Progress progress) {
                Intrinsics.checkNotNullParameter(progress, "progress");
                super.downloadProgress(progress);
                Log.d(DownloadUtils.INSTANCE.getTAG(), "downloadFile--downloadProgress" + progress.currentSize);
                // Forwards the library's completed fraction of the download unchanged.
                callback.downLoadProgress(progress.fraction);
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                String tag = DownloadUtils.INSTANCE.getTAG();
                Throwable exception;
                String message;
                // Guards against both a null response and a response without an exception before
                // reading the message.
                if (response != null && (exception = response.getException()) != null) {
                    message = exception.getMessage();
                } else {
                    message = null;
                }
                Log.d(tag, "downLoadFile" + message);
                callback.downLoadFail();
            }

            @Override
            public void onSuccess(@NotNull Response<File> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d(DownloadUtils.INSTANCE.getTAG(), "downloadFile--onSuccess" + response.message());
                callback.downLoadSuccess();
            }
        });


    }

    @NotNull
    public final String getTAG() {
        return TAG;
    }

    @NotNull
    public final String getRootDir() {
        return rootDir;
    }

    public final void setRootDir(@NotNull String rootDir) {
        Intrinsics.checkNotNullParameter(rootDir, "<set-?>");
        DownloadUtils.rootDir = rootDir;
    }

    private DownloadUtils() {
    }

    static {
        INSTANCE = new DownloadUtils();
        TAG = "DownloadUtils";
        // Stays empty until hasCache or setRootDir assigns a folder.
        rootDir = "";
    }

    public interface Callback {
        void downLoadFail();

        void downLoadProgress(double progress);

        void downLoadSuccess();
    }
}
