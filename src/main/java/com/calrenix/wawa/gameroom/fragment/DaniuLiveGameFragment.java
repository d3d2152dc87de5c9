/*
 * Hosts a live game video stream in a SurfaceView using the SmartPlayer native player, and reports
 * load success or failure over EventBus as VideoLoadedEvent. main() reads the buffer and decoder
 * settings for the selected stream, creates the render view, then opens and starts the player. The
 * player's event callback updates load state (first-load flag, failure counter, wrong-URL flag)
 * and posts events at most once per state change. setLiveStreamUrl and setPlayBuffer restart
 * playback on the existing handle, and destroy() stops and closes it before dropping the
 * references.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.event.VideoLoadedEvent;
import com.calrenix.wawa.interfaces.LiveGameController;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.eventhandle.NTSmartEventCallbackV2;
import com.videoengine.NTRenderer;

import java.util.List;

import static com.calrenix.wawa.gameroom.fragment.BaseGameFragment.streamDefaultQuility;

import org.greenrobot.eventbus.EventBus;

public class DaniuLiveGameFragment extends LiveGameController implements SurfaceHolder.Callback {
    private static final String LOG_TAG = "DaniuLiveGameFragment";


    private boolean mIsVideo1 = true;
    private boolean mIsVideo1LoadSuccess, mIsVideo2LoadSuccess; // 视频1和2的加载成功状态


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daniu_live_game;
    }

    ImageView mCover1;

    ImageView mCover2;

    ImageView mHeadImgView;

    RelativeLayout mUserGroupView;

    SurfaceView mSurfaceView;
    FrameLayout mSurfaceGroup;
    NTSmartEventCallbackV2 nTSmartEventCallbackV2;


    /**
     * Player instance that owns the native session; it is null until initPlayer succeeds and after
     * destroy, and every call that uses it checks for null first.
     */
    private SmartPlayerJniV2 masterPlayer = null;
    /**
     * Handle written by initSmartPlayer; initPlayer copies it into masterPlayerHandle, and 0 means
     * no open session.
     */
    private long playerHandle = 0;
    private long masterPlayerHandle = 0;
    /**
     * Buffer value passed to the player, taken from the saved per-machine setting when there is
     * one and otherwise from the stream's liveBuffer.
     */
    private int playBuffer = 0;
    private boolean isLowLatency = true;
    private boolean isFastStartup = true;
    private boolean forceOpenGL = false;
    private boolean isPlaying = false;
    private int rotateDegress = 0;
    private boolean isHardwareDecoder = true;
    private boolean isEnableHardwareRenderMode = false;


    private boolean videoLoadFailedDone = false; // 视频加载失败但是事件已经分发了
    private boolean hasLoadFirst = false; // 是否是第一次加载成功
    private int videoLoadFailCount = 0; // 视频加载失败的次数
    private boolean videoLoadWrongUrl = false; // 错误的视频地址


    /**
     * Builds the render view, using OpenGL when the saved preference or the stream's forceOpenGL
     * flag asks for it, so forceOpenGL must be set before this runs, as main() does.
     */
    private SurfaceView createSurfaceView() {
        L.d(LOG_TAG, "createSurfaceView--");
        SurfaceView sSurfaceView = null;
        boolean isUseOpenGLRender = SharedPreferencesUtil.getInstance().playerOpenGL() || forceOpenGL;

        sSurfaceView = NTRenderer.CreateRenderer(getActivity(), isUseOpenGLRender);
        // Surface callbacks are registered only in hardware render mode, because surfaceCreated
        // only acts in that mode.
        if (isEnableHardwareRenderMode) {
            SurfaceHolder mSurfaceHolder = sSurfaceView.getHolder();
            if (mSurfaceHolder == null) {
                Log.e(LOG_TAG, "CreateView, surfaceHolder with null..");
            }
            mSurfaceHolder.addCallback(this);
        }

        return sSurfaceView;
    }

    /**
     * Registers this fragment for surface lifecycle callbacks in hardware render mode, returning
     * early if the view has no holder.
     */
    private void initSurfaceHolder(SurfaceView sSurfaceView) {
        if (isEnableHardwareRenderMode) {
            SurfaceHolder mSurfaceHolder = sSurfaceView.getHolder();
            if (mSurfaceHolder == null) {
                Log.e(LOG_TAG, "CreateView, surfaceHolder with null..");
                return;
            }
            mSurfaceHolder.addCallback(this);
        }
    }

    @Override
    public void initView(View view) {
        mCover1 = (ImageView) view.findViewById(R.id.cover1);
        mCover2 = (ImageView) view.findViewById(R.id.cover2);

    }

    @Override
    public void joinLiveRoom() {
        L.d(LOG_TAG, "joinLiveRoom---");
    }

    @Override
    public void quitLiveRoom() {
        L.d(LOG_TAG, "quitLiveRoom--");
    }

    @Override
    public void showLinkView() {
        L.d(LOG_TAG, "showLinkView--");
    }

    @Override
    public void upToVideoMember() {
        L.d(LOG_TAG, "upToVideoMember--");
    }

    @Override
    public void hideLinkView() {
        L.d(LOG_TAG, "hideLinkView--");
    }

    @Override
    public void downToVideoMember() {
        L.d(LOG_TAG, "downToVideoMember--");
    }

    /**
     * Stops playback only if it was started, then closes the native handle, and finally clears the
     * handles, views and URL so the later null and zero checks treat the player as gone.
     */
    @Override
    public void destroy() {
        L.d(LOG_TAG, "destroy--");
        // Pending handler messages are dropped first so none of them run against a player that is
        // being released.
        mHandler.removeCallbacksAndMessages(null);
        if (masterPlayer != null) {
            if (masterPlayerHandle != 0) {
                if (isPlaying) {
                    masterPlayer.SmartPlayerStopPlay(masterPlayerHandle);
                }
                masterPlayer.SmartPlayerClose(masterPlayerHandle);
            }
            masterPlayerHandle = 0;
        }
        playerHandle = 0;
        masterPlayer = null;
        mSurfaceView = null;
        masterLiveStreamUrl = null;
        L.e(LOG_TAG, "-----destroy---->释放资源成功");

    }

    /**
     * Lets the base class store the URLs and set isMasterUrlChange, then refreshes playBuffer. It
     * restarts the player only when the master URL actually changed. When the URL is unchanged it
     * reports the video as loaded at once, because no new connection event will come.
     */
    @Override
    public void setLiveStreamUrl(String masterLiveStreamUrl, String slaverLiveStreamUrl) {
        super.setLiveStreamUrl(masterLiveStreamUrl, slaverLiveStreamUrl);
        L.d(LOG_TAG, "setLiveStreamUrl---");
        if (mLiveBean != null && mLiveBean.liveStreamV2List != null && mLiveBean.liveStreamV2List.size() > 0) {
            // readGameVideoBuffer returns -1 when nothing is saved for this machine and quality
            // index; streamDefaultQuility is also used as the index into liveStreamV2List.
            if (SharedPreferencesUtil.getInstance().readGameVideoBuffer(mLiveBean.getMachine(), streamDefaultQuility) != -1) {
                playBuffer = SharedPreferencesUtil.getInstance()
                        .readGameVideoBuffer(mLiveBean.getMachine(), streamDefaultQuility);

            } else {
                playBuffer = mLiveBean.liveStreamV2List.get(streamDefaultQuility).liveBuffer;
            }
        }
        if (masterPlayer != null && masterPlayerHandle != 0 && isMasterUrlChange) {
            L.d("setLiveStreamUrl", streamDefaultQuility + " " + playBuffer);
            masterPlayer.SmartPlayerSetBuffer(playerHandle, playBuffer);

            // Stop, set the URL, then start: the new URL is applied on the same handle instead of
            // opening a new session.
            masterPlayer.SmartPlayerStopPlay(masterPlayerHandle);
            masterPlayer.SmartPlayerSetUrl(masterPlayerHandle, this.masterLiveStreamUrl);
            masterPlayer.SmartPlayerStartPlay(masterPlayerHandle);

        }
        if (!isMasterUrlChange) {
            Log.d(LOG_TAG, "setLiveStreamUrl--666" + (false));
            // Clearing this flag lets a later failure post a failed event again.
            videoLoadFailedDone = false;
            VideoLoadedEvent videoLoadEvent = new VideoLoadedEvent();
            videoLoadEvent.videoLoaded = true;
            EventBus.getDefault().post(videoLoadEvent);
            return;
        } else {
            // Resetting this flag makes the next resolution event count as a first load, so it
            // posts a success event for the new stream.
            hasLoadFirst = false;
        }
    }

    @Override
    public void setMute(boolean isMute) {
        super.setMute(isMute);
        L.d(LOG_TAG, "setMute--");
        if (masterPlayer != null && masterPlayerHandle != 0) {
            masterPlayer.SmartPlayerSetMute(masterPlayerHandle, isMute ? 1 : 0);
        }
    }

    @Override
    public void setRotation(int rotateDegress) {
        L.d(LOG_TAG, "setRotation--");
        this.rotateDegress = rotateDegress;
        if (masterPlayer != null && masterPlayerHandle != 0) {
            masterPlayer.SmartPlayerSetRotation(masterPlayerHandle, rotateDegress);
        }
    }

    /**
     * Thin wrapper; the second argument goes to setLiveStreamUrl as the slave stream URL.
     */
    public void setVideoUrl(String masterUrl, String masterGconnectId) {
        L.d(LOG_TAG, "setVideoUrl--");

        setLiveStreamUrl(masterUrl, masterGconnectId);
    }

    /**
     * Recomputes playBuffer the same way as setLiveStreamUrl. When isChange is true it restarts
     * playback on the current URL so the new buffer takes effect.
     */
    public void setPlayBuffer(boolean isChange) {

        if (mLiveBean != null && mLiveBean.liveStreamV2List != null && mLiveBean.liveStreamV2List.size() > 0) {
            if (SharedPreferencesUtil.getInstance().readGameVideoBuffer(mLiveBean.getMachine(), streamDefaultQuility) != -1) {
                playBuffer = SharedPreferencesUtil.getInstance()
                        .readGameVideoBuffer(mLiveBean.getMachine(), streamDefaultQuility);
                L.d("DaNiuPlayBuffer", playBuffer + "");
            } else {
                playBuffer = mLiveBean.liveStreamV2List.get(streamDefaultQuility).liveBuffer;
            }

        }

        if (isChange) {
            if (masterPlayer != null) {
                masterPlayer.SmartPlayerStopPlay(masterPlayerHandle);
                masterPlayer.SmartPlayerSetBuffer(playerHandle, playBuffer);
                masterPlayer.SmartPlayerSetUrl(masterPlayerHandle, masterLiveStreamUrl);
                masterPlayer.SmartPlayerStartPlay(masterPlayerHandle);
                L.d("setPlayBuffer", masterPlayerHandle + " " + playBuffer + " " + masterLiveStreamUrl);
            }
        }

    }


    /**
     * Opens a native session, applies all settings while it is stopped, then starts it. It returns
     * null for a null or empty URL, for a failed open, and for a failed start; after a failed
     * start the session is closed and playerHandle is reset to 0 so no stale handle stays behind.
     */
    private SmartPlayerJniV2 initSmartPlayer(String playUrl, SurfaceView sSurfaceView) {
        if (playUrl == null || playUrl.isEmpty())
            return null;
        SmartPlayerJniV2 mPlayer = new SmartPlayerJniV2();
        playerHandle = mPlayer.SmartPlayerOpen(App.getInstance());
        if (playerHandle == 0) {
            Log.e(LOG_TAG, "surfaceHandle with nil..");
            return null;
        }
        // The event callback is attached before playback starts, so the first connection events
        // are not lost.
        mPlayer.SetSmartPlayerEventCallbackV2(playerHandle, ntSmartEventCallback);
        // set after smartplayeropen
        mPlayer.SmartPlayerSetBuffer(playerHandle, playBuffer);
        // Asks the player to report download speed; those reports arrive as the speed event
        // handled in the callback.
        mPlayer.SmartPlayerSetReportDownloadSpeed(playerHandle, 1, 5);
        mPlayer.SmartPlayerSetFastStartup(playerHandle, isFastStartup ? 1 : 0);
        if (isHardwareDecoder && isEnableHardwareRenderMode)
            mPlayer.SmartPlayerSetHWRenderMode(playerHandle, 1);
        mPlayer.SmartPlayerSetAudioOutputType(playerHandle, 0);
        mPlayer.SmartPlayerSetUrl(playerHandle, playUrl);
        mPlayer.SmartPlayerSetSurface(playerHandle, sSurfaceView);
        mPlayer.SmartPlayerSetLowLatencyMode(playerHandle, isLowLatency ? 1 : 0);

        // Both decoder calls return a support result, which is only logged; playback starts either
        // way.
        if (isHardwareDecoder) {
            int isSupportH265HardwareDecoder = mPlayer.SetSmartPlayerVideoHevcHWDecoder(playerHandle, 1);
            int isSupportHardwareDecoder = mPlayer.SetSmartPlayerVideoHWDecoder(playerHandle, 1);
            Log.i(LOG_TAG, "isSupportH264HwDecoder: " + isSupportHardwareDecoder + ", isSupportHevcHwDecoder: "
                    + isSupportH265HardwareDecoder);
        }
        // Rotation and mute are applied here as well, so values set before the player existed
        // still take effect.
        mPlayer.SmartPlayerSetRotation(playerHandle, rotateDegress);
        mPlayer.SmartPlayerSetMute(playerHandle, isMute ? 1 : 0);
        int result = mPlayer.SmartPlayerStartPlay(playerHandle);

        if (result != 0) {
            Log.e(LOG_TAG, "StartPlayback strem failed..");
            mPlayer.SmartPlayerClose(playerHandle);
            playerHandle = 0;
            return null;
        }
        return mPlayer;
    }

    /**
     * Must run after the arguments and mLiveBean are in place. Settings are read first because
     * createSurfaceView uses forceOpenGL and initSmartPlayer uses playBuffer and
     * isHardwareDecoder.
     */
    @Override
    protected void main() {
        super.main();
        hasLoadFirst = false;
        L.d(LOG_TAG, "setLiveStreamUrl_main---");
        if (mLiveBean != null && mLiveBean.liveStreamV2List != null && mLiveBean.liveStreamV2List.size() > 0) {
            if (SharedPreferencesUtil.getInstance().readGameVideoBuffer(mLiveBean.getMachine(), streamDefaultQuility) != -1) {
                playBuffer = SharedPreferencesUtil.getInstance()
                        .readGameVideoBuffer(mLiveBean.getMachine(), streamDefaultQuility);
            } else {
                playBuffer = mLiveBean.liveStreamV2List.get(streamDefaultQuility).liveBuffer;
            }
            // A flag value of 1 enables the option; any other value turns it off.
            forceOpenGL = mLiveBean.liveStreamV2List.get(streamDefaultQuility).forceOpenGL == 1;
            isHardwareDecoder = mLiveBean.liveStreamV2List.get(streamDefaultQuility).hardwareDecoder == 1;
        }
        Bundle args = getArguments();
        if (args != null) {
            switchCamera = args.getBoolean("ARGS_SWITCH_CAMERA", true);
            cameraNum = args.getInt("ARGS_CAMERA_NUM", 1);
            mUserGroupMarginTop = args.getInt("ARGS_MARGIN_TOP", 0);
        }

        // The render view is created only once and reused if main() runs again.
        if (mSurfaceView == null) {
            mSurfaceView = createSurfaceView();
        }

        mSurfaceGroup = (FrameLayout) mRootView.findViewById(R.id.surface_view_group);
        View view = mSurfaceView;
        mSurfaceGroup.addView(view);
        mSurfaceView.setVisibility(View.VISIBLE);
        // Draws the video surface above the window's own surface, which keeps it visible in the
        // view stack.
        mSurfaceView.setZOrderMediaOverlay(true);
        initPlayer();

    }

    /**
     * masterPlayer may be null if initSmartPlayer failed, so later calls guard on it and on a
     * nonzero handle.
     */
    private void initPlayer() {

        masterPlayer = initSmartPlayer(masterLiveStreamUrl, mSurfaceView);
        masterPlayerHandle = playerHandle;
        isPlaying = true;

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        L.d("onStop", "8888");
    }

    /**
     * Reapplies mute on return to the foreground, since it may have changed while the fragment was
     * paused.
     */
    @Override
    public void onResume() {
        L.d(LOG_TAG, "onResume--");
        if (masterPlayer != null && masterPlayerHandle != 0) {
            masterPlayer.SmartPlayerSetMute(masterPlayerHandle, isMute ? 1 : 0);

            // The orientation hint is sent unless hardware render mode is on and playback has
            // stopped or hardware decoding is used; in that case the first branch does nothing.
            if ((!isPlaying || isHardwareDecoder) && isEnableHardwareRenderMode) {

            } else {
                // 1 = portrait, 2 = landscape
                masterPlayer.SmartPlayerSetOrientation(masterPlayerHandle,
                        ScreenUtils.isPortrait() ? 1 : 2);
            }
        }
        super.onResume();
    }

    // ids are SmartPlayer event codes
    private NTSmartEventCallbackV2 ntSmartEventCallback = new NTSmartEventCallbackV2() {
        // Maps player event ids to log labels and load-state changes, then forwards every event
        // unchanged to the external listener if one is set.
        @Override
        public void onNTSmartEventCallbackV2(long handle, int id, long param1, long param2, String param3,
                                             String param4, Object param5) {

            String nameString = "";
            Log.i(LOG_TAG, "NTSmartEventCallbackV2: handle=" + handle + " id:" + id);
            switch (id) {
                case 16777218:
                    nameString = "连接中..";
                    break;
                case 16777219:
                    // Locked on the fragment because the resolution handler, run on the UI thread,
                    // changes the same counters.
                    synchronized (DaniuLiveGameFragment.this) {
                        // The counter is checked before it is incremented, so the failed event is
                        // posted on the fifth failure: the first four see counts 0 to 3, and the
                        // fifth sees 4. videoLoadFailedDone keeps it from being posted more than
                        // once.
                        if (videoLoadFailCount > 3) {
                            if (!videoLoadFailedDone) {
                                VideoLoadedEvent videoLoadEvent = new VideoLoadedEvent();
                                videoLoadEvent.videoLoaded = false;
                                EventBus.getDefault().post(videoLoadEvent);
                                videoLoadFailedDone = true;
                            }

                        }
                        videoLoadFailCount++;
                    }

                    nameString = "连接失败..";
                    break;
                case 16777220:
                    // A success event is posted here only after a first load has already happened;
                    // the first success is posted by the resolution event.
                    if (hasLoadFirst) {
                        VideoLoadedEvent videoLoadEvent = new VideoLoadedEvent();
                        videoLoadEvent.videoLoaded = true;
                        EventBus.getDefault().post(videoLoadEvent);
                        videoLoadFailCount = 0;
                        videoLoadWrongUrl = false;
                        videoLoadFailedDone = false;
                    }
                    nameString = "连接成功..";

                    break;
                case 16777221:
                    // View changes are posted to the cover view so they run on its UI thread
                    // rather than inside the callback.
                    mCover1.post(new Runnable() {
                        public void run() {
                            mCover1.setImageResource(R.mipmap.video_load_failed_1);
                        }
                    });
                    nameString = "连接断开..";

                    break;

                case 16777223:
                    nameString = "分辨率信息: width: " + param1 + ", height: " + param2;
                    // The first resolution report is treated as the first successful load. It
                    // posts the success event once, resets the failure state and sets
                    // hasLoadFirst. All of this runs on the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            synchronized (DaniuLiveGameFragment.this) {
                                if (!hasLoadFirst) {
                                    VideoLoadedEvent videoLoadEvent = new VideoLoadedEvent();
                                    videoLoadEvent.videoLoaded = true;
                                    EventBus.getDefault().post(videoLoadEvent);
                                    videoLoadFailCount = 0;
                                    videoLoadWrongUrl = false;
                                    hasLoadFirst = true;
                                    videoLoadFailedDone = false;
                                }
                            }

                            // Only the master player's events make the surface visible.
                            if (handle == masterPlayerHandle) {
                                if (mSurfaceView.getVisibility() != View.VISIBLE) {
                                    mSurfaceView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });

                    break;

                case 16777217:
                    nameString = "开始..";
                    break;
                case 16777222:
                    mCover1.post(new Runnable() {
                        public void run() {
                            mCover1.setImageResource(R.mipmap.video_load_failed_1);
                        }
                    });
                    nameString = "停止播放..";

                    break;
                case 16777225:
                    nameString = "切换播放URL..";
                    break;

                case 16777226:
                    // param1 of 0 is the success case for the snapshot, and param3 carries the
                    // file path.
                    nameString += "快照: " + param1;
                    nameString += " 路径：" + param3;
                    if (param1 == 0) {
                        nameString += ", 截取快照成功";
                    } else {
                        nameString += ", 截取快照失败";
                    }
                    break;
                case 16777249:
                    nameString = "[record]开始一个新的录像文件 : " + param3;
                    break;
                case 16777250:
                    nameString = "[record]已生成一个录像文件 : " + param3;
                    break;
                case 16777227:
                    Log.e(LOG_TAG, "RTSP error code received, please make sure username/password is correct, error code:" + param1);
                    nameString = "RTSP error code:" + param1;
                    break;
                case 16777361:
                    // param1 is in bytes per second. For example, 250000 gives 250000*8/1000 =
                    // 2000 kbps and 250000/1024 = 244 KB/s after integer division.
                    long kbps = param1 * 8 / 1000;
                    long KB_per_s = param1 / 1024;
                    nameString = "download_speed:" + param1 + "Byte/s, " + kbps + "kbps, " + KB_per_s + "KB/s";
                    break;
                case 16777224:
                    // A wrong URL posts one failed event. videoLoadWrongUrl blocks repeats until a
                    // success clears it, and videoLoadFailedDone stops a second failed event if
                    // the retry count already posted one.
                    if (!videoLoadWrongUrl) {
                        videoLoadWrongUrl = true;
                        if (!videoLoadFailedDone) {
                            VideoLoadedEvent videoLoadEvent = new VideoLoadedEvent();
                            videoLoadEvent.videoLoaded = false;
                            EventBus.getDefault().post(videoLoadEvent);
                            videoLoadFailedDone = true;
                        }
                    }
                    nameString = "收不到媒体数据，可能是url错误..";
                    break;

                case 16777345:
                    Log.i(LOG_TAG, "Start Buffering");
                    break;
                case 16777346:
                    Log.i(LOG_TAG, "Buffering:" + param1 + "%");
                    break;
                case 16777347:
                    Log.i(LOG_TAG, "Stop Buffering");
                    break;

                default:
                    break;
            }
            Log.i(LOG_TAG, "NTSmartEventCallbackV2: " + nameString); //获取回调

            // Forwarded after local handling, so the external listener sees the same arguments
            // that the fragment has already acted on.
            if (DaniuLiveGameFragment.this.nTSmartEventCallbackV2 != null) {
                nTSmartEventCallbackV2.onNTSmartEventCallbackV2(handle, id, param1, param2, param3, param4, param5);
            }
        }
    };

    @Override
    public void onDestroyView() {
        Log.d(LOG_TAG, "onDestroyView---");
        super.onDestroyView();
    }

    /**
     * Optional listener that receives every player event after this fragment handles it.
     */
    public void setnTSmartEventCallbackV2(NTSmartEventCallbackV2 nTSmartEventCallbackV2) {
        this.nTSmartEventCallbackV2 = nTSmartEventCallbackV2;
    }


    /**
     * In hardware render mode the player must be told when its surface is recreated. This applies
     * only to this view's holder and only while playing.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.i(LOG_TAG, "surfaceCreated..");
        if (isHardwareDecoder && isEnableHardwareRenderMode && isPlaying) {
            Log.i(LOG_TAG, "UpdateHWRenderSurface..");
            if (mSurfaceView.getHolder() == holder) {
                if (masterPlayer != null && masterPlayerHandle != 0) {
                    masterPlayer.SmartPlayerUpdateHWRenderSurface(masterPlayerHandle);
                }
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.i(LOG_TAG, "surfaceChanged..");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.i(LOG_TAG, "surfaceDestroyed..");
    }

    static {
        // Loads the native player library when the class loads, before any SmartPlayerJniV2 call
        // can run.
        System.loadLibrary("SmartPlayer");
    }

}
