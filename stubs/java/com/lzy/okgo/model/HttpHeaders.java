// Stand-in for OkGo 3.x com.lzy.okgo.model.HttpHeaders: an ordered name -> value map sent as request headers.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {
    /** Header name -> value, in insertion order. A later put with the same name replaces the value. */
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null) headersMap.put(key, value);
    }

    public void put(HttpHeaders headers) {
        if (headers != null) headersMap.putAll(headers.headersMap);
    }

    public String get(String key) {
        return headersMap.get(key);
    }

    public boolean isEmpty() {
        return headersMap.isEmpty();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : headersMap.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append(' ');
        return sb.toString().trim();
    }
}
