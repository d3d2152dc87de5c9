package com.calrenix.wawa.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Callback of a file download through HttpLoader. The body is written to destFileDir/destFileName
 * while progress(current, total) reports the bytes written so far; then onSuccess and onCompleted
 * run, or onError if the request or the write failed. All calls come on the loader's thread.
 */
public abstract class ProgressResponseCallback<T> {
    private static final int BUFFER_SIZE = 8192;

    protected final String destFileDir;
    protected final String destFileName;

    public ProgressResponseCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(Throwable e);

    /**
     * totalLength is -1 when the server sends no length.
     */
    public abstract void progress(long currentLength, long totalLength);

    public abstract void onSuccess(T t);

    /**
     * Writes the body to the destination file, creating the directory if needed, and returns the
     * file.
     */
    File saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + destFileDir);
        }
        File file = new File(dir, destFileName);
        long total = body.contentLength();
        long current = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                progress(current, total);
            }
            out.flush();
        }
        return file;
    }
}
