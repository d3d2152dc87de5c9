package com.pridatra.wawajisdk.source.control.listener;

import com.alibaba.fastjson.JSONObject;
import com.pridatra.wawajisdk.source.control.message.GameLockCountDownRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockEndRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockStartRespBean;
import com.pridatra.wawajisdk.source.control.message.OnGameCountdown;
import com.pridatra.wawajisdk.source.control.message.OnGameOver;
import com.pridatra.wawajisdk.source.control.message.OnGameReconnect;
import com.pridatra.wawajisdk.source.control.message.OnGameStart;
import com.pridatra.wawajisdk.source.control.message.OnLiveStreamChanged;
import com.pridatra.wawajisdk.source.control.message.OnMarqueeMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnRoomQueueStatus;
import com.pridatra.wawajisdk.source.control.message.OnRoomUserAmountChanged;

/**
 * 游戏状态回调
 * 复杂字段未提供过多信息 只提供了原始返回内容 上层可自行提取数据
 */
public interface PlayerManagerListener {


    /**
     * 观众数量变化回调
     * 定时发回
     * {
     * "action" : "on_room_user_amount_change", //回调action
     * "params" : { "user_amount" : 1234 }  //观众数量
     * }
     *
     * @param onRoomUserAmountChanged
     */
    void onRoomUserAmountChanged(OnRoomUserAmountChanged onRoomUserAmountChanged);

    /**
     * 进入游戏准备阶段
     * {
     * "action" : "pre_start_game",
     * "params" : { "status" : "ready" } //准备状态
     * }
     *
     * @param status
     */
    void onGameReady(int status);

    /**
     * websocket退出通知
     * 当websocket退出时回调
     */
    void onRoomKickOff();

    /**
     * 观看直播间不满足条件
     * 当用户尝试观看通知中的直播间,但条件不满足被拒绝时返回
     * {"action": "on_room_watch_limit", "params": {}} }
     *
     * @param onRoomWatchLimit
     */
    void onRoomWatchLimit(JSONObject onRoomWatchLimit);

    /**
     * 观看直播间通知
     *
     * @param onRoomWatchNotify
     */
    void onRoomWatchNotify(JSONObject onRoomWatchNotify);

    /**
     * 直播开始
     * 返回直播间直播类型,连接地址等信息
     *
     * @param onLiveStreamChanged
     */
    void onLiveStreamChanged(OnLiveStreamChanged onLiveStreamChanged);

    /**
     * 维护中,设备返回维护中
     *
     * @param onMachineInMaintenance
     */
    void onMachineInMaintenance(JSONObject onMachineInMaintenance);

    /**
     * 排队，自动开始游戏
     *
     * @param onAutoQueueStart
     */
    void onAutoQueueStart(JSONObject onAutoQueueStart);


    /**
     * Own-game start and over come as raw JSON, separate from the typed onGameStart and onGameOver
     * callbacks.
     */
    void onOwnGameStart(JSONObject onOwnGameStart);

    void onOwnGameOver(JSONObject onOwnGameOver);

    /**
     * 调查排队位置
     * {
     * "action": "on_room_queue_status",
     * "params": [1,2,... //接入排队的用户编号 ]
     * }
     *
     * @param onRoomQueueStatus
     */
    void onRoomQueueStatus(OnRoomQueueStatus onRoomQueueStatus);

    /**
     * 房间游戏准备消息
     * {
     * "action": "pre_start_game",
     * "params": {"room_id": 14775}
     * }
     *
     * @param onPreStartGame
     */
    void onPreStartGame(JSONObject onPreStartGame);

    /**
     * 房间游戏开始
     * {"action": "on_game_start",
     * "params": {"room_id": 14775,
     * "user_id": 123456,
     * "mode": "c",   //游戏模式，c 普通模式，v 闯关模式
     * "avatar": "http: //www.example.com/001.jpg",
     * "avatar_thumb": "http: //www.example.com/001.jpg_thumb",
     * "user_name": "Uncle Bob",
     * }
     * }
     *
     * @param onGameStart
     */
    void onGameStart(OnGameStart onGameStart);

    /**
     * 房间游戏结束
     * {
     * "action": "on_game_over",
     * "params": {
     * "room_id": 14775,
     * "user_id": 123456,
     * "avatar": "http: //www.example.com/001.jpg",
     * "avatar_thumb": "http: //www.example.com/001.jpg_thumb",
     * "user_name": "Uncle Bob",
     * }
     * }
     *
     * @param onGameOver
     */
    void onGameOver(OnGameOver onGameOver);

    /**
     * 游戏重新连接
     *
     * @param onGameReconnect
     */
    void onGameReconnect(OnGameReconnect onGameReconnect);

    /**
     * 房间消息通知
     * {
     * "action":"on_im_msg_notify",
     * "params":{
     * "msg_type": "system",    //消息类型：user 用户自定义消息，system 系统消息，event 用户加入与下机等事件。
     * "room_id": 1,
     * "content": "user_id": 1,  //根据 msg_type 内容格式不同。 ex:……
     * }
     * }
     *
     * @param onIMNotify
     */
    void onIMNotify(OnMsgNotify onIMNotify);

    /**
     * Queue kick-off carries no payload, like onRoomKickOff.
     */
    void onRoomQueueKickOff();


    /**
     * From here to onAppNotification every event passes raw JSON, so field names are known only
     * from the server payload.
     */
    void onActivityPopup(JSONObject onActivityPopup);

    void onAppAction(JSONObject onAppAction);

    //按键映射通知
    void onRoomStatusChanged(JSONObject onRoomStatusChanged);

    void onAppChargeActivity(JSONObject onAppChargeActivity);

    void onAppCallRate(JSONObject onAppCallRate);

    void onNotification(JSONObject onNotification);

    /**
     * Game card events arrive as three separate callbacks for start, end and data.
     */
    void onGameCardStart(JSONObject onGameCardStart);

    void onGameCardEnd(JSONObject onGameCardEnd);

    void onGameCardData(JSONObject onGameCardData);

    void onPlaying(JSONObject onPlaying);

    void onAppNotification(JSONObject onAppNotification);

    /**
     * Receives only the inner Params of OnGameCountdown, not the whole message.
     */
    void onGameCountdown(OnGameCountdown.Params gameCountdown);
    void joinRoomSuccess();
    /**
     * The module is an int here, while XHLiveJoinRoomListener.onError reports it as a string.
     */
    void joinRoomError(int module, String msg);
    /**
     * Room lock callbacks match on_lock_start, on_lock_countdown and on_lock_end; start and end
     * carry start_time and end_time, the countdown carries time_left.
     */
    void onGameLockStart(GameLockStartRespBean gameLockStartRespBean);
    void onGameLockCountDowned(GameLockCountDownRespBean gameLockCountDownRespBean);
    void onGameLockEnd(GameLockEndRespBean gameLockEndRespBean);
    void onMarqueeMsgNotify(OnMarqueeMsgNotify onMarqueeMsgNotify);
    /**
     * Socket closure, disconnect with a reason and connection errors with a throwable are reported
     * through separate callbacks.
     */
    void websocketClosed();
    /**
     * Carries no payload; it only signals that the connection is up.
     */
    void onConnect();
    void onDisconnect(String reason);
    void onConnectError(Throwable paramThrowable);
}
