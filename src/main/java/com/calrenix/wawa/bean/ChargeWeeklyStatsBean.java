/*
 * Public-field holder for one user's weekly charge-ranking entry. fastjson maps the snake_case
 * keys, and avatar, id, money, week and year use their own names. The year, week and weekStartTime
 * fields identify the ranking period.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ChargeWeeklyStatsBean
{
  public String avatar;
  @JSONField(name="charge_exp")
  public int chargeExp;
  @JSONField(name="charge_rank")
  public int chargeRank;
  @JSONField(name="honorary_title")
  public String honoraryTitle;
  @JSONField(name="honorary_title_icon")
  public String honoraryTitleIcon;
  public int id;
  @JSONField(name="is_like")
  public int isLike;
  @JSONField(name="like_count")
  public int likeCount;
  public float money;
  @JSONField(name="on_reward")
  public int onReward;
  @JSONField(name="rank_reward")
  public int rankReward;
  @JSONField(name="rank_reward_coins")
  public int rankRewardCoins;
  @JSONField(name="user_id")
  public int userId;
  @JSONField(name="user_nicename")
  public String userNicename;
  public int week;
  @JSONField(name="week_start_time")
  public int weekStartTime;
  public int year;
}
