/*
 * Text message event. The constructor sets only content, so type stays null and templateId 0 until
 * assigned.
 */
package com.calrenix.wawa.event;

/**
 * 发送输入框消息的事件
 */
public class SendInputMessageEvent {
    /**
     * Type values are strings from 1 to 5, compared as strings, not ints.
     */
    public final static String MSG_TYPE_TEXT = "1";//文字
    public final static String MSG_TYPE_AUDIO = "2";//音频
    public final static String MSG_TYPE_VIDEO = "3";//视频
    public final static String MSG_TYPE_FACE = "4";//脸
    public final static String MSG_TYPE_ANIM = "5";//动画表情

    public final static String MSG_TEXT = "MSG_TEXT";//发表的文字
    public final static String MSG_TEMPLATE = "MSG_TEMPLATE";//保存的模板


    public String type;
    public String content;

    public SendInputMessageEvent(String content) {
        this.content = content;
    }

    public int templateId;
}
