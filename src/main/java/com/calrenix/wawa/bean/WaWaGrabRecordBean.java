/*
 * Holds three strings, each stored and returned unchanged by its getter and setter; nothing checks
 * them, so null or empty values pass through.
 */
package com.calrenix.wawa.bean;

/**
 * 最近抓中记录。
 */
public class WaWaGrabRecordBean {

    private String avatar_thumb;
    private String user_nicename;
    /**
     * datetime is kept as text; this class neither parses nor formats it.
     */
    private String datetime;

    public String getAvatar_thumb() {
        return avatar_thumb;
    }

    public void setAvatar_thumb(String avatar_thumb) {
        this.avatar_thumb = avatar_thumb;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
