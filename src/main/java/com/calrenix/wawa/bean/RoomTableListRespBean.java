/*
 * Holds one page of a table listing as plain mutable data: an outer object with paging counters
 * and a list of table entries, each entry with its own lists of rooms and users, and each room
 * optionally pointing at one player. No method computes, checks or copies anything. Every getter
 * returns the field as last set, and every setter overwrites it, so the object is only as
 * consistent as whoever fills it in. Reading follows the nesting: getList, then getRoom or
 * getUsers on an entry, then getPlayer on a room.
 */
package com.calrenix.wawa.bean;

import java.util.List;

public class RoomTableListRespBean {

    /**
     * The four paging ints start at 0 and are stored independently of each other. For example, a
     * page filled with current_page 2, per_page 10 and total 35 keeps those numbers as given, and
     * nothing here checks that next_page is 3 or that list holds at most 10 entries.
     */
    private int current_page;
    private int next_page;
    private int per_page;
    private int total;
    /**
     * Null until setList is called, so callers iterating it need to guard against that case.
     */
    private List<ListBean> list;

    public int getCurrent_page() {
        return current_page;
    }

    public int getNext_page() {
        return next_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setNext_page(int next_page) {
        this.next_page = next_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through either that
     * reference or getList are seen by both.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One table entry. Its scalar fields are independent of its nested room and users lists, which
     * are separate collections and may differ in size.
     */
    public static class ListBean {

        private String addtime;
        /**
         * Kept as text, so any numeric use of the scale needs the caller to parse it, and a
         * missing value leaves it null rather than 0.
         */
        private String coin2hard_scale;
        private String cover;
        /**
         * Int fields of an entry default to 0 when never set, which cannot be told apart from an
         * explicit 0.
         */
        private int cover_picture_id;
        private int game_table_id;
        private String short_desc;
        /**
         * sort_order is only stored; nothing here orders the outer list by it, so callers wanting
         * that order must sort it themselves.
         */
        private int sort_order;
        private int status;
        private String title;
        private String uptime;
        private String vip_member_desc;
        /**
         * Both lists hold the references given to setRoom and setUsers and stay null when those
         * setters are never called.
         */
        private List<RoomBean> room;
        private List<UserBean> users;

        public String getAddtime() {
            return addtime;
        }

        public String getCoin2hard_scale() {
            return coin2hard_scale;
        }

        public String getCover() {
            return cover;
        }

        public int getCover_picture_id() {
            return cover_picture_id;
        }

        public int getGame_table_id() {
            return game_table_id;
        }

        public String getShort_desc() {
            return short_desc;
        }

        public int getSort_order() {
            return sort_order;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUptime() {
            return uptime;
        }

        public String getVip_member_desc() {
            return vip_member_desc;
        }

        public List<RoomBean> getRoom() {
            return room;
        }

        public List<UserBean> getUsers() {
            return users;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setCoin2hard_scale(String coin2hard_scale) {
            this.coin2hard_scale = coin2hard_scale;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCover_picture_id(int cover_picture_id) {
            this.cover_picture_id = cover_picture_id;
        }

        public void setGame_table_id(int game_table_id) {
            this.game_table_id = game_table_id;
        }

        public void setShort_desc(String short_desc) {
            this.short_desc = short_desc;
        }

        public void setSort_order(int sort_order) {
            this.sort_order = sort_order;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public void setVip_member_desc(String vip_member_desc) {
            this.vip_member_desc = vip_member_desc;
        }

        public void setRoom(List<RoomBean> room) {
            this.room = room;
        }

        public void setUsers(List<UserBean> users) {
            this.users = users;
        }

        /**
         * One room within a table entry. Most values, including id, coin, fee and the status
         * fields, are Strings; only is_auto_queue and user_total are ints.
         */
        public static class RoomBean {

            private String coin;
            private String diamond;
            private String disable_watch_noble_level;
            private String fee;
            private String game_currency;
            /**
             * id is text, so comparing rooms by id needs equals rather than ==, and an unset id is
             * null.
             */
            private String id;
            private int is_auto_queue;
            private String is_wc;
            private String machine;
            private String machine_status;
            /**
             * room_status and room_status_format are separate fields, and setting one never
             * updates the other.
             */
            private String room_status;
            private String room_status_format;
            private String sale_status;
            private String short_desc;
            private String thumb;
            private String title;
            /**
             * user_total is a stored count and is not derived from the size of the enclosing
             * entry's users list.
             */
            private int user_total;
            /**
             * player uses the same UserBean type as the entries of the enclosing users list but is
             * a separate reference, and it stays null unless setPlayer is called.
             */
            private UserBean player;

            public String getCoin() {
                return coin;
            }

            public String getDiamond() {
                return diamond;
            }

            public String getDisable_watch_noble_level() {
                return disable_watch_noble_level;
            }

            public String getFee() {
                return fee;
            }

            public String getGame_currency() {
                return game_currency;
            }

            public String getId() {
                return id;
            }

            public int getIs_auto_queue() {
                return is_auto_queue;
            }

            public String getIs_wc() {
                return is_wc;
            }

            public String getMachine() {
                return machine;
            }

            public String getMachine_status() {
                return machine_status;
            }

            public String getRoom_status() {
                return room_status;
            }

            public String getRoom_status_format() {
                return room_status_format;
            }

            public String getSale_status() {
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

            public UserBean getPlayer() {
                return player;
            }

            public void setPlayer(UserBean player) {
                this.player = player;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public void setDiamond(String diamond) {
                this.diamond = diamond;
            }

            public void setDisable_watch_noble_level(String disable_watch_noble_level) {
                this.disable_watch_noble_level = disable_watch_noble_level;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public void setGame_currency(String game_currency) {
                this.game_currency = game_currency;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_auto_queue(int is_auto_queue) {
                this.is_auto_queue = is_auto_queue;
            }

            public void setIs_wc(String is_wc) {
                this.is_wc = is_wc;
            }

            public void setMachine(String machine) {
                this.machine = machine;
            }

            public void setMachine_status(String machine_status) {
                this.machine_status = machine_status;
            }

            public void setRoom_status(String room_status) {
                this.room_status = room_status;
            }

            public void setRoom_status_format(String room_status_format) {
                this.room_status_format = room_status_format;
            }

            public void setSale_status(String sale_status) {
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
        }
    }
}
