// Stand-in for Tencent LiteAV V2TXLiveDef (not served; not rebuilt here): the enums and value types the player API names.
package com.tencent.live2;

public class V2TXLiveDef {

    public enum V2TXLiveRotation {
        V2TXLiveRotation0,
        V2TXLiveRotation90,
        V2TXLiveRotation180,
        V2TXLiveRotation270
    }

    public enum V2TXLiveFillMode {
        V2TXLiveFillModeScaleFill
    }

    /** Player statistics; the stand-in never produces any. */
    public static class V2TXLivePlayerStatistics {
    }

    /** A rendered video frame; the stand-in never produces any. */
    public static class V2TXLiveVideoFrame {
    }
}
