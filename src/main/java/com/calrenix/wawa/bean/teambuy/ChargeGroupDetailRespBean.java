/*
 * Holds the server reply for one team-buy order's detail, filled by Gson through the
 * @SerializedName keys. Boxed Integer fields stay null when a key is missing, so callers must
 * null-check before unboxing. The joined_user list reuses JoinedUserDTO and charge_rule reuses
 * ChargeBean, the same types ChargeGroupInfoRespBean uses, while share_params is read into the
 * nested ShareParamsDTO.
 */
package com.calrenix.wawa.bean.teambuy;

import com.calrenix.wawa.bean.ChargeBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 云拼服 -- 获取拼团订单详情
 */

public class ChargeGroupDetailRespBean {

    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("detail_desc")
    public String detailDesc;
    @SerializedName("charge_rule_id")
    public Integer chargeRuleId;
    @SerializedName("group_total")
    public Integer groupTotal;
    @SerializedName("end_time")
    public Integer endTime;
    @SerializedName("charge_group_id")
    public Integer chargeGroupId;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("code")
    public String code;
    @SerializedName("share_params")
    public ShareParamsDTO shareParams;
    @SerializedName("is_master")
    public Integer isMaster;
    @SerializedName("joined_group_total")
    public Integer joinedGroupTotal;
    @SerializedName("charge_rule")
    public ChargeBean chargeRule;
    @SerializedName("joined_user")
    public List<JoinedUserDTO> joinedUser;

    /**
     * Holds the five share_* strings from the nested share_params object; the whole object stays
     * null when the reply omits that key.
     */
    public static class ShareParamsDTO {

        @SerializedName("share_url")
        public String shareUrl;
        @SerializedName("share_title")
        public String shareTitle;
        @SerializedName("share_desc")
        public String shareDesc;
        @SerializedName("share_app_link")
        public String shareAppLink;
        @SerializedName("share_image")
        public String shareImage;
    }
}
