/*
 * Mutable holder for a response code, message and array of info strings, read and written through
 * accessors; getInfo and getMsg return null until set.
 */
package com.lib.baselib.http;

public class Data {
    private int code;
    private String[] info;
    private String msg;

    public int getCode() {
        return code;
    }

    public String[] getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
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
