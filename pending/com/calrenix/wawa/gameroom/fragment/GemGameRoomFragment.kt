package com.calrenix.wawa.gameroom.fragment

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSONObject
import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.charge.adapter.ChargeItemAdapter
import com.calrenix.wawa.bean.game.OnRoomWatchLimitBean
import com.calrenix.wawa.custom.buyu.BuyuMenuPanel
import com.calrenix.wawa.databinding.GemGameFragmentLayBinding
import com.calrenix.wawa.fragment.WaWaReadyFragment
import com.calrenix.wawa.gameroom.dialog.AudioAndVideoGameSetLasDialog
import com.calrenix.wawa.gameroom.dialog.BuyuGameBoomRecordDialog
import com.calrenix.wawa.gameroom.dialog.BuyuGameOperationDialog
import com.calrenix.wawa.gameroom.dialog.GameLockLansDialog
import com.calrenix.wawa.gameroom.dialog.GameLockLansQuitAccountDialog
import com.calrenix.wawa.gameroom.dialog.OwnGameLansCountDownDialog
import com.calrenix.wawa.gameroom.dialog.OwnGameLansListDialog
import com.calrenix.wawa.gameroom.dialog.nobledialog.NobleLansDialog
import com.calrenix.wawa.gameroom.viewmodel.GemGameFragmentViewModel
import com.calrenix.wawa.mvvm.dialog.MVVMDialogFragment
import com.calrenix.wawa.pay.BasePayUtils
import com.calrenix.wawa.utils.DialogUitl
import com.calrenix.wawa.utils.GoGameRoomUtils
import com.calrenix.wawa.utils.GoPageUtils
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.danmu.presenter.DanmuPrizeManager
import com.pridatra.wawajisdk.source.control.PlayerManager
import com.pridatra.wawajisdk.source.control.listener.BroadcastMsgListener
import com.pridatra.wawajisdk.source.control.listener.GameClearingListener
import com.pridatra.wawajisdk.source.control.listener.GameInsertCoinsListener
import com.pridatra.wawajisdk.source.control.listener.GamePrizingListener
import com.pridatra.wawajisdk.source.control.listener.GameResultListener
import com.calrenix.wawa.utils.ToastUtil
/**
 * Room fragment for the gem game. It routes menu and screen taps to machine controls, queueing and
 * dialogs, and reacts to game and broadcast events.
 */
class GemGameRoomFragment : BaseGameFragment<GemGameFragmentLayBinding, GemGameFragmentViewModel>(), GameClearingListener,
    GameResultListener, GamePrizingListener, GameInsertCoinsListener, BroadcastMsgListener, DanmuPrizeManager.DanmuOnClick, DanmuPrizeManager.DanmuAnimFinish {

    private val TAG = "GemGameRoomFragment"
    private var isChatShow = true
    private var isNobleShow: Boolean = false

    private var mWaWaReadyFragment: WaWaReadyFragment? = null
    private lateinit var rlNobleTag: RelativeLayout

    private var buyuGameOperationDialog: BuyuGameOperationDialog? = null
    private var audioAndVideoGameSetLasDialog: AudioAndVideoGameSetLasDialog? = null
    private var gameLockDialog: GameLockLansDialog? = null
    private var nobleLansDialog: NobleLansDialog? = null
    private var ownGameLansCountDownDialog: OwnGameLansCountDownDialog? = null

    private var mDialogFragment: MVVMDialogFragment<*>? = null

    private var showChatAnim: ObjectAnimator? = null
    private var hideChatAnim: ObjectAnimator? = null
    private var showNobleAnim: ObjectAnimator? = null
    private var hideNobleAnim: ObjectAnimator? = null

    private var gameLockLansQuitAccountDialog: GameLockLansQuitAccountDialog? = null

    private var mMenuPanel: BuyuMenuPanel? = null

    private var doublePrizeInfoPopupWindow: PopupWindow? = null
    private var doublePrizeInfoView: View? = null

    private var menuPanelListener: BuyuMenuPanel.Listener = BuyuMenuPanel.Listener { view ->
        when (view.id) {
            R.id.bt_charge_help -> {
                val value = BasePayUtils.showAllowance.value
                // A null allowance value counts as false.
                if (value ?: false) {
                    GoPageUtils.goPage(activity, "show_allowance", "loading")
                } else {
                    val paySelectOption: ChargeItemAdapter.PaySelectOption? = BasePayUtils.paySelectOption
                    // Without a selected pay option that has chargeGif 1, this button does
                    // nothing.
                    if (paySelectOption != null && paySelectOption.chargeGif == 1) {
                        GoPageUtils.goPage(activity, "activity", null)
                    }
                }
            }
            R.id.btn_charge -> {
                showChargeTip()
            }
            R.id.btn_desc -> {
                val gemDesc = App.getInstance().pageUrlBean.gemDesc
                // The dialog is built once, and the URL is only set then. Later taps reuse it with
                // the first gemDesc even if the page URL has changed since.
                if (buyuGameOperationDialog == null) {
                    val dialog = BuyuGameOperationDialog()
                    buyuGameOperationDialog = dialog
                    dialog.setUrl(gemDesc)
                }
                // show() throws IllegalStateException once the fragment manager has saved its
                // state; the exception is swallowed, so a late tap simply does nothing.
                if (!buyuGameOperationDialog!!.isAdded) {
                    try {
                        buyuGameOperationDialog!!.show(childFragmentManager, "BuyuGameOperationDialog")
                    } catch (e: IllegalStateException) {
                    }
                }
            }
            R.id.btn_ic, R.id.btn_quitgame -> {
                machineControl(view)
            }
            R.id.btn_online -> {
                GoPageUtils.goForCs(activity)
            }
            R.id.btn_quitroom -> {
                // While an own game is running, leaving goes through the countdown dialog.
                // Otherwise the own game is finished with code 0 before the activity is popped.
                if (viewModel.isOwnGamed.get()) {
                    if (ownGameLansCountDownDialog == null) {
                        ownGameLansCountDownDialog = OwnGameLansCountDownDialog()
                    }
                    ownGameLansCountDownDialog!!.setManager(gamePlayerManager)
                    if (!ownGameLansCountDownDialog!!.isAdded) {
                        ownGameLansCountDownDialog!!.show(childFragmentManager, "OwnGameLansCountDownDialog")
                    }
                } else {
                    gamePlayerManager.finishOwnGame(0, null)
                    activity?.onBackPressed()
                }
            }
            R.id.btn_setting -> {
                showSetDialog(0)
            }
            R.id.im_baoji -> {
                val dialog = OwnGameLansListDialog()
                dialog.setRoomId(mLiveBean.id.toInt())
                L.d(TAG, "OWNgameroomId" + mLiveBean.id.toInt())
                if (!dialog.isAdded) {
                    dialog.show(childFragmentManager, "OwnGameLansListDialog")
                }
            }
            R.id.im_baojing -> {
                if (ownGameLansCountDownDialog == null) {
                    ownGameLansCountDownDialog = OwnGameLansCountDownDialog()
                }
                ownGameLansCountDownDialog!!.setManager(gamePlayerManager)
                if (!ownGameLansCountDownDialog!!.isAdded) {
                    ownGameLansCountDownDialog!!.show(childFragmentManager, "OwnGameLansCountDownDialog")
                }
            }
            R.id.im_boomgame -> {
                val roomIds: String = mLiveBean.id
                val dialog = BuyuGameBoomRecordDialog()
                dialog.gameType = 10
                dialog.setRoomIds(roomIds)
                if (!dialog.isAdded) {
                    try {
                        dialog.show(childFragmentManager, "BuyuGameBoomRecordDialog")
                    } catch (e: IllegalStateException) {
                    }
                }
            }
            R.id.im_lockgame -> {
                gamePlayerManager.control("start_r", LockGameCallback(this))
            }
            else -> {}
        }
    }

    private val quitGameCallback: PlayerManager.Callback = object : PlayerManager.Callback {
        override fun failure(code: Int, msg: String?, data: JSONObject?) {
            // Results can arrive off the main thread. Work is posted to the UI thread only while
            // the fragment is attached, and nothing happens if the activity is already gone.
            if (isFmAttach()) {
                activity?.runOnUiThread {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg)
                    }
                    dealSocketError(code)
                }
            }
        }

        override fun success(data: JSONObject?) {
            if (isFmAttach()) {
                activity?.runOnUiThread {
                    showGameClearingDialog(0)
                }
            }
        }
    }

    private fun destroyGameDialog() {
        if (mWaWaReadyFragment != null) {
            // The listener is cleared before dismissing so events raised during dismissal no
            // longer reach this fragment. dismissAllowingStateLoss also works after state has been
            // saved.
            mWaWaReadyFragment!!.setEventListener(null)
            if (mWaWaReadyFragment!!.isAdded) {
                mWaWaReadyFragment!!.dismissAllowingStateLoss()
            }
            mWaWaReadyFragment = null
        }
    }

    // Shows the queue or watch tip once a watch limit arrives
    private fun onRoomWatchLimit(t: OnRoomWatchLimitBean?) {
        t?.let {
            viewModel.queueCountdownTipsVisibility.set(View.VISIBLE)
            // Status 1 shows the queue tip; every other status shows the watching tip.
            if (BaseGameFragment.mStatus == 1) {
                //当前状态时排队状态
                binding.tvQueueTips.text = getString(R.string.tx_queue_tips)
            } else {
                //当前状态是围观状态
                binding.tvQueueTips.text = getString(R.string.tx_online_watch_tips)
            }
        }
    }

    // Opens the game lock dialog with the received lock data
    private fun onGameLockData(t: JSONObject?) {
        if (gameLockDialog == null) {
            gameLockDialog = GameLockLansDialog()
        }
        // The dialog instance is reused, so each lock event overwrites its data, room and manager
        // before it is shown. It cannot be cancelled by back or an outside tap.
        gameLockDialog?.apply {
            setCancelable(false)
            setGamelockArr(t)
            showDialogType = 0
            // mLiveBean.id must parse as an Int here; toInt() throws otherwise.
            roomId = mLiveBean.id.toInt()
            gameplayManager = gamePlayerManager
            // The dialog goes to this fragment's own fragment manager, not childFragmentManager;
            // when that manager is null the lock data is kept but no dialog appears.
            val fm = this@GemGameRoomFragment.fragmentManager
            if (fm != null) {
                if (!gameLockDialog!!.isAdded) {
                    try {
                        gameLockDialog?.show(fm, "GameLockDialog")
                    } catch (e: IllegalStateException) {

                    }
                }
            }
        }
    }


    private fun initViewClick(it: View) {
        when (it.id) {
            R.id.stream_replaced -> {
                // Any state other than VISIBLE counts as hidden, so the first tap always shows the
                // group.
                if (viewModel.getUserDataGroupVisibility().get() == View.VISIBLE) {
                    viewModel.getUserDataGroupVisibility().set(View.GONE)
                } else {
                    viewModel.getUserDataGroupVisibility().set(View.VISIBLE)
                }
            }
            R.id.player_group -> {
                // The report dialog opens only when the current player has a non-empty id.
                if (playerBean != null && !TextUtils.isEmpty(playerBean!!.id)) {
                    DialogUitl.showReportDialog(activity, playerBean!!.id)
                }
            }
            R.id.btn_chat_switch -> {
                // isChatShow records the state after the animation call, so it stays in step with
                // the button.
                isChatShow = if (isChatShow) {
                    hideChatV2()
                    false
                } else {
                    showChatV2()
                    true
                }
            }
            R.id.im_double_prize_info_tag -> {
                showDoublePrizeRuleInfo()
            }
            R.id.rl_double_prize_expanse_tag -> {
                showDoublePrizePopWindow()
            }
            R.id.rlShowNobleTag -> {
                if (isNobleShow) {
                    hideNobleDialog()
                } else {
                    showNobleDialog()
                }
            }
            R.id.btn_game_insert -> {
                machineControl(it)
            }
            R.id.btn_game_changeLevel -> {
                machineControl(it)
            }
            R.id.btn_game_auto -> {
                machineControl(it)
            }
            R.id.btn_start_game -> {
                // In a lucky room, a player not already queued sees the welfare card dialog
                // instead of booking directly.
                if (!needQueue && mLiveBean.gameOptions.lucky_room == 1) {
                    showWelfareCardDialog()
                } else {
                    mainBtnClick()
                }
            }
            R.id.rl_go_hot_room -> {
                getHotRoomList(-1, HotRoomListCallback(this))
            }
            R.id.bt_auto_play, R.id.game_auto_play_tips -> {
                // When auto play is already on, its dialog opens. Otherwise the checks decide
                // whether it may be offered.
                if (viewModel.isAutoPlay.get()) {
                    openAutoPlayDialog()
                } else {
                    checkCanShowAutoPlay()
                }
            }
            R.id.bt_get_points_tag -> {
                showGetGameCardTipsDialog()
            }
            R.id.bt_vip_chat -> {
                showVipNobleDialog()
            }
            R.id.bt_mission_tag -> {
                showMissionCenterDialog()
            }
            R.id.bt_rank_tag -> {
                showRankDialog()
            }
            R.id.imKeyBoardTag -> {
                // 聊天键盘输入
                openChatWindow()
            }
            else -> {}
        }
    }

    // Starts the game right after joining when an auto start was requested
    private fun autoStartGameIfNeeded() {
        // The flag is reset before starting, so one request starts at most one game even if this
        // runs again.
        if (GoGameRoomUtils.autoStarGame) {
            GoGameRoomUtils.autoStarGame = false
            mainBtnClick()
        }
    }

    private fun machineControl(view: View) {
        // The key sound plays for every control, even when the action ends up ignored.
        viewModel.mSoundPool.playKeyBgm()
        when (view.id) {
            R.id.btn_game_insert, R.id.btn_ic -> pushCoinInsert()
            R.id.btn_game_changeLevel -> viewModel.gameControl("down")
            R.id.btn_game_auto -> {
                // The flag is flipped first because setAutoFireView reads the new value.
                viewModel.isAutoFire().set(!viewModel.isAutoFire().get())
                setAutoFireView()
            }
            R.id.btn_quitgame -> {
                if (viewModel.isOwnGamed.get()) {
                    if (ownGameLansCountDownDialog == null) {
                        ownGameLansCountDownDialog = OwnGameLansCountDownDialog()
                    }
                    ownGameLansCountDownDialog!!.setManager(gamePlayerManager)
                    if (!ownGameLansCountDownDialog!!.isAdded) {
                        ownGameLansCountDownDialog!!.show(childFragmentManager, "OwnGameLansCountDownDialog")
                    }
                } else if (BaseGameFragment.mStatus == 2) {
                    showConfirmQuitGameDialog()
                }
            }
        }
    }

    private fun mainBtnClick() {
        // Status 0 books a place, and 1 or 3 cancel it. Any other status leaves the button without
        // effect.
        when (BaseGameFragment.mStatus) {
            0 -> {
                setBooleanQueue()
                doAppointment()
            }
            1, 3 -> {
                // needQueue is cleared before cancelling, so the next tap in a lucky room can
                // offer the welfare card again.
                needQueue = false
                cancelAppointment()
            }
        }
    }
}
