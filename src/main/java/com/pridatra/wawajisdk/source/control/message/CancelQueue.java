/*
 * Parameterless cancel_queue request; only the method name is set.
 */
package com.pridatra.wawajisdk.source.control.message;

public class CancelQueue extends Message {

    public static final String METHOD = "cancel_queue";

    public CancelQueue() {
        method = METHOD;
    }
}
