// Stand-in for Daniu SmartPlayer SDK NTRenderer (not served; not rebuilt here): the render view is a plain SurfaceView,
// with or without OpenGL asked for.
package com.videoengine;

import android.content.Context;
import android.view.SurfaceView;

public class NTRenderer {

    public static SurfaceView CreateRenderer(Context context, boolean useOpenGL) {
        return new SurfaceView(context);
    }
}
