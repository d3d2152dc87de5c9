/*
 * Base type for every message in the package: it holds the id, method, errcode and errmsg fields,
 * numbers outgoing messages, and turns any subclass into JSON with fastjson. Request subclasses
 * set method in their constructors. Reply subclasses leave it to be filled from parsed input or by
 * setMethod. The nested User type is the player record that several replies reuse.
 */
package com.pridatra.wawajisdk.source.control.message;

/**
 * 与娃娃机通信的消息结构体类
 */
public class Message {
    public static final int ERRCODE_WAITING_IC = 51028;
    public static final int ERRCODE_USER_COIN_NOT_ENOUGH = 51011;

    public static final String METHOD = "";
    public static final String LISTENER_ACTION = "";
    /**
     * A static counter shared by every Message instance, so ids keep rising across all message
     * types rather than per class.
     */
    public static int messageid = 0;
    protected int errcode;
    protected String errmsg;
    protected String id;
    protected String method;

    /**
     * Takes the next value of the shared counter as this message's id string and returns this, so
     * calls can be chained, for example new QuitRoom().generateId().toJson(). Starting from 0, the
     * first call gives "1" and the second gives "2".
     */
    public Message generateId() {
        // When the counter has reached Integer.MAX_VALUE it is reset to 0 before the increment.
        // The id after MAX_VALUE is therefore "1" again, never a negative number from overflow.
        if (messageid >= Integer.MAX_VALUE) {
            messageid = 0;
        }
        messageid++;
        setId(messageid + "");
        return this;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getId() {
        return id;
    }

    public String getMethod() {
        return this.method;
    }

    /**
     * Calls equals on the method field, so method must not be null or a NullPointerException is
     * thrown. A null methodStr simply returns false.
     */
    public boolean isMethod(String methodStr) {
        return method.equals(methodStr);
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * fastjson writes the public fields and the getter-backed protected fields, including the
     * subclass's params. Static constants such as METHOD are not written.
     */
    public String toJson() {
        return com.alibaba.fastjson.JSON.toJSONString(this);
    }
    ////////////////////////////////////内部类/////////////////////////////////////////////////////////

    public static class User {
        /**
         * This annotation sits on a private field that has a getter and a setter. fastjson maps
         * the user_id key through them.
         */
        @com.alibaba.fastjson.annotation.JSONField(name = "user_id")
        private int userId;
        @com.alibaba.fastjson.annotation.JSONField(name = "user_name")
        private String userName;
        private String avatar;
        @com.alibaba.fastjson.annotation.JSONField(name = "avatar_thumb")
        private String avatarThumb;
        @com.alibaba.fastjson.annotation.JSONField(name = "icon_url")
        public String iconUrl;
        @com.alibaba.fastjson.annotation.JSONField(name = "online_no")
        public int onlineNo;
        public int toyrecordid;
        @com.alibaba.fastjson.annotation.JSONField(name = "noble_level")
        public int nobleLevel;
        @com.alibaba.fastjson.annotation.JSONField(name = "honorary_title")
        public HonoraryTitle honoraryTitle;
        @com.alibaba.fastjson.annotation.JSONField(name = "room_name")
        public String roomName;
        @com.alibaba.fastjson.annotation.JSONField(name = "room_id")
        public int roomId;

        public String getAvatar() {
            return avatar;
        }

        public String getAvatarThumb() {
            return avatarThumb;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatarThumb(String avatarThumb) {
            this.avatarThumb = avatarThumb;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Nested title record; its JSON keys are exactly titie and icon.
         */
        public static class HonoraryTitle {
            public String titie;
            public String icon;
        }
    }

}
