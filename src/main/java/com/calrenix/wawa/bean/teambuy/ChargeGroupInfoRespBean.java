/*
 * Holds the server reply describing a team-buy group, mapped by Gson from the @SerializedName
 * keys. Compared with ChargeGroupDetailRespBean it has no owner, code or share data, and instead
 * carries the nested info object read into InfoDTO.
 */
package com.calrenix.wawa.bean.teambuy;

import com.calrenix.wawa.bean.ChargeBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 拼团信息 -- 云拼服 (包含购买资格信息)
 */


public class ChargeGroupInfoRespBean {

    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("detail_desc")
    public String detailDesc;
    @SerializedName("group_total")
    public Integer groupTotal;
    @SerializedName("end_time")
    public Integer endTime;
    @SerializedName("charge_group_id")
    public Integer chargeGroupId;
    @SerializedName("info")
    public InfoDTO info;
    @SerializedName("charge_rule")
    public ChargeBean chargeRule;
    @SerializedName("joined_user")
    public List<JoinedUserDTO> joinedUser;

    /**
     * Three Integer flags from the info object; each is null if its key is absent, so unboxing
     * without a check throws.
     */
    public static class InfoDTO {

        @SerializedName("joined")
        public Integer joined;
        @SerializedName("enable_join")
        public Integer enableJoin;
        @SerializedName("enable_buy")
        public Integer enableBuy;
    }
}
