/*
 * Hosts a WebView that loads the rules page for the machine named in gameMachine. The page URL
 * comes from the app's pageUrlBean. The view is built in code inside a container found in
 * initView. The request headers carry only the locale language, unless the URL's host is in
 * HttpUtil's host list. onDestroyView detaches and destroys the WebView.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.http.HttpUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class GameRulesFragment extends AbsFragment {

    /**
     * Must be set before main runs, because the switch reads it directly. "pc", "gem" and "buyu"
     * each pick one URL from pageUrlBean, and any other value leaves gameUrl as initialised.
     */
    public String gameMachine;
    private WebView mWebView;
    private HashMap<String, String> headers;
    LinearLayout webcontainer_gamerules;

    @Override
    protected int getLayoutId() {
        return R.layout.game_rules_fm_lay;
    }

    @Override
    public void initView(View view) {
        webcontainer_gamerules=(LinearLayout) view.findViewById(R.id.webcontainer_gamerules);
    }

    @Override
    protected void main() {
        super.main();
        // The WebView is created here rather than in the layout. That way onDestroyView can take
        // it out of the container and destroy it.
        mWebView = new WebView(getActivity(), null);
        mWebView.setBackgroundColor(getResources().getColor(R.color.transparent));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(params);
        webcontainer_gamerules.addView(mWebView);
        WebViewClient client = new WebViewClient();
        mWebView.setWebViewClient(client);
        mWebView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are turned on for the loaded rules page.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        String gameUrl = "";
        switch (gameMachine) {
            case "pc":
                gameUrl = App.getInstance().pageUrlBean.pushcoinDesc;
                break;
            case "gem":
                gameUrl = App.getInstance().pageUrlBean.gemDesc;
                break;
            case "buyu":
                gameUrl = App.getInstance().pageUrlBean.buyuDesc;
                break;
        }
        loadUrl(gameUrl);
    }

    private void loadUrl(String url) {
        // The default header set carries only Accept-Language, taken from the app's current
        // locale.
        headers = new HashMap<>();
        headers.put("Accept-Language", App.getInstance().getLocaleLanguage());
        URL urlObj = null;
        try {
            // If the URL cannot be parsed, urlObj stays null. The page is then still requested,
            // but only with the language header.
            urlObj = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Known hosts get the authenticated header set instead of the language-only one
        if (urlObj != null && HttpUtil.hostList().contains(urlObj.getHost())) {
            headers = HttpUtil.getWebViewAuthHeader();
        }
        mWebView.loadUrl(url, headers);
    }

    @Override
    public void onDestroyView() {
        // The view is removed from its container before it is destroyed. The field is then nulled,
        // so a second call skips this block.
        if (mWebView != null) {
            webcontainer_gamerules.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
