// Stand-in for Samsung IAP ErrorVo (not served; not rebuilt here): the result code and text of an IAP request.
package com.samsung.android.sdk.iap.lib.vo;

public class ErrorVo {

    private int mErrorCode;
    private String mErrorString = "";

    public void setError(int errorCode, String errorString) {
        mErrorCode = errorCode;
        mErrorString = errorString;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorString() {
        return mErrorString;
    }
}
