/*
 * Carries a response made of a tips string, a page URL string and a list of ListBean entries. Each
 * entry describes one offer through names, descriptions, price and currency values, product ids,
 * promotion values and limit settings. Only limit is an int; every other entry value is a String,
 * so callers parse prices, scales and limit_max themselves. Accessors store and return values
 * untouched, and the list is handed out by reference.
 */
package com.calrenix.wawa.bean;

import java.util.List;

public class OwnGameListBean {

    /**
     * tips and page_url_room_lease are independent strings that stay null until set.
     */
    private String tips;
    private String page_url_room_lease;
    private List<ListBean> list;

    public String getTips() {
        return tips;
    }

    public String getPage_url_room_lease() {
        return page_url_room_lease;
    }

    /**
     * Returns the stored list, or null if it was never set. Callers iterating it need a null
     * check, while an empty list simply yields no entries.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setPage_url_room_lease(String page_url_room_lease) {
        this.page_url_room_lease = page_url_room_lease;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Describes one offer per instance. Field names keep their snake_case form, so renaming a
     * field or accessor changes what a name-based mapper binds.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String short_desc;
        private String regards;
        private String money;
        private String duration;
        private String type;
        private String status;
        private String internal_test;
        /**
         * usd, money, origin_price and the scale fields are text and must be parsed before any
         * arithmetic. Double.parseDouble("9.99") gives 9.99, but null or empty input throws.
         * java.math.BigDecimal keeps decimal digits exact where double may round.
         */
        private String usd;
        /**
         * google_product_id and product_id are separate strings, and nothing here ties one to the
         * other.
         */
        private String google_product_id;
        private String friend_help;
        private String addtime;
        private String orderno;
        private String diamond_give;
        private String app_preview;
        private String diamond;
        private String is_first;
        private String product_id;
        private String origin_price;
        /**
         * limit is the only int, so it reads 0 when absent, whereas limit_type and limit_max stay
         * null. A caller cannot treat the three alike.
         */
        private int limit;
        private String limit_desc;
        private String give;
        private String promotion;
        private String usd_scale;
        private String hkd_scale;
        private String coin;
        private String for_target;
        private String limit_type;
        private String limit_max;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShort_desc() {
            return short_desc;
        }

        public String getRegards() {
            return regards;
        }

        public String getMoney() {
            return money;
        }

        public String getDuration() {
            return duration;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getInternal_test() {
            return internal_test;
        }

        public String getUsd() {
            return usd;
        }

        public String getGoogle_product_id() {
            return google_product_id;
        }

        public String getFriend_help() {
            return friend_help;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getDiamond_give() {
            return diamond_give;
        }

        public String getApp_preview() {
            return app_preview;
        }

        public String getDiamond() {
            return diamond;
        }

        public String getIs_first() {
            return is_first;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public int getLimit() {
            return limit;
        }

        public String getLimit_desc() {
            return limit_desc;
        }

        public String getGive() {
            return give;
        }

        public String getPromotion() {
            return promotion;
        }

        public String getUsd_scale() {
            return usd_scale;
        }

        public String getHkd_scale() {
            return hkd_scale;
        }

        public String getCoin() {
            return coin;
        }

        public String getFor_target() {
            return for_target;
        }

        public String getLimit_type() {
            return limit_type;
        }

        public String getLimit_max() {
            return limit_max;
        }

        /**
         * Setters store values as given, without checks, and none of them updates another field.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShort_desc(String short_desc) {
            this.short_desc = short_desc;
        }

        public void setRegards(String regards) {
            this.regards = regards;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setInternal_test(String internal_test) {
            this.internal_test = internal_test;
        }

        public void setUsd(String usd) {
            this.usd = usd;
        }

        public void setGoogle_product_id(String google_product_id) {
            this.google_product_id = google_product_id;
        }

        public void setFriend_help(String friend_help) {
            this.friend_help = friend_help;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setDiamond_give(String diamond_give) {
            this.diamond_give = diamond_give;
        }

        public void setApp_preview(String app_preview) {
            this.app_preview = app_preview;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }

        public void setIs_first(String is_first) {
            this.is_first = is_first;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setLimit_desc(String limit_desc) {
            this.limit_desc = limit_desc;
        }

        public void setGive(String give) {
            this.give = give;
        }

        public void setPromotion(String promotion) {
            this.promotion = promotion;
        }

        public void setUsd_scale(String usd_scale) {
            this.usd_scale = usd_scale;
        }

        public void setHkd_scale(String hkd_scale) {
            this.hkd_scale = hkd_scale;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setFor_target(String for_target) {
            this.for_target = for_target;
        }

        public void setLimit_type(String limit_type) {
            this.limit_type = limit_type;
        }

        public void setLimit_max(String limit_max) {
            this.limit_max = limit_max;
        }
    }
}
