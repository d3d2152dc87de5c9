package com.calrenix.wawa.gameroom.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.bean.MainNotesBean
import com.calrenix.wawa.bean.game.OnGameCardData
import com.calrenix.wawa.bean.game.OnGameCardStatus
import com.calrenix.wawa.databinding.GemGameFragmentLayBinding
import com.calrenix.wawa.gameroom.dialog.GameLansTipsBaseDialog
import com.calrenix.wawa.gameroom.dialog.GameLockLansDialog
import com.calrenix.wawa.gameroom.viewmodel.GemGameFragmentViewModel
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.danmu.presenter.DanmuManager
import com.calrenix.wawa.utils.danmu.presenter.DanmuPrizeManager
import com.calrenix.wawa.utils.gifplayer.GifPlayerWithVoiceManager
import com.pridatra.wawajisdk.source.control.listener.BroadcastMsgListener
import com.pridatra.wawajisdk.source.control.listener.GameClearingListener
import com.pridatra.wawajisdk.source.control.listener.GameInsertCoinsListener
import com.pridatra.wawajisdk.source.control.listener.GamePrizingListener
import com.pridatra.wawajisdk.source.control.listener.GameResultListener
import com.pridatra.wawajisdk.source.control.message.GameLockCountDownRespBean
import com.pridatra.wawajisdk.source.control.message.OnGameOver

/**
 * The game SDK listener callbacks and danmu callbacks are routed to the handle* helpers, which
 * update the view model, binding and shared App state.
 */
class GemGameRoomFragment : BaseGameFragment<GemGameFragmentLayBinding, GemGameFragmentViewModel>(),
    GameClearingListener, GameResultListener, GamePrizingListener, GameInsertCoinsListener,
    BroadcastMsgListener, DanmuPrizeManager.DanmuOnClick, DanmuPrizeManager.DanmuAnimFinish {

    /**
     * This is created on the first lock tick, reused for later ticks, and set back to null once it
     * is dismissed at lock end.
     */
    private var gameLockDialog: GameLockLansDialog? = null

    private val TAG = GemGameRoomFragment::class.java.simpleName

    private fun handleGameCardEnd(json: JSONObject?,mFragment: GemGameRoomFragment) {
        if (json != null) {
            LogUtils.d(mFragment.TAG, "onGameCardEnd--$json")
            if (json.containsKey("params")) {
                val params = json.getString("params")
                if (params != null && !params.isBlank()) {
                    val card = JSON.parseObject(params, OnGameCardStatus::class.java)
                    when (card.card_type) {
                        11, 13, 15 -> {
                            if(mFragment.showDoublePrizePopView){
                                mFragment.showDoublePrizePopWindow()
                            }
                            // Pending countdown ticks are removed, so the timer stops updating the
                            // hidden double-prize views.
                            mFragment.gameHandler.removeCallbacks(mFragment.doubleCountDownTask)
                            mFragment.viewModel.doubleRewarding.set(View.GONE)

                            mFragment.viewModel.doubleRewardUsing.set(View.GONE)
                        }
                        12 -> {
                            // This stops the welfare countdown before its views are hidden.
                            mFragment.gameHandler.removeCallbacks(mFragment.welfareCountDownTask)
                            mFragment.viewModel.welfareRewardUsing.set(View.GONE)
                        }
                        14 -> {
                            mFragment.viewModel.challengeKingUsing.set(View.GONE)

                        }
                    }
                }
            }
        }
    }

    private fun handleGameCardStart(json: JSONObject?,mFragment: GemGameRoomFragment) {
        if (json != null) {
            LogUtils.d(mFragment.TAG, "onGameCardStart--$json")
            if (json.containsKey("params")) {
                val params = json.getString("params")
                if (params != null && !params.isBlank()) {
                    val card = JSON.parseObject(params, OnGameCardStatus::class.java)
                    when (card.card_type) {
                        11, 13, 15 -> {
                            mFragment.viewModel.doubleRewardUsing.set(View.VISIBLE)
                            mFragment.binding.tvDoubleRewardTimeTips.setTextColor(Color.parseColor("#B1FFC1"))
                            mFragment.binding.imDoubleTag.setImageResource(R.mipmap.im_double_prize_tag)
                            // On start the pop window is always shown. On end it is shown only
                            // when showDoublePrizePopView is set.
                            mFragment.showDoublePrizePopWindow()
                        }
                        12 -> {

                            mFragment.usingWelfareCard = true

                            mFragment.viewModel.welfareRewardUsing.set(View.VISIBLE)

                        }
                        14 -> {

                            mFragment.viewModel.challengeKingUsing.set(View.VISIBLE)

                        }
                    }

                    // This runs for every card_type, including values not matched above.
                    mFragment.binding.tvDoubleRewardTimeTips.setText("")
                }
            }
        }
    }

    private fun handleGameCardData(json: JSONObject?,mFragment: GemGameRoomFragment) {
        if (json != null) {
            LogUtils.d(mFragment.TAG, "onGameCardData--$json")
            if (json.containsKey("params")) {
                val params = json.getString("params")
                if (params != null && !params.isBlank()) {
                    val ordinary = JSON.parseObject(params, OnGameCardData::class.java)
                    if (ordinary != null) {
                        // Only one card_type arrives per message, so at most one of the double,
                        // welfare or challenge branches runs.
                        val welfare = ordinary.card_type == 12
                        val challengeKing = ordinary.card_type == 14
                        if (ordinary.card_type == 15 || ordinary.card_type == 11 || ordinary.card_type == 13){
                            mFragment.viewModel.doubleRewardUsing.set(View.VISIBLE)
                            mFragment.binding.imDoubleTag.setImageResource(R.mipmap.im_double_prize_tag)

                            // The no-added template is the default. It is replaced only when
                            // earn_scores is above zero, so zero or a negative score keeps it.
                            var tips = String.format(mFragment.getString(R.string.tx_earn_total_points_arcade_noadded_tips,ordinary.earn_scores.toString()))
                            if (ordinary.earn_scores > 0){
                                tips = String.format(mFragment.getString(R.string.tx_earn_total_points_arcade_tips,ordinary.earn_scores.toString()))
                            }
                            mFragment.binding.tvTotalDoublePrizeTips.setText(SpannableString(tips).apply {
                                // The span covers the first occurrence of the score in the
                                // formatted text. For example, earn_scores 120 gives startIndex at
                                // "120" and endIndex = startIndex + 3.
                                val startIndex = tips.indexOf(ordinary.earn_scores.toString())
                                val endIndex = startIndex + (ordinary.earn_scores.toString().length)
                                setSpan(ForegroundColorSpan(Color.parseColor("#B1FFC1")),startIndex,endIndex,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            })
                            if (ordinary.is_prize == 1){
                                mFragment.binding.tvDoublePrizeCoins.setText(String.format(
                                    mFragment.getString(R.string.tx_double_prize_earn_scores_tips,ordinary.earn_scores.toString())))
                                mFragment.viewModel.doubleRewarding.set(View.VISIBLE)
                            }else{
                                mFragment.viewModel.doubleRewarding.set(View.GONE)
                            }
                            // Elvis binds tighter than '>', so this reads as (size ?: 0) > 0. A
                            // null prize_list counts as empty and shows tvNoData.
                            if(ordinary.prize_list?.size?:0 >0){
                                mFragment.binding.lvDoublePrize.visibility = View.VISIBLE
                                mFragment.binding.tvNoData.visibility = View.GONE
                            }else{
                                mFragment.binding.lvDoublePrize.visibility = View.GONE
                                mFragment.binding.tvNoData.visibility = View.VISIBLE
                            }
                            mFragment.scoreDoubleListAdapter.setData(ordinary.prize_list)
                            // The timer starts only for a positive countdown. The label is still
                            // set, so zero shows as "0s".
                            mFragment.doubleCountDown = ordinary.countdown
                            mFragment.viewModel.doubleCountDowns.set(mFragment.doubleCountDown.toString()+"s")

                            if (mFragment.doubleCountDown > 0){
                                mFragment.startDoubleCountDown()
                            }
                        }
                        if (welfare){
                            mFragment.welfareCountDown = ordinary.countdown
                            mFragment.viewModel.welfareRewardUsing.set(View.VISIBLE)
                            mFragment.viewModel.welfareCountDowns.set(mFragment.welfareCountDown.toString()+"s")
                            if(mFragment.welfareCountDown > 0){
                                mFragment.startWelfareCountDown()
                            }
                        }
                        if (challengeKing){
                            mFragment.challengeKingTimeLeft = ordinary.countdown
                            mFragment.viewModel.challengeKingUsing.set(View.VISIBLE)
                            mFragment.viewModel.challengeKingCountDowns.set(mFragment.getString(R.string.tx_challenging_king_tips)+" "+mFragment.challengeKingTimeLeft+"s")
                            if (mFragment.challengeKingTimeLeft > 0)
                                mFragment.startChallengeKingCountDown()
                        }
                    }
                }
            }
        }
    }

    private fun handleGamePrize(json: JSONObject?, mFragment: GemGameRoomFragment) {
        if (json != null) {
            val params = json.getJSONObject("params")
            val number = params.getIntValue("number")
            val coins = params.getIntValue("user_coins")
            val scores = params.getIntValue("user_scores")
            val diamond = params.getIntValue("user_diamond")
            // The shared user balances are overwritten with the server totals, and the coin and
            // score displays are then redrawn from them. fastjson's getIntValue yields 0 for an
            // absent key.
            App.getInstance().userBean.coin = coins
            App.getInstance().userBean.score = scores
            App.getInstance().userBean.diamond = diamond
            mFragment.showLastCoin()
            mFragment.showLastScore()
        }
    }

    private fun handleBroadcastMsg(json: JSONObject?, mFragment: GemGameRoomFragment) {
        if (json != null) {
            val params = json.getJSONObject("params")
            if (params != null) {
                val list = JSON.parseArray(
                    params.getJSONArray("list").toJSONString(),
                    MainNotesBean::class.java
                )
                val notesBeans = arrayListOf<MainNotesBean>()
                if (list != null && list.size > 0) {
                    for (index in list.indices) {
                        val uid = list[index].userId
                        val myuid =
                            if (TextUtils.isEmpty(App.getInstance().userBean.id)) 0 else App.getInstance().userBean.id.toInt()
                        val chatroom = list[index].chatroom
                        val instantMessage = list[index].instantMessage
                        // Only the first msgList entry decides the type. With no entries the type
                        // is 0, which matches no branch below.
                        val type = if (list[index].msgList != null && list[index].msgList.size > 0) {
                            //取第一个
                            list[index].msgList[0].type
                        } else {
                            0
                        }
                        // Lobby notes are collected only from the "index" chatroom with type 5,
                        // compared case-insensitively.
                        if (!TextUtils.isEmpty(chatroom) && chatroom.equals(
                                "index",
                                ignoreCase = true
                            ) && type == 5
                        ) {
                            notesBeans.add(list[index])
                        }
                        if (!TextUtils.isEmpty(chatroom) && chatroom.equals(
                                "room",
                                ignoreCase = true
                            )
                        ) {
                            when (type) {
                                // While mStatus is 2, player danmu is added only if
                                // isPlayerDanmuOpen. In any other status it is always added.
                                1, 7 -> if (BaseGameFragment.mStatus == 2) {
                                    if (BaseGameFragment.isPlayerDanmuOpen) {
                                        DanmuManager.getInstance().addDanmuList(list[index])
                                    }
                                } else {
                                    DanmuManager.getInstance().addDanmuList(list[index])
                                }
                                6 -> {
                                    // Type 6 goes to the effect list, gated by isEffectDanmuOpen
                                    // while mStatus is 2.
                                    Log.d(mFragment.TAG, "onBroadcastMsg--effect")
                                    if (BaseGameFragment.mStatus == 2 && !BaseGameFragment.isEffectDanmuOpen) return
                                    GifPlayerWithVoiceManager.addEffectList(list[index])
                                }
                            }
                        }
                    }
                    // The stored notes are replaced only when the broadcast list is non-empty. An
                    // empty or null list keeps the previous notes.
                    App.getInstance().notesBeans = notesBeans
                }
            }
        }
    }

    /**
     * Companion functions have no fragment instance, so each one takes the fragment as a
     * parameter.
     */
    companion object{
        /**
         * Ticks with time_left of zero or less do nothing here. Closing the dialog is left to
         * handleGameLockEnd.
         */
        private fun handleGameLockCountDowned(
            gameLockCountDownRespBean: GameLockCountDownRespBean,
            mFragment: GemGameRoomFragment
        ) {
            if (gameLockCountDownRespBean.params.time_left > 0) {
                // The lock holder gets showDialogType 1 and everyone else gets 2. Both branches
                // reuse the same dialog instance and refresh its fields on every tick.
                if (gameLockCountDownRespBean.params.user_id == App.getInstance().uid
                        .toInt()
                ) {
                    if (mFragment.gameLockDialog == null) {
                        mFragment.gameLockDialog = GameLockLansDialog()
                    }
                    mFragment.gameLockDialog?.apply {
                        this.setCancelable(false)
                        this.gameLockCountDownRespBean = gameLockCountDownRespBean
                        showDialogType = 1
                        roomId = mFragment.mLiveBean.id.toInt()
                        gameplayManager = mFragment.gamePlayerManager
                    }

                    mFragment.gameLockDialog?.let {
                        // show() is called only while the dialog is not attached, so repeated
                        // ticks only update the time. Showing after the host state is saved throws
                        // IllegalStateException, which is swallowed so the tick still updates the
                        // time below.
                        if (!it.isAdded) {
                            try {
                                mFragment.fragmentManager?.let { fm ->
                                    mFragment.gameLockDialog?.show(fm, "GameLockDialog")
                                }
                            } catch (e: IllegalStateException) {
                            }
                        }
                        it.onGameLockTimeLeft(gameLockCountDownRespBean.params!!.time_left)
                    }
                }else{
                    if (mFragment.gameLockDialog == null) {
                        mFragment.gameLockDialog = GameLockLansDialog()
                    }
                    mFragment.gameLockDialog?.apply {
                        this.setCancelable(false)
                        this.gameLockCountDownRespBean = gameLockCountDownRespBean
                        showDialogType = 2
                        roomId = mFragment.mLiveBean.id.toInt()
                        gameplayManager = mFragment.gamePlayerManager
                    }

                    //其他人
                    mFragment.gameLockDialog?.apply {
                        if (!isAdded) {
                            mFragment.fragmentManager?.apply {
                                try {
                                    mFragment.gameLockDialog?.show(this, "GameLockDialog")
                                } catch (e: IllegalStateException) {
                                }
                            }
                        }
                        onGameLockTimeLeft(gameLockCountDownRespBean.params!!.time_left)
                    }
                }
            }
        }

        private fun handleGameLockEnd(mFragment: GemGameRoomFragment) {
            // The lock flag is cleared before dismissing, so clearing dialogs are no longer
            // suppressed by getIsGameLock.
            mFragment.viewModel.isGameLock.set(false)
            // The field is cleared only after a dismiss, so the next lock countdown builds a fresh
            // dialog.
            if (mFragment.gameLockDialog != null && mFragment.gameLockDialog!!.isAdded) {
                mFragment.gameLockDialog!!.dismissAllowingStateLoss()
                mFragment.gameLockDialog = null
            }
        }

        private fun handleGameOver(mFragment: GemGameRoomFragment, onGameOver: OnGameOver?) {
            L.d("onOnlineRoom_GameOver", "---")
            // The queue button is restored from the current queue count, position and public flag
            // before the player group is hidden.
            mFragment.setBtnQueueCount(
                mFragment.mQueueCount,
                mFragment.mQueuePosition,mFragment.isPublic)

            // Without params both uid and userName are null, and the own-user check below is
            // skipped.
            val uid = if (onGameOver != null && onGameOver.params != null) {
                onGameOver.params!!.userId.toString()
            } else {
                null
            }
            val userName = if (onGameOver != null && onGameOver.params != null) {
                onGameOver.params!!.userName
            } else {
                null
            }
            mFragment.viewModel.playerGroupVisible.set(View.GONE)

            L.e(
                mFragment.TAG,
                "-----onUserXiaji---->uid-->$uid-->$userName下机了~~~"
            )

            if (uid != null) {
                val u = uid
                // Only the player who left dismisses their own loading dialog. The ids are
                // compared as strings.
                if (u == App.getInstance().uid) {
                    if (mFragment.loadingDialog != null && mFragment.loadingDialog!!.isShowing()) {
                        mFragment.loadingDialog!!.dismiss()
                    }
                }
            }
        }

        private fun handleGameClearing(mFragment: GemGameRoomFragment,json: JSONObject?) {
            // Controls are disabled before any parsing, even when json or params is null.
            mFragment.enableGameControler(false)
            if (json != null) {
                L.d(mFragment.TAG, "onGameClearing--" + json.toJSONString())
                val params = json.getJSONObject("params")
                if (params != null) {
                    val isLease = params.getIntValue("is_lease")
                    // Missing waiting_quit or time_left default to 0. Nothing is shown unless
                    // waiting_quit is exactly 1.
                    val waitingQuit = if (params.containsKey("waiting_quit")) params.getIntValue("waiting_quit") else 0
                    val timeLeft = if (params.containsKey("time_left")) params.getIntValue("time_left") else 0
                    if (waitingQuit == 1) {
                        // is_lease 1 marks the game as owned and 0 clears that. Any other value
                        // changes nothing. Both values skip the dialog while the game is locked.
                        when (isLease) {
                            0 -> {
                                mFragment.viewModel.isOwnGamed.set(false)
                                if (!mFragment.getIsGameLock()) {
                                    mFragment.showGameClearingDialog(timeLeft)
                                }
                            }
                            1 -> {
                                mFragment.viewModel.isOwnGamed.set(true)
                                if (!mFragment.getIsGameLock()) {
                                    mFragment.showGameClearingDialog(timeLeft)
                                }
                            }
                        }
                    }
                }
            }
        }

        private fun handleAutoQueueStart(mFragment: GemGameRoomFragment) {
            // Without a pending auto-queue bean there is nothing to show, and the button image is
            // left unchanged.
            if (mFragment.onAutoQueueStartBean == null) {
                return
            }
            // Any dialog already held in the shared static is dismissed first, so only one queue
            // tip is on screen.
            if (GameLansTipsBaseDialog.isActivity() && GameLansTipsBaseDialog.gameLansTipsBaseDialog != null) {
                GameLansTipsBaseDialog.gameLansTipsBaseDialog!!.dismissAllowingStateLoss()
            }
            val gameLansTipsBaseDialog = GameLansTipsBaseDialog()
            gameLansTipsBaseDialog.dialogType = GameLansTipsBaseDialog.DIALOG_TYPE_QUEGAME_TIPS
            gameLansTipsBaseDialog.onAutoQueueStartBean = mFragment.onAutoQueueStartBean

            // A new instance is created on every call, so this check passes on each call.
            if (!gameLansTipsBaseDialog.isAdded) {
                gameLansTipsBaseDialog.show(mFragment.childFragmentManager, "GameLansTipsBaseDialog2")
            }
            mFragment.binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg)
        }

    }
}
