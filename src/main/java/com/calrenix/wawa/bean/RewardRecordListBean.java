/*
 * Holds one parsed reward record that mixes int amounts (reward, diamond, coin, hardcoin, score,
 * reward_rank and the two rank_reward values) with text timestamps and display fields. Fastjson
 * fills the private fields through setters named after the JSON keys, and fills the public
 * nobleLevel field through its annotation. The accessors only store or return, so a missing int
 * key reads 0 and a missing text key reads null.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class RewardRecordListBean {

    private int room_prize_log_id;
    /**
     * An int here, while RankBigLTBean rows keep user_id as a String. Matching a record to a
     * ranking row needs String.valueOf or parsing; 42 and "42" are not equal under equals.
     */
    private int user_id;
    private int room_id;
    private int type;
    /**
     * All amounts here are ints. A zero can come from the server or from a missing key, and this
     * class cannot tell which.
     */
    private int reward;
    private int diamond;
    private int coin;
    private int hardcoin;
    private int reward_rank;
    private int score;
    /**
     * addtime, uptime and datetime are three separate unparsed strings, and this class does not
     * relate them. Ordering records by time means choosing one and parsing it first.
     */
    private String addtime;
    private String uptime;
    private String datetime;
    private String user_nicename;
    private String honorary_title;
    private String avatar;
    private String honorary_title_icon;
    private int rank_reward_coins;
    private int rank_reward_diamonds;
    /**
     * Same pattern as ListBean.nobleLevel: the annotation maps "noble_level" onto this public
     * field, which stays 0 when the key is absent.
     */
    @JSONField(name = "noble_level")
    public int nobleLevel;

    public String getAddtime() {
        return addtime;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCoin() {
        return coin;
    }

    public String getDatetime() {
        return datetime;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getHardcoin() {
        return hardcoin;
    }

    public String getHonorary_title() {
        return honorary_title;
    }

    public String getHonorary_title_icon() {
        return honorary_title_icon;
    }

    public int getRank_reward_coins() {
        return rank_reward_coins;
    }

    public int getRank_reward_diamonds() {
        return rank_reward_diamonds;
    }

    public int getReward() {
        return reward;
    }

    public int getReward_rank() {
        return reward_rank;
    }

    public int getRoom_id() {
        return room_id;
    }

    public int getRoom_prize_log_id() {
        return room_prize_log_id;
    }

    public int getScore() {
        return score;
    }

    public int getType() {
        return type;
    }

    public String getUptime() {
        return uptime;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setHardcoin(int hardcoin) {
        this.hardcoin = hardcoin;
    }

    public void setHonorary_title(String honorary_title) {
        this.honorary_title = honorary_title;
    }

    public void setHonorary_title_icon(String honorary_title_icon) {
        this.honorary_title_icon = honorary_title_icon;
    }

    public void setRank_reward_coins(int rank_reward_coins) {
        this.rank_reward_coins = rank_reward_coins;
    }

    public void setRank_reward_diamonds(int rank_reward_diamonds) {
        this.rank_reward_diamonds = rank_reward_diamonds;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setReward_rank(int reward_rank) {
        this.reward_rank = reward_rank;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public void setRoom_prize_log_id(int room_prize_log_id) {
        this.room_prize_log_id = room_prize_log_id;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }
}
