/*
 * Builds the "stop_auto_fire" control message, which carries no parameters beyond its method name.
 */
package com.calrenix.wawa.bean.gameeventbean;

import com.pridatra.wawajisdk.source.control.message.Message;

public class GameStopAutoInsertCoinsBean extends Message {
    public final static String METHOD = "stop_auto_fire";

    public GameStopAutoInsertCoinsBean() {
        method = METHOD;
    }
}
