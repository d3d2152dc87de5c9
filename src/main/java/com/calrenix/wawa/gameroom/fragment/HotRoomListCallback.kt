/*
 * Answers the hot-room-list callback by reading the fragment's current hot room list and showing
 * it in a dialog over the fragment's activity.
 */
package com.calrenix.wawa.gameroom.fragment

import com.calrenix.wawa.gameroom.dialog.GameDialogManager

class HotRoomListCallback(private val fragment: GemGameRoomFragment) :
    BaseGameFragment.GetHotRoomListCb {
    override fun hotRoomListCb() {
        val hostList = fragment.hotRoomList
        GameDialogManager.showHotRoomListLanDialog(fragment.getActivity(), false, hostList)
    }
}
