/*
 * Hosts a web page in an X5WebView and exposes a small JavaScript bridge back to the app.
 * getLayoutId, initView and main override AbsFragment hooks. main reads the URL from the
 * arguments, configures the web view, registers this object as the "android" JavaScript interface
 * and calls onMounted, which loads the page. Subclasses can override webViewClient,
 * webChromeClient and onMounted to change the clients or how loading starts. Bridge calls are
 * posted to the UI thread, and onDestroy releases the web view.
 */
package com.calrenix.wawa.gameroom.dialog.twojawdetailfm;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.calrenix.wawa.fragment.AbsFragment;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.calrenix.wawa.x5web.X5WebView;

import java.net.URL;
import java.util.HashMap;

public class WawaDetailFragment extends AbsFragment {
    public static final String TOP_SHOW = "TOP_SHOW";
    public static final String TITLE = "TITLE";
    public static final String REDIRECT_PAGE_MY_WAWA = "MY_WAWA";

    //js bridge
    public static final String JS_BRIDGE_NAME = "android";

    protected HashMap<String, String> headers;
    protected X5WebView mWebView;
    protected Dialog mLoadingDialog;

    protected String gobackUrl;

    protected boolean isJdPage = true;
    protected String mUrl;

    @JavascriptInterface
    public void JSBridgeCloseWindows() {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void JSBridgeHideLoadingDialog() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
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

    /**
     * Script entry point that takes a page name only and delegates with null params.
     */
    @JavascriptInterface
    public void JSBridgeRedirectPage(String page) {
        JSBridgeRedirectPage(page, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wawa_fragment_detail_lay;
    }

    public static final String FRAGMENT_NAME = "FRAGMENT_NAME";
    public static final String BK_URL = "url";

    public static final String FRAGMENT_DEFAULT = "X5WebViewFragment";

    public static final String FRAGMENT_SHOP = "X5ShopFragment";

    @Nullable
    LinearLayout llContainer;

    @Override
    public void initView(View rootView) {
        llContainer = (LinearLayout) rootView.findViewById(R.id.ll_container);
    }

    /**
     * Returning null keeps the web view's own client, because main sets a client only when this is
     * non-null. Subclasses override this to supply one.
     */
    protected WebViewClient webViewClient() {
        return null;
    }

    protected WebChromeClient webChromeClient() {
        return new WebChromeClient();
    }

    /**
     * Every load starts with an Accept-Language header taken from the app locale. If the URL
     * parses and its host is in HttpUtil.hostList, the whole map is replaced by the auth headers,
     * not merged with them, so the language header stays only if getWebViewAuthHeader includes it.
     * A URL that fails to parse leaves request_url null and loads with the language header alone.
     */
    protected void loadUrl(String url) {
        headers = new HashMap<>();
        headers.put("Accept-Language", App.getInstance().getLocaleLanguage());

        URL request_url = null;
        try {
            request_url = new URL(url);
        } catch (Exception e) {
        }
        if (request_url != null && HttpUtil.hostList().contains(request_url.getHost())) {
            headers = HttpUtil.getWebViewAuthHeader();
        }

        mWebView.loadUrl(url, headers);

    }

    @Override
    protected void main() {
        KeyboardUtils.fixSoftInputLeaks(getActivity());
        KeyboardUtils.fixAndroidBug5497(getActivity());
        KeyboardUtils.clickBlankArea2HideSoftInput();

        // The arguments must be set and must carry the "url" key; with no arguments bundle,
        // getString throws a NullPointerException.
        Bundle bundle = getArguments();
        mUrl = bundle.getString(BK_URL);

        mWebView = mRootView.findViewById(R.id.web_wawa_detail);
        TextView tvtitle = mRootView.findViewById(R.id.tv_detail_title);
        tvtitle.setTypeface(WordUtil.getTwoJawTypeFace(App.getInstance()));

        WebViewClient webViewClient_ = webViewClient();
        if (webViewClient_ != null) {
            mWebView.setWebViewClient(webViewClient_);
        }
        mWebView.setWebChromeClient(webChromeClient());

        //WebView设置
        WebSettings webSettings = mWebView.getSettings();

        // Scripts and DOM storage are enabled so the page and its bridge calls can run.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        // A wide viewport plus overview mode fits the page width to the screen. Pinch zoom is
        // allowed while the on-screen zoom buttons stay hidden.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //自动显示新的窗口
        webSettings.supportMultipleWindows();
        webSettings.setSupportMultipleWindows(true);

        //js bridge
        mWebView.addJavascriptInterface(this, "android");

        // Runs last so the clients, settings and bridge are all in place before any page loads.
        onMounted();

    }

    protected void onMounted() {

        loadUrl(mUrl);
    }

    /**
     * Only MY_WAWA is handled, by starting WaWaActivity; any other name does nothing. A null page
     * makes the string switch throw, and the catch prints the exception.
     */
    public void JSBridgeRedirectPage(String page, String params) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    switch (page) {
                        case REDIRECT_PAGE_MY_WAWA: {
                            startActivity(new Intent(mContext, WaWaActivity.class));
                            break;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // removeAllViews and then destroy release the web view. Nulling the field makes any
            // later call skip this block.
            if (mWebView != null) {
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
