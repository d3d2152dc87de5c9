/*
 * Callbacks for the pc game pushes, each handed over as an already parsed bean. They cover coins
 * inserted by request or by sensor, coins earned, the game result, and a Jp refresh.
 * Sensor-triggered insertions arrive through their own callback and bean, kept apart from
 * pcOnInsertCoins.
 */
package com.pridatra.wawajisdk.source.control.listener;

import com.pridatra.wawajisdk.source.control.message.PCOnEarnCoins;
import com.pridatra.wawajisdk.source.control.message.PCOnGameResult;
import com.pridatra.wawajisdk.source.control.message.PCOnInsertCoins;
import com.pridatra.wawajisdk.source.control.message.PcGameJpRespBean;
import com.pridatra.wawajisdk.source.control.message.PcOnSencerInsertCoinRespBean;

public interface PCGameListener {
    void pcOnInsertCoins(PCOnInsertCoins pcOnInsertCoins);
    void pcOnEarnCoins(PCOnEarnCoins pcOnEarnCoins);
    void pcOnGameResult(PCOnGameResult pcOnPGameResult);
    void pcOnGameSensorInsertCoins(PcOnSencerInsertCoinRespBean pcOnPGameResult);
    void pcOnJpRefresh(PcGameJpRespBean pcGameJpRespBean);
}
