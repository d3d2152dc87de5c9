/*
 * Groups three independently parsed blocks: reward_info with two integer coin amounts,
 * to_user_game_prize_rank with a single ranking row, and user_info with a full account record of
 * 35 text fields. Fastjson fills each block through setters named after the JSON keys. The
 * accessors only store or return, so each value keeps its parsed form, and a block missing from
 * the response stays null. The row type carries a subset of the fields of
 * RankBigLTBean.DataBean.ListBean, all as Strings, so moving values between the two is plain
 * copying with no conversion.
 */
package com.calrenix.wawa.bean;

/**
 * Its nested types are separate classes from the same-named ones in RankBigLTBean. The two
 * UserInfoBean classes have different fields and types, so an import must pick the right one.
 */
public class RankTLMoBaiBean {

    /**
     * Null when the response has no reward object, so check it before reading either coin amount.
     */
    private RewardInfoBean reward_info;
    /**
     * Holds a single row, unlike the list in RankBigLTBean.DataBean.
     */
    private ToUserGamePrizeRankBean to_user_game_prize_rank;
    private UserInfoBean user_info;

    public RewardInfoBean getReward_info() {
        return reward_info;
    }

    public ToUserGamePrizeRankBean getTo_user_game_prize_rank() {
        return to_user_game_prize_rank;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setReward_info(RewardInfoBean reward_info) {
        this.reward_info = reward_info;
    }

    public void setTo_user_game_prize_rank(ToUserGamePrizeRankBean to_user_game_prize_rank) {
        this.to_user_game_prize_rank = to_user_game_prize_rank;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * like_reward_coin and liked_reward_coin differ by one letter and are separate keys. Both are
     * ints, so swapping them in a setter call still compiles, and a missing key reads 0.
     */
    public static class RewardInfoBean {

        private int like_reward_coin;
        private int liked_reward_coin;

        public int getLike_reward_coin() {
            return like_reward_coin;
        }

        public int getLiked_reward_coin() {
            return liked_reward_coin;
        }

        public void setLike_reward_coin(int like_reward_coin) {
            this.like_reward_coin = like_reward_coin;
        }

        public void setLiked_reward_coin(int liked_reward_coin) {
            this.liked_reward_coin = liked_reward_coin;
        }
    }

    /**
     * Every field is a String, including rank, prize_amount, liked_amount and liked_reward_coin,
     * so arithmetic needs parsing first. In Java, "5" + 3 yields "53", not 8.
     */
    public static class ToUserGamePrizeRankBean {

        /**
         * A String, so it compares with equals against
         * RankBigLTBean.DataBean.ListBean.game_rank_id, but not directly with the int
         * yesterday_rank_id in RankBigLTBean.UserInfoBean.
         */
        private String game_rank_id;
        /**
         * Text like the user ids in RankBigLTBean, so matching this row to a listed row is one
         * equals call.
         */
        private String user_id;
        private String rank_reward;
        private String start_time;
        private String user_nicename;
        private String avatar;
        private String prize_type;
        private String prize_amount;
        private String addtime;
        private String uptime;
        private String rank_reward_time;
        /**
         * Ordering rows by this text puts "10" before "2"; use Integer.parseInt to get numeric
         * order.
         */
        private String rank;
        private String liked_amount;
        /**
         * A String here, unlike the int fields of RewardInfoBean just above, so adding a reward to
         * it takes parsing both into numbers.
         */
        private String liked_reward_coin;

        public String getGame_rank_id() {
            return game_rank_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getRank_reward() {
            return rank_reward;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPrize_type() {
            return prize_type;
        }

        public String getPrize_amount() {
            return prize_amount;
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

        public String getRank() {
            return rank;
        }

        public String getLiked_amount() {
            return liked_amount;
        }

        public String getLiked_reward_coin() {
            return liked_reward_coin;
        }

        public void setGame_rank_id(String game_rank_id) {
            this.game_rank_id = game_rank_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setRank_reward(String rank_reward) {
            this.rank_reward = rank_reward;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setPrize_type(String prize_type) {
            this.prize_type = prize_type;
        }

        public void setPrize_amount(String prize_amount) {
            this.prize_amount = prize_amount;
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

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setLiked_amount(String liked_amount) {
            this.liked_amount = liked_amount;
        }

        public void setLiked_reward_coin(String liked_reward_coin) {
            this.liked_reward_coin = liked_reward_coin;
        }
    }

    /**
     * An account record whose 35 fields are all Strings, even counts and amounts such as score,
     * coin, payment_coins, consumption and invite_totalcoin. A missing key therefore reads null
     * rather than 0. Check for null before Integer.parseInt, which throws NumberFormatException on
     * null.
     */
    public static class UserInfoBean {

        private String id;
        private String user_nicename;
        private String avatar;
        private String sex;
        private String signature;
        private String birthday;
        private String user_pass;
        private String user_login;
        private String user_email;
        private String create_time;
        /**
         * Text, so "0" is a non-null, non-empty string; test the parsed number, not the string,
         * when a zero matters.
         */
        private String score;
        private String coin;
        private String last_login_ip;
        private String last_login_time;
        private String user_status;
        private String user_type;
        private String user_activation_key;
        private String payment_coins;
        private String consumption;
        private String openid;
        private String avatar_thumb;
        private String login_type;
        private String mobile;
        private String token;
        private String user_url;
        private String unread_nm_amount;
        private String invite_totalcoin;
        private String bonus_time;
        private String bonus_day;
        private String code;
        private String internal_test;
        /**
         * Kept as raw text with no date parsing, so comparing it with another time needs
         * converting both first.
         */
        private String expiretime;
        private String from_ashop_id;
        private String lang_set;
        /**
         * Declared last and given accessors ahead of the others; order does not matter, because
         * fastjson matches keys through the setter names.
         */
        private String coin_worship;

        public String getCoin_worship() {
            return coin_worship;
        }

        public void setCoin_worship(String coin_worship) {
            this.coin_worship = coin_worship;
        }

        public String getId() {
            return id;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getSignature() {
            return signature;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getUser_pass() {
            return user_pass;
        }

        public String getUser_login() {
            return user_login;
        }

        public String getUser_email() {
            return user_email;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getScore() {
            return score;
        }

        public String getCoin() {
            return coin;
        }

        public String getLast_login_ip() {
            return last_login_ip;
        }

        public String getLast_login_time() {
            return last_login_time;
        }

        public String getUser_status() {
            return user_status;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getUser_activation_key() {
            return user_activation_key;
        }

        public String getPayment_coins() {
            return payment_coins;
        }

        public String getConsumption() {
            return consumption;
        }

        public String getOpenid() {
            return openid;
        }

        public String getAvatar_thumb() {
            return avatar_thumb;
        }

        public String getLogin_type() {
            return login_type;
        }

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public String getUser_url() {
            return user_url;
        }

        public String getUnread_nm_amount() {
            return unread_nm_amount;
        }

        public String getInvite_totalcoin() {
            return invite_totalcoin;
        }

        public String getBonus_time() {
            return bonus_time;
        }

        public String getBonus_day() {
            return bonus_day;
        }

        public String getCode() {
            return code;
        }

        public String getInternal_test() {
            return internal_test;
        }

        public String getExpiretime() {
            return expiretime;
        }

        public String getFrom_ashop_id() {
            return from_ashop_id;
        }

        public String getLang_set() {
            return lang_set;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setUser_pass(String user_pass) {
            this.user_pass = user_pass;
        }

        public void setUser_login(String user_login) {
            this.user_login = user_login;
        }

        public void setUser_email(String user_email) {
            this.user_email = user_email;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setLast_login_ip(String last_login_ip) {
            this.last_login_ip = last_login_ip;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }

        public void setUser_status(String user_status) {
            this.user_status = user_status;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public void setUser_activation_key(String user_activation_key) {
            this.user_activation_key = user_activation_key;
        }

        public void setPayment_coins(String payment_coins) {
            this.payment_coins = payment_coins;
        }

        public void setConsumption(String consumption) {
            this.consumption = consumption;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setAvatar_thumb(String avatar_thumb) {
            this.avatar_thumb = avatar_thumb;
        }

        public void setLogin_type(String login_type) {
            this.login_type = login_type;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUser_url(String user_url) {
            this.user_url = user_url;
        }

        public void setUnread_nm_amount(String unread_nm_amount) {
            this.unread_nm_amount = unread_nm_amount;
        }

        public void setInvite_totalcoin(String invite_totalcoin) {
            this.invite_totalcoin = invite_totalcoin;
        }

        public void setBonus_time(String bonus_time) {
            this.bonus_time = bonus_time;
        }

        public void setBonus_day(String bonus_day) {
            this.bonus_day = bonus_day;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setInternal_test(String internal_test) {
            this.internal_test = internal_test;
        }

        public void setExpiretime(String expiretime) {
            this.expiretime = expiretime;
        }

        public void setFrom_ashop_id(String from_ashop_id) {
            this.from_ashop_id = from_ashop_id;
        }

        public void setLang_set(String lang_set) {
            this.lang_set = lang_set;
        }
    }
}
