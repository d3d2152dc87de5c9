/*
 * Exposes one record's values as public mutable fields with no accessors or logic; unset ints read
 * 0 and unset strings null.
 */
package com.calrenix.wawa.bean;

public class MyPkListBean {
    public int room_id;
    public int status;
    public String wc_name;
    /**
     * A long, unlike the int fields, so larger values fit.
     */
    public long wc_start_time;
    public int prize_coins;
    public String room_title;
    public int consume_coins;
    public int prize_diamond;
    public int surplus_coins;
    public int toyrecord_id;
    public int consume_diamond;
    public int rank;
    public int wc_status;
    public int prize_score;
    public int prize_experience;
    public int record_score;
    public int consume_score;
    public int cycle_type;
    public int surplus_diamond;
    public int surplus_score;
    public int consume_hardcoins;
}
