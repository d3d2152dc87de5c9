/*
 * Handles the token-upload HTTP response. It logs only when the code is 0 and ignores the message,
 * the data array and any other code.
 */
package com.calrenix.wawa.activity.main

import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.utils.L

class UpLoadGoogleTokenCallback : HttpCallback() {
    override fun onSuccess(
        code: Int,
        message: String?,
        data: Array<String?>?,
    ) {
        if (0 == code) {
            L.d("MainActivity", "upLoadGoogleToken---onSuccess")
        }
    }
}
