/*
 * Outgoing online_game_join request that pairs a record id with a host record id. The constructor
 * sets both into params along with the method name.
 */
package com.pridatra.wawajisdk.source.control.message;

public class ArcadeOnlineJoin extends Message {
    public static final String METHOD = "online_game_join";

    public ArcadeOnlineJoin(int toyrecord_id,int host_toyrecord_id) {
        method = METHOD;
        params = new Params();
        params.toyrecord_id = toyrecord_id;
        params.host_toyrecord_id = host_toyrecord_id;
    }

    public Params params;

    public static class Params {
        public int toyrecord_id;
        public int host_toyrecord_id;
    }
}
