/*
 * Holds a ranking row as private fields with getter and setter pairs, plus three nested static
 * types for the title, the user and a record reference. The record identifier appears twice, as
 * wc_toyrecord_id on the outer bean and inside WcToyrecordBean, and nothing here keeps the two in
 * step, so readers must pick one source. Unlike PkRankListBean, wc_global_rank_id is an int here,
 * and the nested title carries more fields.
 */
package com.calrenix.wawa.bean;

public class PkRankListBean2 {

	private String            addtime;
	private int               expired;
	private int               hardcoins;
	/**
	 * honoraryTitle, user and wc_toyrecord are null until set. The getters return them as stored,
	 * so callers must check for null before reading nested fields.
	 */
	private HonoraryTitleBean honoraryTitle;
	private int               liked_amount;
	private int               liked_reward_coin;
	private String            machine;
	private int               rank;
	private int               rankReward;
	private String            uptime;
	private UserBean          user;
	private int               user_id;
	/**
	 * wc_global_rank_id is an int, and its default of 0 is what callers see when it was never set.
	 */
	private int               wc_global_rank_id;
	/**
	 * record_score is public and has no accessors, so it is read and written directly, unlike
	 * every other field in this class.
	 */
	public  int               record_score;
	/**
	 * wc_toyrecord holds the nested record. Its id may differ from wc_toyrecord_id below, since
	 * each is set separately.
	 */
	private WcToyrecordBean   wc_toyrecord;
	private int               wc_toyrecord_id;
	private int               wc_toyrecord_rank;

	public String getAddtime() {
		return addtime;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public int getExpired() {
		return expired;
	}

	public void setExpired(int expired) {
		this.expired = expired;
	}

	public int getHardcoins() {
		return hardcoins;
	}

	public void setHardcoins(int hardcoins) {
		this.hardcoins = hardcoins;
	}

	public HonoraryTitleBean getHonoraryTitle() {
		return honoraryTitle;
	}

	public void setHonoraryTitle(HonoraryTitleBean honoraryTitle) {
		this.honoraryTitle = honoraryTitle;
	}

	public int getLiked_amount() {
		return liked_amount;
	}

	public void setLiked_amount(int liked_amount) {
		this.liked_amount = liked_amount;
	}

	public int getLiked_reward_coin() {
		return liked_reward_coin;
	}

	public void setLiked_reward_coin(int liked_reward_coin) {
		this.liked_reward_coin = liked_reward_coin;
	}

	public String getMachine() {
		return machine;
	}

	public void setMachine(String machine) {
		this.machine = machine;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	/**
	 * rankReward is stored as given; nothing here derives it from rank.
	 */
	public int getRankReward() {
		return rankReward;
	}

	public void setRankReward(int rankReward) {
		this.rankReward = rankReward;
	}

	public String getUptime() {
		return uptime;
	}

	public void setUptime(String uptime) {
		this.uptime = uptime;
	}

	public UserBean getUser() {
		return user;
	}

	public void setUser(UserBean user) {
		this.user = user;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public int getWc_global_rank_id() {
		return wc_global_rank_id;
	}

	public void setWc_global_rank_id(int wc_global_rank_id) {
		this.wc_global_rank_id = wc_global_rank_id;
	}

	public WcToyrecordBean getWc_toyrecord() {
		return wc_toyrecord;
	}

	public void setWc_toyrecord(WcToyrecordBean wc_toyrecord) {
		this.wc_toyrecord = wc_toyrecord;
	}

	public int getWc_toyrecord_id() {
		return wc_toyrecord_id;
	}

	public void setWc_toyrecord_id(int wc_toyrecord_id) {
		this.wc_toyrecord_id = wc_toyrecord_id;
	}

	public int getWc_toyrecord_rank() {
		return wc_toyrecord_rank;
	}

	public void setWc_toyrecord_rank(int wc_toyrecord_rank) {
		this.wc_toyrecord_rank = wc_toyrecord_rank;
	}

	/**
	 * HonoraryTitleBean is a static nested type, so its instances need no outer bean. It keeps
	 * icon and inactive_icon as separate strings and chooses between neither.
	 */
	public static class HonoraryTitleBean {

		private String addtime;
		/**
		 * event_logic, order_no and status are plain ints; no meaning or range is checked here.
		 */
		private int    event_logic;
		private int    honorary_title_id;
		private String icon;
		private String inactive_icon;
		private int    order_no;
		private int    status;
		private String title;
		private String uptime;

		public String getAddtime() {
			return addtime;
		}

		public void setAddtime(String addtime) {
			this.addtime = addtime;
		}

		public int getEvent_logic() {
			return event_logic;
		}

		public void setEvent_logic(int event_logic) {
			this.event_logic = event_logic;
		}

		public int getHonorary_title_id() {
			return honorary_title_id;
		}

		public void setHonorary_title_id(int honorary_title_id) {
			this.honorary_title_id = honorary_title_id;
		}

		public String getIcon() {
			return icon;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}

		public String getInactive_icon() {
			return inactive_icon;
		}

		public void setInactive_icon(String inactive_icon) {
			this.inactive_icon = inactive_icon;
		}

		public int getOrder_no() {
			return order_no;
		}

		public void setOrder_no(int order_no) {
			this.order_no = order_no;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getUptime() {
			return uptime;
		}

		public void setUptime(String uptime) {
			this.uptime = uptime;
		}
	}

	/**
	 * UserBean carries only an id, a name string and an avatar string. Its id is separate from the
	 * outer user_id, and nothing here compares the two.
	 */
	public static class UserBean {

		private String avatar_thumb;
		private int    id;
		private String user_nicename;

		public String getAvatar_thumb() {
			return avatar_thumb;
		}

		public void setAvatar_thumb(String avatar_thumb) {
			this.avatar_thumb = avatar_thumb;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getUser_nicename() {
			return user_nicename;
		}

		public void setUser_nicename(String user_nicename) {
			this.user_nicename = user_nicename;
		}
	}

	/**
	 * WcToyrecordBean wraps a single int id that defaults to 0 until set.
	 */
	public static class WcToyrecordBean {

		private int wc_toyrecord_id;

		public int getWc_toyrecord_id() {
			return wc_toyrecord_id;
		}

		public void setWc_toyrecord_id(int wc_toyrecord_id) {
			this.wc_toyrecord_id = wc_toyrecord_id;
		}

	}

}
