// Stand-in for okserver (OkGo 3.x) com.lzy.okserver.download.DownloadListener: per-task download events, on the main thread.
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

public abstract class DownloadListener {
    /** Identifies the listener within a task (register replaces a listener with the same tag). */
    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    /** The download began transferring (status LOADING). */
    public abstract void onStart(Progress progress);

    /** Periodic progress while transferring, and status changes (WAITING, PAUSE). */
    public abstract void onProgress(Progress progress);

    /** Failed; progress.exception holds the cause. */
    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);
}
