/*
 * Builds a control request whose params object has any caller-chosen type, serialized as fastjson
 * renders that type.
 */
package com.pridatra.wawajisdk.source.control.message;

/**
 * 操作游戏
 */
public class OperationGameWithParamsMsg<T> extends Message {
    public static final String METHOD = "control";

    /**
     * T decides the shape of params. A null argument leaves params null.
     */
    public T params;

    public OperationGameWithParamsMsg(T params) {
        method = METHOD;
        this.params = params;
    }
}
