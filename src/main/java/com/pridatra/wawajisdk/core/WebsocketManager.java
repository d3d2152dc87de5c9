/*
 * Holds one OkHttp websocket at a time for a URL given through Builder, and forwards its events to
 * a PlayerWebsocketListener on the main thread. startConnect opens a connection; stopConnect
 * closes it and stops reconnecting. sendMessage writes only once the current socket has opened.
 * State changes and message forwarding follow only the socket held in mWebSocket, so a replaced or
 * stopped socket's messages are ignored. After the current socket fails, a reconnect is scheduled
 * on the main handler with a delay that grows by 2 seconds per attempt, up to 30 seconds.
 */
package com.pridatra.wawajisdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pridatra.wawajisdk.core.listener.PlayerWebsocketListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * OkHttp websocket 连接，断开后可自动重连。回调在主线程发出。
 */
public class WebsocketManager {

    private final static String TAG = "[DEV]WebsocketManager";

    /**
     * The reconnect delay grows linearly: 2s, 4s, 6s and so on, reaching the 30s cap on the
     * fifteenth attempt.
     */
    private final static long RECONNECT_BASE_DELAY = 2000;
    private final static long RECONNECT_MAX_DELAY = 30000;

    private Context mContext;
    private String wsUrl;
    private OkHttpClient mClient;
    /**
     * Taken from the builder, true by default; when false, failures are reported but tryReconnect
     * schedules nothing.
     */
    private boolean needReconnect;

    private WebSocket mWebSocket;
    private PlayerWebsocketListener playerWebsocketListener;
    /**
     * Listener callbacks and reconnect attempts run on the main thread through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set true only in the current socket's onOpen; cleared when the socket is replaced, stopped,
     * closed or fails.
     */
    private boolean isConnected = false;
    // 主动断开后不再重连
    private boolean isManualClose = false;
    /**
     * Attempts since the last successful open; reset in onOpen and raised in tryReconnect.
     */
    private int reconnectCount = 0;

    /**
     * Checks isManualClose again because stopConnect may run after this was scheduled; otherwise
     * tells the listener and opens a new socket.
     */
    private final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (isManualClose) {
                return;
            }
            if (playerWebsocketListener != null) {
                playerWebsocketListener.onReconnect();
            }
            buildConnect();
        }
    };

    private WebsocketManager(Builder builder) {
        mContext = builder.mContext;
        wsUrl = builder.wsUrl;
        needReconnect = builder.needReconnect;
        mClient = builder.mClient;
    }

    public void setPlayerWebsocketListener(PlayerWebsocketListener listener) {
        this.playerWebsocketListener = listener;
    }

    /**
     * True only after the current socket's onOpen and before it is closed, fails or is replaced.
     */
    public synchronized boolean isConnected() {
        return mWebSocket != null && isConnected;
    }

    public void startConnect() {
        // Clears the manual-close flag so that later failures may reconnect again.
        isManualClose = false;
        buildConnect();
    }

    public void stopConnect() {
        isManualClose = true;
        // Pending reconnects are dropped and the socket is detached under the lock, so its later
        // callbacks no longer match mWebSocket.
        mainHandler.removeCallbacks(reconnectRunnable);
        WebSocket webSocket;
        synchronized (this) {
            webSocket = mWebSocket;
            mWebSocket = null;
            isConnected = false;
        }
        if (webSocket != null) {
            // close returns false when the socket is already closing, closed or cancelled; cancel
            // then tears it down at once.
            boolean closed = webSocket.close(1000, "normal close");
            if (!closed) {
                webSocket.cancel();
            }
        }
    }

    /**
     * @return 未连接时返回 false，消息被丢弃
     */
    public boolean sendMessage(String msg) {
        // The socket is read under the lock and used outside it; OkHttp's send only enqueues, and
        // returns false if the socket is closing or its queue is full.
        WebSocket webSocket;
        synchronized (this) {
            if (!isConnected()) {
                return false;
            }
            webSocket = mWebSocket;
        }
        return webSocket.send(msg);
    }

    /**
     * Cancels any earlier socket first so that only one is live, and its callbacks stop matching
     * mWebSocket; the client is created once and reused.
     */
    private synchronized void buildConnect() {
        if (mClient == null) {
            mClient = new OkHttpClient.Builder().retryOnConnectionFailure(true).build();
        }
        if (mWebSocket != null) {
            mWebSocket.cancel();
            mWebSocket = null;
        }
        isConnected = false;
        Request request = new Request.Builder().url(wsUrl).build();
        mWebSocket = mClient.newWebSocket(request, new SocketListener());
    }

    private void tryReconnect() {
        // Does nothing after stopConnect or when reconnecting is turned off.
        if (!needReconnect || isManualClose) {
            return;
        }
        long delay = Math.min(RECONNECT_BASE_DELAY * (reconnectCount + 1), RECONNECT_MAX_DELAY);
        reconnectCount++;
        // Removing first keeps at most one reconnect pending.
        mainHandler.removeCallbacks(reconnectRunnable);
        mainHandler.postDelayed(reconnectRunnable, delay);
    }

    private class SocketListener extends WebSocketListener {

        /**
         * OkHttp calls back on its own threads, so the comparison is made under the manager's
         * lock.
         */
        private boolean isCurrent(WebSocket webSocket) {
            synchronized (WebsocketManager.this) {
                return webSocket == mWebSocket;
            }
        }

        @Override
        public void onOpen(WebSocket webSocket, final Response response) {
            synchronized (WebsocketManager.this) {
                if (webSocket != mWebSocket) {
                    return;
                }
                isConnected = true;
            }
            // A successful open resets the backoff, so the next failure waits 2 seconds again.
            reconnectCount = 0;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (playerWebsocketListener != null) {
                        playerWebsocketListener.onOpen(response);
                    }
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, final String text) {
            if (!isCurrent(webSocket)) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (playerWebsocketListener != null) {
                        playerWebsocketListener.onMessage(text);
                    }
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, final ByteString bytes) {
            if (!isCurrent(webSocket)) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (playerWebsocketListener != null) {
                        playerWebsocketListener.onMessage(bytes);
                    }
                }
            });
        }

        @Override
        public void onClosing(WebSocket webSocket, final int code, final String reason) {
            // Replies to the server's close with the same code and reason so that the closing
            // handshake can complete.
            webSocket.close(code, reason);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (playerWebsocketListener != null) {
                        playerWebsocketListener.onClosing(code, reason);
                    }
                }
            });
        }

        @Override
        public void onClosed(WebSocket webSocket, final int code, final String reason) {
            synchronized (WebsocketManager.this) {
                // Only the current socket clears the state; a clean close schedules no reconnect.
                if (webSocket == mWebSocket) {
                    isConnected = false;
                    mWebSocket = null;
                }
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (playerWebsocketListener != null) {
                        playerWebsocketListener.onClosed(code, reason);
                    }
                }
            });
        }

        @Override
        public void onFailure(WebSocket webSocket, final Throwable t, final Response response) {
            Log.d(TAG, "onFailure: " + t);
            synchronized (WebsocketManager.this) {
                if (webSocket != mWebSocket) {
                    // 主动关闭或已被新连接替换
                    return;
                }
                isConnected = false;
                mWebSocket = null;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (playerWebsocketListener != null) {
                        playerWebsocketListener.onFailure(t, response);
                    }
                    // Scheduled after the listener is told, on the main thread like the runnable
                    // it posts.
                    tryReconnect();
                }
            });
        }
    }

    public static final class Builder {

        private Context mContext;
        private String wsUrl;
        /**
         * Reconnecting is on unless turned off; with no client set, buildConnect creates one with
         * retryOnConnectionFailure.
         */
        private boolean needReconnect = true;
        private OkHttpClient mClient;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder wsUrl(String url) {
            wsUrl = url;
            return this;
        }

        public Builder client(OkHttpClient client) {
            mClient = client;
            return this;
        }

        public Builder needReconnect(boolean reconnect) {
            needReconnect = reconnect;
            return this;
        }

        /**
         * wsUrl is not checked here; it is first used when buildConnect builds the request.
         */
        public WebsocketManager build() {
            return new WebsocketManager(this);
        }
    }
}
