// Stand-in for OkGo 3.x com.lzy.okgo.cache.CacheMode (only the mode the app uses; no cache is implemented).
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Always go to the network; nothing is read from or written to a cache. */
    NO_CACHE
}
