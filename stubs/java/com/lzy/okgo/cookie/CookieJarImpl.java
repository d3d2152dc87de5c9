// Stand-in for OkGo 3.x com.lzy.okgo.cookie.CookieJarImpl: an okhttp3.CookieJar backed by a CookieStore.
package com.lzy.okgo.cookie;

import com.lzy.okgo.cookie.store.CookieStore;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarImpl implements CookieJar {
    private final CookieStore cookieStore;

    public CookieJarImpl(CookieStore cookieStore) {
        if (cookieStore == null) throw new IllegalArgumentException("cookieStore can not be null");
        this.cookieStore = cookieStore;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookie(url, cookies);
    }

    /** A copy of the store's cookies for url, minus expired ones or ones that don't match url. */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        List<Cookie> stored = cookieStore.loadCookie(url);
        if (stored == null) return out;
        long now = System.currentTimeMillis();
        for (Cookie c : stored) if (c.expiresAt() > now && c.matches(url)) out.add(c);
        return out;
    }
}
