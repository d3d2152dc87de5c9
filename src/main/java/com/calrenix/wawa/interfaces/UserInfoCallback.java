/*
 * Receives the loaded user bean together with its list of function entries once fetching
 * completes.
 */
package com.calrenix.wawa.interfaces;

import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.bean.UserFunctionBean;

import java.util.List;

public interface UserInfoCallback {
    /**
     * 获取个人信息完成
     */
    void callback(UserBean userBean, List<UserFunctionBean> functionBeans);
}
