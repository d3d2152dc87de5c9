/*
 * Carries a list of category entries, each a flat record of name, status, id, link and sort key
 * with one getter and setter per field; nothing is validated or derived.
 */
package com.calrenix.wawa.bean;

import java.util.List;

/**
 * 分类
 */
public class ShopCatBean {
    /**
     * Null until setList is called, and setList keeps the caller's list reference rather than a
     * copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * cid is the only int field and defaults to 0. sort_order is a String, so sorting by it as
         * text puts "10" before "9" unless callers parse it first.
         */
        private String cat_name;
        private String cat_status;
        private int cid;
        private String href;
        private String sort_order;

        public String getCat_name() {
            return cat_name;
        }

        public String getCat_status() {
            return cat_status;
        }

        public int getCid() {
            return cid;
        }

        public String getHref() {
            return href;
        }

        public String getSort_order() {
            return sort_order;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setCat_status(String cat_status) {
            this.cat_status = cat_status;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setSort_order(String sort_order) {
            this.sort_order = sort_order;
        }
    }
}
