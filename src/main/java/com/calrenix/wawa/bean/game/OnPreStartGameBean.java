/*
 * Pre-start game notice with a countdown, room ids, machine and message text.
 */
package com.calrenix.wawa.bean.game;

public class OnPreStartGameBean {

    public int countdown;
    public int playing_room_id;
    public int online_room_id;
    public String title;
    public String content;
    public String machine;
    public int room_id;
}
