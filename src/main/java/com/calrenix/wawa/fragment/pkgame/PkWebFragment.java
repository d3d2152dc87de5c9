/*
 * Shows a web page in a WebView that it builds in code and adds under webRoot, with JavaScript and
 * DOM storage on and a transparent background. The URL comes from setWebUrl: a value set before
 * initData is loaded when the view is built, and a later non-empty value is loaded into the
 * existing view at once. onDestroyView detaches and destroys the WebView and clears the field, so
 * setWebUrl stops loading into it.
 */
package com.calrenix.wawa.fragment.pkgame;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.PkWebLayBinding;
import com.calrenix.wawa.fragment.viewmodel.pkgame.PkWebViewModel;
import com.calrenix.wawa.mvvm.base.MVVMLazyBaseFragment;

public class PkWebFragment extends MVVMLazyBaseFragment<PkWebLayBinding, PkWebViewModel> {
    private WebView mWebView;
    private String webUrl;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pk_web_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        mWebView = new WebView(mAvtivity);
        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load, this sets the body's CSS height to the window's inner
                // height in pixels, so the body matches the visible area of the view.
                view.loadUrl("javascript:(function(){document.getElementsByTagName('body')[0].style.height = window.innerHeight+'px';})()");
            }
        };
        mWebView.setWebViewClient(client);
        mWebView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        LinearLayout.LayoutParams webParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(webParams);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.webRoot.addView(mWebView);
        mWebView.loadUrl(webUrl);
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // The view is removed from its parent before destroy. Nulling the field afterwards
            // makes setWebUrl's null check skip any later calls.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }

    /**
     * Nothing is fetched lazily here; the page is loaded in initData and setWebUrl.
     */
    @Override
    protected void loadData() {

    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        if (mWebView != null && !TextUtils.isEmpty(webUrl)) {
            mWebView.loadUrl(this.webUrl);
        }
    }
}
