/*
 * Stores collections in the app's cache directory with Java object serialization and reads them
 * back, using the url string as the file key. Each save removes any existing file and then writes
 * the whole collection through an ObjectOutputStream. Each get returns null both when the file is
 * absent and when reading or casting fails. Write errors are printed and swallowed, so callers
 * cannot tell that a save failed. saveParcel is separate: it writes a Parcelable's marshalled
 * bytes to one private file in the app's files directory.
 */
package com.lib.baselib.utils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ListCacheUtils {

    private static final String TAG = "ListCacheUtils";

    /**
     * Reads back a list written by saveListCacheData under the same key. The cast is unchecked, so
     * element types are not verified here; a wrong element type fails only later, where the caller
     * uses an element.
     */
    public static <T> List<T> getListCacheData(Context context, String url) {
        //获取缓存文件目录
        File cacheDir = context.getCacheDir();
        // url is used as a path relative to the cache directory, so it must form a valid file name
        // there and must match the string given to the save method.
        File file = new File(cacheDir, url);
        if (!file.exists()) {
            return null;
        }

        try (FileInputStream fis = new FileInputStream(file);
             ObjectInputStream inStream = new ObjectInputStream(fis)) {
            List<T> list = (List<T>) inStream.readObject();
            return list;
        } catch (Exception e) {
            // A corrupt or truncated file, a class that no longer matches, or a stored object that
            // is not a list all end in null, the same result as a missing file.
            e.printStackTrace();
        }
        return null;
    }

    // 缓存中解析Map数据
    public static Map getMapCacheData(Context context, String url) {
        File cacheDir = context.getCacheDir();
        File file = new File(cacheDir, url);
        if (!file.exists()) {
            //如果不存在,返回空
            return null;
        }

        try (FileInputStream fis = new FileInputStream(file);
             ObjectInputStream inStream = new ObjectInputStream(fis)) {
            // The stored object must be a HashMap or a subclass of it; a map saved as another Map
            // type, such as a TreeMap, fails this cast and the method returns null.
            HashMap map = (HashMap) inStream.readObject();
            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> Set<T> getSetCacheData(Context context, String url) {
        File cacheDir = context.getCacheDir();
        File file = new File(cacheDir, url);
        if (!file.exists()) {
            return null;
        }

        try (FileInputStream fis = new FileInputStream(file);
             ObjectInputStream inStream = new ObjectInputStream(fis)) {
            Set<T> set = (Set<T>) inStream.readObject();
            return set;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The list and every element must be Serializable. Otherwise writeObject throws an
     * IOException, which is printed and swallowed.
     */
    public static <T> void saveListCacheData(Context context, List<T> list, String url) {
        File cacheDir = context.getCacheDir();
        File file = new File(cacheDir, url);
        // Because the old copy is removed first, a failed write leaves either no file or an
        // unreadable stream, and a later read returns null instead of stale data.
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(file);
             ObjectOutputStream outStream = new ObjectOutputStream(fos)) {
            outStream.writeObject(list);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same write path as saveListCacheData, for maps; getMapCacheData can read the result back
     * only if the map is a HashMap.
     */
    public static void saveMapCacheData(Context context, Map map, String url) {
        File cacheDir = context.getCacheDir();
        File file = new File(cacheDir, url);
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(file);
             ObjectOutputStream outStream = new ObjectOutputStream(fos)) {
            outStream.writeObject(map);
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    /**
     * Same write path as saveListCacheData, for sets read back by getSetCacheData.
     */
    public static <T> void saveSetCacheData(Context context, Set<T> set, String url) {
        File cacheDir = context.getCacheDir();
        File file = new File(cacheDir, url);
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(file);
             ObjectOutputStream outStream = new ObjectOutputStream(fos)) {
            outStream.writeObject(set);
        } catch (IOException e) {
            e.printStackTrace();

        }
    }


    /**
     * The file is named after TAG and its contents are replaced on every call. An argument that is
     * not Parcelable makes the cast throw, and the catch below prints the error.
     */
    public static void saveParcel(Context context, Object parcelable) {

        try (FileOutputStream fos = context.getApplicationContext().openFileOutput(TAG, Context.MODE_PRIVATE);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {
            // Parcel.obtain takes a parcel from the platform pool, and the finally block returns
            // it with recycle even if writing fails.
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeParcelable((Parcelable) parcelable, 0);
                byte[] bts = parcel.marshall();
                bos.write(bts);
            } finally {
                parcel.recycle();
            }
            bos.flush();
            bos.close();
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
