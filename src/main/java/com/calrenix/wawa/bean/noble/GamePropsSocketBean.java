/*
 * Builds a socket message for using a game card. For example, new GamePropsSocketBean(7) sets the
 * inherited method to "use_game_card" and sets params.game_card_id to 7.
 */
package com.calrenix.wawa.bean.noble;

import com.pridatra.wawajisdk.source.control.message.Message;

public class GamePropsSocketBean extends Message {

    public final static String METHOD = "use_game_card";

    public GamePropsSocketBean(int game_card_id) {
        method = METHOD;
        params = new Params();
        params.game_card_id = game_card_id;
    }

    static public class Params{
        public int game_card_id;
    }

    public Params params;
}
