/*
 * Callback contract for joining a live video room. It reports success, or an error with module,
 * code and message, then view events: the root view is set up, a stream gains or loses video, and
 * a stream's first frame arrives with its size.
 */
package com.pridatra.wawajisdk.core.listener;

import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ilivesdk.view.AVVideoView;

/*
   底层回调
 */
public interface XHLiveJoinRoomListener {
    void onSuccess(final Object object);

    void onError(final String module, final int errCode, final String errMsg);

    void onSubViewCreated(AVRootView avRootView);

    void onHasVideo(final AVVideoView view, int userAccount, String userId, int type);

    void onNoVideo(final AVVideoView view, int userAccount, String userId, int type);

    void onFirstFrameRecved(AVVideoView avVideoView, int srcType, int channelid, int iWidth, int iHeight, String identifier);

}
