/*
 * Sets the top drawable of MainActivity's four bottom tab buttons (home, rank, charge, user
 * center). Each tab is decided on its own: a full pair of downloaded bitmaps becomes a
 * checked/unchecked StateListDrawable, and anything less falls back to that tab's bundled
 * drawable. Because it touches views, it must run on the main thread, which is why
 * loadTabBackgrounds calls it inside withContext(Dispatchers.Main).
 */
package com.calrenix.wawa.activity.main

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import com.calrenix.wawa.R

// Uses the downloaded pair as a checked/unchecked state list, else the bundled drawable.
fun applyTabBackgrounds(
    activity: MainActivity,
    homeTabBm: Bitmap?,
    homeTabCheckedBm: Bitmap?,
    rankTabBm: Bitmap?,
    rankTabCheckedBm: Bitmap?,
    chargeTabBm: Bitmap?,
    chargeTabCheckedBm: Bitmap?,
    userCenterTabBm: Bitmap?,
    userCenterTabCheckedBm: Bitmap?,
) {
    // Both bitmaps are required, so if only one of the pair is non-null, the whole tab falls back
    // to the bundled drawable rather than mixing downloaded and bundled images.
    if (homeTabBm != null && homeTabCheckedBm != null) {
        val drawable = StateListDrawable()
        // Passing activity.resources lets the BitmapDrawable scale the bitmap for the screen
        // density.
        val homeCheckedDrawable = BitmapDrawable(activity.resources, homeTabCheckedBm)
        // A StateListDrawable uses the first state set that matches. The checked entry must
        // therefore be added before the empty set, which matches every state and would otherwise
        // hide the checked image.
        drawable.addState(intArrayOf(android.R.attr.state_checked), homeCheckedDrawable)
        val homeDrawable = BitmapDrawable(activity.resources, homeTabBm)
        drawable.addState(intArrayOf(), homeDrawable)
        // A null button is skipped, so the drawable is simply discarded.
        activity.mBtnHome?.setTopDawable(drawable)
    } else {
        activity.mBtnHome?.setTopDawable(activity.getDrawable(R.drawable.bg_btn_home))
    }

    if (rankTabBm != null && rankTabCheckedBm != null) {
        val drawable = StateListDrawable()
        val rankCheckedDrawable = BitmapDrawable(activity.resources, rankTabCheckedBm)
        drawable.addState(intArrayOf(android.R.attr.state_checked), rankCheckedDrawable)
        val rankDrawable = BitmapDrawable(activity.resources, rankTabBm)
        drawable.addState(intArrayOf(), rankDrawable)
        activity.mBtnRank?.setTopDawable(drawable)
    } else {
        activity.mBtnRank?.setTopDawable(activity.getDrawable(R.drawable.bg_btn_order))
    }

    if (chargeTabBm != null && chargeTabCheckedBm != null) {
        val drawable = StateListDrawable()
        val chargeCheckedDrawable = BitmapDrawable(activity.resources, chargeTabCheckedBm)
        drawable.addState(intArrayOf(android.R.attr.state_checked), chargeCheckedDrawable)
        val chargeDrawable = BitmapDrawable(activity.resources, chargeTabBm)
        drawable.addState(intArrayOf(), chargeDrawable)
        activity.mBtnCharge?.setTopDawable(drawable)
    } else {
        activity.mBtnCharge?.setTopDawable(activity.getDrawable(R.drawable.bg_btn_charge))
    }

    if (userCenterTabBm != null && userCenterTabCheckedBm != null) {
        val drawable = StateListDrawable()
        val userCenterCheckedDrawable = BitmapDrawable(activity.resources, userCenterTabCheckedBm)
        drawable.addState(intArrayOf(android.R.attr.state_checked), userCenterCheckedDrawable)
        val userCenterDrawable = BitmapDrawable(activity.resources, userCenterTabBm)
        drawable.addState(intArrayOf(), userCenterDrawable)
        activity.mBtnUser?.setTopDawable(drawable)
    } else {
        activity.mBtnUser?.setTopDawable(activity.getDrawable(R.drawable.bg_btn_me))
    }
}
