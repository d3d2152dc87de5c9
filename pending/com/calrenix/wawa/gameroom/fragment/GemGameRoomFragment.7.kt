package com.calrenix.wawa.gameroom.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.calrenix.wawa.App
import com.calrenix.wawa.AppConstants
import com.calrenix.wawa.R
import com.calrenix.wawa.bean.PrizeBean
import com.calrenix.wawa.databinding.GemGameFragmentLayBinding
import com.calrenix.wawa.event.GrabEvent
import com.calrenix.wawa.event.VideoLoadedEvent
import com.calrenix.wawa.gameroom.activity.GemGameRoomActivity
import com.calrenix.wawa.gameroom.dialog.GameLockLansDialog
import com.calrenix.wawa.gameroom.dialog.GameTimesOverDialog
import com.calrenix.wawa.gameroom.dialog.OwnGameLansCountDownDialog
import com.calrenix.wawa.gameroom.dialog.autoplay.AutoPlayForLanGameSetDialog
import com.calrenix.wawa.gameroom.viewmodel.GemGameFragmentViewModel
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.N_TextUtils
import com.calrenix.wawa.utils.SharedPreferencesUtil
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.danmu.presenter.DanmuPrizeManager
import com.pridatra.wawajisdk.source.control.PlayerManager
import com.pridatra.wawajisdk.source.control.listener.BroadcastMsgListener
import com.pridatra.wawajisdk.source.control.listener.GameClearingListener
import com.pridatra.wawajisdk.source.control.listener.GameInsertCoinsListener
import com.pridatra.wawajisdk.source.control.listener.GamePrizingListener
import com.pridatra.wawajisdk.source.control.listener.GameResultListener
import com.pridatra.wawajisdk.source.control.message.GameLockCountDownRespBean
import com.pridatra.wawajisdk.source.control.message.GameLockEndRespBean
import com.pridatra.wawajisdk.source.control.message.GameLockStartRespBean
import com.pridatra.wawajisdk.source.control.message.OnGameOver
import com.pridatra.wawajisdk.source.control.message.OnGameReconnect
import com.pridatra.wawajisdk.source.control.message.OnGameStart
import com.pridatra.wawajisdk.source.control.message.OnMsgNotify
import com.pridatra.wawajisdk.source.control.message.OnRoomUserAmountChanged
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
/**
 * Game room fragment for the gem game. SDK callbacks can arrive off the main thread, so most
 * handlers check isFmAttach before posting to runOnUiThread and again inside the posted block,
 * because the fragment can detach between the two.
 */
class GemGameRoomFragment : BaseGameFragment<GemGameFragmentLayBinding, GemGameFragmentViewModel>(),
        GameClearingListener, GameResultListener, GamePrizingListener, GameInsertCoinsListener,
        BroadcastMsgListener, DanmuPrizeManager.DanmuOnClick, DanmuPrizeManager.DanmuAnimFinish {
    
    private lateinit var quitGameCallback: PlayerManager.Callback
    
    private var gameLockDialog: GameLockLansDialog? = null
    
    private var ownGameLansCountDownDialog: OwnGameLansCountDownDialog? = null

    
    private var doublePrizeInfoPopupWindow: PopupWindow? = null
    private lateinit var TAG: String
    
    override fun onGameLockCountDowned(bean: GameLockCountDownRespBean?) {
        // Lock count-downs are ignored while the host activity is paused. The cast assumes the
        // host is always a GemGameRoomActivity.
        if ((activity as GemGameRoomActivity).mPaused) {
            return
        }
        // Only count-downs for this room are handled. The live bean id is converted to Int to
        // match params.room_id.
        if (bean != null && bean.params != null && mLiveBean.id.toInt() == bean.params.room_id) {
            if (!isFmAttach()) return
            if (activity != null) {
                (activity as FragmentActivity?)!!.runOnUiThread(Runnable {
                    if (!isFmAttach()) return@Runnable
                    // The same dialog is kept across ticks. Only the first tick creates it, marks
                    // it with open mode 1, disables quitting and shows it. Later ticks just update
                    // the count.
                    if (gameLockDialog == null) {
                        gameLockDialog = GameLockLansDialog()
                        gameLockDialog!!.setOpenFromWhere(1)
                    }
                    if (!isFmAttach()) return@Runnable
                    if (!gameLockDialog!!.isAdded) {
                        disableQuitGame()
                        gameLockDialog!!.show(childFragmentManager, "GameLockLansDialog")
                    }
                    val countNumber = bean.params!!.count_down
                    gameLockDialog?.setCountDown(countNumber.toLong(), 1000)
                })
            }
        }
    }
    
    override fun onGameLockEnd(bean: GameLockEndRespBean?) {
        if (!isFmAttach()) return
        if (activity != null) {
            (activity as FragmentActivity?)!!.runOnUiThread(Runnable {
                // The lock end does not close the dialog directly. It is closed only when the
                // dialog later reports success, and quitting is re-enabled on gameHandler at the
                // same moment. A failed finish leaves the dialog open and quitting disabled.
                gameLockDialog?.setCallback(object : GameLockLansDialog.DialogCallBack {
                    override fun onPrizeFinish(succ: Boolean) {
                        if (succ) {
                            gameHandler.post {
                                enableQuitGame()
                                gameLockDialog?.dismiss()
                                gameLockDialog = null
                            }
                        }
                    }
                })
                // Switches the dialog from the open mode 1 it was created with to mode 0.
                gameLockDialog?.setOpenFromWhere(0)
            })
        }
    }
    
    override fun onGameLockStart(bean: GameLockStartRespBean?) {
        viewModel.isGameLock.set(true)
    }
    
    override fun onGameOver(over: OnGameOver?) {
        if (!isFmAttach()) return
        super.onGameOver(over)
        if (activity != null) {
            (activity as FragmentActivity?)!!.runOnUiThread(Runnable {
                if (!isFmAttach()) return@Runnable
            })
        }
    }
    
    override fun onGamePrize(`object`: JSONObject?) {
        if (!isFmAttach()) return
        if (activity != null) {
            (activity as FragmentActivity?)!!.runOnUiThread(Runnable {
                try {
                    if (!isFmAttach()) return@Runnable
                    // A missing params or awarder object throws into the catch, so the prize
                    // message is dropped.
                    val params = `object`!!.getJSONObject("params")
                    val winObj = params.getJSONObject("awarder")
                    val userPrize = PrizeBean()
                    userPrize.nick_name = winObj.getString("nick_name")
                    userPrize.prize = winObj.getString("prize")
                    userPrize.room_id = winObj.getIntValue("room_id")
                } catch (e: Exception) {
                }
            })
        }
    }
    
    override fun onGameReady(position: Int) {
        // Acts only while queued (mStatus 1). It clears the queue counters and redraws the button
        // before checking the position. Positions above 9 do nothing further.
        if (mStatus == 1) {
            mQueueCount = 0
            mQueuePosition = 0
            setBtnQueueCount(0, 0, isPublic)
            if (position <= 9) {
                if (needQueue) {
                    onTurnMe(position)
                } else if (mStatus != 2) {
                    startGemGame()
                }
            }
        }
    }
    
    override fun onGameReconnect(reconnect: OnGameReconnect?) {
        if (!isFmAttach()) return
        super.onGameReconnect(reconnect)
        if (activity != null) {
            (activity as FragmentActivity?)!!.runOnUiThread {
                if (!isFmAttach()) return@runOnUiThread
            }
        }
    }
    
    override fun onGameResult(`object`: JSONObject?) {
        if (!isFmAttach()) return
        if (activity != null) {
            (activity as FragmentActivity?)!!.runOnUiThread(Runnable {
                try {
                    if (!isFmAttach()) return@Runnable
                    var euals = ""
                    var coins = ""
                    var prizeID = ""
                    var prizeURL: String? = null
                    var prize_name: String? = null
                    var channelId = 0
                    val params = `object`!!.getJSONObject("params")
                    val userDiamond = params.getIntValue("user_diamond")
                    val userCoins = params.getIntValue("user_coins")
                    val dollApply = params.getIntValue("doll_apply")
                    val review = params.getString("review")
                    val prize = params.getJSONObject("prize")
                    val compensation = params.getJSONObject("compensation")
                    // "prize" is read both as an object and as an array. In the array form, its
                    // first element becomes channelId, which is used for the level text.
                    val prizeLs = params.getJSONArray("prize")
                    if (prizeLs != null && prizeLs.size > 0) {
                        channelId = prizeLs.getIntValue(0)
                    }
                    if (compensation != null) {
                        val iCoin = compensation.getIntValue("iCoin")
                        // A zero iCoin returns from the whole block here, so none of the remaining
                        // result handling runs for that message.
                        if (iCoin != 0 || return@Runnable) {
                            euals = "x$iCoin"
                            coins += getString(R.string.SHOP_ENTER_COIN) + euals
                            prizeID = "-1"
                        }
                        // Each compensation kind appends its label to one toast string and sets
                        // prizeID to "-1". That marks a compensation-only result.
                        val iDiamond = compensation.getIntValue("iDiamond")
                        if (iDiamond != 0) {
                            euals = "x$iDiamond"
                            coins += getString(R.string.SHOP_ENTER_DIAMOND) + euals
                            prizeID = "-1"
                        }
                        // cup and fruit_card are read with getInteger, so a present value of 0 is
                        // still listed. The other kinds use getIntValue, where 0 counts as absent.
                        var cup = compensation.getInteger("cup")
                        if (cup != null) {
                            coins += getString(R.string.CUP_COUNT_TXT, cup)
                            prizeID = "-1"
                        }
                        val medal = compensation.getIntValue("medal")
                        if (medal != 0) {
                            euals = "x$medal"
                            coins += getString(R.string.GAME_MEDAL) + euals
                            prizeID = "-1"
                        }
                        val fruitCard = compensation.getInteger("fruit_card")
                        if (fruitCard != null) {
                            coins += getString(R.string.ENTER_FRUIT_CARD, fruitCard)
                            prizeID = "-1"
                        }
                    }
                    // This runs after the compensation block, so a non-empty prize object replaces
                    // the "-1" marker with the real prize id and shows the prize path.
                    val prizeEmpty = prize == null || prize.size == 0
                    if (!prizeEmpty) {
                        prizeURL = prize.getString("img")
                        prize_name = prize.getString("name")
                        prizeID = prize.getString("id")
                    }
                    // The status is reset to 0 and game dialogs are closed before the result UI is
                    // set, on both the prize and the compensation path.
                    setGameStatus(0)
                    destroyGameDialog()
                    if ("-1" == prizeID) {
                        coins = if (N_TextUtils.isEmptyNull(coins)) "" else coins
                        ToastUtil.show(coins)
                        viewModel.iconRes.set(R.drawable.gradient_prize_no_icon)
                        viewModel.isPrize.set(false)
                    } else {
                        viewModel.isPrize.set(true)
                        viewModel.setupPrizeIcon(prizeURL)
                        viewModel.setupGameResultDialog(prizeURL)
                        viewModel.setupPrizeName(prize_name)
                    }
                    if (!isFmAttach()) return@Runnable
                    val uid = App.getInstance().userBean.idx
                    // This is a substring match on the user id. For example, uid 12 also matches a
                    // review of "user_prize_123".
                    if (!TextUtils.isEmpty(review) && review.startsWith("user_prize") && review.contains(uid.toString())) {
                        viewModel.dollType.set(2)
                        if (channelId > 0) {
                            makeLevelText(channelId)
                        }
                    } else if (dollApply == 0) {
                        viewModel.dollType.set(4)
                    } else if (dollApply == 1) {
                        viewModel.dollType.set(5)
                    }
                    if (gamePlayerManager != null) {
                        gamePlayerManager.isGaming = false
                    }
                    if (viewModel.isAutoPlay.get()) {
                        stopAutoPlay()
                    }
                    var maxCoinCount = 0
                    var maxDiamondCount = 0
                    // Caps are checked only for prize ids "0", "27", "26" and "10". Diamonds are
                    // checked first with a strict ">", then coins with ">=". If maxCoinConf is
                    // missing, both caps are 0. Then any positive diamond count gives state 1, and
                    // zero diamonds gives state 0, since coins >= 0.
                    when (prizeID) {
                        "-1" -> {
                        }
                        "0", "27", "26", "10" -> {
                            maxCoinCount = App.getInstance().maxCoinConf?.getIntValue("coin_max") ?: 0
                            maxDiamondCount = App.getInstance().maxCoinConf?.getIntValue("diamond_max") ?: 0
                            when {
                                userDiamond > maxDiamondCount -> {
                                    viewModel.coinExcceedVisible.set(1)
                                }
                                userCoins >= maxCoinCount -> {
                                    viewModel.coinExcceedVisible.set(0)
                                }
                                else -> {
                                    viewModel.coinExcceedVisible.set(2)
                                }
                            }
                        }
                        else -> {
                        }
                    }
                    if (resultGifView != null) {
                        resultGifView!!.translationY = 0.0f
                        resultGifView!!.requestLayout()
                        resultGifView!!.invalidate()
                    }
                    // The cap labels are updated only for positive caps, so a zero cap keeps the
                    // previous text.
                    if (maxCoinCount > 0) {
                        viewModel.maxCoinCount.set(maxCoinCount.toString())
                    }
                    if (maxDiamondCount > 0) {
                        viewModel.maxDiamondCount.set(maxDiamondCount.toString())
                    }
                    // The app-wide user balances are updated before the change notices go out.
                    // Type 0 is coins and type 1 is diamonds.
                    App.getInstance().userBean.coin = userCoins
                    App.getInstance().userBean.diamond = userDiamond
                    notifyUserMoneyChange(userCoins, 0)
                    notifyUserMoneyChange(userDiamond, 1)
                    viewModel.startGameBtnRes.set(R.drawable.buyu_bg_btn_start_game)
                    loadData(5000)
                } catch (e: Exception) {
                }
            })
        }
    }
    
    override fun onGameStart(start: OnGameStart?) {
        if (!isFmAttach()) return
        super.onGameStart(start)
        if (activity != null) {
            (activity as FragmentActivity?)!!.runOnUiThread {
                if (!isFmAttach()) return@runOnUiThread
            }
        }
    }
    
    override fun onGameStartQueueSuccess() {
        viewModel.startGameBtnRes.set(R.drawable.buyu_bg_btn_cancel_game)
        if (gameLockDialog != null && gameLockDialog!!.isAdded) {
            gameLockDialog!!.dismissAllowingStateLoss()
            gameLockDialog = null
        }
    }
    
    /**
     * Status 2 marks the game started, 3 starts the 13-second count-down, and 1 returns to idle.
     * Statuses 2 and 1 are also mirrored into App liveBean.gameStatus. An empty isX2 means the
     * single view without the double-game panel. The value 8 is View.GONE.
     */
    override fun onGameStatusChange(status: Int, extra: Int) {
        if (!isFmAttach()) return
        if (activity != null) {
            (activity as FragmentActivity?)!!.runOnUiThread {
                if (!isFmAttach()) return@runOnUiThread
                when (status) {
                    2 -> {
                        if (TextUtils.isEmpty(App.getInstance().userBean.isX2)) {
                            viewModel.doubleGameResForVisibility.set(8)
                            viewModel.doubleGameTimeVisibility.set(8)
                            gameTimeTV.visibility = View.VISIBLE
                            viewModel.countdownVisibility.set(8)
                            stopCountdownTimer()
                        } else {
                            try {
                                // In double mode, the count-down is hidden and the double result
                                // shown only when endGame reports a double win.
                                gameDoubleResView?.endGame { doubleWin ->
                                    if (doubleWin) {
                                        viewModel.countdownVisibility.set(View.GONE)
                                        viewModel.doubleGameResForVisibility.set(View.VISIBLE)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                        if (gameLockDialog != null) {
                            gameLockDialog!!.dismiss()
                        }
                        if (gameDirPanel != null) {
                            gameDirPanel?.setPanelStatus(true)
                            // Auto fire starts only when the player opened auto play and the
                            // manager permits it.
                            if (gamePlayerManager.isOpenAutoPlay && gamePlayerManager.permitAutoPlay) {
                                startAutoFire(gamePlayerManager.autoPlayInterval)
                                gamePlayerManager.sendMsgToAutoPlayTip()
                            }
                        }
                        viewModel.isGameStarted.set(true)
                        App.getInstance().liveBean.gameStatus = 2
                    }
                    3 -> {
                        if (TextUtils.isEmpty(App.getInstance().userBean.isX2)) {
                            viewModel.doubleGameResForVisibility.set(8)
                            viewModel.doubleGameTimeVisibility.set(8)
                            gameTimeTV.visibility = View.GONE
                        } else {
                            viewModel.doubleGameTimeVisibility.set(View.VISIBLE)
                            gameTimeTV.visibility = View.GONE
                            try {
                                gameDoubleResView?.startGame(App.getInstance().userBean.user_nicename, mLiveBean.name)
                            } catch (e: Exception) {
                            }
                        }
                        // 1000 * 13 = 13000.
                        startCountDown(1000 * 13)
                    }
                    1 -> {
                        if (gameDirPanel != null) {
                            gameDirPanel?.isPanelVisibility = false
                        }
                        viewModel.isGameStarted.set(false)
                        App.getInstance().liveBean.gameStatus = 1
                    }
                }
            }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGrabEvent(e: GrabEvent) {
        // Actions 0 and 2 both set status 3 and start the game unless it is already in status 2.
        // Actions 1 and 3 both release the machine.
        when (e.action) {
            0 -> {
                L.e(TAG, "-----onGrabEvent------>\u786e\u8ba4\u4e0a\u673a,\u8fde\u63a5\u718a\u732b\u6293\u6293\u7684socket")
                setGameStatus(3)
                if (mStatus != 2) {
                    startGemGame()
                }
            }
            1 -> {
                L.e(TAG, "-----onGrabEvent------>\u653e\u5f03\u4e0a\u673a")
                giveUpMachine()
            }
            2 -> {
                L.e(TAG, "-----onGrabEvent------>\u7ee7\u7eed\u6e38\u620f")
                setGameStatus(3)
                if (mStatus != 2) {
                    startGemGame()
                }
            }
            3 -> {
                L.e(TAG, "-----onGrabEvent------>\u8f6e\u5230\u81ea\u5df1\u7684\u65f6\u5019 \u653e\u5f03\u4e86")
                giveUpMachine()
            }
        }
    }
    
    override fun onIMNotify(notify: OnMsgNotify?) {
        super.onIMNotify(notify)
        if (!isFmAttach()) return
        if (activity != null) {
            (activity as FragmentActivity?)!!.runOnUiThread {
                if (!isFmAttach()) return@runOnUiThread
                when {
                    // Code 155 ends the current game and offers a choice. The left button opens
                    // the shop, and the right button gives up the machine. Code 154 closes the
                    // timers and opens the prize exchange.
                    notify!!.code == 155 -> {
                        setGameStatus(0)
                        destroyGameDialog()
                        viewModel.doubleGameResForVisibility.set(8)
                        viewModel.doubleGameTimeVisibility.set(8)
                        viewModel.countdownVisibility.set(8)
                        stopCountdownTimer()
                        try {
                            showNormalDialog2(getString(R.string.get_money_continue_game), object : GameTimesOverDialog.DialogButtonsOnClickListener {
                                override fun onDialogButtonClick(isLeft: Boolean) {
                                    if (isLeft) {
                                        gotoGameShop()
                                    } else {
                                        giveUpMachine()
                                    }
                                }
                            })
                        } catch (e: Exception) {
                        }
                    }
                    notify.code == 154 -> {
                        viewModel.doubleGameResForVisibility.set(8)
                        viewModel.doubleGameTimeVisibility.set(8)
                        gameTimeTV.visibility = View.GONE
                        viewModel.countdownVisibility.set(8)
                        stopCountdownTimer()
                        showPrizeExchangeDialog()
                    }
                    notify.code == AppConstants.CODE_CLOSE_AUTOPLAY -> {
                        // Both auto-play close codes allow auto play on the panel again. Only
                        // CODE_CLOSE_AUTOPLAY also shows the tip.
                        if (gameDirPanel != null) gameDirPanel?.setPanelCanUseAutoPlay(true)
                        handShowCloseAutoTip()
                    }
                    notify.code == AppConstants.CODE_CLOSE_AUTOPLAY2 -> {
                        if (gameDirPanel != null) gameDirPanel?.setPanelCanUseAutoPlay(true)
                    }
                }
            }
        }
    }
    
    override fun onInsertCoins(`object`: JSONObject?) {
        // The params are parsed on the calling thread. Only the balance notices and the stream
        // reload run on the UI thread. The reload happens only when the current controller is an
        // IRtmpController.
        if (`object` != null) {
            val params = `object`.getJSONObject("params")
            if (params != null) {
                val toyRecordId = params.getIntValue("toyrecordid")
                val userCoins = params.getIntValue("user_coins")
                val userDiamond = params.getIntValue("user_diamond")
                if (!isFmAttach()) return
                if (activity != null) {
                    (activity as FragmentActivity?)!!.runOnUiThread {
                        if (!isFmAttach()) return@runOnUiThread
                        notifyUserMoneyChange(userCoins, 0)
                        notifyUserMoneyChange(userDiamond, 1)
                        val mRtmpController = mLiveGameController
                        if (mRtmpController is IRtmpController) {
                            (this@GemGameRoomFragment.mLiveGameController as IRtmpController).Reload()
                        }
                    }
                }
            }
        }
    }
    
    override fun onMachineInMaintenance(`object`: JSONObject?) {
        if (!isFmAttach()) return
        super.onMachineInMaintenance(`object`)
        if (activity != null) {
            (activity as FragmentActivity?)!!.runOnUiThread {
                if (!isFmAttach()) return@runOnUiThread
                try {
                    // The left button returns home. The right button checks the video, then
                    // switches this user to audience and reloads room data on success, or shows
                    // the failure message.
                    showNormalDialog2(getString(R.string.ROOM_MACHINE_DOWNMSG), object : GameTimesOverDialog.DialogButtonsOnClickListener {
                        override fun onDialogButtonClick(isLeft: Boolean) {
                            if (isLeft) {
                                backToHome()
                            } else {
                                viewModel.checkVideo()
                                activity?.let { hostActivity ->
                                    gamePlayerManager.changeAudience(object : PlayerManager.Callback {
                                        override fun success(result: JSONObject?) {
                                            hostActivity.runOnUiThread {
                                                loadData(0)
                                            }
                                        }
                                        
                                        override fun failure(code: Int, msg: String?, data: JSONObject?) {
                                            hostActivity.runOnUiThread(Runnable { ToastUtil.show(msg) })
                                        }
                                    }, false)
                                }
                            }
                        }
                    }, R.string.go_to_shop, R.string.VIP_MODEL)
                } catch (e: Exception) {
                }
            }
        }
    }
    
    override fun onPause() {
        super.onPause()
    }
    
    override fun onPreStartGame(`object`: JSONObject?) {
        if (!isFmAttach()) return
        super.onPreStartGame(`object`)
        if (activity != null) {
            (activity as FragmentActivity?)!!.runOnUiThread {
                if (!isFmAttach()) return@runOnUiThread
                setGameStatus(2)
            }
        }
    }
    
    /**
     * In queue (status 1), the queue is cancelled. While playing (status 2), auto play is stopped,
     * "start_r" is sent, and the quit happens only after that control succeeds. quitGameCallback
     * must be assigned before this runs, or the lateinit read throws.
     */
    override fun onQuitGame() {
        when (mStatus) {
            1 -> gamePlayerManager.cancelQueue(null)
            2 -> {
                if (viewModel.isAutoPlay.get()) {
                    stopAutoPlay()
                }
                gamePlayerManager.control("start_r", object : PlayerManager.Callback {
                    override fun success(`object`: JSONObject?) {
                        gamePlayerManager.quitGame(mLiveBean.id.toInt(), true, quitGameCallback)
                    }
                    
                    override fun failure(code: Int, str: String?, `object`: JSONObject?) {
                        if (!isFmAttach()) return
                        if (activity != null) {
                            (activity as FragmentActivity?)!!.runOnUiThread {
                                ToastUtil.show(str)
                                dealSocketError(code)
                            }
                        }
                    }
                })
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
        // The listener is set again on each resume, so this fragment receives manager callbacks
        // after returning to the foreground.
        gamePlayerManager.setManagerListener(this)
    }
    
    override fun onRoomQueueKickOff() {
        if (!isFmAttach()) return
        if (activity != null) {
            (activity as FragmentActivity?)!!.runOnUiThread(Runnable { // 队列被踢
                if (!isFmAttach()) return@Runnable
                try {
                    setGameStatus(0)
                    destroyGameDialog()
                    viewModel.checkVideo()
                    viewModel.doubleGameResForVisibility.set(View.GONE)
                    viewModel.doubleGameTimeVisibility.set(View.GONE)
                    gameTimeTV.visibility = View.GONE
                    viewModel.countdownVisibility.set(View.GONE)
                    stopCountdownTimer()
                    // Unknown queue types fall back to the common-queue text.
                    val tipsStr = if (gamePlayerManager.curQueue == AppConstants.QUEUE_TYPE_COMMON) {
                        getString(R.string.SHOP_QUEUE_COMMON_NEXTQUEUE_TIPS_YOU)
                    } else if (gamePlayerManager.curQueue == AppConstants.QUEUE_TYPE_VIP) {
                        getString(R.string.QUEUE_VIP_NEXTQUEUE_TIPS_YOU)
                    } else {
                        getString(R.string.SHOP_QUEUE_COMMON_NEXTQUEUE_TIPS_YOU)
                    }
                    showNormalDialog(tipsStr, object : DialogButtonsOnClickListener {
                        override fun onDialogButtonClick(isLeft: Boolean) {
                            if (!isFmAttach()) return
                            if (activity == null) return
                            (activity as FragmentActivity?)!!.runOnUiThread { gamePlayerManager.startGame(null) }
                        }
                    }, R.string.SHOP_QUEUE_COMMON_PLAY_IMMEDIATELY, R.string.BUTTON_CANCEL)
                } catch (e: Exception) {
                }
            })
        }
    }
    
    override fun onRoomUserAmountChanged(changed: OnRoomUserAmountChanged?) {
        if (!isFmAttach()) return
        super.onRoomUserAmountChanged(changed)
        if (activity != null) {
            (activity as FragmentActivity?)!!.runOnUiThread(Runnable { // 正在游戏中，房间在线人数
                if (!isFmAttach()) return@Runnable
                // The online count is stored before the button is redrawn, so the redraw uses the
                // new number.
                mLiveBean.onlineUsrCount = changed!!.params.count
                setBtnQueueCount(mQueueCount, mQueuePosition, isPublic)
            })
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoLoadedEvent(e: VideoLoadedEvent) {
        if (activity == null) return
        // On load, the pending loading-tip and stream-timeout tasks are removed before the
        // background music starts. On failure, the loading view stays visible.
        if (e.videoLoaded) {
            gameHandler.removeCallbacks(loadingVideoTipTask)
            gameHandler.removeCallbacks(checkVideoStreamTimeOutTask)
            (activity as GemGameRoomActivity).playBgm()
            viewModel.videoLoadVisible.set(View.GONE)
        } else {
            viewModel.videoLoadVisible.set(View.VISIBLE)
            doVideoLoadFailed()
        }
    }
    
    override fun openAutoPlayDialog() {
        stopAutoFire()
        if (viewModel.isAutoPlay.get()) {
            stopAutoPlay()
        }
        // A missing scale counts as 1.0. The balance is divided by the scale and must reach 200,
        // and the toast shows the coin need as 200 * scale. For example, with scale 1.5 and 290
        // coins, 290 / 1.5 = 193.3 is below 200, and the toast asks for 300.
        val scale = mLiveBean.gameOptions?.coin2hardScale ?: 1.0f
        val money = App.getInstance().userBean.coin / scale
        val min_coins = (2 * 100 * scale).toInt()
        if (money < 200f) {
            ToastUtil.show(String.format(getString(R.string.GAME_PC_LT_AUTO_IC_MAX), min_coins, App.getInstance().configBean.name_coin))
            showChargeTip()
        } else {
            // An already attached dialog is found by tag and reused, so repeated taps do not stack
            // copies.
            val dialogFragment = childFragmentManager.findFragmentByTag("AutoPlayForLanGameSetDialog") as AutoPlayForLanGameSetDialog?
                    ?: AutoPlayForLanGameSetDialog()
            dialogFragment.setAutoCallBack(object : AutoPlayForLanGameSetDialog.AutoCallBack {
                override fun goAutoPlay(times: Int, interval: Int, dingshi: Int) {
                    startAutoPlay(times, interval)
                }
            })
            dialogFragment.setGameRoomTimes(mLiveBean.gameOptions.coin2hardScale)
            dialogFragment.setMinLimitInsertCoins(200)
            dialogFragment.setGameMachine(mLiveBean.machine)
            if (!dialogFragment.isAdded) {
                dialogFragment.show(childFragmentManager, "AutoPlayForLanGameSetDialog")
            }
        }
    }
    
    override fun ownGameExit() {
        // One count-down dialog is kept. The manager is set again on every call, and the dialog is
        // shown only if it is not already added.
        if (ownGameLansCountDownDialog == null) {
            ownGameLansCountDownDialog = OwnGameLansCountDownDialog()
        }
        
        ownGameLansCountDownDialog!!.setManager(gamePlayerManager)
        if (!ownGameLansCountDownDialog!!.isAdded) {
            ownGameLansCountDownDialog!!.show(childFragmentManager, "OwnGameLansCountDownDialog")
        }
    }
    
    override fun ownGameOver(`object`: JSONObject?) {
        if (!isFmAttach()) return
        if (activity != null) {
            (activity as FragmentActivity?)!!.runOnUiThread(Runnable {
                if (!isFmAttach()) return@Runnable
                try {
                    setGameStatus(0)
                    destroyGameDialog()
                } catch (e: Exception) {
                }
            })
        }
    }
    
    override fun ownGameStart(`object`: JSONObject?) {
        if (!isFmAttach()) return
        if (activity != null) {
            (activity as FragmentActivity?)!!.runOnUiThread(Runnable {
                if (!isFmAttach()) return@Runnable
                setGameStatus(2)
                viewModel.setLiveInfo_Animation()
                viewModel.livePropRes.set(0)
            })
        }
    }
    
    override fun refreshPlayerInfo() {
        
        // These casts depend on the parent layout types of these views. With an honor title, the
        // name sits 105dp down and the avatar has no offset. Without one, the name sits at 75dp
        // and the avatar is raised by 10dp.
        val titleP = binding.tvGamername.layoutParams as RelativeLayout.LayoutParams
        val avatarP = binding.playerGroup.layoutParams as LinearLayout.LayoutParams
        
        viewModel.playerNameText.set(App.getInstance().userBean.user_nicename)
        if (!TextUtils.isEmpty(App.getInstance().userBean.honorTitleId)) {
            ImgLoader.display(App.getInstance().userBean.honorTitleId, binding.imHeadbg)
            titleP.topMargin = DpUtil.dp2px(105)
            avatarP.topMargin = 0
        } else {
            titleP.topMargin = DpUtil.dp2px(75)
            avatarP.topMargin = -DpUtil.dp2px(10)
        }
        ImgLoader.display(App.getInstance().userBean.avatar_thumb, binding.imHead)
        
    }
    
    /**
     * 重置游戏状态
     */
    override fun resetGameStatus() {
        setGameStatus(0)
        destroyGameDialog()
        // Clears the record id so the next game does not reuse the old one.
        mRecordId = ""
        togglePanel(false)
        if (countdownTipDialog != null && countdownTipDialog!!.isShowing) {
            countdownTipDialog?.dismiss()
        }
        viewModel.countdownVisibility.set(View.GONE)
        stopAutoFire()
    }
    
    override fun resetRtmpPlayer() {
        super.resetRtmpPlayer()
        val arg = arguments
        // The player type comes from a stored preference. Only LiveGameFragment is rotated by 270.
        if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
            mLiveGameController = LiveGameFragment()
            mLiveGameController.setRotation(270)
        } else {
            mLiveGameController = DaniuLiveGameFragment()
        }
        mLiveGameController.mLiveBean = mLiveBean
        // The camera and margin settings are written into this fragment's own argument bundle,
        // which the controller then receives. With no arguments, the controller gets null.
        if (arg != null) {
            arg.putBoolean("ARGS_SWITCH_CAMERA", false)
        }
        if (arg != null) {
            arg.putInt("ARGS_CAMERA_NUM", 1)
        }
        if (arg != null) {
            arg.putInt("ARGS_MARGIN_TOP", SizeUtils.dp2px(65f))
        }
        mLiveGameController.arguments = arg
    }
    
    override fun setBtnQueueCount(count: Int, position: Int, isPublic: Boolean) {
        super.setBtnQueueCount(count, position, isPublic)
        L.d(TAG, "setBtnQueueCount---$count")
        // Status 0 shows the start button when nobody is queued, and the pre-game image otherwise.
        // Statuses 1 and 3 show the cancel button. Any other status leaves the button unchanged.
        when (mStatus) {
            0 -> {
                if (count <= 0 && position <= 0) {
                    viewModel.startGameBtnRes.set(R.drawable.buyu_bg_btn_start_game)
                } else {
                    viewModel.startGameBtnRes.set(R.drawable.buyu_pregame_bg)
                }
            }
            1, 3 -> {
                viewModel.startGameBtnRes.set(R.drawable.buyu_bg_btn_cancel_game)
            }
            else -> {
            }
        }
    }
    
    fun setDoublePrizeInfoPopupWindow(doublePrizeInfoPopupWindow: PopupWindow?) {
        this.doublePrizeInfoPopupWindow = doublePrizeInfoPopupWindow
    }
    
    companion object {
        /**
         * The bundle is attached as-is, so resetRtmpPlayer later adds its settings to it.
         */
        fun newInstance(bundle: Bundle): GemGameRoomFragment {
            val fragment = GemGameRoomFragment()
            fragment.arguments = bundle
            return fragment
        }
        
    }
    
}
