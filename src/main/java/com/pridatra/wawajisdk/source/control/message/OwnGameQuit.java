/*
 * Builds the lease_quit request, which carries a keep_online flag.
 */
package com.pridatra.wawajisdk.source.control.message;

public class OwnGameQuit extends Message {
    public static final String METHOD = "lease_quit";

    public Params params;

    /**
     * The int is passed through unchecked, so values other than 1 or 0 are sent as they stand.
     */
    public OwnGameQuit(int keep_online) {
        method = METHOD;
        params = new Params();
        params.keep_online = keep_online;
    }

    public class Params {
        public int keep_online; //是否保留在线，1: 保留，0 不保留，在线没有游戏币时，此参数不起作用
    }
}
