/*
 * Empty marker event asking listeners to reload the idle-device room list.
 */
package com.calrenix.wawa.bean.event;

public class RefreshIdleGameRoomListEvent {//空闲设备刷新

}
