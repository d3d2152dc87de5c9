/*
 * Room state reply. Params holds counts, coin totals, a status, a time value and the current
 * player record, all in private fields reached through getters and setters. fastjson reads and
 * writes them through those accessors. The JSON keys are the camelCase field names, since there
 * are no JSONField annotations here.
 */
package com.pridatra.wawajisdk.source.control.message;

public class RoomInfoResponse extends ResponseMessage {
    /**
     * Protected but exposed through getParams and setParams. It is null when the reply has no
     * params.
     */
    protected Params params;

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    /**
     * The keys expected in input are roomUserTotal, queueUserTotal, userCoins, roomStatus,
     * roomCoins, time and player. Any absent integer reads as 0.
     */
    public static class Params {
        //当前房间用户总数
        private int roomUserTotal;
        //排队用户总数
        private int queueUserTotal;
        //当前用户持有币数
        private int userCoins;
        //房间状态
        private int roomStatus;
        //房间币数
        private int roomCoins;
        /**
         * Plain int key time, with no unit set by this code.
         */
        private int time;
        //游戏用户信息
        private Message.User player;

        /**
         * Null when the reply has no player object.
         */
        public Message.User getPlayer() {
            return player;
        }

        public int getQueueUserTotal() {
            return queueUserTotal;
        }

        public int getRoomCoins() {
            return roomCoins;
        }

        public int getRoomStatus() {
            return roomStatus;
        }

        public int getRoomUserTotal() {
            return roomUserTotal;
        }

        public int getTime() {
            return time;
        }

        public int getUserCoins() {
            return userCoins;
        }

        public void setPlayer(Message.User player) {
            this.player = player;
        }

        public void setQueueUserTotal(int queueUserTotal) {
            this.queueUserTotal = queueUserTotal;
        }

        public void setRoomCoins(int roomCoins) {
            this.roomCoins = roomCoins;
        }

        public void setRoomStatus(int roomStatus) {
            this.roomStatus = roomStatus;
        }

        public void setRoomUserTotal(int roomUserTotal) {
            this.roomUserTotal = roomUserTotal;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setUserCoins(int userCoins) {
            this.userCoins = userCoins;
        }
    }
}
