/*
 * A SurfaceViewRenderer that can be created from code or from an XML layout, and whose rendering
 * is set up through initSurfaceVideoView with an EGL context shared with the rest of the WebRTC
 * pipeline.
 */
package com.gallania.webrtc.widget.webrtc;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

/**
 * WebRTC 视频画面，基于 SurfaceViewRenderer。
 */
public class WebRtcSurfaceVideoView extends SurfaceViewRenderer {

    public WebRtcSurfaceVideoView(Context context) {
        super(context);
    }

    public WebRtcSurfaceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 用共享的 EGL 上下文初始化渲染器，重复初始化时抛出 IllegalStateException。
     */
    public void initSurfaceVideoView(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        // Passes both arguments unchanged to the inherited init, so the renderer's own rules for
        // first use apply.
        init(sharedContext, rendererEvents);
    }
}
