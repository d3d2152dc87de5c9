package com.calrenix.wawa.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.calrenix.wawa.x5web.X5WebView;

/**
 * The web view X5WebViewFragment builds in code: an X5WebView, so links stay inside it and the
 * app's hosts get the app headers.
 */
public class MyWebView extends X5WebView {

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
