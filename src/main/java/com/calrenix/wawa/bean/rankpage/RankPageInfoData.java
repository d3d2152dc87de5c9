/*
 * Models the sections of a ranking page as plain beans: a list of ListBean groups, each with a
 * name, type and list of RankBean entries, and each RankBean holding a list of CycleBean items
 * that pair a display text with an index. No class here carries @JSONField, so name mapping relies
 * on the field and accessor names as written, including the underscored rule_url and cycle_text.
 * Getters return the held lists themselves, and nothing here fills defaults, so any list may be
 * null.
 */
package com.calrenix.wawa.bean.rankpage;

import java.util.List;

public class RankPageInfoData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String name;
        private String type;
        private List<RankBean> rank;

        public String getName() {
            return name;
        }

        public List<RankBean> getRank() {
            return rank;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRank(List<RankBean> rank) {
            this.rank = rank;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One ranking within a group; like and reward are ints, so unset values read 0.
         */
        public static class RankBean {

            /**
             * The same CycleBean type that RankCycleTopBean holds in its cycleList.
             */
            private List<CycleBean> cycle;
            private int like;//是否可点赞
            private String name;
            private int reward;
            private String rule_url;
            private String type;

            public List<CycleBean> getCycle() {
                return cycle;
            }

            public int getLike() {
                return like;
            }

            public String getName() {
                return name;
            }

            public int getReward() {
                return reward;
            }

            public String getRule_url() {
                return rule_url;
            }

            public String getType() {
                return type;
            }

            public void setCycle(List<CycleBean> cycle) {
                this.cycle = cycle;
            }

            public void setLike(int like) {
                this.like = like;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setReward(int reward) {
                this.reward = reward;
            }

            public void setRule_url(String rule_url) {
                this.rule_url = rule_url;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Pairs a cycle's display text with an int index; index reads 0 when unset, so an
             * unset index can't be told apart from a real index of 0.
             */
            public static class CycleBean {

                private String cycle_text;
                private int index;

                public String getCycle_text() {
                    return cycle_text;
                }

                public int getIndex() {
                    return index;
                }

                public void setCycle_text(String cycle_text) {
                    this.cycle_text = cycle_text;
                }

                public void setIndex(int index) {
                    this.index = index;
                }
            }
        }
    }
}
