/*
 * Abstract fragment base for the game control side. Subclasses implement connecting, queueing,
 * directional moves, grabbing, inserting coins, camera switching, chat text, room and live-room
 * entry, seat changes and stream playback. The base itself only holds a WaWaControlCallback, which
 * setControlCallback sets and onDestroy clears.
 */
package com.calrenix.wawa.interfaces;

import com.calrenix.wawa.fragment.AbsFragment;

public abstract class WaWaController extends AbsFragment {

    protected WaWaControlCallback mControlCallback;

    public abstract boolean isConnected();//游戏是否连接

    public abstract void startQueue();//开始排队

    public abstract void cancelQueue();//取消排队

    public abstract void up(boolean cancel);

    public abstract void down(boolean cancel);

    public abstract void left(boolean cancel);

    public abstract void rigth(boolean cancel);

    public abstract void grab();

    public abstract void switchCamera();

    public abstract void sendIMText(String content);

    public abstract void connect();//连接游戏服务器

    public abstract void disconnect();//断开连接游戏服务器

    public abstract void joinLiveRoom();

    public abstract void upToVideoMember();//从旁观席上升到视频连接席

    public abstract void downToVideoMember();//从视频连接席下降到旁观席

    public abstract void quitLiveRoom();

    public abstract void joinRoom();

    public abstract void leaveRoom();

    public abstract void gameUserLivePlayerPlay(String masterLiveStreamUrl, String slaveLiveStreamUrl);//播放直播流

    public abstract void gameUserLivePlayerStop();

    public abstract void showLinkView();//显示连接按钮

    public abstract void hideLinkView();

    public abstract void insertCoins();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped on destroy so the fragment keeps no reference to the caller's callback; code
        // running afterwards finds null.
        mControlCallback = null;
    }

    public void setControlCallback(WaWaControlCallback controlCallback) {
        mControlCallback = controlCallback;
    }
}
