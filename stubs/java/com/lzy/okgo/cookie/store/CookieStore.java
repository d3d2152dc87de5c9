// Stand-in for OkGo 3.x com.lzy.okgo.cookie.store.CookieStore: storage behind CookieJarImpl.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    void saveCookie(HttpUrl url, Cookie cookie);

    /** Cookies to send with a request to url. */
    List<Cookie> loadCookie(HttpUrl url);

    List<Cookie> getCookie(HttpUrl url);

    List<Cookie> getAllCookie();

    boolean removeCookie(HttpUrl url, Cookie cookie);

    boolean removeCookie(HttpUrl url);

    boolean removeAllCookie();
}
