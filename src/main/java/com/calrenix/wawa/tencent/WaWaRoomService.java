/*
 * Bound service that owns one XMZZSocket and hands itself to the binding component through
 * WsServiceBinder. A client binds, sets a MessageCallback, and calls connectXMZZSocket, which
 * fetches the WebSocket URL over HTTP and opens it; the client then drives the game with the
 * direction and grab methods. Socket results are forwarded to the MessageCallback, while game
 * readiness is posted on EventBus. Unbinding quits the game and drops both the socket and the
 * callback.
 */
package com.calrenix.wawa.tencent;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.event.XMZZSocketReadyEvent;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.xmzz.socket.XMZZSocket;

import org.greenrobot.eventbus.EventBus;

public class WaWaRoomService extends Service {
    private static final String TAG = "WsService";
    private XMZZSocket mXMZZSocket;
    private MessageCallback mCallback;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new WsServiceBinder();
    }

    public class WsServiceBinder extends Binder {
        public WaWaRoomService getService() {
            return WaWaRoomService.this;
        }
    }

    /**
     * After the socket is nulled, every later control call and a late HTTP reply in
     * connectXMZZSocket become no-ops; only onCreate creates the socket.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        if (mXMZZSocket != null) {
            mXMZZSocket.quitGame();
            mXMZZSocket = null;
        }
        mCallback = null;
        return super.onUnbind(intent);
    }

    public void setCallback(MessageCallback onMessageCallback) {
        this.mCallback = onMessageCallback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mXMZZSocket = new XMZZSocket(mXMZZSocktCallback);

    }

    /**
     * Only a reply with code 0 and at least one info entry is used: its first entry is parsed as
     * JSON and its wsurl field is read; any other reply shows the server message as a toast.
     */
    public void connectXMZZSocket(String liveUid) {
        // 熊猫抓抓获取WebSocket的接口
        HttpUtil.applyGame(liveUid, new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                if (code == 0 && info.length > 0) {
                    JSONObject data = JSON.parseObject(info[0]);
                    String webSocketUrl = data.getString("wsurl");
                    L.e(TAG, "熊猫抓抓webSocketUrl----->" + webSocketUrl);
                    // The current time in milliseconds, as a decimal string.
                    String timestamp = System.currentTimeMillis() + "";
                    if (mXMZZSocket != null) {
                        mXMZZSocket.connectXMZZSocket(timestamp, webSocketUrl, false);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * onResult true maps to onGrabSuccess and false to onGrabFailure; results, errors and quits
     * are forwarded only when a callback is set, while close and connect events are only logged.
     */
    private XMZZSocket.XMZZSocktCallback mXMZZSocktCallback = new XMZZSocket.XMZZSocktCallback() {
        @Override
        public void onResult(boolean success) {
            if (mCallback != null) {
                if (success) {
                    mCallback.onGrabSuccess();
                } else {
                    mCallback.onGrabFailure();
                }
            }
        }

        @Override
        public void OnError(int errCode, String reason) {
            if (mCallback != null) {
                mCallback.onError(errCode, reason);
            }
        }

        @Override
        public void onClose(int code, String reason) {
            L.e(TAG, "熊猫抓抓websocket关闭-------errcode---->" + code + "-----reason---->" + reason);
        }

        @Override
        public void onSocketConn() {
            L.e(TAG, "熊猫抓抓socket-----onSocketConn----->连接成功");
        }

        @Override
        public void onGameReady() {
            L.e(TAG, "熊猫抓抓投币成功-----onGameReady----->可以上机了");
            // Readiness goes through EventBus, not MessageCallback, so it is posted even when no
            // callback is set.
            EventBus.getDefault().post(new XMZZSocketReadyEvent());
        }

        @Override
        public void onQuitGame() {
            if (mCallback != null) {
                mCallback.onQuitXMZZ();
            }
        }
    };

    public void quitGame() {
        if (mXMZZSocket != null) {
            mXMZZSocket.quitGame();
        }
    }

    /**
     * Each direction method sends one code when isDown is true and the next code when it is false:
     * left 0/1, right 2/3, up 4/5, down 6/7; grab sends only 8.
     */
    public void toUp(boolean isDown) {
        if (mXMZZSocket != null) {
            if (isDown) {
                mXMZZSocket.controlClaw(4);
            } else {
                mXMZZSocket.controlClaw(5);
            }
        }
    }



    public void toDown(boolean isDown) {
        if (mXMZZSocket != null) {
            if (isDown) {
                mXMZZSocket.controlClaw(6);
            } else {
                mXMZZSocket.controlClaw(7);
            }
        }
    }

    public void toLeft(boolean isDown) {
        if (mXMZZSocket != null) {
            if (isDown) {
                mXMZZSocket.controlClaw(0);
            } else {
                mXMZZSocket.controlClaw(1);
            }
        }
    }

    public void toRight(boolean isDown) {
        if (mXMZZSocket != null) {
            if (isDown) {
                mXMZZSocket.controlClaw(2);
            } else {
                mXMZZSocket.controlClaw(3);
            }
        }
    }

    public void grab() {
        if (mXMZZSocket != null) {
            mXMZZSocket.controlClaw(8);
        }
    }

    public interface MessageCallback {
        void onError(int code, String erro);

        void onGrabSuccess();

        void onGrabFailure();

        void onQuitXMZZ();
    }
}
