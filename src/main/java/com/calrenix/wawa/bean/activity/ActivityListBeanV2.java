/*
 * Models an activity as a bean holding its identity, text, time window, a charge amount, a
 * finished count and a list of missions; each class keeps private fields behind getter and setter
 * pairs that store and return values unchanged. MissionsBean describes one mission with its own
 * window, a required charge, a cycle index, coin, diamond and game-card reward counts plus base
 * amounts, a reward status and a ChargeBean charge rule. ChargeRuleBean, nested inside
 * MissionsBean, is a separate flat holder of product and pricing fields for a charge item. Nothing
 * here checks ranges or relations between fields, so keeping a start before its end is left to
 * whoever fills the bean.
 */
package com.calrenix.wawa.bean.activity;

import com.calrenix.wawa.bean.ChargeBean;

import java.util.List;

public class ActivityListBeanV2 {

    /**
     * Numeric fields are primitive int, so a value never set reads as 0 and can't be told apart
     * from a real 0. Unlike the String fields, they can never be null.
     */
    private int activity_id;
    private String name;
    private String description;
    /**
     * start_time and end_time are plain ints, capped at 2147483647, and nothing here checks that
     * start_time is not after end_time.
     */
    private int start_time;
    private int end_time;
    private int charge_money;
    private int total_finished;
    /**
     * Stays null until setMissions is called, so callers iterating it must handle null. After that
     * the getter returns the same list object that was passed in, and callers see any later
     * changes made to that list.
     */
    private List<MissionsBean> missions;

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public int getCharge_money() {
        return charge_money;
    }

    public void setCharge_money(int charge_money) {
        this.charge_money = charge_money;
    }

    public int getTotal_finished() {
        return total_finished;
    }

    public void setTotal_finished(int total_finished) {
        this.total_finished = total_finished;
    }

    public List<MissionsBean> getMissions() {
        return missions;
    }

    /**
     * Stores the reference without copying; passing null clears the missions.
     */
    public void setMissions(List<MissionsBean> missions) {
        this.missions = missions;
    }

    /**
     * Static, so a mission exists independently of any ActivityListBeanV2 instance and can be
     * built on its own.
     */
    public static class MissionsBean {

        private int activity_mission_id;
        /**
         * Repeats the parent's activity_id field, but nothing links the two, so a mission's value
         * can differ from that of the bean whose list holds it.
         */
        private int activity_id;
        /**
         * The mission window is kept apart from the activity's start_time and end_time, and no
         * code here keeps it inside that range.
         */
        private int mission_start_time;
        private int mission_end_time;
        /**
         * need_charge is an int amount with no link to charge_rule; the bean stores both exactly
         * as given.
         */
        private int need_charge;
        private int cycle_index;
        private String title;
        private String name;
        /**
         * reward_diamond, reward_coin and reward_game_card_no are separate counts, with base_coin
         * and base_diamond held alongside. No sum is derived, so reward_coin 50 and base_coin 10
         * come back as 50 and 10, and any combining is up to the caller.
         */
        private int reward_action;
        private int reward_diamond;
        private int reward_coin;
        private int base_coin;
        private int base_diamond;
        private int reward_game_card_no;
        private int reward_status;

        public int getActivity_mission_id() {
            return activity_mission_id;
        }

        public void setActivity_mission_id(int activity_mission_id) {
            this.activity_mission_id = activity_mission_id;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public int getMission_start_time() {
            return mission_start_time;
        }

        public void setMission_start_time(int mission_start_time) {
            this.mission_start_time = mission_start_time;
        }

        public int getMission_end_time() {
            return mission_end_time;
        }

        public void setMission_end_time(int mission_end_time) {
            this.mission_end_time = mission_end_time;
        }

        public int getNeed_charge() {
            return need_charge;
        }

        public void setNeed_charge(int need_charge) {
            this.need_charge = need_charge;
        }

        public int getCycle_index() {
            return cycle_index;
        }

        public void setCycle_index(int cycle_index) {
            this.cycle_index = cycle_index;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getReward_action() {
            return reward_action;
        }

        public void setReward_action(int reward_action) {
            this.reward_action = reward_action;
        }

        public int getReward_diamond() {
            return reward_diamond;
        }

        public void setReward_diamond(int reward_diamond) {
            this.reward_diamond = reward_diamond;
        }

        public int getReward_coin() {
            return reward_coin;
        }

        public void setReward_coin(int reward_coin) {
            this.reward_coin = reward_coin;
        }

        public int getBase_coin() {
            return base_coin;
        }

        public void setBase_coin(int base_coin) {
            this.base_coin = base_coin;
        }

        public int getBase_diamond() {
            return base_diamond;
        }

        public void setBase_diamond(int base_diamond) {
            this.base_diamond = base_diamond;
        }

        public int getReward_game_card_no() {
            return reward_game_card_no;
        }

        public void setReward_game_card_no(int reward_game_card_no) {
            this.reward_game_card_no = reward_game_card_no;
        }

        /**
         * The charge_rule accessors come before the field's declaration, which Java allows because
         * the order of members does not affect access from methods.
         */
        public ChargeBean getCharge_rule() {
            return charge_rule;
        }

        public void setCharge_rule(ChargeBean charge_rule) {
            this.charge_rule = charge_rule;
        }

        public int getReward_status() {
            return reward_status;
        }

        public void setReward_status(int reward_status) {
            this.reward_status = reward_status;
        }

        /**
         * Holds a ChargeBean reference that stays null until setCharge_rule runs; the setter keeps
         * the given object without copying.
         */
        private ChargeBean charge_rule;


        /**
         * Static nested holder of charge-item fields, usable without a MissionsBean instance and
         * referred to from outside as ActivityListBeanV2.MissionsBean.ChargeRuleBean.
         */
        public static class ChargeRuleBean {
            private int id;
            private int type;
            /**
             * Prices and scales such as money, usd, usd_scale, hkd_scale and origin_price are
             * Strings, so arithmetic needs parsing first, and a null or non-numeric value makes
             * parsing throw. Amounts such as coin and diamond are ints instead.
             */
            private String money;
            private int status;
            private int addtime;
            private int orderno;
            /**
             * google_product_id and product_id are separate identifier fields, and each setter
             * writes only its own, so one can be set while the other stays null.
             */
            private String google_product_id;
            private String name;
            private String usd;
            private String usd_scale;
            private int coin;
            private int diamond;
            private int diamond_give;
            private int friend_help;
            private int give;
            /**
             * Flag-like values such as all_room_permission, internal_test, is_first and promotion
             * are ints rather than booleans, so they can hold any int and read 0 when unset.
             */
            private int all_room_permission;
            private int all_room_perm_sec;
            private int internal_test;
            private String product_id;
            private int is_first;
            /**
             * limit_register_time, limit_type and limit_max are stored independently, with
             * limit_desc as separate text. Nothing here applies a limit or checks the description
             * against the numbers.
             */
            private int limit_register_time;
            private int limit_type;
            private int limit_max;
            private String hkd_scale;
            private String regards;
            private int promotion;
            private String short_desc;
            private int app_preview;
            private String origin_price;
            private int for_target;
            private int bg_pic_id;
            private String limit_desc;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getAddtime() {
                return addtime;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public int getOrderno() {
                return orderno;
            }

            public void setOrderno(int orderno) {
                this.orderno = orderno;
            }

            public String getGoogle_product_id() {
                return google_product_id;
            }

            public void setGoogle_product_id(String google_product_id) {
                this.google_product_id = google_product_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public int getDiamond() {
                return diamond;
            }

            public void setDiamond(int diamond) {
                this.diamond = diamond;
            }

            public int getDiamond_give() {
                return diamond_give;
            }

            public void setDiamond_give(int diamond_give) {
                this.diamond_give = diamond_give;
            }

            public int getFriend_help() {
                return friend_help;
            }

            public void setFriend_help(int friend_help) {
                this.friend_help = friend_help;
            }

            public int getGive() {
                return give;
            }

            public void setGive(int give) {
                this.give = give;
            }

            public int getAll_room_permission() {
                return all_room_permission;
            }

            public void setAll_room_permission(int all_room_permission) {
                this.all_room_permission = all_room_permission;
            }

            public int getAll_room_perm_sec() {
                return all_room_perm_sec;
            }

            public void setAll_room_perm_sec(int all_room_perm_sec) {
                this.all_room_perm_sec = all_room_perm_sec;
            }

            public int getInternal_test() {
                return internal_test;
            }

            public void setInternal_test(int internal_test) {
                this.internal_test = internal_test;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public int getIs_first() {
                return is_first;
            }

            public void setIs_first(int is_first) {
                this.is_first = is_first;
            }

            public int getLimit_register_time() {
                return limit_register_time;
            }

            public void setLimit_register_time(int limit_register_time) {
                this.limit_register_time = limit_register_time;
            }

            public int getLimit_type() {
                return limit_type;
            }

            public void setLimit_type(int limit_type) {
                this.limit_type = limit_type;
            }

            public int getLimit_max() {
                return limit_max;
            }

            public void setLimit_max(int limit_max) {
                this.limit_max = limit_max;
            }

            public String getHkd_scale() {
                return hkd_scale;
            }

            public void setHkd_scale(String hkd_scale) {
                this.hkd_scale = hkd_scale;
            }

            public String getRegards() {
                return regards;
            }

            public void setRegards(String regards) {
                this.regards = regards;
            }

            public int getPromotion() {
                return promotion;
            }

            public void setPromotion(int promotion) {
                this.promotion = promotion;
            }

            public String getShort_desc() {
                return short_desc;
            }

            public void setShort_desc(String short_desc) {
                this.short_desc = short_desc;
            }

            public int getApp_preview() {
                return app_preview;
            }

            public void setApp_preview(int app_preview) {
                this.app_preview = app_preview;
            }

            public String getOrigin_price() {
                return origin_price;
            }

            public void setOrigin_price(String origin_price) {
                this.origin_price = origin_price;
            }

            public int getFor_target() {
                return for_target;
            }

            public void setFor_target(int for_target) {
                this.for_target = for_target;
            }

            public int getBg_pic_id() {
                return bg_pic_id;
            }

            public void setBg_pic_id(int bg_pic_id) {
                this.bg_pic_id = bg_pic_id;
            }

            public String getLimit_desc() {
                return limit_desc;
            }

            public void setLimit_desc(String limit_desc) {
                this.limit_desc = limit_desc;
            }
        }
    }
}
