/*
 * Holds one entry's values as plain data with no logic or checks on range, null or order. The
 * public fields carry @JSONField names, so fastjson binds each snake_case key to a camelCase
 * field, while the private fields are reached only through their getter and setter pairs. Unset
 * ints and longs read as 0 and unset strings as null, so callers cannot tell a missing amount from
 * a real zero.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PkGameCpListBean {
	/**
	 * addtime and uptime are kept as raw strings; nothing here parses them or compares them with
	 * the long time fields.
	 */
	private String                   addtime;
	private int                      base_prize_amount;
	private int                      cycle_type;
	private long                     end_time;
	private int                      experience;
	private long                     join_end_time;
	private long                     join_start_time;
	private String                   machine;
	/**
	 * max_players and players are stored independently, so nothing in this class stops players
	 * from exceeding max_players.
	 */
	private int                      max_players;
	private int                      mutative_prize_amount;
	private String                   name;
	private int                      player_prize_amount;
	private int                      players;
	/**
	 * The annotation binds the key prize_amount to this camelCase field. Renaming the field keeps
	 * the binding, but changing the name string breaks it.
	 */
	@JSONField(name = "prize_amount")
	public  int                      prizeAmount;
	@JSONField(name = "daily_prize_amount")
	public  int                      dailyPrizeAmount;
	@JSONField(name = "daily_prize_days")
	public  int                      dailyPrizeDays;
	private long                     start_time;
	/**
	 * status and cycle_type are plain ints; no allowed values are checked here.
	 */
	private int                      status;
	private String                   uptime;
	private int                      wc_id;
	private int                      wc_type_id;
	/**
	 * clearing has no annotation and no accessors, so fastjson matches it by its own field name
	 * and callers read it directly.
	 */
	public  int                      clearing;
	@JSONField(name = "wc_toyrecord_status")
	public int wcToyrecordStatus;

	public String getAddtime() {
		return addtime;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	/**
	 * The underscore in the accessor name is kept so the bean property it exposes is
	 * base_prize_amount, the same as the field. Renaming the accessor changes that property name.
	 */
	public int getBase_prize_amount() {
		return base_prize_amount;
	}

	public void setBase_prize_amount(int base_prize_amount) {
		this.base_prize_amount = base_prize_amount;
	}

	public int getCycle_type() {
		return cycle_type;
	}

	public void setCycle_type(int cycle_type) {
		this.cycle_type = cycle_type;
	}

	public long getEnd_time() {
		return end_time;
	}

	public void setEnd_time(int end_time) {
		this.end_time = end_time;
	}

	public int getExperience() {
		return experience;
	}

	public void setExperience(int experience) {
		this.experience = experience;
	}

	public long getJoin_end_time() {
		return join_end_time;
	}

	public void setJoin_end_time(int join_end_time) {
		this.join_end_time = join_end_time;
	}

	public long getJoin_start_time() {
		return join_start_time;
	}

	public void setJoin_start_time(int join_start_time) {
		this.join_start_time = join_start_time;
	}

	public String getMachine() {
		return machine;
	}

	public void setMachine(String machine) {
		this.machine = machine;
	}

	public int getMax_players() {
		return max_players;
	}

	public void setMax_players(int max_players) {
		this.max_players = max_players;
	}

	public int getMutative_prize_amount() {
		return mutative_prize_amount;
	}

	public void setMutative_prize_amount(int mutative_prize_amount) {
		this.mutative_prize_amount = mutative_prize_amount;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPlayer_prize_amount() {
		return player_prize_amount;
	}

	public void setPlayer_prize_amount(int player_prize_amount) {
		this.player_prize_amount = player_prize_amount;
	}

	public int getPlayers() {
		return players;
	}

	public void setPlayers(int players) {
		this.players = players;
	}

	public long getStart_time() {
		return start_time;
	}

	public void setStart_time(int start_time) {
		this.start_time = start_time;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getUptime() {
		return uptime;
	}

	public void setUptime(String uptime) {
		this.uptime = uptime;
	}

	public int getWc_id() {
		return wc_id;
	}

	public void setWc_id(int wc_id) {
		this.wc_id = wc_id;
	}

	public int getWc_type_id() {
		return wc_type_id;
	}

	public void setWc_type_id(int wc_type_id) {
		this.wc_type_id = wc_type_id;
	}

}
