// Stand-in for OkGo 3.x com.lzy.okgo.cookie.store.MemoryCookieStore: in-memory cookies keyed by host.
package com.lzy.okgo.cookie.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MemoryCookieStore implements CookieStore {
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    private List<Cookie> hostList(HttpUrl url) {
        List<Cookie> list = cookies.get(url.host());
        if (list == null) cookies.put(url.host(), list = new ArrayList<>());
        return list;
    }

    /** Replaces a stored cookie with the same name, domain and path. */
    @Override
    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        List<Cookie> list = hostList(url);
        for (Iterator<Cookie> it = list.iterator(); it.hasNext(); ) {
            Cookie c = it.next();
            if (c.name().equals(cookie.name()) && c.domain().equals(cookie.domain()) && c.path().equals(cookie.path())) it.remove();
        }
        if (cookie.expiresAt() > System.currentTimeMillis()) list.add(cookie);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> urlCookies) {
        for (Cookie c : urlCookies) saveCookie(url, c);
    }

    /** Unexpired cookies of url's host that match url. */
    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = hostList(url).iterator(); it.hasNext(); ) {
            Cookie c = it.next();
            if (c.expiresAt() <= now) it.remove();
            else if (c.matches(url)) out.add(c);
        }
        return out;
    }

    @Override
    public synchronized List<Cookie> getCookie(HttpUrl url) {
        List<Cookie> list = cookies.get(url.host());
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    @Override
    public synchronized List<Cookie> getAllCookie() {
        List<Cookie> out = new ArrayList<>();
        for (List<Cookie> l : cookies.values()) out.addAll(l);
        return out;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {
        List<Cookie> list = cookies.get(url.host());
        return list != null && list.remove(cookie);
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url) {
        return cookies.remove(url.host()) != null;
    }

    @Override
    public synchronized boolean removeAllCookie() {
        cookies.clear();
        return true;
    }
}
