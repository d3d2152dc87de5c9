/*
 * Turns a coin count chosen in the insert-coin dialog into an insert request, capped by the user's
 * current balance.
 */
package com.calrenix.wawa.gameroom.fragment

import com.calrenix.wawa.App
import com.calrenix.wawa.gameroom.dialog.ChooseInsertCoinDialog

class PushCoinInsertCallback(private val coin2hardScale: Float, private val fragment: GemGameRoomFragment) : ChooseInsertCoinDialog.CallBack {
    override fun insertCoin(`val`: Int) {
        var intoNum = `val`
        val dollar = App.getInstance().userBean.coin
        val tempNum = (`val` * coin2hardScale).toInt()
        // With scale 10, choosing 5 needs 50. A balance of 37 is at most 50, so 37 / 10 truncates
        // and 3 coins are inserted.
        if (dollar <= tempNum) { //满额时全投，使用现有余额开线，内币取整处理
            intoNum = (dollar / coin2hardScale).toInt()
        }
        fragment.gamePlayerManager.insertCoinsForGame(intoNum, fragment.insertCoinsCallback())
    }
}
