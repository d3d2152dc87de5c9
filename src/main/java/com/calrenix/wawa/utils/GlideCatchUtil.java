/*
 * Reports and clears Glide's image caches through a lazily created singleton. The size is found by
 * walking Glide's default disk-cache folder under the app cache directory, summing file lengths
 * recursively and formatting the total in 1024-step units. Clearing empties the memory cache on
 * the calling thread and the disk cache on a new background thread.
 */
package com.calrenix.wawa.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.calrenix.wawa.App;

import java.io.File;
import java.math.BigDecimal;

/**
 * Glide 图片缓存：大小与清除。
 */
public class GlideCatchUtil {

    private static final String TAG = "GlideCatchUtil";
    private static GlideCatchUtil sInstance;

    private GlideCatchUtil() {
    }

    /**
     * The instance is created on first call; the second null check inside the lock keeps two
     * racing threads from each creating one.
     */
    public static GlideCatchUtil getInstance() {
        if (sInstance == null) {
            synchronized (GlideCatchUtil.class) {
                if (sInstance == null) {
                    sInstance = new GlideCatchUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Same subfolder name that Glide's default internal disk cache uses under the app cache
     * directory.
     */
    private File getCacheDir() {
        return new File(App.getInstance().getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
    }

    /**
     * Size of Glide's disk cache, e.g. "0.0Byte", "12.50KB" or "3.20MB".
     */
    public String getCacheSize() {
        try {
            return getFormatSize(getFolderSize(getCacheDir()));
        } catch (Exception e) {
            L.e(TAG, "getCacheSize--" + e.getMessage());
            return "";
        }
    }

    /**
     * Clears the memory cache on the main thread and the disk cache on a worker thread.
     */
    public void clearImageAllCache() {
        clearImageMemoryCache();
        clearImageDiskCache();
    }

    private void clearImageMemoryCache() {
        final Context context = App.getInstance();
        // Glide's clearMemory must run on the main thread, so from any other thread this step is
        // skipped and only the disk cache gets cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
    }

    private void clearImageDiskCache() {
        final Context context = App.getInstance();
        // Glide's clearDiskCache must not run on the main thread, so it gets its own thread. The
        // method returns before the files are deleted, so a size read right afterwards can still
        // show the old total.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    private long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        // listFiles gives null for a plain file or for a missing or unreadable path; a plain file
        // then counts its own length and anything else counts 0.
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                size += getFolderSize(f);
            } else {
                size += f.length();
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Each step divides by 1024 and stops at the first unit whose value is below 1. For
        // example, 12800 bytes is 12.5 KB and prints "12.50KB". Below 1024 bytes the raw double
        // prints as is, so 500 bytes gives "500.0Byte".
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString keeps the short decimal form, so HALF_UP rounds that printed value
            // rather than the full binary expansion.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
