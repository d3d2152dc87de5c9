/*
 * Defines the numeric function ids for props, from 0 for an ordinary prop up to 15, with no gaps
 * or duplicates. Values are plain ints rather than an enum, so a new function needs the next
 * unused number, 16, and changing an existing value would make that number mean something else
 * wherever it is compared.
 */
package com.calrenix.wawa.commen;

/**
 * 道具通用部分
 */

public class PropCommen {

    /*道具功能id*/
    public static final int PROP_FUNCTION_DEFAULT = 0; //正常道具
    public static final int PROP_FUNCTION_NOSEE = 1; //隐身
    public static final int PROP_FUNCTION_CHANGE_NAME = 2; //改名
    public static final int PROP_FUNCTION_LOCK_GAME = 3; //锁机
    public static final int PROP_FUNCTION_OWN_GAME = 4; //独占
    public static final int PROP_FUNCTION_FACE_NOT_BLACK_DOUBLE = 5; //弹珠口
    public static final int PROP_FUNCTION_JP_DOUBLE = 6; //猴子口
    public static final int PROP_FUNCTION_ALL_DOUBLE = 7; //Mario全倍率
    public static final int PROP_FUNCTION_EFFECT = 8; //效果生效
    public static final int PROP_FUNCTION_CONTINUE_TIME = 9; //补充时长
    public static final int PROP_FUNCTION_AUTO_QUEUE = 10; //自动排队
    public static final int PROP_FUNCTION_BIG_PRIZE_DOUBLE = 11; //奖品全倍率
    public static final int PROP_FUNCTION_HAPPY_WELFARE = 12; //快乐福利
    public static final int PROP_FUNCTION_LIMIT_TIME_DOUBLE = 13; //限时双倍
    public static final int PROP_FUNCTION_CHALLENGE_KING = 14; //决战天王
    public static final int PROP_FUNCTION_SCORE_DOUBLE = 15; //积分倍增

}
