package com.calrenix.wawa.socket;

import com.alibaba.fastjson.JSONObject;

/**
 * An incoming chat-socket frame: a return code, its text, and the message body.
 */
public class ReceiveSocketBean {

    private String retcode;
    private String retmsg;
    private JSONObject msg;

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public JSONObject getMsg() {
        return msg;
    }

    public void setMsg(JSONObject msg) {
        this.msg = msg;
    }
}
