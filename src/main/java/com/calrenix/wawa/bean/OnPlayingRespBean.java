/*
 * Holds one parsed message made of a method string and a params object. The params object carries
 * the user's coin and diamond counts and a list of room entries. Each room entry holds ints for
 * ids, status and queue values, plus title and machine text. Getters return the stored references,
 * so the params object and the rooms list are shared with whoever set them.
 */
package com.calrenix.wawa.bean;

import java.util.List;

public class OnPlayingRespBean {

    /**
     * Null until set. Nothing in this class checks it against any value, so callers decide what
     * each method string means.
     */
    private String method;
    private ParamsBean params;

    public String getMethod() {
        return method;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {

        /**
         * These primitive ints start at 0, so an absent count cannot be told apart from a real
         * zero.
         */
        private int user_coins;
        private int user_diamond;
        private List<RoomsBean> rooms;

        public int getUser_coins() {
            return user_coins;
        }

        public int getUser_diamond() {
            return user_diamond;
        }

        /**
         * Returns the stored list itself, or null if it was never set. Changes made through it are
         * seen by every holder of this bean.
         */
        public List<RoomsBean> getRooms() {
            return rooms;
        }

        public void setUser_coins(int user_coins) {
            this.user_coins = user_coins;
        }

        public void setUser_diamond(int user_diamond) {
            this.user_diamond = user_diamond;
        }

        public void setRooms(List<RoomsBean> rooms) {
            this.rooms = rooms;
        }

        public static class RoomsBean {

            /**
             * room_id and online_room_id are separate ints and nothing here links them, so a
             * caller must use the one its lookup expects.
             */
            private int room_id;
            private String title;
            private String machine;
            private int room_status;
            private int online_room_id;
            private int auto_queue;

            public int getRoom_id() {
                return room_id;
            }

            public String getTitle() {
                return title;
            }

            public String getMachine() {
                return machine;
            }

            public int getRoom_status() {
                return room_status;
            }

            public int getOnline_room_id() {
                return online_room_id;
            }

            public int getAuto_queue() {
                return auto_queue;
            }

            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setMachine(String machine) {
                this.machine = machine;
            }

            public void setRoom_status(int room_status) {
                this.room_status = room_status;
            }

            public void setOnline_room_id(int online_room_id) {
                this.online_room_id = online_room_id;
            }

            public void setAuto_queue(int auto_queue) {
                this.auto_queue = auto_queue;
            }
        }
    }
}
