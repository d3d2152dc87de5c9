/*
 * Receives a parsed on_broadcast_msg push, whose params arrive as a plain string.
 */
package com.pridatra.wawajisdk.source.control.listener;

import com.pridatra.wawajisdk.source.control.message.BroadcastRespBean;

public interface BroadcastListener {
    void broadcastMsg(BroadcastRespBean resp);
}
