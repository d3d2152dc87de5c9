// Stand-in for Tencent LiteAV V2TXLivePlayerImpl (not served; not rebuilt here): a player with no decoder.
// It accepts every setting, never plays and never calls the observer; startLivePlay answers failed.
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl implements V2TXLivePlayer {

    /** The SDK's success code. */
    private static final int V2TXLIVE_OK = 0;
    /** The SDK's general failure code, returned where playback would start. */
    private static final int V2TXLIVE_ERROR_FAILED = -1;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public int setObserver(V2TXLivePlayerObserver observer) {
        return V2TXLIVE_OK;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        return V2TXLIVE_OK;
    }

    @Override
    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        return V2TXLIVE_OK;
    }

    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        return V2TXLIVE_OK;
    }

    @Override
    public int setCacheParams(float minTime, float maxTime) {
        return V2TXLIVE_OK;
    }

    @Override
    public int startLivePlay(String url) {
        // No stream engine in this build: nothing is played.
        return V2TXLIVE_ERROR_FAILED;
    }

    @Override
    public int stopPlay() {
        return V2TXLIVE_OK;
    }

    @Override
    public int pauseAudio() {
        return V2TXLIVE_OK;
    }

    @Override
    public int pauseVideo() {
        return V2TXLIVE_OK;
    }

    @Override
    public int resumeAudio() {
        return V2TXLIVE_OK;
    }

    @Override
    public int resumeVideo() {
        return V2TXLIVE_OK;
    }
}
