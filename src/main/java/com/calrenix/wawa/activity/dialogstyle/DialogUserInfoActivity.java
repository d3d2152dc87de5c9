package com.calrenix.wawa.activity.dialogstyle;

import com.calrenix.wawa.activity.UserInfoActivity;

/**
 * description: 弹框样式的个人信息activity
 */
public class DialogUserInfoActivity extends UserInfoActivity {
}
