/*
 * Request that carries only the method name insert_coins, with no params.
 */
package com.pridatra.wawajisdk.source.control.message;

public class InsertCoins extends Message {
    public static final String METHOD = "insert_coins";

    public InsertCoins() {
        method = METHOD;
    }
}
