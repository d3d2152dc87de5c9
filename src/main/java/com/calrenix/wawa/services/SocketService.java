/*
 * Keeps a background work service running through its base class, and lets the app end it.
 * stopService sets the static flag sShouldStopService and cancels the scheduled job, alarm and
 * subscription, after which shouldStopService returns true; startWork and onServiceKilled do
 * nothing.
 */
package com.calrenix.wawa.services;

import android.content.Intent;
import android.os.IBinder;

import com.xdandroid.hellodaemon.AbsWorkService;

public class SocketService extends AbsWorkService {

    //是否 任务完成, 不再需要服务运行?
    public static boolean sShouldStopService;
    public static final String TAG = "SocketService";
    public static void stopService() {
        //我们现在不再需要服务运行了, 将标志位置为 true
        sShouldStopService = true;
        //取消 Job / Alarm / Subscription
        cancelJobAlarmSub();
    }

    /**
     * 返回是否 任务完成, 不再需要服务运行?
     */
    @Override
    public Boolean shouldStopService(Intent intent, int flags, int startId) {
        return sShouldStopService;
    }

    /**
     * 任务是否正在运行? 始终返回 true.
     */
    @Override
    public Boolean isWorkRunning(Intent intent, int flags, int startId) {
        return true;
    }

    @Override
    public void startWork(Intent intent, int flags, int startId) {

    }


    /**
     * 任务结束, 停止服务.
     */
    @Override
    public void stopWork(Intent intent, int flags, int startId) {
        // stopWork goes through the same static stopService, so the flag stays set for the rest of
        // the process.
        stopService();

    }

    @Override
    public IBinder onBind(Intent intent, Void alwaysNull) {
        return null;
    }

    @Override
    public void onServiceKilled(Intent intent) {

    }
}
