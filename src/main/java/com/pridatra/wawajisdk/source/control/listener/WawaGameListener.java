/*
 * Single-method listener that receives the parsed OnGameResult bean at the end of a game round.
 */
package com.pridatra.wawajisdk.source.control.listener;

import com.pridatra.wawajisdk.source.control.message.OnGameResult;

public interface WawaGameListener {

    /**
     * 捕获成功或失败后回调
     * 搜集参数到该结构体中
     *
     * @param onGameResult
     */
    void onGameResult(OnGameResult onGameResult);
}
