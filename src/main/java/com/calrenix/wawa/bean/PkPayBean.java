/*
 * Holds a payment listing made of two top-level strings and a list of nested ListBean items, each
 * a flat record with fields such as coin, money and usd. Every value except limit is kept as a
 * string exactly as set, so any arithmetic on these needs parsing by the caller. A null or
 * non-numeric string reaches that caller unchanged.
 */
package com.calrenix.wawa.bean;

import java.util.List;

public class PkPayBean {

	/**
	 * page_url_wc and wc_tip_text are top-level strings beside the list, set and read
	 * independently of its items.
	 */
	private String page_url_wc;
	private String wc_tip_text;
	/**
	 * list stays null until setList is called. getList returns the same reference, so callers that
	 * add or remove items change this bean's list.
	 */
	private List<ListBean> list;

	public String getPage_url_wc() {
		return page_url_wc;
	}

	public void setPage_url_wc(String page_url_wc) {
		this.page_url_wc = page_url_wc;
	}

	public String getWc_tip_text() {
		return wc_tip_text;
	}

	public void setWc_tip_text(String wc_tip_text) {
		this.wc_tip_text = wc_tip_text;
	}

	public List<ListBean> getList() {
		return list;
	}

	public void setList(List<ListBean> list) {
		this.list = list;
	}

	/**
	 * Because this is a static nested class, items can be created without an outer PkPayBean
	 * instance. Every field has a plain getter and setter with no checks.
	 */
	public static class ListBean {

		private String addtime;
		private String app_preview;
		/**
		 * Numeric-looking values such as coin and diamond are strings here, so an absent value
		 * reads as null, not 0.
		 */
		private String coin;
		private String diamond;
		private String diamond_give;
		private String experience;
		private String for_target;
		private String friend_help;
		private String give;
		/**
		 * google_product_id and product_id are two separate fields; neither is derived from the
		 * other.
		 */
		private String google_product_id;
		private String hkd_scale;
		private String id;
		private String internal_test;
		/**
		 * is_first is a string rather than a boolean, so callers compare its text; nothing here
		 * converts it.
		 */
		private String is_first;
		/**
		 * limit is the only int field. limit_max and limit_type stay strings, so comparing limit
		 * against limit_max needs the latter parsed first.
		 */
		private int limit;
		private String limit_desc;
		private String limit_max;
		private String limit_type;
		private String money;
		private String name;
		private String orderno;
		private String origin_price;
		private String product_id;
		private String promotion;
		private String regards;
		private String short_desc;
		private String status;
		private String type;
		/**
		 * usd and usd_scale, like hkd_scale and origin_price, are kept as text, and nothing here
		 * combines them.
		 */
		private String usd;
		private String usd_scale;

		public String getAddtime() {
			return addtime;
		}

		public void setAddtime(String addtime) {
			this.addtime = addtime;
		}

		public String getApp_preview() {
			return app_preview;
		}

		public void setApp_preview(String app_preview) {
			this.app_preview = app_preview;
		}

		public String getCoin() {
			return coin;
		}

		public void setCoin(String coin) {
			this.coin = coin;
		}

		public String getDiamond() {
			return diamond;
		}

		public void setDiamond(String diamond) {
			this.diamond = diamond;
		}

		public String getDiamond_give() {
			return diamond_give;
		}

		public void setDiamond_give(String diamond_give) {
			this.diamond_give = diamond_give;
		}

		public String getExperience() {
			return experience;
		}

		public void setExperience(String experience) {
			this.experience = experience;
		}

		public String getFor_target() {
			return for_target;
		}

		public void setFor_target(String for_target) {
			this.for_target = for_target;
		}

		public String getFriend_help() {
			return friend_help;
		}

		public void setFriend_help(String friend_help) {
			this.friend_help = friend_help;
		}

		public String getGive() {
			return give;
		}

		public void setGive(String give) {
			this.give = give;
		}

		public String getGoogle_product_id() {
			return google_product_id;
		}

		public void setGoogle_product_id(String google_product_id) {
			this.google_product_id = google_product_id;
		}

		public String getHkd_scale() {
			return hkd_scale;
		}

		public void setHkd_scale(String hkd_scale) {
			this.hkd_scale = hkd_scale;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getInternal_test() {
			return internal_test;
		}

		public void setInternal_test(String internal_test) {
			this.internal_test = internal_test;
		}

		public String getIs_first() {
			return is_first;
		}

		public void setIs_first(String is_first) {
			this.is_first = is_first;
		}

		/**
		 * Returns 0 when limit was never set, since int fields default to 0.
		 */
		public int getLimit() {
			return limit;
		}

		public void setLimit(int limit) {
			this.limit = limit;
		}

		public String getLimit_desc() {
			return limit_desc;
		}

		public void setLimit_desc(String limit_desc) {
			this.limit_desc = limit_desc;
		}

		public String getLimit_max() {
			return limit_max;
		}

		public void setLimit_max(String limit_max) {
			this.limit_max = limit_max;
		}

		public String getLimit_type() {
			return limit_type;
		}

		public void setLimit_type(String limit_type) {
			this.limit_type = limit_type;
		}

		public String getMoney() {
			return money;
		}

		public void setMoney(String money) {
			this.money = money;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getOrderno() {
			return orderno;
		}

		public void setOrderno(String orderno) {
			this.orderno = orderno;
		}

		public String getOrigin_price() {
			return origin_price;
		}

		public void setOrigin_price(String origin_price) {
			this.origin_price = origin_price;
		}

		public String getProduct_id() {
			return product_id;
		}

		public void setProduct_id(String product_id) {
			this.product_id = product_id;
		}

		public String getPromotion() {
			return promotion;
		}

		public void setPromotion(String promotion) {
			this.promotion = promotion;
		}

		public String getRegards() {
			return regards;
		}

		public void setRegards(String regards) {
			this.regards = regards;
		}

		public String getShort_desc() {
			return short_desc;
		}

		public void setShort_desc(String short_desc) {
			this.short_desc = short_desc;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getUsd() {
			return usd;
		}

		public void setUsd(String usd) {
			this.usd = usd;
		}

		public String getUsd_scale() {
			return usd_scale;
		}

		public void setUsd_scale(String usd_scale) {
			this.usd_scale = usd_scale;
		}
	}
}
