/*
 * Builds the send_group_message request with one text body, and defines the MsgBody and MsgContent
 * shapes that the notice replies also parse.
 */
package com.pridatra.wawajisdk.source.control.message;

import java.util.ArrayList;
import java.util.List;

public class SendGroupMessage extends Message {
    public static final String METHOD = "send_group_message";

    public Params params;

    /**
     * An inner class whose msgBody list starts empty, so the constructor can add to it straight
     * away.
     */
    public class Params {
        @com.alibaba.fastjson.annotation.JSONField(name = "msg_body")
        public List<MsgBody> msgBody = new ArrayList<>();
    }

    /**
     * Wraps text in a MsgContent, then in a MsgBody typed TEXT_ELEM, and adds that one body to the
     * list. For input "hi" the params hold msg_body with one entry whose msg_content.text is "hi".
     */
    public SendGroupMessage(String text) {
        method = METHOD;
        params = new Params();
        MsgContent content = new MsgContent(text);
        MsgBody body = new MsgBody(content);
        params.msgBody.add(body);
    }

    public static class MsgContent {
        public String text;

        /**
         * The no-argument constructor lets fastjson create it while parsing.
         */
        public MsgContent() {
        }

        public MsgContent(String text) {
            this.text = text;
        }
    }

    /**
     * One message entry whose keys are msg_type, msg_content and group_msg_type.
     */
    public static class MsgBody {
        @com.alibaba.fastjson.annotation.JSONField(name = "msg_type")
        public String msgType;

        @com.alibaba.fastjson.annotation.JSONField(name = "msg_content")
        public MsgContent msgContent;

        @com.alibaba.fastjson.annotation.JSONField(name = "group_msg_type")
        public String groupMsgType;

        /**
         * Used while parsing; it leaves msgType null until the input fills it.
         */
        public MsgBody() {
        }

        public MsgContent getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(MsgContent msgContent) {
            this.msgContent = msgContent;
        }

        /**
         * Sets msgType to TEXT_ELEM and leaves groupMsgType null.
         */
        public MsgBody(MsgContent msgContent) {
            msgType = "TEXT_ELEM";
            this.msgContent = msgContent;
        }
    }

}
