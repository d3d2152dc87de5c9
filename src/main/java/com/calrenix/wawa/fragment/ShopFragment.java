/*
 * Hosts the shop site in a WebView built in code and bridges it to native behaviour. main builds
 * the WebView, fills the request headers, installs a client that intercepts navigation, and
 * exposes this fragment to page script as "android". App and user identity headers are added only
 * when the shop URL's host is in HttpUtil.hostList. The first load happens in main when from is 1,
 * or otherwise on the first onHiddenChanged to shown. Links with the app URL scheme act as
 * commands that set backUrl, reveal the address button or go back; other non-http links go to
 * installed apps; http links are reloaded with headers chosen by headersFor.
 */
package com.calrenix.wawa.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.AddressPickTask;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.VersionUtil;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import com.calrenix.wawa.interfaces.IOnBackPressed;

public class ShopFragment extends BaseFragment implements View.OnClickListener, IOnBackPressed {

    @BindView(R.id.btn_plug)
    View plugBtn;

    private View mBtnBack;

    private WebView webView;
    private String url;

    /**
     * Set true in main and cleared by the first shown onHiddenChanged, so that path loads the shop
     * URL once.
     */
    private boolean pendingLoad;
    /**
     * Recomputed on every finished page. When from is 0, it decides whether the back button shows.
     */
    private boolean onShopPage;
    /**
     * Read from the "from" argument. 1 shows the back button always and loads the page in main; 0
     * makes the button follow onShopPage.
     */
    private int from;

    /**
     * Created on the first page start and reused. It is shown on every start and dismissed on
     * every finish.
     */
    private Dialog loadingDialog;

    /**
     * Last picked address. The first pick seeds it from App's stored location with Beijing
     * defaults, and later picks pass it back to the picker.
     */
    private String province;
    private String city;
    private String district;

    private boolean firstPick = true;

    /**
     * Set by a goback_url command and cleared on every intercepted navigation. When set, back
     * loads it instead of popping history, then clears it.
     */
    private String backUrl;

    /**
     * Full header set built in main. headersFor returns this same map only for https URLs on
     * listed hosts.
     */
    HashMap<String, String> headers;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    /**
     * True when at least one activity resolves the intent with MATCH_DEFAULT_ONLY. openApp checks
     * this before startActivity, which would throw if no activity handled the intent.
     */
    private boolean isInstall(Intent intent) {
        PackageManager packageManager = App.getInstance().getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    /**
     * Returns the shared headers for https URLs whose host is in HttpUtil.hostList. Any other URL,
     * including one that fails to parse, gets a new map holding only Accept-Language, so identity
     * and token headers go only to listed https hosts. For example, http on a listed host still
     * gets only Accept-Language.
     */
    private HashMap<String, String> headersFor(String target) {
        try {
            URL targetUrl = new URL(target);
            if ("https".equalsIgnoreCase(targetUrl.getProtocol()) && HttpUtil.hostList().contains(targetUrl.getHost())) {
                return headers;
            }
        } catch (Exception e) {
        }
        HashMap<String, String> plainHeaders = new HashMap<>();
        plainHeaders.put("Accept-Language", headers.get("Accept-Language"));
        return plainHeaders;
    }

    /**
     * Parses the URL and launches a viewer when it has both a host and a scheme and some activity
     * can handle it, returning true. Empty input, a parse failure, a missing part or no handler
     * all return false. The only caller ignores the result.
     */
    private boolean openApp(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            if (!url.startsWith("http") || !url.startsWith("https") || !url.startsWith("ftp")) {
                Uri uri = Uri.parse(url);
                String packageName = uri.getHost();
                String scheme = uri.getScheme();
                if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(scheme)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (isInstall(intent)) {
                        startActivity(intent);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Splits a raw query on "&" into keys mapped to value lists, in first-seen order, decoding
     * with UTF-8. Repeated keys collect values: "url=a%2Fb&x&url=c" gives url=[a/b, c] and
     * x=[null]. "k=" adds null. A pair with no "=", or one starting with "=", keeps the whole pair
     * undecoded as its key with a null value. URLDecoder throws on malformed escapes.
     */
    public static Map<String, List<String>> splitQuery(String query) throws UnsupportedEncodingException {
        final Map<String, List<String>> queryParam = new LinkedHashMap<>();
        final String[] pairs = query.split("&");
        for (String pair : pairs) {
            final int idx = pair.indexOf("=");
            final String key = idx > 0 ? URLDecoder.decode(pair.substring(0, idx), "UTF-8") : pair;
            if (!queryParam.containsKey(key)) {
                queryParam.put(key, new LinkedList<String>());
            }
            final String value = idx > 0 && pair.length() > idx + 1 ? URLDecoder.decode(pair.substring(idx + 1), "UTF-8") : null;
            queryParam.get(key).add(value);
        }
        return queryParam;
    }

    /**
     * Called from the page's JavaScript to pick a province, city and district.
     */
    @JavascriptInterface
    public void chooseCity() {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Moved onto the UI thread because JavaScript interface calls arrive on a WebView
                // background thread, and both the picker and webView.loadUrl need the main thread.
                AddressPickTask task = new AddressPickTask((Activity) mContext);
                task.setHideProvince(false);
                task.setHideCounty(false);
                task.setCallback(new AddressPickTask.Callback() {
                    @Override
                    public void onAddressInitFailed() {

                    }

                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // Stores the picked names so the next chooseCity passes them to the picker
                        // again, then hands the three names joined together to the page's
                        // androidChooseCity function.
                        ShopFragment.this.province = province.getAreaName();
                        ShopFragment.this.city = city.getAreaName();
                        ShopFragment.this.district = county.getAreaName();
                        L.e("ShopFragment------->" + ShopFragment.this.province + ShopFragment.this.city + ShopFragment.this.district);
                        webView.loadUrl("javascript:androidChooseCity('" + province.getAreaName() + city.getAreaName() + county.getAreaName() + "')", headers);
                    }
                });

                // Runs only on the first pick. Any empty stored part falls back to the Beijing
                // strings, and later picks reuse the last picked values.
                if (firstPick) {
                    firstPick = false;
                    province = App.getInstance().getProvince();
                    if (TextUtils.isEmpty(province)) {
                        province = getString(R.string.ADDRESS_BEIJING);
                    }
                    city = App.getInstance().getCity();
                    if (TextUtils.isEmpty(city)) {
                        city = getString(R.string.ADDRESS_BEIJING);
                    }
                    district = App.getInstance().getDistrict();
                    if (TextUtils.isEmpty(district)) {
                        district = getString(R.string.ADDRESS_BEIJING_DONGCHENG);
                    }
                }
                // Passes the current three names to the task.
                task.execute(province, city, district);
            }
        });
    }

    @Override
    protected void main() {

        KeyboardUtils.fixSoftInputLeaks(getActivity());
        KeyboardUtils.fixAndroidBug5497(getActivity());
        KeyboardUtils.clickBlankArea2HideSoftInput();

        url = "https://app.clawshop.example/wechat/shop/index?android=1";
        pendingLoad = true;
        onShopPage = true;

        mBtnBack = mRootView.findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(this);

        // getArguments must be set or this throws. A missing "from" key reads as 0.
        from = getArguments().getInt("from");
        if (from == 1) {
            mBtnBack.setVisibility(View.VISIBLE);
        }

        LinearLayout rootView = (LinearLayout) mRootView.findViewById(R.id.root);
        // Built in code with the fragment context and added under R.id.root. onDestroy removes and
        // destroys it.
        webView = new WebView(mContext);
        LinearLayout.LayoutParams webVeiwParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(webVeiwParams);
        rootView.addView(webView);

        headers = new HashMap<>();
        headers.put("Accept-Language", App.getInstance().getLocaleLanguage());
        URL tempUrl = null;
        try {
            tempUrl = new URL(url);
        } catch (Exception e) {
        }

        // Only a parsed shop URL with a host in hostList gets the identity headers. A parse
        // failure leaves tempUrl null and the map with only Accept-Language.
        if (tempUrl != null && HttpUtil.hostList().contains(tempUrl.getHost())) {
            headers.put("X-ENV", "APP");
            headers.put("X-APP-SYSTEM", "Android");
            headers.put("X-APP-VERSION", VersionUtil.getVersion());
            headers.put("X-APP-ASHOP-ID", "0");
            headers.put("X-APP-CHANNEL", App.getInstance().getAppChannel());
            headers.put("X-USER-UID", App.getInstance().getUid());
            headers.put("X-USER-TOKEN", App.getInstance().getToken());
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url1) {
                // A page counts as the shop page when the shop URL contains the finished URL as a
                // substring. For example, ".../wechat/shop/index" lies inside the shop URL that
                // ends in "?android=1", so it still counts. With from 0, the back button is hidden
                // on the shop page and shown everywhere else.
                if (!url.contains(url1)) {
                    onShopPage = false;
                } else {
                    onShopPage = true;
                }
                if (from == 0) {
                    if (onShopPage) {
                        if (mBtnBack.getVisibility() == View.VISIBLE) {
                            mBtnBack.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (mBtnBack.getVisibility() != View.VISIBLE) {
                            mBtnBack.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Null only if no page has started yet.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url1, Bitmap favicon) {
                super.onPageStarted(view, url1, favicon);
                if (loadingDialog == null) {
                    loadingDialog = DialogUitl.loadingDialog(mContext);
                }
                loadingDialog.show();
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Both dialog buttons call handler.cancel, so any SSL error stops the load and the
                // dialog only informs the user.
                DialogUitl.confirmDialog(getActivity(), getString(R.string.tip), getString(R.string.WEBVIEW_SSL_FAILURE),
                        new DialogUitl.Callback() {
                            @Override
                            public void cancel(Dialog dialog) {
                                handler.cancel();
                            }

                            @Override
                            public void confirm(Dialog dialog) {
                                handler.cancel();
                            }
                        }).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url1) {
                // Every intercepted navigation first clears backUrl and hides the address button.
                // A command in the new URL may set them again.
                backUrl = null;
                plugBtn.setVisibility(View.INVISIBLE);
                L.e("ShopFragment----h5--->" + url1);
                String appUrlScheme = App.getInstance().getConfigBean().getAppUrlScheme();
                if (url1.startsWith(appUrlScheme)) {
                    String prefix = appUrlScheme + "://";
                    int findIndex = url1.indexOf("?");
                    String route;
                    if (findIndex == -1) {
                        route = url1.substring(url1.indexOf(prefix) + prefix.length());
                    } else {
                        route = url1.substring(url1.indexOf(prefix) + prefix.length(), findIndex);
                    }
                    switch (route) {
                        case "goback_url":
                            if (findIndex > -1) {
                                try {
                                    String urlDecoderStr = url1.substring(findIndex + 1);
                                    Map<String, List<String>> query = splitQuery(urlDecoderStr);
                                    // A missing url parameter makes temp null; the resulting
                                    // exception is caught and backUrl stays null.
                                    List<String> temp = query.get("url");
                                    backUrl = temp.get(0);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case "show_right_nav":
                            plugBtn.setVisibility(View.VISIBLE);
                            break;
                        case "goback":
                            getActivity().onBackPressed();
                            break;
                    }
                    return true;
                }else if (!url1.startsWith("http") && !url1.startsWith("https")){
                    openApp(url1);
                    return true;
                }else {
                    // Web links are loaded again here so headersFor can attach the right headers.
                    // Returning true stops the WebView's own load without them.
                    view.loadUrl(url1, headersFor(url1));
                    return true;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Page script reaches this fragment as window.android. Only methods marked
        // @JavascriptInterface, here chooseCity, are callable.
        webView.addJavascriptInterface(this, "android");

        // With from 0, the first load waits for onHiddenChanged.
        if (from == 1) {
            webView.loadUrl(url, headers);
        }
    }

    /**
     * Consumed only when the WebView has history. A pending backUrl is loaded and cleared instead
     * of going back one page. Otherwise it returns false so the host activity handles back.
     */
    @Override
    public boolean onBackPressed() {
        if (webView.canGoBack()) {
            if (backUrl == null || backUrl.isEmpty()) {
                webView.goBack();
            } else {
                webView.loadUrl(backUrl, headersFor(backUrl));
                backUrl = null;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * btn_plug clicks arrive through ShopFragment_ViewBinding, and btn_back clicks through the
     * listener set in main.
     */
    @OnClick(R.id.btn_plug)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Same as onBackPressed, except that with no history it passes back to the
                // activity.
                if (webView.canGoBack()) {
                    if (backUrl == null || backUrl.isEmpty()) {
                        webView.goBack();
                    } else {
                        webView.loadUrl(backUrl, headersFor(backUrl));
                        backUrl = null;
                    }
                } else {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.btn_plug: {
                // Uses the full headers map directly rather than headersFor.
                webView.loadUrl("https://app.clawshop.example/wechat/address/add", headers);
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        // The WebView is detached from its parent before destroy, because a WebView should not be
        // attached to the view tree when destroyed.
        if (webView != null) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            // Loads the shop URL on the first change to shown after main, then never again. This
            // happens even when from is 1 and main has already loaded it.
            if (pendingLoad) {
                webView.loadUrl(url, headers);
                pendingLoad = false;
            }
        }
    }
}
