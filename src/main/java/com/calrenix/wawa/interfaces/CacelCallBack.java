/*
 * Declares a single no-argument cancel hook for callers to implement.
 */
package com.calrenix.wawa.interfaces;

public interface CacelCallBack {
    void cancel();
}
