/*
 * Game-card status identifying the room, card type and user.
 */
package com.calrenix.wawa.bean.game;

public class OnGameCardStatus {

    public int room_id;
    public int card_type;
    public int user_id;
}
