// Stand-in for ByteDance AlphaPlayer IMonitor (not served; not rebuilt here): the play-result report callback.
package com.ss.ugc.android.alpha_player;

public interface IMonitor {

    void monitor(boolean state, String playType, int what, int extra, String errorInfo);
}
