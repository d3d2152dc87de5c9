/*
 * Callbacks that SocketHandler invokes for connection state, chat, room entry and exit, danmu,
 * live end, and the shangji and xiaji messages.
 */
package com.calrenix.wawa.socket;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.bean.DanMuBean;
import com.calrenix.wawa.bean.LiveChatBean;
import com.calrenix.wawa.bean.UserBean;

/**
 * 回调接口
 */

public interface SocketMsgListener {

    void onConnect(boolean connected);

    void onReConnect();

    void onChat(LiveChatBean chatBean);

    void onEnterRoom(UserBean bean);

    void onLeaveRoom(UserBean bean);

    void onXJ(JSONObject obj);

    void onSJ(JSONObject obj);

    void onLiveEnd();

    void onDanmu(DanMuBean danMuBean);

}
