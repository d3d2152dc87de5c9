/*
 * Models the Gson-parsed noble status of a user: the current noble, the next noble, the membership
 * record, the user profile and two lists of entries. Each nested object is its own static class,
 * so Gson builds the tree from snake_case keys via @SerializedName. Both game_card_list and
 * privilege_list are parsed into GameCardListDTO, so privilege entries only fill the fields that
 * type declares and other keys are dropped. Every number is a boxed Integer that stays null when
 * its key is absent.
 */
package com.calrenix.wawa.activity.noblenew.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserNobleInfoBean {

    @SerializedName("game_card_list")
    public List<GameCardListDTO> gameCardList;
    @SerializedName("next_noble")
    public NextNobleDTO nextNoble;
    @SerializedName("noble")
    public NobleDTO noble;
    /**
     * noble_end_time is an Integer beside a separate String noble_end_time_text; a JSON number
     * above 2147483647 makes Gson fail the whole parse rather than truncate.
     */
    @SerializedName("noble_end_time")
    public Integer nobleEndTime;
    @SerializedName("noble_end_time_text")
    public String nobleEndTimeText;
    /**
     * privilege_list reuses GameCardListDTO instead of a privilege type, so keys such as subtitle
     * or description are discarded during parsing.
     */
    @SerializedName("privilege_list")
    public List<GameCardListDTO> privilegeList;
    @SerializedName("upgrade_need_text")
    public String upgradeNeedText;
    @SerializedName("user_info")
    public UserInfoDTO userInfo;
    @SerializedName("vip_member")
    public VipMemberDTO vipMember;

    /**
     * Shop limits come in base, current and total variants for both diamond and money, plus
     * minimum values, each as its own Integer with no relation enforced between them.
     */
    public static class VipMemberDTO {

        @SerializedName("addtime")
        public String addtime;
        @SerializedName("base_max_shop_diamond")
        public Integer baseMaxShopDiamond;
        @SerializedName("base_max_shop_diamond_total")
        public Integer baseMaxShopDiamondTotal;
        @SerializedName("base_max_shop_money")
        public Integer baseMaxShopMoney;
        @SerializedName("base_max_shop_money_total")
        public Integer baseMaxShopMoneyTotal;
        @SerializedName("daily_used_lock")
        public Integer dailyUsedLock;
        @SerializedName("end_time")
        public Integer endTime;
        @SerializedName("energy")
        public Integer energy;
        @SerializedName("last_lock_time")
        public Integer lastLockTime;
        @SerializedName("level")
        public Integer level;
        @SerializedName("level_type_id")
        public Integer levelTypeId;
        @SerializedName("level_type_no")
        public Integer levelTypeNo;
        @SerializedName("max_shop_diamond")
        public Integer maxShopDiamond;
        @SerializedName("max_shop_diamond_total")
        public Integer maxShopDiamondTotal;
        @SerializedName("max_shop_money")
        public Integer maxShopMoney;
        @SerializedName("max_shop_money_total")
        public Integer maxShopMoneyTotal;
        @SerializedName("min_shop_diamond")
        public Integer minShopDiamond;
        @SerializedName("min_shop_money")
        public Integer minShopMoney;
        /**
         * score2coin_scale is a String, so any arithmetic on it needs an explicit parse that can
         * fail on non-numeric text.
         */
        @SerializedName("score2coin_scale")
        public String score2coinScale;
        @SerializedName("shop_oneself_limit")
        public Integer shopOneselfLimit;
        /**
         * start_time and end_time are 32-bit Integers; a larger JSON value makes Gson throw during
         * parsing.
         */
        @SerializedName("start_time")
        public Integer startTime;
        @SerializedName("uptime")
        public String uptime;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("user_member_id")
        public Integer userMemberId;
        @SerializedName("vip_member_id")
        public Integer vipMemberId;
        @SerializedName("vip_member_logo")
        public String vipMemberLogo;
    }

    /**
     * Profile fields are plain values; birthday is kept as a String, and sex and internal_test as
     * Integers with no allowed set of values defined here.
     */
    public static class UserInfoDTO {

        @SerializedName("avatar")
        public String avatar;
        @SerializedName("avatar_thumb")
        public String avatarThumb;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("from_ashop_id")
        public Integer fromAshopId;
        @SerializedName("id")
        public Integer id;
        @SerializedName("internal_test")
        public Integer internalTest;
        @SerializedName("sex")
        public Integer sex;
        @SerializedName("signature")
        public String signature;
        @SerializedName("user_nicename")
        public String userNicename;
    }

    /**
     * Only NobleDTO carries start_time, end_time and noble_point; NextNobleDTO otherwise has the
     * same fields, so code reading either must not expect those three on the next level.
     */
    public static class NobleDTO {

        @SerializedName("addtime")
        public String addtime;
        @SerializedName("animation_limit_duration")
        public Integer animationLimitDuration;
        @SerializedName("bullet_limit_duration")
        public Integer bulletLimitDuration;
        @SerializedName("end_time")
        public Integer endTime;
        /**
         * game_card_discount and lock_discount are Strings, so they must be parsed before any
         * arithmetic.
         */
        @SerializedName("game_card_discount")
        public String gameCardDiscount;
        @SerializedName("honorary_title_id")
        public Integer honoraryTitleId;
        @SerializedName("icon_pic_id")
        public Integer iconPicId;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("level")
        public Integer level;
        @SerializedName("lock_discount")
        public String lockDiscount;
        @SerializedName("name")
        public String name;
        @SerializedName("noble_id")
        public Integer nobleId;
        /**
         * noble_point and required_point are separate Integers; a remaining gap, for example 200 -
         * 120 = 80, has to be computed by the caller after checking both for null.
         */
        @SerializedName("noble_point")
        public Integer noblePoint;
        @SerializedName("required_point")
        public Integer requiredPoint;
        @SerializedName("start_time")
        public Integer startTime;
        @SerializedName("uptime")
        public String uptime;
    }

    /**
     * Holds the level after the current one: the same descriptive fields as NobleDTO but with no
     * times and no earned points.
     */
    public static class NextNobleDTO {

        @SerializedName("addtime")
        public String addtime;
        @SerializedName("animation_limit_duration")
        public Integer animationLimitDuration;
        @SerializedName("bullet_limit_duration")
        public Integer bulletLimitDuration;
        @SerializedName("game_card_discount")
        public String gameCardDiscount;
        @SerializedName("honorary_title_id")
        public Integer honoraryTitleId;
        @SerializedName("icon_pic_id")
        public Integer iconPicId;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("level")
        public Integer level;
        @SerializedName("lock_discount")
        public String lockDiscount;
        @SerializedName("name")
        public String name;
        @SerializedName("noble_id")
        public Integer nobleId;
        @SerializedName("required_point")
        public Integer requiredPoint;
        @SerializedName("uptime")
        public String uptime;
    }

    /**
     * Serves both lists of this bean; it lacks limit and noble_limit_desc from
     * NobleDetailV2RespBean.GameCardListDTO, so those keys are dropped here.
     */
    public static class GameCardListDTO {

        @SerializedName("addtime")
        public String addtime;
        @SerializedName("detail_desc")
        public String detailDesc;
        @SerializedName("diamond")
        public Integer diamond;
        /**
         * display and enable_buy are Integers rather than booleans, so a JSON true or false under
         * these keys makes Gson reject the parse.
         */
        @SerializedName("display")
        public Integer display;
        @SerializedName("enable_buy")
        public Integer enableBuy;
        @SerializedName("function")
        public Integer function;
        @SerializedName("game_card_id")
        public Integer gameCardId;
        @SerializedName("icon_pic_id")
        public Integer iconPicId;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("name")
        public String name;
        /**
         * The room cost bounds are read independently; neither is checked against the other.
         */
        @SerializedName("room_cost_max")
        public Integer roomCostMax;
        @SerializedName("room_cost_min")
        public Integer roomCostMin;
        @SerializedName("short_desc")
        public String shortDesc;
        @SerializedName("sort_order")
        public Integer sortOrder;
        @SerializedName("uptime")
        public String uptime;
    }
}
