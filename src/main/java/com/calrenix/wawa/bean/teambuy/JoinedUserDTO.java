/*
 * Holds one member of a team-buy group, as listed under joined_user in both group reply beans.
 * Every field is a String, the id included, so Gson keeps numeric values as text.
 */
package com.calrenix.wawa.bean.teambuy;

import com.google.gson.annotations.SerializedName;

public class JoinedUserDTO {

    @SerializedName("id")
    public String id;
    @SerializedName("user_nicename")
    public String userNicename;
    @SerializedName("avatar_thumb")
    public String avatarThumb;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("sex")
    public String sex;
    @SerializedName("signature")
    public String signature;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("internal_test")
    public String internalTest;
    @SerializedName("from_ashop_id")
    public String fromAshopId;
}
