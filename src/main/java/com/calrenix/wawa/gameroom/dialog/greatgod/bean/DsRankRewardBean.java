/*
 * Holds one page of reward records as parsed from JSON: paging numbers at the top, then a list of
 * ListBean rows, each with an optional PrizeBean that carries its own list of TagsBean entries.
 * GreatGodItemRewardRecordFm fills it through fastjson's JSON.parseObject, which matches JSON keys
 * to these snake_case setters, and then reads only getList. Missing numeric keys leave 0 and
 * missing text or list keys leave null, so readers check list for null and emptiness before using
 * it.
 */
package com.calrenix.wawa.gameroom.dialog.greatgod.bean;

import java.util.List;

public class DsRankRewardBean {
    /**
     * Filled from the current_page key; the record fragment tracks its page in its own mPage and
     * does not read this value.
     */
    private int current_page;
    /**
     * Rows of this page; null when the key is absent, and it may be empty. The fragment treats
     * null or empty on page 1 as no data, and on later pages as the end of the list.
     */
    private List<ListBean> list;
    /**
     * Like per_page and total, this is left at 0 when the reply omits the key.
     */
    private int next_page;
    private int per_page;
    private int total;

    /**
     * One record row; it is static, so a parser can build it without an enclosing
     * DsRankRewardBean.
     */
    public static class ListBean {
        private int hardcoin;
        /**
         * A plain int rather than a boolean, so it takes whatever number the JSON gives; 0 when
         * absent.
         */
        private int is_top;
        /**
         * A nested object that is null when the row has no prize key, so callers of getPrize must
         * check for null before use.
         */
        private PrizeBean prize;
        private int prize_add_time;
        private String prize_text;
        private String rank_reward_text;
        private int reward;
        private int reward_coin;
        private int reward_diamond;
        private String reward_text;
        private int room_id;
        private int room_prize_log_id;
        private String score_text;
        /**
         * A numeric code taken as given; this class attaches no meaning to its values.
         */
        private int type;

        /**
         * Prize details of a row, including the room title and a tag list.
         */
        public static class PrizeBean {
            private String prize_date_text;
            private int prize_time;
            private String prize_time_text;
            private String room_title;
            /**
             * Null when the key is absent; each entry is a TagsBean, which is declared beside
             * PrizeBean inside ListBean.
             */
            private List<TagsBean> tags;

            public String getPrize_date_text() {
                return this.prize_date_text;
            }

            public int getPrize_time() {
                return this.prize_time;
            }

            public String getPrize_time_text() {
                return this.prize_time_text;
            }

            public String getRoom_title() {
                return this.room_title;
            }

            public List<TagsBean> getTags() {
                return this.tags;
            }

            public void setPrize_date_text(String prize_date_text) {
                this.prize_date_text = prize_date_text;
            }

            public void setPrize_time(int prize_time) {
                this.prize_time = prize_time;
            }

            public void setPrize_time_text(String prize_time_text) {
                this.prize_time_text = prize_time_text;
            }

            public void setRoom_title(String room_title) {
                this.room_title = room_title;
            }

            /**
             * Stores the given list reference as it is, so later changes to that list show through
             * getTags.
             */
            public void setTags(List<TagsBean> list) {
                this.tags = list;
            }
        }

        /**
         * A tag on a prize; it is declared in ListBean but referenced only from PrizeBean.tags.
         */
        public static class TagsBean {
            /**
             * The colour is kept as the raw string from JSON; no format is checked here.
             */
            private String bg_color;
            private String name;
            private int tag_id;
            private int type;

            public String getBg_color() {
                return this.bg_color;
            }

            public String getName() {
                return this.name;
            }

            public int getTag_id() {
                return this.tag_id;
            }

            public int getType() {
                return this.type;
            }

            public void setBg_color(String bg_color) {
                this.bg_color = bg_color;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public int getHardcoin() {
            return this.hardcoin;
        }

        public int getIs_top() {
            return this.is_top;
        }

        public PrizeBean getPrize() {
            return this.prize;
        }

        public int getPrize_add_time() {
            return this.prize_add_time;
        }

        public String getPrize_text() {
            return this.prize_text;
        }

        public String getRank_reward_text() {
            return this.rank_reward_text;
        }

        public int getReward() {
            return this.reward;
        }

        public int getReward_coin() {
            return this.reward_coin;
        }

        public int getReward_diamond() {
            return this.reward_diamond;
        }

        public String getReward_text() {
            return this.reward_text;
        }

        public int getRoom_id() {
            return this.room_id;
        }

        public int getRoom_prize_log_id() {
            return this.room_prize_log_id;
        }

        public String getScore_text() {
            return this.score_text;
        }

        public int getType() {
            return this.type;
        }

        public void setHardcoin(int hardcoin) {
            this.hardcoin = hardcoin;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public void setPrize(PrizeBean prizeBean) {
            this.prize = prizeBean;
        }

        public void setPrize_add_time(int prize_add_time) {
            this.prize_add_time = prize_add_time;
        }

        public void setPrize_text(String prize_text) {
            this.prize_text = prize_text;
        }

        public void setRank_reward_text(String rank_reward_text) {
            this.rank_reward_text = rank_reward_text;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public void setReward_coin(int reward_coin) {
            this.reward_coin = reward_coin;
        }

        public void setReward_diamond(int reward_diamond) {
            this.reward_diamond = reward_diamond;
        }

        public void setReward_text(String reward_text) {
            this.reward_text = reward_text;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public void setRoom_prize_log_id(int room_prize_log_id) {
            this.room_prize_log_id = room_prize_log_id;
        }

        public void setScore_text(String score_text) {
            this.score_text = score_text;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public int getCurrent_page() {
        return this.current_page;
    }

    public List<ListBean> getList() {
        return this.list;
    }

    public int getNext_page() {
        return this.next_page;
    }

    public int getPer_page() {
        return this.per_page;
    }

    public int getTotal() {
        return this.total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    /**
     * Keeps the caller's list itself, not a copy; the adapter receives this same list through
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNext_page(int next_page) {
        this.next_page = next_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
