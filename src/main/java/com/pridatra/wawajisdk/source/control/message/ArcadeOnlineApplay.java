/*
 * Outgoing online_game_apply request carrying a record id and the local address. The constructor
 * sets the inherited method field and builds params in one step.
 */
package com.pridatra.wawajisdk.source.control.message;

public class ArcadeOnlineApplay extends Message {
    public static final String METHOD = "online_game_apply";

    public ArcadeOnlineApplay(int toyrecord_id, String local_addr) {
        method = METHOD;
        params = new Params();
        params.local_addr = local_addr;
        params.toyrecord_id = toyrecord_id;
    }

    public Params params;

    public static class Params {
        public String local_addr;
        public int toyrecord_id;
    }
}
