/*
 * Outgoing online_game_quit request whose params carry only the record id; the constructor sets
 * both method and params.
 */
package com.pridatra.wawajisdk.source.control.message;

public class ArcadeOnlineQuit extends Message {
    public static final String METHOD = "online_game_quit";

    public ArcadeOnlineQuit(int toyrecord_id) {
        method = METHOD;
        params = new Params();
        params.toyrecord_id = toyrecord_id;
    }

    public Params params;

    public class Params {
        public int toyrecord_id;

    }
}
