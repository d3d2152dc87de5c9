/*
 * Draws a random int within an inclusive range from one shared Random.
 */
package com.calrenix.wawa.utils;

import java.util.Random;

public class RandomUtil {
    private static Random sRandom = new Random();

    /**
     * 获得随机数，范围是闭区间
     */
    public static int getRandom(int start, int end) {
        if (end < start) {
            throw new RuntimeException("随机数范围不对");
        }
        // For start 3 and end 5, count is 3, so nextInt gives 0–2 and the result is 3–5.
        int count = end - start + 1;
        int r = sRandom.nextInt(count) + start;
        return r;
    }
}
