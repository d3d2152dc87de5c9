/*
 * Receives player events and network status as Bundles, each tagged with the video stream index.
 */
package com.pridatra.wawajisdk.core.listener;

import android.os.Bundle;

/**
 * 直播播放器回调，第一个参数是视频路序号。
 */
public interface XHLivePlayerListener {

    void onPlayEvent(int videoIndex, int event, Bundle param);

    void onNetStatus(int videoIndex, Bundle params);
}
