/*
 * Holds one page of a ranking list as fastjson fills it, with each @JSONField naming the
 * snake_case JSON key that sets the camelCase field beside it. The top level carries paging
 * numbers, a RankInfoDTO read from rank_info and a list of ListDTO rows. Each ListDTO row nests a
 * UserInfoDTO under user_info and a Prize under prize, and each Prize nests a list of PrizeTags
 * under tags. UserBean holds a smaller user record with some of the same key names. The classes
 * hold no logic and no shared state: every getter returns the stored value or reference as it is,
 * and every setter stores its argument unchanged.
 */
package com.calrenix.wawa.bean.rankpage;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RankItemPageListInfoDataBean {

    /**
     * Boxed Integer, so a page number missing from the JSON stays null, and unboxing it into an
     * int throws NullPointerException; the same holds for nextPage, perPage and total.
     */
    @JSONField(name = "current_page")
    private Integer currentPage;
    /**
     * Stored exactly as received; nothing here checks that next_page follows current_page or that
     * the page numbers agree with total and per_page.
     */
    @JSONField(name = "next_page")
    private Integer nextPage;
    @JSONField(name = "per_page")
    private Integer perPage;
    /**
     * Holds a single ranking-status object rather than a list.
     */
    @JSONField(name = "rank_info")
    private RankInfoDTO rankInfo;
    @JSONField(name = "total")
    private Integer total;
    /**
     * Rows of this page in the order the JSON array gives them; the field stays null when the key
     * is absent, so check it before iterating.
     */
    @JSONField(name = "list")
    private List<ListDTO> list;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public RankInfoDTO getRankInfo() {
        return rankInfo;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it are seen by every other
     * holder of this bean.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }

    public void setRankInfo(RankInfoDTO rankInfo) {
        this.rankInfo = rankInfo;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Ranking-status object from rank_info. Among its numbers only isLike is boxed, so it alone
     * can be null; lastRank, onReward, rank, rankReward and rankRewardCoin are ints and read 0
     * when unset, so an unset value can't be told apart from a real 0.
     */
    public static class RankInfoDTO {

        @JSONField(name = "is_like")
        private Integer isLike;
        @JSONField(name = "last_rank")
        private int lastRank;
        @JSONField(name = "on_reward")
        private int onReward;
        private int rank;
        @JSONField(name = "rank_reward")
        private int rankReward;
        @JSONField(name = "rank_reward_coin")
        private int rankRewardCoin;
        /**
         * The only reference field besides isLike, so it may also be null.
         */
        @JSONField(name = "rank_tip")
        private String rankTip;

        /**
         * May return null, unlike the int getters that follow.
         */
        public Integer getIsLike() {
            return isLike;
        }

        public int getLastRank() {
            return lastRank;
        }

        public int getOnReward() {
            return onReward;
        }

        public int getRank() {
            return rank;
        }

        public int getRankReward() {
            return rankReward;
        }

        public int getRankRewardCoin() {
            return rankRewardCoin;
        }

        public String getRankTip() {
            return rankTip;
        }

        public void setIsLike(Integer isLike) {
            this.isLike = isLike;
        }

        public void setLastRank(int lastRank) {
            this.lastRank = lastRank;
        }

        public void setOnReward(int onReward) {
            this.onReward = onReward;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRankReward(int rankReward) {
            this.rankReward = rankReward;
        }

        public void setRankRewardCoin(int rankRewardCoin) {
            this.rankRewardCoin = rankRewardCoin;
        }

        public void setRankTip(String rankTip) {
            this.rankTip = rankTip;
        }
    }

    /**
     * One row of the page, holding a ranked entry with its score, reward, prize and user. The
     * numeric fields mix boxed and primitive types: prizeId and score read 0 and 0.0 when unset,
     * while cycle, isTop, rank, rankReward, rankRewardCoin, rankStartTime, totalLiked and year
     * stay null.
     */
    public static class ListDTO {

        @JSONField(name = "cycle")
        private Integer cycle;
        @JSONField(name = "extra_text")
        private String extraText;
        @JSONField(name = "is_top")
        private Integer isTop;
        /**
         * Nested object from prize; null when the key is absent, so check it before reading its
         * fields.
         */
        @JSONField(name = "prize")
        private Prize prize;
        /**
         * Primitive, so a row with no prize_id reads 0 here.
         */
        @JSONField(name = "prize_id")
        private int prizeId;
        @JSONField(name = "prize_text")
        private String prizeText;
        @JSONField(name = "rank")
        private Integer rank;
        @JSONField(name = "rank_reward")
        private Integer rankReward;
        @JSONField(name = "rank_reward_coin")
        private Integer rankRewardCoin;
        @JSONField(name = "rank_reward_text")
        private String rankRewardText;
        /**
         * An Integer, so the value must fit in 32 signed bits, at most 2147483647.
         */
        @JSONField(name = "rank_start_time")
        private Integer rankStartTime;
        /**
         * A float keeps only about seven significant decimal digits; score_text arrives as a
         * separate string, and nothing here derives one from the other.
         */
        @JSONField(name = "score")
        private float score;
        @JSONField(name = "score_text")
        private String scoreText;
        @JSONField(name = "total_liked")
        private Integer totalLiked;
        /**
         * Nested user record for this row; may be null.
         */
        @JSONField(name = "user_info")
        private UserInfoDTO userInfo;
        @JSONField(name = "year")
        private Integer year;

        public Integer getCycle() {
            return cycle;
        }

        public String getExtraText() {
            return extraText;
        }

        public Integer getIsTop() {
            return isTop;
        }

        public Prize getPrize() {
            return prize;
        }

        public int getPrizeId() {
            return prizeId;
        }

        public String getPrizeText() {
            return prizeText;
        }

        public Integer getRank() {
            return rank;
        }

        public Integer getRankReward() {
            return rankReward;
        }

        public Integer getRankRewardCoin() {
            return rankRewardCoin;
        }

        public String getRankRewardText() {
            return rankRewardText;
        }

        public Integer getRankStartTime() {
            return rankStartTime;
        }

        /**
         * Returns 0.0 rather than null when score was never set.
         */
        public float getScore() {
            return score;
        }

        public String getScoreText() {
            return scoreText;
        }

        public Integer getTotalLiked() {
            return totalLiked;
        }

        public UserInfoDTO getUserInfo() {
            return userInfo;
        }

        public Integer getYear() {
            return year;
        }

        public void setCycle(Integer cycle) {
            this.cycle = cycle;
        }

        public void setExtraText(String extraText) {
            this.extraText = extraText;
        }

        public void setIsTop(Integer isTop) {
            this.isTop = isTop;
        }

        public void setPrize(Prize prize) {
            this.prize = prize;
        }

        public void setPrizeId(int prizeId) {
            this.prizeId = prizeId;
        }

        public void setPrizeText(String prizeText) {
            this.prizeText = prizeText;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public void setRankReward(Integer rankReward) {
            this.rankReward = rankReward;
        }

        public void setRankRewardCoin(Integer rankRewardCoin) {
            this.rankRewardCoin = rankRewardCoin;
        }

        public void setRankRewardText(String rankRewardText) {
            this.rankRewardText = rankRewardText;
        }

        public void setRankStartTime(Integer rankStartTime) {
            this.rankStartTime = rankStartTime;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setScoreText(String scoreText) {
            this.scoreText = scoreText;
        }

        public void setTotalLiked(Integer totalLiked) {
            this.totalLiked = totalLiked;
        }

        public void setUserInfo(UserInfoDTO userInfo) {
            this.userInfo = userInfo;
        }

        public void setYear(Integer year) {
            this.year = year;
        }
    }

    /**
     * User record for a row. Every field is a reference type, so any key missing from the JSON
     * leaves that field null, including userId and nobleLevel.
     */
    public static class UserInfoDTO {

        @JSONField(name = "avatar")
        private String avatar;
        @JSONField(name = "avatar_thumb")
        private String avatarThumb;
        @JSONField(name = "honorary_title")
        private String honoraryTitle;
        @JSONField(name = "honorary_title_icon")
        private String honoraryTitleIcon;
        @JSONField(name = "icon_url")
        private String iconUrl;
        /**
         * An Integer here, while UserBean keeps the same key as a String.
         */
        @JSONField(name = "noble_level")
        private Integer nobleLevel;
        @JSONField(name = "user_id")
        private Integer userId;
        @JSONField(name = "user_nicename")
        private String userNicename;

        public String getAvatar() {
            return avatar;
        }

        public String getAvatarThumb() {
            return avatarThumb;
        }

        public String getHonoraryTitle() {
            return honoraryTitle;
        }

        public String getHonoraryTitleIcon() {
            return honoraryTitleIcon;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public Integer getNobleLevel() {
            return nobleLevel;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUserNicename() {
            return userNicename;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatarThumb(String avatarThumb) {
            this.avatarThumb = avatarThumb;
        }

        public void setHonoraryTitle(String honoraryTitle) {
            this.honoraryTitle = honoraryTitle;
        }

        public void setHonoraryTitleIcon(String honoraryTitleIcon) {
            this.honoraryTitleIcon = honoraryTitleIcon;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setNobleLevel(Integer nobleLevel) {
            this.nobleLevel = nobleLevel;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUserNicename(String userNicename) {
            this.userNicename = userNicename;
        }
    }

    /**
     * One label from a prize's tags array; bgColor is kept as the raw string from bg_color and is
     * not parsed here.
     */
    public static class PrizeTags {

        @JSONField(name = "bg_color")
        private String bgColor;
        @JSONField(name = "name")
        private String name;

        public String getBgColor() {
            return bgColor;
        }

        public String getName() {
            return name;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Prize details for a row. prizeTime is a primitive int and reads 0 when unset, while
     * prize_date_text and prize_time_text arrive as separate strings that nothing here derives
     * from prizeTime.
     */
    public static class Prize {

        @JSONField(name = "prize_date_text")
        private String prizeDateText;
        @JSONField(name = "prize_time")
        private int prizeTime;
        @JSONField(name = "prize_time_text")
        private String prizeTimeText;
        @JSONField(name = "room_title")
        private String roomTitle;
        /**
         * May be null or empty; the list is held as given, and each element maps to one PrizeTags.
         */
        @JSONField(name = "tags")
        private List<PrizeTags> tags;

        public String getPrizeDateText() {
            return prizeDateText;
        }

        public int getPrizeTime() {
            return prizeTime;
        }

        public String getPrizeTimeText() {
            return prizeTimeText;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        /**
         * Returns the held list itself, so edits through it change this Prize.
         */
        public List<PrizeTags> getTags() {
            return tags;
        }

        public void setPrizeDateText(String prizeDateText) {
            this.prizeDateText = prizeDateText;
        }

        public void setPrizeTime(int prizeTime) {
            this.prizeTime = prizeTime;
        }

        public void setPrizeTimeText(String prizeTimeText) {
            this.prizeTimeText = prizeTimeText;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public void setTags(List<PrizeTags> tags) {
            this.tags = tags;
        }
    }

    /**
     * Smaller user record with no avatar or user_id field; all six fields are Strings, so each
     * stays null when its key is absent.
     */
    public static class UserBean {

        @JSONField(name = "avatar_thumb")
        private String avatarThumb;
        @JSONField(name = "honorary_title")
        private String honoraryTitle;
        @JSONField(name = "honorary_title_icon")
        private String honoraryTitleIcon;
        @JSONField(name = "icon_url")
        private String iconUrl;
        /**
         * A String here but an Integer in UserInfoDTO, so values of the two fields cannot be
         * assigned to each other without conversion.
         */
        @JSONField(name = "noble_level")
        private String nobleLevel;
        @JSONField(name = "user_nicename")
        private String userNicename;

        public String getAvatarThumb() {
            return avatarThumb;
        }

        public String getHonoraryTitle() {
            return honoraryTitle;
        }

        public String getHonoraryTitleIcon() {
            return honoraryTitleIcon;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        /**
         * Returns the level exactly as the JSON text gave it; any numeric use must parse it first
         * and handle text that is not a number.
         */
        public String getNobleLevel() {
            return nobleLevel;
        }

        public String getUserNicename() {
            return userNicename;
        }

        public void setAvatarThumb(String avatarThumb) {
            this.avatarThumb = avatarThumb;
        }

        public void setHonoraryTitle(String honoraryTitle) {
            this.honoraryTitle = honoraryTitle;
        }

        public void setHonoraryTitleIcon(String honoraryTitleIcon) {
            this.honoraryTitleIcon = honoraryTitleIcon;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setNobleLevel(String nobleLevel) {
            this.nobleLevel = nobleLevel;
        }

        public void setUserNicename(String userNicename) {
            this.userNicename = userNicename;
        }
    }
}
