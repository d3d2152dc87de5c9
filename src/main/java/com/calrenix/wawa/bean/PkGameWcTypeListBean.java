/*
 * Plain data holder of nine private fields, each reached only through its getter and setter pair,
 * with no validation or derived values. Amounts and identifiers are ints that default to 0, and
 * the two strings default to null until set, so a caller cannot tell an unset amount from a real
 * zero.
 */
package com.calrenix.wawa.bean;

public class PkGameWcTypeListBean {
    /**
     * balance_prize_amount is stored on its own; nothing here keeps it consistent with
     * prize_amount, base_prize_amount or player_prize_amount.
     */
    private int    balance_prize_amount;
    private int    base_prize_amount;
    private int    cycle_type;
    /**
     * daily_prize_total is a separate field, not summed from any other value in this class.
     */
    private int    daily_prize_total;
    private String machine;
    private String name;
    private int    player_prize_amount;
    private int    prize_amount;
    private int    wc_type_id;

    public int getBalance_prize_amount() {
        return balance_prize_amount;
    }

    public void setBalance_prize_amount(int balance_prize_amount) {
        this.balance_prize_amount = balance_prize_amount;
    }

    public int getBase_prize_amount() {
        return base_prize_amount;
    }

    public void setBase_prize_amount(int base_prize_amount) {
        this.base_prize_amount = base_prize_amount;
    }

    public int getCycle_type() {
        return cycle_type;
    }

    public void setCycle_type(int cycle_type) {
        this.cycle_type = cycle_type;
    }

    public int getDaily_prize_total() {
        return daily_prize_total;
    }

    public void setDaily_prize_total(int daily_prize_total) {
        this.daily_prize_total = daily_prize_total;
    }

    public String getMachine() {
        return machine;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPlayer_prize_amount() {
        return player_prize_amount;
    }

    public void setPlayer_prize_amount(int player_prize_amount) {
        this.player_prize_amount = player_prize_amount;
    }

    public int getPrize_amount() {
        return prize_amount;
    }

    public void setPrize_amount(int prize_amount) {
        this.prize_amount = prize_amount;
    }

    public int getWc_type_id() {
        return wc_type_id;
    }

    public void setWc_type_id(int wc_type_id) {
        this.wc_type_id = wc_type_id;
    }


}
