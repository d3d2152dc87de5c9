/*
 * Pairs a day label with a coin amount, both Strings. The no-argument constructor lets a
 * deserializer create the object and then fill it through the setters.
 */
package com.calrenix.wawa.bean;

public class RewardBean {

    private String day;
    private String coin;


    public RewardBean() {
    }

    public String getCoin() {
        return coin;
    }

    public String getDay() {
        return day;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public RewardBean(String day, String coin) {
        this.day = day;
        this.coin = coin;
    }
}
