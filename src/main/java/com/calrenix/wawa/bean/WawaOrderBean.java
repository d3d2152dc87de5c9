/*
 * Holds one order record as a mutable bean whose private fields are each reached through a plain
 * getter and setter pair, with no validation, defaults or derived values. Nearly every field is a
 * String, so numeric, flag-like and time values go in and come out as text and callers parse them;
 * zipcode is an Object and virtual_goods a wildcard list. Implementing Serializable lets instances
 * go through Java object serialization, which needs every object held in zipcode and virtual_goods
 * to be serializable as well.
 */
package com.calrenix.wawa.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Fields start as null and stay null until their setter runs, so any getter can return null and
 * callers must check before parsing or dereferencing.
 */
public class WawaOrderBean implements Serializable {

    /**
     * Identifiers such as id, uid, trade_no, expressid, goods_unit_id, toyrecordid and roomid are
     * text, so equality checks on them must use equals rather than ==.
     */
    private String id;
    private String uid;
    private String isdel;
    /**
     * A raw and a formatted variant are kept side by side for each of the add, pay, send and save
     * times. Each setter writes only its own field, so setting addtime leaves addtime_format
     * unchanged, and the two disagree unless both are set.
     */
    private String addtime;
    private String addtime_format;
    private String paytime;
    private String paytime_format;
    private String sendtime;
    private String sendtime_format;
    private String savetime;
    private String savetime_format;
    private String shipping_status;
    private String expressid;
    /**
     * Money and count fields such as cost, spend_score, spend_diamond, postage_money, postage_coin
     * and sale_price are text. A caller doing arithmetic must parse them first, and parsing a null
     * or non-numeric value throws.
     */
    private String cost;
    private String status;
    private String trade_no;
    private String goods_unit_id;
    private String order_type;
    private String toyrecordid;
    private String roomid;
    private String grabtime;
    private String type;
    private String spend_score;
    private String spend_diamond;
    private String postage_money;
    private String postage_coin;
    private String sale_price;
    /**
     * is_virtual is a String, not a boolean, so tests on it must compare its text. The bean
     * accepts any text here.
     */
    private String is_virtual;
    private String express_name;
    private String express_nums;
    private String thumb;
    private String detail_url;
    private String name;
    private String doll_des;
    private String doll_size;
    private String addr;
    /**
     * Typed as Object, so the bean accepts a zipcode of any type, for example a String or a
     * number. Readers must check the runtime type with instanceof before casting, or use
     * String.valueOf, which turns a null value into the text "null".
     */
    private Object zipcode;
    private String mobile;
    private String contacts;
    private String province;
    private String city;
    /**
     * The element type is unknown, so elements read from this list come out as Object, and nothing
     * but null can be added through this reference.
     */
    private List<?> virtual_goods;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAddtime_format() {
        return addtime_format;
    }

    public void setAddtime_format(String addtime_format) {
        this.addtime_format = addtime_format;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getPaytime_format() {
        return paytime_format;
    }

    public void setPaytime_format(String paytime_format) {
        this.paytime_format = paytime_format;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getSendtime_format() {
        return sendtime_format;
    }

    public void setSendtime_format(String sendtime_format) {
        this.sendtime_format = sendtime_format;
    }

    public String getSavetime() {
        return savetime;
    }

    public void setSavetime(String savetime) {
        this.savetime = savetime;
    }

    public String getSavetime_format() {
        return savetime_format;
    }

    public void setSavetime_format(String savetime_format) {
        this.savetime_format = savetime_format;
    }

    public String getShipping_status() {
        return shipping_status;
    }

    public void setShipping_status(String shipping_status) {
        this.shipping_status = shipping_status;
    }

    public String getExpressid() {
        return expressid;
    }

    public void setExpressid(String expressid) {
        this.expressid = expressid;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getGoods_unit_id() {
        return goods_unit_id;
    }

    public void setGoods_unit_id(String goods_unit_id) {
        this.goods_unit_id = goods_unit_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getToyrecordid() {
        return toyrecordid;
    }

    public void setToyrecordid(String toyrecordid) {
        this.toyrecordid = toyrecordid;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getGrabtime() {
        return grabtime;
    }

    public void setGrabtime(String grabtime) {
        this.grabtime = grabtime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSpend_score() {
        return spend_score;
    }

    public void setSpend_score(String spend_score) {
        this.spend_score = spend_score;
    }

    public String getSpend_diamond() {
        return spend_diamond;
    }

    public void setSpend_diamond(String spend_diamond) {
        this.spend_diamond = spend_diamond;
    }

    public String getPostage_money() {
        return postage_money;
    }

    public void setPostage_money(String postage_money) {
        this.postage_money = postage_money;
    }

    public String getPostage_coin() {
        return postage_coin;
    }

    public void setPostage_coin(String postage_coin) {
        this.postage_coin = postage_coin;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getIs_virtual() {
        return is_virtual;
    }

    public void setIs_virtual(String is_virtual) {
        this.is_virtual = is_virtual;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_nums() {
        return express_nums;
    }

    public void setExpress_nums(String express_nums) {
        this.express_nums = express_nums;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDoll_des() {
        return doll_des;
    }

    public void setDoll_des(String doll_des) {
        this.doll_des = doll_des;
    }

    public String getDoll_size() {
        return doll_size;
    }

    public void setDoll_size(String doll_size) {
        this.doll_size = doll_size;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public Object getZipcode() {
        return zipcode;
    }

    public void setZipcode(Object zipcode) {
        this.zipcode = zipcode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it are seen by
     * this bean and by whoever passed the list to setVirtual_goods.
     */
    public List<?> getVirtual_goods() {
        return virtual_goods;
    }

    /**
     * Keeps the caller's list without copying, so later changes to that list show through the
     * getter; null is accepted and stored.
     */
    public void setVirtual_goods(List<?> virtual_goods) {
        this.virtual_goods = virtual_goods;
    }
}
