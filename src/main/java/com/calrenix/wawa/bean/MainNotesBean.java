/*
 * Carries one note entry from JSON: the sender's id, nickname, avatar and noble and honorary
 * icons, the room it came from, and a list of timed messages. Each message body may hold a gif
 * address, text, an mp3 address and a duration.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@SuppressWarnings("unused")
public class MainNotesBean {

    @JSONField(name = "chatroom")
    public String chatroom;

    public static class MsgBody {
        @JSONField(name = "timestamp")
        public long timestamp;
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "body")
        public MsgContent body;
    }

    public static class MsgContent {
        @JSONField(name = "gif_url")
        public String gifUrl;
        public String text;
        @JSONField(name = "mp3_url")
        public String mp3Url;
        public int duration;
    }

    @JSONField(name = "msg_list")
    public List<MsgBody> msgList;

    @JSONField(name = "noble_icon")
    public String nobleIcon;

    @JSONField(name = "user_nickname")
    public String userNickname;

    /**
     * Has no JSONField, so it starts false and changes only if the JSON happens to carry a key
     * named isFirst.
     */
    public boolean isFirst = false;

    @JSONField(name = "force_display")
    public int forceDisplay;

    @JSONField(name = "room_id")
    public int roomId;

    @JSONField(name = "online_room_id")
    public int onlineRoomId;

    @JSONField(name = "noble_level")
    public int nobleLevel;

    @JSONField(name = "user_id")
    public int userId;

    /**
     * The honorary icon arrives as a plain string here, unlike the HonoraryTitle object used by
     * the room beans.
     */
    @JSONField(name = "honorary_title_icon")
    public String honorary_title_icon;

    public String machine;

    @JSONField(name = "user_avatar")
    public String userAvatar;

    @JSONField(name = "instant_message")
    public int instantMessage;

    @JSONField(name = "room_title")
    public String roomTitle;

    @JSONField(name = "msg_time")
    public String msgTime;

    /**
     * Read as a plain string, unlike LiveRoomBean's honorary_title, which is an object with an
     * icon field.
     */
    @JSONField(name = "honorary_title")
    public String honoraryTitle;
}
