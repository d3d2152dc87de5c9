/*
 * Keeps one process-wide Socket.IO client that carries a JSON request, reply and push protocol
 * between the app and a game server. Each outgoing request is a message object that gets an id and
 * is emitted on the "message" event. Its Callback is stored under that id in a concurrent map. An
 * incoming object with an "id" and no "method" takes that entry out and fires success or failure.
 * Incoming objects with a "method" are server pushes: the dispatcher turns them into typed beans
 * or passes them raw to the PlayerManagerListener, some only when it also implements a
 * game-specific listener interface. setManagerListener must come before connect, and requests made
 * while not connected are dropped.
 */
package com.pridatra.wawajisdk.source.control;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.pridatra.wawajisdk.source.control.listener.ArcadeOnlineListener;
import com.pridatra.wawajisdk.source.control.listener.BroadcastListener;
import com.pridatra.wawajisdk.source.control.listener.BroadcastMsgListener;
import com.pridatra.wawajisdk.source.control.listener.BuyuGameListener;
import com.pridatra.wawajisdk.source.control.listener.EpGameListener;
import com.pridatra.wawajisdk.source.control.listener.GameClearingListener;
import com.pridatra.wawajisdk.source.control.listener.GameInsertCoinsListener;
import com.pridatra.wawajisdk.source.control.listener.GamePrizingListener;
import com.pridatra.wawajisdk.source.control.listener.GameResultListener;
import com.pridatra.wawajisdk.source.control.listener.MlbGameListener;
import com.pridatra.wawajisdk.source.control.listener.OnlineGameListener;
import com.pridatra.wawajisdk.source.control.listener.PCGameListener;
import com.pridatra.wawajisdk.source.control.listener.PlayerManagerListener;
import com.pridatra.wawajisdk.source.control.listener.WawaGameListener;
import com.pridatra.wawajisdk.source.control.listener.WcgameListener;
import com.pridatra.wawajisdk.source.control.message.ArcadeInsertCoin;
import com.pridatra.wawajisdk.source.control.message.ArcadeOnlineApplay;
import com.pridatra.wawajisdk.source.control.message.ArcadeOnlineCreate;
import com.pridatra.wawajisdk.source.control.message.ArcadeOnlineDisconnectResp;
import com.pridatra.wawajisdk.source.control.message.ArcadeOnlineJoin;
import com.pridatra.wawajisdk.source.control.message.ArcadeOnlineQuit;
import com.pridatra.wawajisdk.source.control.message.ArcadeOnlineUrlUpdataResp;
import com.pridatra.wawajisdk.source.control.message.ArcadePingMsg;
import com.pridatra.wawajisdk.source.control.message.ArcadeQuitGame;
import com.pridatra.wawajisdk.source.control.message.ArcadeStartGame;
import com.pridatra.wawajisdk.source.control.message.BroadcastRespBean;
import com.pridatra.wawajisdk.source.control.message.BuyuControl;
import com.pridatra.wawajisdk.source.control.message.BuyuInsertCoins;
import com.pridatra.wawajisdk.source.control.message.BuyuOnGameResult;
import com.pridatra.wawajisdk.source.control.message.BuyuOnInsertCoins;
import com.pridatra.wawajisdk.source.control.message.BuyuOnQuitting;
import com.pridatra.wawajisdk.source.control.message.BuyuQuitGame;
import com.pridatra.wawajisdk.source.control.message.BuyuStartGame;
import com.pridatra.wawajisdk.source.control.message.CancelQueue;
import com.pridatra.wawajisdk.source.control.message.Control;
import com.pridatra.wawajisdk.source.control.message.EpEventMsg;
import com.pridatra.wawajisdk.source.control.message.EpQuitGameMsg;
import com.pridatra.wawajisdk.source.control.message.EpStartGame;
import com.pridatra.wawajisdk.source.control.message.FinishWcGameBean;
import com.pridatra.wawajisdk.source.control.message.GameInsertCoinsMessage;
import com.pridatra.wawajisdk.source.control.message.GameLockCountDownRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockEndRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockStart;
import com.pridatra.wawajisdk.source.control.message.GameLockStartRespBean;
import com.pridatra.wawajisdk.source.control.message.GameRoomUnLock;
import com.pridatra.wawajisdk.source.control.message.InsertCoins;
import com.pridatra.wawajisdk.source.control.message.JoinRoom;
import com.pridatra.wawajisdk.source.control.message.Message;
import com.pridatra.wawajisdk.source.control.message.MlbControlBean;
import com.pridatra.wawajisdk.source.control.message.MlbInsertCoins;
import com.pridatra.wawajisdk.source.control.message.MlbQuitGame;
import com.pridatra.wawajisdk.source.control.message.MlbStartGameBean;
import com.pridatra.wawajisdk.source.control.message.OnGameCountdown;
import com.pridatra.wawajisdk.source.control.message.OnGameOver;
import com.pridatra.wawajisdk.source.control.message.OnGameReady;
import com.pridatra.wawajisdk.source.control.message.OnGameReconnect;
import com.pridatra.wawajisdk.source.control.message.OnGameResult;
import com.pridatra.wawajisdk.source.control.message.OnGameStart;
import com.pridatra.wawajisdk.source.control.message.OnLiveStreamChanged;
import com.pridatra.wawajisdk.source.control.message.OnMarqueeMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnOnlineRoomPlayerChanged;
import com.pridatra.wawajisdk.source.control.message.OnOnlineRoomUserChanged;
import com.pridatra.wawajisdk.source.control.message.OnRoomQueueStatus;
import com.pridatra.wawajisdk.source.control.message.OnRoomUserAmountChanged;
import com.pridatra.wawajisdk.source.control.message.OpenLiveStream;
import com.pridatra.wawajisdk.source.control.message.OperationGameMessage;
import com.pridatra.wawajisdk.source.control.message.OwnGameQuit;
import com.pridatra.wawajisdk.source.control.message.PCControl;
import com.pridatra.wawajisdk.source.control.message.PCInsertCoins;
import com.pridatra.wawajisdk.source.control.message.PCOnEarnCoins;
import com.pridatra.wawajisdk.source.control.message.PCOnGameResult;
import com.pridatra.wawajisdk.source.control.message.PCOnInsertCoins;
import com.pridatra.wawajisdk.source.control.message.PCQuitGame;
import com.pridatra.wawajisdk.source.control.message.PCStartGame;
import com.pridatra.wawajisdk.source.control.message.PcGameJpRespBean;
import com.pridatra.wawajisdk.source.control.message.PcOnSencerInsertCoinRespBean;
import com.pridatra.wawajisdk.source.control.message.PreQuitGame;
import com.pridatra.wawajisdk.source.control.message.QuitGameMessage;
import com.pridatra.wawajisdk.source.control.message.RoomInfo;
import com.pridatra.wawajisdk.source.control.message.SendGroupMessage;
import com.pridatra.wawajisdk.source.control.message.SendGroupTemplateMessage;
import com.pridatra.wawajisdk.source.control.message.StartGameMessage;
import com.pridatra.wawajisdk.source.control.message.StartQueue;
import com.pridatra.wawajisdk.source.control.message.UserLoginBean;
import com.pridatra.wawajisdk.source.control.message.response.EpGameEventResp;
import com.pridatra.wawajisdk.source.control.message.response.EpGameOverResp;

import io.socket.client.Socket;
import io.socket.client.IO;

import java.net.URISyntaxException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import io.socket.emitter.Emitter;

/**
 * Singleton whose fields are shared by every caller of getInstance. Socket events are delivered by
 * the Socket.IO client on its own event thread, so listener methods and callbacks run there, not
 * on the thread that called connect or a request method.
 */
public class PlayerManager {

    /**
     * Holder idiom: the JVM initializes this nested class the first time getInstance touches it,
     * and class initialization runs once, so the private constructor runs exactly once.
     */
    private static final class PlaeryManagerHolder {
        private static final PlayerManager instance = new PlayerManager();
    }

    /**
     * 获取单例对象
     * @return
     */
    public static synchronized PlayerManager getInstance() {
        // Every call returns the same object; the first call triggers its creation through the
        // holder class.
        return PlaeryManagerHolder.instance;
    }

    private final String TAG = "[DEV]PlayerManager";

    /**
     * Read by logDebug on every call and changed only through setLogPrint.
     */
    private boolean isLogEnable = false;  //  控制台Log的打印开关，true:打印 false:不打印
    /**
     * Set by setDebug; logDebug does not read it, so it has no effect on Log output.
     */
    private boolean isDebug = false;


    /**
     * The single receiver for connection events and server pushes. Handlers read this field on
     * each event, so a replacement applies from the next event on. connect refuses to start while
     * it is null, but it can still be set to null afterwards, which is why the handlers test it
     * before each call.
     */
    private PlayerManagerListener managerListener;


    /**
     * Reply handler for one request. Only success must be implemented. The reply path calls the
     * three-argument failure, which by default delegates to the two-argument one, which by default
     * does nothing. An implementation that overrides neither failure method therefore ignores
     * error replies.
     */
    public interface Callback {
        /**
         * Receives only the reply's "params" object, which fastjson returns as null when the reply
         * has no such key.
         */
        void success(JSONObject params);

        /**
         * params here is the whole reply object, not its "params" field, so an override can read
         * any extra keys the server sent alongside errcode and errmsg.
         */
        default void failure(int errCode, String errmsg, JSONObject params) {
            failure(errCode, errmsg);
        }

        default void failure(int errCode, String errmsg) {
        }
    }

    /**
     * Pending replies keyed by request id. An entry whose reply never arrives stays in the map,
     * because neither connect nor disconnect clears it.
     */
    private ConcurrentMap<String, Callback> callbacks;

    /**
     * Null before the first connect, after disconnect, or after connect failed on a malformed URL;
     * close keeps the reference.
     */
    private Socket socket = null;
    /**
     * URL from the latest connect call, kept even when parsing it failed.
     */
    private String wsURL;

    /**
     * These three are written by joinRoom before the join request is sent. They therefore hold the
     * latest requested room even if the server rejects the join or the request is dropped while
     * offline.
     */
    private int userId;
    private int roomId;
    private String token;

    /**
     * Private, so the holder's instance is the only one; the map is created here so addCallback
     * works even before connect.
     */
    private PlayerManager() {
        callbacks = new ConcurrentHashMap<>();
    }

    /**
     * 判断是否是方法消息
     * @param data
     * @return
     */
    private boolean isMethodMessage(JSONObject data) {
        // A push is recognised only by the presence of a "method" key. The dispatcher tests this
        // before isResponseMessage, so an object carrying both "method" and "id" is handled as a
        // push and no callback fires for it.
        return data.containsKey("method");
    }

    /**
     * 判断是否是响应消息
     * @param data
     * @return
     */
    private boolean isResponseMessage(JSONObject data) {
        // The presence of "id", whatever its value, marks an object as a reply to one of this
        // client's requests.
        return data.containsKey("id");
    }

    /**
     * 判断 响应消息是否是成功的
     * @param data
     * @return
     */
    private boolean isSuccessResponseMessage(JSONObject data) {
        // Success means "errcode" is absent, not that it is zero. For example,
        // {"id":"7","errcode":0} counts as a failure with code 0.
        return isResponseMessage(data) && !data.containsKey("errcode");
    }

    /**
     * 判断 响应消息是否是失败的
     * @param data
     * @return
     */
    private boolean isFailureResponseMessage(JSONObject data) {
        // True exactly when an object has "id" and isSuccessResponseMessage is false for it.
        return isResponseMessage(data) && data.containsKey("errcode");
    }

    public static final int GAME_STATUS_FREE = 0;
    public static final int GAME_STATUS_PLAYING = 1;
    public static final int GAME_STATUS_END = 2;

    private String closeMessageId = "";

    /**
     * Called on connect, connect_error, error and after a "game_result" push; it returns
     * closeMessageId to the empty string.
     */
    private void resetGameStatus() {
        closeMessageId = "";
    }

    /**
     * 添加 callback
     * @param messageId
     * @param callback
     */
    public void addCallback(String messageId, Callback callback) {
        // A null callback registers nothing, so the reply to a request sent with a null cb finds
        // no entry and is discarded by the dispatcher.
        if (callback == null) {
            return;
        }
        // Any entry already stored under the same id is dropped first, so the newest callback wins
        // and the older one is never called. Example: two sends that both use id "42" leave only
        // the second callback, and the single reply "42" fires that one.
        Callback tempCallback = callbacks.get(messageId);
        if (tempCallback != null) {
            callbacks.remove(messageId);
        }
        // Once the old entry is gone this inserts the new one; putIfAbsent keeps a different
        // callback only if another thread stored the same id between the removal and this line.
        callbacks.putIfAbsent(messageId, callback);
    }


    public void setManagerListener(PlayerManagerListener managerListener) {
        // Must be called before connect, which throws NullPointerException while this is unset.
        this.managerListener = managerListener;
    }


    /**
     * 判断application 层的消息
     * @param data
     * @return
     */
    private boolean hasParams(JSONObject data) {
        // Tells whether an object carries its application payload under the "params" key.
        return data.containsKey("params");
    }

    /**
     * Lock guarding websocketClosedSended, so that failure events arriving close together cannot
     * both call websocketClosed.
     */
    private final Object mObj = new Object();

    /**
     * True once websocketClosed has been reported for the current connection, and cleared again by
     * the connect handler. For example, a disconnect followed by connect_error calls
     * websocketClosed once, while onDisconnect and onConnectError each still fire.
     */
    private boolean websocketClosedSended = false;

    /**
     * Synchronized, so one connect call finishes closing the old client and building and wiring
     * the new one before another connect call can start.
     */
    public synchronized void connect(String wsURL) {
        // Checked first so that no connection is ever started without a receiver for its events.
        if (managerListener == null) {
            throw new NullPointerException("managerListener is null");
        }
        this.wsURL = wsURL;

        // The previous client is closed first so its handlers stop delivering events and the
        // manager has a single live socket. Callbacks still pending on the old connection remain
        // in the map.
        if (this.socket != null) {
            this.socket.close();
            this.socket = null;
        }

        try {
            // Restricting transports to "websocket" skips the HTTP long-polling stage, so the
            // server at wsURL must accept a WebSocket connection directly.
            IO.Options options = new IO.Options();
            options.transports = new String[]{"websocket"};
            // IO.socket only parses the URL and builds the client; nothing goes over the network
            // until socket.connect at the end of this method.
            this.socket = IO.socket(this.wsURL, options);
        } catch (URISyntaxException e) {
            // A malformed URL is reported through onConnectError instead of being thrown. socket
            // stays null, so isConnected returns false and sendMessage drops requests.
            if (managerListener != null) {
                managerListener.onConnectError(e);
            }
            return;
        }
        // All handlers are attached before socket.connect is called, so even the first "connect"
        // event is caught.
        this.socket.on("connect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logDebug("PlayerManager-----onConnect");
                // A new connection starts with reset game state and re-arms the once-only
                // websocketClosed report for the next loss.
                resetGameStatus();
                websocketClosedSended = false;
                if (managerListener != null) {
                    managerListener.onConnect();
                }
            }
        }).on("disconnect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logDebug("PlayerManager-----onDisconnect");
                // Socket.IO passes the disconnect reason as a String in the first argument.
                String reason = (String) args[0];
                // websocketClosed is reported at most once per connection, while onDisconnect
                // below fires on every disconnect.
                synchronized (mObj) {
                    if (managerListener != null && !websocketClosedSended) {
                        websocketClosedSended = true;
                        managerListener.websocketClosed();
                    }
                }
                if (managerListener != null) {
                    managerListener.onDisconnect(reason);
                }
            }
        }).on("connect_error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logDebug("PlayerManager-----onConnectError");
                // The first argument is the exception describing why the connection attempt
                // failed.
                Exception e = (Exception) args[0];
                logDebug("PlayerManager-----onConnectError:" + e.toString());
                // Uses the same once-per-connection guard as the disconnect handler, shared
                // through mObj and websocketClosedSended.
                synchronized (mObj) {
                    if (managerListener != null && !websocketClosedSended) {
                        websocketClosedSended = true;
                        managerListener.websocketClosed();
                    }
                }
                if (managerListener != null) {
                    managerListener.onConnectError(e);
                }

                // Game state is reset only after the listener has been told about the error.
                resetGameStatus();
            }
        }).on("error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logDebug("PlayerManager-----onError");
                // General socket errors reach the listener through the same onConnectError method
                // as failed connection attempts.
                Exception e = (Exception) args[0];
                logDebug("PlayerManager-----onError:" + e.toString());
                synchronized (mObj) {
                    if (managerListener != null && !websocketClosedSended) {
                        websocketClosedSended = true;
                        managerListener.websocketClosed();
                    }
                }
                if (managerListener != null) {
                    managerListener.onConnectError(e);
                }

                resetGameStatus();
            }
        }).on("reconnect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // Only logged; no state is changed and no listener method is called here.
                logDebug("PlayerManager-----onReconnect");
            }
        }).on("message", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // One event may carry several arguments, and each is parsed and dispatched on its
                // own.
                for (Object arg : args) {
                    // The argument's text form is parsed by fastjson; every check below looks only
                    // at the top-level keys of the result.
                    JSONObject data = JSON.parseObject(arg.toString());
                    if (data != null) {
                        logDebug("PlayerManager-----onMessage :" + data.toJSONString());
                    }
                    String id;

                    try {
                        // Pushes are checked before replies; an object with neither "method" nor
                        // "id" is ignored.
                        if (isMethodMessage(data)) {
                            // The switch has no default, so any method name not listed below is
                            // ignored.
                            String method = data.getString("method");
                            switch (method) {
                                // Typed cases re-serialize the whole object and parse it into a
                                // bean class. Raw cases hand the JSONObject itself to the
                                // listener, which must then read "params" on its own.
                                case "game_ready":
                                    if (managerListener != null) {
                                        OnGameReady onGameReady = JSON.parseObject(data.toString(), OnGameReady.class);
                                        // Only params.time_left is passed on, not the whole bean.
                                        managerListener.onGameReady(onGameReady.params.time_left);
                                    }
                                    break;
                                case "on_game_countdown":
                                    if (managerListener != null) {
                                        OnGameCountdown onGameCountdown = JSON.parseObject(data.toString(), OnGameCountdown.class);
                                        managerListener.onGameCountdown(onGameCountdown.params);
                                    }
                                    break;
                                case "on_online_room_user_changed":
                                    // Cases guarded by instanceof reach only listeners that also
                                    // implement that extra interface, and any other listener loses
                                    // the push without notice. instanceof is false for null, so
                                    // these checks also cover a missing listener.
                                    if (managerListener != null && managerListener instanceof OnlineGameListener) {
                                        OnOnlineRoomUserChanged changed = JSON.parseObject(data.toString(), OnOnlineRoomUserChanged.class);
                                        ((OnlineGameListener) managerListener).onOnlineRoomUserChanged(changed);
                                    }
                                    break;
                                case "on_online_room_player_changed":
                                    if (managerListener != null && managerListener instanceof OnlineGameListener) {
                                        OnOnlineRoomPlayerChanged changed = JSON.parseObject(data.toString(), OnOnlineRoomPlayerChanged.class);
                                        ((OnlineGameListener) managerListener).onOnlineRoomPlayerChanged(changed);
                                    }
                                    break;
                                case "room_queue_status":
                                    if (managerListener != null) {
                                        OnRoomQueueStatus status = JSON.parseObject(data.toString(), OnRoomQueueStatus.class);
                                        managerListener.onRoomQueueStatus(status);
                                    }
                                    break;
                                case "on_insert_coins":
                                    // on_insert_coins and on_auto_play both go raw to
                                    // GameInsertCoinsListener, as onInsertCoins and onAutoFire.
                                    if (managerListener != null && managerListener instanceof GameInsertCoinsListener) {
                                        ((GameInsertCoinsListener) managerListener).onInsertCoins(data);
                                    }
                                    break;
                                case "on_auto_play":
                                    if (managerListener != null && managerListener instanceof GameInsertCoinsListener) {
                                        ((GameInsertCoinsListener) managerListener).onAutoFire(data);
                                    }
                                    break;
                                case "on_prize":
                                    if (managerListener instanceof GamePrizingListener) {
                                        ((GamePrizingListener) managerListener).onGamePrize(data);
                                    }
                                    break;
                                case "on_game_result": {
                                    if (managerListener instanceof GameResultListener) {
                                        ((GameResultListener) managerListener).onGameResult(data);
                                    }
                                    break;
                                }
                                case "game_result":
                                    // game_result resets game state even when no WawaGameListener
                                    // is present, whereas on_game_result above resets nothing.
                                    if (managerListener != null && managerListener instanceof WawaGameListener) {
                                        OnGameResult gameResult = JSON.parseObject(data.toString(), OnGameResult.class);
                                        ((WawaGameListener) managerListener).onGameResult(gameResult);
                                    }
                                    resetGameStatus();
                                    break;
                                case "on_game_start":
                                    if (managerListener != null) {
                                        OnGameStart onGameStart = JSON.parseObject(data.toString(), OnGameStart.class);
                                        managerListener.onGameStart(onGameStart);
                                    }
                                    break;
                                case "on_room_kick_off":
                                    if (managerListener != null) {
                                        managerListener.onRoomKickOff();
                                    }
                                    break;
                                case "room_queue_kick_off":
                                    if (managerListener != null) {
                                        managerListener.onRoomQueueKickOff();
                                    }
                                    break;
                                case "on_room_user_amount_changed":
                                    if (managerListener != null) {
                                        OnRoomUserAmountChanged amountChanged = JSON.parseObject(data.toString(), OnRoomUserAmountChanged.class);
                                        managerListener.onRoomUserAmountChanged(amountChanged);
                                    }
                                    break;
                                case "on_game_over":
                                    if (managerListener != null) {
                                        OnGameOver onGameOver = JSON.parseObject(data.toString(), OnGameOver.class);
                                        managerListener.onGameOver(onGameOver);
                                    }
                                    break;
                                case "on_game_reconnect":
                                    if (managerListener != null) {
                                        OnGameReconnect onGameReconnect = JSON.parseObject(data.toString(), OnGameReconnect.class);
                                        managerListener.onGameReconnect(onGameReconnect);
                                    }
                                    break;
                                case "on_auto_queue_start":
                                    if (managerListener != null) {
                                        managerListener.onAutoQueueStart(data);
                                    }
                                    break;
                                case "on_pre_start_game":
                                    if (managerListener != null) {
                                        managerListener.onPreStartGame(data);
                                    }
                                    break;
                                case "on_game_card_data":
                                    if (managerListener != null) {
                                        managerListener.onGameCardData(data);
                                    }
                                    break;
                                case "on_game_card_start":
                                    if (managerListener != null) {
                                        managerListener.onGameCardStart(data);
                                    }
                                    break;
                                case "on_game_card_end":
                                    if (managerListener != null) {
                                        managerListener.onGameCardEnd(data);
                                    }
                                    break;
                                case "on_broadcast_message":
                                    // on_broadcast_message goes raw to BroadcastMsgListener, while
                                    // on_broadcast_msg further down is parsed into a
                                    // BroadcastRespBean for BroadcastListener.
                                    if (managerListener instanceof BroadcastMsgListener) {
                                        ((BroadcastMsgListener) managerListener).onBroadcastMsg(data);
                                    }
                                    break;
                                case "on_game_wc_start":
                                    // All eight on_game_wc_* pushes go raw to WcgameListener;
                                    // on_game_wc_join_start is delivered as onWcgameStatus.
                                    if (managerListener instanceof WcgameListener) {
                                        ((WcgameListener) managerListener).onWcGameStart(data);
                                    }
                                    break;
                                case "on_game_wc_over":
                                    if (managerListener instanceof WcgameListener) {
                                        ((WcgameListener) managerListener).onWcGameOver(data);
                                    }
                                    break;
                                case "on_game_wc_result":
                                    if (managerListener instanceof WcgameListener) {
                                        ((WcgameListener) managerListener).onWcGameResult(data);
                                    }
                                    break;
                                case "on_game_wc_clearing":
                                    if (managerListener instanceof WcgameListener) {
                                        ((WcgameListener) managerListener).onWcGameClearing(data);
                                    }
                                    break;
                                case "on_game_wc_countdown":
                                    if (managerListener instanceof WcgameListener) {
                                        ((WcgameListener) managerListener).onWcGameCountDown(data);
                                    }
                                    break;
                                case "on_game_wc_join_start":
                                    if (managerListener instanceof WcgameListener) {
                                        ((WcgameListener) managerListener).onWcgameStatus(data);
                                    }
                                    break;
                                case "on_game_wc_info":
                                    if (managerListener instanceof WcgameListener) {
                                        ((WcgameListener) managerListener).onWcGameInfo(data);
                                    }
                                    break;
                                case "on_game_wc_rank":
                                    if (managerListener instanceof WcgameListener) {
                                        ((WcgameListener) managerListener).onWcGameRank(data);
                                    }
                                    break;
                                case "online_game_on_host":
                                    // Both online_game_* pushes require an ArcadeOnlineListener
                                    // and arrive as typed beans: online_game_on_host as
                                    // arcadeUrlUpdata, and online_game_on_kick_off as
                                    // arcadeDisconnect.
                                    if (managerListener instanceof ArcadeOnlineListener) {
                                        ArcadeOnlineUrlUpdataResp arcadeOnlineUrlUpdataResp = JSON.parseObject(data.toString(), ArcadeOnlineUrlUpdataResp.class);
                                        ((ArcadeOnlineListener) managerListener).arcadeUrlUpdata(arcadeOnlineUrlUpdataResp);
                                    }
                                    break;
                                case "online_game_on_kick_off":
                                    if (managerListener instanceof ArcadeOnlineListener) {
                                        ArcadeOnlineDisconnectResp arcadeOnlineDisconnectResp = JSON.parseObject(data.toString(), ArcadeOnlineDisconnectResp.class);
                                        ((ArcadeOnlineListener) managerListener).arcadeDisconnect(arcadeOnlineDisconnectResp);
                                    }
                                    break;
                                case "on_notification":
                                    if (managerListener != null) {
                                        managerListener.onNotification(data);
                                    }
                                    break;
                                case "on_room_status_changed":
                                    if (managerListener != null) {
                                        managerListener.onRoomStatusChanged(data);
                                    }
                                    break;
                                case "pc_on_game_result":
                                    // All five pc_* pushes are parsed into beans and require a
                                    // PCGameListener.
                                    if (managerListener != null && managerListener instanceof PCGameListener) {
                                        PCOnGameResult result = JSON.parseObject(data.toString(), PCOnGameResult.class);
                                        ((PCGameListener) managerListener).pcOnGameResult(result);
                                    }
                                    break;
                                case "pc_on_insert_coins":
                                    if (managerListener != null && managerListener instanceof PCGameListener) {
                                        PCOnInsertCoins handerBean = JSON.parseObject(data.toString(), PCOnInsertCoins.class);
                                        ((PCGameListener) managerListener).pcOnInsertCoins(handerBean);
                                    }
                                    break;
                                case "pc_on_earn_coins":
                                    if (managerListener != null && managerListener instanceof PCGameListener) {
                                        PCOnEarnCoins handerBean = JSON.parseObject(data.toString(), PCOnEarnCoins.class);
                                        ((PCGameListener) managerListener).pcOnEarnCoins(handerBean);
                                    }
                                    break;
                                case "pc_on_sensor_insert_coins":
                                    if (managerListener != null && managerListener instanceof PCGameListener) {
                                        PcOnSencerInsertCoinRespBean handerBean = JSON.parseObject(data.toString(), PcOnSencerInsertCoinRespBean.class);
                                        ((PCGameListener) managerListener).pcOnGameSensorInsertCoins(handerBean);
                                    }
                                    break;
                                case "pc_host_on_jp":
                                    if (managerListener != null && managerListener instanceof PCGameListener) {
                                        PcGameJpRespBean handerBean = JSON.parseObject(data.toString(), PcGameJpRespBean.class);
                                        ((PCGameListener) managerListener).pcOnJpRefresh(handerBean);
                                    }
                                    break;
                                case "on_game_lease_start":
                                    // on_game_lease_start and on_game_lease_result reach the base
                                    // listener as onOwnGameStart and onOwnGameOver.
                                    if (managerListener != null) {
                                        managerListener.onOwnGameStart(data);
                                    }
                                    break;
                                case "on_game_lease_result":
                                    if (managerListener != null) {
                                        managerListener.onOwnGameOver(data);
                                    }
                                    break;
                                case "on_clearing":
                                    if (managerListener instanceof GameClearingListener) {
                                        ((GameClearingListener) managerListener).onGameClearing(data);
                                    }
                                    break;
                                case "on_app_notification":
                                    if (managerListener != null) {
                                        managerListener.onAppNotification(data);
                                    }
                                    break;
                                case "on_machine_in_maintenance":
                                    if (managerListener != null) {
                                        managerListener.onMachineInMaintenance(data);
                                    }
                                    break;
                                case "on_app_charge_activity":
                                    if (managerListener != null) {
                                        managerListener.onAppChargeActivity(data);
                                    }
                                    break;
                                case "on_app_action":
                                    if (managerListener != null) {
                                        managerListener.onAppAction(data);
                                    }
                                    break;
                                case "on_activity_popup":
                                    if (managerListener != null) {
                                        managerListener.onActivityPopup(data);
                                    }
                                    break;
                                case "on_playing":
                                    if (managerListener != null) {
                                        managerListener.onPlaying(data);
                                    }
                                    break;
                                case "on_app_call_rate":
                                    if (managerListener != null) {
                                        managerListener.onAppCallRate(data);
                                    }
                                    break;
                                case "on_room_watch_notify":
                                    if (managerListener != null) {
                                        managerListener.onRoomWatchNotify(data);
                                    }
                                    break;
                                case "on_room_watch_limit":
                                    if (managerListener != null) {
                                        managerListener.onRoomWatchLimit(data);
                                    }
                                    break;
                                case "on_broadcast_msg":
                                    if (managerListener != null && managerListener instanceof BroadcastListener) {
                                        BroadcastRespBean broadcastRespBean = JSON.parseObject(data.toString(), BroadcastRespBean.class);
                                        ((BroadcastListener) managerListener).broadcastMsg(broadcastRespBean);
                                    }
                                    break;
                                case "buyu_on_insert_coins":
                                    // The buyu_* pushes require a BuyuGameListener.
                                    // buyu_on_quitting hands the listener the raw object rather
                                    // than a bean.
                                    if (managerListener != null && managerListener instanceof BuyuGameListener) {
                                        BuyuOnInsertCoins buyuOnInsertCoins = JSON.parseObject(data.toString(), BuyuOnInsertCoins.class);
                                        ((BuyuGameListener) managerListener).buyuOnInsertCoins(buyuOnInsertCoins);
                                    }
                                    break;
                                case "buyu_on_game_result":
                                    if (managerListener != null && managerListener instanceof BuyuGameListener) {
                                        BuyuOnGameResult result = JSON.parseObject(data.toString(), BuyuOnGameResult.class);
                                        ((BuyuGameListener) managerListener).buyuOnGameResult(result);
                                    }
                                    break;
                                case "buyu_on_quitting":
                                    if (managerListener != null && managerListener instanceof BuyuGameListener) {
                                        BuyuOnQuitting result = JSON.parseObject(data.toString(), BuyuOnQuitting.class);
                                        ((BuyuGameListener) managerListener).buyuOnQuitting(data);
                                    }
                                    break;
                                case "mlb_on_game_result":
                                    // The three mlb_* pushes go raw to MlbGameListener.
                                    if (managerListener instanceof MlbGameListener) {
                                        ((MlbGameListener) managerListener).mlbOnGameResult(data);
                                    }
                                    break;
                                case "mlb_on_prize":
                                    if (managerListener instanceof MlbGameListener) {
                                        ((MlbGameListener) managerListener).mlbOnPrize(data);
                                    }
                                    break;
                                case "mlb_on_clearing":
                                    if (managerListener instanceof MlbGameListener) {
                                        ((MlbGameListener) managerListener).mlbOnClearing(data);
                                    }
                                    break;
                                case "on_live_stream_changed":
                                    if (managerListener != null) {
                                        OnLiveStreamChanged onLiveStreamChangedResp
                                                = JSON.parseObject(data.toString(), OnLiveStreamChanged.class);
                                        managerListener.onLiveStreamChanged(onLiveStreamChangedResp);
                                    }
                                    break;
                                case "on_lock_start":
                                    // The three lock pushes (start, end and countdown) are parsed
                                    // into beans for the base listener.
                                    if (managerListener != null) {
                                        GameLockStartRespBean startMsgBean = JSON.parseObject(data.toString(), GameLockStartRespBean.class);
                                        managerListener.onGameLockStart(startMsgBean);
                                    }
                                    break;
                                case "on_lock_end":
                                    if (managerListener != null) {
                                        GameLockEndRespBean startMsgBean = JSON.parseObject(data.toString(), GameLockEndRespBean.class);
                                        managerListener.onGameLockEnd(startMsgBean);
                                    }
                                    break;
                                case "on_lock_countdown":
                                    if (managerListener != null) {
                                        GameLockCountDownRespBean startMsgBean = JSON.parseObject(data.toString(), GameLockCountDownRespBean.class);
                                        managerListener.onGameLockCountDowned(startMsgBean);
                                    }
                                    break;
                                case "djiep_on_event":
                                    // The djiep_* pushes require an EpGameListener and are parsed
                                    // into the response beans.
                                    if (managerListener instanceof EpGameListener) {
                                        EpGameEventResp epEventResp = JSON.parseObject(data.toString(), EpGameEventResp.class);
                                        ((EpGameListener) managerListener).onEpEvent(epEventResp);
                                    }
                                    break;
                                case "djiep_on_game_result":
                                    if (managerListener instanceof EpGameListener) {
                                        EpGameOverResp handerBean = JSON.parseObject(data.toString(), EpGameOverResp.class);
                                        ((EpGameListener) managerListener).onEpGameOver(handerBean);
                                    }
                                    break;
                                case "on_msg_notify":
                                    // on_msg_notify reaches the listener as onIMNotify.
                                    if (managerListener != null) {
                                        OnMsgNotify onMsgNotifyResp = JSON.parseObject(data.toString(), OnMsgNotify.class);
                                        managerListener.onIMNotify(onMsgNotifyResp);
                                    }
                                    break;
                                case "on_marquee_msg_notify":
                                    if (managerListener != null) {
                                        OnMarqueeMsgNotify onMarqueeMsgNotifyResp = JSON.parseObject(data.toString(), OnMarqueeMsgNotify.class);
                                        managerListener.onMarqueeMsgNotify(onMarqueeMsgNotifyResp);
                                    }
                                    break;
                            }
                            // 响应消息
                        } else if (isResponseMessage(data)) {
                            // Read as a string, so a numeric id such as 7 on the wire becomes "7"
                            // and must equal the string key used at send time.
                            id = data.getString("id");
                            // The defaults describe a success; the else branch overwrites them
                            // with the server's values.
                            boolean isSuccess = false;
                            int errcode = 0;
                            String errorMsg = "";
                            // Example: {"id":"a1","errcode":3,"errmsg":"busy"} gives isSuccess
                            // false, errcode 3 and errorMsg "busy", and later failure(3, "busy",
                            // data). Without "errmsg" the message becomes null.
                            if (isSuccessResponseMessage(data)) {
                                isSuccess = true;
                            } else {
                                // 获取errcode
                                errcode = data.getIntValue("errcode");
                                // 获取errorMsg
                                errorMsg = data.getString("errmsg");
                            }

                            // No entry means the request had no callback or was already answered;
                            // the reply is then dropped. Entries are removed on use, so each
                            // callback fires once.
                            Callback responseCallback = callbacks.remove(id);
                            // On success the callback gets only the "params" object; on failure it
                            // gets the whole reply.
                            if (responseCallback != null) {
                                if (isSuccess) {
                                    // 成功
                                    responseCallback.success(data.getJSONObject("params"));
                                } else {
                                    // 失败
                                    responseCallback.failure(errcode, errorMsg, data);
                                }
                            }
                        }

                    } catch (JSONException e) {
                        // Only fastjson exceptions thrown inside this block are caught; the loop
                        // then moves on to the next argument.
                        e.printStackTrace();
                    }

                }
            }
        });
        // Starts connecting asynchronously; the outcome is reported through the connect or
        // connect_error handler, not by this call.
        this.socket.connect();
    }

    /**
     * Clears the reference after closing, so isConnected turns false and sendMessage discards
     * requests until the next connect. Pending callbacks stay in the map.
     */
    public void disconnect() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    /**
     * Closes the client but keeps the reference, so isConnected reads the closed client's state;
     * the next connect closes it again before replacing it.
     */
    public void close(){
        if(socket == null) return;
        this.socket.close();
    }

    public boolean isConnected() {
        // False both when no client exists and when the existing client is not currently
        // connected.
        return socket != null && socket.connected();
    }

    public void setDebug(boolean debug) {
        // Stores the flag only; whether logDebug writes anything depends on setLogPrint.
        isDebug = debug;
    }


    public void logDebug(String message) {
        // Public so other code can log under the same tag; output goes to Log.d only after
        // setLogPrint(true).
        if (!isLogEnable) {
            return;
        }
        Log.d("[DEV]PlayerManager", message);
    }

    /**
     * @param isLogEnable
     */
    public void setLogPrint(boolean isLogEnable) {
        this.isLogEnable = isLogEnable;
    }

    /**
     * 发送消息
     * @param message
     * @param cb
     */
    public void sendMessage(Message message, Callback cb) {
        // While offline this returns silently: the request is not sent, cb is not registered and
        // never fires, so a caller cannot tell a dropped request from a slow reply.
        if (socket == null || !socket.connected()) {
            return;
        }

        // The message's id must already be set, since addCallback below keys the callback by
        // getId().
        String content = message.toJson();
        logDebug("sendMessage " + content);
        // Pending callbacks of earlier requests stay registered, so each reply still finds its
        // own entry; an entry is removed when its reply arrives.
        // The callback is registered before emitting so a fast reply cannot arrive ahead of it. A
        // null cb registers nothing.
        addCallback(message.getId(), cb);
        try {
            // socket.emit takes an org.json object, so the fastjson text is parsed again. If that
            // parse fails, the stack trace is printed and the callback just registered stays in
            // the map.
            socket.emit("message", new org.json.JSONObject(content));
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户登录
     * @param bean
     * @param cb
     */
    public void userLogin(UserLoginBean bean, PlayerManager.Callback cb) {
        // Any fastjson JSONException raised while building or sending the login is swallowed, with
        // no trace and no callback.
        try {
            // Every request method below follows this same order: generateId first, then
            // sendMessage, so the reply's id matches the key under which the callback was stored.
            bean.generateId();
            sendMessage(bean, cb);
        } catch (JSONException e) {
        }
    }

    /**
     * 加入房间
     * @param roomId
     * @param userId
     * @param token
     * @param cb
     */
    public void joinRoom(int roomId, int userId, String token, final PlayerManager.Callback cb) {
        try {
            // These fields are written before sending, so they change even if the join is dropped
            // while offline or rejected by the server.
            this.userId = userId;
            this.roomId = roomId;
            this.token = token;

            JoinRoom joinRoom = new JoinRoom(userId, token, roomId);
            joinRoom.generateId();
            // The wrapper is never null, so an entry is always registered, even for a null cb. The
            // listener hears joinRoomSuccess or joinRoomError before the caller's cb runs.
            sendMessage(joinRoom, new Callback() {
                @Override
                public void success(JSONObject jo) {
                    if (managerListener != null) {
                        managerListener.joinRoomSuccess();
                    }
                    if (cb != null) {
                        cb.success(jo);
                    }
                }

                @Override
                public void failure(int errCode, String errmsg, JSONObject params) {
                    // Forwards through the three-argument form so cb sees the whole reply; a cb
                    // that overrides only the two-argument failure still gets errCode and errmsg
                    // through the default.
                    if (managerListener != null) {
                        managerListener.joinRoomError(errCode, errmsg);
                    }
                    if (cb != null) {
                        cb.failure(errCode, errmsg, params);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取房间信息
     * @param cb
     */
    public void roomInfo(PlayerManager.Callback cb) {
        // cb is passed straight through, so with a null cb nothing is registered and the reply is
        // ignored.
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.generateId();
        sendMessage(roomInfo, cb);
    }


    /**
     * 游戏投币
     * @param cb
     */
    public void insertCoins(PlayerManager.Callback cb) {
        try {
            InsertCoins coins = new InsertCoins();
            coins.generateId();
            // The forwarding wrapper always registers an entry for this id, even when cb is null,
            // and only calls cb when it exists. The entry is consumed when the reply arrives. The
            // other request methods below that wrap cb the same way behave identically.
            sendMessage(coins, new Callback() {
                @Override
                public void success(JSONObject jo) {
                    if (cb != null) {
                        cb.success(jo);
                    }
                }

                @Override
                public void failure(int errCode, String errmsg, JSONObject params) {
                    if (cb != null) {
                        cb.failure(errCode, errmsg, params);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出游戏
     * @param cb
     */
    public void quitGame(int quitType, boolean isRequestSlot, PlayerManager.Callback cb) {
        // quitType and isRequestSlot go into the request as given, without checks; cb is passed
        // directly.
        QuitGameMessage quitGameBean = new QuitGameMessage(quitType, isRequestSlot);
        quitGameBean.generateId();
        sendMessage(quitGameBean, cb);
    }

    /**
     * 游戏操作
     */
    public void gameControlOperation(String btn, PlayerManager.Callback cb) {
        // The button name is placed in the request unchanged; uses the forwarding wrapper.
        com.pridatra.wawajisdk.source.control.message.OperationGameMessage operationGameMessage = new OperationGameMessage(btn);
        operationGameMessage.generateId();
        sendMessage(operationGameMessage, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (cb != null) {
                    cb.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (cb != null) {
                    cb.failure(errCode, errmsg, params);
                }
            }
       });
    }

    public void preQuitGame(int quitType, PlayerManager.Callback cb) {
        // quitType is sent without checks; cb is passed directly, so a null cb means the reply is
        // ignored.
        PreQuitGame preQuitGame = new PreQuitGame(quitType);
        preQuitGame.generateId();
        sendMessage(preQuitGame, cb);
    }

    public void finishOwnGame(int status, PlayerManager.Callback cb) {
        // status is passed to OwnGameQuit unchanged; uses the forwarding wrapper.
        OwnGameQuit ownGameQuit = new OwnGameQuit(status);
        ownGameQuit.generateId();
        sendMessage(ownGameQuit, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (cb != null) {
                    cb.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (cb != null) {
                    cb.failure(errCode, errmsg, params);
                }
            }
        });
    }

    public void sendIMText(String content, PlayerManager.Callback cb) {
        // content is sent as given; nothing here checks for an empty or overlong string.
        SendGroupMessage message = new SendGroupMessage(content);
        message.generateId();
        sendMessage(message, cb);
    }

    public void sendTemplateMsg(int id, PlayerManager.Callback cb) {
        // The id parameter goes into the SendGroupTemplateMessage constructor, while the key for
        // the reply comes from generateId.
        SendGroupTemplateMessage message = new SendGroupTemplateMessage(id);
        message.generateId();
        sendMessage(message, cb);
    }

    /**
     * 发送摇杆操作
     */
    public void control(String btn, PlayerManager.Callback cb) {
        try {
            // The button name is sent as given; cb is passed directly, and fastjson exceptions are
            // printed without calling cb.
            Control control = new Control(btn);
            control.generateId();
            sendMessage(control, cb);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 开始游戏
     */
    public void startGame(PlayerManager.Callback cb) {
        // Takes no arguments; the game is chosen by the server side. Uses the forwarding wrapper.
        StartGameMessage message = new StartGameMessage();
        message.generateId();
        sendMessage(message, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (cb != null) {
                    cb.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (cb != null) {
                    cb.failure(errCode, errmsg, params);
                }
            }
        });
    }



    public void openLiveStream(int userId, PlayerManager.Callback callback) {
        // Uses the userId argument, not the one stored by joinRoom; callback is passed directly.
        OpenLiveStream openLiveStream = new OpenLiveStream(userId);
        openLiveStream.generateId();
        sendMessage(openLiveStream, callback);
    }

    public void quitArcadeGame(PlayerManager.Callback cb) {
        // Uses the forwarding wrapper; the request carries no arguments.
        ArcadeQuitGame arcadeQuitGame = new ArcadeQuitGame();
        arcadeQuitGame.generateId();
        sendMessage(arcadeQuitGame, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (cb != null) {
                    cb.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (cb != null) {
                    cb.failure(errCode, errmsg, params);
                }
            }
        });
    }

    public void finishWcGame(int type, PlayerManager.Callback cb) {
        try {
            // type is passed to FinishWcGameBean unchanged; fastjson exceptions are printed and cb
            // is not called.
            FinishWcGameBean finishWcGameBean = new FinishWcGameBean(type);
            finishWcGameBean.generateId();
            sendMessage(finishWcGameBean, new Callback() {
                @Override
                public void success(JSONObject jo) {
                    if (cb != null) {
                        cb.success(jo);
                    }
                }

                @Override
                public void failure(int errCode, String errmsg, JSONObject params) {
                    if (cb != null) {
                        cb.failure(errCode, errmsg, params);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始排队
     */
    public void startQueue(int id, PlayerManager.Callback callback) {
        try {
            // id is given to StartQueue and is separate from the request id set by generateId;
            // callback is passed directly.
            StartQueue startQueue = new StartQueue(id);
            startQueue.generateId();
            sendMessage(startQueue, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消排队
     */
    public void cancelQueue(PlayerManager.Callback callback) {
        try {
            // Carries no arguments; callback is passed directly, so a null callback means the
            // reply is ignored.
            CancelQueue cancelQueue = new CancelQueue();
            cancelQueue.generateId();
            sendMessage(cancelQueue, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 锁定房间开始游戏
     */
    public void startLockGame(int id, int roomNumber, int amount, int time, int playerNum, PlayerManager.Callback callback) {
        // All five numbers go into GameLockStart as given; nothing here range-checks them, so zero
        // or negative values are sent unchanged.
        GameLockStart gameLockStart = new GameLockStart(id, roomNumber, amount, time, playerNum);
        gameLockStart.generateId();
        sendMessage(gameLockStart, callback);
    }

    /**
     * 解锁房间
     */
    public void gameRoomUnLock(int id, int roomNumber, PlayerManager.Callback callback) {
        // id and roomNumber are passed to GameRoomUnLock unchanged; callback is passed directly.
        GameRoomUnLock unLock = new GameRoomUnLock(id, roomNumber);
        unLock.generateId();
        sendMessage(unLock, callback);
    }

    /**
     * 投币
     */
    public void insertCoinsForGame(int id, PlayerManager.Callback callback) {
        // id goes into GameInsertCoinsMessage as given; uses the forwarding wrapper.
        GameInsertCoinsMessage gameInsertCoinsMessage = new GameInsertCoinsMessage(id);
        gameInsertCoinsMessage.generateId();
        sendMessage(gameInsertCoinsMessage, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (callback != null) {
                    callback.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (callback != null) {
                    callback.failure(errCode, errmsg, params);
                }
            }
        });
    }

    /**
     * 街机 - 游戏开始
     */
    public void arcadeStartGame(PlayerManager.Callback cb) {
        // Carries no arguments; uses the forwarding wrapper.
        ArcadeStartGame arcadeStartGame = new ArcadeStartGame();
        arcadeStartGame.generateId();
        sendMessage(arcadeStartGame, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (cb != null) {
                    cb.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (cb != null) {
                    cb.failure(errCode, errmsg, params);
                }
            }
        });
    }

    /**
     * 街机 - 投币
     */
    public void arcadeInsertCoin(int coinNum, PlayerManager.Callback cb) {
        // coinNum is sent unchecked, so a zero or negative count reaches the server as given.
        ArcadeInsertCoin arcadeInsertCoin = new ArcadeInsertCoin(coinNum);
        arcadeInsertCoin.generateId();
        sendMessage(arcadeInsertCoin, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (cb != null) {
                    cb.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (cb != null) {
                    cb.failure(errCode, errmsg, params);
                }
            }
        });
    }

    /**
     * 街机 - 游戏心跳
     */
    public void arcadePing(PlayerManager.Callback cb) {
        // Sends one ping per call; any repetition is up to the caller, and while disconnected the
        // ping is silently dropped.
        ArcadePingMsg arcadePingMsg = new ArcadePingMsg();
        // Heartbeats go through sendMessage too; each ping registers its own callback beside any
        // other request still awaiting its reply.
        arcadePingMsg.generateId();
        sendMessage(arcadePingMsg, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (cb != null) {
                    cb.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (cb != null) {
                    cb.failure(errCode, errmsg, params);
                }
            }
        });
    }

    /**
     * 街机 - 预约
     */
    public void arcadeOnlineApply(int userId, String gameCode, PlayerManager.Callback cb) {
        // userId and gameCode are passed explicitly rather than taken from the fields joinRoom
        // stored.
        ArcadeOnlineApplay apply = new ArcadeOnlineApplay(userId, gameCode);
        apply.generateId();
        sendMessage(apply, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (cb != null) {
                    cb.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (cb != null) {
                    cb.failure(errCode, errmsg, params);
                }
            }
        });
    }

    /**
     * 街机 - 创建房间
     */
    public void arcadeOnlineCrate(int userId, String gameCode, PlayerManager.Callback cb) {
        // Same argument pair as arcadeOnlineApply, packed into ArcadeOnlineCreate; uses the
        // forwarding wrapper.
        ArcadeOnlineCreate create = new ArcadeOnlineCreate(userId, gameCode);
        create.generateId();
        sendMessage(create, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (cb != null) {
                    cb.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (cb != null) {
                    cb.failure(errCode, errmsg, params);
                }
            }
        });
    }

    /**
     * 街机 - 加入房间
     */
    public void arcadeOnlineJoin(int userId, int roomId, PlayerManager.Callback cb) {
        // roomId here is an argument to ArcadeOnlineJoin and does not change the roomId field.
        ArcadeOnlineJoin join = new ArcadeOnlineJoin(userId, roomId);
        join.generateId();
        sendMessage(join, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (cb != null) {
                    cb.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (cb != null) {
                    cb.failure(errCode, errmsg, params);
                }
            }
        });
    }

    /**
     * 街机 - 退出房间
     */
    public void arcadeOnlineQuit(int userId, PlayerManager.Callback cb) {
        // Only userId is sent; uses the forwarding wrapper.
        ArcadeOnlineQuit arcadeOnlineQuit = new ArcadeOnlineQuit(userId);
        arcadeOnlineQuit.generateId();
        sendMessage(arcadeOnlineQuit, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (cb != null) {
                    cb.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (cb != null) {
                    cb.failure(errCode, errmsg, params);
                }
            }
        });
    }


    public void sendEpEvent(String id, PlayerManager.Callback cb) {
        // The id parameter is placed in EpEventMsg, while the reply key comes from generateId.
        EpEventMsg message = new EpEventMsg(id);
        message.generateId();
        sendMessage(message, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (cb != null) {
                    cb.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (cb != null) {
                    cb.failure(errCode, errmsg, params);
                }
            }
        });
    }

    /**
     * 开始 Ep 游戏
     */
    public void startEpGame(PlayerManager.Callback cb) {
        try {
            // Fastjson exceptions are printed and cb is not called; otherwise the same forwarding
            // wrapper is used.
            EpStartGame startGame = new EpStartGame();
            startGame.generateId();
            sendMessage(startGame, new Callback() {
                @Override
                public void success(JSONObject jo) {
                    if (cb != null) {
                        cb.success(jo);
                    }
                }

                @Override
                public void failure(int errCode, String errmsg, JSONObject params) {
                    if (cb != null) {
                        cb.failure(errCode, errmsg, params);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出 Ep 游戏
     */
    public void quitEpGame(PlayerManager.Callback cb) {
        // Carries no arguments; uses the forwarding wrapper.
        EpQuitGameMsg message = new EpQuitGameMsg();
        message.generateId();
        sendMessage(message, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (cb != null) {
                    cb.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (cb != null) {
                    cb.failure(errCode, errmsg, params);
                }
            }
        });
    }

    /**
     * 电玩开始游戏
     */
    public void pcStartGame(PlayerManager.Callback callback) {
        // Carries no arguments; uses the forwarding wrapper around callback.
        PCStartGame pcStartGame = new PCStartGame();
        pcStartGame.generateId();
        sendMessage(pcStartGame, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (callback != null) {
                    callback.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (callback != null) {
                    callback.failure(errCode, errmsg, params);
                }
            }
        });
    }

    /**
     * 电玩操作游戏
     */
    public void pcControl(String btn, PlayerManager.Callback callback) {
        // The button name is sent as given; callback is passed directly.
        PCControl pcControl = new PCControl(btn);
        pcControl.generateId();
        sendMessage(pcControl, callback);
    }

    /**
     * 电玩 - 投币
     */
    public void pcInsertCoins(int coins, PlayerManager.Callback callback) {
        // coins is sent unchecked; callback is passed directly.
        PCInsertCoins pcInsertCoins = new PCInsertCoins(coins);
        pcInsertCoins.generateId();
        sendMessage(pcInsertCoins, callback);
    }

    /**
     * 电玩退出游戏
     */
    public void pcQuitGame(int type, PlayerManager.Callback callback) {
        // type is sent unchanged; callback is passed directly.
        PCQuitGame pcQuitGame = new PCQuitGame(type);
        pcQuitGame.generateId();
        sendMessage(pcQuitGame, callback);
    }

    /**
     * MLB 开始游戏
     */
    public void startMlbGame(PlayerManager.Callback cb) {
        // Catches every Exception from building or sending, prints it, and does not call cb.
        try {
            MlbStartGameBean executeMethodGameBean = new MlbStartGameBean();
            executeMethodGameBean.generateId();
            sendMessage(executeMethodGameBean, new Callback() {
                @Override
                public void success(JSONObject jo) {
                    if (cb != null) {
                        cb.success(jo);
                    }
                }

                @Override
                public void failure(int errCode, String errmsg, JSONObject params) {
                    if (cb != null) {
                        cb.failure(errCode, errmsg, params);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MLB 投币
     */
    public void insertMlbCoins(int coins, PlayerManager.Callback cb) {
        try {
            // coins goes into MlbInsertCoins unchecked; every Exception is printed and cb is not
            // called.
            MlbInsertCoins insertCoinsBean = new MlbInsertCoins(coins);
            insertCoinsBean.generateId();
            sendMessage(insertCoinsBean, new Callback() {
                @Override
                public void success(JSONObject jo) {
                    if (cb != null) {
                        cb.success(jo);
                    }
                }

                @Override
                public void failure(int errCode, String errmsg, JSONObject params) {
                    if (cb != null) {
                        cb.failure(errCode, errmsg, params);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MLB 游戏操作
     */
    public void controlMlbGame(String btn, PlayerManager.Callback cb) {
        try {
            // The button name goes into MlbControlBean as given; every Exception is printed and cb
            // is not called.
            MlbControlBean control = new MlbControlBean(btn);
            control.generateId();
            sendMessage(control, new Callback() {
                @Override
                public void success(JSONObject jo) {
                    if (cb != null) {
                        cb.success(jo);
                    }
                }

                @Override
                public void failure(int errCode, String errmsg, JSONObject params) {
                    if (cb != null) {
                        cb.failure(errCode, errmsg, params);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MLB 退出游戏
     */
    public void exitMlbGame(int type, PlayerManager.Callback cb) {
        try {
            // type is passed to MlbQuitGame unchanged; every Exception here is swallowed with no
            // printout and no callback.
            MlbQuitGame quitGame = new MlbQuitGame(type);
            quitGame.generateId();
            sendMessage(quitGame, new Callback() {
                @Override
                public void success(JSONObject jo) {
                    if (cb != null) {
                        cb.success(jo);
                    }
                }

                @Override
                public void failure(int errCode, String errmsg, JSONObject params) {
                    if (cb != null) {
                        cb.failure(errCode, errmsg, params);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 捕鱼开始游戏
     */
    public void buyuStartGame(PlayerManager.Callback cb) {
        // Carries no arguments; uses the forwarding wrapper, so a reply entry is registered even
        // without cb.
        BuyuStartGame executeMethodGameBean = new BuyuStartGame();
        executeMethodGameBean.generateId();
        sendMessage(executeMethodGameBean, new Callback() {
            @Override
            public void success(JSONObject jo) {
                if (cb != null) {
                    cb.success(jo);
                }
            }

            @Override
            public void failure(int errCode, String errmsg, JSONObject params) {
                if (cb != null) {
                    cb.failure(errCode, errmsg, params);
                }
            }
        });
    }

    /**
     * 捕鱼投币
     */
    public void buyuInsertCoins(int coins, PlayerManager.Callback cb) {
        // coins is sent unchecked; cb is passed directly, so with a null cb nothing is registered.
        BuyuInsertCoins insertCoinsBean = new BuyuInsertCoins(coins);
        insertCoinsBean.generateId();
        sendMessage(insertCoinsBean, cb);
    }

    /**
     * 捕鱼游戏操作
     */
    public void buyuControl(String btn, PlayerManager.Callback cb) {
        // The button name is sent as given; cb is passed directly.
        BuyuControl control = new BuyuControl(btn);
        control.generateId();
        sendMessage(control, cb);
    }

    /**
     * 捕鱼退出游戏
     */
    public void buyuQuitGame(int type, PlayerManager.Callback cb) {
        // type is sent unchanged; cb is passed directly, and exceptions from building the message
        // are not caught here.
        BuyuQuitGame quitGame = new BuyuQuitGame(type);
        quitGame.generateId();
        sendMessage(quitGame, cb);
    }

}
