/*
 * Holds the user's age and identity-verification state, bound with fastjson @JSONField names
 * rather than Gson. Fields are primitives, so a missing key reads as 0: not verified, upload
 * allowed, pop-up off.
 */
package com.calrenix.wawa.bean.userinfobean;

import com.alibaba.fastjson.annotation.JSONField;

public class VerificationInfoBean {
    @JSONField(name = "is_adult")
    public int isAdult;
    @JSONField(name = "id_verification")
    public int idVerification;//0=没认证1=申请中2=认证失败3=认证通过
    @JSONField(name = "personal_id_upload")
    public int personalIdUpload;//0=允许上传1=禁止上传
    @JSONField(name = "personal_id_tips")
    public String personalIdTips;//身份证审核提示
    @JSONField(name = "personal_id_enable")
    public int personalIdEnable;//1=上链接2=显示webview
    @JSONField(name = "child_pop_up_enable")
    public int childPopUpEnable;//0=关闭 1=开启弹窗
}
