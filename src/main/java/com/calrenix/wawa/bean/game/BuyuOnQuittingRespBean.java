/*
 * Bean for the quitting message, holding a method name and params with remaining time, the amounts
 * for this session and the user's running balances. Fastjson's @JSONField maps snake_case keys
 * such as time_left onto camelCase fields. Fields without the annotation (toyrecordid, coins,
 * scores, diamond) must match the JSON key exactly.
 */
package com.calrenix.wawa.bean.game;

import com.alibaba.fastjson.annotation.JSONField;

public class BuyuOnQuittingRespBean {

    private String method;
    private ParamsDTO params;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ParamsDTO getParams() {
        return params;
    }

    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    /**
     * Every field is an Integer, so an absent key stays null. Unboxing it into an int, for example
     * int t = getTimeLeft(), throws NullPointerException, so callers must null-check first.
     */
    public static class ParamsDTO {

        private Integer toyrecordid;
        @JSONField(name = "time_left")
        private Integer timeLeft;
        /**
         * coins, scores and diamond sit beside userCoins, userScores and userDiamond. The former
         * come from keys with no user_ prefix, and the latter from keys with it.
         */
        private Integer coins;
        private Integer scores;
        @JSONField(name = "user_coins")
        private Integer userCoins;
        private Integer diamond;
        @JSONField(name = "user_scores")
        private Integer userScores;
        @JSONField(name = "user_diamond")
        private Integer userDiamond;
        /**
         * The lease record id comes from key toyrecord_lease_id, separate from the plain
         * toyrecordid above.
         */
        @JSONField(name = "toyrecord_lease_id")
        private Integer toyrecordLeaseId;

        public Integer getToyrecordid() {
            return toyrecordid;
        }

        public void setToyrecordid(Integer toyrecordid) {
            this.toyrecordid = toyrecordid;
        }

        public Integer getTimeLeft() {
            return timeLeft;
        }

        public void setTimeLeft(Integer timeLeft) {
            this.timeLeft = timeLeft;
        }

        public Integer getCoins() {
            return coins;
        }

        public void setCoins(Integer coins) {
            this.coins = coins;
        }

        public Integer getScores() {
            return scores;
        }

        public void setScores(Integer scores) {
            this.scores = scores;
        }

        public Integer getUserCoins() {
            return userCoins;
        }

        public void setUserCoins(Integer userCoins) {
            this.userCoins = userCoins;
        }

        public Integer getDiamond() {
            return diamond;
        }

        public void setDiamond(Integer diamond) {
            this.diamond = diamond;
        }

        public Integer getUserScores() {
            return userScores;
        }

        public void setUserScores(Integer userScores) {
            this.userScores = userScores;
        }

        public Integer getUserDiamond() {
            return userDiamond;
        }

        public void setUserDiamond(Integer userDiamond) {
            this.userDiamond = userDiamond;
        }

        public Integer getToyrecordLeaseId() {
            return toyrecordLeaseId;
        }

        public void setToyrecordLeaseId(Integer toyrecordLeaseId) {
            this.toyrecordLeaseId = toyrecordLeaseId;
        }
    }
}
