/*
 * Wraps one order record in the single field list, which holds one ListBean rather than a
 * collection. ListBean keeps every order value as a String: contact and address, costs and
 * postage, times, shipping and express data, and status flags. It also keeps a list of OrderTrack
 * entries. Values are stored and returned as given, and no accessor parses, trims or validates
 * them. Numeric and time strings therefore reach callers in whatever form they were set.
 */
package com.calrenix.wawa.bean;

import java.util.List;

public class OrderDetailBean {

    /**
     * Null until set. Callers must check it before reading any order value, since every value sits
     * one level below.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Field and accessor names keep their snake_case form. A name-based mapper binds keys through
     * these names, so renaming a field or accessor changes which key fills it.
     */
    public static class ListBean {

        private String id;
        private String orderno;
        private String order_type;
        private String trade_no;
        private String contacts;
        private String mobile;
        private String province;
        private String city;
        private String addr;
        private String goods_unit_id;
        private String type;
        /**
         * cost, postage_money, postage_coin, money, sale_price and the spend fields are text. A
         * caller doing arithmetic must parse them first, for example Integer.parseInt("12") gives
         * 12. Null or empty input makes parseInt throw.
         */
        private String cost;
        private String postage_money;
        private String postage_coin;
        private String thumb;
        private String uid;
        private String name;
        private String status;
        private String money;
        /**
         * Times are plain strings too. Nothing here converts or compares them. Sorting them as
         * text only matches time order when every value has the same fixed-width format.
         */
        private String paytime;
        private String grabtime;
        private String toyrecordid;
        private String type_name;
        private String type_coin;
        private String expressid;
        /**
         * shipping_status, status, isdel and is_virtual are strings. A caller testing a flag
         * compares text, and writing "1".equals(getIsdel()) gives false on null instead of
         * throwing.
         */
        private String shipping_status;
        private String savetime;
        private String sendtime;
        private String express_nums;
        private String express_name;
        private String addtime;
        private String doll_size;
        private String doll_des;
        private String isdel;
        private String sale_price;
        private String spend_diamond;
        private String is_virtual;
        private String spend_score;
        private String roomid;
        /**
         * Null when never set. A missing list and an empty list are different states that callers
         * must each handle.
         */
        private List<OrderTrack> order_track;

        /**
         * Returns the held list itself, not a copy. Sorting it or adding to it changes this
         * order's track in place.
         */
        public List<OrderTrack> getOrder_track() {
            return order_track;
        }

        public void setOrder_track(List<OrderTrack> order_track) {
            this.order_track = order_track;
        }

        /**
         * Holds its three values as public fields with no accessors, so they are read and written
         * directly. state is an int that reads 0 when never set, while context and time stay null.
         */
        public static class OrderTrack {
            public String context;
            public int state;
            public String time;
        }

        public String getId() {
            return id;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public String getContacts() {
            return contacts;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getAddr() {
            return addr;
        }

        public String getGoods_unit_id() {
            return goods_unit_id;
        }

        public String getType() {
            return type;
        }

        public String getCost() {
            return cost;
        }

        public String getPostage_money() {
            return postage_money;
        }

        public String getPostage_coin() {
            return postage_coin;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getMoney() {
            return money;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getGrabtime() {
            return grabtime;
        }

        public String getToyrecordid() {
            return toyrecordid;
        }

        public String getType_name() {
            return type_name;
        }

        public String getType_coin() {
            return type_coin;
        }

        public String getExpressid() {
            return expressid;
        }

        public String getShipping_status() {
            return shipping_status;
        }

        public String getSavetime() {
            return savetime;
        }

        public String getSendtime() {
            return sendtime;
        }

        public String getExpress_nums() {
            return express_nums;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getDoll_size() {
            return doll_size;
        }

        public String getDoll_des() {
            return doll_des;
        }

        public String getIsdel() {
            return isdel;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getSpend_diamond() {
            return spend_diamond;
        }

        public String getIs_virtual() {
            return is_virtual;
        }

        public String getSpend_score() {
            return spend_score;
        }

        public String getRoomid() {
            return roomid;
        }

        /**
         * Each setter stores its argument as given, null included. None keeps another field in
         * step, so values that belong together must each be set.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setGoods_unit_id(String goods_unit_id) {
            this.goods_unit_id = goods_unit_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setPostage_money(String postage_money) {
            this.postage_money = postage_money;
        }

        public void setPostage_coin(String postage_coin) {
            this.postage_coin = postage_coin;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public void setGrabtime(String grabtime) {
            this.grabtime = grabtime;
        }

        public void setToyrecordid(String toyrecordid) {
            this.toyrecordid = toyrecordid;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setType_coin(String type_coin) {
            this.type_coin = type_coin;
        }

        public void setExpressid(String expressid) {
            this.expressid = expressid;
        }

        public void setShipping_status(String shipping_status) {
            this.shipping_status = shipping_status;
        }

        public void setSavetime(String savetime) {
            this.savetime = savetime;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }

        public void setExpress_nums(String express_nums) {
            this.express_nums = express_nums;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setDoll_size(String doll_size) {
            this.doll_size = doll_size;
        }

        public void setDoll_des(String doll_des) {
            this.doll_des = doll_des;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public void setSpend_diamond(String spend_diamond) {
            this.spend_diamond = spend_diamond;
        }

        public void setIs_virtual(String is_virtual) {
            this.is_virtual = is_virtual;
        }

        public void setSpend_score(String spend_score) {
            this.spend_score = spend_score;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }
    }
}
