/*
 * Holds a text message and a rule string for game card info, with plain accessors and no logic.
 */
package com.calrenix.wawa.bean.getgamecard;

public class GameCardInfoRespBean {

    private String msg;
    private String rule;

    public String getMsg() {
        return msg;
    }

    public String getRule() {
        return rule;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
