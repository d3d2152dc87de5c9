/*
 * Holds a two-level record: a pair of integer totals plus a list of ListBean entries, each of
 * which carries its own nested AppAction and UserMission objects. All state sits in plain fields,
 * reached through getters and setters or directly for UserMission, with no validation, conversion
 * or required order between calls. Integer fields start at 0 and object fields at null until a
 * setter runs, so calling getList before setList returns null rather than an empty list.
 */
package com.calrenix.wawa.bean;

import java.util.List;

public class DaylyBean {

    /**
     * Plain int, so a total that was never set reads as 0 and cannot be told apart from a real
     * zero.
     */
    private int total_mission;
    private int total_finish_mission;
    /**
     * Kept by reference: setList stores the caller's list object itself, so later changes made
     * through either reference show up in both.
     */
    private List<ListBean> list;

    /**
     * Returns the raw stored count; nothing here checks it against total_finish_mission or against
     * the size of list.
     */
    public int getTotalMission() {
        return total_mission;
    }

    public void setTotalMission(int total_mission) {
        this.total_mission = total_mission;
    }

    public int getTotalFinishMission() {
        return total_finish_mission;
    }

    public void setTotalFinishMission(int total_finish_mission) {
        this.total_finish_mission = total_finish_mission;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the outer list; every value except app_action and user_mission is stored as a
     * String, including max_times, prize_coins and sort_order, so arithmetic on them needs a parse
     * first, and Integer.parseInt throws on null or non-numeric text.
     */
    public static class ListBean {

        private String display;
        private String mission_id;
        private String description;
        private String name;
        /**
         * Held as text, so comparing entries by this field as Strings goes character by character:
         * for example "10" sorts before "9".
         */
        private String sort_order;
        private String status;
        private String uptime;
        private String addtime;
        private String user_value;
        private String event;
        private String event_param;
        /**
         * Typed as the outer DaylyBean.AppAction, not a class nested in ListBean; stays null until
         * setApp_action runs.
         */
        private AppAction app_action;
        private UserMission user_mission;
        private String action_name;
        private String max_times;
        private String cycle;
        private String auto_give;
        private String end_time;
        private String start_time;
        private String prize_text;
        private String prize_coins;
        private String prize_scores;
        private String cycle_max_times;

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public String getMission_id() {
            return mission_id;
        }

        public void setMission_id(String mission_id) {
            this.mission_id = mission_id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSort_order() {
            return sort_order;
        }

        public void setSort_order(String sort_order) {
            this.sort_order = sort_order;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getUser_value() {
            return user_value;
        }

        public void setUser_value(String user_value) {
            this.user_value = user_value;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getEvent_param() {
            return event_param;
        }

        public void setEvent_param(String event_param) {
            this.event_param = event_param;
        }

        public AppAction getApp_action() {
            return app_action;
        }

        public void setApp_action(AppAction app_action) {
            this.app_action = app_action;
        }

        public UserMission getUser_mission() {
            return user_mission;
        }

        public void setUser_mission(UserMission user_mission) {
            this.user_mission = user_mission;
        }

        public String getAction_name() {
            return action_name;
        }

        public void setAction_name(String action_name) {
            this.action_name = action_name;
        }

        public String getMax_times() {
            return max_times;
        }

        public void setMax_times(String max_times) {
            this.max_times = max_times;
        }

        public String getCycle() {
            return cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public String getAuto_give() {
            return auto_give;
        }

        public void setAuto_give(String auto_give) {
            this.auto_give = auto_give;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getPrize_text() {
            return prize_text;
        }

        public void setPrize_text(String prize_text) {
            this.prize_text = prize_text;
        }

        public String getPrize_coins() {
            return prize_coins;
        }

        public void setPrize_coins(String prize_coins) {
            this.prize_coins = prize_coins;
        }

        public String getPrize_scores() {
            return prize_scores;
        }

        public void setPrize_scores(String prize_scores) {
            this.prize_scores = prize_scores;
        }

        public String getCycle_max_times() {
            return cycle_max_times;
        }

        public void setCycle_max_times(String cycle_max_times) {
            this.cycle_max_times = cycle_max_times;
        }

        /**
         * Exposes its fields as public members with no accessors, so code reads and writes them
         * directly; cycle_times and times are ints defaulting to 0, and every other field is a
         * String defaulting to null.
         */
        public static class UserMission {

            public String mission_cycle;
            public String mission_auto_give;
            public int cycle_times;
            public String coinrecord_id;
            /**
             * Shares its name with ListBean.mission_id but is a separate field; nothing here keeps
             * the two equal.
             */
            public String mission_id;
            public String status;
            public String user_id;
            public String user_mission_id;
            public int times;
            public String prize_scores;
            public String uptime;
            public String mission_events;
            public String addtime;
            public String prize_coins;
            public String scorerecord_id;
            public String mission_name;
        }
    }

    /**
     * Two text fields with plain accessors; params is held as one String, with no parsing done
     * here.
     */
    public static class AppAction {

        private String params;
        private String action;

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }
    }
}
