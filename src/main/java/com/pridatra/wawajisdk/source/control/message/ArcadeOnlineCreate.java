/*
 * Outgoing online_game_start request. The constructor records the method name and packs the record
 * id with the online address into params, ready to send.
 */
package com.pridatra.wawajisdk.source.control.message;

public class ArcadeOnlineCreate extends Message {
    public static final String METHOD = "online_game_start";

    public ArcadeOnlineCreate(int toyrecord_id, String online_addr) {
        method = METHOD;
        params = new Params();
        params.toyrecord_id = toyrecord_id;
        params.online_addr = online_addr;
    }

    public Params params;

    public static class Params {
        public int toyrecord_id;
        public String online_addr;
    }
}
