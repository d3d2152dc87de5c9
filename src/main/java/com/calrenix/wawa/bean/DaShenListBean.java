/*
 * Models a paged list response. data carries one page of entries with its paging fields, and
 * userInfo carries a user's rank and reward figures. Everything is fastjson-mapped state behind
 * getter/setter pairs with no logic, apart from nobleLevel, a public field mapped through
 * @JSONField. Both nested containers are static, so the parser can build them without an outer
 * instance, and entries are typed as DataBean.DaShenBean.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Either part stays null if its key is absent from the JSON.
 */
public class DaShenListBean {
    private DataBean data;
    private UserInfoBean userInfo;

    /**
     * Returns the stored object itself, so edits through it change this bean.
     */
    public DataBean getData() {
        return data;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Rank positions and reward figures are primitive ints, so a missing key reads as 0 and cannot
     * be told apart from a real 0. id, sex, birthday and internal_test arrive as Strings.
     */
    public static class UserInfoBean {
        private String id;
        private String sex;
        private String birthday;
        private String avatar;
        private String avatar_thumb;
        private String user_nicename;
        private String signature;
        private String from_ashop_id;
        private String internal_test;
        /**
         * today_rank and yesterday_rank are plain ints; nothing here checks their range or sign.
         */
        private int today_rank;
        private int yesterday_rank;
        private int yesterday_rank_reward;
        private int yesterday_rank_id;
        /**
         * The only String among the yesterday_* fields; the rest are ints.
         */
        private String yesterday_rank_info;
        private int yesterday_on_reward;
        /**
         * These reward figures are ints here but Strings in DaShenBean, so comparing the two needs
         * a conversion.
         */
        private int yesterday_rank_reward_coins;
        private int yesterday_rank_reward_diamonds;

        public String getAvatar() {
            return avatar;
        }

        public String getAvatar_thumb() {
            return avatar_thumb;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getFrom_ashop_id() {
            return from_ashop_id;
        }

        public String getId() {
            return id;
        }

        public String getInternal_test() {
            return internal_test;
        }

        public String getSex() {
            return sex;
        }

        public String getSignature() {
            return signature;
        }

        public int getToday_rank() {
            return today_rank;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public int getYesterday_on_reward() {
            return yesterday_on_reward;
        }

        public int getYesterday_rank() {
            return yesterday_rank;
        }

        public int getYesterday_rank_id() {
            return yesterday_rank_id;
        }

        public String getYesterday_rank_info() {
            return yesterday_rank_info;
        }

        public int getYesterday_rank_reward() {
            return yesterday_rank_reward;
        }

        public int getYesterday_rank_reward_coins() {
            return yesterday_rank_reward_coins;
        }

        public int getYesterday_rank_reward_diamonds() {
            return yesterday_rank_reward_diamonds;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatar_thumb(String avatar_thumb) {
            this.avatar_thumb = avatar_thumb;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setFrom_ashop_id(String from_ashop_id) {
            this.from_ashop_id = from_ashop_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInternal_test(String internal_test) {
            this.internal_test = internal_test;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setToday_rank(int today_rank) {
            this.today_rank = today_rank;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public void setYesterday_on_reward(int yesterday_on_reward) {
            this.yesterday_on_reward = yesterday_on_reward;
        }

        public void setYesterday_rank(int yesterday_rank) {
            this.yesterday_rank = yesterday_rank;
        }

        public void setYesterday_rank_id(int yesterday_rank_id) {
            this.yesterday_rank_id = yesterday_rank_id;
        }

        public void setYesterday_rank_info(String yesterday_rank_info) {
            this.yesterday_rank_info = yesterday_rank_info;
        }

        public void setYesterday_rank_reward(int yesterday_rank_reward) {
            this.yesterday_rank_reward = yesterday_rank_reward;
        }

        public void setYesterday_rank_reward_coins(int yesterday_rank_reward_coins) {
            this.yesterday_rank_reward_coins = yesterday_rank_reward_coins;
        }

        public void setYesterday_rank_reward_diamonds(int yesterday_rank_reward_diamonds) {
            this.yesterday_rank_reward_diamonds = yesterday_rank_reward_diamonds;
        }
    }

    /**
     * total and per_page are ints that read 0 when absent. current_page and next_page are Strings,
     * so page arithmetic needs parsing, and next_page is null when its key is missing.
     */
    public static class DataBean {
        private String current_page;
        /**
         * Null when the key is missing rather than an empty list, so iterate only after a null
         * check.
         */
        private List<DaShenBean> list;
        private String next_page;
        private int per_page;
        private int total;

        /**
         * Returned as the raw String from the JSON, with no parsing to a number here.
         */
        public String getCurrent_page() {
            return current_page;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it alters this
         * page's data.
         */
        public List<DaShenBean> getList() {
            return list;
        }

        public String getNext_page() {
            return next_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        public void setList(List<DaShenBean> list) {
            this.list = list;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Every field except nobleLevel is a String, amounts and times included, so any numeric
         * use needs parsing first. The fields rank, room_id, room_prize_rank_id, start_time and
         * user_id are declared after the accessors; Java lets methods use fields declared later,
         * so their position changes nothing.
         */
        public static class DaShenBean {
            private String prize_type;
            private String prize_amount;
            private String honorary_title;
            private String honorary_title_icon;
            private String uptime;
            private String addtime;
            private String rank_reward;
            private String rank_reward_coins;
            private String rank_reward_diamonds;
            private String rank_reward_time;
            private String avatar;
            private String avatar_thumb;
            private String user_nicename;
            /**
             * The only field in this entry that is public and mapped by annotation; as an int, a
             * missing noble_level reads as 0.
             */
            @JSONField(name = "noble_level")
            public int nobleLevel; //贵族等级

            /**
             * addtime and uptime are kept as raw Strings; no date parsing happens here.
             */
            public String getAddtime() {
                return addtime;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAvatar_thumb() {
                return avatar_thumb;
            }

            public String getHonorary_title() {
                return honorary_title;
            }

            public String getHonorary_title_icon() {
                return honorary_title_icon;
            }

            /**
             * The prize amount is a String like the rest of the entry, so a caller must parse it
             * before doing arithmetic.
             */
            public String getPrize_amount() {
                return prize_amount;
            }

            public String getPrize_type() {
                return prize_type;
            }

            /**
             * Reads a field declared at the end of the class.
             */
            public String getRank() {
                return rank;
            }

            public String getRank_reward() {
                return rank_reward;
            }

            public String getRank_reward_coins() {
                return rank_reward_coins;
            }

            public String getRank_reward_diamonds() {
                return rank_reward_diamonds;
            }

            public String getRank_reward_time() {
                return rank_reward_time;
            }

            public String getRoom_id() {
                return room_id;
            }

            public String getRoom_prize_rank_id() {
                return room_prize_rank_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getUptime() {
                return uptime;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nicename() {
                return user_nicename;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatar_thumb(String avatar_thumb) {
                this.avatar_thumb = avatar_thumb;
            }

            public void setHonorary_title(String honorary_title) {
                this.honorary_title = honorary_title;
            }

            public void setHonorary_title_icon(String honorary_title_icon) {
                this.honorary_title_icon = honorary_title_icon;
            }

            public void setPrize_amount(String prize_amount) {
                this.prize_amount = prize_amount;
            }

            public void setPrize_type(String prize_type) {
                this.prize_type = prize_type;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public void setRank_reward(String rank_reward) {
                this.rank_reward = rank_reward;
            }

            public void setRank_reward_coins(String rank_reward_coins) {
                this.rank_reward_coins = rank_reward_coins;
            }

            public void setRank_reward_diamonds(String rank_reward_diamonds) {
                this.rank_reward_diamonds = rank_reward_diamonds;
            }

            public void setRank_reward_time(String rank_reward_time) {
                this.rank_reward_time = rank_reward_time;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public void setRoom_prize_rank_id(String room_prize_rank_id) {
                this.room_prize_rank_id = room_prize_rank_id;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setUptime(String uptime) {
                this.uptime = uptime;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_nicename(String user_nicename) {
                this.user_nicename = user_nicename;
            }

            /**
             * Mapped the same way as the fields above, through the getter/setter pairs declared
             * earlier in the class.
             */
            private String rank;
            private String room_id;
            private String room_prize_rank_id;
            private String start_time;
            private String user_id;


        }
    }

}
