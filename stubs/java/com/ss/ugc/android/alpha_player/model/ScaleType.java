// Stand-in for ByteDance AlphaPlayer model.ScaleType (not served; not rebuilt here): how an alpha video is fitted.
// Only the type is named by the project; the values are the library's.
package com.ss.ugc.android.alpha_player.model;

public enum ScaleType {
    ScaleToFill,
    ScaleAspectFitCenter,
    ScaleAspectFill,
    TopFill,
    BottomFill,
    LeftFill,
    RightFill,
    TopFit,
    BottomFit,
    LeftFit,
    RightFit
}
