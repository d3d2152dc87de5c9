/*
 * Holds a mutable, two-part membership record: a user-member bean with its own nested vip-member
 * bean, and a separate next-vip-member bean, all reached through plain getters and setters. No
 * method computes or checks anything, so each field keeps whatever reference was last set and
 * every read returns that same reference. Every leaf value is a String, including those named like
 * counts, percentages, times and limits, so arithmetic and comparison are left to callers. The
 * nested vip-member bean and the next-vip-member bean declare the same twenty-three fields but are
 * separate types, so one cannot be assigned to the other without copying field by field.
 */
package com.calrenix.wawa.bean;

/**
 * No constructor is declared, so the implicit public no-argument one leaves both nested references
 * null. Callers must null-check getUser_member() and getNext_vip_member() before reading through
 * them, because a missing part simply stays null rather than becoming an empty bean.
 */
public class MemberAboutBean {
    /**
     * Set separately from user_member; nothing in this class requires it to be present or to match
     * the user's current level, so it may be null while user_member is filled, or the reverse.
     */
    private NextVipMemberBean next_vip_member;
    private UserMemberBean user_member;

    /**
     * Returns the stored object itself rather than a copy, so a caller that changes its fields is
     * changing the bean held here.
     */
    public NextVipMemberBean getNext_vip_member() {
        return next_vip_member;
    }

    public UserMemberBean getUser_member() {
        return user_member;
    }

    /**
     * Accepts null, which clears the reference; the previous object is dropped without any check.
     */
    public void setNext_vip_member(NextVipMemberBean next_vip_member) {
        this.next_vip_member = next_vip_member;
    }

    public void setUser_member(UserMemberBean user_member) {
        this.user_member = user_member;
    }

    /**
     * Declared static, so it can be created as new MemberAboutBean.NextVipMemberBean() without an
     * enclosing MemberAboutBean; only the implicit no-argument constructor exists, and every field
     * starts null.
     */
    public static class NextVipMemberBean {
        /**
         * level_type_no and level_type_id are two separate strings; this class never derives one
         * from the other or checks that they agree.
         */
        private String level_type_no;
        private String level_type_id;
        private String vip_member_id;
        private String name;
        private String addtime;
        private String uptime;
        private String logo;
        /**
         * Held as text, so String ordering goes by character: "10".compareTo("9") is negative,
         * which puts level 10 before level 9. Parse both to integers before ranking levels.
         */
        private String level;
        private String game_lock;
        private String daily_lock_times;
        private String effective_time;
        /**
         * Any numeric use needs parsing first, and Integer.parseInt or Double.parseDouble throws
         * NumberFormatException on null or on an empty string, so the caller has to handle both
         * cases.
         */
        private String charge_give_percent;
        private String score2coin_scale;
        private String special_vip;
        /**
         * The six money and diamond limits are stored side by side as independent strings with no
         * relation enforced, so a caller that relies on min not exceeding max, or max not
         * exceeding its total, must check that itself.
         */
        private String min_shop_money;
        private String max_shop_money;
        private String max_shop_money_total;
        private String min_shop_diamond;
        private String max_shop_diamond;
        private String max_shop_diamond_total;
        private String shop_discount;
        private String vip_game_time;
        private String achieve_energy;

        /**
         * Every getter in this class returns its field unchanged, with no trimming, parsing,
         * defaulting or copying, so a field that was never set reads as null.
         */
        public String getLevel_type_no() {
            return level_type_no;
        }

        public String getLevel_type_id() {
            return level_type_id;
        }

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

        public String getLogo() {
            return logo;
        }

        public String getLevel() {
            return level;
        }

        public String getGame_lock() {
            return game_lock;
        }

        public String getDaily_lock_times() {
            return daily_lock_times;
        }

        public String getEffective_time() {
            return effective_time;
        }

        public String getCharge_give_percent() {
            return charge_give_percent;
        }

        public String getScore2coin_scale() {
            return score2coin_scale;
        }

        public String getSpecial_vip() {
            return special_vip;
        }

        public String getMin_shop_money() {
            return min_shop_money;
        }

        public String getMax_shop_money() {
            return max_shop_money;
        }

        public String getMax_shop_money_total() {
            return max_shop_money_total;
        }

        public String getMin_shop_diamond() {
            return min_shop_diamond;
        }

        public String getMax_shop_diamond() {
            return max_shop_diamond;
        }

        public String getMax_shop_diamond_total() {
            return max_shop_diamond_total;
        }

        public String getShop_discount() {
            return shop_discount;
        }

        public String getVip_game_time() {
            return vip_game_time;
        }

        public String getAchieve_energy() {
            return achieve_energy;
        }

        /**
         * Every setter only assigns its argument, null included, and overwrites the earlier value;
         * nothing is validated or updated in step, so setting level leaves level_type_no and every
         * limit as they were.
         */
        public void setLevel_type_no(String level_type_no) {
            this.level_type_no = level_type_no;
        }

        public void setLevel_type_id(String level_type_id) {
            this.level_type_id = level_type_id;
        }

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

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setGame_lock(String game_lock) {
            this.game_lock = game_lock;
        }

        public void setDaily_lock_times(String daily_lock_times) {
            this.daily_lock_times = daily_lock_times;
        }

        public void setEffective_time(String effective_time) {
            this.effective_time = effective_time;
        }

        public void setCharge_give_percent(String charge_give_percent) {
            this.charge_give_percent = charge_give_percent;
        }

        public void setScore2coin_scale(String score2coin_scale) {
            this.score2coin_scale = score2coin_scale;
        }

        public void setSpecial_vip(String special_vip) {
            this.special_vip = special_vip;
        }

        public void setMin_shop_money(String min_shop_money) {
            this.min_shop_money = min_shop_money;
        }

        public void setMax_shop_money(String max_shop_money) {
            this.max_shop_money = max_shop_money;
        }

        public void setMax_shop_money_total(String max_shop_money_total) {
            this.max_shop_money_total = max_shop_money_total;
        }

        public void setMin_shop_diamond(String min_shop_diamond) {
            this.min_shop_diamond = min_shop_diamond;
        }

        public void setMax_shop_diamond(String max_shop_diamond) {
            this.max_shop_diamond = max_shop_diamond;
        }

        public void setMax_shop_diamond_total(String max_shop_diamond_total) {
            this.max_shop_diamond_total = max_shop_diamond_total;
        }

        public void setShop_discount(String shop_discount) {
            this.shop_discount = shop_discount;
        }

        public void setVip_game_time(String vip_game_time) {
            this.vip_game_time = vip_game_time;
        }

        public void setAchieve_energy(String achieve_energy) {
            this.achieve_energy = achieve_energy;
        }
    }

    /**
     * Describes the user's own membership record: ids, start and end times, lock counters, display
     * name and logo, shop limits with base values, and a nested vip_member bean. Several values
     * exist twice: level_type_no, level_type_id, vip_member_id, level, score2coin_scale and the
     * six shop limits also appear on vip_member, and vip_member_name and vip_member_logo sit
     * beside its name and logo. Each copy is its own field and no setter updates the other, so the
     * two can disagree.
     */
    public static class UserMemberBean {
        private String user_member_id;
        private String user_id;
        private String level_type_no;
        private String level_type_id;
        private String vip_member_id;
        /**
         * start_time, end_time, last_lock_time, uptime and addtime are kept as text in whatever
         * form they were set; nothing here parses them or checks that start_time comes before
         * end_time.
         */
        private String end_time;
        /**
         * Separate from daily_lock_times on vip_member; comparing the two, for example "2" against
         * "3", means parsing both, since no method here relates them.
         */
        private String daily_used_lock;
        private String last_lock_time;
        private String start_time;
        private String uptime;
        private String addtime;
        private String vip_member_name;
        private String vip_member_logo;
        private String level;
        private String shop_oneself_limit;
        /**
         * A String like the rest, and not tied to achieve_energy on vip_member by any code in this
         * class.
         */
        private String energy;
        /**
         * score2coin_scale exists here, on vip_member and on NextVipMemberBean as three separate
         * strings; which one a caller reads decides the result, because nothing here reconciles
         * them.
         */
        private String score2coin_scale;
        private String min_shop_money;
        private String max_shop_money;
        private String max_shop_money_total;
        private String min_shop_diamond;
        private String max_shop_diamond;
        private String max_shop_diamond_total;
        /**
         * The four base_max_* values stand beside max_shop_money, max_shop_money_total,
         * max_shop_diamond and max_shop_diamond_total; neither group is computed from the other
         * here, so changing one leaves the other untouched.
         */
        private String base_max_shop_money;
        private String base_max_shop_money_total;
        private String base_max_shop_diamond;
        private String base_max_shop_diamond_total;
        /**
         * Null until setVip_member is called, so getVip_member().getName() throws
         * NullPointerException on a bean where only the flat fields were set.
         */
        private VipMemberBean vip_member;

        /**
         * These getters return each field unchanged, null when never set.
         */
        public String getUser_member_id() {
            return user_member_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getLevel_type_no() {
            return level_type_no;
        }

        public String getLevel_type_id() {
            return level_type_id;
        }

        public String getVip_member_id() {
            return vip_member_id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getDaily_used_lock() {
            return daily_used_lock;
        }

        public String getLast_lock_time() {
            return last_lock_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getUptime() {
            return uptime;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getVip_member_name() {
            return vip_member_name;
        }

        public String getVip_member_logo() {
            return vip_member_logo;
        }

        public String getLevel() {
            return level;
        }

        public String getShop_oneself_limit() {
            return shop_oneself_limit;
        }

        public String getEnergy() {
            return energy;
        }

        public String getScore2coin_scale() {
            return score2coin_scale;
        }

        public String getMin_shop_money() {
            return min_shop_money;
        }

        public String getMax_shop_money() {
            return max_shop_money;
        }

        public String getMax_shop_money_total() {
            return max_shop_money_total;
        }

        public String getMin_shop_diamond() {
            return min_shop_diamond;
        }

        public String getMax_shop_diamond() {
            return max_shop_diamond;
        }

        public String getMax_shop_diamond_total() {
            return max_shop_diamond_total;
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

        /**
         * Returns the nested object itself, so edits made through it change this record.
         */
        public VipMemberBean getVip_member() {
            return vip_member;
        }

        /**
         * Each setter here stores its argument directly, null included, and never updates a
         * related field, so vip_member_name is not refreshed when vip_member changes.
         */
        public void setUser_member_id(String user_member_id) {
            this.user_member_id = user_member_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setLevel_type_no(String level_type_no) {
            this.level_type_no = level_type_no;
        }

        public void setLevel_type_id(String level_type_id) {
            this.level_type_id = level_type_id;
        }

        public void setVip_member_id(String vip_member_id) {
            this.vip_member_id = vip_member_id;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setDaily_used_lock(String daily_used_lock) {
            this.daily_used_lock = daily_used_lock;
        }

        public void setLast_lock_time(String last_lock_time) {
            this.last_lock_time = last_lock_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setVip_member_name(String vip_member_name) {
            this.vip_member_name = vip_member_name;
        }

        public void setVip_member_logo(String vip_member_logo) {
            this.vip_member_logo = vip_member_logo;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setShop_oneself_limit(String shop_oneself_limit) {
            this.shop_oneself_limit = shop_oneself_limit;
        }

        public void setEnergy(String energy) {
            this.energy = energy;
        }

        public void setScore2coin_scale(String score2coin_scale) {
            this.score2coin_scale = score2coin_scale;
        }

        public void setMin_shop_money(String min_shop_money) {
            this.min_shop_money = min_shop_money;
        }

        public void setMax_shop_money(String max_shop_money) {
            this.max_shop_money = max_shop_money;
        }

        public void setMax_shop_money_total(String max_shop_money_total) {
            this.max_shop_money_total = max_shop_money_total;
        }

        public void setMin_shop_diamond(String min_shop_diamond) {
            this.min_shop_diamond = min_shop_diamond;
        }

        public void setMax_shop_diamond(String max_shop_diamond) {
            this.max_shop_diamond = max_shop_diamond;
        }

        public void setMax_shop_diamond_total(String max_shop_diamond_total) {
            this.max_shop_diamond_total = max_shop_diamond_total;
        }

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

        /**
         * Replaces the nested bean as a whole; flat copies such as level or vip_member_id stay as
         * they were and may no longer match it.
         */
        public void setVip_member(VipMemberBean vip_member) {
            this.vip_member = vip_member;
        }

        /**
         * Static, so it is created as new MemberAboutBean.UserMemberBean.VipMemberBean() with no
         * outer instance. Its field names match NextVipMemberBean one for one, yet the two types
         * are unrelated, so moving data between them means copying each of the twenty-three
         * fields.
         */
        public static class VipMemberBean {
            private String level_type_no;
            private String level_type_id;
            private String vip_member_id;
            private String name;
            private String addtime;
            private String uptime;
            private String logo;
            private String level;
            /**
             * game_lock and daily_lock_times are text like every other value here; using one as a
             * flag or a count means parsing it, and this class gives no meaning to an empty or
             * null value.
             */
            private String game_lock;
            private String daily_lock_times;
            private String effective_time;
            private String charge_give_percent;
            private String score2coin_scale;
            private String special_vip;
            private String min_shop_money;
            private String max_shop_money;
            private String max_shop_money_total;
            private String min_shop_diamond;
            private String max_shop_diamond;
            private String max_shop_diamond_total;
            private String shop_discount;
            private String vip_game_time;
            private String achieve_energy;

            /**
             * Getters return the stored field unchanged.
             */
            public String getLevel_type_no() {
                return level_type_no;
            }

            public String getLevel_type_id() {
                return level_type_id;
            }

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

            public String getLogo() {
                return logo;
            }

            public String getLevel() {
                return level;
            }

            public String getGame_lock() {
                return game_lock;
            }

            public String getDaily_lock_times() {
                return daily_lock_times;
            }

            public String getEffective_time() {
                return effective_time;
            }

            public String getCharge_give_percent() {
                return charge_give_percent;
            }

            public String getScore2coin_scale() {
                return score2coin_scale;
            }

            public String getSpecial_vip() {
                return special_vip;
            }

            public String getMin_shop_money() {
                return min_shop_money;
            }

            public String getMax_shop_money() {
                return max_shop_money;
            }

            public String getMax_shop_money_total() {
                return max_shop_money_total;
            }

            public String getMin_shop_diamond() {
                return min_shop_diamond;
            }

            public String getMax_shop_diamond() {
                return max_shop_diamond;
            }

            public String getMax_shop_diamond_total() {
                return max_shop_diamond_total;
            }

            public String getShop_discount() {
                return shop_discount;
            }

            public String getVip_game_time() {
                return vip_game_time;
            }

            public String getAchieve_energy() {
                return achieve_energy;
            }

            /**
             * Setters assign directly, null included, with no checks.
             */
            public void setLevel_type_no(String level_type_no) {
                this.level_type_no = level_type_no;
            }

            public void setLevel_type_id(String level_type_id) {
                this.level_type_id = level_type_id;
            }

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

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setGame_lock(String game_lock) {
                this.game_lock = game_lock;
            }

            public void setDaily_lock_times(String daily_lock_times) {
                this.daily_lock_times = daily_lock_times;
            }

            public void setEffective_time(String effective_time) {
                this.effective_time = effective_time;
            }

            public void setCharge_give_percent(String charge_give_percent) {
                this.charge_give_percent = charge_give_percent;
            }

            public void setScore2coin_scale(String score2coin_scale) {
                this.score2coin_scale = score2coin_scale;
            }

            public void setSpecial_vip(String special_vip) {
                this.special_vip = special_vip;
            }

            public void setMin_shop_money(String min_shop_money) {
                this.min_shop_money = min_shop_money;
            }

            public void setMax_shop_money(String max_shop_money) {
                this.max_shop_money = max_shop_money;
            }

            public void setMax_shop_money_total(String max_shop_money_total) {
                this.max_shop_money_total = max_shop_money_total;
            }

            public void setMin_shop_diamond(String min_shop_diamond) {
                this.min_shop_diamond = min_shop_diamond;
            }

            public void setMax_shop_diamond(String max_shop_diamond) {
                this.max_shop_diamond = max_shop_diamond;
            }

            public void setMax_shop_diamond_total(String max_shop_diamond_total) {
                this.max_shop_diamond_total = max_shop_diamond_total;
            }

            public void setShop_discount(String shop_discount) {
                this.shop_discount = shop_discount;
            }

            public void setVip_game_time(String vip_game_time) {
                this.vip_game_time = vip_game_time;
            }

            public void setAchieve_energy(String achieve_energy) {
                this.achieve_energy = achieve_energy;
            }
        }
    }
}
