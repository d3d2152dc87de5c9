/*
 * Holds a tree of plain mutable records: a top-level holder with three text values and two nested
 * records, one of which nests a third record of its own. Every scalar value, including ones whose
 * names suggest counts, limits, times or switches, is stored as a String, so any arithmetic,
 * ordering or truth test is left to callers, which must parse it and handle null. No method does
 * more than read or write one field. There is no validation, no copying and no required call
 * order, so any setter may be called at any time or never. Unset fields stay null.
 */
package com.calrenix.wawa.bean.membercenterrespdata;

/**
 * Has only the implicit public no-argument constructor, so a new instance has all five fields null
 * and is filled only through setters. There is no equals or hashCode override, so two instances
 * holding identical values compare unequal under equals and count as distinct keys in a HashMap.
 */
public class MemberCenterRespData {

    /**
     * Points to a NextVipMemberBean, which is a separate type from UserMemberBean.VipMemberBean
     * even though both declare the same 29 fields in the same order. A value of one cannot be
     * assigned to the other, so moving data between them means copying it field by field.
     */
    private NextVipMemberBean next_vip_member;
    /**
     * Stored as text, not a number. A caller that needs arithmetic must parse it, and
     * Integer.parseInt throws NumberFormatException for null, for an empty string or for a decimal
     * such as "1.5", so check first or catch.
     */
    private String next_vip_need;
    private String tips;
    /**
     * Kept apart from next_vip_need and from the limits inside the nested beans. No method here
     * derives one of these values from another or checks that they agree, so the getter returns
     * whatever the setter last stored.
     */
    private String upgrade_need;
    private UserMemberBean user_member;

    /**
     * Returns the stored reference itself, not a copy, so setting fields on the returned bean
     * changes the object this holder points to. It is null until setNext_vip_member is called.
     */
    public NextVipMemberBean getNext_vip_member() {
        return next_vip_member;
    }

    public String getNext_vip_need() {
        return next_vip_need;
    }

    public String getTips() {
        return tips;
    }

    public String getUpgrade_need() {
        return upgrade_need;
    }

    /**
     * Gives the user's record. A caller reading through it, as in
     * getUser_member().getVip_member().getLevel(), must check for null at each step, since either
     * link stays null unless its setter was called.
     */
    public UserMemberBean getUser_member() {
        return user_member;
    }

    /**
     * Stores the reference as given, with no null check and no copy. Passing null clears the link,
     * and a later change made to the passed bean shows through this holder because both refer to
     * one object.
     */
    public void setNext_vip_member(NextVipMemberBean next_vip_member) {
        this.next_vip_member = next_vip_member;
    }

    public void setNext_vip_need(String next_vip_need) {
        this.next_vip_need = next_vip_need;
    }

    /**
     * Accepts any String, including null or empty, and keeps it unchanged; nothing here trims or
     * checks it.
     */
    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setUpgrade_need(String upgrade_need) {
        this.upgrade_need = upgrade_need;
    }

    public void setUser_member(UserMemberBean user_member) {
        this.user_member = user_member;
    }

    /**
     * Declared static, so it can be created with new MemberCenterRespData.NextVipMemberBean()
     * without an outer instance. That is also what lets a tool build it by calling a no-argument
     * constructor through reflection; a non-static inner class would need an enclosing holder for
     * every instance.
     */
    public static class NextVipMemberBean {

        /**
         * All 29 fields are Strings and start null. Each has one getter and one setter whose name
         * repeats the field name, underscores included, so renaming a field without its accessor
         * pair breaks the JavaBean property pairing that tools matching getX and setX rely on.
         */
        private String vip_member_id;
        private String name;
        /**
         * addtime and uptime are text with no format fixed by this code. Comparing them as Strings
         * matches numeric order only when both have the same length; for example,
         * "999".compareTo("1000") is positive even though 999 is smaller.
         */
        private String addtime;
        private String uptime;
        private String effective_time;
        /**
         * Like the other numeric-looking fields, this is kept as text. Integer.parseInt(" 7")
         * fails on the leading space, so a value read from outside may need trim before it is
         * parsed.
         */
        private String lease_limit_day;
        private String lease_limit_amount;
        private String game_lock;
        /**
         * The min_ and max_ pairs are never checked against each other here, so a max lower than
         * its min is stored as given. Comparing them as Strings also misleads, since
         * "10".compareTo("9") is negative, so parse both before ordering them.
         */
        private String min_shop_diamond;
        private String min_shop_money;
        private String max_shop_diamond;
        private String max_shop_diamond_total;
        private String max_shop_money;
        private String max_shop_money_total;
        private String logo;
        /**
         * Kept as text. Double.parseDouble("12.5") gives 12.5, and any rounding or scaling is left
         * to the caller.
         */
        private String charge_give_percent;
        private String vip_game_time;
        private String maintenance_extra_countdown;
        /**
         * level, level_type_id and level_type_no are three separate Strings. Nothing here derives
         * one from another, so each must be set on its own.
         */
        private String level;
        private String level_type_id;
        private String level_type_no;
        private String card_collection;
        /**
         * This field, auto_play and special_vip are Strings rather than booleans. If one is read
         * as a boolean, Boolean.parseBoolean returns true only for "true" in any letter case, so
         * "1" gives false, and callers must compare against whatever text the source actually
         * uses.
         */
        private String chat_forbidden;
        private String achieve_energy;
        /**
         * score2coin_scale appears here, in UserMemberBean and in VipMemberBean. The three are
         * separate fields, and nothing keeps them equal.
         */
        private String score2coin_scale;
        private String auto_play;
        private String special_vip;
        private String daily_lock_times;
        private String shop_discount;

        /**
         * Getters have no side effects and return the field as stored. Repeated calls return the
         * same reference, and they return null until the matching setter runs.
         */
        public String getVip_member_id() {
            return vip_member_id;
        }

        public String getName() {
            return name;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getUptime() {
            return uptime;
        }

        public String getEffective_time() {
            return effective_time;
        }

        public String getLease_limit_day() {
            return lease_limit_day;
        }

        public String getLease_limit_amount() {
            return lease_limit_amount;
        }

        public String getGame_lock() {
            return game_lock;
        }

        public String getMin_shop_diamond() {
            return min_shop_diamond;
        }

        public String getMin_shop_money() {
            return min_shop_money;
        }

        public String getMax_shop_diamond() {
            return max_shop_diamond;
        }

        public String getMax_shop_diamond_total() {
            return max_shop_diamond_total;
        }

        public String getMax_shop_money() {
            return max_shop_money;
        }

        public String getMax_shop_money_total() {
            return max_shop_money_total;
        }

        public String getLogo() {
            return logo;
        }

        public String getCharge_give_percent() {
            return charge_give_percent;
        }

        public String getVip_game_time() {
            return vip_game_time;
        }

        public String getMaintenance_extra_countdown() {
            return maintenance_extra_countdown;
        }

        public String getLevel() {
            return level;
        }

        public String getLevel_type_id() {
            return level_type_id;
        }

        public String getLevel_type_no() {
            return level_type_no;
        }

        public String getCard_collection() {
            return card_collection;
        }

        public String getChat_forbidden() {
            return chat_forbidden;
        }

        public String getAchieve_energy() {
            return achieve_energy;
        }

        public String getScore2coin_scale() {
            return score2coin_scale;
        }

        public String getAuto_play() {
            return auto_play;
        }

        public String getSpecial_vip() {
            return special_vip;
        }

        public String getDaily_lock_times() {
            return daily_lock_times;
        }

        public String getShop_discount() {
            return shop_discount;
        }

        /**
         * Setters assign the argument directly. Since String is immutable, the stored value cannot
         * change afterward except by another setter call.
         */
        public void setVip_member_id(String vip_member_id) {
            this.vip_member_id = vip_member_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public void setEffective_time(String effective_time) {
            this.effective_time = effective_time;
        }

        public void setLease_limit_day(String lease_limit_day) {
            this.lease_limit_day = lease_limit_day;
        }

        public void setLease_limit_amount(String lease_limit_amount) {
            this.lease_limit_amount = lease_limit_amount;
        }

        public void setGame_lock(String game_lock) {
            this.game_lock = game_lock;
        }

        /**
         * Takes any text, including a value larger than the matching max_ field; no ordering
         * between the two is kept.
         */
        public void setMin_shop_diamond(String min_shop_diamond) {
            this.min_shop_diamond = min_shop_diamond;
        }

        public void setMin_shop_money(String min_shop_money) {
            this.min_shop_money = min_shop_money;
        }

        public void setMax_shop_diamond(String max_shop_diamond) {
            this.max_shop_diamond = max_shop_diamond;
        }

        public void setMax_shop_diamond_total(String max_shop_diamond_total) {
            this.max_shop_diamond_total = max_shop_diamond_total;
        }

        public void setMax_shop_money(String max_shop_money) {
            this.max_shop_money = max_shop_money;
        }

        public void setMax_shop_money_total(String max_shop_money_total) {
            this.max_shop_money_total = max_shop_money_total;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setCharge_give_percent(String charge_give_percent) {
            this.charge_give_percent = charge_give_percent;
        }

        public void setVip_game_time(String vip_game_time) {
            this.vip_game_time = vip_game_time;
        }

        public void setMaintenance_extra_countdown(String maintenance_extra_countdown) {
            this.maintenance_extra_countdown = maintenance_extra_countdown;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevel_type_id(String level_type_id) {
            this.level_type_id = level_type_id;
        }

        public void setLevel_type_no(String level_type_no) {
            this.level_type_no = level_type_no;
        }

        public void setCard_collection(String card_collection) {
            this.card_collection = card_collection;
        }

        public void setChat_forbidden(String chat_forbidden) {
            this.chat_forbidden = chat_forbidden;
        }

        public void setAchieve_energy(String achieve_energy) {
            this.achieve_energy = achieve_energy;
        }

        /**
         * Sets only this bean's copy; the same-named fields on UserMemberBean and VipMemberBean
         * are left as they were.
         */
        public void setScore2coin_scale(String score2coin_scale) {
            this.score2coin_scale = score2coin_scale;
        }

        public void setAuto_play(String auto_play) {
            this.auto_play = auto_play;
        }

        public void setSpecial_vip(String special_vip) {
            this.special_vip = special_vip;
        }

        public void setDaily_lock_times(String daily_lock_times) {
            this.daily_lock_times = daily_lock_times;
        }

        /**
         * Last accessor of this bean. A field added here needs its own getter and setter in the
         * same underscore naming to be reached the way the others are.
         */
        public void setShop_discount(String shop_discount) {
            this.shop_discount = shop_discount;
        }
    }

    /**
     * Describes the user's current record and, unlike NextVipMemberBean, nests a further bean
     * through vip_member. It is also static, so it needs no enclosing holder to be built, and its
     * own nested type is named MemberCenterRespData.UserMemberBean.VipMemberBean.
     */
    public static class UserMemberBean {

        private String user_member_id;
        private String user_id;
        /**
         * This id and vip_member.getVip_member_id() are separate values. Nothing here checks that
         * they match, and the nested one cannot be read at all while vip_member is null.
         */
        private String vip_member_id;
        /**
         * start_time and end_time are stored as text with no check that one comes before the
         * other. To compare them, parse them to a number or date first rather than comparing the
         * Strings.
         */
        private String start_time;
        private String end_time;
        private String last_lock_time;
        private String energy;
        /**
         * Kept as text, and nothing here compares it with daily_lock_times on the nested bean. Any
         * limit check built on the two must parse both and handle either one being null.
         */
        private String daily_used_lock;
        private String min_shop_diamond;
        private String min_shop_money;
        private String max_shop_diamond;
        private String max_shop_diamond_total;
        private String max_shop_money;
        private String max_shop_money_total;
        private String addtime;
        private String uptime;
        private String level;
        private String level_type_id;
        private String level_type_no;
        /**
         * The four base_max_ fields exist only on this bean and sit beside the unprefixed max_
         * fields. No method here derives one set from the other, so both are returned exactly as
         * they were set.
         */
        private String base_max_shop_money;
        private String base_max_shop_money_total;
        private String base_max_shop_diamond;
        private String base_max_shop_diamond_total;
        private String score2coin_scale;
        private String shop_oneself_limit;
        /**
         * vip_member_name and vip_member_logo are held apart from the name and logo fields inside
         * vip_member, so updating one does not change the other.
         */
        private String vip_member_name;
        private String vip_member_logo;
        /**
         * The only field of this bean that is not a String; it refers to a VipMemberBean and is
         * null until setVip_member is called.
         */
        private VipMemberBean vip_member;

        /**
         * Like every getter here, this returns the raw field value and does no lookup or
         * conversion.
         */
        public String getUser_member_id() {
            return user_member_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getVip_member_id() {
            return vip_member_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getLast_lock_time() {
            return last_lock_time;
        }

        public String getEnergy() {
            return energy;
        }

        public String getDaily_used_lock() {
            return daily_used_lock;
        }

        public String getMin_shop_diamond() {
            return min_shop_diamond;
        }

        public String getMin_shop_money() {
            return min_shop_money;
        }

        public String getMax_shop_diamond() {
            return max_shop_diamond;
        }

        public String getMax_shop_diamond_total() {
            return max_shop_diamond_total;
        }

        public String getMax_shop_money() {
            return max_shop_money;
        }

        public String getMax_shop_money_total() {
            return max_shop_money_total;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getUptime() {
            return uptime;
        }

        public String getLevel() {
            return level;
        }

        public String getLevel_type_id() {
            return level_type_id;
        }

        public String getLevel_type_no() {
            return level_type_no;
        }

        public String getBase_max_shop_money() {
            return base_max_shop_money;
        }

        public String getBase_max_shop_money_total() {
            return base_max_shop_money_total;
        }

        public String getBase_max_shop_diamond() {
            return base_max_shop_diamond;
        }

        public String getBase_max_shop_diamond_total() {
            return base_max_shop_diamond_total;
        }

        public String getScore2coin_scale() {
            return score2coin_scale;
        }

        public String getShop_oneself_limit() {
            return shop_oneself_limit;
        }

        public String getVip_member_name() {
            return vip_member_name;
        }

        public String getVip_member_logo() {
            return vip_member_logo;
        }

        /**
         * Returns the nested bean by reference, so changes made through it are seen by every
         * holder of this UserMemberBean.
         */
        public VipMemberBean getVip_member() {
            return vip_member;
        }

        public void setUser_member_id(String user_member_id) {
            this.user_member_id = user_member_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setVip_member_id(String vip_member_id) {
            this.vip_member_id = vip_member_id;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setLast_lock_time(String last_lock_time) {
            this.last_lock_time = last_lock_time;
        }

        public void setEnergy(String energy) {
            this.energy = energy;
        }

        public void setDaily_used_lock(String daily_used_lock) {
            this.daily_used_lock = daily_used_lock;
        }

        public void setMin_shop_diamond(String min_shop_diamond) {
            this.min_shop_diamond = min_shop_diamond;
        }

        public void setMin_shop_money(String min_shop_money) {
            this.min_shop_money = min_shop_money;
        }

        public void setMax_shop_diamond(String max_shop_diamond) {
            this.max_shop_diamond = max_shop_diamond;
        }

        public void setMax_shop_diamond_total(String max_shop_diamond_total) {
            this.max_shop_diamond_total = max_shop_diamond_total;
        }

        public void setMax_shop_money(String max_shop_money) {
            this.max_shop_money = max_shop_money;
        }

        public void setMax_shop_money_total(String max_shop_money_total) {
            this.max_shop_money_total = max_shop_money_total;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevel_type_id(String level_type_id) {
            this.level_type_id = level_type_id;
        }

        public void setLevel_type_no(String level_type_no) {
            this.level_type_no = level_type_no;
        }

        /**
         * Changing a base_ value leaves the matching unprefixed max_ field untouched.
         */
        public void setBase_max_shop_money(String base_max_shop_money) {
            this.base_max_shop_money = base_max_shop_money;
        }

        public void setBase_max_shop_money_total(String base_max_shop_money_total) {
            this.base_max_shop_money_total = base_max_shop_money_total;
        }

        public void setBase_max_shop_diamond(String base_max_shop_diamond) {
            this.base_max_shop_diamond = base_max_shop_diamond;
        }

        public void setBase_max_shop_diamond_total(String base_max_shop_diamond_total) {
            this.base_max_shop_diamond_total = base_max_shop_diamond_total;
        }

        public void setScore2coin_scale(String score2coin_scale) {
            this.score2coin_scale = score2coin_scale;
        }

        public void setShop_oneself_limit(String shop_oneself_limit) {
            this.shop_oneself_limit = shop_oneself_limit;
        }

        public void setVip_member_name(String vip_member_name) {
            this.vip_member_name = vip_member_name;
        }

        public void setVip_member_logo(String vip_member_logo) {
            this.vip_member_logo = vip_member_logo;
        }

        /**
         * Replacing vip_member does not update vip_member_id, vip_member_name or vip_member_logo
         * on this bean. A caller that wants them to agree must set each one.
         */
        public void setVip_member(VipMemberBean vip_member) {
            this.vip_member = vip_member;
        }

        /**
         * Declares exactly the same 29 field names, types and order as NextVipMemberBean but is a
         * distinct class. Code written for one does not accept the other without a field-by-field
         * copy, and a field added to one is not added to the other.
         */
        public static class VipMemberBean {

            /**
             * Starts null like every field in these beans; nothing here keeps it equal to the
             * outer UserMemberBean's vip_member_id.
             */
            private String vip_member_id;
            private String name;
            private String addtime;
            private String uptime;
            private String effective_time;
            private String lease_limit_day;
            private String lease_limit_amount;
            private String game_lock;
            private String min_shop_diamond;
            private String min_shop_money;
            private String max_shop_diamond;
            private String max_shop_diamond_total;
            private String max_shop_money;
            private String max_shop_money_total;
            private String logo;
            private String charge_give_percent;
            private String vip_game_time;
            private String maintenance_extra_countdown;
            private String level;
            private String level_type_id;
            private String level_type_no;
            private String card_collection;
            private String chat_forbidden;
            private String achieve_energy;
            private String score2coin_scale;
            private String auto_play;
            private String special_vip;
            private String daily_lock_times;
            private String shop_discount;

            /**
             * Returns the nested record's own id, which may differ from the outer bean's copy or
             * be null on its own.
             */
            public String getVip_member_id() {
                return vip_member_id;
            }

            public String getName() {
                return name;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getUptime() {
                return uptime;
            }

            public String getEffective_time() {
                return effective_time;
            }

            public String getLease_limit_day() {
                return lease_limit_day;
            }

            public String getLease_limit_amount() {
                return lease_limit_amount;
            }

            public String getGame_lock() {
                return game_lock;
            }

            public String getMin_shop_diamond() {
                return min_shop_diamond;
            }

            public String getMin_shop_money() {
                return min_shop_money;
            }

            public String getMax_shop_diamond() {
                return max_shop_diamond;
            }

            public String getMax_shop_diamond_total() {
                return max_shop_diamond_total;
            }

            public String getMax_shop_money() {
                return max_shop_money;
            }

            public String getMax_shop_money_total() {
                return max_shop_money_total;
            }

            public String getLogo() {
                return logo;
            }

            public String getCharge_give_percent() {
                return charge_give_percent;
            }

            public String getVip_game_time() {
                return vip_game_time;
            }

            public String getMaintenance_extra_countdown() {
                return maintenance_extra_countdown;
            }

            public String getLevel() {
                return level;
            }

            public String getLevel_type_id() {
                return level_type_id;
            }

            public String getLevel_type_no() {
                return level_type_no;
            }

            public String getCard_collection() {
                return card_collection;
            }

            public String getChat_forbidden() {
                return chat_forbidden;
            }

            public String getAchieve_energy() {
                return achieve_energy;
            }

            public String getScore2coin_scale() {
                return score2coin_scale;
            }

            public String getAuto_play() {
                return auto_play;
            }

            public String getSpecial_vip() {
                return special_vip;
            }

            public String getDaily_lock_times() {
                return daily_lock_times;
            }

            public String getShop_discount() {
                return shop_discount;
            }

            /**
             * Writes only the nested copy; the outer UserMemberBean's vip_member_id keeps its old
             * value.
             */
            public void setVip_member_id(String vip_member_id) {
                this.vip_member_id = vip_member_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setUptime(String uptime) {
                this.uptime = uptime;
            }

            public void setEffective_time(String effective_time) {
                this.effective_time = effective_time;
            }

            public void setLease_limit_day(String lease_limit_day) {
                this.lease_limit_day = lease_limit_day;
            }

            public void setLease_limit_amount(String lease_limit_amount) {
                this.lease_limit_amount = lease_limit_amount;
            }

            public void setGame_lock(String game_lock) {
                this.game_lock = game_lock;
            }

            public void setMin_shop_diamond(String min_shop_diamond) {
                this.min_shop_diamond = min_shop_diamond;
            }

            public void setMin_shop_money(String min_shop_money) {
                this.min_shop_money = min_shop_money;
            }

            public void setMax_shop_diamond(String max_shop_diamond) {
                this.max_shop_diamond = max_shop_diamond;
            }

            public void setMax_shop_diamond_total(String max_shop_diamond_total) {
                this.max_shop_diamond_total = max_shop_diamond_total;
            }

            public void setMax_shop_money(String max_shop_money) {
                this.max_shop_money = max_shop_money;
            }

            public void setMax_shop_money_total(String max_shop_money_total) {
                this.max_shop_money_total = max_shop_money_total;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setCharge_give_percent(String charge_give_percent) {
                this.charge_give_percent = charge_give_percent;
            }

            public void setVip_game_time(String vip_game_time) {
                this.vip_game_time = vip_game_time;
            }

            public void setMaintenance_extra_countdown(String maintenance_extra_countdown) {
                this.maintenance_extra_countdown = maintenance_extra_countdown;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setLevel_type_id(String level_type_id) {
                this.level_type_id = level_type_id;
            }

            public void setLevel_type_no(String level_type_no) {
                this.level_type_no = level_type_no;
            }

            public void setCard_collection(String card_collection) {
                this.card_collection = card_collection;
            }

            public void setChat_forbidden(String chat_forbidden) {
                this.chat_forbidden = chat_forbidden;
            }

            public void setAchieve_energy(String achieve_energy) {
                this.achieve_energy = achieve_energy;
            }

            public void setScore2coin_scale(String score2coin_scale) {
                this.score2coin_scale = score2coin_scale;
            }

            public void setAuto_play(String auto_play) {
                this.auto_play = auto_play;
            }

            public void setSpecial_vip(String special_vip) {
                this.special_vip = special_vip;
            }

            public void setDaily_lock_times(String daily_lock_times) {
                this.daily_lock_times = daily_lock_times;
            }

            /**
             * Ends the accessor list. The three nested classes extend nothing but Object and share
             * no interface, so common code cannot treat them alike except through reflection or
             * separate methods for each.
             */
            public void setShop_discount(String shop_discount) {
                this.shop_discount = shop_discount;
            }
        }
    }
}
