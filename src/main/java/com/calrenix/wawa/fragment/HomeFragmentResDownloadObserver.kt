/*
 * Suspends while collecting the download-done flow; every emitted value, true or false, triggers a
 * background recheck and a full redraw of the navigation list.
 */
package com.calrenix.wawa.fragment

import com.blankj.utilcode.util.LogUtils
import com.calrenix.wawa.workmanager.ResDownloadManager

private suspend fun HomeFragment_244.observeResAllDownloadDone() {
    ResDownloadManager.resAllDownloadDone.collect { isAllResDownloadDone ->
        LogUtils.d("HomeFragment_244", "initViewObservable--resAllDownloadDone--$isAllResDownloadDone")
        checkAndUpdateBackground()

        mainNavigationAdapter?.notifyDataSetChanged()
    }
}
