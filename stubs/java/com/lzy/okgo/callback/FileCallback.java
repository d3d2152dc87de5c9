// Stand-in for OkGo 3.x com.lzy.okgo.callback.FileCallback: saves the response body to folder/name with downloadProgress.
package com.lzy.okgo.callback;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String folder;
    private final String fileName;

    /**
     * An empty folder means the app's external "download" files dir (internal files dir if
     * there is none); an empty name means the last segment of the URL.
     */
    public FileCallback(String destFileDir, String destFileName) {
        this.folder = destFileDir;
        this.fileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String name = fileName;
        if (name == null || name.isEmpty()) {
            List<String> segs = response.request().url().pathSegments();
            // The name comes only from the URL, or is "download"; OkGo first tries the
            // Content-Disposition header.
            name = segs.isEmpty() || segs.get(segs.size() - 1).isEmpty() ? "download" : segs.get(segs.size() - 1);
        }
        // OkGo defaults to a download folder on shared external storage, while this stub uses
        // app-specific folders instead (see defaultFolder).
        File dir = folder == null || folder.isEmpty() ? defaultFolder() : new File(folder);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create folder " + dir);
        File file = new File(dir, name);
        if (file.exists() && !file.delete()) throw new IOException("cannot replace " + file);

        ResponseBody body = response.body();
        if (body == null) throw new IOException("response has no body");
        Progress p = new Progress();
        p.url = response.request().url().toString();
        p.folder = dir.getAbsolutePath();
        p.fileName = name;
        p.filePath = file.getAbsolutePath();
        p.totalSize = body.contentLength();
        p.status = Progress.LOADING;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                if (p.update(n)) post(p.copy());
            }
        } catch (Throwable t) {
            file.delete();
            throw t;
        }
        p.status = Progress.FINISH;
        p.fraction = 1f;
        if (p.totalSize < 0) p.totalSize = p.currentSize;
        post(p.copy());
        return file;
    }

    private void post(final Progress snapshot) {
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(snapshot));
    }

    static File defaultFolder() {
        Context c = OkGo.getInstance().getContext();
        if (c == null) return new File(System.getProperty("java.io.tmpdir"), "download");
        File ext = c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return ext != null ? ext : new File(c.getFilesDir(), "download");
    }
}
