/*
 * Singleton manager around a Tencent V2TXLivePlayer that plays a live stream into a
 * TXCloudVideoView and passes some player callbacks on to an XHLivePlayerListener. Callers first
 * set the view with setVideoView, and optionally a listener and a rotation. They then call
 * initPlayer, which creates the player bound to that view, and then play(url). After that, pause,
 * resume, setMute and setRotation act on the live player, and destroy stops it and releases the
 * view. The rotation is held in mRotation, so a value set before initPlayer is applied when the
 * player is built.
 */
package com.calrenix.wawa.utils.txplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.calrenix.wawa.utils.L;
import com.pridatra.wawajisdk.core.listener.XHLivePlayerListener;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * @desc 腾讯云直播播放
 */

public class TxLivePlayerManager{

    private static final String TAG = "TxLivePlayerManager";
    public static final int CAMERA_MASTER = 0;
    public static final int CAMERA_SLAVE = 1;
    public static final int CAMERA_USER = 2;


    /**
     * The observer reads this field when each callback fires, so a listener set after initPlayer
     * still receives events. While it is null, those events are dropped.
     */
    private XHLivePlayerListener mListener;
    private Context mContext;
    /**
     * In degrees. Only 0, 90, 180, 270 and 360 map to SDK rotations. The default of 270 rotates
     * playback unless setRotation changes it.
     */
    private int mRotation = 270;//视频渲染时顺时针旋转的角度
    private String mMasterUrl;
    /**
     * initPlayer binds the player to whatever view is held here at that moment. Setting a view
     * later does not re-bind an existing player.
     */
    private TXCloudVideoView mMasterVideoView;
    /**
     * Created by initPlayer. pause, play and resume dereference it without a null check, so
     * initPlayer must run before any of them.
     */
    private V2TXLivePlayer mMasterNewPlayer;

    private String mSlaveUrl;
    private TXCloudVideoView mSlaveVideoView;
    private V2TXLivePlayer mSlaveNewPlayer;

    //是否将log输出到控制台
    private boolean logEnable = false;

    private int mRenderMode = 0;

    /**
     * The holder class creates the instance once, when the JVM first initializes that class.
     */
    public static synchronized TxLivePlayerManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Stops playback, destroys the view, then clears the view and context references. To render
     * again, callers must call setVideoView and then initPlayer.
     */
    public void destroy() {
        L.d(TAG, "destroy---");
        if (mMasterNewPlayer != null) {
            mMasterNewPlayer.stopPlay();
        }
        if (mMasterVideoView != null) {
            mMasterVideoView.onDestroy();
        }
        mMasterVideoView = null;
        mContext = null;
    }

    /**
     * Builds a fresh player and binds it to the current mMasterVideoView. It then applies fill
     * mode, rotation, the observer and cache settings. The stream does not start here; it starts
     * only when play(url) is called.
     */
    public TxLivePlayerManager initPlayer(Context context, String url, String hlsUrl) {
        //创建播放器
        mMasterNewPlayer = new V2TXLivePlayerImpl(context);

        //设置播放渲染视图
        mMasterNewPlayer.setRenderView(mMasterVideoView);
        //设置视频渲染模式
        mMasterNewPlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
        // Example: a value of 270 gives V2TXLiveRotation270, and 360 is treated like 0. A value
        // such as 45 matches no branch, so no rotation call is made and the player keeps its own
        // default.
        if (mRotation != 0  ) {
            if (mRotation == 90) {
                mMasterNewPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation90);
            } else if (mRotation == 180) {
                mMasterNewPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation180);
            } else if (mRotation == 270) {
                mMasterNewPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation270);
            }else if (mRotation == 360) {//360 按 0 处理
                mMasterNewPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
            }
        }else {
            mMasterNewPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
        }
        // Most callbacks only log. Only video loading, video playing and error reach mListener,
        // each with 0 as the first argument and null as the last.
        mMasterNewPlayer.setObserver(new V2TXLivePlayerObserver() {

            @Override
            public void onPlayoutVolumeUpdate(V2TXLivePlayer player, int volume) {
                super.onPlayoutVolumeUpdate(player, volume);
                //播放的音量大小回调
                Log.d(TAG, "V2TXLivePlayerObserver--onPlayoutVolumeUpdate");

            }

            @Override
            public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
                //@param statistics 播放器统计数据，如码率，帧率等。
                super.onStatisticsUpdate(player, statistics);
                Log.d(TAG, "V2TXLivePlayerObserver--onStatisticsUpdate");

            }

            @Override
            public void onSnapshotComplete(V2TXLivePlayer player, Bitmap image) {
                super.onSnapshotComplete(player, image);
                //截图回调
                Log.d(TAG, "V2TXLivePlayerObserver--onSnapshotComplete");

            }

            @Override
            public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
                super.onConnected(player, extraInfo);
                //连接成功
                Log.d(TAG, "V2TXLivePlayerObserver--onConnected");
            }

            @Override
            public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
                super.onVideoLoading(player, extraInfo);
                //视频播放Loading通知
                Log.d(TAG, "V2TXLivePlayerObserver--onVideoLoading");
                // A null check is needed here because setListener is optional.
                if (mListener != null) {
                    // 2007: 加载中事件
                    mListener.onPlayEvent(0, 2007, null);
                }
            }

            @Override
            public void onAudioLoading(V2TXLivePlayer player, Bundle extraInfo) {
                super.onAudioLoading(player, extraInfo);
                //音频播放loading通知
                Log.d(TAG, "V2TXLivePlayerObserver--onAudioLoading");

            }

            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                super.onVideoPlaying(player, firstPlay, extraInfo);
                //视频播放成功通知
                Log.d(TAG, "V2TXLivePlayerObserver--onVideoPlaying");
                if (mListener != null) {
                    // 2004: 开始播放事件
                    mListener.onPlayEvent(0, 2004, null);
                }
            }

            @Override
            public void onAudioPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                super.onAudioPlaying(player, firstPlay, extraInfo);
                //音频播放成功通知
                Log.d(TAG, "V2TXLivePlayerObserver--onAudioPlaying");

            }

            @Override
            public void onWarning(V2TXLivePlayer player, int code, String message, Bundle extraInfo) {
                super.onWarning(player, code, message, extraInfo);
                //播放器警告回调。
                Log.d(TAG, "V2TXLivePlayerObserver--onWarning" + message);

            }


            @Override
            public void onError(V2TXLivePlayer player, int code, String message, Bundle extraInfo) {
                super.onError(player, code, message, extraInfo);
                //播放器错误回调，播放器出现错误时触发
                Log.d(TAG, "V2TXLivePlayerObserver--onError" + message);
                // The listener gets code 2007, the same value sent for loading. The SDK error code
                // and message go only to the log.
                if (mListener != null) {
                    mListener.onPlayEvent(0, 2007, null);
                }
            }

            @Override
            public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
                super.onVideoResolutionChanged(player, width, height);
                Log.d(TAG, "V2TXLivePlayerObserver--onVideoResolutionChanged");
            }

            @Override
            public void onReceiveSeiMessage(V2TXLivePlayer player, int payloadType, byte[] data) {
                super.onReceiveSeiMessage(player, payloadType, data);
                Log.d(TAG, "V2TXLivePlayerObserver--onReceiveSeiMessage");

            }

            @Override
            public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame frame) {
                super.onRenderVideoFrame(player, frame);
                Log.d(TAG, "V2TXLivePlayerObserver--onRenderVideoFrame");

            }

        });

        // The minimum and maximum cache times are both 1 second, so the player keeps a fixed short
        // buffer instead of adjusting it.
        mMasterNewPlayer.setCacheParams(1f, 1f);
        return this;
    }

    /**
     * Pauses audio and video together; resume undoes both.
     */
    public void pause() {
        mMasterNewPlayer.pauseAudio();
        mMasterNewPlayer.pauseVideo();
    }

    public void play(String url) {
        //connect
        L.d(TAG, "play--" + url);
        // Connects to the stream and starts it. Progress and failures arrive through the observer
        // set in initPlayer, not through a return value.
        mMasterNewPlayer.startLivePlay(url);
    }

    public void resume() {
        mMasterNewPlayer.resumeAudio();
        mMasterNewPlayer.resumeVideo();
    }

    public TxLivePlayerManager setListener(XHLivePlayerListener listener) {
        this.mListener = listener;
        return this;
    }

    public TxLivePlayerManager setLogPrint(boolean enable) {
        // Uses Log.ERROR as the default level. That value is passed unchanged to
        // TXLiveBase.setLogLevel.
        return setLogPrint(enable, Log.ERROR);
    }

    public TxLivePlayerManager setLogPrint(boolean enable, int level) {
        logEnable = enable;
        // These are process-wide SDK settings, so they also affect other players.
        TXLiveBase.setConsoleEnabled(enable);
        TXLiveBase.setLogLevel(level);
        // The view's log overlay changes only if a view is already set. Call this after
        // setVideoView for the overlay to follow the flag.
        if (mMasterVideoView != null){
            mMasterVideoView.showLog(logEnable);
            mMasterVideoView.disableLog(!logEnable);
        }
        return this;
    }

    /**
     * 设置静音（腾讯云）
     *
     * @param mute true使得播放该条流时的音频处于静音状态，false使得播放该条流时的音频处于正常状态
     */
    public void setMute(boolean mute) {
        // Muting pauses the audio stream instead of setting the volume. Before initPlayer this
        // does nothing.
        if (mMasterNewPlayer != null){
            if (mute) {
                mMasterNewPlayer.pauseAudio();
            }else {
                mMasterNewPlayer.resumeAudio();
            }
        }
    }

    /**
     * 设置旋转
     *
     * @param rotation 旋转角度
     */
    public TxLivePlayerManager setRotation(int rotation) {
        L.d(TAG, "setRotation--");
        // Stored even when no player exists yet, so that a later initPlayer applies it. Existing
        // players get the same mapping initPlayer uses, and values outside 0, 90, 180, 270 and 360
        // leave their rotation unchanged.
        mRotation = rotation;
        if (mMasterNewPlayer != null){
            if (mRotation != 0) {
                if (mRotation == 90) {
                    mMasterNewPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation90);
                } else if (mRotation == 180) {
                    mMasterNewPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation180);
                } else if (mRotation == 270) {
                    mMasterNewPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation270);
                }else if (mRotation == 360) {//360 按 0 处理
                    mMasterNewPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
                }
            }else {
                mMasterNewPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
            }
        }
        if (mSlaveNewPlayer != null){
            if (mRotation != 0) {
                if (mRotation == 90) {
                    mSlaveNewPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation90);
                } else if (mRotation == 180) {
                    mSlaveNewPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation180);
                } else if (mRotation == 270) {
                    mSlaveNewPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation270);
                }else if (mRotation == 360) {//360 按 0 处理
                    mSlaveNewPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
                }
            }else {
                mSlaveNewPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
            }
        }
        return this;
    }

    /**
     * 设置对应摄像头的播放画板
     *
     * @param masterVideo 主麦头播放画板
     * @param slaveVideo  从麦头播放画板（未使用）
     */
    public TxLivePlayerManager setVideoView(TXCloudVideoView masterVideo,
                                            TXCloudVideoView slaveVideo) {
        // Only the master view is kept. It affects only players created by later initPlayer calls.
        mMasterVideoView = masterVideo;
        return this;
    }

    private TxLivePlayerManager() {
    }

    /**
     * Lazy holder idiom: class initialization makes creating the instance thread-safe without
     * locking.
     */
    private static class InstanceHolder {
        private final static TxLivePlayerManager instance = new TxLivePlayerManager();

        static TxLivePlayerManager getInstance() {
            return instance;
        }
    }
}
