/*
 * Holds one page of a list: four int paging values and a list of DataBean items, each item made of
 * eight text fields. Every member has only a getter and a setter, so nothing here checks that the
 * paging numbers agree with the size of the list.
 */
package com.calrenix.wawa.bean;

import java.util.List;

public class HonorListBean {

    /**
     * These paging values are primitive ints, so a value that was never set reads as 0, and a
     * caller cannot tell an unset value from a real zero.
     */
    private int current_page;
    /**
     * Stays null until setData is called. The getter returns the same list that was set, so
     * changes made through it affect the stored page.
     */
    private List<DataBean> data;
    private int next_page;
    private int per_page;
    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    public List<DataBean> getData() {
        return data;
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

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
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
     * Each item keeps all eight of its values as text, with no parsing; they default to null until
     * set.
     */
    public static class DataBean {
        private String addtime;
        private String honorary_title_id;
        /**
         * icon and inactive_icon are stored separately and returned unchanged; this class never
         * chooses between them.
         */
        private String icon;
        private String inactive_icon;
        private String order_no;
        private String status;
        private String title;
        private String uptime;

        public String getAddtime() {
            return addtime;
        }

        public String getHonorary_title_id() {
            return honorary_title_id;
        }

        public String getIcon() {
            return icon;
        }

        public String getInactive_icon() {
            return inactive_icon;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUptime() {
            return uptime;
        }

        /**
         * Like every setter here, it stores its argument as given, including null.
         */
        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setHonorary_title_id(String honorary_title_id) {
            this.honorary_title_id = honorary_title_id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setInactive_icon(String inactive_icon) {
            this.inactive_icon = inactive_icon;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }
    }
}
