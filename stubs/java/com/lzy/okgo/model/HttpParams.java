// Stand-in for OkGo 3.x com.lzy.okgo.model.HttpParams: ordered text params and file params of a request.
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;

public class HttpParams {
    /** Text params, in insertion order. put replaces an earlier value for the same key; null is sent as "". */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    /** File params (sent only by POST, as multipart parts). */
    public final LinkedHashMap<String, File> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) { if (key != null) urlParamsMap.put(key, value == null ? "" : value); }
    public void put(String key, int value) { put(key, String.valueOf(value)); }
    public void put(String key, long value) { put(key, String.valueOf(value)); }
    public void put(String key, float value) { put(key, String.valueOf(value)); }
    public void put(String key, double value) { put(key, String.valueOf(value)); }
    public void put(String key, char value) { put(key, String.valueOf(value)); }
    public void put(String key, boolean value) { put(key, String.valueOf(value)); }
    public void put(String key, File file) { if (key != null && file != null) fileParamsMap.put(key, file); }

    public void put(HttpParams params) {
        if (params == null) return;
        urlParamsMap.putAll(params.urlParamsMap);
        fileParamsMap.putAll(params.fileParamsMap);
    }

    public boolean isEmpty() {
        return urlParamsMap.isEmpty() && fileParamsMap.isEmpty();
    }

    @Override
    public String toString() {
        return urlParamsMap + (fileParamsMap.isEmpty() ? "" : " files=" + fileParamsMap);
    }
}
