/*
 * Holds one ranking row as public fields that are read and written directly. fastjson binds the
 * annotated camelCase fields to the snake_case keys named in @JSONField, and matches unannotated
 * fields such as rank, rankReward and expired by their own names. The nested User and
 * HonoraryTitle stay null when absent.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PkRankListBean {
	public int rank;
	@JSONField(name = "liked_reward_coin")
	public int likedRewardCoin;
	@JSONField(name = "liked_amount")
	public int likedAmount;
	@JSONField(name = "wc_toyrecord_rank")
	public int wcToyrecordRank;
	public int rankReward;
	@JSONField(name = "wc_global_rank_id")
	public String wcGlobalRankId;
	public User user;
	@JSONField(name = "user_id")
	public int userId;
	public HonoraryTitle honoraryTitle;
	public int expired;
	public String machine;
	public int hardcoins;

	public static class HonoraryTitle {
		@JSONField(name = "honorary_title_id")
		public int honoraryTitleId;
		public String icon;
		public String title;
	}

	public static class User {
		public int id;
		@JSONField(name = "user_nicename")
		public String userNicename;
		@JSONField(name = "avatar_thumb")
		public String avatarThumb;
	}
}
