/*
 * Carries an activity list response as public fields with no methods: an activity with a long
 * start and end time and a list of missions, each with reward counts, a status, a cycle index and
 * a ChargeBean charge rule.
 */
package com.calrenix.wawa.bean.activity;

import com.calrenix.wawa.bean.ChargeBean;

import java.util.List;

public class ActivityListRespBean {

    public int activity_id;
    public String name;
    public String description;
    public long start_time;
    public long end_time;
    public List<Mission> missions;

    public static class Mission {

        public String name;
        public int reward_action;
        public int reward_diamond;
        public int reward_game_card_no;
        public int reward_coin;
        public int reward_status;
        public int cycle_index;
        public ChargeBean charge_rule;
    }
}
