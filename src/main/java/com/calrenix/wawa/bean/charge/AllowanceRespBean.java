/*
 * Gson-mapped response listing charge allowances: a flag for whether any allowance exists, then
 * items that each carry a title, an expiry, gift lists grouped by currency and the charge rule
 * they apply to.
 */
package com.calrenix.wawa.bean.charge;

import com.calrenix.wawa.bean.ChargeBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllowanceRespBean {

    /**
     * Static, so Gson neither fills it from nor writes it to JSON; it is one value shared across
     * the whole app rather than part of any response.
     */
    public static boolean showAllowance;

    @SerializedName("has_allowance")
    public Integer hasAllowance;
    @SerializedName("items")
    public List<ItemsDTO> items;

    public static class ItemsDTO {

        @SerializedName("allowance_id")
        public Integer allowanceId;
        @SerializedName("title")
        public String title;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("expired_at")
        public Integer expiredAt;
        @SerializedName("gifts")
        public GiftsDTO gifts;
        @SerializedName("charge_rule")
        public ChargeBean chargeRule;

        public static class GiftsDTO {
            public List<GiftDTO> coin;
            public List<GiftDTO> game_card;
            public List<GiftDTO> diamond;

            public static class GiftDTO {
                @SerializedName("gift_type")
                public Integer giftType;
                public String icon;
                public Integer num;
                public String text;
            }
        }
    }
}
