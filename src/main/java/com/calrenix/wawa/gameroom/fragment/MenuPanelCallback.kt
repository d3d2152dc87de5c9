/*
 * Handles a player manager reply for the game room fragment. On success it asks the view model to
 * reload the lock list for the room's machine. On failure it shows the message and hands the code
 * to the fragment.
 */
package com.calrenix.wawa.gameroom.fragment

import com.alibaba.fastjson.JSONObject
import com.pridatra.wawajisdk.source.control.PlayerManager

import com.calrenix.wawa.utils.ToastUtil
internal class MenuPanelCallback(private val fragment: GemGameRoomFragment) :
    PlayerManager.Callback {
    override fun failure(code: Int, message: String?, jsonObject: JSONObject?) {
        if (fragment.isFmAttach()) {
            // The toast and error handling touch the UI, so they are posted to the main thread.
            // Nothing runs when the fragment is detached or has no activity.
            fragment.activity?.runOnUiThread {
                ToastUtil.show(message)
                fragment.dealSocketError(code)
            }
        }
    }

    override fun success(jsonObject: JSONObject?) {
        if (!fragment.isFmAttach()) {
            return
        }
        fragment.getViewModel().getGameLockList(fragment.mLiveBean.machine)
    }
}
