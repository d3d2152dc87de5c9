/*
 * Reports success, or an error naming its module, code and message.
 */
package com.pridatra.wawajisdk.core.listener;

/**
 * 视频sdk通用结果回调
 */
public interface XHLiveListener {

    void onSuccess();

    void onError(String module, int errCode, String errMsg);
}
