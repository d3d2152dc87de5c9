/*
 * A platform WebView set up for scripted pages (JavaScript, DOM storage, zoom, geolocation,
 * autoplay) that keeps every navigation inside itself and sends custom headers with each load.
 * loadUrl compares the URL's host with HttpUtil.hostList(). Listed hosts get app, locale, timezone
 * and session headers, while any other host has only the uid and token removed. The header map is
 * shared across loads, so values set for a listed host stay in place for later loads.
 */
package com.calrenix.wawa.x5web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calrenix.wawa.App;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.VersionUtil;

import java.net.URL;
import java.util.HashMap;
import java.util.TimeZone;

public class X5WebView extends WebView {

    /**
     * Created in initWebViewSettings, which both constructors call before any loadUrl can reach
     * it.
     */
    private HashMap<String, String> headers;

    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            L.e("H5-------->" + s);
            // This goes through the overridden loadUrl, so tapped links get the same host check
            // and headers. Returning true stops the default navigation.
            webView.loadUrl(s);//在当前的webview中跳转到新的url
            return true;
        }
    };

    private void initWebViewSettings() {
        headers = new HashMap<>();
        // Set here so that even the first load to an unlisted host carries the app's language.
        headers.put("Accept-Language", App.getInstance().getLocaleLanguage());
        WebSettings webSetting = this.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAllowContentAccess(true); // permission
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setWebViewClient(client);
        initWebViewSettings();
        setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void loadUrl(String url) {
        URL validURL = null;
        try {
            validURL = new URL(url);
        } catch (Exception e) {
        }
        if ((validURL != null) && HttpUtil.hostList().contains(validURL.getHost())) {
            headers.put("X-ENV", "APP");
            headers.put("X-APP-SYSTEM", "Android");
            headers.put("X-APP-VERSION", VersionUtil.getVersion());
            headers.put("X-APP-ASHOP-ID", "0");
            headers.put("X-APP-CHANNEL", App.getInstance().getAppChannel());
            headers.put("Accept-Language", App.getInstance().getLocaleLanguage());
            headers.put("X-USER-UID", App.getInstance().getUid());
            headers.put("X-USER-TOKEN", App.getInstance().getToken());
            headers.put("X-App-Timezone", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
        } else {
            // Only the session identity is stripped; the other X- headers from an earlier
            // listed-host load are still sent.
            headers.remove("X-USER-UID");
            headers.remove("X-USER-TOKEN");
        }
        super.loadUrl(url, headers);
    }

    public X5WebView(Context context) {
        super(context);
        this.setWebViewClient(client);
        initWebViewSettings();
        setWebChromeClient(new WebChromeClient());
        setBackgroundColor(85621);
    }
}
