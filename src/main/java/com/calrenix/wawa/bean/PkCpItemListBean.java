/*
 * Holds one ranked entry. It has int ids for a record, a user, a room and a linked record, a rank,
 * and title text. It also has strings for times, icon, username and avatar, and int counts of
 * diamond, score and coins consumed, won and left. Most fields sit behind getters and setters, but
 * record_score and daily_prize_coins are public and have no accessors, so they are read and
 * written directly. No accessor checks or derives anything.
 */
package com.calrenix.wawa.bean;

public class PkCpItemListBean {

    private int toyrecord_id;
    /**
     * Ints default to 0, so a missing rank or id reads as 0 rather than as absent.
     */
    private int rank;
    private String title;
    private int honorary_title_id;
    private String honorary_title;
    /**
     * addtime and uptime are strings while the ids are ints. Comparing the times needs parsing,
     * and nothing here does it.
     */
    private String addtime;
    private String uptime;
    private int status;
    private int sign_up_source;
    private String icon;
    private int wc_id;
    private String username;
    private int user_id;
    /**
     * Consumed, prize and surplus amounts are stored separately for diamond, score and coins. The
     * bean never computes one from the others, so setting one leaves the rest unchanged.
     * consume_hardcoins has no prize or surplus counterpart.
     */
    private int consume_diamond;
    private int prize_diamond;
    private int surplus_diamond;
    private int consume_score;
    private int prize_score;
    private int surplus_score;
    private int consume_hardcoins;
    private int consume_coins;
    private int prize_coins;
    private int surplus_coins;
    private String avatar_thumb;
    private int room_id;
    private int wc_toyrecord_id;
    /**
     * These two public fields bypass the accessor path. A mapper that binds only through getters
     * and setters will not fill them, while one that reads public fields will.
     */
    public int record_score;
    public int daily_prize_coins;

    public int getToyrecord_id() {
        return toyrecord_id;
    }

    public int getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
    }

    public int getHonorary_title_id() {
        return honorary_title_id;
    }

    public String getHonorary_title() {
        return honorary_title;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getUptime() {
        return uptime;
    }

    public int getStatus() {
        return status;
    }

    public int getSign_up_source() {
        return sign_up_source;
    }

    public String getIcon() {
        return icon;
    }

    public int getWc_id() {
        return wc_id;
    }

    public String getUsername() {
        return username;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getConsume_diamond() {
        return consume_diamond;
    }

    public int getPrize_diamond() {
        return prize_diamond;
    }

    public int getSurplus_diamond() {
        return surplus_diamond;
    }

    public int getConsume_score() {
        return consume_score;
    }

    public int getPrize_score() {
        return prize_score;
    }

    public int getSurplus_score() {
        return surplus_score;
    }

    public int getConsume_hardcoins() {
        return consume_hardcoins;
    }

    public int getConsume_coins() {
        return consume_coins;
    }

    public int getPrize_coins() {
        return prize_coins;
    }

    public int getSurplus_coins() {
        return surplus_coins;
    }

    public String getAvatar_thumb() {
        return avatar_thumb;
    }

    public int getRoom_id() {
        return room_id;
    }

    public int getWc_toyrecord_id() {
        return wc_toyrecord_id;
    }

    /**
     * Setters assign values as given. None checks ranges, so a negative count is kept as set.
     */
    public void setToyrecord_id(int toyrecord_id) {
        this.toyrecord_id = toyrecord_id;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHonorary_title_id(int honorary_title_id) {
        this.honorary_title_id = honorary_title_id;
    }

    public void setHonorary_title(String honorary_title) {
        this.honorary_title = honorary_title;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSign_up_source(int sign_up_source) {
        this.sign_up_source = sign_up_source;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setWc_id(int wc_id) {
        this.wc_id = wc_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setConsume_diamond(int consume_diamond) {
        this.consume_diamond = consume_diamond;
    }

    public void setPrize_diamond(int prize_diamond) {
        this.prize_diamond = prize_diamond;
    }

    public void setSurplus_diamond(int surplus_diamond) {
        this.surplus_diamond = surplus_diamond;
    }

    public void setConsume_score(int consume_score) {
        this.consume_score = consume_score;
    }

    public void setPrize_score(int prize_score) {
        this.prize_score = prize_score;
    }

    public void setSurplus_score(int surplus_score) {
        this.surplus_score = surplus_score;
    }

    public void setConsume_hardcoins(int consume_hardcoins) {
        this.consume_hardcoins = consume_hardcoins;
    }

    public void setConsume_coins(int consume_coins) {
        this.consume_coins = consume_coins;
    }

    public void setPrize_coins(int prize_coins) {
        this.prize_coins = prize_coins;
    }

    public void setSurplus_coins(int surplus_coins) {
        this.surplus_coins = surplus_coins;
    }

    public void setAvatar_thumb(String avatar_thumb) {
        this.avatar_thumb = avatar_thumb;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public void setWc_toyrecord_id(int wc_toyrecord_id) {
        this.wc_toyrecord_id = wc_toyrecord_id;
    }
}
