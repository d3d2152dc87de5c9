/*
 * Copies cookies into the WebView's shared CookieManager: one method takes a raw cookie string for
 * a URL after clearing session cookies, the other writes each OkHttp cookie for a URL. Both end by
 * flushing the cookie store to persistent storage.
 */
package com.calrenix.wawa.utils.cookie;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.List;

import okhttp3.Cookie;

public class WebViewCookieManager {
    public static final String TAG = "WebViewCookieManager";

    @SuppressLint("NewApi")
    public static void setCookie(Context context, WebView webView, final String cookieStr, final String webUrl) {
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        Log.d(TAG, "跨域cookie读取");
        CookieSyncManager.createInstance(context);
        CookieManager.setAcceptFileSchemeCookies(true);
        cookieManager.setAcceptCookie(true);

        // Session cookies are cleared before the new cookie is set; with a null callback the
        // removal result is not reported.
        cookieManager.removeSessionCookies(null);
        cookieManager.flush();

        ((Activity) context).runOnUiThread(
                new Runnable() {
                    public void run() {
                        cookieManager.setCookie(webUrl, cookieStr, new ValueCallback<Boolean>() {
                            public void onReceiveValue(Boolean aBoolean) {
                                Log.d(TAG, "setCookie() aBoolean:" + aBoolean);
                            }
                        });
                    }
                });
        cookieManager.flush();
    }

    public static void setWebViewCookie(final Context context, String url, List<Cookie> globalCookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (null != globalCookies && globalCookies.size() > 0) {
            for (Cookie globalCookie : globalCookies) {
                // Cookie.toString yields a Set-Cookie style string, which CookieManager parses
                // against the URL.
                cookieManager.setCookie(url, globalCookie.toString());
            }
        }
        CookieManager.getInstance().flush();
    }

}
