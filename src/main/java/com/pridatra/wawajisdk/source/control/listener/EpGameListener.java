/*
 * Receives the two ep game pushes, game over and in-game events, each already parsed into its
 * response bean.
 */
package com.pridatra.wawajisdk.source.control.listener;

import com.pridatra.wawajisdk.source.control.message.response.EpGameEventResp;
import com.pridatra.wawajisdk.source.control.message.response.EpGameOverResp;

public interface EpGameListener {
    void onEpGameOver(EpGameOverResp resp);
    void onEpEvent(EpGameEventResp resp);
}
