/*
 * Player manager callback that does nothing on success. On failure, if the fragment is attached,
 * it shows the message and passes the code to the fragment's socket-error handling on the UI
 * thread.
 */
package com.calrenix.wawa.gameroom.fragment

import com.alibaba.fastjson.JSONObject
import com.pridatra.wawajisdk.source.control.PlayerManager

import com.calrenix.wawa.utils.ToastUtil
class QuitGameHotRoomCallback (private val fragment: GemGameRoomFragment) :
    PlayerManager.Callback {
    override fun success(jsonObject: JSONObject?) {

    }

    override fun failure(code: Int, message: String?, jsonObject: JSONObject?) {
        if (fragment.isFmAttach()) {
            fragment.activity?.runOnUiThread {
                ToastUtil.show(message)
                fragment.dealSocketError(code)
            }
        }
    }
}
