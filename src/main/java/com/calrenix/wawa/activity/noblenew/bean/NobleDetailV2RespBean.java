/*
 * Describes one Gson-parsed detail response with two lists: privilege entries and game card
 * entries. Every numeric field is a boxed Integer, so a key absent from the JSON stays null and
 * callers must check it before unboxing. MyPrivilegesFm parses info[0] into this type and passes
 * privilegeList to its adapter.
 */
package com.calrenix.wawa.activity.noblenew.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NobleDetailV2RespBean {

    @SerializedName("game_card_list")
    public List<GameCardListDTO> gameCardList;
    @SerializedName("privilege_list")
    public List<PrivilegeListDTO> privilegeList;

    /**
     * PrivilegeListDTO shares the icon, limit and noble_limit_desc keys with the card entries, but
     * has description and subtitle in place of pricing fields.
     */
    public static class PrivilegeListDTO {

        /**
         * addtime and uptime stay Strings, so their format is whatever the server sends and
         * nothing here parses them.
         */
        @SerializedName("addtime")
        public String addtime;
        @SerializedName("description")
        public String description;
        @SerializedName("game_privilege_id")
        public Integer gamePrivilegeId;
        @SerializedName("icon_pic_id")
        public Integer iconPicId;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("limit")
        public Integer limit;
        @SerializedName("name")
        public String name;
        @SerializedName("noble_limit_desc")
        public String nobleLimitDesc;
        @SerializedName("sort_order")
        public Integer sortOrder;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("uptime")
        public String uptime;
    }

    /**
     * A separate type from UserNobleInfoBean.GameCardListDTO; this one also carries limit and
     * noble_limit_desc, which that one lacks.
     */
    public static class GameCardListDTO {

        @SerializedName("addtime")
        public String addtime;
        @SerializedName("detail_desc")
        public String detailDesc;
        @SerializedName("diamond")
        public Integer diamond;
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
        @SerializedName("limit")
        public Integer limit;
        @SerializedName("name")
        public String name;
        @SerializedName("noble_limit_desc")
        public String nobleLimitDesc;
        /**
         * room_cost_min and room_cost_max are read as two independent Integers; nothing here
         * relates one to the other.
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
