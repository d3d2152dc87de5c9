/*
 * Keeps one socket.io connection to the app's socket server for a live room, joins that room, and
 * passes server events to a SocketHandler as Android Messages. Callers get the instance, call
 * connect with the room and stream, send game and chat payloads through the send methods, and
 * finally call close. The join data goes out on the conn event right after connecting and again
 * after every reconnect, using the room and stream that connect saved. Every send method emits on
 * the broadcast event, and the built payloads are told apart by their _method_ and action fields.
 */
package com.calrenix.wawa.socket;

import android.os.Message;

import com.calrenix.wawa.App;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.utils.L;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.socket.emitter.Emitter;

public class SocketUtil {

    /**
     * Message.what codes for SocketHandler: a WHAT_CONN message carries a Boolean join result, and
     * a WHAT_BROADCAST message carries one raw broadcast string.
     */
    public static final int WHAT_CONN = 0;
    public static final int WHAT_BROADCAST = 1;

    /**
     * Values for the _method_ field; the send methods below put SEND_MSG, WAWA_SJ, WAWA_XJ and
     * SEND_BARRAGE in their payloads.
     */
    public static final String SEND_MSG = "SendMsg"; //发送消息
    public static final String WAWA_SJ = "shangji";    //上机
    public static final String WAWA_XJ = "xiaji";    //下机
    public static final String SYSTEM = "SystemNot";    //系统公告
    public static final String SEND_BARRAGE = "SendBarrage";    //弹幕消息
    public static final String LIVE_END = "StartEndLive";    //直播结束
    public static final String LEAVE_ROOM = "disconnect";    //离开房间

    /**
     * Lazily created singleton; close does not clear it, so later getInstance calls return the
     * same instance and socket.
     */
    private static SocketUtil sInstance;
    private Socket mSocket;
    private final String TAG = "socekt";
    /**
     * The conn event is both emitted with the join data and listened to for the server's join
     * reply; broadcast carries outgoing payloads; broadcastingListen delivers room messages.
     */
    private final String CONN = "conn";  //进入房间
    private final String SEND = "broadcast";  //发送消息
    private final String BROADCAST = "broadcastingListen"; //直播间消息监听
    /**
     * Saved by connect so that sendData can rebuild the join payload after a reconnect.
     */
    private String mLiveuid;
    private String mStream;
    private SocketHandler mSocketHandler;


    private SocketUtil() {
        try {
            // forceNew gives this socket its own manager, and automatic reconnection retries after
            // 2000 ms; if the server URI is malformed, the error is only logged and mSocket stays
            // null, so connect and the send methods do nothing.
            IO.Options options = new IO.Options();
            options.forceNew = true;
            options.reconnection = true;
            options.reconnectionDelay = 2000L;
            mSocket = IO.socket(App.getInstance().getSocketServer(), options);
            mSocketHandler = new SocketHandler();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            L.e(TAG, "socket异常--->" + e.getMessage());
        }
    }

    /**
     * The second null check inside the class lock stops two threads that both passed the first
     * check from each building an instance.
     */
    public static SocketUtil getInstance() {
        if (sInstance == null) {
            synchronized (SocketUtil.class) {
                if (sInstance == null) {
                    sInstance = new SocketUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 连接事件
     */
    private Emitter.Listener mConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            L.e(TAG, "--onConnect-->" + args);
        }
    };

    /**
     * 重连事件，重连后重新发送进入房间的数据
     */
    private Emitter.Listener mReConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            L.e(TAG, "--reConnect-->" + args);
            // This listener is registered only in connect, so mLiveuid and mStream are already set
            // when it runs.
            sendData();
        }
    };


    /**
     * 事件断开
     */
    private Emitter.Listener mDisConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            L.e(TAG, "--onDisconnect-->" + args);
        }
    };


    /**
     * 连接错误事件
     */
    private Emitter.Listener mErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            L.e(TAG, "--onConnectError-->" + args);
        }
    };

    /**
     * 事件重试超时
     */
    private Emitter.Listener mTimeOutListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            L.e(TAG, "--onConnectError-->" + args);
        }
    };

    /**
     * Each element of the JSONArray in args[0] becomes its own WHAT_BROADCAST message, in array
     * order; an empty array posts nothing, and a JSONException stops the loop after the earlier
     * elements were already posted.
     */
    private Emitter.Listener onBroadcast = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONArray jsonArray = (JSONArray) args[0];
                for (int i = 0; i < jsonArray.length(); i++) {
                    Message message = Message.obtain();
                    message.what = WHAT_BROADCAST;
                    message.obj = jsonArray.getString(i);
                    mSocketHandler.sendMessage(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Turns the server's join reply into a WHAT_CONN message whose obj is a Boolean: the reply
     * ["ok"] gives true, and any other first string, such as ["fail"], gives false.
     */
    private Emitter.Listener onConn = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONArray jsonArray = (JSONArray) args[0];
                String str = jsonArray.getString(0);
                L.e(TAG, "--onConn-->" + str);
                Message message = Message.obtain();
                message.what = WHAT_CONN;
                message.obj = str.equals("ok");
                mSocketHandler.sendMessage(message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Clears the listener and drops queued messages first, so messages already posted by the
     * socket thread are not delivered after close; off then removes every listener that connect
     * registered.
     */
    public void close() {
        if (mSocketHandler != null) {
            mSocketHandler.setSocketMsgListener(null);
            mSocketHandler.removeCallbacksAndMessages(null);
        }
        if (mSocket != null) {
            mSocket.off();
            mSocket.disconnect();
        }
    }

    /**
     * The join payload is emitted right after connect() is called, without waiting for the connect
     * event; the fields are stored just before that because sendData reads them.
     */
    public SocketUtil connect(String roomnum, String stream) {
        if (mSocket != null) {
            mSocket.on("connect", mConnectListener);
            mSocket.on("disconnect", mDisConnectListener);
            mSocket.on("connect_error", mErrorListener);
            mSocket.on("connect_timeout", mTimeOutListener);
            mSocket.on("reconnect", mReConnectListener);
            mSocket.on(CONN, onConn);
            mSocket.on(BROADCAST, onBroadcast);
            mSocket.connect();
            this.mLiveuid = roomnum;
            this.mStream = stream;
            sendData();
        }
        return this;
    }

    /**
     * 连接socket之后发送的数据
     */
    private void sendData() {
        // Both liveuid and roomnum carry the roomnum passed to connect, while uid and token come
        // from App; the server's answer is handled by onConn.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", App.getInstance().getUid());
            jsonObject.put("token", App.getInstance().getToken());
            jsonObject.put("liveuid", mLiveuid);
            jsonObject.put("roomnum", mLiveuid);
            jsonObject.put("stream", mStream);
            mSocket.emit(CONN, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public SocketUtil setMessageListener(SocketMsgListener socketMsgListener) {
        mSocketHandler.setSocketMsgListener(socketMsgListener);
        return this;
    }


    /**
     * 发送上机信息
     */
    public void sendShangjiMsg() {
        if (mSocket == null) {
            return;
        }
        UserBean u = App.getInstance().getUserBean();

        // sendShangjiMsg, sendQueue and sendCancelQueue all use _method_ shangji with msgtype 0
        // and differ only by action 1, 2 and 3; the cancel payload also carries a timestamp.
        JSONObject socketBean = new SendSocketBean()
                .param("_method_", WAWA_SJ)
                .param("action", 1)
                .param("msgtype", 0)
                .param("uname", u.getUser_nicename())
                .param("uhead", u.getAvatar())

                .param("uid", u.getId())
                .param("ct", "")
                .create();
        mSocket.emit(SEND, socketBean);
    }

    /**
     * 发送下机信息
     */
    public void sendXiajiMsg(String timestamp) {
        if (mSocket == null) {
            return;
        }
        UserBean u = App.getInstance().getUserBean();
        // Uses _method_ xiaji with action 0 and carries the caller's timestamp.
        JSONObject socketBean = new SendSocketBean()
                .param("_method_", WAWA_XJ)
                .param("action", 0)
                .param("msgtype", 0)
                .param("uname", u.getUser_nicename())
                .param("uhead", u.getAvatar())
                .param("uid", u.getId())
                .param("timestamp", timestamp)
                .param("ct", "")
                .create();
        mSocket.emit(SEND, socketBean);
    }

    /**
     * 发送排队信息
     */
    public void sendQueue() {
        if (mSocket == null) {
            return;
        }
        UserBean u = App.getInstance().getUserBean();

        JSONObject socketBean = new SendSocketBean()
                .param("_method_", WAWA_SJ)
                .param("action", 2)
                .param("msgtype", 0)
                .param("uname", u.getUser_nicename())
                .param("uhead", u.getAvatar())

                .param("uid", u.getId())
                .param("ct", "")
                .create();
        mSocket.emit(SEND, socketBean);
    }

    /**
     * 取消排队信息
     */
    public void sendCancelQueue(String timestamp) {
        if (mSocket == null) {
            return;
        }
        UserBean u = App.getInstance().getUserBean();

        JSONObject socketBean = new SendSocketBean()
                .param("_method_", WAWA_SJ)
                .param("action", 3)
                .param("msgtype", 0)
                .param("uname", u.getUser_nicename())
                .param("uhead", u.getAvatar())

                .param("uid", u.getId())
                .param("timestamp", timestamp)
                .param("ct", "")
                .create();
        mSocket.emit(SEND, socketBean);
    }


    /**
     * 发送聊天信息
     */
    public void sendChatMsg(String text) {
        if (mSocket == null) {
            return;
        }
        UserBean u = App.getInstance().getUserBean();

        // Chat payload: msgtype 2, the text in ct and no uhead, unlike the game payloads, which
        // send an avatar and an empty ct.
        JSONObject socketBean = new SendSocketBean()
                .param("_method_", SEND_MSG)
                .param("action", 0)
                .param("msgtype", 2)
                .param("uname", u.getUser_nicename())
                .param("uid", u.getId())
                .param("ct", text)
                .create();
        mSocket.emit(SEND, socketBean);

    }

    /**
     * 发送弹幕信息
     */
    public void sendDanmu(int action) {
        if (mSocket == null) {
            return;
        }
        UserBean u = App.getInstance().getUserBean();

        // The caller chooses the action, and no msgtype is set.
        JSONObject socketBean = new SendSocketBean()
                .param("_method_", SEND_BARRAGE)
                .param("action", action)
                .param("uname", u.getUser_nicename())
                .param("uid", u.getId())
                .param("uhead", u.getAvatar())
                .param("ct", "")
                .create();
        mSocket.emit(SEND, socketBean);
    }

    /**
     * Emits a payload the caller has built, as is, and does nothing if the socket was never
     * created.
     */
    public void sendSocketMessage(JSONObject jsonObject) {
        if (mSocket != null) {
            mSocket.emit(SEND, jsonObject);
        }
    }
}
