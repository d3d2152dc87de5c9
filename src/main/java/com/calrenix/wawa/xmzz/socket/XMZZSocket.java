/*
 * Runs one claw-machine game over a Java-WebSocket connection whose JSON messages are parsed with
 * fastjson. connectXMZZSocket stores the play id and opens the socket. When the server sends
 * room_ready the client inserts a coin, the insert_coins reply stores the game session id and
 * signals onGameReady, controlClaw then sends moves, and a game_result for that session reports a
 * win or a loss. Every library callback first checks that its client is still mWsClient, so events
 * from a replaced or closed connection are dropped. Outcomes reach XMZZSocktCallback on the
 * library's own threads.
 */
package com.calrenix.wawa.xmzz.socket;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.xmzz.utils.MessageHelper;

import java.net.URI;
import java.net.URISyntaxException;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

public class XMZZSocket {
    private XMZZSocktCallback     mCallback;
    private WebSocketClient       mWsClient = null;
    /**
     * Identifies the game in every outgoing message; set by connectXMZZSocket and cleared by
     * destroy.
     */
    private String                mPlayId = null;
    /**
     * Taken from the insert_coins reply; game_result messages for any other session are ignored.
     */
    private int                   mGameSessionID;
    /**
     * True from connect until onOpen. A close while it is still true is reported as error -1002
     * instead of onClose.
     */
    private boolean               isUnConn;
    /**
     * Set on open and on every pong from the server.
     */
    private boolean               isRecHeatBeat;

    public XMZZSocket(XMZZSocktCallback callback){
        mCallback = callback;

    }

    /**
     * 初始化websocket
     */
    private void initWebSocket(String url) {
        URI uri = null;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }
        // Closing first nulls mWsClient, so once the new client is assigned, the old client's late
        // callbacks fail the identity check.
        closeWebSocket();
        mWsClient = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                // 使用 mWsClient 判断是否过期了
                if (this == mWsClient) {
                    mWsClient.setTcpNoDelay(true);
                    // A value of 0 turns off the library's own lost-connection ping checking.
                    mWsClient.setConnectionLostTimeout(0);
                    isRecHeatBeat = true;
                    isUnConn = false;
                    mCallback.onSocketConn();
                }
            }

            @Override
            public void onMessage(String s) {
                if (this == mWsClient) {
                    handleMessage(s);
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                if (this == mWsClient) {
                    if (isUnConn) {
                        mCallback.OnError(-1002,"network error");
                    } else {
                        mCallback.onClose(code, reason);
                    }
                }
            }

            @Override
            public void onError(Exception ex) {

                if (this == mWsClient) {
                    // 错误不单独处理，由 onClose 回调通知
                }
            }

            @Override
            public void onWebsocketPong(WebSocket conn, Framedata f) {
                super.onWebsocketPong(conn, f);
                if (this == mWsClient) {
                    isRecHeatBeat = true;
                }
            }
        };
        // Set before connect, which returns at once, so a failed attempt reaches onClose as a
        // network error.
        isUnConn = true;
        mWsClient.connect();
    }

    private void insertCoin(){
        // Sends nothing if the socket is not open.
        if(mWsClient !=null &&mWsClient.isOpen()){
            mWsClient.send(MessageHelper.getInsertCoinsMsg(mPlayId));
        }
    }

    /**
     * Claw commands passed to controlClaw: a start code and an end code for each direction, plus
     * one code for the catch.
     */
    public static final int CTL_LEFT_START = 0;
    public static final int CTL_LEFT_END = 1;
    public static final int CTL_RIGHT_START = 2;
    public static final int CTL_RIGHT_END = 3;
    public static final int CTL_FORWARD_START = 4;
    public static final int CTL_FORWARD_END = 5;
    public static final int CTL_BACKWARD_START = 6;
    public static final int CTL_BACKWARD_END = 7;
    public static final int CTL_CATCH = 8;
    public void controlClaw(int direction){
        if(mWsClient !=null &&mWsClient.isOpen()){
            mWsClient.send(MessageHelper.getControlMsg(mPlayId,direction,true));
        }
    }

    /**
     * 处理websocket接收的信息
     * @param response
     */
    public void handleMessage(String response) {
        L.e("handleMessage------>"+response);
        JSONObject obj = JSON.parseObject(response);
        // The method field is preferred and id is the fallback. Either value selects the case
        // below, but a present errcode takes precedence over both.
        String id = obj.getString("method");
        if (id == null) {
            id = obj.getString("id");
        }

        if (obj.containsKey("errcode")) {
            onError(obj);
        } else {
            switch (id) {
                // Messages for control_machine need no action.
                case CONTROL_MACHINE:
                    break;
                case GAME_RESULT:
                    onGameResult(obj);
                    break;
                case INSERT_COINS:
                    mGameSessionID = obj.getJSONObject("data").getIntValue("game_session_id");
                    mCallback.onGameReady();
                    break;
                case ROOM_READY:
                    insertCoin();
                    break;
                case QUIT_GAME:
                    onQuitGame();
            }
        }
    }

    private void onError(JSONObject json) {
        if (json.containsKey("errcode")) {
            int code = json.getIntValue("errcode");
            String errmsg = json.getString("errmsg");
            mCallback.OnError(code, errmsg);
        }
    }

    private void onGameResult(JSONObject json) {
        if (json.containsKey("params")) {
            JSONObject param = json.getJSONObject("params");
            if (param.getIntValue("game_session_id") == mGameSessionID) {
                // An is_catch of 0 means a loss; any other value counts as a win.
                if (param.getIntValue("is_catch") == 0) {
                    mCallback.onResult(false);
                } else {
                    mCallback.onResult(true);
                }
            }
        }
    }

    private void onQuitGame() {
        closeWebSocket();
        mCallback.onQuitGame();
    }

    public void destroy() {
        // Closing first detaches the client, so its close callback fails the identity check
        // instead of reaching the cleared mCallback.
        closeWebSocket();
        mCallback = null;
        mPlayId = null;
    }

    /**
     * 断开websocket
     */
    public void closeWebSocket() {
        if (null != mWsClient) {
            try {
                mWsClient.close();
            } catch (Exception e){
                e.printStackTrace();
            } finally {
                // Done in finally so that the field is detached even when close throws.
                mWsClient = null;
            }

        }
    }

    /** 连接机台的socket */
    public void connectXMZZSocket(String xmzzPlayId, String wsUrl, boolean isTest) {
        mPlayId = xmzzPlayId;
        initWebSocket(wsUrl);
    }

    /**
     * Values of the method or id field that handleMessage matches.
     */
    public static final String INSERT_COINS = "insert_coins";
    public static final String CONTROL_MACHINE = "control_machine";
    public static final String GAME_RESULT = "game_result";
    public static final String QUIT_GAME = "quit_game";
    public static final String ROOM_READY = "room_ready";

    public void quitGame(){
        if(mWsClient !=null && mWsClient.isOpen()){
            // Only asks the server to end the game; the socket closes when the quit_game message
            // arrives.
            mWsClient.send(MessageHelper.getCloseMsg(mPlayId));
        }
    }

    public interface SocketConnCallback<T> {
        void onSuccess(T t);
        void onError(int code, String msg);
    }

    public interface XMZZSocktCallback {
        void onResult(boolean isWon);
        void onQuitGame();
        void onSocketConn();
        void OnError(int code, String msg);
        void onGameReady();
        void onClose(int code, String msg);
    }
}
