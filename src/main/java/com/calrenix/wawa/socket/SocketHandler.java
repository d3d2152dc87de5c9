/*
 * Turns socket messages posted to this Handler into SocketMsgListener calls. A message with what 0
 * carries a boolean connection state for onConnect. A message with what 1 carries a raw JSON
 * string, which processBroadcast parses into a ReceiveSocketBean and routes by the _method_ value
 * of its msg object to the chat, enter, leave, danmu, live end, shangji and xiaji callbacks. A
 * message that arrives before setSocketMsgListener has set a listener is dropped.
 */
package com.calrenix.wawa.socket;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.DanMuBean;
import com.calrenix.wawa.bean.LiveChatBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;

/**
 * 处理接收到的消息
 */

public class SocketHandler extends Handler {

    private SocketMsgListener mListener;
    /**
     * The last accepted text and its arrival time, used to drop repeats within one second.
     */
    private String mLastMsg;
    private long mLastTime;

    @Override
    public void handleMessage(Message msg) {
        // Any other what value, and any message while no listener is set, is ignored.
        if (mListener != null) {
            switch (msg.what) {
                case 0:
                    mListener.onConnect((boolean) msg.obj);
                    break;
                case 1:
                    processBroadcast((String) msg.obj);
                    break;
            }
        }
    }

    public void setSocketMsgListener(SocketMsgListener socketMsgListener) {
        mListener = socketMsgListener;
    }

    private void processBroadcast(String accept) {
        long currentTime = System.currentTimeMillis();
        // 一秒内重复的消息忽略
        if (currentTime - mLastTime < 1000 && accept != null && accept.equals(mLastMsg)) {
            return;
        }
        // Only accepted messages move mLastTime. Example: the same text at 1000, 1800 and 2600 ms
        // passes, is dropped, then passes, so a steady repeat every 800 ms gets through every
        // other time.
        mLastTime = currentTime;
        mLastMsg = accept;
        L.e("收到socket--->" + accept);
        ReceiveSocketBean bean = JSON.parseObject(accept, ReceiveSocketBean.class);
        JSONObject msgJsonObject = bean.getMsg();
        // An unknown _method_ matches no case and triggers no callback.
        switch (msgJsonObject.getString("_method_")) {
            case "SendMsg"://聊天信息
                String type = msgJsonObject.getString("msgtype");
                if ("2".equals(type)) {//聊天消息
                    String retcode = bean.getRetcode();
                    if ("409002".equals(retcode)) {//被禁言
                        ToastUtil.show(WordUtil.getString(R.string.you_are_shut));
                        return;
                    }
                    // The chat row takes uid, uname and ct straight from the message.
                    LiveChatBean chatBean = new LiveChatBean();
                    chatBean.setId(msgJsonObject.getString("uid"));
                    chatBean.setUser_nicename(msgJsonObject.getString("uname"));
                    chatBean.setContent(msgJsonObject.getString("ct"));
                    mListener.onChat(chatBean);
                } else if ("0".equals(type)) {//有人进入房间
                    // For type 0 the ct field is itself a JSON string; after mapping, its uid is
                    // copied into the user id explicitly.
                    JSONObject obj = JSON.parseObject(msgJsonObject.getString("ct"));
                    UserBean u = JSON.toJavaObject(obj, UserBean.class);
                    u.setId(obj.getString("uid"));
                    mListener.onEnterRoom(u);
                }
                break;
            case "SendBarrage"://收到弹幕
                DanMuBean danMuBean = new DanMuBean();
                danMuBean.setAction(msgJsonObject.getIntValue("action"));
                danMuBean.setUid(msgJsonObject.getString("uid"));
                danMuBean.setUhead(msgJsonObject.getString("uhead"));
                danMuBean.setUname(msgJsonObject.getString("uname"));
                mListener.onDanmu(danMuBean);
                break;
            case "SystemNot"://系统消息
                systemChatMessage(msgJsonObject.getString("ct"));
                break;
            case "disconnect"://离开房间
                // Uses the same nested ct parsing as an enter message.
                JSONObject leaveObj = JSON.parseObject(msgJsonObject.getString("ct"));
                UserBean leaveUser = JSON.toJavaObject(leaveObj, UserBean.class);
                leaveUser.setId(leaveObj.getString("uid"));
                mListener.onLeaveRoom(leaveUser);
                break;
            case "StartEndLive"://结束直播
                mListener.onLiveEnd();
                break;
            case "shangji"://上机回调
                // shangji and xiaji pass the raw msg object on without parsing it.
                mListener.onSJ(msgJsonObject);
                break;
            case "xiaji"://下机通知
                mListener.onXJ(msgJsonObject);
                break;
        }
    }

    /**
     * 系统消息
     */
    private LiveChatBean systemChatMessage(String content) {
        // Type 1 marks the row as a system message, and it goes out through onChat, the same path
        // as user chat.
        LiveChatBean m = new LiveChatBean();
        m.setContent(content);
        m.setType(1);
        mListener.onChat(m);
        return m;
    }
}
