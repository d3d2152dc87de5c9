/*
 * Maintenance notice naming the affected room, with a title and content.
 */
package com.calrenix.wawa.bean.game;

/**
 * Describe ：设备故障
 */

public class OnMachineInMaintenanceBean {

    public int room_id;
    public String title;
    public String content;
}
