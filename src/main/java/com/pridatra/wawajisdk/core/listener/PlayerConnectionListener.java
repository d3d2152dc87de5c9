/*
 * Receives the outcome of a connection attempt: success, or the failure cause.
 */
package com.pridatra.wawajisdk.core.listener;

/**
 * 游戏连接回调
 */
public interface PlayerConnectionListener {

    void onSuccess();

    void onFailure(Throwable t);
}
