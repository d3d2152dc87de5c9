// Stand-in for OkGo 3.x com.lzy.okgo.model.Progress: state of an upload/download (FileCallback, okserver tasks).
package com.lzy.okgo.model;

public class Progress {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** 0..1; stays 0 while the total size is unknown, 1 once finished. */
    public float fraction;
    /** Total bytes, or -1 when the server sent no length. */
    public long totalSize = -1;
    public long currentSize;
    /** Bytes per second over the last report interval. */
    public transient long speed;
    public int status = NONE;
    public transient Throwable exception;

    private transient long mark, markSize;

    /**
     * Adds n transferred bytes. Returns true when an intermediate report is due (every 200 ms);
     * the caller reports the final state itself.
     */
    public boolean update(long n) {
        long now = System.currentTimeMillis();
        if (mark == 0) { mark = now; markSize = currentSize; }
        currentSize += n;
        fraction = totalSize > 0 ? Math.min(1f, (float) currentSize / totalSize) : 0f;
        if (now - mark < 200) return false;
        speed = (currentSize - markSize) * 1000 / Math.max(1, now - mark);
        mark = now;
        markSize = currentSize;
        return true;
    }

    /** Restarts the speed measurement (e.g. when a paused download resumes). */
    public void resetSpeed() {
        mark = 0;
        speed = 0;
    }

    /** A snapshot handed to callbacks on the main thread, so later updates don't race with them. */
    public Progress copy() {
        Progress p = new Progress();
        p.tag = tag; p.url = url; p.folder = folder; p.filePath = filePath; p.fileName = fileName;
        p.fraction = fraction; p.totalSize = totalSize; p.currentSize = currentSize; p.speed = speed;
        p.status = status; p.exception = exception;
        return p;
    }

    @Override
    public String toString() {
        return "Progress{tag=" + tag + ", status=" + status + ", fraction=" + fraction + ", currentSize=" + currentSize
                + ", totalSize=" + totalSize + ", speed=" + speed + ", filePath=" + filePath + ", url=" + url
                + (exception != null ? ", exception=" + exception : "") + '}';
    }
}
