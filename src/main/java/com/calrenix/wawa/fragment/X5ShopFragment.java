/*
 * Hosts the shop web page inside the base web-view fragment and intercepts its navigation. The
 * client from webViewClient() routes links three ways: URLs with the app's configured scheme are
 * handled as page commands (go back, show the right button, remember a back target), http(s) links
 * reload in the same view with the base headers, and other schemes are handed to an installed app.
 * A 500 ms timer shows a loading dialog for slow pages, and a 15 s timer hides it again. The page
 * loads in main() when the argument "from" is 1, otherwise on the first onHiddenChanged(false).
 */
package com.calrenix.wawa.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.interfaces.IOnBackPressed;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.blankj.utilcode.util.RegexUtils;

public class X5ShopFragment extends X5WebViewFragment implements IOnBackPressed {
    /**
     * True until the first time the fragment is shown, which triggers the deferred first load.
     */
    private boolean mFirstLoad;
    /**
     * Set once any page has finished loading; until then, showing the fragment again re-shows the
     * loading dialog.
     */
    private boolean isInit = false;
    @Nullable ImageView plugBtn;
    /**
     * Pending 500 ms delay before the loading dialog appears; non-null blocks a second timer while
     * a load is in progress.
     */
    private Disposable mloadingDisposable;
    /**
     * 15 s cap on how long the loading dialog stays up; cleared by loadingDismiss.
     */
    private Disposable mloadingTimeoutDisposable;
    private View mBtnBack;
    /**
     * True when the last finished URL is a substring of mUrl, which hides the back button for
     * mFrom 0.
     */
    private boolean mFirstPage;
    private int mFrom;

    /**
     * An intent counts as installed when at least one activity resolves it with
     * MATCH_DEFAULT_ONLY.
     */
    private boolean isInstall(Intent intent) {
        List list = App.getInstance().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    private boolean openApp(String url) {
        if (TextUtils.isEmpty(url)) return false;
        try {
            if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                String scheme = uri.getScheme();
                if ((!TextUtils.isEmpty(host)) && (!TextUtils.isEmpty(scheme))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // BROWSABLE plus cleared component and selector limit the intent to activities
                    // that accept links, not a specific component named by the page.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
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
     * Splits a raw query into keys mapped to every value in order; e.g. "a=1&a=2&b" gives {a=[1,
     * 2], b=[null]}. A pair starting with "=" keeps the whole pair undecoded as its key, and
     * decoding errors propagate to the caller.
     */
    public static Map<String, List<String>> splitQuery(String query) throws UnsupportedEncodingException {
        final Map<String, List<String>> query_pairs = new LinkedHashMap<String, List<String>>();
        final String[] pairs = query.split("&");
        for (String pair : pairs) {
            final int idx = pair.indexOf("=");
            final String key = idx > 0 ? URLDecoder.decode(pair.substring(0, idx), "UTF-8") : pair;
            if (!query_pairs.containsKey(key)) {
                query_pairs.put(key, new LinkedList<String>());
            }
            final String value = idx > 0 && pair.length() > idx + 1 ? URLDecoder.decode(pair.substring(idx + 1), "UTF-8") : null;
            query_pairs.get(key).add(value);
        }
        return query_pairs;
    }

    @Override
    public void initView(View view) {
        // Overrides the base initView without calling it, so the base btn_right and btn_back
        // fields and their click listeners are not set up here.
        plugBtn = (ImageView) view.findViewById(R.id.btn_right);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void main() {
        mFirstLoad = true;
        mFirstPage=true;
        // Looked up before super.main() so it is ready when the web client starts reporting pages.
        mBtnBack = mRootView.findViewById(R.id.btn_back);
        Bundle arguments = getArguments();
        // Requires non-null arguments; 1 means opened on its own with a visible back button and an
        // immediate load.
        mFrom = arguments.getInt("from");
        // Builds the web view; since onMounted is empty here, the base does not load mUrl itself.
        super.main();
        if (mFrom == 1) {
            mBtnBack.setVisibility(View.VISIBLE);
            loadUrl(mUrl);
        }
    }

    /**
     * Left empty so the load is deferred to main() or onHiddenChanged.
     */
    @Override
    protected void onMounted() {
    }

    @Override
    protected WebViewClient webViewClient() {
        return new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Either button cancels the handler, so the page with the certificate error is not
                // loaded.
                DialogUitl.confirmDialog(getActivity(), getString(R.string.tip), getString(R.string.WEBVIEW_SSL_FAILURE), new DialogUitl.Callback() {
                    @Override
                    public void confirm(Dialog dialog) {
                        handler.cancel();
                    }

                    @Override
                    public void cancel(Dialog dialog) {
                        handler.cancel();
                    }
                }).show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                L.e("X5ShopFragment----onPageFinished--->" + url);

                if (!mUrl.contains(url)) {
                    mFirstPage=false;
                } else {
                    mFirstPage=true;
                }
                if (mFrom == 0) {
                    if (mFirstPage) {
                        if (mBtnBack.getVisibility() == View.VISIBLE) {
                            mBtnBack.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (mBtnBack.getVisibility() != View.VISIBLE) {
                            mBtnBack.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Cancels the pending show, so pages finishing within 500 ms never display the
                // dialog.
                if (mloadingDisposable != null) {
                    mloadingDisposable.dispose();
                    mloadingDisposable = null;
                }
                loadingDismiss();
                isInit = true;
            }

            protected void loadingShow() {
                if (mLoadingDialog == null) {
                    mLoadingDialog = DialogUitl.loadingDialog(mContext);
                    mLoadingDialog.setCancelable(true);
                    mLoadingDialog.setCanceledOnTouchOutside(true);
                }
                mLoadingDialog.show();
                // Only one timeout runs at a time; it is reset on every dismiss.
                if (mloadingTimeoutDisposable == null) {
                    mloadingTimeoutDisposable = Observable.timer(15L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(tick -> loadingDismiss());
                }
            }

            protected void loadingDismiss() {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                if (mloadingTimeoutDisposable != null) {
                    mloadingTimeoutDisposable.dispose();
                    mloadingTimeoutDisposable = null;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                L.e("X5ShopFragment----onPageStarted--->" + url);
                super.onPageStarted(view, url, favicon);
                if (mloadingDisposable == null) {
                    mloadingDisposable = Observable.timer(500L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(tick -> loadingShow());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.e("X5ShopFragment----shouldOverrideUrlLoading--->" + url);
                // Each navigation clears the back target, hides the right button and the isJdPage
                // flag; a command or matching URL below may set them again.
                gobackUrl = null;
                plugBtn.setVisibility(View.INVISIBLE);
                isJdPage = false;
                String appUrlScheme = App.getInstance().getConfigBean().getAppUrlScheme();
                int i;
                // Links with the app's own scheme are commands from the page, not navigation
                if (url.startsWith(appUrlScheme)) {
                    String prefix = appUrlScheme + "://";
                    String action;
                    i = url.indexOf("?");
                    if (i == -1) {
                        action = url.substring(url.indexOf(prefix) + prefix.length());
                    } else {
                        action = url.substring(url.indexOf(prefix) + prefix.length(), i);
                    }
                    switch (action) {
                        case "goback":
                            getActivity().onBackPressed();
                            break;
                        case "show_right_nav":
                            plugBtn.setImageResource(R.mipmap.icon_btn_plus);
                            plugBtn.setVisibility(View.VISIBLE);
                            break;
                        case "goback_url":
                            if (i > -1) {
                                i += 1;
                                try {
                                    Map<String, List<String>> map = splitQuery(url.substring(i));
                                    // With the example above this stores "/home", used by the next
                                    // back press instead of history; a missing "url" key throws
                                    // and is only logged.
                                    gobackUrl = map.get("url").get(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    // Command URLs are consumed and never loaded in the web view.
                    return true;
                }
                if (RegexUtils.isMatch("^https://.+\\.jd\\.com.*", url)) {
                    isJdPage = true;
                    plugBtn.setImageResource(R.mipmap.icon_shop_white);
                    plugBtn.setVisibility(View.VISIBLE);
                }
                // Web links are loaded manually so loadUrl can attach its headers; anything else
                // goes to openApp and is dropped if no app takes it.
                if (url.startsWith("http") || url.startsWith("https")) {
                    loadUrl(url);
                } else {
                    openApp(url);
                }
                return true;
            }
        };
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the web view consumed the back press; false lets the activity handle
        // it.
        if (mWebView.canGoBack()) {
            if (gobackUrl != null && !gobackUrl.isEmpty()) {
                loadUrl(gobackUrl);
                gobackUrl = null;
            } else {
                mWebView.goBack();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels timers so they cannot touch the dialog after the fragment is gone.
        if (mloadingDisposable != null) {
            mloadingDisposable.dispose();
            mloadingDisposable = null;
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        if (mloadingTimeoutDisposable != null) {
            mloadingTimeoutDisposable.dispose();
            mloadingTimeoutDisposable = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (this.mFirstLoad) {
                loadUrl(mUrl);
                this.mFirstLoad = false;
            } else {
                // Re-shows the dialog when returning to the fragment while the first page is still
                // loading.
                if (mLoadingDialog != null && !mLoadingDialog.isShowing() && !isInit) {
                    mLoadingDialog.show();
                }
            }
        }
    }
}
