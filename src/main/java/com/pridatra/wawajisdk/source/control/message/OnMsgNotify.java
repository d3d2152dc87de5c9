/*
 * Chat notice reply: a list of message bodies in the same MsgBody shape that SendGroupMessage
 * sends, plus the sender's id, type, nickname, avatar and rank fields, all keyed in snake_case.
 * The class does not set method itself; the METHOD constant only holds the expected name.
 */
package com.pridatra.wawajisdk.source.control.message;

import java.util.ArrayList;
import java.util.List;

public class OnMsgNotify extends ResponseMessage {
    public static final String METHOD = "on_msg_notify";
    public Params params;

    public static class Params {
        @com.alibaba.fastjson.annotation.JSONField(name = "group_id")
        public int groupId;
        @com.alibaba.fastjson.annotation.JSONField(name = "msg_time")
        public int msgTime;
        /**
         * Initialised to an empty list, so a notice without msg_body still yields a non-null list.
         * An explicit null in the input or in setMsgBody replaces it.
         */
        @com.alibaba.fastjson.annotation.JSONField(name = "msg_body")
        public List<SendGroupMessage.MsgBody> msgBody = new ArrayList<>();
        /**
         * The sender fields are plain values, and any absent integer among them reads as 0.
         */
        @com.alibaba.fastjson.annotation.JSONField(name = "from_user_id")
        public int fromUserId;
        @com.alibaba.fastjson.annotation.JSONField(name = "from_user_type")
        public int fromUserType;
        @com.alibaba.fastjson.annotation.JSONField(name = "from_user_nickname")
        public String fromUserNickname;
        @com.alibaba.fastjson.annotation.JSONField(name = "from_user_avatar")
        public String fromUserAvatar;
        @com.alibaba.fastjson.annotation.JSONField(name = "noble_level")
        public int nobleLevel;
        @com.alibaba.fastjson.annotation.JSONField(name = "noble_icon")
        public String nobleIcon;
        @com.alibaba.fastjson.annotation.JSONField(name = "honorary_title_icon")
        public String honoraryTitleIcon;
        @com.alibaba.fastjson.annotation.JSONField(name = "honorary_title")
        public String honoraryTitle;

        /**
         * No annotation, so the JSON key is insider.
         */
        public int insider;

        public List<SendGroupMessage.MsgBody> getMsgBody() {
            return msgBody;
        }

        /**
         * Stores the given list reference itself.
         */
        public void setMsgBody(List<SendGroupMessage.MsgBody> msgBody) {
            this.msgBody = msgBody;
        }
    }

}
