/*
 * Base type for replies, with constructors that prefill the id and, optionally, the error fields.
 */
package com.pridatra.wawajisdk.source.control.message;

/**
 * 与到WS服务器通信的返回消息结构体
 */
public class ResponseMessage extends Message {

    public ResponseMessage() {
    }

    /**
     * Sets only the id, so errcode stays 0 and errmsg stays null.
     */
    public ResponseMessage(String id) {
        setId(id);
    }

    /**
     * Sets the id, errcode and errmsg together, for example ("7", 51011, msg) for a reply carrying
     * that error.
     */
    public ResponseMessage(String id, int errcode, String errmsg) {
        setId(id);
        setErrcode(errcode);
        setErrmsg(errmsg);
    }
}
