/*
 * Carries a UserBean together with an int code. The constants 0 to 5 name the rank kinds.
 */
package com.calrenix.wawa.event;

import com.calrenix.wawa.bean.UserBean;

public class MobaiEvent {
    public static final int MOBAI_PK_RANK = 0;
    public static final int MOBAI_CHARGE_RANK = 1;
    public static final int MOBAI_SCORE_RANK = 2;
    public static final int MOBAI_SCORE_RANK_M = 3;
    public static final int MOBAI_BIGLT_RANK = 4;
    public static final int MOBAI_ORDER_RANK = 5;
    private UserBean mUserBean;
    /**
     * No constructor sets this, so it stays -1 until a sender assigns it directly.
     */
    public int code=-1;
    public MobaiEvent(UserBean userBean){
        this.mUserBean=userBean;
    }

    public UserBean getUserBean() {
        return mUserBean;
    }

    public void setUserBean(UserBean userBean) {
        this.mUserBean = userBean;
    }
}
