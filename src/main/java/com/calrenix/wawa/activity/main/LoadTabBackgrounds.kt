/*
 * Turns eight nullable tab-image URLs into bitmaps and hands them to applyTabBackgrounds. Each URL
 * is resolved to a local file through UrlUtils.getFileExits and decoded at half size. Only the
 * final apply step switches to the main thread, so the file lookups and decoding run on the
 * caller's dispatcher. A null URL, a null file or an image that can't be decoded gives a null
 * bitmap, and applyTabBackgrounds then uses the bundled drawable for that tab.
 */
package com.calrenix.wawa.activity.main

import android.graphics.BitmapFactory
import com.calrenix.wawa.utils.urlutils.UrlUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadTabBackgrounds(
    activity: MainActivity,
    homeTabBgUrl: String?,
    homeTabCheckedBgUrl: String?,
    rankTabBgUrl: String?,
    rankTabCheckedBgUrl: String?,
    chargeTabBgUrl: String?,
    chargeTabCheckedBgUrl: String?,
    userCenterTabBgUrl: String?,
    userCenterTabCheckedBgUrl: String?,
) {
    val options = BitmapFactory.Options().apply {
        // A sample size of 2 halves each dimension. For example, a 200x100 image decodes to
        // 100x50, which takes about a quarter of the memory. All eight decodes share this one
        // options object.
        inSampleSize = 2
    }

    // A null URL skips the lookup entirely and leaves the file null.
    val homeTabFile = homeTabBgUrl?.let { UrlUtils.getFileExits(activity, it) }
    val homeTabCheckedFile = homeTabCheckedBgUrl?.let { UrlUtils.getFileExits(activity, it) }
    val rankTabFile = rankTabBgUrl?.let { UrlUtils.getFileExits(activity, it) }
    val rankTabCheckedFile = rankTabCheckedBgUrl?.let { UrlUtils.getFileExits(activity, it) }
    val chargeTabFile = chargeTabBgUrl?.let { UrlUtils.getFileExits(activity, it) }
    val chargeTabCheckedFile = chargeTabCheckedBgUrl?.let { UrlUtils.getFileExits(activity, it) }
    val userCenterTabFile = userCenterTabBgUrl?.let { UrlUtils.getFileExits(activity, it) }
    val userCenterTabCheckedFile = userCenterTabCheckedBgUrl?.let { UrlUtils.getFileExits(activity, it) }

    val homeTabBm = BitmapFactory.decodeFile(homeTabFile?.absolutePath, options)
    val homeTabCheckedBm = BitmapFactory.decodeFile(homeTabCheckedFile?.absolutePath, options)
    val rankTabBm = BitmapFactory.decodeFile(rankTabFile?.absolutePath, options)
    val rankTabCheckedBm = BitmapFactory.decodeFile(rankTabCheckedFile?.absolutePath, options)
    val chargeTabBm = BitmapFactory.decodeFile(chargeTabFile?.absolutePath, options)
    val chargeTabCheckedBm = BitmapFactory.decodeFile(chargeTabCheckedFile?.absolutePath, options)
    val userCenterTabBm = BitmapFactory.decodeFile(userCenterTabFile?.absolutePath, options)
    val userCenterTabCheckedBm = BitmapFactory.decodeFile(userCenterTabCheckedFile?.absolutePath, options)

    // The views may only be changed on the main thread, so only this step switches dispatcher.
    withContext(Dispatchers.Main) {
        applyTabBackgrounds(
            activity = activity,
            homeTabBm = homeTabBm,
            homeTabCheckedBm = homeTabCheckedBm,
            rankTabBm = rankTabBm,
            rankTabCheckedBm = rankTabCheckedBm,
            chargeTabBm = chargeTabBm,
            chargeTabCheckedBm = chargeTabCheckedBm,
            userCenterTabBm = userCenterTabBm,
            userCenterTabCheckedBm = userCenterTabCheckedBm,
        )
    }
}
