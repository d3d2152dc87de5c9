/*
 * Keeps one process-wide WebRTC session in static state that either receives audio and video
 * (play) or sends microphone audio and optional camera video (push). initSurfaceView must run
 * before doPlay or doPush, because building the factory reads the shared EglBase. init then builds
 * the factory and peer connection, adds transceivers, and creates an offer. SdpEventObserver
 * stores that offer and hands it to WebRtcOperation.openWebRtc, and the answer comes back through
 * setRemoteSdp. PeerEventObserver connects incoming tracks to the view and to the mute and volume
 * settings, and calls reDoPlay when ICE fails or a description cannot be set.
 */
package com.gallania.webrtc

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.text.TextUtils
import android.util.Log
import com.lib.baselib.utils.AudioHelper
import com.gallania.webrtc.widget.webrtc.WebRtcSurfaceVideoView
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.CandidatePairChangeEvent
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.IceCandidateErrorEvent
import org.webrtc.Logging
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.VideoFrame
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule

object WebRtcManager {
    private var appContext: Context? = null
    var audioManager: AudioManager? = null
    private var eglBase: EglBase? = null
    private var remoteVideoView: WebRtcSurfaceVideoView? = null
    private var peerConnectionFactory: PeerConnectionFactory? = null
    private var peerConnection: PeerConnection? = null
    private var localAudioSource: AudioSource? = null
    private var localAudioTrack: AudioTrack? = null
    private var localVideoSource: VideoSource? = null
    private var localVideoTrack: VideoTrack? = null
    private var remoteAudioTrack:AudioTrack? = null
    private const val VIDEO_TRACK_ID = "ARDAMSv0"
    private const val AUDIO_TRACK_ID = "ARDAMSa0"
    private var videoCaptureEnabled = false
    private const val VIDEO_WIDTH = 1280
    private const val VIDEO_HEIGHT = 720
    private const val VIDEO_FPS = 30
    private var isPushMode = false
    private var videoCapturer: VideoCapturer? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var audioDeviceModule: JavaAudioDeviceModule? = null
    private const val ECHO_CANCELLATION_CONSTRAINT = "googEchoCancellation"
    private const val AUTO_GAIN_CONTROL_CONSTRAINT = "googAutoGainControl"
    private const val HIGHPASS_FILTER_CONSTRAINT = "googHighpassFilter"
    private const val NOISE_SUPPRESSION_CONSTRAINT = "googNoiseSuppression"
    private const val MAX_RETRY_COUNT = 10
    private var webRtcOperation: WebRtcOperation? = null
    private var videoRotation = 0
    private var sdpVersion = 0
    private var originSdp: String? = null
    /**
     * Stored mute flag; each call to onAddTrack applies it to the remote audio track through
     * setMute, so it also covers tracks that arrive later.
     */
    var audioMute = false
    private val sdpObserver = SdpEventObserver()
    private val peerConnectionObserver = PeerEventObserver()
    /**
     * Builds the mandatory constraints for the local audio source: echo cancellation and noise
     * suppression are on, automatic gain control and the high-pass filter are off.
     */
    private fun createAudioConstraints(): MediaConstraints {
        val constraints = MediaConstraints()
        constraints.mandatory.add(
                MediaConstraints.KeyValuePair(
                        ECHO_CANCELLATION_CONSTRAINT,
                        "true"
                )
        )
        constraints.mandatory.add(
                MediaConstraints.KeyValuePair(
                        AUTO_GAIN_CONTROL_CONSTRAINT,
                        "false"
                )
        )
        constraints.mandatory.add(
                MediaConstraints.KeyValuePair(
                        HIGHPASS_FILTER_CONSTRAINT,
                        "false"
                )
        )
        constraints.mandatory.add(
                MediaConstraints.KeyValuePair(
                        NOISE_SUPPRESSION_CONSTRAINT,
                        "true"
                )
        )
        return constraints
    }

    /**
     * Callbacks to the caller: openWebRtc receives the local offer text, onVideoLoaded runs after
     * each remote track is added, and reDoPlay runs when a description fails to apply or ICE
     * reaches FAILED.
     */
    interface WebRtcOperation {
        fun reDoPlay()
        fun openWebRtc(sdp: String?)
        fun onVideoLoaded()
    }

    private class RenderEventsLogger : RendererCommon.RendererEvents {
        override fun onFirstFrameRendered() {
        }

        override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
            // Only width and height are logged.
            Log.d(TAG, "onFrameResolutionChanged--$videoWidth $videoHeight ")
        }
    }

    private var audioTrackIndex = 0
    /**
     * Returns 0 when the audio m-line comes before the video m-line, otherwise 1. For example,
     * with "m=audio" at offset 200 and "m=video" at 900 the result is 0. With no "m=video" at all,
     * indexOf gives -1 and the result is 1.
     */
    private fun getAudioTrackIndex(sdp: String): Int {
        return if (sdp.indexOf("m=video") > sdp.indexOf("m=audio")) {
            0
        } else {
            1
        }
    }

    const val TAG = "WebRtcUtil"
    private fun getDefaultUsageAttribute(): Int {
        return AudioAttributes.USAGE_VOICE_COMMUNICATION
    }
    /**
     * Compares the text between the first and last "m=" in the stored offer with the same span in
     * the new SDP. If "m=video" sits at a different offset, the last media section is moved ahead
     * of the others. A play offer is video then audio, so an answer of header, audio, video has a
     * middle span with no video (-1) against 0 in the offer. It is rebuilt as header, video,
     * audio. With no stored offer, the SDP is returned unchanged.
     */
    private fun reorderSdp(sdp: String): String {
        if (originSdp == null || originSdp!!.isEmpty()) return sdp
        val origin = originSdp!!.substring(
                originSdp!!.indexOf("m="),
                originSdp!!.lastIndexOf("m=")
        )
        val newSdp = sdp.substring(sdp.indexOf("m="), sdp.lastIndexOf("m="))
        if (origin.indexOf("m=video") == newSdp.indexOf("m=video")) {
            return sdp
        }
        val start = sdp.substring(0, sdp.indexOf("m="))
        val end = sdp.substring(sdp.lastIndexOf("m="), sdp.length)
        Log.d(TAG, "reOrderSdp $start$end$newSdp")
        return start + end + newSdp
    }

    /**
     * Clears the callbacks, then releases the peer connection and the capturer and its texture
     * helper before the factory that created them. The view and the EglBase are left alone;
     * destroyView handles the view.
     */
    fun destroy() {
        remoteAudioTrack = null
        webRtcOperation = null
        peerConnection?.dispose()
        peerConnection = null
        // Capture is stopped before the capturer is disposed.
        videoCapturer?.stopCapture()
        videoCapturer?.dispose()
        videoCapturer = null
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null
        peerConnectionFactory?.dispose()
        peerConnectionFactory = null
    }

    fun destroyView(): WebRtcManager {
        remoteVideoView?.clearImage()
        remoteVideoView?.release()
        remoteVideoView = null
        return this
    }

    /**
     * Play mode only receives media. The operation is stored first so the offer created inside
     * init can reach openWebRtc.
     */
    @Synchronized
    fun doPlay(context: Context, operation: WebRtcOperation) {
        webRtcOperation = operation
        isPushMode = false
        init(context)
    }

    /**
     * Push mode does not set an operation, so openWebRtc is reached only if initWebRtcOperation
     * was called earlier.
     */
    fun doPush(
            context: Context, surfaceVRenderer: WebRtcSurfaceVideoView, videoCaptureEnabled: Boolean
    ) {
        isPushMode = true
        this.videoCaptureEnabled = videoCaptureEnabled
        init(context)
    }

    /**
     * The configuration has an empty ICE server list. Unified Plan is required for the
     * addTransceiver calls in init.
     */
    fun getConfig(): PeerConnection.RTCConfiguration {
        val iceServers: MutableList<PeerConnection.IceServer> = ArrayList()
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers)
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        return rtcConfig
    }

    /**
     * Dereferences eglBase, so it throws unless initSurfaceView has already created it. The same
     * EGL context backs the hardware encoder and decoder factories.
     */
    fun getPeerConnectionFactory(context: Context): PeerConnectionFactory {
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(context.applicationContext).createInitializationOptions()
        )
        val encoderFactory: VideoEncoderFactory =
                DefaultVideoEncoderFactory(eglBase!!.eglBaseContext, true, true)
        val decoderFactory: VideoDecoderFactory =
                DefaultVideoDecoderFactory(eglBase!!.eglBaseContext)
        // Playback goes through the media and music audio attributes, so the speaker output
        // follows the music stream; synVolume scales against that stream's maximum.
        val audioAttributes =
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        audioDeviceModule = JavaAudioDeviceModule.builder(context).setUseLowLatency(true)
                .setAudioAttributes(audioAttributes).setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true).createAudioDeviceModule()
        audioDeviceModule!!.setSpeakerMute(false)
        // The device module starts with the speaker on, and the microphone muted in play mode,
        // which only receives, and open in push mode, which sends the local audio track.
        audioDeviceModule!!.setMicrophoneMute(!isPushMode)
        return PeerConnectionFactory.builder().setOptions(PeerConnectionFactory.Options())
                .setAudioDeviceModule(audioDeviceModule)
                .setVideoEncoderFactory(encoderFactory).setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory()
    }

    /**
     * Order matters: the factory is built before the peer connection, and the offer is created
     * last so that it lists every transceiver added here. In play mode video comes before audio;
     * in push mode audio comes before video. reorderSdp relies on this m-line order.
     */
    fun init(context: Context) {
        appContext = context
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        peerConnectionFactory = getPeerConnectionFactory(context)
        // LS_NONE turns off native WebRTC log output.
        Logging.enableLogToDebugOutput(Logging.Severity.LS_NONE)
        peerConnection = peerConnectionFactory?.createPeerConnection(
                getConfig(), peerConnectionObserver
        )
        val mediaConstraints = MediaConstraints()
        if (!isPushMode) {
            peerConnection?.addTransceiver(
                MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
                RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY)
            )
            peerConnection?.addTransceiver(
                MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,
                RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY)
            )
        } else {
            peerConnection!!.addTransceiver(
                MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,
                RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY)
            )
            peerConnection!!.addTransceiver(
                MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
                RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY)
            )

            localAudioSource = peerConnectionFactory?.createAudioSource(createAudioConstraints())
            localAudioTrack = peerConnectionFactory?.createAudioTrack(
                AUDIO_TRACK_ID,
                localAudioSource
            )
            localAudioTrack?.setEnabled(true)
            peerConnection?.addTrack(localAudioTrack)
            // Camera capture runs only when doPush was asked for video. Frames go into a
            // non-screencast video source on a texture thread that shares the EGL context.
            if (videoCaptureEnabled) {
                videoCapturer = VideoCapturerProvider.createVideoCapture(appContext)
                surfaceTextureHelper = SurfaceTextureHelper.create(
                        "CaptureThread", eglBase?.eglBaseContext
                )
                localVideoSource = peerConnectionFactory?.createVideoSource(false)
                videoCapturer?.initialize(
                        surfaceTextureHelper, appContext,
                        localVideoSource?.capturerObserver
                )
                videoCapturer?.startCapture(VIDEO_WIDTH, VIDEO_HEIGHT, VIDEO_FPS)
                localVideoTrack = peerConnectionFactory?.createVideoTrack(
                    VIDEO_TRACK_ID,
                    localVideoSource
                )
                localVideoTrack?.setEnabled(true)
                // When a view is set, the outgoing video is also drawn into it through a
                // RemoteVideoSink.
                if (remoteVideoView != null) {
                    var remoteVideoSink = RemoteVideoSink()
                    remoteVideoSink.setTarget(remoteVideoView)
                    localVideoTrack?.addSink(remoteVideoSink)
                }
                peerConnection?.addTrack(localVideoTrack)
            }
        }
        peerConnection?.createOffer(sdpObserver, mediaConstraints)
    }

    /**
     * Creates the EglBase once and reuses it on later calls. Returns this so that setup calls can
     * be chained before doPlay or doPush.
     */
    fun initSurfaceView(surfaceVRenderer: WebRtcSurfaceVideoView): WebRtcManager {
        if (eglBase == null) {
            eglBase = EglBase.create()
        }
        remoteVideoView = surfaceVRenderer
        try {
            surfaceVRenderer.initSurfaceVideoView(eglBase!!.eglBaseContext, RenderEventsLogger())
        } catch (e: IllegalStateException) {
            // Initialization failure is ignored
        }
        // Aspect-balanced scaling with the hardware scaler off; the surface is placed on the media
        // overlay layer.
        remoteVideoView!!.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED)
        remoteVideoView!!.setEnableHardwareScaler(false)
        remoteVideoView!!.setZOrderMediaOverlay(true)
        return this
    }

    fun initWebRtcOperation(webRtcOperation: WebRtcOperation): WebRtcManager {
        this.webRtcOperation = webRtcOperation
        return this
    }

    /**
     * Runs teardown only while a peer connection exists, so calls after the first are no-ops. Any
     * exception is logged and dropped.
     */
    fun releaseWebRtc(): WebRtcManager {
        try {
            if (peerConnection != null) {
                destroy()
                PeerConnectionFactory.stopInternalTracingCapture()
                PeerConnectionFactory.shutdownInternalTracer()
            }
        } catch (e: Exception) {
            Log.e(TAG, "releaseWebRtc--")
        }
        return this
    }

    /**
     * Only the remote audio track is switched; the receiver count is just logged. Before a remote
     * audio track arrives this does nothing, and onAddTrack applies audioMute later.
     */
    fun setMute(muted: Boolean) {
        val count = peerConnection?.receivers?.size
        Log.d(TAG, "setMute--$muted $count")
        remoteAudioTrack?.setEnabled(!muted)
    }

    /**
     * The answer is reordered to match the offer's m-line order before it is applied, and
     * audioTrackIndex is read from the same reordered text. Calls made before init are ignored. A
     * null sdp throws once a peer connection exists.
     */
    fun setRemoteSdp(sdp: String?) {
        Log.d(TAG, "setRemoteSdp--$sdp")
        if (peerConnection != null) {
            val description = SessionDescription(
                SessionDescription.Type.ANSWER,
                reorderSdp(sdp!!)
            )
            audioTrackIndex = getAudioTrackIndex(reorderSdp(sdp))
            peerConnection!!.setRemoteDescription(sdpObserver, description)
        }
    }

    fun setVideoRotation(videoRotation: Int): WebRtcManager {
        this.videoRotation = videoRotation
        return this
    }

    /**
     * Only the music-stream maximum affects the result; the other volumes are just logged.
     */
    @SuppressLint("StaticFieldLeak")
    fun synVolume(volume: Int) {
        val audioHelper = AudioHelper.INSTANCE
        audioHelper.initVoice()
        Log.d(TAG, "synVolume--" + audioManager?.mode)
        val maxMediaVolume = audioHelper.audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
        val maxVoiceCallVolume = audioHelper.audioManager?.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) ?: 0
        val currentVoiceCallVolume = audioHelper.audioManager?.getStreamVolume(AudioManager.STREAM_VOICE_CALL)?.toDouble() ?: 0.0
        val currentMusicVolume = audioHelper.audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?.toDouble() ?: 0.0
        Log.d(TAG, "synVolume-- " + maxMediaVolume + " " + maxVoiceCallVolume + "  "+ currentMusicVolume+" " + currentVoiceCallVolume)
        // The remote track gain is the requested volume as a share of the music stream's maximum.
        remoteAudioTrack?.setVolume(if (maxMediaVolume > 0) volume.toDouble() / maxMediaVolume else 0.0)
    }

    /**
     * Shared by offer creation and by both local and remote description setting, so onSetFailure
     * covers a failure to apply either description.
     */
    private class SdpEventObserver : SdpObserver {
        override fun onCreateFailure(error: String?) {
            Log.d(TAG, "onCreateFailure--$error")
        }

        /**
         * Only offers are handled. The offer is applied as the local description, kept in
         * originSdp for reorderSdp, and passed on when its text is not empty.
         */
        override fun onCreateSuccess(sdp: SessionDescription?) {
            if (sdp != null && sdp.type == SessionDescription.Type.OFFER) {
                peerConnection?.setLocalDescription(this, sdp)
                if (!TextUtils.isEmpty(sdp.description)) {
                    WebRtcManager.sdpVersion = 0
                    WebRtcManager.originSdp = sdp.description
                    Log.d(TAG, "originSdp__" + WebRtcManager.originSdp)
                    webRtcOperation?.openWebRtc(sdp.description)
                }
            }
        }

        override fun onSetFailure(error: String?) {
            Log.d(TAG, "onSetFailure--$error")
            webRtcOperation?.reDoPlay()
        }

        override fun onSetSuccess() {
            Log.d(TAG, "onSetSuccess--")
        }
    }



    /**
     * Logs most events; the work happens in onAddTrack, onIceCandidate, onIceCandidatesRemoved and
     * onIceConnectionChange.
     */
    private class PeerEventObserver : PeerConnection.Observer {
        override fun onAddStream(stream: MediaStream?) {
            Log.d(TAG, "onAddStream--" + stream?.videoTracks?.size)
        }

        /**
         * Runs once per incoming track. An audio track becomes the target of setMute and
         * synVolume. A video track feeds the view, and each frame is rewrapped with the stored
         * videoRotation and a timestamp of -1.
         */
        override fun onAddTrack(receiver: RtpReceiver?, mediaStreams: Array<MediaStream>?) {
            Log.d(TAG, "onAddTrack--" + mediaStreams?.size)
            val track = receiver!!.track()
            if (track is AudioTrack) {
                remoteAudioTrack = track
            }
            setMute(audioMute)
            if (track is VideoTrack) {
                track.setEnabled(true)
                if (remoteVideoView != null) {
                    // The sink reads remoteVideoView on every frame, so frames are dropped once
                    // destroyView clears it.
                    track.addSink { frame ->
                        remoteVideoView?.onFrame(
                            VideoFrame(frame.buffer, videoRotation, -1)
                        )
                    }
                }
            }
            // Called for audio tracks as well as video, so it can fire more than once per session.
            webRtcOperation?.onVideoLoaded()
        }

        override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
            super.onConnectionChange(newState)
        }

        override fun onDataChannel(dataChannel: DataChannel?) {
            Log.d(TAG, "onDataChannel--")
        }

        override fun onIceCandidate(iceCandidate: IceCandidate?) {
            Log.d(TAG, "onIceCandidate--")
            peerConnection?.addIceCandidate(iceCandidate)
        }

        override fun onIceCandidateError(event: IceCandidateErrorEvent?) {
            super.onIceCandidateError(event)
        }

        override fun onIceCandidatesRemoved(iceCandidates: Array<IceCandidate>?) {
            Log.d(TAG, "onIceCandidatesRemoved--")
            peerConnection?.removeIceCandidates(iceCandidates)
        }

        /**
         * The state is matched by enum name; a null state is skipped.
         */
        override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState?) {
            Log.d(TAG, "onIceConnectionChange--" + iceConnectionState?.name)
            if (iceConnectionState?.name == "FAILED") {
                webRtcOperation?.reDoPlay()
            }
        }

        override fun onIceConnectionReceivingChange(receiving: Boolean) {
            Log.d(TAG, "onIceConnectionReceivingChange--$receiving")
        }

        override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState?) {
            Log.d(TAG, "onIceGatheringChange--")
        }

        override fun onRemoveStream(stream: MediaStream?) {
            Log.d(TAG, "onRemoveStream--")
        }

        override fun onRemoveTrack(rtpReceiver: RtpReceiver?) {
            super.onRemoveTrack(rtpReceiver)
        }

        override fun onRenegotiationNeeded() {
            Log.d(TAG, "onRenegotiationNeeded--")
        }

        override fun onSelectedCandidatePairChanged(event: CandidatePairChangeEvent?) {
            super.onSelectedCandidatePairChanged(event)
        }

        override fun onSignalingChange(newState: PeerConnection.SignalingState?) {
            Log.d(TAG, "onSignalingChange--" + newState?.name)
        }

        override fun onStandardizedIceConnectionChange(newState: PeerConnection.IceConnectionState?) {
            super.onStandardizedIceConnectionChange(newState)
        }

        override fun onTrack(transceiver: RtpTransceiver?) {
            super.onTrack(transceiver)
        }
    }
}
