/*
 * Outgoing djiep_sdk_command request that forwards one free-form command string in params,
 * unchecked.
 */
package com.pridatra.wawajisdk.source.control.message;

public class EpEventMsg extends Message {
    public static final String METHOD = "djiep_sdk_command";

    public EpEventMsg(String command) {
        method = METHOD;
        params = new Params();
        params.command = command;
    }

    public class Params {
        public String command;
    }

    public Params params;
}
