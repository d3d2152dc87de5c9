// Stand-in for okserver (OkGo 3.x) com.lzy.okserver.download.DownloadTask: one download on OkDownload's thread pool.
package com.lzy.okserver.download;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.function.BiConsumer;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("rawtypes")
public class DownloadTask implements Runnable {
    public final Progress progress = new Progress();
    private final Request<File, ? extends Request> request;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private volatile Call call;
    private volatile Future<?> future;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    public DownloadTask folder(String folder) {
        if (folder != null && !folder.isEmpty()) progress.folder = folder;
        return this;
    }

    /** Default: the last segment of the URL. */
    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    /** Records the task in OkDownload (memory only; no database). */
    public DownloadTask save() {
        OkDownload.getInstance().addTask(this);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) synchronized (listeners) { listeners.put(listener.tag, listener); }
        return this;
    }

    public void unRegister(DownloadListener listener) {
        if (listener != null) synchronized (listeners) { listeners.remove(listener.tag); }
    }

    /** Queues the download (status WAITING) unless it is already waiting or running. */
    public synchronized DownloadTask start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return this;
        progress.status = Progress.WAITING;
        progress.exception = null;
        post(DownloadListener::onProgress);
        future = OkDownload.getInstance().getExecutor().submit(this);
        return this;
    }

    /** Stops the transfer; a later start() resumes from the bytes already written (HTTP Range). */
    public synchronized void pause() {
        if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) return;
        progress.status = Progress.PAUSE;
        Call c = call;
        if (c != null) c.cancel();
        if (future != null) future.cancel(false);
        post(DownloadListener::onProgress);
    }

    /** Stops the transfer, deletes the file and forgets the task. */
    public void remove() {
        pause();
        if (progress.filePath != null) new File(progress.filePath).delete();
        OkDownload.getInstance().removeTask(progress.tag);
        progress.status = Progress.NONE;
        progress.currentSize = 0;
        progress.fraction = 0;
        post(DownloadListener::onRemove);
    }

    @Override
    public void run() {
        synchronized (this) {
            if (progress.status != Progress.WAITING) return;
            progress.status = Progress.LOADING;
        }
        try {
            String name = progress.fileName;
            // This stub names the file from the URL's last path segment alone, with "download" as
            // the fallback, while okserver first looks for a name in the response's
            // Content-Disposition header.
            if (name == null || name.isEmpty()) {
                List<String> segs = okhttp3.HttpUrl.get(progress.url).pathSegments();
                name = segs.isEmpty() || segs.get(segs.size() - 1).isEmpty() ? "download" : segs.get(segs.size() - 1);
                progress.fileName = name;
            }
            File dir = new File(progress.folder);
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create folder " + dir);
            File file = new File(dir, name);
            progress.filePath = file.getAbsolutePath();
            // Resume only a file this task wrote before (after pause or error).
            long have = progress.currentSize > 0 && file.length() == progress.currentSize ? progress.currentSize : 0;
            progress.resetSpeed();
            post(DownloadListener::onStart);

            okhttp3.Request.Builder rb = request.generateRequest().newBuilder();
            if (have > 0) rb.header("Range", "bytes=" + have + "-");
            Call c = OkGo.getInstance().getOkHttpClient().newCall(rb.build());
            call = c;
            if (progress.status == Progress.PAUSE) c.cancel();
            try (Response resp = c.execute()) {
                if (!resp.isSuccessful()) throw new IOException("HTTP " + resp.code() + " " + resp.message() + " for " + progress.url);
                ResponseBody body = resp.body();
                boolean append = have > 0 && resp.code() == 206;
                progress.currentSize = append ? have : 0;
                progress.totalSize = body.contentLength() < 0 ? -1 : progress.currentSize + body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        if (progress.update(n)) post(DownloadListener::onProgress);
                    }
                }
            }
            progress.status = Progress.FINISH;
            progress.fraction = 1f;
            if (progress.totalSize < 0) progress.totalSize = progress.currentSize;
            post((l, p) -> l.onFinish(file, p));
        } catch (Throwable t) {
            synchronized (this) {
                if (progress.status == Progress.PAUSE || progress.status == Progress.NONE) return; // paused or removed
                progress.status = Progress.ERROR;
                progress.exception = t;
            }
            post(DownloadListener::onError);
        } finally {
            call = null;
        }
    }

    /** Calls every registered listener on the main thread with a snapshot of the progress taken now. */
    private void post(BiConsumer<DownloadListener, Progress> event) {
        final Progress snapshot = progress.copy();
        final List<DownloadListener> ls;
        synchronized (listeners) { ls = new ArrayList<>(listeners.values()); }
        OkGo.getInstance().getDelivery().post(() -> { for (DownloadListener l : ls) event.accept(l, snapshot); });
    }
}
