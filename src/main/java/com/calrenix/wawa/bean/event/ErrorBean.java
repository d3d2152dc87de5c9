package com.calrenix.wawa.bean.event;

/**
 * Error code and message of a failed game command, passed to the game room's handler.
 */
public class ErrorBean {

    private int errCode;
    private String errMsg;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
