/*
 * Groups two nested records, one with goods details and one with two user values, under a single
 * holder that has a getter and a setter for each. Nothing is computed or checked: each value stays
 * exactly as it was set. Unlike GameRecordBean, no class here implements Parcelable, so these
 * objects cannot be put into a Bundle as they are.
 */
package com.calrenix.wawa.bean;

/**
 * The holder only links the two nested records, and either one may be null until its setter is
 * called, so callers should check before reading their fields.
 */
public class GoodsDetailsBean {

    /**
     * Stays null until setGoodsInfo is called; the getter returns this same reference, not a copy.
     */
    private GoodsInfoBean goodsInfo;
    private UserInfoBean userInfo;

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Every field is text except photos, so prices, counts and flags held here are strings. Any
     * arithmetic or comparison requires the caller to parse them and to handle null or text that
     * is not a number.
     */
    public static class GoodsInfoBean {

        private String addtime;
        private String cost;
        private String cover_img;
        private String deltime;
        private String detail;
        private String detail_url;
        private String eq_diamond;
        private String eq_scores;
        private String goods_id;
        private String href;
        private String is_del;
        private String name;
        private String origin_price;
        private String other_desc;
        /**
         * Declared as Object, so its runtime type depends entirely on what was passed to
         * setPhotos; callers need an instanceof check before casting it.
         */
        private Object photos;
        private String postage_type;
        private String postage_val;
        private String sale_price;
        private String shop_goods_show;
        private String sort_order;
        private String stock_no;
        private String total;
        private String uptime;

        public String getAddtime() {
            return addtime;
        }

        public String getCost() {
            return cost;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getDeltime() {
            return deltime;
        }

        public String getDetail() {
            return detail;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public String getEq_diamond() {
            return eq_diamond;
        }

        public String getEq_scores() {
            return eq_scores;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getHref() {
            return href;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getName() {
            return name;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getOther_desc() {
            return other_desc;
        }

        /**
         * Returns the stored Object unchanged, or null if setPhotos was never called.
         */
        public Object getPhotos() {
            return photos;
        }

        public String getPostage_type() {
            return postage_type;
        }

        public String getPostage_val() {
            return postage_val;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getShop_goods_show() {
            return shop_goods_show;
        }

        public String getSort_order() {
            return sort_order;
        }

        public String getStock_no() {
            return stock_no;
        }

        public String getTotal() {
            return total;
        }

        public String getUptime() {
            return uptime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public void setDeltime(String deltime) {
            this.deltime = deltime;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public void setEq_diamond(String eq_diamond) {
            this.eq_diamond = eq_diamond;
        }

        public void setEq_scores(String eq_scores) {
            this.eq_scores = eq_scores;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public void setOther_desc(String other_desc) {
            this.other_desc = other_desc;
        }

        /**
         * Accepts any object, including null, with no type check, so a later cast by the reader
         * may fail.
         */
        public void setPhotos(Object photos) {
            this.photos = photos;
        }

        public void setPostage_type(String postage_type) {
            this.postage_type = postage_type;
        }

        public void setPostage_val(String postage_val) {
            this.postage_val = postage_val;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public void setShop_goods_show(String shop_goods_show) {
            this.shop_goods_show = shop_goods_show;
        }

        public void setSort_order(String sort_order) {
            this.sort_order = sort_order;
        }

        public void setStock_no(String stock_no) {
            this.stock_no = stock_no;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }
    }

    /**
     * Holds two text values with plain accessors. Because it is a static nested class, it needs no
     * GoodsDetailsBean instance and can be created by itself.
     */
    public static class UserInfoBean {

        /**
         * Both values are kept as strings, so a caller must parse them and allow for null before
         * doing any math.
         */
        private String diamond;
        private String score;

        public String getDiamond() {
            return diamond;
        }

        public String getScore() {
            return score;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
