// Stand-in for ByteDance AlphaPlayer IPlayerAction (not served; not rebuilt here): playback callbacks of an alpha video.
package com.ss.ugc.android.alpha_player;

import com.ss.ugc.android.alpha_player.model.ScaleType;

public interface IPlayerAction {

    void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType);

    void startAction();

    void endAction();
}
