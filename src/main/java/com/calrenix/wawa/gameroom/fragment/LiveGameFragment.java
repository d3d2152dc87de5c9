/*
 * Plays a room's master and slave streams through the shared TxLivePlayerManager into two
 * TXCloudVideoViews. main() reads the layout arguments, applies the top margin, starts the player
 * on the master URL and then looks up the cover images. Player events are turned into
 * VideoLoadedEvent posts and cover hiding, then passed to an optional outside listener. A change
 * of stream URL rebuilds the player, pause and resume follow the fragment lifecycle, and destroy()
 * releases the player.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.event.VideoLoadedEvent;
import com.calrenix.wawa.interfaces.LiveGameController;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.txplayer.TxLivePlayerManager;
import com.pridatra.wawajisdk.core.listener.XHLivePlayerListener;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.greenrobot.eventbus.EventBus;

public class LiveGameFragment extends LiveGameController {
    private static final String TAG = "LiveGameFragment";

    private boolean mIsVideo1 = true;
    private boolean mIsVideo2LoadSuccess;
    private boolean mIsVideo1LoadSuccess;

    private TXCloudVideoView mMasterLiveViewoView;
    private TXCloudVideoView mSlaveLiveVideoView;

    private ImageView mCover1;
    private ImageView mCover2;

    /**
     * Holds the singleton once initLivePlayer has run; null means not started or already
     * destroyed, and pause, resume and play skip the player in that state.
     */
    private TxLivePlayerManager xhLivePlayer;
    /**
     * Outside listener set through setXhLivePlayerListener; it receives every play and network
     * event after this fragment has handled it.
     */
    private XHLivePlayerListener xhLivePlayerListener;

    RelativeLayout mUserGroupView;
    /**
     * Top margin in pixels from ARGS_MARGIN_TOP; 0 leaves the layout's own margin unchanged.
     */
    private int mUserGroupMarginTop = 0;


    /**
     * The views are bound before initPlayer so both streams have a surface, and mute and the
     * listener are set before play so the first events are handled.
     */
    private void initLivePlayer() {
        L.d(TAG, "initLivePlayer--");
        TxLivePlayerManager livePlayer = TxLivePlayerManager.getInstance();
        xhLivePlayer = livePlayer;
        livePlayer.setVideoView(mMasterLiveViewoView, mSlaveLiveVideoView);
        livePlayer.initPlayer(App.getInstance(), masterLiveStreamUrl, slaveLiveStreamUrl);
        livePlayer.setMute(isMute);
        livePlayer.setListener(new XHLivePlayerListener() {
            @Override
            public void onPlayEvent(int videoIndex, int event, Bundle param) {
                L.e("TXLivePlayer onPlayEvent index: " + videoIndex + "  event:" + event);
                // Event 2004 posts a successful load and hides the cover of the stream that
                // reported it (index 0 or 1) if still visible; event 2007 posts a failed load,
                // which EmptyGameRoomFragment turns into the loading overlay.
                if (event == 2004) {
                    VideoLoadedEvent loadedEvent = new VideoLoadedEvent();
                    loadedEvent.videoLoaded = true;
                    EventBus.getDefault().post(loadedEvent);

                    if (videoIndex == 0 && (mCover1.getVisibility() == View.VISIBLE)) {
                        mCover1.setVisibility(View.INVISIBLE);
                    } else if (videoIndex == 1 && (mCover2.getVisibility() == View.VISIBLE)) {
                        mCover2.setVisibility(View.INVISIBLE);
                    }
                } else if (event == 2007) {
                    VideoLoadedEvent loadedEvent = new VideoLoadedEvent();
                    loadedEvent.videoLoaded = false;
                    EventBus.getDefault().post(loadedEvent);
                }
                // Forwarded for every event code, not just the two handled above.
                if (xhLivePlayerListener != null) {
                    xhLivePlayerListener.onPlayEvent(videoIndex, event, param);
                }
            }

            @Override
            public void onNetStatus(int videoIndex, Bundle params) {
                if (xhLivePlayerListener != null) {
                    xhLivePlayerListener.onNetStatus(videoIndex, params);
                }
            }
        });
        // The player receives the complement of the rotation: mRotation 90 gives 270 and 0 gives
        // 360.
        livePlayer.setRotation(360 - mRotation);
        livePlayer.play(masterLiveStreamUrl);
    }

    private void initILive() {

    }


    @Override protected int getLayoutId() {
        return R.layout.fragment_wawa_pull_stream;
    }


    @Override protected void main() {
        super.main();
        L.d(TAG, "main--");

        Bundle arguments = getArguments();
        // These keys are the ones EmptyGameRoomFragment writes before attaching this fragment.
        switchCamera = arguments.getBoolean("ARGS_SWITCH_CAMERA");
        cameraNum = arguments.getInt("ARGS_CAMERA_NUM");
        mUserGroupMarginTop = arguments.getInt("ARGS_MARGIN_TOP");
        mUserGroupView = mRootView.findViewById(R.id.user_group);
        mMasterLiveViewoView = mRootView.findViewById(R.id.master_live_video_view);
        mSlaveLiveVideoView = mRootView.findViewById(R.id.slave_live_video_view);

        if (mUserGroupMarginTop > 0) {
            // The cast requires the user group's parent to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) mUserGroupView.getLayoutParams();
            layoutParams.setMargins(0, mUserGroupMarginTop, 0, 0);
            mUserGroupView.setLayoutParams(layoutParams);
        }

        initLivePlayer();
        initILive();


        mCover1 = mRootView.findViewById(R.id.cover1);
        mCover2 = mRootView.findViewById(R.id.cover2);
    }

    @Override public void onDestroyView() {
        Log.d(TAG, "onDestroyView---");
        super.onDestroyView();
    }


    @Override public void initView(View view) {
    }

    /**
     * Clears queued handler work first so nothing posted earlier touches the player after it is
     * destroyed.
     */
    @Override public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (xhLivePlayer != null) {
            xhLivePlayer.destroy();
            xhLivePlayer = null;
        }
        mMasterLiveViewoView = null;
        mUserGroupView = null;
        masterLiveStreamUrl = null;
        L.e(TAG, "-----destroy---->释放资源成功");
    }

    @Override public void joinLiveRoom() {
    }

    @Override public void quitLiveRoom() {

    }

    @Override public void downToVideoMember() {
    }

    @Override public void upToVideoMember() {

    }

    @Override public void onPause() {
        super.onPause();
        if (xhLivePlayer != null) {
            xhLivePlayer.pause();
        }
    }

    @Override public void onResume() {
        super.onResume();
        if (xhLivePlayer != null) {
            // isMute is reapplied before resuming so playback restarts with the current mute flag.
            xhLivePlayer.setMute(isMute);
            xhLivePlayer.resume();
        }
    }


    @Override public void hideLinkView() {
        if (mUserGroupView != null) {
            mUserGroupView.setVisibility(View.INVISIBLE);
        }
    }

    @Override public void showLinkView() {
        if (mUserGroupView != null) {
            mUserGroupView.setVisibility(View.VISIBLE);
        }
    }

    public void playTxLivePlayer() {
        if (xhLivePlayer != null) {
            xhLivePlayer.play(masterLiveStreamUrl);
        }
    }

    /**
     * Changes are measured before super stores the new URLs: a null or equal URL counts as
     * unchanged. With the same master and a new slave, the player is destroyed and initLivePlayer
     * restarts it with the stored URLs.
     */
    @Override public void setLiveStreamUrl(String master, String salve) {
        L.d(TAG, "setLiveStreamUrl--");
        boolean masterChange = master != null && !master.equals(masterLiveStreamUrl);
        boolean salveChange = salve != null && !salve.equals(slaveLiveStreamUrl);
        super.setLiveStreamUrl(master, salve);
        if (xhLivePlayer != null && (masterChange || salveChange)) {
            xhLivePlayer.destroy();
            initLivePlayer();
        }
        // When the master URL is unchanged a successful load is posted straight away, since the
        // player is not asked to load anything new.
        if (!isMasterUrlChange) {
            VideoLoadedEvent loadedEvent = new VideoLoadedEvent();
            loadedEvent.videoLoaded = true;
            EventBus.getDefault().post(loadedEvent);
        }
    }

    /**
     * Goes to the singleton directly, so the flag reaches the player even before xhLivePlayer is
     * assigned.
     */
    @Override public void setMute(boolean mute) {
        super.setMute(mute);
        TxLivePlayerManager livePlayer = TxLivePlayerManager.getInstance();
        livePlayer.setMute(mute);
    }

    @Override
    public void setRotation(int rotation) {
        super.setRotation(rotation);
        TxLivePlayerManager livePlayer = TxLivePlayerManager.getInstance();
        livePlayer.setRotation(360 - rotation);
    }

    public void setXhLivePlayerListener(XHLivePlayerListener xhLivePlayerListener) {
        this.xhLivePlayerListener = xhLivePlayerListener;
    }
}
