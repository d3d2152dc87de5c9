/*
 * Plain mutable holder for a reply's integer code, array of info strings and message text, read
 * and written only through its getters and setters.
 */
package com.calrenix.wawa.http;

public class Data {
    private int code;
    private String[] info;
    private String msg;

    public int getCode() {
        return this.code;
    }

    public String[] getInfo() {
        return this.info;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setInfo(String[] info) {
        this.info = info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
