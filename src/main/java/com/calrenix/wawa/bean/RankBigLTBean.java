/*
 * Holds one parsed ranking response with two parts: a page of ranked rows under data, and the
 * requesting user's own standing under userInfo. Fastjson fills the private fields through setters
 * whose names follow the JSON keys, so setUser_id receives "user_id". The public nobleLevel field
 * is filled directly through its annotation. Every accessor only stores or returns a field, so
 * values stay exactly as parsed: missing text keys read null and missing int keys read 0. Nothing
 * in these classes links a row in the list to userInfo, even when both describe the same user.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Either part can be null when the response omits it, so callers should check getData() and
 * getUserInfo() before reading through them.
 */
public class RankBigLTBean {

    private DataBean data;
    private UserInfoBean userInfo;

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
     * Pagination block of the ranking. total and per_page are parsed as ints, but current_page and
     * next_page stay Strings. Computing an offset such as (page - 1) * per_page therefore needs
     * Integer.parseInt on current_page first; for example "2" with per_page 20 gives 20.
     */
    public static class DataBean {

        /**
         * An int, so a missing "total" key and a real empty ranking both read 0 and cannot be told
         * apart here.
         */
        private int total;
        private int per_page;
        private String current_page;
        /**
         * Kept as raw text and never interpreted in this class. It is null when the response has
         * no such key.
         */
        private String next_page;
        /**
         * Null, not empty, when the key is absent; an empty JSON array yields an empty list.
         * Fastjson reads the ListBean element type from the generic parameter of setList.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public int getPer_page() {
            return per_page;
        }

        public String getCurrent_page() {
            return current_page;
        }

        public String getNext_page() {
            return next_page;
        }

        /**
         * Returns the stored list itself, not a copy, so sorting or removing through it changes
         * what every holder of this bean sees.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One ranked row. rank, prize_amount and liked_amount look numeric but are Strings, so
         * sorting rows by text places "10" before "9". Parse them before comparing or adding. The
         * two rank_reward amounts are ints instead.
         */
        public static class ListBean {

            /**
             * Text id, compared with equals. "42" and "042" are different values, so ids from
             * different sources must share one format.
             */
            private String user_id;
            private String rank_reward;
            private String user_nicename;
            private String honorary_title;
            private String honorary_title_icon;
            private String rank;
            private String prize_amount;
            private String game_rank_id;
            private String start_time;
            private String avatar;
            private String prize_type;
            private String addtime;
            private String uptime;
            private String rank_reward_time;
            private String liked_amount;
            /**
             * Parsed as int, so an absent key reads 0, the same as a real zero reward.
             */
            private int rank_reward_coins;
            private int rank_reward_diamonds;
            /**
             * A String here, while RankTLMoBaiBean.RewardInfoBean has an int with the same name.
             * Combining the two needs Integer.parseInt on this one.
             */
            private String liked_reward_coin;
            /**
             * Public and annotated, so fastjson fills it straight from the "noble_level" key
             * without any accessor. The annotation is what maps the differently named key, and an
             * absent key leaves it at 0.
             */
            @JSONField(name = "noble_level")
            public int nobleLevel;

            public String getUser_id() {
                return user_id;
            }

            public String getRank_reward() {
                return rank_reward;
            }

            public String getUser_nicename() {
                return user_nicename;
            }

            public String getHonorary_title() {
                return honorary_title;
            }

            public String getHonorary_title_icon() {
                return honorary_title_icon;
            }

            public String getRank() {
                return rank;
            }

            public String getPrize_amount() {
                return prize_amount;
            }

            public String getGame_rank_id() {
                return game_rank_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getPrize_type() {
                return prize_type;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getUptime() {
                return uptime;
            }

            public String getRank_reward_time() {
                return rank_reward_time;
            }

            public String getLiked_amount() {
                return liked_amount;
            }

            public int getRank_reward_coins() {
                return rank_reward_coins;
            }

            public int getRank_reward_diamonds() {
                return rank_reward_diamonds;
            }

            public String getLiked_reward_coin() {
                return liked_reward_coin;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setRank_reward(String rank_reward) {
                this.rank_reward = rank_reward;
            }

            public void setUser_nicename(String user_nicename) {
                this.user_nicename = user_nicename;
            }

            public void setHonorary_title(String honorary_title) {
                this.honorary_title = honorary_title;
            }

            public void setHonorary_title_icon(String honorary_title_icon) {
                this.honorary_title_icon = honorary_title_icon;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public void setPrize_amount(String prize_amount) {
                this.prize_amount = prize_amount;
            }

            public void setGame_rank_id(String game_rank_id) {
                this.game_rank_id = game_rank_id;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setPrize_type(String prize_type) {
                this.prize_type = prize_type;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setUptime(String uptime) {
                this.uptime = uptime;
            }

            public void setRank_reward_time(String rank_reward_time) {
                this.rank_reward_time = rank_reward_time;
            }

            public void setLiked_amount(String liked_amount) {
                this.liked_amount = liked_amount;
            }

            public void setRank_reward_coins(int rank_reward_coins) {
                this.rank_reward_coins = rank_reward_coins;
            }

            public void setRank_reward_diamonds(int rank_reward_diamonds) {
                this.rank_reward_diamonds = rank_reward_diamonds;
            }

            public void setLiked_reward_coin(String liked_reward_coin) {
                this.liked_reward_coin = liked_reward_coin;
            }
        }
    }

    /**
     * The caller's own ranking summary. Unlike ListBean, its rank and reward values are ints, so
     * today_rank or yesterday_rank reads 0 both when the key is missing and when the server sends
     * 0. yesterday_rank_info is the only yesterday_* value kept as text.
     */
    public static class UserInfoBean {

        private String user_nicename;
        private String from_ashop_id;
        /**
         * A String like ListBean.user_id, so finding the caller's row in the list is a plain
         * equals comparison between the two.
         */
        private String id;
        private String avatar;
        private String avatar_thumb;
        private String signature;
        private String birthday;
        private String sex;
        private int yesterday_rank;
        private int yesterday_rank_reward;
        private int yesterday_rank_reward_coins;
        private int yesterday_rank_reward_diamonds;
        private int today_rank;
        private String yesterday_rank_info;
        private int yesterday_on_reward;
        /**
         * An int here, while ListBean.game_rank_id is a String, so matching them needs
         * String.valueOf or parsing; 7 and "7" are not equal under equals.
         */
        private int yesterday_rank_id;
        private String internal_test;
        /**
         * Held as an int rather than a boolean, so whatever number the server sends is stored
         * unchanged. Deciding which values count is left to readers.
         */
        private int is_liked;

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getFrom_ashop_id() {
            return from_ashop_id;
        }

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatar_thumb() {
            return avatar_thumb;
        }

        public String getSignature() {
            return signature;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSex() {
            return sex;
        }

        public int getYesterday_rank() {
            return yesterday_rank;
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

        public int getToday_rank() {
            return today_rank;
        }

        public String getYesterday_rank_info() {
            return yesterday_rank_info;
        }

        public int getYesterday_on_reward() {
            return yesterday_on_reward;
        }

        public int getYesterday_rank_id() {
            return yesterday_rank_id;
        }

        public String getInternal_test() {
            return internal_test;
        }

        public int getIs_liked() {
            return is_liked;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public void setFrom_ashop_id(String from_ashop_id) {
            this.from_ashop_id = from_ashop_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatar_thumb(String avatar_thumb) {
            this.avatar_thumb = avatar_thumb;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setYesterday_rank(int yesterday_rank) {
            this.yesterday_rank = yesterday_rank;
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

        public void setToday_rank(int today_rank) {
            this.today_rank = today_rank;
        }

        public void setYesterday_rank_info(String yesterday_rank_info) {
            this.yesterday_rank_info = yesterday_rank_info;
        }

        public void setYesterday_on_reward(int yesterday_on_reward) {
            this.yesterday_on_reward = yesterday_on_reward;
        }

        public void setYesterday_rank_id(int yesterday_rank_id) {
            this.yesterday_rank_id = yesterday_rank_id;
        }

        public void setInternal_test(String internal_test) {
            this.internal_test = internal_test;
        }

        public void setIs_liked(int is_liked) {
            this.is_liked = is_liked;
        }
    }
}
