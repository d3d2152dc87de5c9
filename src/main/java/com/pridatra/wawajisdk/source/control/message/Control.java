/*
 * Outgoing control request that sends one operation code. Direction codes come in press and
 * release pairs, where the release adds r. Grab is the single code g, and rotation has separate
 * start and stop codes.
 */
package com.pridatra.wawajisdk.source.control.message;

public class Control extends Message {
    public static final String METHOD = "control";

    public static final String OPERATION_LEFT = "l";
    public static final String OPERATION_LEFT_R = "lr";
    public static final String OPERATION_UP = "u";
    public static final String OPERATION_UP_R = "ur";
    public static final String OPERATION_RIGHT = "r";
    public static final String OPERATION_RIGHT_R = "rr";
    public static final String OPERATION_DOWN = "d";
    public static final String OPERATION_DOWN_R = "dr";
    public static final String OPERATION_GRAB = "g";
    //开始旋转
    public static final String OPERATION_ROTATE_START = "rotate_start";
    //结束旋转
    public static final String OPERATION_ROTATE_STOP = "rotate_stop";
    /**
     * The constructor sets only operation; the token field in Params stays null unless a caller
     * assigns it.
     */
    public Control(String operation) {
        method = METHOD;
        params = new Params();
        params.operation = operation;
    }

    public class Params {
        public String token;
        public String operation;
    }

    public Params params;
}
