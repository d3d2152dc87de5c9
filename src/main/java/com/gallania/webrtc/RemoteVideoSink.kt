package com.gallania.webrtc

import org.webrtc.VideoFrame
import org.webrtc.VideoSink

/**
 * Forwards frames to the current target; frames arriving while no target is set are dropped.
 */
class RemoteVideoSink : VideoSink {
    private var target: VideoSink? = null

    @Synchronized
    override fun onFrame(frame: VideoFrame?) {
        target?.onFrame(frame)
    }

    @Synchronized
    fun setTarget(target: VideoSink?) {
        this.target = target
    }
}
