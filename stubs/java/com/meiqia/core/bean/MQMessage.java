// Stand-in for Meiqia MQMessage (not served; not rebuilt here): a stored chat message.
package com.meiqia.core.bean;

public class MQMessage {

    private String content_type;
    private String type;
    private String from_type;
    private String content;

    public String getContent_type() {
        return content_type;
    }

    public String getType() {
        return type;
    }

    public String getFrom_type() {
        return from_type;
    }

    public String getContent() {
        return content;
    }
}
