/*
 * Bean for buyu_on_quitting, holding the record id, coins and scores, and the user's coin and
 * score totals.
 */
package com.pridatra.wawajisdk.source.control.message;

import com.alibaba.fastjson.annotation.JSONField;

public class BuyuOnQuitting extends Message {
    public static final String METHOD = "buyu_on_quitting";

    public class Params{
        public int toyrecordid;
        public int coins;
        public int scores;
        public int userCoins;
        public int userScores;
        /**
         * fastjson reads lease_toyrecord_id into leaseToyrecordId; the other fields keep their
         * JSON names.
         */
        @JSONField(name = "lease_toyrecord_id")
        public int leaseToyrecordId;
    }

    public Params params;
}
