/*
 * Holds the home screen's menu list, parsed by fastjson from the home_menu_list key into
 * HomeMenuList entries. Each entry keeps its values as strings, including flags and ordering such
 * as is_show and order_no, with snake_case keys mapped to camelCase fields by JSONField; only
 * open_url_type is an int.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@SuppressWarnings("unused")
public class MainTopNavigationBean {

    /**
     * Null when the JSON has no home_menu_list key; the getter returns it as is, so callers check
     * before looping.
     */
    @JSONField(name = "home_menu_list")
    private List<HomeMenuList> homeMenuList;

    public List<HomeMenuList> getHomeMenuList() {
        return homeMenuList;
    }

    public void setHomeMenuList(List<HomeMenuList> homeMenuList) {
        this.homeMenuList = homeMenuList;
    }

    /**
     * Fastjson fills the private fields through the JSONField names and the setters; the getters
     * hand back the raw strings, so callers parse any number or flag themselves.
     */
    public static class HomeMenuList {
        /**
         * Public and without JSONField, so its JSON key is the field name, and a missing key
         * leaves 0.
         */
        public int open_url_type;
        @JSONField(name = "app_menu_id")
        private String appMenuId;
        private String action;
        private String name;
        private String scope;
        @JSONField(name = "extra_text")
        private String extraText;
        private String href;
        /**
         * Kept as text, so sorting on it directly puts "10" before "9"; parse it to an int to
         * order entries by number.
         */
        @JSONField(name = "order_no")
        private String orderNo;
        /**
         * A string rather than a boolean or int, so checks on it compare text, for example "1"
         * against "0".
         */
        @JSONField(name = "is_show")
        private String isShow;
        private String thumb;
        @JSONField(name = "legacy_id")
        private String legacyId;
        @JSONField(name = "ashop_id")
        private String ashopId;
        @JSONField(name = "preview_show")
        private String previewShow;

        public String getAction() {
            return action;
        }

        public String getAppMenuId() {
            return appMenuId;
        }

        public String getAshopId() {
            return ashopId;
        }

        public String getExtraText() {
            return extraText;
        }

        public String getHref() {
            return href;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getLegacyId() {
            return legacyId;
        }

        public String getName() {
            return name;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPreviewShow() {
            return previewShow;
        }

        public String getScope() {
            return scope;
        }

        public String getThumb() {
            return thumb;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setAppMenuId(String appMenuId) {
            this.appMenuId = appMenuId;
        }

        public void setAshopId(String ashopId) {
            this.ashopId = ashopId;
        }

        public void setExtraText(String extraText) {
            this.extraText = extraText;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public void setLegacyId(String legacyId) {
            this.legacyId = legacyId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPreviewShow(String previewShow) {
            this.previewShow = previewShow;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
