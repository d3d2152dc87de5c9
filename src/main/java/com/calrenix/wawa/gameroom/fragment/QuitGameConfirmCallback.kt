/*
 * Accepts a successful HTTP reply without acting on its code, message or values.
 */
package com.calrenix.wawa.gameroom.fragment

import com.calrenix.wawa.http.HttpCallback

class QuitGameConfirmCallback  : HttpCallback() {
    override fun onSuccess(code: Int, msg: String?, values: Array<String?>?) {

    }

}
