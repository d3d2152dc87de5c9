package com.calrenix.wawa.http;

/**
 * The envelope every API reply comes in:
 * {"ret":200, "data":{"code":0, "msg":"", "info":[...]}, "msg":"", "debug":...}.
 * ret is the API's own status (200 when the service ran) and msg its text; data is the service's
 * result, with code 0 for success. HttpCallback fills this from the reply body.
 */
public class JsonBean {
    private int ret;
    private Data data;
    private String msg;
    /**
     * Whatever the server put under "debug" (an object, list or text), or null.
     */
    private Object debug;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getDebug() {
        return debug;
    }

    public void setDebug(Object debug) {
        this.debug = debug;
    }
}
