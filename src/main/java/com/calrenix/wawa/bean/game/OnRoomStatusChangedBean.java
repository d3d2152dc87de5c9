/*
 * Push reporting a room status change: the changed room id plus a full snapshot of that room's
 * settings and counters. A JSON mapper fills both levels through the setters, whose snake_case
 * names match the JSON keys. Every numeric field is a primitive int, so missing keys become 0 and
 * cannot be told apart from real zeros. Strings missing from the payload stay null.
 */
package com.calrenix.wawa.bean.game;

public class OnRoomStatusChangedBean {

    /**
     * The top-level room_id is separate from room_info.room_id, and this class does not check that
     * the two agree.
     */
    private int room_id;
    private RoomInfoBean room_info;

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public RoomInfoBean getRoom_info() {
        return room_info;
    }

    public void setRoom_info(RoomInfoBean room_info) {
        this.room_info = room_info;
    }

    /**
     * Snapshot of one room; getRoom_info() returns null when room_info is absent.
     */
    public static class RoomInfoBean {

        private int online_room_id;
        private String title;
        /**
         * panda_room_id and tencent_room_no are strings, so values with leading zeros or letters
         * are kept as sent.
         */
        private String panda_room_id;
        private String tencent_room_no;
        private String machine;
        /**
         * gametime, coin, diamond and the other counters are plain ints taken from the payload
         * without range checks.
         */
        private int gametime;
        private int disable_watch_noble_level;
        private int coin;
        private int diamond;
        private int online_no;
        private int success_rate;
        /**
         * room_status and sale_status are raw codes; no interpretation or validation happens here.
         */
        private int room_status;
        private int sale_status;
        private int room_id;

        public int getOnline_room_id() {
            return online_room_id;
        }

        public void setOnline_room_id(int online_room_id) {
            this.online_room_id = online_room_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPanda_room_id() {
            return panda_room_id;
        }

        public void setPanda_room_id(String panda_room_id) {
            this.panda_room_id = panda_room_id;
        }

        public String getTencent_room_no() {
            return tencent_room_no;
        }

        public void setTencent_room_no(String tencent_room_no) {
            this.tencent_room_no = tencent_room_no;
        }

        public String getMachine() {
            return machine;
        }

        public void setMachine(String machine) {
            this.machine = machine;
        }

        public int getGametime() {
            return gametime;
        }

        public void setGametime(int gametime) {
            this.gametime = gametime;
        }

        public int getDisable_watch_noble_level() {
            return disable_watch_noble_level;
        }

        public void setDisable_watch_noble_level(int disable_watch_noble_level) {
            this.disable_watch_noble_level = disable_watch_noble_level;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getDiamond() {
            return diamond;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public int getOnline_no() {
            return online_no;
        }

        public void setOnline_no(int online_no) {
            this.online_no = online_no;
        }

        public int getSuccess_rate() {
            return success_rate;
        }

        public void setSuccess_rate(int success_rate) {
            this.success_rate = success_rate;
        }

        public int getRoom_status() {
            return room_status;
        }

        public void setRoom_status(int room_status) {
            this.room_status = room_status;
        }

        public int getSale_status() {
            return sale_status;
        }

        public void setSale_status(int sale_status) {
            this.sale_status = sale_status;
        }

        public int getRoom_id() {
            return room_id;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }
    }
}
