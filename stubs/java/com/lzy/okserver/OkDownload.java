// Stand-in for okserver (OkGo 3.x) com.lzy.okserver.OkDownload: creates and tracks DownloadTasks.
package com.lzy.okserver;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("rawtypes")
public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "OkDownload");
        t.setDaemon(true);
        return t;
    });
    private String folder;

    private OkDownload() {
    }

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /**
     * A task for request under tag. A task with this tag that is still waiting or running is
     * returned as it is; otherwise a new one is made.
     */
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        DownloadTask existing = INSTANCE.tasks.get(tag);
        if (existing != null && (existing.progress.status == com.lzy.okgo.model.Progress.WAITING
                || existing.progress.status == com.lzy.okgo.model.Progress.LOADING)) return existing;
        return new DownloadTask(tag, request);
    }

    /** Default folder of new tasks: the app's external "download" files dir (internal files dir if none). */
    public String getFolder() {
        if (folder != null) return folder;
        Context c = OkGo.getInstance().getContext();
        if (c == null) return new File(System.getProperty("java.io.tmpdir"), "download").getAbsolutePath();
        File ext = c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (ext != null ? ext : new File(c.getFilesDir(), "download")).getAbsolutePath();
    }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public DownloadTask getTask(String tag) {
        return tasks.get(tag);
    }

    public boolean hasTask(String tag) {
        return tasks.containsKey(tag);
    }

    public void pauseAll() {
        for (DownloadTask t : tasks.values()) t.pause();
    }

    /** Used by DownloadTask.save(). */
    public void addTask(DownloadTask task) {
        tasks.put(task.progress.tag, task);
    }

    /** Used by DownloadTask.remove(). */
    public DownloadTask removeTask(String tag) {
        return tag == null ? null : tasks.remove(tag);
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
