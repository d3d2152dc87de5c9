/*
 * Stores one flat record of fifteen String fields, each with a getter and setter placed
 * alphabetically. No value is parsed, checked or derived, so a field stays null until its setter
 * runs, and statusWord is stored independently of status rather than computed from it.
 */
package com.calrenix.wawa.bean;

public class FeedBackRecordBean {

    private String id;
    private String uid;
    private String addtime;
    private String title;
    private String content;
    private String thumb;
    private String model;
    private String uptime;
    private String version;
    /**
     * Only an identifier held as text; unlike FeedbackDetailBean, no nested record object is kept
     * here.
     */
    private String toyrecord_id;
    private String statusWord;
    private String status;
    /**
     * Kept as a String, so testing for a nonzero count takes a parse: Integer.parseInt("0") gives
     * 0, while null or empty text throws NumberFormatException.
     */
    private String unread_amount;
    private String reply_time;
    /**
     * A separate field from addtime and uptime; setting one leaves the others unchanged.
     */
    private String datetime;

    public String getAddtime() {
        return addtime;
    }

    public String getContent() {
        return content;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getReply_time() {
        return reply_time;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusWord() {
        return statusWord;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getToyrecord_id() {
        return toyrecord_id;
    }

    public String getUid() {
        return uid;
    }

    public String getUnread_amount() {
        return unread_amount;
    }

    public String getUptime() {
        return uptime;
    }

    public String getVersion() {
        return version;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setReply_time(String reply_time) {
        this.reply_time = reply_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToyrecord_id(String toyrecord_id) {
        this.toyrecord_id = toyrecord_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnread_amount(String unread_amount) {
        this.unread_amount = unread_amount;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
