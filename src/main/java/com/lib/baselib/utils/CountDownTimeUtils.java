/*
 * Splits a number of seconds into days, hours, minutes and seconds, returned as an array in that
 * order. For example, 90061 gives [1, 1, 1, 1].
 */
package com.lib.baselib.utils;

public class CountDownTimeUtils {

    public static long[] getCountDownLength(long times) {// 秒
        long lengthMD = 0;// 秒
        long lengthSD = 0;// 分
        long lengthMI = 0;// 小时
        long lengthDH = 0;// 天
        // Zero or negative input returns all zeros. Each larger unit is split off only once the
        // smaller unit overflows.
        if (times > 0) {
            lengthMD = times;
            if (lengthMD >= 60) {
                lengthSD = lengthMD / 60;
                lengthMD = lengthMD % 60;
                if (lengthSD >= 60) {// 分超过60
                    lengthMI = lengthSD / 60;
                    lengthSD = lengthSD % 60;
                    if (lengthMI >= 24) {// 小时超过24
                        lengthDH = lengthMI / 24;
                        lengthMI = lengthMI % 24;
                    }
                }
            }
        }
        return new long[]{lengthDH, lengthMI, lengthSD, lengthMD};
    }
}
