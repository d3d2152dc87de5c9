/*
 * Watch-limit push giving remaining time and an expiry timestamp.
 */
package com.calrenix.wawa.bean.game;

public class OnRoomWatchLimitBean {

    public int remaining_time;
    public int expired_ts;
}
