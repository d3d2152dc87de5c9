/*
 * Callbacks for the buyu game pushes. The game result and coin insertion come as typed beans,
 * while the quitting event is passed as a raw JSON object for the caller to read.
 */
package com.pridatra.wawajisdk.source.control.listener;

import com.alibaba.fastjson.JSONObject;
import com.pridatra.wawajisdk.source.control.message.BuyuOnGameResult;
import com.pridatra.wawajisdk.source.control.message.BuyuOnInsertCoins;

public interface BuyuGameListener {
    void buyuOnGameResult(BuyuOnGameResult buyuOnGameResult);
    void buyuOnInsertCoins(BuyuOnInsertCoins buyuOnInsertCoins);
    void buyuOnQuitting(JSONObject buyuOnQuitting);
}
