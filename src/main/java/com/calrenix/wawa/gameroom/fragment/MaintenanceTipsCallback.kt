/*
 * Forwards the tips dialog's prop-card choice to the game room fragment, which then opens its VIP
 * noble dialog.
 */
package com.calrenix.wawa.gameroom.fragment

import com.calrenix.wawa.gameroom.dialog.GameLansTipsBaseDialog

class MaintenanceTipsCallback(private val fragment: GemGameRoomFragment) :
    GameLansTipsBaseDialog.CallBack {
    override fun goChoosePropCard() {
        fragment.showVipNobleDialog()
    }
}
