/*
 * Wraps the Tencent iLive SDK singletons in one shared manager that drives login, room entry,
 * video role changes, camera-view layout and room exit. Calls must follow an order: initSdk first,
 * which stores the context and screen density; then login, which initializes the room manager and
 * registers for forced-offline events; then joinRoom, which binds the root view and both camera
 * ids; then role changes, camera swaps, quitRoom and logout. Each asynchronous call stores its
 * listener in a field that the SDK callback reads later. A second call made before the first one's
 * callback therefore redirects that earlier result to the newer listener. The side-camera view
 * found during joinRoom is kept and reused by the role-change methods.
 */
package com.pridatra.wawajisdk.core;

import android.content.Context;
import android.util.Log;

import com.pridatra.wawajisdk.core.listener.XHLiveJoinRoomListener;
import com.pridatra.wawajisdk.core.listener.XHLiveListener;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveLog;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.core.ILiveRoomConfig;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.core.ILiveRoomOption;
import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ilivesdk.view.AVVideoView;
import com.tencent.ilivesdk.view.BaseVideoView;
import com.tencent.ilivesdk.view.VideoListener;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVLiveRoomOption;

/**
 * 腾讯云视频lib
 */
public class XHLiveManager implements ILiveLoginManager.TILVBStatusListener, ILiveRoomOption.onRoomDisconnectListener {

    /**
     * Tag for the Log.v messages written when a role change succeeds or fails.
     */
    private final static String TAG = "[DEV]XHLiveManager";

    /**
     * Role names passed to changeRole and controlRole; Guest is used both when entering a room and
     * when leaving the video member role.
     */
    public final static String VIDEO_MEMBER_ROLE_GUEST = "Guest";

    public final static String VIDEO_MEMBER_ROLE_LIVE_GUEST = "LiveGuest";

    public final static String VIDEO_MEMBER_ROLE_LIVE_PLAYER = "LivePlayer";

    /**
     * These two values are what cameraPosition toggles between, and they are also the index pair
     * passed to swapVideoView.
     */
    public final static int CAMERA_MASTER = 0;
    public final static int CAMERA_SLAVE = 1;

    //是否开启logcat日志
    private boolean logEnable = false;

    //默认开启自动旋转
    private boolean setRotate = true;

    //默认顺时针旋转180度
    private int setRotation = 180;


    /**
     * Assigned by initSdk and stays null until then.
     */
    private Context mContext;

    //sdk是否登陆成功
    private boolean isLogin = false;

    /**
     * Screen density stored by initSdk; before initSdk it is 0, so dp2px returns 0 for every
     * input.
     */
    private float scale;

    //是否已经跳进游戏房间，这里是指腾讯视频房间
    private boolean isEnter = false;

    //是否全面支持IM
    private boolean bIMSupport = true;

    //是否显示其他视图，默认不显示
    private boolean showOtherView = false;

    // 当前摄像头(前/后)
    private int cameraPosition = CAMERA_MASTER;

    /**
     * Side-camera view captured in onHasVideo; the up and down role calls change its visibility,
     * and quitRoom sets it back to null.
     */
    private AVVideoView mGameUserAVView;

    /**
     * Root view given to joinRoom; switchCamera returns -1 while this is still null.
     */
    private AVRootView mAVRoot;

    /**
     * Besides the login result, this listener also receives forced-offline events from
     * onForceOffline.
     */
    private XHLiveListener mLoginListener;

    private XHLiveListener mLogoutListener;

    private XHLiveJoinRoomListener mJoinRoomListener;

    private XHLiveListener mQuitRoomListener;

    private XHLiveListener mUpToVideoMemberListener;

    private XHLiveListener mDownToVideoMemberListener;

    /**
     * Compared with each view's identifier in onHasVideo to tell the main camera view from the
     * side camera view.
     */
    private String mMainCameraId; // 主屏摄像头ID

    private String mSideCameraId; // 副屏摄像头ID

    /**
     * Source types that bindIdAndView uses; they must be set through setStreamSrcType before
     * joinRoom's callback runs.
     */
    public int mMainSrcType = 1; // 主屏视频源类型

    public int mSideSrcType = 1; // 副屏视频源类型

    //单例模式
    public synchronized static XHLiveManager getInstance() {
        // The instance is created when the holder class is first loaded, so every caller gets the
        // same object.
        return XHLiveManagerHolder.instance;
    }

    //静态内部类，实现单例模式
    private static class XHLiveManagerHolder {
        /**
         * Building the instance runs the private constructor, which turns SDK log output off.
         */
        private static final XHLiveManager instance = new XHLiveManager();
    }

    /**
     * Returns the same singleton as getInstance.
     */
    public synchronized static XHLiveManager sharedManager() {
        return XHLiveManager.getInstance();
    }

    /**
     * 上麦调用，改变视频角色
     */
    public void upToVideoMember(final XHLiveListener listener) {

        // The side view is shown with the value 0 before the role request is sent, and it stays
        // that way even if the request fails.
        if (mGameUserAVView != null) {
            mGameUserAVView.setVisibility(0);
        }

        // The callback reads this field, not the parameter, so a later call replaces the listener
        // that receives this result.
        mUpToVideoMemberListener = listener;

        //以LiveGuest角色上麦
        ILiveRoomManager.getInstance().changeRole(VIDEO_MEMBER_ROLE_LIVE_GUEST, new ILiveCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.v(TAG, "change " + VIDEO_MEMBER_ROLE_LIVE_GUEST + "   failed  : " + errCode + " msg " + errMsg);

                // A null listener is allowed here; the result is then only logged.
                if (mUpToVideoMemberListener != null) {
                    mUpToVideoMemberListener.onError(module, errCode, errMsg);
                }
            }

            @Override
            public void onSuccess(Object data) {
                Log.v(TAG, "change " + VIDEO_MEMBER_ROLE_LIVE_GUEST + " succ !!");
                if (mUpToVideoMemberListener != null) {
                    mUpToVideoMemberListener.onSuccess();
                }
            }
        });
    }

    /**
     * 下麦调用，改变视频角色
     */
    public void downToVideoMember(final XHLiveListener listener) {

        //在切换到Guest时设置为隐藏
        if (mGameUserAVView != null) {
            // The side view is set to 4 before the request, whatever the request's outcome.
            mGameUserAVView.setVisibility(4);
        }

        mDownToVideoMemberListener = listener;
        //以Guest角色下麦
        ILiveRoomManager.getInstance().changeRole(VIDEO_MEMBER_ROLE_GUEST, new ILiveCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.v(TAG, "change " + VIDEO_MEMBER_ROLE_GUEST + "   failed  : " + errCode + " msg " + errMsg);
                if (mDownToVideoMemberListener != null) {
                    mDownToVideoMemberListener.onError(module, errCode, errMsg);
                }
            }

            @Override
            public void onSuccess(Object data) {
                Log.v(TAG, "change " + VIDEO_MEMBER_ROLE_GUEST + " succ !!");
                if (mDownToVideoMemberListener != null) {
                    mDownToVideoMemberListener.onSuccess();
                }
            }
        });
    }


    /**
     * @return 当前实例
     * @Description 进行sdk初始化，在使用以下方法以前必须首先进行初始化
     * @param context              上下文对象
     * @param xh_sdkappid          应用创建是由系统分配的SDK Appid
     * @param xh_accountType       旁路直播使用的accountType，在旁路直播中需要使用
     * @see ILiveLoginManager#iLiveLogin(String, String, ILiveCallBack)
     */
    public XHLiveManager initSdk(Context context, int xh_sdkappid, int xh_accountType) {
        // Must run before login, joinRoom or dp2px, because scale and the SDK state come from
        // here.
        mContext = context;
        //手机屏幕的密度
        scale = mContext.getResources().getDisplayMetrics().density;
        ILiveSDK.getInstance().initSdk(mContext, xh_sdkappid, xh_accountType);
        // Log level is forced OFF right after the SDK starts.
        ILiveLog.setLogLevel(ILiveLog.TILVBLogLevel.OFF);
        return this;
    }


    /**
     * 是否已经加入房间
     *
     * @return true 表示已经加入了，false表示未加入
     */
    public boolean isEnterRoom() {
        // Asks the SDK directly rather than reading the isEnter field.
        return ILiveRoomManager.getInstance().isEnterRoom();
    }

    public int dp2px(int dp) {
        // Rounds to the nearest pixel: at density 2.75, 24 dp gives 66 + 0.5, which is cast down
        // to 66, and 80 dp gives 220.5, which becomes 220.
        return (int) (scale * dp + 0.5f);
    }


    /**
     * 登录
     *
     * @param userId   用户id
     * @param userSig  用户签名
     * @param listener 登录结果回调
     */
    public boolean login(String userId, String userSig, final XHLiveListener listener) {
        // The room manager is initialized again on every login, with a default config.
        ILiveRoomManager.getInstance().init(new ILiveRoomConfig());
        // Registering this object makes onForceOffline report to the login listener.
        ILiveLoginManager.getInstance().setUserStatusListener(this);//监听强制下线
        mLoginListener = listener;
        ILiveLoginManager.getInstance().iLiveLogin(userId, userSig, new ILiveCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The listener is not checked for null, so login needs a non-null listener.
                mLoginListener.onError(module, errCode, errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                // isLogin is set to true only here, in the success callback.
                isLogin = true;
                mLoginListener.onSuccess();
            }
        });
        // Returns the flag as it stands when iLiveLogin returns, so the result of this login
        // attempt arrives only through the listener unless the SDK calls onSuccess before
        // returning.
        return isLogin;
    }



    /**
     * 登出
     */
    public void logout(final XHLiveListener listener) {
        mLogoutListener = listener;
        ILiveLoginManager.getInstance().iLiveLogout(new ILiveCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                // As with login, the listener must not be null.
                mLogoutListener.onError(module, errCode, errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                // The login flag is cleared only when logout succeeds; on error it keeps its old
                // value.
                isLogin = false;
                mLogoutListener.onSuccess();
            }
        });
    }


    /*
     * 状态回调函数 begin
     *****************************************************
     */
    @Override
    public void onForceOffline(int error, String message) {
        //被踢下线
        mLoginListener.onError("onForceOffline", error, message);
    }


    /**
     * Room disconnects reach this method and have no effect; no listener is told.
     */
    @Override
    public void onRoomDisconnect(int errCode, String errMsg) {
    }
    /*
     * 状态回调函数 end
     *****************************************************
     */


    public XHLiveManager setLogPrint(boolean enable) {
        // The level is set to OFF first, and only print and file output follow the flag.
        logEnable = enable;
        ILiveLog.setLogLevel(ILiveLog.TILVBLogLevel.OFF);
        ILiveLog.setLogPrint(enable);
        ILiveLog.setLogWrite(enable);
        return this;
    }

    /**
     * Read when joinRoom builds its options and again when quitRoom succeeds, so it should be set
     * before joining.
     */
    public XHLiveManager imsupport(boolean imsupport) {
        bIMSupport = imsupport;
        return this;
    }

    /**
     * The body is empty, so setRotation keeps its default of 180, and that value is what each sub
     * view receives.
     */
    public void setRotation(int rotation) {
    }

    /**
     * The body is empty, so setRotate stays true when it is applied to the sub views.
     */
    public void setRotate(boolean rotate) {
    }

    /**
     * 是否显示副屏摄像头的小视图，默认不显示
     */
    public XHLiveManager showOtherView(boolean show) {
        // Read in onHasVideo when the side view first gets video, so it must be set before then.
        showOtherView = show;
        return this;
    }

    public int getCameraPosition() {
        // Reset to CAMERA_MASTER when a join succeeds, and flipped by each successful
        // switchCamera.
        return cameraPosition;
    }


    /**
     * Returns this so calls can be chained.
     */
    public XHLiveManager setStreamSrcType(int mainType, int subType) {
        mMainSrcType = mainType;
        mSideSrcType = subType;
        return this;
    }

    /**
     * 加入房间
     *
     * @param roomId 房间号，-1时不加入
     */

    public void joinRoom(final int roomId, String mainId, String sideId, AVRootView rootView, final XHLiveJoinRoomListener joinRoomListener) {
        // With -1 the method returns at once and no listener is called.
        if (-1 == roomId) {
            return;
        }

        // Stored before the asynchronous join so that the callbacks can read them.
        mMainCameraId = mainId;
        mSideCameraId = sideId;
        mAVRoot = rootView;

        mJoinRoomListener = joinRoomListener;
        // The room is entered as Guest, with camera, microphone, speaker and focus all left off.
        final ILVLiveRoomOption hostOption = new ILVLiveRoomOption(ILiveLoginManager.getInstance().getMyUserId())
                .controlRole(VIDEO_MEMBER_ROLE_GUEST) // 指定角色
                .videoMode(1) // 视频模式
                .autoSpeaker(false) // 不自动开启扬声器
                .autoCamera(false) // 进房不自动开启摄像头
                .autoMic(false)
                .imsupport(bIMSupport)
                .autoFocus(false); //不自动开启对焦功能


        //加入房间
        ILVLiveManager.getInstance().joinRoom(roomId, hostOption, new ILiveCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The field is read here, so a newer joinRoom call would receive this error.
                mJoinRoomListener.onError(module, errCode, errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                // Without full IM support, the room is bound to an IM group whose id is the room
                // number as a decimal string, for example 1024 becomes "1024".
                if (!bIMSupport) {
                    //不全面支持IM时，绑定IM群组ID
                    ILiveRoomManager.getInstance().bindIMGroupId(roomId + "");
                }

                // isEnter is set only here and cleared only when quitRoom succeeds.
                isEnter = true;

                //videoView 是直播界面的视频显示view
                mAVRoot.setAutoOrientation(false);

                //绑定所有的播放器videoView
                mAVRoot.bindIdAndView(0, mSideSrcType, mSideCameraId);//副屏
                // Index 0 holds the side camera and index 1 the main camera; switchCamera swaps
                // these two slots.
                mAVRoot.bindIdAndView(1, mMainSrcType, mMainCameraId);//主屏

                //小画面位置
                mAVRoot.setGravity(2);
                //小画面纵向边距
                mAVRoot.setSubMarginY(0);
                //小画面横向边距
                mAVRoot.setSubMarginX(0);
                //小画面间距
                mAVRoot.setSubPadding(0);
                //小画面宽度
                mAVRoot.setSubWidth(mAVRoot.getWidth());
                //小画面高度
                mAVRoot.setSubHeight(mAVRoot.getHeight());


                // Views are configured only after the SDK creates its sub views, not while
                // joining.
                mAVRoot.setSubCreatedListener(new AVRootView.onSubViewCreatedListener() {
                    @Override
                    public void onSubViewCreated() {
                        // Looks at slots 0 to 9 and skips any empty ones.
                        for (int i = 0; i < 10; i++) {
                            final AVVideoView avVideoView = mAVRoot.getViewByIndex(i);
                            if (avVideoView != null) {
                                //配置AVVideoView 的基本显示参数
                                avVideoView.setRotate(setRotate);
                                // Applies the setRotate and setRotation fields, which keep their
                                // defaults of true and 180.
                                avVideoView.setRotation(setRotation);
                                avVideoView.setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode.BLACK_TO_FILL);
                                avVideoView.setSameDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);

                                //设置为不能拖动
                                avVideoView.setDragable(false);

                                // A separate copy of the index is taken for each view so its
                                // listener can report its own slot.
                                final int index = i;
                                avVideoView.setVideoListener(new VideoListener() {   // 设置视频回调
                                    @Override
                                    public void onFirstFrameRecved(int width, int height, int angle, String identify) {
                                        // Uses the joinRoomListener parameter, not the
                                        // mJoinRoomListener field, so video events always reach
                                        // the listener of this join.
                                        joinRoomListener.onFirstFrameRecved(avVideoView, index, width, height, angle, identify);
                                    }

                                    @Override
                                    public void onHasVideo(String identify, int srcType) {

                                        // Only a view whose id is not the main camera but matches
                                        // the side camera is placed as an 80 dp square, 24 dp from
                                        // the top at the left edge; if the two ids are equal, no
                                        // view gets this layout.
                                        if (!avVideoView.getIdentifier().equals(mMainCameraId)) {
                                            //副屏摄像头
                                            if (avVideoView.getIdentifier().equals(mSideCameraId)) {
                                                //配置AVVideoView 的基本显示参数
                                                mGameUserAVView = avVideoView;
                                                avVideoView.setMirror(false);
                                                avVideoView.setRotate(false);
                                                avVideoView.setPosTop(dp2px(24));
                                                avVideoView.setPosLeft(0);
                                                avVideoView.setPosWidth(dp2px(80));
                                                avVideoView.setPosHeight(dp2px(80));

                                                // showOtherView chooses between the value 0 and the
                                                // value 1 for this view.
                                                if (showOtherView) {
                                                    avVideoView.setVisibility(0);
                                                } else {
                                                    avVideoView.setVisibility(1);
                                                }
                                            }
                                        }
                                        // Every view's event is forwarded, whether or not it
                                        // matched a camera id.
                                        joinRoomListener.onHasVideo(avVideoView, index, identify, srcType);
                                    }

                                    @Override
                                    public void onNoVideo(String identify, int srcType) {
                                        joinRoomListener.onNoVideo(avVideoView, index, identify, srcType);
                                    }
                                });
                            }
                        }
                        // Called once, after all ten slots have been checked.
                        joinRoomListener.onSubViewCreated(mAVRoot);
                    }
                });


                //默认摄像头位置
                cameraPosition = CAMERA_MASTER;

                //必须先给ILVLiveManager设置AVRootView
                ILVLiveManager.getInstance().setAvVideoView(mAVRoot);
                // The root view is handed to ILVLiveManager before success is reported to the
                // caller.
                mJoinRoomListener.onSuccess(data);
            }
        });
    }


    /**
     * 退出房间
     *
     * @param listener 退出结果回调
     */
    public void quitRoom(final XHLiveListener listener) {

        // Cleared before the room state is checked, so the role calls stop changing any view even
        // if the quit fails.
        mGameUserAVView = null;
        // Uses the SDK's own room state rather than the isEnter field.
        if (ILiveRoomManager.getInstance().isEnterRoom()) {  //如果已经在房间内，则退出房间
            mQuitRoomListener = listener;
            ILiveRoomManager.getInstance().quitRoom(new ILiveCallBack() {
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    mQuitRoomListener.onError(module, errCode, errMsg);
                }

                @Override
                public void onSuccess(Object data) {
                    if (!bIMSupport) {
                        //非IM消息需要IM解绑
                        ILiveRoomManager.getInstance().unBindIMGroupId();
                    }
                    isEnter = false;
                    // After a successful exit, PlayerManager is closed as well.
                    PlayerManager.sharedManager().close();
                    mQuitRoomListener.onSuccess();
                }
            });
        } else {
            // When not in a room, the listener is called at once, on the calling thread.
            listener.onSuccess();
        }
    }


    public int switchCamera() {
        if (mAVRoot == null)
            return -1;

        // Swaps slot 0 and slot 1, which joinRoom bound to the side and main cameras.
        mAVRoot.swapVideoView(CAMERA_MASTER, CAMERA_SLAVE);

        // Flips the value: 0 becomes 1 and 1 becomes 0; the new value is returned.
        cameraPosition = cameraPosition == CAMERA_SLAVE ? CAMERA_MASTER : CAMERA_SLAVE;
        return cameraPosition;
    }


    public void onResume() {
        // These lifecycle methods pass the host's lifecycle events on to the SDK.
        ILVLiveManager.getInstance().onResume();
    }

    public void onPause() {
        ILVLiveManager.getInstance().onPause();
    }

    public void onDestory() {
        // Both SDK managers are destroyed; nothing here clears this object's own fields.
        ILiveRoomManager.getInstance().onDestory();
        ILVLiveManager.getInstance().onDestory();
    }

    /**
     * Private, so the holder creates the only instance; logging is turned off at startup.
     */
    private XHLiveManager() {
        setLogPrint(false);
    }
}
