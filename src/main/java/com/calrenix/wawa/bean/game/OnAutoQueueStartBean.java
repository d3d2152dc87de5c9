/*
 * Push announcing an automatic queue start, with room, user and timing details.
 */
package com.calrenix.wawa.bean.game;

public class OnAutoQueueStartBean {

    public int duration;
    public int user_id;
    public String start_time_text;
    public String room_name;
    public String duration_text;
    public int start_time;
    public String content;
    public int room_id;
    public String user_name;
}
