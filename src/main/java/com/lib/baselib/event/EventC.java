/*
 * Pairs an integer event code with an optional payload of any type. The codes in use are collected
 * as int constants in the nested holder class.
 */
package com.lib.baselib.event;

public class EventC<T> {
    public int code;
    public T data;

    public EventC(int code, T data) {
        this.code = code;
        this.data = data;
    }

    /**
     * Leaves data null, for codes that carry no payload.
     */
    public EventC(int code) {
        this.code = code;
    }

    /**
     * Codes are plain ints with no range check and are not contiguous (for example 53, 54, 1000 to
     * 1002, 10000), so a new code must not reuse an existing value.
     */
    public static class EventCode {
        public static final int ADD_GOOGLE_TOKEN = 10000;
        public static final int FEEDBACK_ACTION = 10001;
        public static final int OTHER__NOTIFY_MSG = 1002;
        public static final int ISOWNGAME = 1001;
        public static final int OWNGAMEOVERWITHSTAY = 1000;
        public static final int REFRESH_MSG = 54;
        public static final int MSG_MAIN = 53;

        public static final int GOSHOP = 38;

        public static final int ONGAMEOVER = 49;
        public static final int ONGAMESTART = 48;

        public static final int GET_REWARD = 35;

        public static final int APP_IS_BACKGROUD = 81;
    }
}
