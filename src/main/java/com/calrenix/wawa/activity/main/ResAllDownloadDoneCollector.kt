/*
 * On each download-done emission, logs the value and tells the activity to re-check its
 * background, whether the value is true or false.
 */
package com.calrenix.wawa.activity.main

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class ResAllDownloadDoneCollector(
    private val activity: MainActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        LogUtils.d("MainActivity", "initViewObservable--resAllDownloadDone--$value")
        activity.checkAndUpdateBackground()
    }
}
