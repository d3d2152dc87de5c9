/*
 * Builds a send_group_message request whose params hold a one-element msg_body list carrying a
 * template id. The constructor nests a MsgContent inside a MsgBody and adds that body to Params,
 * and fastjson maps the annotated fields to their snake_case keys.
 */
package com.pridatra.wawajisdk.source.control.message;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class SendGroupTemplateMessage extends Message {

    public static final String METHOD = "send_group_message";
    /**
     * Set only by the constructor; holds the body list sent under params.
     */
    public Params params;

    public SendGroupTemplateMessage(int templateId) {
        method = METHOD;
        params = new Params();
        MsgContent msgContent = new MsgContent(templateId);
        MsgBody msgBody = new MsgBody(msgContent);
        // The list starts empty, so after this add it holds exactly one body.
        params.msgBody.add(msgBody);
    }

    public class Params {
        @JSONField(name="msg_body")
        public List<MsgBody> msgBody = new ArrayList<>();
    }

    public static class MsgBody {
        /**
         * Both constructors leave this null; nothing here assigns it.
         */
        @JSONField(name="group_msg_type")
        public String groupMsgType;
        @JSONField(name="msg_type")
        public String msgType;

        public MsgContent getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(MsgContent msgContent) {
            this.msgContent = msgContent;
        }

        @JSONField(name="msg_content")
        public MsgContent msgContent;

        public MsgBody() {
        }

        public MsgBody(MsgContent msgContent) {
            msgType = "TEMPLATE";
            this.msgContent = msgContent;
        }
    }

    public static class MsgContent {
        public int template_id;

        public MsgContent(){};

        public MsgContent(int templateId) {
            template_id = templateId;
        }
    }


}
