/*
 * Pairs a current cycle number with the cycle entries from RankPageInfoData's rank beans.
 */
package com.calrenix.wawa.bean.rankpage;

import java.util.List;

public class RankCycleTopBean {
    public int curCycle;
    public List<RankPageInfoData.ListBean.RankBean.CycleBean>cycleList;
}
