/*
 * Marquee notice reply that reuses SendGroupMessage.MsgBody for its message bodies, along with a
 * group id and a time.
 */
package com.pridatra.wawajisdk.source.control.message;

import java.util.ArrayList;
import java.util.List;

public class OnMarqueeMsgNotify extends ResponseMessage {
    public static final String METHOD = "on_marquee_msg_notify";
    public Params params;

    public static class Params {
        @com.alibaba.fastjson.annotation.JSONField(name = "group_id")
        public int groupId;
        @com.alibaba.fastjson.annotation.JSONField(name = "msg_time")
        public int msgTime;
        @com.alibaba.fastjson.annotation.JSONField(name = "msg_body")
        public List<SendGroupMessage.MsgBody> msgBody = new ArrayList<>();

        public List<SendGroupMessage.MsgBody> getMsgBody() {
            return msgBody;
        }

        /**
         * Replaces the list reference as given, without copying it.
         */
        public void setMsgBody(List<SendGroupMessage.MsgBody> msgBody) {
            this.msgBody = msgBody;
        }
    }

}
