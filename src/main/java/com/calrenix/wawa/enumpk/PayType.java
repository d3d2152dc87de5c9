package com.calrenix.wawa.enumpk;

/**
 * 支付类型
 */
public enum PayType {
    /**
     * Declaration order fixes ordinal(), so keep it if ordinals are stored.
     */
    NORMAL,//普通充值
    OWNGAME,//私有游戏
    PKGAME,//PK游戏
    TEAM_BUY//拼团购买
}
