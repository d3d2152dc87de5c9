// Stand-in for MobTech MobPush MobPushCallback (not served; not rebuilt here): an asynchronous result.
package com.mob.pushsdk;

public interface MobPushCallback<T> {

    void onCallback(T result);
}
