package com.calrenix.wawa.gameroom.dialog.greatgod.bean;

import java.util.List;

/**
 * One page of prize log rows, parsed by fastjson through these setters. Field and accessor names
 * must match the JSON keys, or the values stay at their defaults.
 */
public class DsRankRewardBean {
    private int current_page;
    /**
     * This can be null or empty, and the list fragment treats both as no rows.
     */
    private List<ListBean> list;
    private int next_page;
    private int per_page;
    private int total;

    /**
     * A key missing from the JSON leaves its int field at 0 and its String field at null.
     */
    public static class ListBean {
        private int hardcoin;
        private int is_top;
        /**
         * This is null when the row has no prize object, so check it before calling its getters.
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
        private int type;

        /**
         * Both nested types are static, so each one can be built with its own no-arg constructor
         * without an enclosing instance.
         */
        public static class PrizeBean {
            private String prize_date_text;
            private int prize_time;
            private String prize_time_text;
            private String room_title;
            /**
             * This is null when the key is absent, not an empty list.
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

            public void setPrize_date_text(String str) {
                this.prize_date_text = str;
            }

            public void setPrize_time(int i) {
                this.prize_time = i;
            }

            public void setPrize_time_text(String str) {
                this.prize_time_text = str;
            }

            public void setRoom_title(String str) {
                this.room_title = str;
            }

            public void setTags(List<TagsBean> list) {
                this.tags = list;
            }
        }

        /**
         * Each tag is a flat record, and bg_color is a string copied straight from the response.
         */
        public static class TagsBean {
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

            public void setBg_color(String str) {
                this.bg_color = str;
            }

            public void setName(String str) {
                this.name = str;
            }

            public void setTag_id(int i) {
                this.tag_id = i;
            }

            public void setType(int i) {
                this.type = i;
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

        public void setHardcoin(int i) {
            this.hardcoin = i;
        }

        public void setIs_top(int i) {
            this.is_top = i;
        }

        public void setPrize(PrizeBean prizeBean) {
            this.prize = prizeBean;
        }

        public void setPrize_add_time(int i) {
            this.prize_add_time = i;
        }

        public void setPrize_text(String str) {
            this.prize_text = str;
        }

        public void setRank_reward_text(String str) {
            this.rank_reward_text = str;
        }

        public void setReward(int i) {
            this.reward = i;
        }

        public void setReward_coin(int i) {
            this.reward_coin = i;
        }

        public void setReward_diamond(int i) {
            this.reward_diamond = i;
        }

        public void setReward_text(String str) {
            this.reward_text = str;
        }

        public void setRoom_id(int i) {
            this.room_id = i;
        }

        public void setRoom_prize_log_id(int i) {
            this.room_prize_log_id = i;
        }

        public void setScore_text(String str) {
            this.score_text = str;
        }

        public void setType(int i) {
            this.type = i;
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

    public void setCurrent_page(int i) {
        this.current_page = i;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNext_page(int i) {
        this.next_page = i;
    }

    public void setPer_page(int i) {
        this.per_page = i;
    }

    public void setTotal(int i) {
        this.total = i;
    }
}
