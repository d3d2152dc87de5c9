// Stand-in for Tencent iLive ILiveLog (not served; not rebuilt here): log switches, which have nothing to configure here.
package com.tencent.ilivesdk.core;

public class ILiveLog {

    public enum TILVBLogLevel {
        OFF
    }

    public static void setLogLevel(TILVBLogLevel level) {
    }

    public static void setLogPrint(boolean print) {
    }

    public static void setLogWrite(boolean write) {
    }
}
