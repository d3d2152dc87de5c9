// Stand-in for Meiqia MQManager (not served; not rebuilt here). No chat service is connected: no message is
// stored and there is no current agent, so both lookups give null.
package com.meiqia.core;

import android.content.Context;

import com.meiqia.core.bean.MQAgent;
import com.meiqia.core.bean.MQMessage;

public class MQManager {

    private static final MQManager INSTANCE = new MQManager();

    public static MQManager getInstance(Context context) {
        return INSTANCE;
    }

    public MQMessage getMQMessage(String messageId) {
        return null;
    }

    public MQAgent getCurrentAgent() {
        return null;
    }
}
