// Stand-in for Tencent LiteAV V2TXLivePlayer (not served; not rebuilt here): the live player interface the app drives.
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePlayer {

    int setObserver(V2TXLivePlayerObserver observer);

    int setRenderView(TXCloudVideoView view);

    int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    int setCacheParams(float minTime, float maxTime);

    int startLivePlay(String url);

    int stopPlay();

    int pauseAudio();

    int pauseVideo();

    int resumeAudio();

    int resumeVideo();
}
