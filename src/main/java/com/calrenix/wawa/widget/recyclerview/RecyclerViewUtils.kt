/*
 * Sums decorated heights of items 0 through a position in a LinearLayoutManager list, counting
 * only items that currently have a laid-out view.
 */
package com.calrenix.wawa.widget.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils


class RecyclerViewUtils {
    companion object {
        const val TAG = "RecyclerViewUtils"

        /**
         * 获取从第 0 个到第 position 个 Iterm（含）的总高度
         * 只累加当前已布局（可找到 View）的 Iterm
         * @param recyclerView 使用 LinearLayoutManager 的列表
         * @param position 需要获取具体高度的Iterm position
         * 示例：
         * Iterm-0  Iterm-1  Iterm-2
         * 20       30       100
         * return getVisibleItemTotalHeight(recyclerView, 2) = 20 + 30 + 100 = 150
         */
        fun getVisibleItemTotalHeight(recyclerView: RecyclerView, position: Int): Int {
            var totalY = 0
            val layoutManager = recyclerView.layoutManager

            // Throws if the list has no layout manager or one that is not a LinearLayoutManager.
            val mLinearLayoutManager = layoutManager as LinearLayoutManager

            mLinearLayoutManager.findFirstVisibleItemPosition()
            mLinearLayoutManager.findLastVisibleItemPosition()

            // A negative position skips the loop and returns 0.
            if (position >= 0) {
                for (i in 0 .. position ){
                    // Positions without an attached view add nothing: heights 20, 30, 100 with
                    // item 0 scrolled off give 130 for position 2.
                    mLinearLayoutManager.findViewByPosition(i)?.let {
                        // Decorated height adds item decoration insets to the measured height.
                        totalY += mLinearLayoutManager.getDecoratedMeasuredHeight(it)
                        LogUtils.d(TAG, "getVisibleItemTotalHeight--${totalY}")

                    }
                }
            }
            return totalY
        }
    }
}
