package com.calrenix.wawa.tencent;

import android.os.Bundle;

/**
 * Callbacks for a live video channel's lifecycle: joining, loading, switching, leaving and errors.
 */
public interface Livable {

    /**
     * 加入频道
     */
    void onJoinChannel();

    /**
     * 频道出错
     *
     * @param error 频道出错
     */
    void onError(LiveException error);

    /**
     * 频道加载视频
     *
     * @param uid  加载的主播uid
     * @param mix  是否混流
     * @param code 错误码
     */
    void onVideoLoaded(int uid, boolean mix, int code);

    /**
     * 离开频道
     */
    void onLeaveChannel();


    /**
     * 频道切换
     */
    void onSwitchChannel();

    void onLivePlayerPlayEvent(int event, int errorCode, Bundle bundle);
}
