/*
 * Receives the two online-arcade server pushes, a kick-off disconnect and a host address update,
 * each as its parsed response bean.
 */
package com.pridatra.wawajisdk.source.control.listener;

import com.pridatra.wawajisdk.source.control.message.ArcadeOnlineDisconnectResp;
import com.pridatra.wawajisdk.source.control.message.ArcadeOnlineUrlUpdataResp;

public interface ArcadeOnlineListener {
    void arcadeDisconnect(ArcadeOnlineDisconnectResp arcadeDisconnectResp);
    void arcadeUrlUpdata(ArcadeOnlineUrlUpdataResp arcadeOnlineUrlUpdataResp);
}
