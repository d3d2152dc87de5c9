/*
 * Holds three strings, each stored and returned unchanged by its getter and setter; null or empty
 * values pass through as given.
 */
package com.calrenix.wawa.bean;

/**
 * 抓娃娃达人。
 */
public class WaWaDaRenBean {

    private String avatar_thumb;
    private String user_nicename;
    /**
     * nums stays a String; anything comparing counts must parse it.
     */
    private String nums;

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

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }
}
