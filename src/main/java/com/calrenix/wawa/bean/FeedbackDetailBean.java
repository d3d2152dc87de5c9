/*
 * Holds one detailed record: top-level scalar fields, one nested Toyrecord and a list of
 * CommentsBean entries, each reached through plain getters and setters. Several fields that
 * FeedBackRecordBean keeps as Strings are ints here (id, uid, addtime, uptime, status,
 * unread_amount, reply_time), so values cannot be moved between the two classes without
 * conversion. Nested objects and lists are stored by reference, and every object field is null
 * until set.
 */
package com.calrenix.wawa.bean;

import java.util.List;

public class FeedbackDetailBean {

    private int id;
    private int uid;
    /**
     * Unset int fields read as 0, so a record whose addtime was never set looks the same as one
     * whose addtime is 0.
     */
    private int addtime;
    private String title;
    private String content;
    private String thumb;
    private String model;
    private int uptime;
    private String version;
    /**
     * Stored beside the int status with no link between them; setStatus leaves statusWord
     * untouched.
     */
    private String statusWord;
    private int status;
    private int unread_amount;
    private int reply_time;
    private String datetime;
    /**
     * A single nested object, where FeedBackRecordBean holds only the toyrecord_id String; null if
     * never set.
     */
    private Toyrecord toyrecord;
    /**
     * Stored and returned by reference, so the list handed to setComments is the same object
     * getComments later returns, and changes to it are seen through both.
     */
    private List<CommentsBean> comments;

    public int getAddtime() {
        return addtime;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public String getDatetime() {
        return datetime;
    }

    public int getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public int getReply_time() {
        return reply_time;
    }

    public int getStatus() {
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

    public Toyrecord getToyrecord() {
        return toyrecord;
    }

    public int getUid() {
        return uid;
    }

    public int getUnread_amount() {
        return unread_amount;
    }

    public int getUptime() {
        return uptime;
    }

    public String getVersion() {
        return version;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setReply_time(int reply_time) {
        this.reply_time = reply_time;
    }

    public void setStatus(int status) {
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

    public void setToyrecord(Toyrecord toyrecord) {
        this.toyrecord = toyrecord;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUnread_amount(int unread_amount) {
        this.unread_amount = unread_amount;
    }

    public void setUptime(int uptime) {
        this.uptime = uptime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Four-field nested holder; its id is an int while name, machine and datetime are Strings,
     * none of them validated.
     */
    public static class Toyrecord {

        private int id;
        private String name;
        private String machine;
        private String datetime;

        public String getDatetime() {
            return datetime;
        }

        public int getId() {
            return id;
        }

        public String getMachine() {
            return machine;
        }

        public String getName() {
            return name;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMachine(String machine) {
            this.machine = machine;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One entry of comments; unlike the outer class, every scalar here, including feedback_id and
     * user_id, is a String.
     */
    public static class CommentsBean {

        private String uptime;
        private String addtime;
        private String feedback_id;
        private String user_id;
        /**
         * No code links this id to the outer record; feedback_id is likewise a String while the
         * outer id is an int, so matching them needs a conversion such as String.valueOf(id).
         */
        private String comment_id;
        private String source;
        private String username;
        private String avatar;
        private String datetime;
        private String content;
        /**
         * Kept by reference like the outer comments list; getPicture_list returns null, not an
         * empty list, when nothing was set, so a loop over it needs a null check first.
         */
        private List<String> picture_list;

        public String getAddtime() {
            return addtime;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getContent() {
            return content;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getFeedback_id() {
            return feedback_id;
        }

        public List<String> getPicture_list() {
            return picture_list;
        }

        public String getSource() {
            return source;
        }

        public String getUptime() {
            return uptime;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setFeedback_id(String feedback_id) {
            this.feedback_id = feedback_id;
        }

        public void setPicture_list(List<String> picture_list) {
            this.picture_list = picture_list;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
