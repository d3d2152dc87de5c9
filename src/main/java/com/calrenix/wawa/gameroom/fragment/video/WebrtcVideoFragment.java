/*
 * Shows a WebRTC video stream inside a data-bound fragment and drives the shared WebRtcManager
 * singleton through its WebRtcOperation callbacks. initData binds the player view and applies
 * rotation and mute, then calls doPlayVideo. doPlayVideo waits one second on a main-thread handler
 * before asking the manager to play. On later calls it first releases the manager and kicks off
 * the previous client. openWebRtc posts the stream id and server location, keeps the returned
 * client_id and hands the returned SDP to the manager. Play retries and the video-loaded event
 * share one handler, so clearing it cancels both.
 */
package com.calrenix.wawa.gameroom.fragment.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.WebrtcVideoFmLayBinding;
import com.calrenix.wawa.event.VideoLoadedEvent;
import com.calrenix.wawa.gameroom.fragment.video.viewmodel.WebrtcVideoFmVM;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.lib.baselib.utils.VolumeChangeHelper;
import com.lzy.okgo.model.Response;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.gallania.webrtc.WebRtcManager;

public final class WebrtcVideoFragment extends BaseFragment<WebrtcVideoFmLayBinding, WebrtcVideoFmVM> implements WebRtcManager.WebRtcOperation {

    /**
     * Stream to play, read when the play and kickoff requests are built, so it has to be set
     * before playback starts.
     */
    private int streamId;

    /**
     * False until the first delayed play has run; once true, doPlayVideo tears down the previous
     * session before playing again, and initData resets it to false.
     */
    private boolean boolWrbRtc;

    /**
     * Taken from client_id of the last successful play response; releaseWebRtcCall does nothing
     * while it is null or empty.
     */
    @Nullable
    private String clientId;

    /**
     * Kept so initData can apply a rotation that setVideoRotation received before the view was
     * bound.
     */
    private float videoRotation;

    @NotNull
    private final String TAG = "WebrtcVideoFragment";

    /**
     * Main-looper handler for delayed plays and the video-loaded post;
     * removeCallbacksAndMessages(null) drops both kinds at once.
     */
    @NotNull
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Nullable
    private VolumeChangeHelper volumeChangeHelper;

    /**
     * Cancels requests under the GetPostWebrtcPlay tag and drops pending posts before releasing
     * the manager and its view, so no delayed play starts the manager again afterwards; the stored
     * client is kicked off last.
     */
    public final void destroy() {
        Log.d(TAG, "destroy--");
        HttpUtil.cancel("GetPostWebrtcPlay");
        mHandler.removeCallbacksAndMessages(null);
        WebRtcManager.INSTANCE.releaseWebRtc().destroyView();
        releaseWebRtcCall();
    }

    /**
     * Every path waits one second and then rechecks that the fragment is still attached, because
     * it may have been detached while the post was pending.
     */
    public final void doPlayVideo() {
        Log.d(TAG, "doPlayVideo--" + this.isAdded());
        if (this.isAdded() && this.getActivity() != null) {
            if (WebrtcVideoFragment.this.boolWrbRtc) {
                // Clearing pending posts first means several calls within one second, such as
                // repeated failed requests, collapse into a single replay.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(() -> {
                    if (WebrtcVideoFragment.this.isAdded() && WebrtcVideoFragment.this.getActivity() != null) {
                        // The old session is released and its client kicked off on the server
                        // before the new play starts.
                        WebRtcManager.INSTANCE.releaseWebRtc();
                        WebrtcVideoFragment.this.releaseWebRtcCall();
                        WebRtcManager.INSTANCE.doPlay(WebrtcVideoFragment.this.requireActivity(), WebrtcVideoFragment.this);
                    }

                }, 1000L);
            } else {
                // First play: pending posts are not cleared here, and the flag flips only after
                // doPlay has actually been called.
                mHandler.postDelayed(() -> {
                    if (WebrtcVideoFragment.this.isAdded() && WebrtcVideoFragment.this.getActivity() != null) {
                        WebRtcManager.INSTANCE.doPlay(WebrtcVideoFragment.this.requireActivity(), WebrtcVideoFragment.this);
                        WebrtcVideoFragment.this.boolWrbRtc = true;
                    }

                }, 1000L);
            }
        }
    }

    public final boolean getBoolWrbRtc() {
        return this.boolWrbRtc;
    }

    @Nullable
    public final String getClientId() {
        return this.clientId;
    }

    @NotNull
    public final Handler getMHandler() {
        return this.mHandler;
    }

    public final int getStreamId() {
        return this.streamId;
    }

    @Nullable
    public final VolumeChangeHelper getVolumeChangeHelper() {
        return this.volumeChangeHelper;
    }

    @Override
    public void initData() {
        super.initData();

        // Forces the first doPlayVideo call into the branch that plays without releasing anything.
        this.boolWrbRtc = false;
        WebRtcManager manager = WebRtcManager.INSTANCE.initWebRtcOperation(this);
        manager.initSurfaceView(this.binding.rtcPlayer).setVideoRotation((int) this.videoRotation);
        Log.d(TAG, "initData--" + ScreenUtils.getScreenWidth() + "  " + ScreenUtils.getScreenHeight());

        // Audio is muted when the live BGM switch reads false; with the switch on,
        // setAudioMute(false) is called.
        WebRtcManager.INSTANCE.setAudioMute(!SharedPreferencesUtil.getInstance().readLiveBgmSwitch());
        WebrtcVideoFragment.this.doPlayVideo();
    }

    @Override
    public int initContentView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.webrtc_video_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView--");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume--" + WebRtcManager.INSTANCE.getAudioMute());
        // Re-reads the switch on every resume so that a change made elsewhere takes effect, then
        // passes the manager's resulting flag on to setMute.
        WebRtcManager.INSTANCE.setAudioMute(!SharedPreferencesUtil.getInstance().readLiveBgmSwitch());
        this.setMute(WebRtcManager.INSTANCE.getAudioMute());
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop--");
    }

    /**
     * The event is posted one second later on the shared handler, so a doPlayVideo or destroy call
     * within that second cancels it.
     */
    @Override
    public void onVideoLoaded() {
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.postDelayed(() -> {
                VideoLoadedEvent videoLoadedEvent = new VideoLoadedEvent();
                videoLoadedEvent.videoLoaded = true;
                EventBus.getDefault().post(videoLoadedEvent);
            }, 1000L);
        }

    }

    @Override
    public void openWebRtc(@Nullable String serverLocation) {
        L.d(TAG, "openWebRtc--" + serverLocation + " streamId-- " + this.streamId);
        HttpUtil.getPostWebrtcPlay(this.streamId, serverLocation, new HttpCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                Log.d(WebrtcVideoFragment.this.TAG, "getPostWebrtcPlay--onError--");
                // Retries through doPlayVideo; because boolWrbRtc is set once the first play has
                // run, the retry releases and replays after one second.
                WebrtcVideoFragment.this.doPlayVideo();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable String[] info) {
                Log.d(TAG, "getPostWebrtcPlay--" + code + "--" + message + "--" + info);
                // Only the first info entry is parsed as JSON; a null or empty array leaves
                // clientId and the SDP unchanged.
                if (info != null && info.length > 0) {
                    Log.d(TAG, "getPostWebrtcPlay--" + info[0]);
                    JSONObject json = JSON.parseObject(info[0]);
                    String sessionId = json.getString("session_id");
                    String serverId = json.getString("server_id");
                    // Stored so releaseWebRtcCall can later kick this client off.
                    WebrtcVideoFragment.this.setClientId(json.getString("client_id"));
                    String sdp = json.getString("sdp");
                    // An empty SDP is skipped rather than passed to the manager.
                    if (!TextUtils.isEmpty(sdp)) {
                        WebRtcManager.INSTANCE.setRemoteSdp(sdp);
                    }
                }

            }
        });
    }

    /**
     * A replay requested by the manager goes through the same one-second delayed path.
     */
    @Override
    public void reDoPlay() {
        this.doPlayVideo();
    }

    public final void releaseWebRtcCall() {
        // Only success is logged; clientId is kept after the call.
        if (!TextUtils.isEmpty(this.clientId)) {
            HttpUtil.webrtcKickoff(this.streamId, this.clientId, new HttpCallback() {
                @Override
                public void onSuccess(int code, @Nullable String message, @Nullable String[] info) {
                    Log.d(WebrtcVideoFragment.this.TAG, "webrtcKickoff--onSuccess");
                }
            });
        }

    }

    public final void setBoolWrbRtc(boolean boolWrbRtc) {
        this.boolWrbRtc = boolWrbRtc;
    }

    public final void setClientId(@Nullable String clientId) {
        this.clientId = clientId;
    }

    public final void setMute(boolean mute) {

        WebRtcManager.INSTANCE.setMute(mute);
    }

    public final void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public final void setVideoRotation(int rotation) {
        // Stored for initData and also pushed to the manager right away, so a rotation change
        // applies whether or not the view is bound.
        this.videoRotation = (float) rotation;
        WebRtcManager.INSTANCE.setVideoRotation((int) this.videoRotation);
        Log.d(TAG, "setVideoRotation--" + rotation);
        if (this.isAdded()) {
            Log.d(TAG, "setVideoRotation--isAdded" + rotation);
        }

    }

    public final void setVolumeChangeHelper(@Nullable VolumeChangeHelper volumeChangeHelper) {
        this.volumeChangeHelper = volumeChangeHelper;
    }
}
