/*
 * Maps the djiep_on_game_result payload: fastjson fills four int fields in Params from snake_case
 * keys such as user_diamond.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

/**
 * Received EpGameOver Response
 */

public class EpGameOverResp extends ResponseMessage {

    public static final String METHOD = "djiep_on_game_result";

    public Params params;

    public static class Params {

        @JSONField(name = "user_diamond")
        public int userDiamond;

        @JSONField(name = "user_coins")
        public int userCoins;

        @JSONField(name = "user_score")
        public int userScore;

        /**
         * The annotation name equals the field name, so the key stays toyrecordid; a key absent
         * from the payload leaves the int at 0.
         */
        @JSONField(name = "toyrecordid")
        public int toyrecordid;
    }
}
