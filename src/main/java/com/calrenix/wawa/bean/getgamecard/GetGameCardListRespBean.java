/*
 * Holds one page of game-card items, laid out with the same paging fields as the exchange list.
 * Each entry has a cover image, goods id, name, quantity and type. Nothing is checked or computed:
 * unset numbers read as 0 and unset strings or the list read as null.
 */
package com.calrenix.wawa.bean.getgamecard;

import java.util.List;

public class GetGameCardListRespBean {

    /**
     * Stored as given; nothing ties current_page, next_page, per_page or total to each other or to
     * the length of list.
     */
    private int current_page;
    private int next_page;
    private int per_page;
    private int total;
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

    /**
     * Returns the stored list reference itself, not a copy.
     */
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

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Same fields as the exchange list's goods item except need_quantity.
     */
    public static class ListBean {

        private String cover_img;
        private int game_goods_id;
        private String name;
        private int quantity;
        private int type;

        public String getCover_img() {
            return cover_img;
        }

        public int getGame_goods_id() {
            return game_goods_id;
        }

        public String getName() {
            return name;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getType() {
            return type;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public void setGame_goods_id(int game_goods_id) {
            this.game_goods_id = game_goods_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
