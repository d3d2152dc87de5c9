/*
 * Shows a confirm dialog asking the user to turn on push notifications, and records what they
 * chose. Cancel calls the optional callback, saves the "PUSH_USER_CANCEL" switch and closes the
 * dialog. Confirm sets isGoOpenPushSet. On Android 13 and later it then requests the
 * POST_NOTIFICATIONS runtime permission if it is not yet granted; otherwise it opens the
 * notification settings page. The isGoOpenPushSet flag is shared state that stays true until
 * resetNotificationSetting clears it.
 */
package com.calrenix.wawa.utils.notification

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.calrenix.wawa.R
import com.calrenix.wawa.utils.DialogUitl
import com.calrenix.wawa.utils.SharedPreferencesUtil
import com.lib.baselib.utils.NotificationUtils

object NotificationManagerUtils {

    private val TAG = "NotificationManager"

    /**
     * Request code for the notification permission; the result arrives in the activity's
     * onRequestPermissionsResult.
     */
    val POST_NOTIFICATION_REQUEST_CODE = 101

    /**
     * 是否跳转到推送设置页面
     */
    var isGoOpenPushSet = false

    fun goNotifycationSetting(mContext: Context, back: NotificationCallBack?) {

        Log.d(TAG, "goNotifycationSetting--${Build.VERSION.SDK_INT}--")
        val dialog = DialogUitl.confirmDialog(
            mContext, mContext.getString(R.string.tx_pushset_tips),
            mContext.getString(R.string.tx_push_content_tips),
            mContext.getString(R.string.text_yes),
            mContext.getString(R.string.text_no),
            true, object : DialogUitl.Callback {
                override fun cancel(dialog: Dialog) {
                    // A null callback is skipped, but the cancel switch is still saved and the
                    // dialog still closes.
                    back?.notificationCancel()
                    //设置开关状态
                    SharedPreferencesUtil.getInstance().saveSwitch("PUSH_USER_CANCEL", true)
                    dialog.dismiss()
                }

                override fun confirm(dialog: Dialog) {
                    dialog.dismiss()
                    // Set before either branch, so it is true whether the user grants the
                    // permission or not.
                    isGoOpenPushSet = true
                    // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older
                    // versions go straight to settings.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        /**
                         * android版本已经>=android13（TIRAMISU), 因此在这里请求通知权限
                         */
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                            // mContext must be an Activity here, or the cast throws.
                            ActivityCompat.requestPermissions(
                                mContext as Activity,
                                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                POST_NOTIFICATION_REQUEST_CODE
                            )
                        } else {
                            // Already granted, so the settings page is the only place left to
                            // change notification options.
                            NotificationUtils.openNotifycationSetPage(mContext)
                        }
                    } else {
                        NotificationUtils.openNotifycationSetPage(mContext)
                    }
                }
            })
        dialog.show()
    }

    /**
     * 重置通知设置状态
     */
    fun resetNotificationSetting() {
        // After this call the flag is false in every case.
        if (isGoOpenPushSet) {
            isGoOpenPushSet = false
        }

    }

    /**
     * Callback with a single method, invoked only when the user cancels the dialog.
     */
    abstract interface NotificationCallBack {
        abstract fun notificationCancel()
    }

}
