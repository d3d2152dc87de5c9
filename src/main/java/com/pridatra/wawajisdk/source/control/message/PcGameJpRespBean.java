/*
 * Notice whose params hold the integers jp1, jp2, jp3 and jp_all.
 */
package com.pridatra.wawajisdk.source.control.message;

public class PcGameJpRespBean extends Message {
    public static final String METHOD = "pc_host_on_jp";
    public Params params;

    public class Params {
        public int jp1;
        public int jp2;
        public int jp3;
        /**
         * The key is jp_all exactly as spelled.
         */
        public int jp_all;
    }
}
