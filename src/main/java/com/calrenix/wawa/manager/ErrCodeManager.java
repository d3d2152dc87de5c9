/*
 * Pairs an error code with an ErrCodeCallback; dealWithErrCode returns without calling the
 * callback.
 */
package com.calrenix.wawa.manager;

public class ErrCodeManager {
    public interface ErrCodeCallback {
        public void dealErr();
    }
    public static void dealWithErrCode(int errCode, ErrCodeCallback errCodeCallback) {
    }
}
