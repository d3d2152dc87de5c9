// Stand-in for Samsung IAP HelperDefine (not served; not rebuilt here): the operation modes and the result codes used.
package com.samsung.android.sdk.iap.lib.helper;

public class HelperDefine {

    public enum OperationMode {
        OPERATION_MODE_TEST_FAILURE,
        OPERATION_MODE_PRODUCTION,
        OPERATION_MODE_TEST
    }

    /** Success. */
    public static final int IAP_ERROR_NONE = 0;
    /** The IAP service could not be set up; the stand-in's answer to every request. */
    public static final int IAP_ERROR_INITIALIZATION = -1000;
}
