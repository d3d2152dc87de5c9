/*
 * Abstract fragment base for a live game view that holds master and slave stream URLs, camera
 * count, camera switching, mute, rotation and a top margin. Callers set these through chainable or
 * plain setters, and subclasses read the protected fields. Subclasses supply joining and quitting
 * the room, link-view visibility and seat moves. In main() mute starts as the inverse of the
 * stored background-music switch, and every resume re-reads it and passes it through setMute.
 */
package com.calrenix.wawa.interfaces;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.fragment.AbsFragment;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

public abstract class LiveGameController extends AbsFragment {

    public static final String ARGS_CAMERA_NUM = "ARGS_CAMERA_NUM";
    public static final String ARGS_SWITCH_CAMERA = "ARGS_SWITCH_CAMERA";
    public static final String ARGS_MUTE = "ARGS_MUTE";
    public static final String ARGS_MARGIN_TOP = "ARGS_MARGIN_TOP";
    protected String masterLiveStreamUrl;
    protected String slaveLiveStreamUrl;
    protected boolean switchCamera = true;
    protected int cameraNum = 1;
    protected boolean isMute = false;//是否静音
    protected int mRotation = 0;
    protected int mUserGroupMarginTop = 0;
    /**
     * Set by setLiveStreamUrl to record whether the master URL differs from the previous one.
     */
    protected boolean isMasterUrlChange = false;
    public LiveBean mLiveBean;
    protected LiveGameListener mListener;

    /**
     * Returns this so setters chain, e.g. setCameraNum(2).setSwitchCamera(false).
     */
    public LiveGameController setCameraNum(int cameraNum) {
        this.cameraNum = cameraNum;
        return this;
    }

    public void setLiveBean(LiveBean liveBean) {
        mLiveBean = liveBean;
    }

    public void setListener(LiveGameListener listener) {
        mListener = listener;
    }

    /**
     * Bound to the main looper so posted messages run on the UI thread; handleMessage adds nothing
     * beyond the default.
     */
    public Handler mHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

        }
    };

    @Override
    protected void main() {
        isMute = !SharedPreferencesUtil.getInstance().readLiveBgmSwitch();//初始化为用户设置的静音开关
    }

    public abstract void quitLiveRoom();

    public abstract void joinLiveRoom();

    public abstract void showLinkView();//显示连接按钮

    public abstract void hideLinkView();

    public abstract void upToVideoMember();//从旁观席上升到视频连接席

    public abstract void downToVideoMember();//从视频连接席下降到旁观席

    public abstract void destroy();

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on resume so a switch changed elsewhere takes effect, and routed through setMute
        // so an override can apply it.
        isMute = !SharedPreferencesUtil.getInstance().readLiveBgmSwitch();//初始化为用户设置的静音开关
        setMute(isMute);

    }

    /**
     * 切换摄像头
     */
    public LiveGameController setSwitchCamera(boolean switchCamera) {
        this.switchCamera = switchCamera;
        return this;
    }

    public void setLiveStreamUrl(String masterLiveStreamUrl, String slaveLiveStreamUrl) {
        L.d("setLiveStreamUrl","masterLiveStreamUrl--"+masterLiveStreamUrl+"slaveLiveStreamUrl--"+slaveLiveStreamUrl);
        // A first call with a null stored URL counts as a change; a stored "x" with a new "x"
        // gives false, while a new "y" gives true.
        if (this.masterLiveStreamUrl!=null&&this.masterLiveStreamUrl.equals(masterLiveStreamUrl)) {
            isMasterUrlChange=false;
        } else {
            isMasterUrlChange=true;
        }

        this.masterLiveStreamUrl = masterLiveStreamUrl;
        this.slaveLiveStreamUrl = slaveLiveStreamUrl;
    }

    /**
     * Only stores the flag here; any audio effect belongs to an override.
     */
    public void setMute(boolean mute) {
        isMute = mute;

    }

    public void setRotation(int rotation) {
        mRotation = rotation;
    }

    public void setUserGroupViewMarginTop(int marginTop) {
        mUserGroupMarginTop = marginTop;
    }

}
