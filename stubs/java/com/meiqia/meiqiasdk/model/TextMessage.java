// Stand-in for Meiqia UI TextMessage (not served; not rebuilt here): a text message typed in the chat screen.
package com.meiqia.meiqiasdk.model;

public class TextMessage extends BaseMessage {

    private final String content;

    public TextMessage(String content) {
        this.content = content;
    }
}
