/*
 * Plays a remote WebRTC video track into the SurfaceViewRenderer that PlayerManager hands in.
 * setSurfaceView must come before init, because init takes the stored view as its renderer. init
 * gets the url passed to createPlayer as remoteSdp.
 */
package com.calrenix.wawa.livestream.player;

import android.content.Context;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public class WebRTCPlayer implements ILivePlayerController {
    private SurfaceViewRenderer mRenderer;
    private VideoTrack mRemoteVideoTrack;
    private PeerConnection mPeerConnection;
    private SurfaceView mSurfaceView;

    /**
     * Initializes the process-wide PeerConnectionFactory on every call, then builds an RTC
     * configuration with one public STUN server.
     */
    public void init(Context context, String remoteSdp) {
        PeerConnectionFactory.InitializationOptions initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(context)
                        .setEnableInternalTracer(true)
                        .createInitializationOptions();
        PeerConnectionFactory.initialize(initializationOptions);
        mRenderer = (SurfaceViewRenderer) mSurfaceView;
        List<PeerConnection.IceServer> iceServers = Arrays.asList(new PeerConnection.IceServer("stun:stun.l.google.com:19302"));

        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        mRemoteVideoTrack = createRemoteVideoTrack(remoteSdp);
        // The renderer becomes a sink only when createRemoteVideoTrack returns a track; with null,
        // nothing is drawn.
        if (mRemoteVideoTrack != null) {
            mRemoteVideoTrack.addSink(mRenderer);
        }

    }

    @Override
    public void setSurfaceView(SurfaceView view) {
        // Throws ClassCastException if the view is a plain SurfaceView; null passes and leaves
        // init with no renderer.
        mSurfaceView = (SurfaceViewRenderer) view;
    }

    private VideoTrack createRemoteVideoTrack(String remoteSdp) {
        return null;
    }

    public void play() {

    }

    public void pause() {

    }

    public void release() {

    }

    @Override
    public void setVolume(float volume) {

    }

    @Override
    public void setMute(boolean mute) {

    }

    @Override
    public void switchStream(@Nullable String url) {

    }

    @Override
    public void setWindowSize(int width, int height) {

    }
}
