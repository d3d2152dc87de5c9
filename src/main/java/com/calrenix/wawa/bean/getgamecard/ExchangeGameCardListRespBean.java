/*
 * Holds one page of exchange-card entries. Each entry holds a name, numeric and text times, a
 * limit, coin and diamond prize values, a rule id and a list of goods. The three levels are plain
 * accessor classes nested inside each other: the page holds ListBean entries, and each entry holds
 * GameGoodsBean items. Nothing is checked, computed or filled in by default, so missing numbers
 * read as 0 and missing lists or strings read as null.
 */
package com.calrenix.wawa.bean.getgamecard;

import java.util.List;

public class ExchangeGameCardListRespBean {

    /**
     * The four paging numbers are stored as given and are never checked against each other or
     * against the size of list.
     */
    private int current_page;
    private int next_page;
    private int per_page;
    private int total;
    private List<ListBean> list;

    public int getCurrent_page() {
        return current_page;
    }

    public int getNext_page() {
        return next_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean; it is null if
     * never set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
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

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One exchange entry; the shown code never reads or writes its two public fields, limit and
     * limit_text, through accessors, so callers use them directly.
     */
    public static class ListBean {

        /**
         * Each numeric time has a matching text field (end_time with end_time_text, start_time
         * with start_time_text); the two are set on their own and nothing keeps them in step.
         */
        private int end_time;
        private String end_time_text;
        public int limit;
        public String limit_text;
        /**
         * A plain int with no accessor logic; any unit or limit it carries comes from whoever sets
         * it.
         */
        private int max_time;
        private String name;
        private int prize_coin;
        private int prize_diamond;
        private int start_time;
        private String start_time_text;
        private int trading_rule_id;
        /**
         * The goods tied to this entry; null until setGame_goods runs.
         */
        private List<GameGoodsBean> game_goods;

        public int getEnd_time() {
            return end_time;
        }

        public String getEnd_time_text() {
            return end_time_text;
        }

        public int getMax_time() {
            return max_time;
        }

        public String getName() {
            return name;
        }

        public int getPrize_coin() {
            return prize_coin;
        }

        public int getPrize_diamond() {
            return prize_diamond;
        }

        public int getStart_time() {
            return start_time;
        }

        public String getStart_time_text() {
            return start_time_text;
        }

        public int getTrading_rule_id() {
            return trading_rule_id;
        }

        public List<GameGoodsBean> getGame_goods() {
            return game_goods;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setEnd_time_text(String end_time_text) {
            this.end_time_text = end_time_text;
        }

        public void setMax_time(int max_time) {
            this.max_time = max_time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrize_coin(int prize_coin) {
            this.prize_coin = prize_coin;
        }

        public void setPrize_diamond(int prize_diamond) {
            this.prize_diamond = prize_diamond;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setStart_time_text(String start_time_text) {
            this.start_time_text = start_time_text;
        }

        public void setTrading_rule_id(int trading_rule_id) {
            this.trading_rule_id = trading_rule_id;
        }

        public void setGame_goods(List<GameGoodsBean> game_goods) {
            this.game_goods = game_goods;
        }

        /**
         * One goods item inside an entry; unlike the item type of the get-card list, it also holds
         * need_quantity next to quantity.
         */
        public static class GameGoodsBean {

            private String cover_img;
            private int game_goods_id;
            private String name;
            /**
             * Kept apart from quantity; the shown code never compares or links the two.
             */
            private int need_quantity;
            private int quantity;
            private int type;

            public String getCover_img() {
                return cover_img;
            }

            public int getGame_goods_id() {
                return game_goods_id;
            }

            public String getName() {
                return name;
            }

            public int getNeed_quantity() {
                return need_quantity;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getType() {
                return type;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public void setGame_goods_id(int game_goods_id) {
                this.game_goods_id = game_goods_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNeed_quantity(int need_quantity) {
                this.need_quantity = need_quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
