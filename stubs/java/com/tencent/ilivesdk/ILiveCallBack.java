// Stand-in for Tencent iLive ILiveCallBack (not served; not rebuilt here): result callback of the iLive calls.
package com.tencent.ilivesdk;

public interface ILiveCallBack<T> {

    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
