/*
 * Keeps OkGo's cookies in memory as one mutable list per host, replacing same-named cookies on
 * save. Both save paths obtain the host's list through loadCookie, which creates and registers an
 * empty list on first use, so they edit the map's list in place. getCookie and getAllCookie return
 * fresh copies, while the removal methods act on the stored lists or drop a host entirely. Every
 * public method is synchronized on the store.
 */
package com.calrenix.wawa.utils.cookie;

import android.util.Log;

import com.lzy.okgo.cookie.store.MemoryCookieStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * cookie 存储类
 */
public class BrimeviaMemoryCookieStore extends MemoryCookieStore {

    private static final String TAG = "BrimeviaMemoryCookie";
    // 存放setCookie信息
    private final Map<String, List<Cookie>> memoryCookies = new HashMap<>();

    /**
     * Set by the list save to the host's stored list itself, so later saves or removals on that
     * list show through it.
     */
    public static List<Cookie> cookiesList;


    @Override
    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {

        Log.d(TAG, "saveCookie--" + cookie.name());
        // loadCookie supplies this host's list, creating it when missing. The new cookie
        // replaces any stored one with the same name.
        List<Cookie> cookies = loadCookie(url);
        List<Cookie> removeCookies = new ArrayList<>();
        for (Cookie existingCookie : cookies) {
            if (cookie.name().equals(existingCookie.name())) {
                removeCookies.add(existingCookie);
            }
        }
        cookies.removeAll(removeCookies);
        cookies.add(cookie);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> urlCookies) {
        // needRemove collects the new cookies to add back; removeCookies collects stored ones that
        // share a name with any new cookie.
        List<Cookie> cookies = loadCookie(url);
        List<Cookie> needRemove = new ArrayList<>();
        List<Cookie> removeCookies = new ArrayList<>();
        for (Cookie newCookie : urlCookies) {
            for (Cookie existingCookie : cookies) {
                if (newCookie.name().equals(existingCookie.name())) {
                    removeCookies.add(existingCookie);
                }
            }
            // Same-name cookies are removed whatever the new cookie's expiry. Only new cookies
            // that have not yet expired are added back, so expired ones just delete.
            if (newCookie.expiresAt() > System.currentTimeMillis()) {
                needRemove.add(newCookie);
            }
        }

        cookies.removeAll(removeCookies);
        cookies.addAll(needRemove);

        // Never null here, because loadCookie above registered the host's list.
        cookiesList = memoryCookies.get(url.host());
        Log.d(TAG, "saveCookie--" + cookiesList.size());
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {

        Log.d(TAG, "loadCookie--" + url.toString());
        // Keyed by host alone, so path, domain and secure attributes play no part in which cookies
        // are found.
        List<Cookie> cookies = memoryCookies.get(url.host());
        if (cookies == null) {
            cookies = new ArrayList<>();
            memoryCookies.put(url.host(), cookies);
        }
        return cookies;
    }

    @Override
    public synchronized List<Cookie> getCookie(HttpUrl url) {
        // Copied so callers can change the result without touching the store.
        List<Cookie> cookies = new ArrayList<>();
        List<Cookie> urlCookies = memoryCookies.get(url.host());
        if (urlCookies != null) {
            cookies.addAll(urlCookies);
        }
        Log.d(TAG, "getCookie--" + cookies.size());
        return cookies;
    }

    @Override
    public synchronized List<Cookie> getAllCookie() {
        List<Cookie> cookies = new ArrayList<>();
        for (String key : memoryCookies.keySet()) {
            cookies.addAll(memoryCookies.get(key));
        }

        Log.d(TAG, "getAllCookie--" + cookies.size());
        return cookies;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {
        List<Cookie> urlCookies = memoryCookies.get(url.host());
        Log.d(TAG, "removeCookie--" + cookie.name());
        // List.remove matches with Cookie.equals, so only a stored cookie equal to the given one
        // is removed.
        return urlCookies != null && urlCookies.remove(cookie);
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url) {
        // Drops the host's list; the next loadCookie for that host starts a new empty one.
        return memoryCookies.remove(url.host()) != null;
    }

    @Override
    public synchronized boolean removeAllCookie() {
        Log.d(TAG, "removeAllCookie--");
        memoryCookies.clear();
        return true;
    }
}
