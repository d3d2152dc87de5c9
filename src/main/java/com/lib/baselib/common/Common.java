/*
 * Holds app-wide static state and broadcast message constants. The flags and topAct are public and
 * mutable, so any code can read or change them directly, and nothing here synchronises those
 * changes. The message counters without a value read 0 until some other code assigns them.
 */
package com.lib.baselib.common;

import android.app.Activity;

public class Common {

    /**
     * 当前App top activity是否处于foreground
     */
    public static boolean isAppForeground = false;
    /**
     * Holds a strong static reference to an Activity, which stays reachable until this field is
     * overwritten or cleared.
     */
    public static Activity topAct;
    public static boolean isMsgBg= true;
    /**
     * app渠道号
     */
    public static String APPCHANNEL = "";

    /**
     * 在线消息
     */
    public static int ONLINE_MSG;
    /**
     * 离线消息
     */
    public static int OFFLINE_MSG;
    /**
     * 通知消息
     */
    public static int NOTIFICATION_MSG;
    /**
     * 其他消息
     */
    public static int OTHER_MSG;
    /**
     * 在线消息反馈
     */
    public static int ONLINE_FEEDBACK;
    /**
     * 离线消息反馈
     */
    public static int OFFLINE_FEEDBACK;


    /**
     * Both prize type constants below are 5, so a type number of 5 alone does not say whether it
     * is the index kind or the room kind.
     */
    public static final String BROADCAST_MSG_INDEX = "index";
    public static final String BROADCAST_MSG_ROOM = "room";
    /**
     * 首页推送消息类型
     */
    public static final int BROADCAST_MSG_TYPE_INDEX_PRIZE = 5;
    /**
     * 房间推送消息类型
     */
    public static final int BROADCAST_MSG_TYPE_ROOM_PRIZE = 5;
    /**
     * 房间文字消息
     */
    public static final int BROADCAST_MSG_TYPE_ROOM_TEXT = 1;
    /**
     * 房间特效消息
     */
    public static final int BROADCAST_MSG_TYPE_ROOM_EFFECT = 6;
    /**
     * 房间弹幕消息
     */
    public static final int BROADCAST_MSG_TYPE_ROOM_DANMU = 7;
}
