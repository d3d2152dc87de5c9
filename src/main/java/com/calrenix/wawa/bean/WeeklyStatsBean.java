/*
 * Holds one entry of a weekly ranking as public fields that fastjson fills from JSON or writes to
 * it. @JSONField maps snake_case keys such as earn_scores onto camelCase fields, while unannotated
 * fields such as week, year, machine, id and avatar use their own names as keys. The MACHINE_
 * constants give named string values for machine kinds.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 每周战绩排行榜
 */
public class WeeklyStatsBean {

    public static final String MACHINE_ALL = "all";
    public static final String MACHINE_TICKET = "ticket";
    public static final String MACHINE_WORLD = "world";
    public static final String MACHINE_PC = "pc";
    public static final String MACHINE_CHARGE = "charge";
    public static final String MACHINE_WAWAJI = "wawaji";
    public static final String MACHINE_BUYU = "buyu";
    public static final String MACHINE_UFO = "ufo";


    @JSONField(name = "honorary_title")
    public String honoraryTitle; // 头衔
    @JSONField(name = "honorary_title_icon")
    public String honoraryTitleIcon; // 头衔图标

    /**
     * Int fields that fastjson finds no key for keep Java's default of 0, so a missing value reads
     * the same as the 0 meaning below.
     */
    @JSONField(name = "es_rank_reward")
    public int esRankReward; // 0 是没有领取， 1是已经领取
    @JSONField(name = "es_rank_reward_coins")
    public int esRankRewardCoins; // 领取金币奖励数
    @JSONField(name = "week_start_time")
    public int weekStartTime;

    //----------------------------------------------------

    @JSONField(name = "earn_scores")
    public int earnScores; // 上周赢取数

    public int week;
    public int year;

    public String machine; // 机台类型

    @JSONField(name = "is_like")
    public int isLike; // 是否被赞
    @JSONField(name = "es_like_count")
    public int esLikeCount; // 本周被赞数
    public int id;
    @JSONField(name = "noble_level")
    public int nobleLevel;

    //----------------
    @JSONField(name = "earn_scores_rank")
    public int earnScoresRank; // 名次
    @JSONField(name = "es_on_reward")
    public int esOnReward; // 0 是没有 1 是已经发过了

    @JSONField(name = "user_id")
    public int userId;
    @JSONField(name = "user_nicename")
    public String userNicename;
    public String avatar;


}
