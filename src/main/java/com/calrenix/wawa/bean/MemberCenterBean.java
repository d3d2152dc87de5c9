/*
 * Holds a two-level list of missions: the top bean carries two counters and a list of groups, each
 * group carries a title, a user value, an int event and its own list of mission entries, and each
 * entry may carry one UserMissionBean and an app action typed as DaylyBean.AppAction. Every member
 * is a plain field with a getter and setter, and nothing here counts, filters or sorts. The
 * counters default to 0 and the lists to null until set, and neither counter is tied to the size
 * of any list.
 */
package com.calrenix.wawa.bean;

import java.util.List;

/**
 * A list that was never set reads as null, not empty, so loops over getList() need a null check
 * first.
 */
public class MemberCenterBean {
    /**
     * The two counters are stored independently: a bean may hold total_mission 5 and
     * total_finish_mission 2 next to any number of groups. A caller that divides one by the other
     * to get a ratio must guard against total_mission being 0.
     */
    private int total_finish_mission;
    private int total_mission;
    private List<ListBeanX> list;

    /**
     * Returns the live list, so adding or removing through it changes this bean.
     */
    public List<ListBeanX> getList() {
        return list;
    }

    public int getTotal_finish_mission() {
        return total_finish_mission;
    }

    public int getTotal_mission() {
        return total_mission;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show up here.
     */
    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public void setTotal_finish_mission(int total_finish_mission) {
        this.total_finish_mission = total_finish_mission;
    }

    public void setTotal_mission(int total_mission) {
        this.total_mission = total_mission;
    }

    /**
     * One group of missions. Its event is an int while each entry's event in ListBean is a String,
     * so matching a group to its entries by event needs a conversion, for example
     * String.valueOf(3) to compare with "3".
     */
    public static class ListBeanX {
        private String title;
        private String user_value;
        /**
         * Defaults to 0 when never set, so a group with no event cannot be told apart from one
         * whose event is 0.
         */
        private int event;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public String getUser_value() {
            return user_value;
        }

        public int getEvent() {
            return event;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_value(String user_value) {
            this.user_value = user_value;
        }

        public void setEvent(int event) {
            this.event = event;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One mission entry with every scalar value held as a String; mission_id here and
         * mission_id inside user_mission are set separately and nothing checks that they match.
         */
        public static class ListBean {
            private String mission_id;
            private String name;
            private String description;
            private String display;
            private String max_times;
            private String end_time;
            /**
             * Null when the entry has no user record, so callers must check it before reading
             * status or times through it.
             */
            private UserMissionBean user_mission;
            private String addtime;
            private String uptime;
            private String start_time;
            private String status;
            /**
             * Kept as text, so sorting entries with String comparison puts "10" ahead of "2";
             * parse the values to sort numerically.
             */
            private String sort_order;
            private String event;
            private String auto_give;
            private String event_param;
            private String cycle;
            private String cycle_max_times;
            private String prize_text;
            /**
             * Same names as prize_coins and prize_scores in UserMissionBean; both copies are held
             * separately and nothing here chooses between them.
             */
            private String prize_coins;
            private String prize_scores;
            /**
             * Typed as DaylyBean.AppAction and null until setApp_action is called.
             */
            private DaylyBean.AppAction app_action;
            private String action_name;

            /**
             * Getters return each field as stored, null when unset.
             */
            public String getMission_id() {
                return mission_id;
            }

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public String getDisplay() {
                return display;
            }

            public String getMax_times() {
                return max_times;
            }

            public String getEnd_time() {
                return end_time;
            }

            public UserMissionBean getUser_mission() {
                return user_mission;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getUptime() {
                return uptime;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getStatus() {
                return status;
            }

            public String getSort_order() {
                return sort_order;
            }

            public String getEvent() {
                return event;
            }

            public String getAuto_give() {
                return auto_give;
            }

            public String getEvent_param() {
                return event_param;
            }

            public String getCycle() {
                return cycle;
            }

            public String getCycle_max_times() {
                return cycle_max_times;
            }

            public String getPrize_text() {
                return prize_text;
            }

            public String getPrize_coins() {
                return prize_coins;
            }

            public String getPrize_scores() {
                return prize_scores;
            }

            public DaylyBean.AppAction getApp_action() {
                return app_action;
            }

            public String getAction_name() {
                return action_name;
            }

            /**
             * Setters assign the argument directly, null included, without touching any other
             * field.
             */
            public void setMission_id(String mission_id) {
                this.mission_id = mission_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDisplay(String display) {
                this.display = display;
            }

            public void setMax_times(String max_times) {
                this.max_times = max_times;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setUser_mission(UserMissionBean user_mission) {
                this.user_mission = user_mission;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setUptime(String uptime) {
                this.uptime = uptime;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSort_order(String sort_order) {
                this.sort_order = sort_order;
            }

            public void setEvent(String event) {
                this.event = event;
            }

            public void setAuto_give(String auto_give) {
                this.auto_give = auto_give;
            }

            public void setEvent_param(String event_param) {
                this.event_param = event_param;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
            }

            public void setCycle_max_times(String cycle_max_times) {
                this.cycle_max_times = cycle_max_times;
            }

            public void setPrize_text(String prize_text) {
                this.prize_text = prize_text;
            }

            public void setPrize_coins(String prize_coins) {
                this.prize_coins = prize_coins;
            }

            public void setPrize_scores(String prize_scores) {
                this.prize_scores = prize_scores;
            }

            public void setApp_action(DaylyBean.AppAction app_action) {
                this.app_action = app_action;
            }

            public void setAction_name(String action_name) {
                this.action_name = action_name;
            }

            /**
             * The user-specific record attached to one mission entry: status, times, cycle_times,
             * two record ids and copies of the mission's name, cycle, auto-give and events values,
             * all as strings.
             */
            public static class UserMissionBean {
                private String status;
                /**
                 * times and cycle_times are text; comparing them with the entry's max_times or
                 * cycle_max_times means parsing each, and Integer.parseInt throws
                 * NumberFormatException on null or empty input.
                 */
                private String times;
                private String user_id;
                private String user_mission_id;
                private String mission_id;
                private String addtime;
                private String uptime;
                private String mission_name;
                private String mission_cycle;
                private String mission_auto_give;
                private String mission_events;
                private String prize_coins;
                private String prize_scores;
                private String coinrecord_id;
                private String scorerecord_id;
                private String cycle_times;

                /**
                 * Getters return fields unchanged.
                 */
                public String getStatus() {
                    return status;
                }

                public String getTimes() {
                    return times;
                }

                public String getUser_id() {
                    return user_id;
                }

                public String getUser_mission_id() {
                    return user_mission_id;
                }

                public String getMission_id() {
                    return mission_id;
                }

                public String getAddtime() {
                    return addtime;
                }

                public String getUptime() {
                    return uptime;
                }

                public String getMission_name() {
                    return mission_name;
                }

                public String getMission_cycle() {
                    return mission_cycle;
                }

                public String getMission_auto_give() {
                    return mission_auto_give;
                }

                public String getMission_events() {
                    return mission_events;
                }

                public String getPrize_coins() {
                    return prize_coins;
                }

                public String getPrize_scores() {
                    return prize_scores;
                }

                public String getCoinrecord_id() {
                    return coinrecord_id;
                }

                public String getScorerecord_id() {
                    return scorerecord_id;
                }

                public String getCycle_times() {
                    return cycle_times;
                }

                /**
                 * Setters store values as given, without validation.
                 */
                public void setStatus(String status) {
                    this.status = status;
                }

                public void setTimes(String times) {
                    this.times = times;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public void setUser_mission_id(String user_mission_id) {
                    this.user_mission_id = user_mission_id;
                }

                public void setMission_id(String mission_id) {
                    this.mission_id = mission_id;
                }

                public void setAddtime(String addtime) {
                    this.addtime = addtime;
                }

                public void setUptime(String uptime) {
                    this.uptime = uptime;
                }

                public void setMission_name(String mission_name) {
                    this.mission_name = mission_name;
                }

                public void setMission_cycle(String mission_cycle) {
                    this.mission_cycle = mission_cycle;
                }

                public void setMission_auto_give(String mission_auto_give) {
                    this.mission_auto_give = mission_auto_give;
                }

                public void setMission_events(String mission_events) {
                    this.mission_events = mission_events;
                }

                public void setPrize_coins(String prize_coins) {
                    this.prize_coins = prize_coins;
                }

                public void setPrize_scores(String prize_scores) {
                    this.prize_scores = prize_scores;
                }

                public void setCoinrecord_id(String coinrecord_id) {
                    this.coinrecord_id = coinrecord_id;
                }

                public void setScorerecord_id(String scorerecord_id) {
                    this.scorerecord_id = scorerecord_id;
                }

                public void setCycle_times(String cycle_times) {
                    this.cycle_times = cycle_times;
                }
            }
        }
    }
}
