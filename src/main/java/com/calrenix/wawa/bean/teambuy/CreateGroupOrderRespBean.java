/*
 * Holds the order record the server returns when a team-buy order is created, with each field
 * bound by Gson to its @SerializedName key. Amounts mix types: money and usd are strings while
 * hkd, coin and diamond are Integers, so callers must parse or null-check field by field.
 */
package com.calrenix.wawa.bean.teambuy;

import com.google.gson.annotations.SerializedName;

/**
 * 创建团购拼团订单
 */

public class CreateGroupOrderRespBean {

    @SerializedName("id")
    public Integer id;
    @SerializedName("activity_id")
    public Integer activityId;
    @SerializedName("orderno")
    public String orderno;
    @SerializedName("type")
    public Integer type;
    @SerializedName("uid")
    public Integer uid;
    @SerializedName("touid")
    public Integer touid;
    @SerializedName("money")
    public String money;
    /**
     * Typed Object so Gson accepts whatever JSON type arrives here: a string becomes a String, a
     * number a Double and an object a map.
     */
    @SerializedName("google_product_id")
    public Object googleProductId;
    @SerializedName("status")
    public Integer status;
    @SerializedName("addtime")
    public Integer addtime;
    @SerializedName("all_room_permission")
    public String allRoomPermission;
    @SerializedName("all_room_perm_sec")
    public String allRoomPermSec;
    @SerializedName("name")
    public String name;
    @SerializedName("hkd")
    public Integer hkd;
    @SerializedName("usd")
    public String usd;
    @SerializedName("coin")
    public Integer coin;
    @SerializedName("diamond")
    public Integer diamond;
    @SerializedName("apple_product_id")
    public String appleProductId;
    @SerializedName("charge_rule_type")
    public String chargeRuleType;
    @SerializedName("coin_give")
    public Integer coinGive;
    /**
     * A String here, although the group beans hold charge_rule_id as Integer; Gson reads a JSON
     * number such as 12 into this field as the text "12", so comparing ids across beans needs a
     * conversion.
     */
    @SerializedName("charge_rule_id")
    public String chargeRuleId;
    @SerializedName("cycle_limit_amount")
    public Integer cycleLimitAmount;
    @SerializedName("diamond_give")
    public Integer diamondGive;
    @SerializedName("mainland_region")
    public Integer mainlandRegion;
    @SerializedName("app_location_id")
    public Integer appLocationId;
    @SerializedName("user_device_system")
    public Integer userDeviceSystem;
    @SerializedName("ashop_id")
    public String ashopId;
    @SerializedName("for_target")
    public Integer forTarget;
}
