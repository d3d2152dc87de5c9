/*
 * Declares one no-argument onError hook for control failures.
 */
package com.calrenix.wawa.interfaces;

public interface WaWaControlCallback {
    /**
     * 控制错误
     */
    void onError();
}
