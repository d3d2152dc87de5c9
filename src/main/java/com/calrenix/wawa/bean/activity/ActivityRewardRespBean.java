/*
 * Carries a reward result as public fields: a text, diamond, coin and game-card counts, and gifts
 * split into three lists that reuse the gift item type nested in AllowanceRespBean.
 */
package com.calrenix.wawa.bean.activity;

import com.calrenix.wawa.bean.charge.AllowanceRespBean;

import java.util.List;

public class ActivityRewardRespBean {

    public String reward_text;
    public int reward_diamond;
    public int reward_coin;
    public int reward_game_card_no;
    public GiftsDTO gifts;

    public static class GiftsDTO {
        public List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> coin;// 金币等于幸运币
        public List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> diamond;// 钻石等于金币
        public List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> game_card;
    }
}
