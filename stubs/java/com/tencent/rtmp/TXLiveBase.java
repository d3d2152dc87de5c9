// Stand-in for Tencent LiteAV TXLiveBase (not served; not rebuilt here): global log switches, which have nothing to configure here.
package com.tencent.rtmp;

public class TXLiveBase {

    public static void setConsoleEnabled(boolean enabled) {
    }

    public static void setLogLevel(int level) {
    }
}
