/*
 * Thin singleton wrapper that forwards custom events and page begin and end marks to the
 * TalkingData SDK, passing the context and arguments straight through without checks.
 */
package com.calrenix.wawa.utils.talkingdatamanager;

import android.content.Context;

import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description talking data tracking event
 */

public final class TalkingDataEventManager {

    /**
     * The single shared instance; the private constructor keeps callers from creating others.
     */
    @NotNull
    public static final TalkingDataEventManager INSTANCE = new TalkingDataEventManager();

    private TalkingDataEventManager() {
        super();
    }

    /**
     * Only eventParams reaches the SDK. The raw Map cast lets the wildcard-typed map fit the SDK's
     * parameter type.
     */
    public void recordTalkingDataEvent(@Nullable Context context, @Nullable String eventID, @Nullable Map<String, ? extends Object> eventParams, @Nullable Map<String, ? extends Object> eventServerParams) {
        TalkingDataSDK.onEvent(context, eventID, (Map) eventParams);
    }

    public void recordTalkingDataPageBegin(@Nullable Context context, @Nullable String pageName) {
        TalkingDataSDK.onPageBegin(context, pageName);
    }

    public void recordTalkingDataPageEnd(@Nullable Context context, @Nullable String pageName) {
        TalkingDataSDK.onPageEnd(context, pageName);
    }


}
