/*
 * Describes one entry of the room list as fastjson fills it from JSON, mostly through private
 * fields with getters and setters plus a few public fields. Unlike LiveBean it is not Parcelable,
 * and it keeps machine_status as an int rather than a string. Nested classes give the game option
 * flags, the players in the room and their honorary title icon, which LiveBean's player class also
 * uses.
 */
package com.calrenix.wawa.bean;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 对应直播间列表的实体类
 */
public class LiveRoomBean {

    public static String ROOM_ID = "ROOM_ID";

    private String coin;//游戏币数量
    private String diamond;//钻石
    private String fee;//房间价格
    private int game_currency;//游戏币
    private String id;//房间id
    private int is_auto_queue;//是否支持自动排队
    private int is_wc;
    private String machine;//游戏机类型
    /**
     * Fastjson finds the private fields without JSONField through the getter and setter pairs, so
     * a field such as pc_host_online maps to the JSON key of the same name.
     */
    private int pc_host_online;
    private List<UserPlayerBean> players;
    private int machine_status;//机器状态
    /**
     * A string here, while LiveBean keeps onlineRoomId as an int; values from the two classes need
     * converting before they are compared.
     */
    private String online_room_id;
    private int online_room_machine_status;
    private int room_status;//房间状态
    private String room_status_format;
    private int sale_status;//销售状态
    private String short_desc;//短描述
    private String thumb;//房间封面图
    private String title;//房间标题
    private int user_total;
    /**
     * Lucky_room and double_prize exist both at the top level and inside game_option; each copy is
     * filled from its own JSON key and nothing here keeps them equal.
     */
    public int lucky_room;
    public int double_prize;
    /**
     * Same JSON key as LiveBean's disableWatchNobleLevel, so both classes read the same value from
     * a room's JSON.
     */
    @JSONField(name = "disable_watch_noble_level")
    public
    int disableWatchNobleLevel;
    public GameOption game_option;

    /**
     * Holds only two of the game_option keys; LiveBean.GameOptions reads the same key with many
     * more fields.
     */
    public static class GameOption {
        public int lucky_room;//幸运房间
        public int double_prize;//双倍奖励
    }



    public String getCoin() {
        return coin;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getFee() {
        return fee;
    }

    public int getGame_currency() {
        return game_currency;
    }

    public String getId() {
        return id;
    }

    public int getIs_auto_queue() {
        return is_auto_queue;
    }

    public int getIs_wc() {
        return is_wc;
    }

    public String getMachine() {
        return machine;
    }

    public int getMachine_status() {
        return machine_status;
    }

    public String getOnline_room_id() {
        return online_room_id;
    }

    public int getOnline_room_machine_status() {
        return online_room_machine_status;
    }

    public int getPc_host_online() {
        return pc_host_online;
    }

    public List<UserPlayerBean> getPlayers() {
        return players;
    }

    public int getRoom_status() {
        return room_status;
    }

    public String getRoom_status_format() {
        return room_status_format;
    }

    public int getSale_status() {
        return sale_status;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_total() {
        return user_total;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setGame_currency(int game_currency) {
        this.game_currency = game_currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_auto_queue(int is_auto_queue) {
        this.is_auto_queue = is_auto_queue;
    }

    public void setIs_wc(int is_wc) {
        this.is_wc = is_wc;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public void setMachine_status(int machine_status) {
        this.machine_status = machine_status;
    }

    public void setOnline_room_id(String online_room_id) {
        this.online_room_id = online_room_id;
    }

    public void setOnline_room_machine_status(int online_room_machine_status) {
        this.online_room_machine_status = online_room_machine_status;
    }

    public void setPc_host_online(int pc_host_online) {
        this.pc_host_online = pc_host_online;
    }

    public void setPlayers(List<UserPlayerBean> players) {
        this.players = players;
    }

    public void setRoom_status(int room_status) {
        this.room_status = room_status;
    }

    public void setRoom_status_format(String room_status_format) {
        this.room_status_format = room_status_format;
    }

    public void setSale_status(int sale_status) {
        this.sale_status = sale_status;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_total(int user_total) {
        this.user_total = user_total;
    }

    /**
     * Parsed from the players list; fields without JSONField use their own names as JSON keys.
     */
    public static class UserPlayerBean {
        public int user_id;
        public String avatar_thumb;
        public String user_name;
        public int online_no;
        /**
         * Null when a player's JSON has no honorary_title, so callers check it before reading
         * icon.
         */
        @Nullable
        public HonoraryTitle honorary_title;
        @JSONField(name = "noble_level")
        public
        int nobleLevel;
        @JSONField(name = "icon_url")
        public
        String nobleIcon;
    }

    /**
     * Holds only an icon string, and LiveBean.UserPlayerBean uses it too, so a new field here
     * appears in both player types.
     */
    public static class HonoraryTitle {
        public String icon;
    }

}
