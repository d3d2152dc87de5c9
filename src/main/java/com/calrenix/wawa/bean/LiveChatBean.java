/*
 * Holds one chat line in a live room: who sent it, their nickname, the text, and a type int whose
 * named values are NORMAL, SYSTEM and GIFT.
 */
package com.calrenix.wawa.bean;

public class LiveChatBean {
    public final static int NORMAL = 0; //常规消息： 聊天消息
    public final static int SYSTEM = 1; //系统消息
    public final static int GIFT = 2; //礼物赠送消息


    private String id;//用户id
    private String user_nicename;//用户昵称
    private String content;//内容
    /**
     * A plain int with no check, so values other than 0, 1 and 2 are stored as given.
     */
    private int type;//消息类型

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }


}
