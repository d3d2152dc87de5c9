/*
 * Plain data holder for one message: content plus the sender fields uid, uname and uhead, and an
 * int action; accessors only, with no logic.
 */
package com.calrenix.wawa.bean;

/*
 * 类简介:弹幕实体类
 */
public class DanMuBean {
    private String uid;
    private String uname;
    private String content;
    private String uhead;
    /**
     * Primitive int, so an unset action reads as 0.
     */
    private int action;

    public int getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public String getUhead() {
        return uhead;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
