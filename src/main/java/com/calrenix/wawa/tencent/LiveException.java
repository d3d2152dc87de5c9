/*
 * Checked exception for live channel errors that adds an int type field, meant to hold one of the
 * ERR_ codes.
 */
package com.calrenix.wawa.tencent;

public class LiveException extends Exception {

    //默认
    public static int ERR_DEFAULT = 0;
    //视频加载错误
    public static int ERR_VIDEO_LOAD_FAIL = 1;
    //加入房间错误
    public static int ERR_JOIN_ROOM = 2;

    public int type = 0;

    public LiveException() {
        super();
    }

    public LiveException(String message) {
        super(message);
    }

    public LiveException(String message, Throwable cause) {
        super(message, cause);
    }

    public LiveException(Throwable cause) {
        super(cause);
    }

    /**
     * Only this package-private constructor sets type; the others leave it at 0, which is
     * ERR_DEFAULT.
     */
    LiveException(int type, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
    }
}
