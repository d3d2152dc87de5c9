/*
 * Describes one goods item as six String fields, each with a plain getter and setter and no
 * checks. All values, including goods_id and the two eq_ amounts, start as null and are returned
 * exactly as last set.
 */
package com.calrenix.wawa.bean;

public class ShopGoodsListBean {

    private String cover_img;
    /**
     * eq_diamond and eq_scores are text, so any price comparison or arithmetic needs the caller to
     * parse them and handle null or non-numeric values.
     */
    private String eq_diamond;
    private String eq_scores;
    private String goods_id;
    private String href;
    private String name;

    public String getCover_img() {
        return cover_img;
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

    public String getName() {
        return name;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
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

    public void setName(String name) {
        this.name = name;
    }
}
