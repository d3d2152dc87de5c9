/*
 * Game-card result for a room and user, with countdown, earned scores and a prize list.
 */
package com.calrenix.wawa.bean.game;

import java.util.List;

public class OnGameCardData {

    public int room_id;
    public int card_type;
    public int earn_scores;
    public int user_id;
    public int countdown;
    public int is_prize;
    public List<Prize> prize_list;

    /**
     * One prize option, where is_win flags it as the winning entry.
     */
    public static class Prize {

        public int score;
        public int type;
        public int is_win;
        public int prize_scale;
    }
}
