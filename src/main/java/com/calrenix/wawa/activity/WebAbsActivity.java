/*
 * Shows a web page in a WebView built in code, loading the URL passed in the launching intent. App
 * identity and session headers are sent only to hosts in HttpUtil.hostList(); any other host gets
 * only Accept-Language. The WebViewClient handles each navigation. Links with the configured app
 * scheme become native actions, mailto and other non-HTTP schemes are handed to outside apps, and
 * HTTP links are reloaded in place with headers picked for their host. The WebChromeClient drives
 * the progress bar, sends file uploads to a system chooser whose result returns in
 * onActivityResult, and moves fullscreen video into a black holder on the decor view.
 */
package com.calrenix.wawa.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import cn.sharesdk.framework.Platform;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ConfigBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ScreenDimenUtil;
import com.calrenix.wawa.utils.SharedSdkUitl;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.VersionUtil;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;

import java.net.URL;
import java.util.HashMap;
import java.util.TimeZone;

abstract class WebAbsActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Intent extra keys; main() reads URL, CAN_GO_BACK and WEB_TITLE.
     */
    public static final String URL = "url";
    public static final String CAN_GO_BACK = "canGoBack";
    public static final String WEB_TITLE = "WEB_TITLE";
    public static final String SORT_INPUT_FIX = "SORT_INPUT_FIX";


    /**
     * Fullscreen video state, set by showCustomView and cleared by hideCustomView; a non-null
     * customView means a video is currently covering the window.
     */
    protected FrameLayout fullscreenContainer;
    protected WebChromeClient.CustomViewCallback customViewCallback;
    protected View customView;
    protected WebView mWebView;
    protected ProgressBar mProgressBar;
    View viewTitle;
    protected String mTitle;
    protected String mUrl;


    /**
     * When false, back always finishes the activity instead of walking WebView history; it
     * defaults to true when the extra is absent.
     */
    protected boolean canGoBack;
    View plugBtn;
    /**
     * Pending upload callbacks: the single-Uri one comes from the openFileChooser overloads and
     * the array one from onShowFileChooser. onActivityResult answers each once and then clears it.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    private static final String TAG = "WebAbsActivity";


    /**
     * Passed to the share helpers; all three callbacks have empty bodies, so share results produce
     * no action here.
     */
    private SharedSdkUitl.ShareListener mShareListener = new SharedSdkUitl.ShareListener() {
        @Override
        public void onSuccess(Platform platform) {
        }

        @Override
        public void onError(Platform platform) {
        }

        @Override
        public void onCancel(Platform platform) {
        }
    };
    /**
     * mContentHeight is the screen height minus 65dp. mVisibleHeight caches the last visible frame
     * height plus the status bar, so the layout listener reacts only when that sum changes.
     */
    private int mContentHeight;
    private int mVisibleHeight;
    private boolean mSoftInputShowed;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    private Rect mRect;
    private int mStatusBarHeight;
    private View mDecorView;
    /**
     * When true, onDestroy unregisters the global layout listener.
     */
    private boolean isNeed;
    private Dialog mLoadingDialog;

    /**
     * Header map built once in main() and reused for every load on a listed host.
     */
    HashMap<String, String> headers;
    protected LinearLayout mRootView;
    private LinearLayout mScrollRoot;
    private int mContentViewHeight;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        plugBtn = findViewById(R.id.btn_plug);
        plugBtn.setOnClickListener(this);
        viewTitle = findViewById(R.id.view_title);
    }

    @Override
    protected void main() {
        final ImageView back = (ImageView) viewTitle.findViewById(R.id.im_title_back);

        // The back arrow is rotated to suit the presentation: 90 degrees for a dialog-style page
        // in portrait, 0 in landscape, and 180 for a normal page.
        if (dialogStyle) {
            if(orientation == Configuration.ORIENTATION_PORTRAIT) {
                back.setRotation(90.0f);
            }else {
                back.setRotation(0.0f);
            }
        } else {
            back.setRotation(180.0f);
        }
        initDialogStyle();
        canGoBack = getIntent().getBooleanExtra(CAN_GO_BACK, true);
        mUrl = getIntent().getStringExtra(URL);
        mTitle = getIntent().getStringExtra(WEB_TITLE);
        if (!TextUtils.isEmpty(mTitle)) setTitle(mTitle);
        L.e("H5--->" + mUrl);
        mRootView = (LinearLayout) findViewById(R.id.rootView);
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        // The WebView gets weight 1 so it fills whatever space the vertical root layout leaves
        // after its other children.
        mWebView = new WebView(this);
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.weight = 1.0f;
        mWebView.setLayoutParams(lp);
        mRootView.addView(mWebView);
        headers = new HashMap<>();
        // Accept-Language goes to every host; the rest of the headers are added only for listed
        // hosts.
        headers.put("Accept-Language", App.getInstance().getLocaleLanguage());

        // A null or malformed URL leaves url null, so only the language header is sent, but
        // loadUrl still runs with the raw string.
        URL url = null;
        try {
            url = new URL(mUrl);
        } catch (Exception e) {
        }
        if (url != null) {
            if (HttpUtil.hostList().contains(url.getHost())) {
                headers.put("X-ENV", "APP");
                headers.put("X-APP-SYSTEM", "Android");
                headers.put("X-APP-VERSION", VersionUtil.getVersion());
                headers.put("X-APP-ASHOP-ID", "0");
                headers.put("X-APP-CHANNEL", App.getInstance().getAppChannel());
                headers.put("X-USER-UID", App.getInstance().getUid());
                headers.put("X-USER-TOKEN", App.getInstance().getToken());
                // Short time zone name with daylight time ignored.
                headers.put("X-App-Timezone", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
                for (String s : headers.keySet()) {
                    L.d(TAG, "header--" + s);

                }
            }
        }

        // The clients are installed before loadUrl so that page start, finish and progress events
        // of the first load reach them.
        mWebView.setWebViewClient(webViewClient());
        mWebView.setWebChromeClient(webChromeClient());
        final WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // HTTP subresources are allowed inside HTTPS pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        mWebView.loadUrl(mUrl, headers);
    }

    /**
     * True only when both the m and a query parameters equal agent, ignoring case; a missing
     * parameter gives false.
     */
    protected boolean need() {
        Uri uri = Uri.parse(mUrl);
        boolean m = "agent".equalsIgnoreCase(uri.getQueryParameter("m"));
        boolean a = "agent".equalsIgnoreCase(uri.getQueryParameter("a"));

        return m && a;

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 0 is the chooser started by openFileChooseProcess. A null Intent or null
        // data Uri is passed on as null, so the page always gets an answer.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                if (uploadFile != null) {
                    Uri result = data == null ? null : data.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
                if (uploadFiles != null) {
                    // The array callback receives a one-element array built from the single data
                    // Uri; clip data with several picks is not read.
                    final Uri[] results = (data == null || data.getData() == null) ? null : new Uri[]{data.getData()};
                    uploadFiles.onReceiveValue(results);
                    uploadFiles = null;
                }

            } else if (resultCode == RESULT_CANCELED) {
                // Because of the early return, the array callback is answered on cancel only when
                // no single-Uri callback is pending.
                if (uploadFile != null) {
                    L.d(TAG, "onActivityResult--Cancel");
                    uploadFile.onReceiveValue(null);
                    uploadFile = null;
                    return;
                }
                if (uploadFiles != null) {
                    uploadFiles.onReceiveValue(null);
                    uploadFiles = null;
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // History is walked only when the extra allows it and the WebView has an earlier page;
        // otherwise the activity closes.
        if (canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    private boolean canGoBack() {
        return canGoBack && mWebView.canGoBack();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_plug:

                // The plug button loads a fixed address-entry page with the shared map, which
                // holds session headers only if the initial URL's host was listed.
                mWebView.loadUrl("https://shop.example/wechat/address/add", headers);

                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        // Releases the share listener and removes the keyboard listener when isNeed is set. Both
        // clients are detached before destroy so the torn-down activity gets no further callbacks.
        super.onDestroy();
        SharedSdkUitl.getInstance().releaseShareListener();
        if (isNeed) {
            removeLayoutListener();
        }
        mLoadingDialog = null;


        mWebView.stopLoading();
        mWebView.setWebChromeClient(null);
        mWebView.setWebViewClient(null);
        mWebView.destroy();
        mWebView = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes extra WebView processing, such as animations, along with the
        // activity.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    protected WebViewClient webViewClient() {
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                L.e("H5-------->" + url);
                String appUrlScheme = App.getInstance().getConfigBean().getAppUrlScheme();
                if (url.startsWith(appUrlScheme)) {
                    String scheme = appUrlScheme + "://";
                    int mark = url.indexOf("?");
                    String action;
                    if (mark == -1) {
                        action = url.substring(url.indexOf(scheme) + scheme.length());
                    } else {
                        action = url.substring(url.indexOf(scheme) + scheme.length(), mark);
                    }
                    switch (action) {
                        case "goback":
                            Uri uri = Uri.parse(url);
                            // status=success sets RESULT_OK for the caller before onBackPressed,
                            // which may step back in history rather than finish.
                            if ("success".equals(uri.getQueryParameter("status"))) {
                                setResult(RESULT_OK);
                            }
                            onBackPressed();
                            break;
                        case "share":
                            // Share fields come straight from the query string; a missing
                            // parameter is passed as null.
                            Uri shareUri = Uri.parse(url);
                            String title = shareUri.getQueryParameter("title");
                            String desc = shareUri.getQueryParameter("desc");
                            String avatar = shareUri.getQueryParameter("avatar");
                            String link = shareUri.getQueryParameter("link");
                            share(title, desc, avatar, link);
                            break;
                        case "show_right_nav":

                            plugBtn.setVisibility(View.VISIBLE);
                            break;
                    }
                    return true;
                } else if (url.startsWith("mailto:")) {
                    final Uri uri = Uri.parse(url);
                    try {
                        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        L.d(TAG, "mailto--no activity");
                    }
                    final Intent email = newEmailIntent(uri, "title", "body");
                } else if (!url.startsWith("http")) {
                    if (url.startsWith("fb:")) {
                        if (!GoPageUtils.goSchemerUrl(WebAbsActivity.this, url)) {
                            String fbUrl = "https://www.facebook.com/examplepage";
                            view.loadUrl(fbUrl, headersFor(fbUrl));
                        }
                    } else {
                        if (!GoPageUtils.goSchemerUrl(WebAbsActivity.this, url)) {
                            ToastUtil.show("This App Not Installed");
                        }
                    }

                } else {
                    // HTTP(S) links are loaded by hand so the headers match the target host, and
                    // the final return true stops the WebView from loading the URL itself as well.
                    view.loadUrl(url, headersFor(url));
                }


                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading dialog is requested only while mLoadingDialog is null, so later page
                // starts do not build another.
                if (mLoadingDialog == null) {
                    mLoadingDialog = DialogUitl.loadingDialog(WebAbsActivity.this);
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                L.d(TAG, "onPageFinished--");
                // The page's own title is used only when no WEB_TITLE extra was given.
                if (TextUtils.isEmpty(mTitle)) {
                    WebAbsActivity.this.setTitle(view.getTitle());
                }

            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Both dialog buttons call handler.cancel(), so a page with a certificate error is
                // never shown.
                DialogUitl.confirmDialog(WebAbsActivity.this, getString(R.string.tip), getString(R.string.WEBVIEW_SSL_FAILURE), new DialogUitl.Callback() {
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
        };
    }

    /**
     * Listed hosts get the shared map with the session values. Any other host, or a URL with no
     * host, gets a fresh map holding only Accept-Language.
     */
    private HashMap<String, String> headersFor(String url) {
        String host = Uri.parse(url).getHost();
        if (host != null && HttpUtil.hostList().contains(host)) {
            return headers;
        }
        HashMap<String, String> plain = new HashMap<>();
        plain.put("Accept-Language", App.getInstance().getLocaleLanguage());
        return plain;
    }

    /**
     * Opens the custom share dialog with the page's values, reports the share through
     * HttpUtil.share, and records a click_invite analytics event; the server callback only defers
     * to the default handling.
     */
    private void share(String title, String desc, String avatar, String url) {

        L.d("shareAvtarLink", avatar + ":" + url);
        App.getInstance().getConfigBean();
        DialogUitl.loadingDialog(this);
        SharedSdkUitl.getInstance().shareWithCustomDialog(this, title, desc, avatar, url,mShareListener );
        HttpUtil.share(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
            }
        });
        TalkingDataEventManager.INSTANCE.recordTalkingDataEvent(this, "click_invite", null,null);
    }

    private void share() {
        App.getInstance().getConfigBean();
    }

    /**
     * Shares the invite title and description from the config to one platform; the link is the
     * invite site URL with the user id appended.
     */
    private void shareOnePlatform(String platform) {
        ConfigBean configBean = App.getInstance().getConfigBean();
        SharedSdkUitl.getInstance().shareOnePlatform(platform, configBean.getInvite_title(), configBean.getInvite_des(), App.getInstance().getUserBean().getAvatar_thumb(), configBean.getInvite_siteurl() + App.getInstance().getUid(), mShareListener);
    }

    /**
     * Builds an ACTION_SEND intent for the given uri, with the title as subject and the body as
     * text.
     */
    private Intent newEmailIntent(Uri uri, String title, String body) {
        final Intent intent = new Intent(Intent.ACTION_SEND, uri);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        return intent;
    }

    protected WebChromeClient webChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it and sets the progress, so the
                // bar reappears on each new load.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }

            @Override
            public View getVideoLoadingProgressView() {
                // Returns an empty full-size frame as the view shown while a video loads.
                FrameLayout frameLayout = new FrameLayout(WebAbsActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            // The openFileChooser overloads are not part of the public WebChromeClient API, so
            // they have no @Override; older WebView versions find and call them by signature. Each
            // one stores the single-Uri callback and ignores acceptType and capture.
            public void openFileChooser(ValueCallback<Uri> uploadFile) {

                WebAbsActivity.this.uploadFile = uploadFile;
                openFileChooseProcess();

            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {

                WebAbsActivity.this.uploadFile = uploadFile;
                openFileChooseProcess();
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {

                WebAbsActivity.this.uploadFile = uploadFile;
                openFileChooseProcess();
            }

            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {

                // Returning true promises the WebView that the callback will be answered later in
                // onActivityResult. fileChooserParams are not read, so any file type can be
                // picked.
                WebAbsActivity.this.uploadFiles = filePathCallback;
                openFileChooseProcess();
                return true;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                WebAbsActivity.this.showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                WebAbsActivity.this.hideCustomView();
            }

        };
    }

    /**
     * Black container for fullscreen video. onTouchEvent returns true so touches are consumed and
     * do not reach the views under it on the decor.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    /**
     * Shared match-parent params used both for the video inside the holder and for the holder on
     * the decor.
     */
    protected final static FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);

    /**
     * 打开系统文件选择器，供网页上传文件
     */
    private void openFileChooseProcess() {
        L.d(TAG, "openFileChooseProcess--");
        // Openable content of any MIME type, shown through a chooser; request code 0 is what
        // onActivityResult checks.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(
                Intent.createChooser(intent, getString(R.string.tx_uploadfile)), 0);
    }

    /**
     * A second show request while a video is already up is refused at once by telling its callback
     * the view is hidden.
     */
    protected void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        // The decor view is cast to FrameLayout so the holder can be layered over the whole
        // window, above the activity's content.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Does nothing when no video is shown. Otherwise it restores the status bar, detaches the
     * holder, clears the state and then tells the WebView through the saved callback.
     */
    protected void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();


        decor.removeView(fullscreenContainer);


        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        mWebView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags with the mask FLAG_FULLSCREEN changes only that bit: 0 clears it and the flag
        // value sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * Builds the keyboard listener. It must run before addLayoutListener so there is a listener
     * instance to register.
     */
    private void initOnGlobalLayoutListener() {
        mStatusBarHeight = ScreenDimenUtil.getInstance().getStatusBarHeight();
        mDecorView = getWindow().getDecorView();
        mContentViewHeight = ScreenDimenUtil.getInstance().getScreenHeight();
        // For example, a 1920px screen at 3x density gives 1920 - 195 = 1725.
        mContentHeight = mContentViewHeight - DpUtil.dp2px(65);
        mRect = new Rect();
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mDecorView.getWindowVisibleDisplayFrame(mRect);
                int nowVisibleHeight = mRect.height();

                // The visible frame height plus the status bar is checked against the cached
                // value, so repeated layouts with the same size are skipped.
                if (mVisibleHeight != nowVisibleHeight + mStatusBarHeight) {
                    mVisibleHeight = nowVisibleHeight + mStatusBarHeight;
                    L.e("onGlobalLayout-----mVisibleHeight----->" + mVisibleHeight);
                    // Example: screen 1920, status bar 72 and visible frame 1100 give
                    // mVisibleHeight 1172 and diffHeight 748, which is taken as the keyboard
                    // height.
                    int diffHeight = mContentViewHeight - mVisibleHeight;
                    if (diffHeight > 0) {
                        //软键盘已经弹出
                        mSoftInputShowed = true;
                        L.e("onGlobalLayout-------->软键盘弹出");
                        onSoftInputShow(diffHeight);
                    } else if (mSoftInputShowed) {
                        //软键盘已经隐藏
                        L.e("onGlobalLayout-------->软键盘收回");
                        onSoftInputHide();
                        mSoftInputShowed = false;

                    }
                }
            }
        };
    }

    private void onSoftInputShow(int diffHeight) {
        ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
        // With the numbers above, the WebView becomes 1725 - 748 = 977px tall.
        layoutParams.height = mContentHeight - diffHeight;
        mWebView.setLayoutParams(layoutParams);

    }

    private void onSoftInputHide() {
        ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mWebView.setLayoutParams(layoutParams);
    }

    protected void addLayoutListener() {
        // removeLayoutListener must be given this same listener instance to unregister it.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        L.e("onGlobalLayout-----添加onGlobalLayout--->");
    }


    public void removeLayoutListener() {
        mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        L.e("onGlobalLayout-----移除onGlobalLayout--->");
    }
}
