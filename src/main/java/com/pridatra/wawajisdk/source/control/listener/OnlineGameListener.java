/*
 * Notified when an online room's players or users change; each callback gets a parsed change bean
 * rather than raw JSON.
 */
package com.pridatra.wawajisdk.source.control.listener;

import com.pridatra.wawajisdk.source.control.message.OnOnlineRoomPlayerChanged;
import com.pridatra.wawajisdk.source.control.message.OnOnlineRoomUserChanged;

public interface OnlineGameListener {
    void onOnlineRoomPlayerChanged(OnOnlineRoomPlayerChanged changed);
    void onOnlineRoomUserChanged(OnOnlineRoomUserChanged onOnlineRoomUserChanged);

}
