/*
 * Mutable holder for a current cycle number, which starts at 0.
 */
package com.calrenix.wawa.fragment.rankpage.childpage;

public class CurRankCycleBean {
    public int curCycle = 0;
}
