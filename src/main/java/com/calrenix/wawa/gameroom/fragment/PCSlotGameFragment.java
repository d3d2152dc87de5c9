/*
 * Replaces the room's video stream with a web page. The URL of the first stream in the room's live
 * data is loaded into an X5WebView that is created on demand and placed in the stream_replaced
 * container. The "BGM_LIVE" sound preference is shared both ways: the page reads and writes it
 * through SlotAndroidBridge, and the app pushes it to window.SlotBridge.setSoundEnabled. Pausing
 * mutes and pauses the page; resuming after 30 seconds or more reloads it, and otherwise restores
 * sound. The inherited video hooks (initGameVideoView, initRoomVideo, resetRtmpPlayer, the
 * GAMEVIDEOSET event) all lead to the web view.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.viewmodel.PCGameFragmentViewModel;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.webview.WebViewAssetCache;
import com.calrenix.wawa.x5web.X5WebView;

import java.util.List;

public class PCSlotGameFragment extends PCGameFragment {
    private static final String TAG = "PCSlotGameFragment";

    private X5WebView mSlotWebView;
    /**
     * Time of the last onPause, starting at construction, used by onResume to decide whether to
     * reload the page.
     */
    private long mLastBackgroundTimeMs = System.currentTimeMillis();

    // ── WebView ───────────────────────────────────────────────────────────────

    private void setupSlotWebView() {
        // Settings, client and bridge are configured only when the view is first created; later
        // calls only re-attach it and reload the URL.
        if (mSlotWebView == null) {
            mSlotWebView = new X5WebView(getActivity(), null);
            mSlotWebView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            WebSettings settings = mSlotWebView.getSettings();
            // Lets the page start audio and video without a tap and load http resources from an
            // https page.
            settings.setMediaPlaybackRequiresUserGesture(false);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            settings.setAllowContentAccess(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);

            mSlotWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    // A response from WebViewAssetCache is served when it returns one; otherwise
                    // the request goes to the default loader.
                    WebResourceResponse cached = WebViewAssetCache.intercept(getActivity(), url);
                    return cached != null ? cached : super.shouldInterceptRequest(view, request);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    L.d(TAG, "onPageFinished: " + url);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    L.e(TAG, "onReceivedError: code=" + errorCode + " desc=" + description + " url=" + failingUrl);
                }
            });

            mSlotWebView.setBackgroundColor(Color.WHITE);

            // Exposes the bridge to the page as window.SlotAndroidBridge.
            mSlotWebView.addJavascriptInterface(new SlotAndroidBridge(), "SlotAndroidBridge");
        }

        // When the fragment has no view yet, the web view is left unattached but the URL is still
        // loaded; removeAllViews ensures the container holds only the web view.
        ViewGroup container = getView() != null ? getView().findViewById(R.id.stream_replaced) : null;
        if (container != null) {
            container.removeAllViews();
            container.addView(mSlotWebView);
        }

        loadSlotWebUrl();
    }

    private void loadSlotWebUrl() {
        String url = getSlotWebUrl();
        L.d(TAG, "loadSlotWebUrl: loading=" + url);
        // An empty URL (no live data or stream) loads nothing, leaving any current page in place.
        if (!url.isEmpty() && mSlotWebView != null) {
            mSlotWebView.loadUrl(url);
        }
    }

    private String getSlotWebUrl() {
        if (mLiveBean != null && mLiveBean.liveStreamV2List != null && mLiveBean.liveStreamV2List.size() > 0) {
            String raw = mLiveBean.liveStreamV2List.get(0).liveRtmpUrl;
            L.d(TAG, "getSlotWebUrl: raw=" + raw);
            if (raw != null && raw.startsWith("http://")) {
                return raw.replaceFirst("http://", "https://");
            }
            return raw != null ? raw : "";
        }
        return "";
    }

    private void destroySlotWebView() {
        // Detached from its parent before destroy, and set to null so the next setup builds a
        // fresh view.
        if (mSlotWebView != null) {
            ViewGroup parent = (ViewGroup) mSlotWebView.getParent();
            if (parent != null) {
                parent.removeView(mSlotWebView);
            }
            mSlotWebView.stopLoading();
            mSlotWebView.removeAllViews();
            mSlotWebView.destroy();
            mSlotWebView = null;
        }
    }

    public void reloadSlotWebView() {
        if (mSlotWebView == null) {
            setupSlotWebView();
        } else {
            loadSlotWebUrl();
        }
    }

    // ── JS Bridge ─────────────────────────────────────────────────────────────

    private void setWebViewSoundEnabled(boolean enabled) {
        if (mSlotWebView != null) {
            // The "window.SlotBridge &&" guard makes the call a no-op if the page has not defined
            // the bridge yet; the boolean is inserted as the literal true or false.
            mSlotWebView.evaluateJavascript(
                    "window.SlotBridge && window.SlotBridge.setSoundEnabled(" + enabled + ")", null);
        }
    }

    /**
     * These methods are called from page script on a thread other than the UI thread, so the two
     * that act post their work to the UI thread; each returns without effect once the fragment is
     * detached from its activity.
     */
    private class SlotAndroidBridge {
        @JavascriptInterface
        public boolean isSoundEnabled() {
            // Reads the preference directly and defaults to sound on, matching the default used
            // elsewhere in this class.
            return SharedPreferencesUtil.getInstance().getBooleanValue("BGM_LIVE", true);
        }

        @JavascriptInterface
        public void setSoundEnabled(final boolean enabled) {
            final Activity activity = getActivity();
            if (activity == null) return;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SharedPreferencesUtil.getInstance().saveBooleanValue("BGM_LIVE", enabled);
                }
            });
        }

        @JavascriptInterface
        public void onReady() {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    boolean enabled = SharedPreferencesUtil.getInstance().getBooleanValue("BGM_LIVE", true);
                    if (mSlotWebView != null) {
                        mSlotWebView.evaluateJavascript(
                                "window.SlotBridge && window.SlotBridge.setSoundEnabled(" + enabled + ")", null);
                    }
                }
            });
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public void initGameVideoView(int quality) {
        setupSlotWebView();
    }

    @Override
    protected void initRoomVideo() {
        // Shows the page instead of a player, so the overlay is hidden and both stream-load timers
        // are cancelled.
        initVideoStreamPos();
        setupSlotWebView();
        viewModel.videoLoadVisible.set(View.GONE);
        // Cancel any pending video loading timers.
        gameHandler.removeCallbacks(loadingVideoTipTask);
        gameHandler.removeCallbacks(checkVideoStreamTimeOutTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        mLastBackgroundTimeMs = System.currentTimeMillis();
        if (mSlotWebView != null) {
            // The page is muted before being paused.
            setWebViewSoundEnabled(false);
            mSlotWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSlotWebView != null) {
            mSlotWebView.onResume();
            // After 45 seconds in the background the page is re-attached and reloaded; after 10
            // seconds only the saved sound flag is restored.
            if (System.currentTimeMillis() - mLastBackgroundTimeMs >= 30_000) {
                setupSlotWebView();
                return;
            }
            boolean enabled = SharedPreferencesUtil.getInstance().getBooleanValue("BGM_LIVE", true);
            setWebViewSoundEnabled(enabled);
        } else {
            // No web view exists, e.g. after onDestroyView, so one is built and loaded.
            setupSlotWebView();
        }
    }

    @Override
    public void onDestroyView() {
        // Torn down before super so the web view is released while the view tree still exists.
        destroySlotWebView();
        super.onDestroyView();
    }

    @Override
    public void resetRtmpPlayer() {
        reloadSlotWebView();
    }

    @Override
    public void onGameVideoSet(EventC event) {
        // A GAMEVIDEOSET event reloads the page URL; every other code goes to the base handling.
        if (event.code == EventC.EventCode.GAMEVIDEOSET) {
            L.d(TAG, "onGameVideoSet - reloading slot webview");
            loadSlotWebUrl();
        } else {
            super.onGameVideoSet(event);
        }
    }

    @Override
    public void setLiveBgmOpen(boolean open) {
        // Saves the flag and pushes it to the page, so the next onReady or resume restores the
        // same value.
        SharedPreferencesUtil.getInstance().saveBooleanValue("BGM_LIVE", open);
        setWebViewSoundEnabled(open);
    }

    @Override
    public PCGameFragmentViewModel initViewModel() {
        return createViewModel(this, PCGameFragmentViewModel.class);
    }
}
