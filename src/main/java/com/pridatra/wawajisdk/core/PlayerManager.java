/*
 * Singleton that runs one player's game session over a websocket. init stores the context and
 * queue mode, setManagerListener must be called, and then connect builds a fresh WebsocketManager
 * wired to the internal playerWebsocketListener. Outgoing requests are built by MessageHelper, and
 * their ids are remembered so onMessage can route each reply to the matching managerListener
 * callback. Server-pushed messages that carry "method" are routed by method name instead.
 * gameStatus and the remembered ids are shared state, cleared on open, on failure and after a game
 * result.
 */
package com.pridatra.wawajisdk.core;

import android.content.Context;
import android.util.Log;

import com.pridatra.wawajisdk.core.listener.PlayerConnectionListener;
import com.pridatra.wawajisdk.core.listener.PlayerManagerListener;
import com.pridatra.wawajisdk.core.listener.PlayerWebsocketListener;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerManager {

    /**
     * Holder idiom: the instance is created when sharedManager first touches this nested class.
     */
    private static class PlaeryManagerHolder {
        private static final PlayerManager instance = new PlayerManager();
    }

    /**
     * Static, so it applies to every caller; it gates all output from logDebug.
     */
    private static boolean isLogEnable = false;

    private static boolean isDebug = false;

    /**
     * Set by init. When false, startQueue and cancelQueue do nothing, room_ready triggers
     * insertCoins automatically, and game_result closes the connection.
     */
    private static boolean isQueueEnable = false;

    /**
     * Values held in gameStatus; isPlaying tests only GAME_STATUS_PLAYING.
     */
    public static final int GAME_STATUS_FREE = 0;
    public static final int GAME_STATUS_PLAYING = 1;
    public static final int GAME_STATUS_END = 2;

    /**
     * Direction codes come in press/release pairs; sendOperation sends them, possibly remapped by
     * convertOperation, as the control message's "operation".
     */
    public static final String PLAYER_OPERATION_LEFT = "l"; // 开始向左移动
    public static final String PLAYER_OPERATION_LEFT_RELEASE = "lr"; // 松开向左移动
    public static final String PLAYER_OPERATION_RIGHT = "r"; // 开始向右移动
    public static final String PLAYER_OPERATION_RIGHT_RELEASE = "rr"; // 松开向右移动
    public static final String PLAYER_OPERATION_UP = "u"; // 开始向上移动
    public static final String PLAYER_OPERATION_UP_RELEASE = "ur"; // 松开向上移动
    public static final String PLAYER_OPERATION_DOWN = "d"; // 开始向下移动
    public static final String PLAYER_OPERATION_DOWN_RELEASE = "dr"; // 松开向下移动

    public static final String PLAYER_OPERATION_ROTATE_START = "rotate_start"; // 开始旋转
    public static final String PLAYER_OPERATION_ROTATE_STOP = "rotate_stop"; // 停止旋转

    public static final String PLAYER_OPERATION_GRAB = "g"; // 开始下爪

    private final String TAG = "[DEV]PlayerManager";

    private Context mContext;

    private WebsocketManager wsManager;
    private PlayerConnectionListener playerConnectionListener;
    private PlayerManagerListener managerListener;

    /**
     * Ids of the last request of each kind that is awaiting a reply, with "" when none is pending;
     * resetGameStatus clears all four.
     */
    private String insertCoinsMessageId = "";
    private String closeMessageId = "";
    private String startQueueMessageId = "";
    private String cancelQueueMessageId = "";

    /**
     * Makes managerListener.websocketClosed fire once per connection even when both onFailure and
     * onClosed arrive; re-armed in onOpen and guarded by mObj.
     */
    private boolean websocketClosedSended = false;
    /**
     * 游戏当前状态
     */
    private int gameStatus = GAME_STATUS_FREE;

    /**
     * Lock used only around websocketClosedSended.
     */
    private Object mObj = new Object();
    private String wsURL;

    public static void init(Context context) {
        init(context, false);
    }

    /**
     * Must run before connect, which throws if no context was stored; the values go into the
     * singleton and the static queue flag.
     */
    public static void init(Context context, boolean is_queue_enable) {
        sharedManager().mContext = context;

        isQueueEnable = is_queue_enable;

    }

    public static synchronized PlayerManager sharedManager() {
        return PlaeryManagerHolder.instance;
    }

    public static void setLogPrint(boolean isLogPrint) {
        isLogEnable = isLogPrint;
    }

    private PlayerManager() {
    }

    /**
     * With camera position CAMERA_SLAVE the directions turn a quarter turn: left→down, down→right, right→up,
     * up→left, and each release code follows its direction. Rotate, grab and unknown codes pass
     * through unchanged. A null operation throws only in that camera position.
     */
    private String convertOperation(String originOperation) {
        // 摄像头位置为 CAMERA_SLAVE 时，方向操作需要转换
        if (XHLiveManager.sharedManager()
            .getCameraPosition() == XHLiveManager.CAMERA_SLAVE) {
            if (originOperation.equals(PLAYER_OPERATION_LEFT)) {
                return PLAYER_OPERATION_DOWN;
            } else if (originOperation.equals(PLAYER_OPERATION_LEFT_RELEASE)) {
                return PLAYER_OPERATION_DOWN_RELEASE;
            } else if (originOperation.equals(PLAYER_OPERATION_DOWN)) {
                return PLAYER_OPERATION_RIGHT;
            } else if (originOperation.equals(PLAYER_OPERATION_DOWN_RELEASE)) {
                return PLAYER_OPERATION_RIGHT_RELEASE;
            }else if (originOperation.equals(PLAYER_OPERATION_RIGHT)) {
                return PLAYER_OPERATION_UP;
            } else if (originOperation.equals(PLAYER_OPERATION_RIGHT_RELEASE)) {
                return PLAYER_OPERATION_UP_RELEASE;
            }else if (originOperation.equals(PLAYER_OPERATION_UP)) {
                return PLAYER_OPERATION_LEFT;
            } else if (originOperation.equals(PLAYER_OPERATION_UP_RELEASE)) {
                return PLAYER_OPERATION_LEFT_RELEASE;
            }
        }
        return originOperation;
    }

    /**
     * Does nothing before the first connect; otherwise it stops the current connection and keeps
     * the WebsocketManager object.
     */
    public void close() {
        if (wsManager == null) {
            return;
        }
        wsManager.stopConnect();
    }

    /**
     * Preconditions checked in order: a non-null listener, setManagerListener already called, and
     * init already run. Each failure throws NullPointerException before any field changes.
     */
    public void connect(String wsURL, PlayerConnectionListener playerConnectionListener) {
        if (playerConnectionListener == null) {
            throw new NullPointerException("playerConnectionListener is null");
        }
        if (managerListener == null) {
            throw new NullPointerException("managerListener is null");
        }
        if (mContext == null) {
            throw new NullPointerException("PlayerManager not init");
        }
        this.wsURL = wsURL;
        this.playerConnectionListener = playerConnectionListener;

        // Stops any earlier connection first, so only one websocket feeds playerWebsocketListener.
        if (wsManager != null) {
            wsManager.stopConnect();
            wsManager = null;
        }
        // OkHttp sends a websocket ping every 15 seconds; reconnecting is requested through
        // needReconnect.
        wsManager = new WebsocketManager.Builder(mContext).client(
            new OkHttpClient().newBuilder()
                .pingInterval(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build())
            .needReconnect(true)
            .wsUrl(wsURL)
            .build();
        // Attached before startConnect so events from the new connection route through this class.
        wsManager.setPlayerWebsocketListener(playerWebsocketListener);
        wsManager.startConnect();
    }

    public void insertCoins() {
        try {
            JSONObject message = MessageHelper.GenerateInsertCoinsMessage();

            // The id is recorded before sending so onMessage can match the reply. It is recorded
            // even if sendMessage drops the message while disconnected.
            insertCoinsMessageId = message.getString("id");

            sendMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as insertCoins(), with out_trade_no carried in params.
     */
    public void insertCoins(String out_trade_no) {
        try {
            JSONObject message = MessageHelper.GenerateInsertCoinsWithOutTradeNoMessage(
                out_trade_no);

            insertCoinsMessageId = message.getString("id");

            sendMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isConnected() {
        return wsManager != null && wsManager.isConnected();
    }

    public boolean isPlaying() {
        return gameStatus == GAME_STATUS_PLAYING;
    }

    /**
     * Failure versus success depends only on whether an "errcode" key is present alongside "id".
     */
    private boolean isFailureResponseMessage(JSONObject jsonObject) {
        return isResponseMessage(jsonObject) && jsonObject.has("errcode");
    }

    private boolean isMethodMessage(JSONObject jsonObject) {
        return jsonObject.has("method");
    }

    /**
     * onMessage tests isMethodMessage first, so a message with both "method" and "id" is handled
     * as a pushed method message, not a reply.
     */
    private boolean isResponseMessage(JSONObject jsonObject) {
        return jsonObject.has("id");
    }

    private boolean isSuccessResponseMessage(JSONObject jsonObject) {
        return isResponseMessage(jsonObject) && !jsonObject.has("errcode");
    }

    /**
     * Returns null for null input or unparsable text; onMessage then ignores the message.
     */
    private JSONObject jsonDecode(String jsonString) {
        if (jsonString != null) {
            try {
                return new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private void logDebug(String msg) {
        if (!isLogEnable) {
            return;
        }
        Log.d("[DEV]PlayerManager", msg);
    }

    /**
     * Only in queue mode; the reply arrives through cancelQueueResult.
     */
    public void cancelQueue() {
        if (!isQueueEnable) {
            return;
        }
        try {
            JSONObject message = MessageHelper.GenerateCancelQueueMessage();
            cancelQueueMessageId = message.getString("id");

            sendMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns socket events and incoming JSON into PlayerConnectionListener and
     * PlayerManagerListener calls.
     */
    private PlayerWebsocketListener playerWebsocketListener = new PlayerWebsocketListener() {
        @Override
        public void onClosed(int code, String reason) {
            logDebug("PlayerManager-----onClosed");
            synchronized (mObj) {
                // Only the first close or failure notification of a connection reaches
                // websocketClosed.
                if (managerListener != null && !websocketClosedSended) {
                    websocketClosedSended = true;
                    managerListener.websocketClosed();
                }
            }
        }

        @Override
        public void onClosing(int code, String reason) {
            logDebug("PlayerManager-----onClosing");

        }

        @Override
        public void onFailure(Throwable t, Response response) {
            logDebug("PlayerManager-----onFailure:" + t.toString());
            if (response != null) {
                logDebug("PlayerManager-----response:" + response.toString());
            }
            synchronized (mObj) {
                if (managerListener != null && !websocketClosedSended) {
                    websocketClosedSended = true;
                    managerListener.websocketClosed();
                }
            }
            // After notifying, it clears game state and pending ids and stops the socket.
            if (playerConnectionListener != null) {
                playerConnectionListener.onFailure(t);
            }
            resetGameStatus();
            wsManager.stopConnect();
        }

        @Override
        public void onMessage(String text) {
            logDebug("PlayerManager-----onMessage string" + text);
            JSONObject jsonObject = jsonDecode(text);
            try {
                if (jsonObject != null) {
                    if (isMethodMessage((jsonObject))) {
                        String method = jsonObject.getString("method");

                        // managerListener is called without a null check; connect refuses to start
                        // unless it was set.
                        if (method.equals("room_ready")) {
                            JSONObject paramsJsonObject = jsonObject.getJSONObject("params");
                            managerListener.roomReady(paramsJsonObject);

                            // Without queueing, the coin insert follows room_ready at once; in
                            // queue mode the caller decides when to play.
                            if (!isQueueEnable) {
                                insertCoins();
                            }
                        } else if (method.equals("game_reconnect")) {
                            // The server reports a game still running for this player, so status
                            // becomes playing without a coin insert.
                            gameStatus = GAME_STATUS_PLAYING;

                            JSONObject paramsJsonObject = jsonObject.getJSONObject("params");
                            managerListener.gameReconnect(paramsJsonObject);
                        } else if (method.equals("room_error")) {
                            managerListener.roomError(
                                jsonObject.getInt("errcode"),
                                jsonObject.getString("errmsg")
                            );
                        } else if (method.equals("game_result")) {
                            JSONObject paramsJsonObject = jsonObject.getJSONObject("params");
                            // Only 1 counts as a catch; 0 or any other value gives false.
                            boolean is_catch = paramsJsonObject.getInt("is_catch") == 1;

                            int game_session_id = paramsJsonObject.getInt("game_session_id");

                            managerListener.receiveGameResult(is_catch, game_session_id);

                            // END is short-lived: resetGameStatus below sets the status back to
                            // FREE before this handler returns.
                            gameStatus = GAME_STATUS_END;
                            if (!isQueueEnable) {
                                wsManager.stopConnect();//非排队模式下游戏结束后，关闭链接
                            }
                            resetGameStatus();
                        } else if (method.equals("room_queue_status")) {
                            JSONObject paramsJsonObject = jsonObject.getJSONObject("params");

                            int queue_no = paramsJsonObject.getInt("queue_no");
                            int position = paramsJsonObject.getInt("position");

                            managerListener.roomQueueStatus(queue_no, position);
                        } else if (method.equals("game_ready")) {
                            JSONObject paramsJsonObject = jsonObject.getJSONObject("params");
                            int time_left = paramsJsonObject.getInt("time_left");

                            managerListener.gameReady(time_left);
                        } else if (method.equals("room_queue_kick_off")) {
                            managerListener.roomQueueKickOff();
                        }
                    } else if (isResponseMessage(jsonObject)) {
                        // getString coerces a numeric id to text, e.g. 7 becomes "7", so it still
                        // matches the stored string.
                        String id = jsonObject.getString("id");

                        // Routes the reply to the pending request with this id; a reply that
                        // matches none is dropped.
                        if (id.equals(insertCoinsMessageId)) {
                            boolean result = false;
                            JSONObject dataJsonObject = null;
                            int errcode = 0;
                            String errmsg = "";

                            // Success means no errcode. A success reply must also carry a "data"
                            // object, or getJSONObject throws and no callback runs.
                            if (isSuccessResponseMessage(jsonObject)) {
                                result = true;
                                dataJsonObject = jsonObject.getJSONObject("data");

                                gameStatus = GAME_STATUS_PLAYING;
                            } else {
                                // A failure reply must carry both errcode and errmsg; if either is
                                // missing, the exception is only printed.
                                errcode = jsonObject.getInt("errcode");
                                errmsg = jsonObject.getString("errmsg");
                            }

                            // On success errcode is 0 and errmsg is ""; on failure data is null.
                            managerListener.insertCoinResult(result, dataJsonObject, errcode,
                                errmsg);
                        } else if (id.equals(closeMessageId)) {
                            wsManager.stopConnect();
                        } else if (id.equals(startQueueMessageId)) {
                            boolean result = false;
                            int errcode = 0;
                            String errmsg = "";

                            if (isSuccessResponseMessage(jsonObject)) {
                                result = true;
                            } else {
                                errcode = jsonObject.getInt("errcode");
                                errmsg = jsonObject.getString("errmsg");
                            }

                            managerListener.startQueueResult(result, errcode, errmsg);
                        } else if (id.equals(cancelQueueMessageId)) {
                            boolean result = false;
                            int errcode = 0;
                            String errmsg = "";

                            if (isSuccessResponseMessage(jsonObject)) {
                                result = true;
                            } else {
                                errcode = jsonObject.getInt("errcode");
                                errmsg = jsonObject.getString("errmsg");
                            }

                            managerListener.cancelQueueResult(result, errcode, errmsg);
                        }
                    }
                }
            } catch (JSONException e) {
                // Any missing or mistyped field stops handling of that message with no listener
                // call.
                e.printStackTrace();
            }
        }

        @Override
        public void onMessage(ByteString bytes) {
            // Binary frames are only logged.
            logDebug("PlayerManager-----onMessage bytes");
        }

        @Override
        public void onOpen(Response response) {
            logDebug("PlayerManager-----onOpen");
            // Each new connection starts FREE with no pending ids, and the close notification is
            // re-armed.
            resetGameStatus();
            websocketClosedSended = false;
            if (playerConnectionListener != null) {
                playerConnectionListener.onSuccess();
            }
        }

        @Override
        public void onReconnect() {
            logDebug("PlayerManager-----onReconnect");
        }
    };

    /**
     * Also called after game_result and on failure, so replies to earlier requests no longer match
     * any id.
     */
    private void resetGameStatus() {
        gameStatus = GAME_STATUS_FREE;

        insertCoinsMessageId = "";
        closeMessageId = "";
        startQueueMessageId = "";
        cancelQueueMessageId = "";
    }

    /**
     * The direction is remapped for the camera position before sending; the message is silently
     * dropped when not connected.
     */
    public void sendOperation(String operation) {
        String curOperation = convertOperation(operation);
        try {
            sendMessage(MessageHelper.GenerateControlMessage(
                curOperation));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setDebug(boolean isDebug) {
        // Only stored; nothing here reads isDebug.
        PlayerManager.isDebug = isDebug;
    }

    public void setManagerListener(PlayerManagerListener managerListener) {
        this.managerListener = managerListener;
    }

    /**
     * Returns silently without a connection, so callers cannot tell the message was not sent.
     */
    private void sendMessage(JSONObject message) {
        if (wsManager == null || !wsManager.isConnected()) {
            return;
        }
        String text = message.toString();
        logDebug("sendMessage " + text);

        wsManager.sendMessage(text);
    }

    /**
     * Only in queue mode; the reply arrives through startQueueResult.
     */
    public void startQueue() {
        if (!isQueueEnable) {
            return;
        }
        try {
            JSONObject message = MessageHelper.GenerateStartQueueMessage();
            startQueueMessageId = message.getString("id");

            sendMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
