package com.calrenix.wawa.utils.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.io.InputStream;

/**
 * Serves WebView requests from files bundled under the app's assets/cache directory. A URL maps
 * to the asset cache/&lt;host&gt;&lt;path&gt;, without query or fragment: for example
 * https://game.example/js/main.js is served from assets/cache/game.example/js/main.js.
 */
public class WebViewAssetCache {
    private static final String ASSET_DIR = "cache";

    /**
     * Returns the cached asset for url, or null when the context is gone, the URL is not http(s)
     * or no asset matches, so the request goes to the network.
     */
    public static WebResourceResponse intercept(Context context, String url) {
        if (context == null || url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return null;
        }
        if (host == null || path == null || path.isEmpty() || path.endsWith("/")) {
            return null;
        }
        InputStream in;
        try {
            in = context.getAssets().open(ASSET_DIR + "/" + host.toLowerCase() + path);
        } catch (IOException e) {
            return null;
        }
        String mimeType = getMimeType(path);
        // Text types are read as UTF-8; binary types take no encoding.
        String encoding = mimeType.startsWith("text/") || mimeType.endsWith("javascript")
                || mimeType.endsWith("json") ? "UTF-8" : null;
        return new WebResourceResponse(mimeType, encoding, in);
    }

    private static String getMimeType(String path) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(path);
        String mimeType = null;
        if (ext != null && !ext.isEmpty()) {
            ext = ext.toLowerCase();
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (mimeType == null) {
                switch (ext) {
                    case "js":
                        mimeType = "application/javascript";
                        break;
                    case "json":
                        mimeType = "application/json";
                        break;
                    case "wasm":
                        mimeType = "application/wasm";
                        break;
                }
            }
        }
        return mimeType != null ? mimeType : "application/octet-stream";
    }
}
