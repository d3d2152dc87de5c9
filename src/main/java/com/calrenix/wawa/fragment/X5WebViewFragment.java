/*
 * Builds a web view from fragment arguments and loads a URL into it, adding request headers per
 * host. main() reads the title, top bar flag and URL, creates a MyWebView in the root layout,
 * applies the subclass's client hooks, enables JavaScript and DOM storage, and registers this
 * object as the page bridge named "android". onMounted then loads the URL; subclasses can override
 * webViewClient, webChromeClient and onMounted to change this, and gobackUrl and isJdPage let them
 * steer the top buttons.
 */
package com.calrenix.wawa.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.WaWaActivity;
import com.calrenix.wawa.custom.MyWebView;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.x5web.X5WebView;

import java.net.URL;
import java.util.HashMap;

public class X5WebViewFragment extends AbsFragment implements View.OnClickListener {
    public static final String TITLE = "TITLE";
    public static final String TOP_SHOW = "TOP_SHOW";
    public static final String BK_URL = "url";
    public static final String FRAGMENT_DEFAULT = "X5WebViewFragment";
    public static final String FRAGMENT_SHOP = "X5ShopFragment";
    public static final String FRAGMENT_NAME = "FRAGMENT_NAME";
    protected Dialog mLoadingDialog;
    protected String mUrl;
    public X5WebView mWebView;
    public static final String REDIRECT_PAGE_MY_WAWA = "MY_WAWA";
    public static final String JS_BRIDGE_NAME = "android";
    /**
     * Background fields must be set before main() runs, since they are read only while the web
     * view is built.
     */
    public Drawable webBg;
    public boolean isWebNoBg = false;
    /**
     * Used as a background resource id; the default -1 skips it.
     */
    public int webBgColor = -1;
    protected boolean isJdPage = true;
    View btn_right;
    View btn_back;
    @Nullable LinearLayout rootView;
    @Nullable TextView titleText;
    @Nullable View topContainer;

    protected HashMap<String, String> headers;
    /**
     * One-shot back target; when set, back loads it instead of web history and then clears it.
     */
    protected String gobackUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wawa_detail;
    }

    @Override
    public void initView(View view) {
        btn_right = view.findViewById(R.id.btn_right);
        btn_back = view.findViewById(R.id.btn_back);
        btn_right.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        rootView = (LinearLayout) view.findViewById(R.id.rootView);
        titleText = view.findViewById(R.id.top_title);
        topContainer = view.findViewById(R.id.top_container);
    }

    /**
     * Bridge calls arrive off the UI thread, so each bridge method posts its work to the
     * activity's UI thread.
     */
    @JavascriptInterface
    public void JSBridgeCloseWindows() {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Dismisses the loading dialog and then also leaves the page through the activity's back
     * handling.
     */
    @JavascriptInterface
    public void JSBridgeHideLoadingDialog() {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (mLoadingDialog != null) {
                        mLoadingDialog.dismiss();
                    }
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @JavascriptInterface
    public void JSBridgeRedirectPage(String pageName) {
        this.JSBridgeRedirectPage(pageName, null);
    }

    /**
     * Not annotated, so only reachable from Java or through the one-argument bridge method; only
     * the exact name MY_WAWA opens WaWaActivity, any other name does nothing.
     */
    public void JSBridgeRedirectPage(final String pageName, final String orderNumber) {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                try {
                    String name = pageName;
                    switch (name.hashCode()) {
                        case -2038274617:
                            if (name.equals(X5WebViewFragment.REDIRECT_PAGE_MY_WAWA)) {
                                startActivity(new Intent(mContext,WaWaActivity.class));
                            }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Every load sends Accept-Language; a URL whose host is in HttpUtil.hostList() gets the auth
     * header map instead, replacing the language entry built here. A malformed URL keeps the
     * default headers.
     */
    protected void loadUrl(String url) {
        this.headers = new HashMap();
        this.headers.put("Accept-Language", App.getInstance().getLocaleLanguage());
        URL parsedUrl = null;

        try {
            parsedUrl = new URL(url);
        } catch (Exception e) {
        }

        if (parsedUrl != null && HttpUtil.hostList().contains(parsedUrl.getHost())) {
            this.headers = HttpUtil.getWebViewAuthHeader();
        }

        this.mWebView.loadUrl(url, this.headers);
    }

    protected WebChromeClient webChromeClient() {
        return new WebChromeClient();
    }

    protected WebViewClient webViewClient() {
        return null;
    }

    @Override
    protected void main() {

        KeyboardUtils.fixSoftInputLeaks(getActivity());
        KeyboardUtils.fixAndroidBug5497(getActivity());
        KeyboardUtils.clickBlankArea2HideSoftInput();
        Bundle arguments = this.getArguments();
        // Top bar is shown unless TOP_SHOW is explicitly false; arguments must be non-null.
        if (arguments.getBoolean("TOP_SHOW", true) && this.topContainer != null) {
            this.topContainer.setVisibility(View.VISIBLE);
        }

        String title = arguments.getString("TITLE");
        if (title != null && this.titleText != null) {
            this.titleText.setText(title);
        }

        this.mUrl = arguments.getString("url");
        // Without a non-empty URL no web view is created and mWebView stays null.
        if (this.mUrl != null && !this.mUrl.isEmpty()) {
            LinearLayout rootLayout = (LinearLayout) this.mRootView;
            this.mWebView = new MyWebView(this.mContext, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            this.mWebView.setLayoutParams(params);
            if (this.isWebNoBg) {
                this.mWebView.setBackgroundColor(Color.TRANSPARENT);
            }

            if (this.webBgColor >= 0) {
                this.mWebView.setBackgroundResource(this.webBgColor);
            }

            if (this.webBg != null) {
                rootLayout.setBackground(this.webBg);
            }

            rootLayout.addView(this.mWebView);
            // A null client from the hook leaves the web view's default client in place.
            WebViewClient client = this.webViewClient();
            if (client != null) {
                this.mWebView.setWebViewClient(client);
            }

            this.mWebView.setWebChromeClient(this.webChromeClient());
            WebSettings settings = this.mWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            this.mWebView.addJavascriptInterface(this, JS_BRIDGE_NAME);
            this.onMounted();
        }

    }

    protected void onMounted() {
        this.loadUrl(this.mUrl);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_back:
                // Same back rule as the shop fragment: gobackUrl first, then history, else the
                // activity handles back.
                if (this.mWebView.canGoBack()) {
                    if (this.gobackUrl != null && !this.gobackUrl.isEmpty()) {
                        this.loadUrl(this.gobackUrl);
                        this.gobackUrl = null;
                    } else {
                        this.mWebView.goBack();
                    }
                } else {
                    this.getActivity().onBackPressed();
                }
                break;
            case R.id.btn_right:
                // isJdPage reloads the start URL; otherwise a fixed shop page is opened.
                if (this.isJdPage) {
                    this.loadUrl(this.mUrl);
                } else {
                    this.loadUrl("https://shop.example/wechat/address/add");
                }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (this.mWebView != null) {
                // Child views are removed before destroy, and the field is nulled so later calls
                // see no web view.
                this.mWebView.removeAllViews();
                this.mWebView.destroy();
                this.mWebView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
