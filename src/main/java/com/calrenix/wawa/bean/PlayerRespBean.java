/*
 * Holds one player's display and ranking values as private fields with getter and setter pairs and
 * no logic; the nested HonoraryTitleBean carries just an icon string and a title string. That
 * nested type is separate from the same-named nested classes in other beans, so their instances
 * are not interchangeable.
 */
package com.calrenix.wawa.bean;

public class PlayerRespBean {

	private String            avatar_thumb;
	/**
	 * game_record and rank default to 0 when never set.
	 */
	private int               game_record;
	/**
	 * honorary_title is null until set, so callers reading icon or title through it must check it
	 * first.
	 */
	private HonoraryTitleBean honorary_title;
	private int               rank;
	private int               room_id;
	private int               user_id;
	private String            user_name;

	public String getAvatar_thumb() {
		return avatar_thumb;
	}

	public void setAvatar_thumb(String avatar_thumb) {
		this.avatar_thumb = avatar_thumb;
	}

	public int getGame_record() {
		return game_record;
	}

	public void setGame_record(int game_record) {
		this.game_record = game_record;
	}

	public HonoraryTitleBean getHonorary_title() {
		return honorary_title;
	}

	public void setHonorary_title(HonoraryTitleBean honorary_title) {
		this.honorary_title = honorary_title;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getRoom_id() {
		return room_id;
	}

	public void setRoom_id(int room_id) {
		this.room_id = room_id;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public static class HonoraryTitleBean {

		private String icon;
		private String title;

		public String getIcon() {
			return icon;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}
}
