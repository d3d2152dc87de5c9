/*
 * Builds the control request, which carries one operation string.
 */
package com.pridatra.wawajisdk.source.control.message;

/**
 * 操作游戏
 */
public class OperationGameMessage extends Message {
    public static final String METHOD = "control";

    public Params params;

    /**
     * The operation is copied as given, with no check on its value.
     */
    public OperationGameMessage(String operation) {
        method = METHOD;
        params = new Params();
        params.operation = operation;
    }

    public static class Params {
        public String operation;
    }
}
