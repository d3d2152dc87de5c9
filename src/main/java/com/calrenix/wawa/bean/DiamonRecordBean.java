/*
 * Carries one flat record of thirteen fields with a getter and a setter for each, listed
 * alphabetically rather than in field order. Every field is a String except score, which is an
 * int; nothing checks or converts values on the way in or out.
 */
package com.calrenix.wawa.bean;

public class DiamonRecordBean {

    private String id;
    private String uid;
    private String num;
    private String addtime;
    /**
     * The only numeric field, so it reads 0 when never set, while every other getter returns null
     * in that case.
     */
    private int score;
    private String action;
    private String type;
    /**
     * Kept as text alongside num and balance, so adding or comparing amounts needs a parse first;
     * compared as Strings, "100" comes before "99".
     */
    private String diamond;
    private String actionid;
    private String isdel;
    private String balance;
    private String action_name;
    private String created_at;


    public String getAction() {
        return action;
    }

    public String getAction_name() {
        return action_name;
    }

    public String getActionid() {
        return actionid;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getBalance() {
        return balance;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getId() {
        return id;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getNum() {
        return num;
    }

    public int getScore() {
        return score;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public void setActionid(String actionid) {
        this.actionid = actionid;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
