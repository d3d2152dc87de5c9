/*
 * Collects the download-done flow and passes each value to ResAllDownloadDoneCollector.
 */
package com.calrenix.wawa.activity.main

import com.calrenix.wawa.workmanager.ResDownloadManager

suspend fun observeResAllDownloadDone(activity: MainActivity) {
    ResDownloadManager.resAllDownloadDone.collect(ResAllDownloadDoneCollector(activity))
}
