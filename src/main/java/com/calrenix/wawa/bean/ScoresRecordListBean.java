/*
 * Holds one score record row as four strings, name, num, datetime and tip, each with a plain
 * getter and setter and no parsing.
 */
package com.calrenix.wawa.bean;

/**
 * 积分记录。num is a signed integer string such as "5" or "-5".
 */
public class ScoresRecordListBean {

    private String name;
    /**
     * Kept as text, so a caller that needs the sign or the value must parse it; "-5" parses to -5.
     */
    private String num;
    private String datetime;
    private String tip;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
