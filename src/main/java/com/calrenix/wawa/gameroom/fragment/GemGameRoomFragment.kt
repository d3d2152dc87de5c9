/*
 * Runs the client side of one gem game room: it shows the live machine stream, the room's user
 * list and chat, and drives the machine through the shared gamePlayerManager socket connection.
 * Taps come either from the BuyuMenuPanel listener or from the view model's onClick stream, and
 * end as control strings ("start", "start_r", "down", "change_hard"), queue requests or dialogs.
 * Socket replies and pushes come back through the overridden listener methods, which read their
 * JSON and hand the UI work to the handle* and *Lambda helpers. The shared
 * BaseGameFragment.mStatus field moves from empty through queueing or waiting to playing and back
 * to empty, and most helpers branch on it. GameCurrency decides whether the coin or the diamond
 * balance in App's userBean is written from each message. initData must run first, because it
 * registers this fragment as the manager listener before it calls gameConnect.
 */
package com.calrenix.wawa.gameroom.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.calrenix.wawa.App
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.charge.adapter.ChargeItemAdapter
import com.calrenix.wawa.adapter.UserAdapter
import com.calrenix.wawa.bean.DanMuBean
import com.calrenix.wawa.bean.LiveRoomBean
import com.calrenix.wawa.bean.MainNotesBean
import com.calrenix.wawa.bean.PageUrlBean
import com.calrenix.wawa.bean.UserBean
import com.calrenix.wawa.bean.game.OnGameCardData
import com.calrenix.wawa.bean.game.OnGameCardStatus
import com.calrenix.wawa.bean.game.OnRoomWatchLimitBean
import com.calrenix.wawa.bean.game.StartAutoFireMessage
import com.calrenix.wawa.commen.Commen
import com.calrenix.wawa.custom.MyLinearLayoutManger
import com.calrenix.wawa.custom.NoAlphaItemAnimator
import com.calrenix.wawa.custom.buyu.BuyuMenuPanel
import com.calrenix.wawa.databinding.GemGameFragmentLayBinding
import com.calrenix.wawa.dialog.WebDescLanDialog
import com.calrenix.wawa.event.EventC
import com.calrenix.wawa.event.GrabEvent
import com.calrenix.wawa.event.VideoLoadedEvent
import com.calrenix.wawa.fragment.RoomListFragment
import com.calrenix.wawa.fragment.WaWaReadyFragment
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity
import com.calrenix.wawa.gameroom.activity.GemGameRoomActivity
import com.calrenix.wawa.gameroom.dialog.AudioAndVideoGameSetLasDialog
import com.calrenix.wawa.gameroom.dialog.BuyuGameBoomRecordDialog
import com.calrenix.wawa.gameroom.dialog.BuyuGameOperationDialog
import com.calrenix.wawa.gameroom.dialog.ChooseInsertCoinDialog
import com.calrenix.wawa.gameroom.dialog.GameDialogManager
import com.calrenix.wawa.gameroom.dialog.GameLansPayDialog
import com.calrenix.wawa.gameroom.dialog.GameLansTipsBaseDialog
import com.calrenix.wawa.gameroom.dialog.GameLockLansDialog
import com.calrenix.wawa.gameroom.dialog.GameLockLansQuitAccountDialog
import com.calrenix.wawa.gameroom.dialog.OwnGameLansCountDownDialog
import com.calrenix.wawa.gameroom.dialog.OwnGameLansListDialog
import com.calrenix.wawa.gameroom.dialog.autoplay.AutoPlayForLanGameSetDialog
import com.calrenix.wawa.gameroom.dialog.getgamecard.GetGameCardLanDialog
import com.calrenix.wawa.gameroom.dialog.lanrank.RankForLanGameDialog
import com.calrenix.wawa.gameroom.dialog.mission.MissionLanDialog
import com.calrenix.wawa.gameroom.dialog.nobledialog.NobleLansDialog
import com.calrenix.wawa.gameroom.viewmodel.GemGameFragmentViewModel
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.mvvm.dialog.MVVMDialogFragment
import com.calrenix.wawa.pay.BasePayUtils
import com.calrenix.wawa.utils.DialogUitl
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.GoGameRoomUtils
import com.calrenix.wawa.utils.GoPageUtils
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.N_TextUtils
import com.calrenix.wawa.utils.SharedPreferencesUtil
import com.calrenix.wawa.utils.StringUtils
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.ViewUtils
import com.calrenix.wawa.utils.WordUtil
import com.calrenix.wawa.utils.danmu.presenter.DanmuManager
import com.calrenix.wawa.utils.danmu.presenter.DanmuPrizeManager
import com.calrenix.wawa.utils.gifplayer.GifPlayerWithVoiceManager
import com.pridatra.wawajisdk.source.control.PlayerManager
import com.pridatra.wawajisdk.source.control.listener.BroadcastMsgListener
import com.pridatra.wawajisdk.source.control.listener.GameClearingListener
import com.pridatra.wawajisdk.source.control.listener.GameInsertCoinsListener
import com.pridatra.wawajisdk.source.control.listener.GamePrizingListener
import com.pridatra.wawajisdk.source.control.listener.GameResultListener
import com.pridatra.wawajisdk.source.control.message.GameLockCountDownRespBean
import com.pridatra.wawajisdk.source.control.message.GameLockEndRespBean
import com.pridatra.wawajisdk.source.control.message.GameLockStartRespBean
import com.pridatra.wawajisdk.source.control.message.Message
import com.pridatra.wawajisdk.source.control.message.OnGameOver
import com.pridatra.wawajisdk.source.control.message.OnGameReconnect
import com.pridatra.wawajisdk.source.control.message.OnGameStart
import com.pridatra.wawajisdk.source.control.message.OnLiveStreamChanged
import com.pridatra.wawajisdk.source.control.message.OnMarqueeMsgNotify
import com.pridatra.wawajisdk.source.control.message.OnMsgNotify
import com.pridatra.wawajisdk.source.control.message.OnRoomUserAmountChanged
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
/**
 * Room fragment for the gem game. It routes menu and screen taps to machine controls, queueing and
 * dialogs, and reacts to game and broadcast events.
 *
 * SDK callbacks can arrive off the main thread, so most handlers check isFmAttach before posting to
 * runOnUiThread and again inside the posted block, because the fragment can detach between the two.
 * The handle* helpers and the *Lambda helpers are the UI-thread bodies of those callbacks.
 */
class GemGameRoomFragment : BaseGameFragment<GemGameFragmentLayBinding, GemGameFragmentViewModel>(), GameClearingListener,
    GameResultListener, GamePrizingListener, GameInsertCoinsListener, BroadcastMsgListener, DanmuPrizeManager.DanmuOnClick, DanmuPrizeManager.DanmuAnimFinish {


    /**
     * Log tag for this class. The companion-object helpers also read it through their fragment
     * argument.
     */
    private val TAG = "GemGameRoomFragment"
    /**
     * True while the chat panel is slid into view. It starts as true. The switch button flips it
     * at the tap, and the show and hide animations set it again when they end.
     */
    private var isChatShow = true
    /**
     * Set only in the slide animations' end callbacks, so it tracks where the noble container has
     * finished moving, not where a running animation is heading.
     */
    private var isNobleShow: Boolean = false

    /**
     * Prompt shown when the queue reaches this user. onTurnMe creates it lazily, and
     * destroyGameDialog detaches its listener, dismisses it and clears it.
     */
    private var mWaWaReadyFragment: WaWaReadyFragment? = null
    private lateinit var rlNobleTag: RelativeLayout

    /**
     * Dialogs kept in fields like this one are built on first use and reused by later taps. The
     * isAdded checks before each show stop one instance from being added twice.
     */
    private var buyuGameOperationDialog: BuyuGameOperationDialog? = null
    private var audioAndVideoGameSetLasDialog: AudioAndVideoGameSetLasDialog? = null
    private var gameLockDialog: GameLockLansDialog? = null
    private var nobleLansDialog: NobleLansDialog? = null
    private var ownGameLansCountDownDialog: OwnGameLansCountDownDialog? = null

    /**
     * Wrapper built once around audioAndVideoGameSetLasDialog in showSetDialog. The settings
     * dialog's cancel callback dismisses this wrapper, not the inner dialog.
     */
    private var mDialogFragment: MVVMDialogFragment<*>? = null

    /**
     * The four slide animators are built lazily by the show and hide methods and reused. destroy
     * strips their listeners and cancels them.
     */
    private var showChatAnim: ObjectAnimator? = null
    private var hideChatAnim: ObjectAnimator? = null
    private var showNobleAnim: ObjectAnimator? = null
    private var hideNobleAnim: ObjectAnimator? = null

    /**
     * One field serves three uses, told apart by showQuitAccountType: 0 for the quit confirmation,
     * 3 for clearing and 5 for the end of an own game. onGameResultLambda reads that type to
     * decide how to close it.
     */
    private var gameLockLansQuitAccountDialog: GameLockLansQuitAccountDialog? = null

    /**
     * Taken from the binding in initData. It stays null before that, which is why every use goes
     * through a null check.
     */
    private var mMenuPanel: BuyuMenuPanel? = null

    /**
     * Supplied from outside through setDoublePrizeInfoPopupWindow. The anchor-based
     * showDoublePrizeRuleInfo does nothing while it is null.
     */
    private var doublePrizeInfoPopupWindow: PopupWindow? = null
    private var doublePrizeInfoView: View? = null

    /**
     * Handles taps on the slide-out menu panel by view id. Ids not listed fall through to the
     * empty else branch.
     */
    private var menuPanelListener: BuyuMenuPanel.Listener = BuyuMenuPanel.Listener { view ->
        when (view.id) {
            R.id.bt_charge_help -> {
                // showAllowance is an observable value whose content can be null. The elvis
                // operator treats null as false, so the allowance page opens only on an explicit
                // true.
                val value = BasePayUtils.showAllowance.value
                if (value ?: false) {
                    GoPageUtils.goPage(activity, "show_allowance", "loading")
                } else {
                    val paySelectOption: ChargeItemAdapter.PaySelectOption? = BasePayUtils.paySelectOption
                    // When no allowance is offered, a page opens only if the current pay option
                    // has chargeGif set to 1. Otherwise the tap does nothing.
                    if (paySelectOption != null && paySelectOption.chargeGif == 1) {
                        GoPageUtils.goPage(activity, "activity", null)
                    }
                }
            }
            R.id.btn_charge -> {
                showChargeTip()
            }
            R.id.btn_desc -> {
                // The URL is read on every tap but passed to the dialog only when the dialog is
                // first created. A later change to gemDesc does not reach the cached dialog.
                val gemDesc = App.getInstance().pageUrlBean.gemDesc
                if (buyuGameOperationDialog == null) {
                    val dialog = BuyuGameOperationDialog()
                    buyuGameOperationDialog = dialog
                    dialog.setUrl(gemDesc)
                }
                if (!buyuGameOperationDialog!!.isAdded) {
                    try {
                        // show can throw IllegalStateException once the fragment's state is saved.
                        // The exception is swallowed, so the tap simply shows nothing.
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
                // While an own (leased) game is running, leaving the room first shows the own-game
                // count-down dialog. Otherwise the own game is finished with 0 and no callback,
                // and the host handles back.
                if (viewModel.isOwnGamed.get()) {
                    if (ownGameLansCountDownDialog == null) {
                        ownGameLansCountDownDialog = OwnGameLansCountDownDialog()
                    }
                    // The manager is handed to the dialog on every tap, not only at creation, so
                    // the dialog always uses this fragment's current gamePlayerManager.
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
                // The room id is kept as text and converted here, so it must be numeric. toInt
                // throws NumberFormatException on any other text.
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
                // A new record dialog is built per tap, scoped to this room's id. Its gameType is
                // set before it is shown.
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
                // The lock button sends the same "start_r" control that quitting sends, with its
                // result handed to MenuPanelCallback built on this fragment.
                gamePlayerManager.control("start_r", MenuPanelCallback(this))
            }
            else -> {}
        }
    }

    /**
     * Final step of onQuitGame: it is passed to quitGame only after "start_r" has succeeded. Both
     * callbacks may run off the main thread, so they check attachment and post to the UI thread.
     */
    private val quitGameCallback: PlayerManager.Callback = object : PlayerManager.Callback {
        override fun failure(code: Int, msg: String?, data: JSONObject?) {
            if (isFmAttach()) {
                activity?.runOnUiThread {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg)
                    }
                    // dealSocketError runs even when the message is empty, so the error code is
                    // handled even when no toast appears.
                    dealSocketError(code)
                }
            }
        }

        override fun success(data: JSONObject?) {
            if (isFmAttach()) {
                activity?.runOnUiThread {
                    // A successful quit opens the clearing flow with intervalTime 0, so any
                    // "{seconds}" placeholder in the tip becomes "0".
                    showGameClearingDialog(0)
                }
            }
        }
    }

    /**
     * Tears down the ready prompt in a fixed order: listener first, so the dismissal cannot call
     * back here, then a state-loss-tolerant dismiss, then null, so the next onTurnMe builds a
     * fresh prompt.
     */
    private fun destroyGameDialog() {
        if (mWaWaReadyFragment != null) {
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
            // The tip row becomes visible for any non-null limit. Only its text depends on whether
            // the user is queueing or just watching.
            viewModel.queueCountdownTipsVisibility.set(View.VISIBLE)
            if (BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_QUEUEING) {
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
        // The lock dialog is reused. Each call overwrites its data and sets showDialogType to 0,
        // while handleGameLockCountDowned sets 1 for the lock owner and 2 for other users.
        if (gameLockDialog == null) {
            gameLockDialog = GameLockLansDialog()
        }
        gameLockDialog?.apply {
            setCancelable(false)
            setGamelockArr(t)
            showDialogType = 0
            roomId = mLiveBean.id.toInt()
            gameplayManager = gamePlayerManager
            // The lock dialog lives in the parent fragment manager, not childFragmentManager. When
            // the fragment is detached that manager is null and the dialog is not shown.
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


    /**
     * Fallback for every clicked view the onClick observer does not handle itself. Unknown ids are
     * ignored.
     */
    private fun initViewClick(it: View) {
        when (it.id) {
            R.id.stream_replaced -> {
                // Only the visibility field is flipped here. The observer registered in
                // initViewObservable pushes the new value to the menu panel's charge gif.
                if (viewModel.getUserDataGroupVisibility().get() == View.VISIBLE) {
                    viewModel.getUserDataGroupVisibility().set(View.GONE)
                } else {
                    viewModel.getUserDataGroupVisibility().set(View.VISIBLE)
                }
            }
            R.id.player_group -> {
                // Reporting needs the current player's id. Taps before any player is known, or
                // with an empty id, do nothing.
                if (playerBean != null && !TextUtils.isEmpty(playerBean!!.id)) {
                    DialogUitl.showReportDialog(activity, playerBean!!.id)
                }
            }
            R.id.btn_chat_switch -> {
                // The flag is flipped at the tap instead of waiting for the animation to end, so a
                // quick second tap starts the opposite slide at once.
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
                // Lucky rooms (lucky_room 1) open the welfare card dialog when no queue is needed.
                // Every other case goes through the queue state machine in mainBtnClick.
                if (!needQueue && mLiveBean.gameOptions.lucky_room == 1) {
                    showWelfareCardDialog()
                } else {
                    mainBtnClick()
                }
            }
            R.id.rl_go_hot_room -> {
                // -1 is passed as the first argument here, where showConfirmQuitGameDialog passes
                // 1. The result goes to HotRoomListCallback.
                getHotRoomList(-1, HotRoomListCallback(this))
            }
            R.id.bt_auto_play, R.id.game_auto_play_tips -> {
                // While auto play runs, the tap goes straight to the settings dialog, which stops
                // the running auto play first. Otherwise the server is asked first whether auto
                // play is allowed.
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
        // The flag is cleared before the click runs, so a later join in the same process does not
        // start a game again.
        if (GoGameRoomUtils.autoStarGame) {
            GoGameRoomUtils.autoStarGame = false
            mainBtnClick()
        }
    }

    private fun machineControl(view: View) {
        // The key sound plays for every id routed here, including ids that match no branch below.
        viewModel.mSoundPool.playKeyBgm()
        when (view.id) {
            R.id.btn_game_insert, R.id.btn_ic -> pushCoinInsert()
            // The change-level button sends "down". The separate btn_game_change_level id handled
            // in the onClick observer sends "change_hard" instead.
            R.id.btn_game_changeLevel -> viewModel.gameControl("down")
            R.id.btn_game_auto -> {
                // Auto fire is a pure toggle of the view-model flag. setAutoFireView then sends
                // "start" or "start_r" to match the new value.
                viewModel.isAutoFire().set(!viewModel.isAutoFire().get())
                setAutoFireView()
            }
            R.id.btn_quitgame -> {
                // Quitting shows the own-game count-down during an own game, and a confirmation
                // only while playing. In any other status the tap does nothing.
                if (viewModel.isOwnGamed.get()) {
                    if (ownGameLansCountDownDialog == null) {
                        ownGameLansCountDownDialog = OwnGameLansCountDownDialog()
                    }
                    ownGameLansCountDownDialog!!.setManager(gamePlayerManager)
                    if (!ownGameLansCountDownDialog!!.isAdded) {
                        ownGameLansCountDownDialog!!.show(childFragmentManager, "OwnGameLansCountDownDialog")
                    }
                } else if (BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING) {
                    showConfirmQuitGameDialog()
                }
            }
        }
    }

    private fun mainBtnClick() {
        // Acts on the shared status: from empty it books a place, from queueing or waiting it
        // cancels. Playing and any other status are ignored.
        when (BaseGameFragment.mStatus) {
            BaseGameFragment.GAME_STATUS_EMPTY -> {
                setBooleanQueue()
                doAppointment()
            }
            BaseGameFragment.GAME_STATUS_QUEUEING, BaseGameFragment.GAME_STATUS_WAITING -> {
                // needQueue is cleared before the cancel is sent, so a later onGameReady does not
                // reopen the ready prompt.
                needQueue = false
                cancelAppointment()
            }
        }
    }

    /**
     * Undoes one card's UI when its card ends. Types 11, 13 and 15 share the double-reward views,
     * 12 uses the welfare views and 14 the challenge-king views. Other types change nothing.
     */
    private fun handleGameCardEnd(json: JSONObject?,mFragment: GemGameRoomFragment) {
        if (json != null) {
            LogUtils.d(mFragment.TAG, "onGameCardEnd--$json")
            if (json.containsKey("params")) {
                val params = json.getString("params")
                if (params != null && !params.isBlank()) {
                    val card = JSON.parseObject(params, OnGameCardStatus::class.java)
                    when (card.card_type) {
                        11, 13, 15 -> {
                            // showDoublePrizePopWindow is a toggle, so calling it while the
                            // details are expanded collapses them.
                            if(mFragment.showDoublePrizePopView){
                                mFragment.showDoublePrizePopWindow()
                            }
                            // Removing the pending tick stops the double count-down, so no later
                            // tick rewrites the hidden views.
                            mFragment.gameHandler.removeCallbacks(mFragment.doubleCountDownTask)
                            mFragment.viewModel.doubleRewarding.set(View.GONE)

                            mFragment.viewModel.doubleRewardUsing.set(View.GONE)
                        }
                        12 -> {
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

    /**
     * Turns a card's UI on when its card starts, using the same type grouping as
     * handleGameCardEnd. The message is parsed from its "params" string.
     */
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
                            // This toggles the detail panel, so it opens the panel only if it was
                            // collapsed when the card started.
                            mFragment.showDoublePrizePopWindow()
                        }
                        12 -> {

                            // Marks the welfare card as in use. The flag is kept on the fragment
                            // for code that reads it later.
                            mFragment.usingWelfareCard = true

                            mFragment.viewModel.welfareRewardUsing.set(View.VISIBLE)

                        }
                        14 -> {

                            mFragment.viewModel.challengeKingUsing.set(View.VISIBLE)

                        }
                    }

                    // The time tip is cleared for every card type, including unknown ones. The
                    // doubleCountDowns observer writes it again on the next count-down change.
                    mFragment.binding.tvDoubleRewardTimeTips.setText("")
                }
            }
        }
    }

    /**
     * Applies a card's running data: score texts, the prize list and the remaining seconds. Each
     * count-down starts only when its value is positive.
     */
    private fun handleGameCardData(json: JSONObject?,mFragment: GemGameRoomFragment) {
        if (json != null) {
            LogUtils.d(mFragment.TAG, "onGameCardData--$json")
            if (json.containsKey("params")) {
                val params = json.getString("params")
                if (params != null && !params.isBlank()) {
                    val ordinary = JSON.parseObject(params, OnGameCardData::class.java)
                    if (ordinary != null) {
                        val welfare = ordinary.card_type == 12
                        val challengeKing = ordinary.card_type == 14
                        if (ordinary.card_type == 15 || ordinary.card_type == 11 || ordinary.card_type == 13){
                            mFragment.viewModel.doubleRewardUsing.set(View.VISIBLE)
                            mFragment.binding.imDoubleTag.setImageResource(R.mipmap.im_double_prize_tag)

                            // The "not added" text is the default and is replaced once earn_scores
                            // is above zero. Example: earn_scores 0 keeps the first text, 25
                            // switches to the earned text.
                            var tips = String.format(mFragment.getString(R.string.tx_earn_total_points_arcade_noadded_tips,ordinary.earn_scores.toString()))
                            if (ordinary.earn_scores > 0){
                                tips = String.format(mFragment.getString(R.string.tx_earn_total_points_arcade_tips,ordinary.earn_scores.toString()))
                            }
                            mFragment.binding.tvTotalDoublePrizeTips.setText(SpannableString(tips).apply {
                                // The colour span covers the first place where the number's text
                                // appears. Example: earn_scores 25 colours the two characters
                                // "25". Both strings must contain the number, because indexOf
                                // returns -1 otherwise and the span range becomes invalid.
                                val startIndex = tips.indexOf(ordinary.earn_scores.toString())
                                val endIndex = startIndex + (ordinary.earn_scores.toString().length)
                                setSpan(ForegroundColorSpan(Color.parseColor("#B1FFC1")),startIndex,endIndex,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            })
                            // is_prize 1 shows the earned-coins line. Any other value hides it.
                            if (ordinary.is_prize == 1){
                                mFragment.binding.tvDoublePrizeCoins.setText(String.format(
                                    mFragment.getString(R.string.tx_double_prize_earn_scores_tips,ordinary.earn_scores.toString())))
                                mFragment.viewModel.doubleRewarding.set(View.VISIBLE)
                            }else{
                                mFragment.viewModel.doubleRewarding.set(View.GONE)
                            }
                            // A null prize list counts as size 0, so the "no data" view is shown
                            // instead of the list.
                            if(ordinary.prize_list?.size?:0 >0){
                                mFragment.binding.lvDoublePrize.visibility = View.VISIBLE
                                mFragment.binding.tvNoData.visibility = View.GONE
                            }else{
                                mFragment.binding.lvDoublePrize.visibility = View.GONE
                                mFragment.binding.tvNoData.visibility = View.VISIBLE
                            }
                            mFragment.scoreDoubleListAdapter.setData(ordinary.prize_list)
                            // The count-down value is stored on the fragment for the tick task.
                            // Example: countdown 30 shows "30s" and starts ticking, while 0 shows
                            // "0s" and starts nothing.
                            mFragment.doubleCountDown = ordinary.countdown
                            mFragment.viewModel.doubleCountDowns.set(mFragment.doubleCountDown.toString()+"s")

                            if (mFragment.doubleCountDown > 0){
                                mFragment.startDoubleCountDown()
                            }
                        }
                        // A card type can match only one of the three groups, so at most one of
                        // these blocks runs for each message.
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
                            // The challenge-king text joins the localized label, a space and the
                            // seconds, for example "<label> 45s".
                            mFragment.viewModel.challengeKingCountDowns.set(mFragment.getString(R.string.tx_challenging_king_tips)+" "+mFragment.challengeKingTimeLeft+"s")
                            if (mFragment.challengeKingTimeLeft > 0)
                                mFragment.startChallengeKingCountDown()
                        }
                    }
                }
            }
        }
    }

    /**
     * Overwrites the cached balances with the server's totals, then redraws both balance views.
     * getIntValue returns 0 for a missing key, so a missing field resets that balance to 0. The
     * prize number is read from the same params.
     */
    private fun handleGamePrize(json: JSONObject?, mFragment: GemGameRoomFragment) {
        if (json != null) {
            val params = json.getJSONObject("params")
            val number = params.getIntValue("number")
            val coins = params.getIntValue("user_coins")
            val scores = params.getIntValue("user_scores")
            val diamond = params.getIntValue("user_diamond")
            App.getInstance().userBean.coin = coins
            App.getInstance().userBean.score = scores
            App.getInstance().userBean.diamond = diamond
            mFragment.showLastCoin()
            mFragment.showLastScore()
        }
    }

    /**
     * Sorts one broadcast batch. Lobby notes ("index" chatroom with type 5) are collected for App,
     * and room messages become danmu (types 1 and 7) or effects (type 6).
     */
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
                        // Only the first message decides the type. An entry with no messages gets
                        // type 0 and matches neither filter.
                        val type = if (list[index].msgList != null && list[index].msgList.size > 0) {
                            //取第一个
                            list[index].msgList[0].type
                        } else {
                            0
                        }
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
                                // While playing, player danmu follow the player's danmu switch.
                                // When not playing they are always added.
                                1, 7 -> if (BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING) {
                                    if (BaseGameFragment.isPlayerDanmuOpen) {
                                        DanmuManager.getInstance().addDanmuList(list[index])
                                    }
                                } else {
                                    DanmuManager.getInstance().addDanmuList(list[index])
                                }
                                6 -> {
                                    Log.d(mFragment.TAG, "onBroadcastMsg--effect")
                                    // An effect is skipped only when the user is playing and has
                                    // turned effects off. Every other combination queues it.
                                    if (!(BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING && !BaseGameFragment.isEffectDanmuOpen)) {
                                        GifPlayerWithVoiceManager.addEffectList(list[index])
                                    }
                                }
                            }
                        }
                    }
                    // The lobby notes are replaced only when the batch is non-empty. An empty or
                    // missing list keeps the previous notes.
                    App.getInstance().notesBeans = notesBeans
                }
            }
        }
    }


    /**
     * Restores a running game after a reconnect. The name style is reset first for every message.
     * The play state is restored only when params exist, the game is not an own game and the
     * currency is 1 or 3.
     */
    private fun onGameReconnectLambda(it: OnGameReconnect?) {
        if (App.getInstance().userBean.noble != null) {
            if (App.getInstance().userBean.noble.nobleLevel > 1) {

                ViewUtils.initUserNameView(activity, binding.tvGamername)
            } else {
                binding.tvGamername.setTextColor(resources.getColor(R.color.white))
                binding.tvGamername.setBackgroundResource(R.drawable.bg_quality)
            }
        } else {
            binding.tvGamername.setTextColor(resources.getColor(R.color.white))
            binding.tvGamername.setBackgroundResource(R.drawable.bg_quality)
        }
        if (it == null || it.params == null) {
            return
        }
        // GameCurrency: 1 = coins, 3 = diamonds
        if (GameCurrency == 1) {
            if (!viewModel.isOwnGamed.get()) {
                // The reconnect message carries no balance, so the cached coin or diamond balance
                // is passed with the record id.
                onGameStartSuccess(App.getInstance().userBean.coin, it.params.toyrecordid)
            }
        } else if (GameCurrency == 3) {
            if (!viewModel.isOwnGamed.get()) {
                onGameStartSuccess(App.getInstance().userBean.diamond, it.params.toyrecordid)
            }
        }
    }

    /**
     * Handles the balance and dialog side of a result. A shown settlement dialog or a type 3 quit
     * dialog ends the room by finishing the host activity. A type 5 dialog stays up for 3000 ms so
     * its reward text can be read.
     */
    private fun onGameResultLambda(it: JSONObject?) {
        val params = it?.getJSONObject("params")
        if (params != null) {
            val userBean = App.getInstance().userBean
            userBean.coin = params.getIntValue("user_coins")
            userBean.score = params.getIntValue("user_scores")
            userBean.diamond = params.getIntValue("user_diamond")
            showLastCoin()
            showLastScore()
        }
        // The activity finishes only if the settlement dialog was actually added, so a result
        // arriving outside settlement leaves the room open.
        if (settlingDialog != null && settlingDialog.isAdded) {
            settlingDialog.dismissAllowingStateLoss()
            (activity as BaseGameRoomActivity<*, *>).finish()
        }
        if (gameLockLansQuitAccountDialog != null) {
            if (gameLockLansQuitAccountDialog!!.isAdded) {
                if (gameLockLansQuitAccountDialog!!.showQuitAccountType == 5) {
                    gameHandler.postDelayed({ gameLockLansQuitAccountDialog!!.dismissAllowingStateLoss() }, 3000L)
                } else {
                    gameLockLansQuitAccountDialog!!.dismissAllowingStateLoss()
                }
                if (gameLockLansQuitAccountDialog!!.showQuitAccountType == 3) {
                    (activity as BaseGameRoomActivity<*, *>).finish()
                }
            }
        }
    }

    /**
     * Shows who just took the machine: name, noble styling, honour frame and avatar. The queue
     * button is redrawn first with the stored counts.
     */
    private fun onGameStartLambda(start: OnGameStart?) {
        setBtnQueueCount(mQueueCount, mQueuePosition, isPublic)
        viewModel.playerGroupVisible.set(View.VISIBLE)
        if (start != null) {
            val params = start.params
            if (params != null) {
                val uid = params.userId.toString()
                val userName: String = params.userName
                val avatarThumb: String = params.avatarThumb
                L.e(TAG, "-----onGameStart---->uid-->" + uid + "-->" + userName + "\u4e0a\u673a\u4e86\uff01\uff01")
                viewModel.playerNameText.set(userName)
                val user = start.params
                if (user != null) {
                    // Noble levels above 1 get the noble name style. Level 1, 0 or none get white
                    // text on the default background.
                    if (user.nobleLevel > 1) {
                        ViewUtils.initUserNameViewWithNobleLevel(activity, start.params.nobleLevel, binding.tvGamername)
                    } else {
                        binding.tvGamername.setTextColor(resources.getColor(R.color.white))
                        binding.tvGamername.setBackgroundResource(R.drawable.bg_quality)
                    }
                }
                val bean = DanMuBean()
                bean.action = 2
                bean.content = userName + WordUtil.getString(R.string.wawa_shangji)
                bean.uname = userName
                bean.uid = uid
                bean.uhead = avatarThumb
                ImgLoader.display((if (params.honoraryTitle == null) "" else params.honoraryTitle.icon), binding.imHeadbg)
                val layoutParamsR: RelativeLayout.LayoutParams = binding.tvGamername.layoutParams as RelativeLayout.LayoutParams
                val layoutParamsL: LinearLayout.LayoutParams = binding.playerGroup.layoutParams as LinearLayout.LayoutParams
                // An honour icon needs room above the name: 105 dp name margin and 0 group margin
                // with an icon, 75 dp and -10 dp without. onRoomUserAmountChangedLambda and
                // refreshPlayerInfo use the same numbers.
                if (!TextUtils.isEmpty(if (params.honoraryTitle != null) params.honoraryTitle.icon else "")) {
                    layoutParamsR.topMargin = DpUtil.dp2px(105)
                    layoutParamsL.topMargin = 0
                } else {
                    layoutParamsR.topMargin = DpUtil.dp2px(75)
                    layoutParamsL.topMargin = -DpUtil.dp2px(10)
                }
                ImgLoader.display(avatarThumb, binding.imHead)
            }
        }
    }

    private fun onGameStatusChangeLambda(status: Int) {
        // Only keeps the menu panel's playing state in step with the status. Status 2 (playing)
        // enables it, and every other status disables it.
        if (mMenuPanel != null) {
            mMenuPanel!!.setPlaying(status == BaseGameFragment.GAME_STATUS_PLAYING)
        }
    }

    private fun onIMNotifyLambda(notify: OnMsgNotify?) {
        if (notify != null) {
            val params = notify.params
            val body = if (params != null && params.msgBody != null && params.msgBody.size > 0) params.msgBody[0] else null
            if (body?.msgContent != null) {
            }
            // A message flagged insider 1 slides the chat back in if the user had hidden it. Other
            // messages leave the panel as it is.
            if (params?.insider == 1) {
                if (!isChatShow) {
                    showChatV2()
                }
            }
        }
    }

    private fun onRoomUserAmountChangedLambda(it: OnRoomUserAmountChanged?) {
        // The queue length comes from this message only while not playing. A missing queue counts
        // as 0 waiting users.
        if (mStatus != BaseGameFragment.GAME_STATUS_PLAYING) {
            val queueCount = it?.params?.queue?.queueNo ?: 0
            mQueueCount = queueCount
            setBtnQueueCount(queueCount, mQueuePosition, isPublic)
        }
        it?.let { change ->
            val params = change.params
            if (params != null) {
                viewModel.setRoomUserAmount(params.total)
                val list: Array<Message.User> = params.users
                // The list is emptied and rebuilt from each message. Each SDK user is converted to
                // a UserBean by a JSON round trip, and "uid" is copied into id because the bean's
                // own id field is not filled by that mapping.
                mUserAdapter.removeAllItem()
                for (user in list) {
                    val jsonObject = JSON.parseObject(JSON.toJSONString(user))
                    val userBean = JSON.toJavaObject(jsonObject, UserBean::class.java)
                    userBean.id = jsonObject.getString("uid")
                    // Duplicate uids within one message are inserted once. The first occurrence
                    // wins.
                    if (mUserAdapter?.containsUser((userBean.id)) != true) {
                        mUserAdapter.insertItem(userBean)
                    }
                }
                // show the user currently playing in the room
                val playerInfo = params.player
                // A userId of 0 or less, or no player object, means the machine is free, and the
                // player group is hidden.
                if (playerInfo != null && playerInfo.userId > 0) {
                    viewModel.playerGroupVisible.set(View.VISIBLE)
                    viewModel.playerNameText.set(playerInfo.userName)
                    ImgLoader.display(playerInfo.avatarThumb, binding.imHead)
                    val honoraryIcon = if (playerInfo.honoraryTitle == null) "" else playerInfo.honoraryTitle.icon
                    ImgLoader.display(honoraryIcon, binding.imHeadbg)
                    val layoutParamsL: LinearLayout.LayoutParams = binding.playerGroup.layoutParams as LinearLayout.LayoutParams
                    val layoutParamsR: RelativeLayout.LayoutParams = binding.tvGamername.layoutParams as RelativeLayout.LayoutParams
                    if (TextUtils.isEmpty(honoraryIcon)) {
                        layoutParamsR.topMargin = DpUtil.dp2px(75)
                        layoutParamsL.topMargin = -DpUtil.dp2px(10)
                    } else {
                        layoutParamsR.topMargin = DpUtil.dp2px(105)
                        layoutParamsL.topMargin = -DpUtil.dp2px(0)
                    }
                    if (playerInfo.nobleLevel > 1) {
                        ViewUtils.initUserNameViewWithNobleLevel(activity, playerInfo.nobleLevel, binding.tvGamername)
                    } else {
                        binding.tvGamername.setTextColor(resources.getColor(R.color.white))
                        binding.tvGamername.setBackgroundResource(R.drawable.bg_quality)
                    }
                } else {
                    viewModel.playerGroupVisible.set(View.GONE)
                }
            }
        }
    }

    /**
     * Posts a failed start to the UI thread as a toast plus socket error handling. Nothing is
     * shown if the fragment has detached.
     */
    private fun onGameStartFail(code: Int, message: String) {
        if (isFmAttach()) {
            activity?.runOnUiThread {
                ToastUtil.show(message)
                dealSocketError(code)
            }
        }
    }

    /**
     * Applies an insert-coins push. GameCurrency picks the coin or the diamond total. The caller
     * passes toyRecordId as persons, which then becomes the record id of the started game.
     */
    private fun onInsertCoinsNestedLambda(coin: Int, it: GemGameRoomFragment, persons: Int, diamonds: Int) {
        if (GameCurrency == 1) {
            App.getInstance().userBean.coin = coin
            it.onGameStartSuccess(coin, persons)
        } else if (GameCurrency == 3) {
            App.getInstance().userBean.diamond = diamonds
            it.onGameStartSuccess(diamonds, persons)
        }
    }

    /**
     * Called with the new balance as orderId and the record id as persons. Example: coins 500 and
     * record 42 with GameCurrency 1 sets coin to 500, mRecordId to "42" and the status to playing.
     */
    private fun onGameStartSuccessLambda(it: GemGameRoomFragment, orderId: Int, persons: Int) {
        it.destroyGameDialog()
        // The balance goes to one of three places: the own-game totals in Commen, pkGameCoins
        // during a pk game, or the user's own balance.
        if (it.viewModel.isOwnGamed.get()) {
            if (GameCurrency == 1) {
                Commen.OWNGAMECOINS = orderId
            } else if (GameCurrency == 3) {
                Commen.OWNGAMEDIAMON = orderId
            }
        } else {
            if (isPkGameNow) {
                L.d(TAG, "onInsertCoinSuccess--$orderId")
                pkGameCoins = orderId
            } else {
                if (GameCurrency == 1) {
                    App.getInstance().userBean.coin = orderId
                } else if (GameCurrency == 3) {
                    App.getInstance().userBean.diamond = orderId
                }
            }
        }
        it.showLastScore()
        it.showLastCoin()
        it.mRecordId = persons.toString()
        L.e(TAG, "-----mRoomChargeCallback------>\u6263\u8d39\u6210\u529f\uff0c\u5f00\u59cb\u4e0a\u673a")
        // The status change comes after the balances and the record id are stored, so listeners of
        // the playing state see the final values.
        setGameStatus(BaseGameFragment.GAME_STATUS_PLAYING)
        togglePanel(true)
    }

    /**
     * The call is posted even when already on the UI thread, so the success work runs as a
     * separate task after the current one.
     */
    private fun onGameStartSuccess(amount: Int, recordId: Int) {
        if (isFmAttach()) {
            activity?.runOnUiThread { onGameStartSuccessLambda(this, amount, recordId) }
        }
    }

    private fun onRoomQueueKickOffLambda() {
        // A queue kick is ignored while a game lock is active. Otherwise the user gives up the
        // machine, which also resets the status.
        if (!getIsGameLock()) {
            giveUpMachine()
        }
    }

    private fun onMachineInMaintenanceLambda(it: GemGameRoomFragment) {
        // Needs the maintenance data stored by the base class. Without it no dialog is shown and
        // the main button keeps its image.
        if (onMachineInMaintenanceBean == null) {
            return
        }

        // Any tips dialog already shown (tracked through GameLansTipsBaseDialog's static fields)
        // is dismissed first, so only one tips dialog is visible.
        if (GameLansTipsBaseDialog.isActivity && GameLansTipsBaseDialog.gameLansTipsBaseDialog != null) {
            GameLansTipsBaseDialog.gameLansTipsBaseDialog!!.dismissAllowingStateLoss()
        }

        val mGameLansDialog = GameLansTipsBaseDialog()
        mGameLansDialog.dialogType = GameLansTipsBaseDialog.DIALOG_TYPE_FIX_ROOM
        // The dialog is told whether this user is playing, so it can word the notice for a player
        // or for a watcher.
        mGameLansDialog.playingGame = isPlaying()
        mGameLansDialog.onMachineInMaintenanceBean = onMachineInMaintenanceBean
        // The prop card button of the maintenance dialog opens the VIP noble dialog.
        mGameLansDialog.mCallBack = MaintenanceTipsCallback(it)
        if (!mGameLansDialog.isAdded) {
            mGameLansDialog.show(childFragmentManager, "GameLansTipsBaseDialog1")
        }
        binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_fixing_mainbt_bg)
    }

    private fun onPreStartGameLambda(it: GemGameRoomFragment) {
        // The pre-start tips use the same replacement rule: close any shown tips dialog, then show
        // one built from onPreStartGameBean. It reuses the tag "GameLansTipsBaseDialog1".
        if (onPreStartGameBean != null) {
            if (GameLansTipsBaseDialog.isActivity && GameLansTipsBaseDialog.gameLansTipsBaseDialog != null) {
                GameLansTipsBaseDialog.gameLansTipsBaseDialog!!.dismissAllowingStateLoss()
            }
            val mPreStartDialog = GameLansTipsBaseDialog()
            mPreStartDialog.dialogType = GameLansTipsBaseDialog.DIALOG_TYPE_QUEGAME_START_TIPS
            mPreStartDialog.onPreStartGameBean = onPreStartGameBean
            if (!mPreStartDialog.isAdded) {
                mPreStartDialog.show(childFragmentManager, "GameLansTipsBaseDialog1")
            }
        }

    }

    /**
     * Opens the coin choice dialog with this room's machine and both conversion values. The chosen
     * amount is handled by PushCoinInsertCallback, which also receives coinScale.
     */
    private fun pushCoinInsert() {
        val gameOptions = mLiveBean.gameOptions

        val coinScale = gameOptions.coin2hardScale
        val mp2hardRatio = gameOptions.mp2hard_ratio

        val dialog = ChooseInsertCoinDialog()
        dialog.setGameMachine(mLiveBean.machine)
        dialog.setCoinScale(coinScale)
        dialog.setMp2hardRatio(mp2hardRatio)
        dialog.setCallBack(PushCoinInsertCallback(coinScale, this))

        if (!dialog.isAdded) {
            dialog.show(childFragmentManager, "ChooseInsertCoinDialog")
        }
    }

    /**
     * 设置自动的点击事件
     */
    private fun setAutoFireView() {
        // The auto and fire buttons take the selected state of the flag, and "start" is held while
        // it is on. "start_r" releases it when it is off.
        binding.btnGameAuto.isSelected = viewModel.isAutoFire.get()
        if (viewModel.isAutoFire.get()) {
            binding.btnGameGo.isSelected = true
            viewModel.gameControl("start")
        } else {
            binding.btnGameGo.isSelected = false
            viewModel.gameControl("start_r")
        }
    }


    /**
     * 切换双倍奖励详情的展开与收起
     */
    private fun showDoublePrizePopWindow() {
        // Flips the expanded flag and sets the detail view and arrow image to match. Two calls in
        // a row leave the panel as it was.
        showDoublePrizePopView = !showDoublePrizePopView
        if (showDoublePrizePopView) {
            binding.llDoublePrizeDetailInfo.visibility = View.VISIBLE
            binding.imDoublePrizeExpanseTag.setImageResource(R.mipmap.im_double_prize_collapse_tag)
        } else {
            binding.llDoublePrizeDetailInfo.visibility = View.GONE
            binding.imDoublePrizeExpanseTag.setImageResource(R.mipmap.im_double_prize_expand_tag)
        }
    }

    /**
     * 轮到我们了
     */

    private fun onTurnMe(countDown: Int) {
        // Shows the ready prompt in the parent fragment manager and gives it the count-down from
        // onGameReady. The count-down is applied only when the prompt already reports being added,
        // so a call that first adds it may not set the value.
        if (null == mWaWaReadyFragment) {
            mWaWaReadyFragment = WaWaReadyFragment()
        }

        mWaWaReadyFragment?.run {
            if (!this.isAdded) {
                val fragmentManager = this@GemGameRoomFragment.fragmentManager
                if (fragmentManager != null) {
                    try {
                        mWaWaReadyFragment?.show(fragmentManager, "WaWaReadyFragment")
                    } catch (e: IllegalStateException) {
                    }
                }
            }
            if (this.isAdded) {
                this.setCountDown(countDown)
            }
        }

    }


    /**
     * 游戏清算的弹框
     *
     *
     */
    private fun showGameClearingDialog(intervalTime: Int) {
        // With hot rooms loaded, the settlement hot-room dialog is shown once (guarded by the
        // manager's flag), and its title takes the configured tip with "{seconds}" replaced.
        // Example: intervalTime 15 turns "wait {seconds}s" into "wait 15s".
        if (hotRoomList != null && hotRoomList.size > 0) {
            if (!GameDialogManager.goShowLanGameForSettling) {
                GameDialogManager.showLanGameForSettling(activity, hotRoomList)
            }

            val url = if(App.getInstance().configBean!= null && App.getInstance().configBean.appOptions != null)
                App.getInstance().configBean.appOptions.gemOnClearing else ""

            if (settlingDialog != null && settlingDialog.baseView != null) {
                settlingDialog.baseView.findViewById<View>(R.id.tv_title).let {
                    (it as TextView).text = StringUtils.replaceString(url, "{seconds}", intervalTime.toString())
                }
            }
            return
        }
        // With no hot rooms, the quit dialog of type 3 shows the same wait instead.
        showQuitingGameDialog(3, intervalTime)
    }

    /**
     * 游戏对战的排行榜
     *
     */
    private fun showRankDialog() {
        val rankDialog = RankForLanGameDialog()
        // A room with an empty id is sent to the rank dialog as -1.
        var roomId = -1
        if (!TextUtils.isEmpty(mLiveBean.id))
            roomId = mLiveBean.id.toInt()
        // 显示当前房间排行榜
        rankDialog.roomTitle = mLiveBean.title
        rankDialog.roomId = roomId
        rankDialog.machine = mLiveBean.machine
        if (!rankDialog.isAdded)
            rankDialog.show(childFragmentManager, "RankForLanGameDialog")
    }

    /**
     * 这里是点击显示贵族特权
     */
    fun showVipNobleDialog() {
        // The noble dialog is kept across taps. The room fields are written again on each tap, and
        // the id only when it is not empty.
        if (null == nobleLansDialog) {
            nobleLansDialog = NobleLansDialog()
        }
        mLiveBean?.run {
            if (!TextUtils.isEmpty(mLiveBean.id))
                nobleLansDialog!!.setRoomId(mLiveBean.id.toInt())
            nobleLansDialog!!.setMachine(mLiveBean.machine)
            nobleLansDialog!!.setRoomTitle(mLiveBean.title)
        }

        if (!nobleLansDialog!!.isAdded)
            nobleLansDialog!!.show(childFragmentManager, "NobleLansDialog")
    }


    /**
     * 显示任务中心的信息
     */

    private fun showMissionCenterDialog() {
        // A fresh mission dialog is built on every tap. The isAdded check cannot fail on a new
        // instance.
        val missionDialog = MissionLanDialog()
        if (!missionDialog.isAdded)
            missionDialog.show(childFragmentManager, "MissionLanDialog")
    }

    /**
     * 显示退出离开锁定的账号dialog展示
     *
     * @param mShowQuitAccountType 3:游戏清算, 5 自己游戏结束
     */
    private fun showQuitingGameDialog(mShowQuitAccountType: Int, mTimeLeft: Int) {
        // An added dialog of another type is dismissed and dropped, so the new type gets a freshly
        // built dialog with its own type, cancel setting and own-game flag.
        if (gameLockLansQuitAccountDialog != null) {
            if (gameLockLansQuitAccountDialog!!.showQuitAccountType != mShowQuitAccountType) {
                if (gameLockLansQuitAccountDialog!!.isAdded) {
                    gameLockLansQuitAccountDialog!!.dismissAllowingStateLoss()
                    gameLockLansQuitAccountDialog = null
                }
            }
        }
        if (gameLockLansQuitAccountDialog == null) {
            gameLockLansQuitAccountDialog = GameLockLansQuitAccountDialog()
            gameLockLansQuitAccountDialog!!.setCancelable(false)
            gameLockLansQuitAccountDialog!!.showQuitAccountType = mShowQuitAccountType
            gameLockLansQuitAccountDialog!!.isOwnGame = viewModel.isOwnGamed.get()
        }

        // The tip text comes from the app config's gemOnClearing and is empty when no config is
        // loaded.
        val tipInfo = if(App.getInstance().configBean!= null && App.getInstance().configBean.appOptions != null)
            App.getInstance().configBean.appOptions.gemOnClearing else ""

        gameLockLansQuitAccountDialog!!.quitTips = tipInfo
        gameLockLansQuitAccountDialog!!.showTimeLeft = true
        gameLockLansQuitAccountDialog!!.timeLeft = mTimeLeft

        if (!gameLockLansQuitAccountDialog!!.isAdded) {
            try {
                gameLockLansQuitAccountDialog!!.show(childFragmentManager, "GameLockLansQuitAccountDialog")
            } catch (e: IllegalStateException) {
            }

        }

        // The time is set again after show so a dialog that was already visible also shows the new
        // value.
        gameLockLansQuitAccountDialog!!.setTimeLeft(mTimeLeft)


    }

    /**
     * Starts a paid game only when the socket is connected. If it is not connected the call does
     * nothing and no failure is reported.
     */
    private fun startGemGame() {
        val playerManager = gamePlayerManager
        if (playerManager?.isConnected() == true) {
            playerManager.startGame(object : PlayerManager.Callback {
                override fun failure(code: Int, msg: String, extraData: JSONObject?) {
                    L.d(TAG, "startSlotGame--failure$msg")
                    onGameStartFail(code, msg)
                }

                override fun success(obj: JSONObject) {
                    L.d(TAG, "startGemGame--success")
                    if (isFmAttach()) {
                        val activity = activity ?: return
                        activity.runOnUiThread {
                            if (obj != null) {
                                // The reply carries the record id and both balances. The record id
                                // is stored in the view model before the start path runs.
                                val recordId = obj.getIntValue("toyrecordid")
                                val coin = obj.getIntValue("user_coins")
                                val diamond = obj.getIntValue("user_diamond")
                                viewModel.setToyrecordId(recordId)
                                // 1 = paid with coins, 3 = paid with diamonds
                                when (GameCurrency) {
                                    1 -> {
                                        App.getInstance().getUserBean().setCoin(coin)
                                        onGameStartSuccess(coin, recordId)
                                    }
                                    3 -> {
                                        App.getInstance().getUserBean().setDiamond(diamond)
                                        onGameStartSuccess(diamond, recordId)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    private fun stopAutoFire() {
        // "start_r" is sent only when auto fire is on, so calling this when it is off sends
        // nothing.
        if (viewModel.isAutoFire().get()) {
            viewModel.gameControl("start_r")
            viewModel.isAutoFire().set(false)
        }
    }

    fun checkCanShowAutoPlay() {
        // Asks the server whether auto play is enabled for this room. An empty room id is sent
        // when no room bean is set.
        HttpUtil.checkFunction("auto_play", if (mLiveBean != null) mLiveBean!!.id else "", object : HttpCallback() {
            override fun createLoadingDialog(): Dialog {
                return DialogUitl.loadingDialog(getActivity())
            }

            override fun onSuccess(code: Int, msg: String?, info: Array<String?>?) {
                // Only code 0 opens the settings. Any other code shows the server message when
                // there is one.
                if (code == 0) {
                    openAutoPlayDialog()
                } else if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg)
                }
            }

            override fun showLoadingDialog(): Boolean {
                return true
            }
        })
    }

    override fun destroy() {
        // Pending requests tagged "checkFunction" are cancelled first, so their callbacks do not
        // open dialogs on a destroyed fragment.
        HttpUtil.cancel("checkFunction")
        // Listeners are removed before cancel because ObjectAnimator.cancel also calls
        // onAnimationEnd, which would otherwise write to the view model during teardown.
        if (hideChatAnim != null) {
            hideChatAnim!!.removeAllListeners()
        }
        if (hideNobleAnim != null) {
            hideNobleAnim!!.removeAllListeners()
        }
        if (showChatAnim != null) {
            showChatAnim!!.removeAllListeners()
        }
        if (showNobleAnim != null) {
            showNobleAnim!!.removeAllListeners()
        }
        if (hideChatAnim != null) {
            hideChatAnim!!.cancel()
        }
        if (hideNobleAnim != null) {
            hideNobleAnim!!.cancel()
        }
        if (showChatAnim != null) {
            showChatAnim!!.cancel()
        }
        if (showNobleAnim != null) {
            showNobleAnim!!.cancel()
        }
        super.destroy()
    }


    override fun giveUpMachine() {
        super.giveUpMachine()
        L.d(TAG, "-giveUpMachine-")
        // The queue is left only from queueing or waiting. In every status resetGameStatus then
        // returns the client to the empty state.
        if (mStatus == BaseGameFragment.GAME_STATUS_QUEUEING || mStatus == BaseGameFragment.GAME_STATUS_WAITING) {
            gamePlayerManager.cancelQueue(null)
        }
        resetGameStatus()
    }

    protected fun hideChatV2() {
        if (hideChatAnim == null) {
            // Slides the chat container up by 155 dp from its resting place. The animator is built
            // on first use and its targets never change.
            hideChatAnim = ObjectAnimator.ofFloat(
                binding.rlChat2,
                "translationY",
                0f,
                -DpUtil.dp2px(155).toFloat()
            )
        }
        hideChatAnim!!.setDuration(500)
        // The old listener is removed before a new one is added, so one end callback fires per
        // run.
        hideChatAnim!!.removeAllListeners()
        hideChatAnim!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The end callback can fire after the fragment is removed, so it stops before
                // touching resources or the view model.
                if (!isAdded()) {
                    return
                }
                isChatShow = false
                viewModel.chatSwitchImgRes.set(R.mipmap.icon_white_arrow_top)
                viewModel.switchChat.set(App.getInstance().getString(R.string.SWITCH_CHAT_TEXT_TIPS))
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        hideChatAnim!!.start()
    }


    protected fun hideNobleDialog() {
        L.d(TAG, "hideNobleDialog--")
        if (hideNobleAnim == null) {
            // Moves the noble container from -320 dp back to 0. showNobleDialog runs the opposite
            // way, from 0 to -320 dp.
            hideNobleAnim = ObjectAnimator.ofFloat(
                binding.rlNobleContainer,
                "translationX",
                -DpUtil.dp2px(320).toFloat(),
                0f
            )
        }
        hideNobleAnim!!.setDuration(500)
        hideNobleAnim!!.removeAllListeners()
        hideNobleAnim!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                isNobleShow = false
                L.d(TAG, "hideNobleDialog--end")
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        hideNobleAnim!!.start()
    }

    override fun initData() {
        super.initData()
        // The double-prize list is wired before the card handlers can fill it.
        binding.lvDoublePrize.setLayoutManager(LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false))
        binding.lvDoublePrize.setAdapter(scoreDoubleListAdapter)
        viewModel.switchChat.set(getString(R.string.SWITCH_CHAT_TEXT_TIPS1))
        // Payment dialogs opened from this room use type 2. The value is read elsewhere.
        payTypeDialogType = 2
        // Read once here. onBackground uses it to decide between stopping play and only muting.
        isRunOnBack = SharedPreferencesUtil.getInstance().readBgRun()
        mMenuPanel = binding.menuPanel
        mMenuPanel?.setListener(menuPanelListener)
        // Twelve show flags for the menu panel. The last is 0 here and is switched to 1 by the
        // chargeGifVisibility observer.
        val showsItems = intArrayOf(1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0)
        mMenuPanel?.setShowsItem(showsItems)
        initVideoStreamPos()
        val arguments = arguments
        // The saved player setting picks the stream view: LiveGameFragment rotated 270 degrees
        // when true, DaniuLiveGameFragment otherwise. resetRtmpPlayer repeats this choice.
        mLiveGameController =
            if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
                LiveGameFragment().apply { setRotation(270) }
            } else {
                DaniuLiveGameFragment()
            }
        mLiveGameController.mLiveBean = mLiveBean
        // The fragment's own argument bundle is changed in place and then handed to the
        // controller, so both share the same Bundle.
        if (arguments != null) {
            arguments.putBoolean("ARGS_SWITCH_CAMERA", false)
        }
        if (arguments != null) {
            arguments.putInt("ARGS_CAMERA_NUM", 1)
        }
        if (arguments != null) {
            arguments.putInt("ARGS_MARGIN_TOP", SizeUtils.dp2px(65f))
        }
        mLiveGameController.setArguments(arguments)
        initGameVideoView(streamDefaultQuility)
        val linearLayoutManager =
            LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.userList.setLayoutManager(linearLayoutManager)
        mUserAdapter = UserAdapter(getActivity())
        binding.userList.setAdapter(mUserAdapter)
        binding.chatList.setHasFixedSize(true)
        binding.chatList.setLayoutManager(MyLinearLayoutManger(getActivity(), LinearLayoutManager.VERTICAL, false))
        binding.chatList.setItemAnimator(NoAlphaItemAnimator())
        binding.chatList.setAdapter(gameChatAdapter)
        // The fee line shows the room title and the scale cut to a whole number. Example: scale
        // 2.5 shows 2.
        viewModel.fee.set(mLiveBean.title + " " + WordUtil.getString(R.string.this_time) + ": " + mLiveBean.gameOptions.coin2hardScale.toInt())
        showLastCoin()
        showLastScore()
        // Both danmu layers use speed 5800 with animation off. The prize layer reports taps back
        // through onDanmuClick.
        DanmuManager.getInstance().setIsDanmuAnim(false).setSPEED(5800).initDanmuView(requireActivity(), binding.rlDanmucontainer)
        DanmuPrizeManager.getInstance().setIsDanmuAnim(false).setSPEED(5800).initDanmuView(requireActivity(), binding.rlPrizeDanmuContainer).setDanmuOnClick(this)
        GifPlayerWithVoiceManager.initContext(requireActivity()).initGifView(binding.imEffect).setIsShowEffect(false)
        // The listener is registered before connecting, so the first connection events already
        // reach this fragment.
        gamePlayerManager.setManagerListener(this)
        gameConnect()
        // The chat panel is opened automatically only on the first few visits
        if (viewModel.chatVisible.get() == View.VISIBLE) {
            val gemGameShowChatTimes = 3
            val times =
                SharedPreferencesUtil.getInstance().getIntValue("GEM_GAME_SHOW_CHAT_TIMES", 0)
            // Example: a stored count of 2 saves 3 and shows the chat. On the next visit 3 is not
            // below 3, so the chat is hidden.
            if (times < gemGameShowChatTimes) {
                SharedPreferencesUtil.getInstance().saveIntValue("GEM_GAME_SHOW_CHAT_TIMES", times + 1)
                showChatV2()
            } else {
                hideChatV2()
            }
        }
        if (mLiveBean != null) {
            if (mLiveBean.gem != null) {
                // game_shift 0 shows the auto fire button. Any other value shows the change-level
                // button in its place.
                if (mLiveBean.gem.game_shift == 0) {
                    binding.btnGameAuto.visibility = View.VISIBLE
                    binding.btnGameChangeLevel.visibility = View.GONE
                } else {
                    binding.btnGameAuto.visibility = View.GONE
                    binding.btnGameChangeLevel.visibility = View.VISIBLE
                }
            }
        }
        if (mLiveBean != null) {
            val gameOptions = mLiveBean.gameOptions
            if (gameOptions != null) {
                // The auto play and card collection buttons appear only when their game option
                // equals 1.
                if (mLiveBean.gameOptions.auto_play == 1) {
                    binding.btAutoPlay.visibility = View.VISIBLE
                } else {
                    binding.btAutoPlay.visibility = View.GONE
                }
                if (mLiveBean.gameOptions.game_goods == 1) {
                    binding.btGetPointsTag.visibility = View.VISIBLE
                } else {
                    binding.btGetPointsTag.visibility = View.GONE
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.doubleCountDowns.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The tip reads the label, a space and the count-down text, for example "<label>
                // 30s".
                binding.tvDoubleRewardTimeTips.text = "${getString(R.string.tx_scores_doubling_tips)} ${viewModel.doubleCountDowns.get().toString()}"
            }
        })
        viewModel.doubleRewardUsing.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The details stay hidden unless a double card is in use and the user has expanded
                // them.
                binding.llDoublePrizeDetailInfo.visibility = if (viewModel.doubleRewardUsing.get() == View.VISIBLE && showDoublePrizePopView) View.VISIBLE else View.GONE
            }
        })
        viewModel.chargeGifVisibility.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.chargeGifVisibility.get() == View.VISIBLE) {
                    // Only the twelfth flag changes, turning the charge gif entry on or off in
                    // step with chargeGifVisibility.
                    mMenuPanel?.setShowsItem(intArrayOf(1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1))
                } else {
                    mMenuPanel?.setShowsItem(intArrayOf(1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0))
                }
            }
        })

        viewModel.userDataGroupVisibility.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                mMenuPanel?.showChargeGif(viewModel.userDataGroupVisibility.get())
            }

        })
        (activity as BaseGameRoomActivity<*, *>?)?.run {
            // The watch limit is kept in the host activity and observed with this fragment as
            // lifecycle owner, so updates stop when the fragment's lifecycle ends.
            mRoomWatchLimitRespBean?.observe(this@GemGameRoomFragment, Observer { bean: OnRoomWatchLimitBean ->
                bean?.let {
                    //播放剩余时间和烟规提示设置
                    this@GemGameRoomFragment.onRoomWatchLimit(it)
                }
            })


        }

        viewModel.curAutoPlayCoins.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The tip shows coins in the user's units. Example: 100 with scale 2.5 shows 250.
                // A value of 0 or less hides the tip.
                if (viewModel.curAutoPlayCoins.get() > 0) {
                    binding.gameAutoPlayTips.visibility = View.VISIBLE
                    val scale = mLiveBean.gameOptions?.coin2hardScale ?: 1f
                    binding.tvAutoPlayCoinsTips.text =
                            String.format(getString(R.string.tx_autoic_inserting_tips), "${(viewModel.curAutoPlayCoins.get() * scale).toInt()}")
                } else {
                    binding.gameAutoPlayTips.visibility = View.GONE
                }
            }
        })

        viewModel.isAutoPlay.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                mMenuPanel?.setAutoPlay(viewModel.isAutoPlay.get())

                // During auto play every manual control is greyed out and made unclickable. The
                // else branch restores them. The auto button's background is not changed in either
                // branch.
                if (viewModel.isAutoPlay.get()) {
                    binding.btnGameChangeLevel.setBackgroundResource(R.mipmap.im_gemgame_change_level_disable_bg)
                    binding.btnGameInsert.setBackgroundResource(R.mipmap.im_langame_insertcoin_disable_bg)
                    binding.btnGameGo.setBackgroundResource(R.mipmap.im_gemgame_fire_disable_bg)
                    binding.btnGameChangeLevel.isClickable = false
                    binding.btnGameInsert.isClickable = false
                    binding.btnGameAuto.isClickable = false
                    binding.btnGameGo.isClickable = false
                    binding.btnGameAdd.setBackgroundResource(R.mipmap.im_langame_improve_disable_bg)
                    binding.btnGameAdd.isEnabled = false
                    binding.btnGameGo.isEnabled = false
                    binding.btAutoPlay.isSelected = true
                } else {
                    binding.btnGameChangeLevel.setBackgroundResource(R.drawable.btn_gem_change_level_bg)
                    binding.btnGameAdd.setBackgroundResource(R.drawable.gemgame_add_bg)
                    binding.btnGameAdd.isEnabled = true
                    binding.btnGameInsert.setBackgroundResource(R.drawable.buyugame_pushcoin_bg)
                    binding.btnGameGo.setBackgroundResource(R.drawable.btn_gemgame_go_bg)

                    binding.btnGameChangeLevel.isClickable = true
                    binding.btnGameInsert.isClickable = true
                    binding.btnGameAuto.isClickable = true
                    binding.btnGameGo.isClickable = true
                    binding.btnGameGo.isEnabled = true
                    binding.btAutoPlay.isSelected = false
                }
            }
        })

        viewModel.isAutoFire.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.btnGameAuto.isSelected = viewModel.isAutoFire.get()
                binding.btnGameGo.isSelected = viewModel.isAutoFire.get()
            }
        })
        viewModel.run {
            // Lock data pushed through the view model opens the lock dialog with type 0.
            showGameLockDialog.observe(this@GemGameRoomFragment, Observer {
                onGameLockData(it)
            })
            onClick.observe(this@GemGameRoomFragment, Observer {
                v ->
                when (v.id) {
                    // These three ids are handled here. Every other click is passed on to
                    // initViewClick.
                    R.id.btn_game_change_level -> gameControl("change_hard")
                    R.id.btn_game_exit -> onQuitGame()
                    R.id.btn_game_room_video -> showChangeVideoStreamDialog()
                    else -> {
                        initViewClick(v)
                    }
                }
            })

        }
    }


    /**
     * Inserts num credits but never more than the balance covers. Example: coin 1000, scale 30 and
     * num 40 gives 1000/30 = 33.3, which is below 40, so 33 are inserted.
     */
    fun insertCoinsForGameWithNum(num: Int) {
        val play = gamePlayerManager
        if (play?.isConnected == true) {

            // never insert more coins than the user's balance allows at the current scale
            val coins = if (App.getInstance().getUserBean().coin / mLiveBean.gameOptions.coin2hardScale < num) {
                App.getInstance().getUserBean().coin / mLiveBean.gameOptions.coin2hardScale
            } else {
                num
            }
            play.insertCoinsForGame(coins.toInt(), insertCoinsCallback())
        }
    }

    override fun joinRoomSuccess() {
        // Room join callbacks can come off the main thread, so the auto start is posted to the UI
        // thread.
        if (!isFmAttach) return
        activity?.runOnUiThread {
            autoStartGameIfNeeded()
        }
    }


    override fun onAutoQueueStart(jsonObject: JSONObject?) {
        if (!isFmAttach) return
        // The base handler runs on the calling thread before the tips are posted. Users in
        // play-only mode get no tips dialog.
        super.onAutoQueueStart(jsonObject)
        activity?.runOnUiThread {

            if (!App.getInstance().isOnlyPlay) {
                handleAutoQueueStart(this)
            }
        }
    }

    /**
     * fragment切到后台时不需要继续播放bgm和音效。
     */
    override fun onBackground(activity: Activity?) {
        // Returns when there is no activity or the fragment is not added.
        if (activity == null || !isAdded) {
            return
        }
        // Without background running, play is stopped: auto play ends, auto fire is released with
        // "start_r" and the fire button is reset.
        super.onBackground(activity)
        if (!isRunOnBack) {
            if (viewModel.isAutoPlay.get()) {
                stopAutoPlay()
            }
            viewModel.isAutoFire.set(false)
            binding.btnGameGo.setBackgroundResource(R.drawable.btn_gemgame_go_bg)
            binding.btnGameGo.isSelected = false
            viewModel.gameControl("start_r")
            return
        }

        // With background running, sound is cut only when auto fire is off. A holding auto fire
        // keeps the audio and video unmuted.
        if (!viewModel.isAutoFire.get()) {
            (activity as BaseGameRoomActivity<*, *>).pauseBgm()
            viewModel.mSoundPool.stopSound()
            mLiveGameController?.setMute(true)
            webrtcVideoFragment?.setMute(true)
        }

    }

    override fun onBroadcastMsg(jsonObject: JSONObject?) {
        // The tag is logged before the attach check, so dropped broadcasts still appear in the
        // log.
        L.d(TAG, "broadcastMsg--")
        if (!isFmAttach) return
        activity?.runOnUiThread {
            handleBroadcastMsg(jsonObject, this)
        }
    }

    override fun onDanmuClick() {
        // Acts on the prize danmu under the tap. Nothing happens when no bean is current.
        if (DanmuPrizeManager.getInstance().curBean == null) {
            return
        }
        L.d(TAG, "onDanmuClick--")
        // A tap can switch rooms only while not playing, and only for danmu whose first message is
        // not type 1.
        if (!isPlaying) {
            if (DanmuPrizeManager.getInstance().curBean.msgList == null || DanmuPrizeManager.getInstance().curBean.msgList.size <= 0 ||
                DanmuPrizeManager.getInstance().curBean.msgList[0].type != 1) {
                var machine = DanmuPrizeManager.getInstance().curBean.machine
                val onRoomId = DanmuPrizeManager.getInstance().curBean.onlineRoomId
                val roomId = DanmuPrizeManager.getInstance().curBean.roomId
                // A "buyu" machine opens its online room. Any other machine goes through the
                // generic room entry with the list's CID.
                if (machine == "buyu") {
                    GoGameRoomUtils.isFinishActivity = true
                    GoGameRoomUtils.goBuyuOnlineRoom(getActivity(), roomId, onRoomId)
                } else {
                    GoGameRoomUtils.cid = RoomListFragment.CID
                    GoGameRoomUtils.derectedGo = true
                    GoGameRoomUtils.goGameRoom(1, null, getActivity(), roomId, false, -1, true)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDisconnect(message: String?) {
        // A disconnect reconnects at once to the app's socket server, with no delay or retry
        // limit.
        gamePlayerManager.connect(App.getInstance().getSocketServer())
    }

    override fun onGameCardData(jsonObject: JSONObject?) {
        // The base class sees each card message on the calling thread. This class then posts its
        // own UI work.
        super.onGameCardData(jsonObject)
        if (!isFmAttach) return
        requireActivity().runOnUiThread {
            handleGameCardData(jsonObject, this)
        }
    }

    override fun onGameCardEnd(jsonObject: JSONObject?) {
        super.onGameCardEnd(jsonObject)
        if (!isFmAttach) return
        requireActivity().runOnUiThread {
            handleGameCardEnd(jsonObject, this)
        }
    }

    override fun onGameCardStart(jsonObject: JSONObject?) {
        super.onGameCardStart(jsonObject)
        if (!isFmAttach) return
        requireActivity().runOnUiThread {
            handleGameCardStart(jsonObject, this)
        }
    }

    override fun onGameClearing(jsonObject: JSONObject?) {
        if (!isFmAttach) return
        // A clearing message stops sounds and reloads user info only while playing. The clearing
        // rules then run for any status.
        activity?.runOnUiThread {
            //清除dialog的视频时间等

            if (isPlaying) {
                viewModel.mSoundPool.stopSound()
                App.getInstance().fetchUserInfo()
            }
            handleGameClearing(this, jsonObject)
        }
    }

    /**
     * Runs on the calling thread with no post. It updates the own-game dialog, the playing
     * count-down and the count-down tips.
     */
    override fun onGameCountDownChange(countDown: Int) {
        if (ownGameLansCountDownDialog != null && viewModel.isOwnGamed.get()) {
            ownGameLansCountDownDialog!!.setCountDownTime(countDown)
        }
        if (mStatus == BaseGameFragment.GAME_STATUS_PLAYING) {
            // When the count-down hits 0, the game quits by itself unless it is an own game or a
            // pk game, which end by other messages.
            if (countDown == 0) {
                viewModel.countdownVisibility.set(View.INVISIBLE)
                if (!viewModel.isOwnGamed.get() && !isPkGameNow) {
                    onQuitGame()
                }
            } else {
                viewModel.countdownText.set("$countDown s")
                // The second set replaces the first one. Example: 12000 shows "9999s", and 45
                // shows "45s".
                viewModel.countdownText.set(
                    (if (countDown <= 9999) {
                        countDown
                    } else {
                        9999
                    }).toString() + "s")
                viewModel.countdownVisibility.set(View.VISIBLE)
            }
        }
        // The tips run for every count-down value and every status.
        showCountDownDialogTips(countDown)
    }
    override fun onGameLockCountDowned(bean: GameLockCountDownRespBean?) {
        // Lock count-downs are ignored while the host activity is paused. A missing host activity
        // does not count as paused.
        if ((activity as? GemGameRoomActivity)?.mPaused == true) {
            return
        }
        // Only lock count-downs for this room are handled. A room id that is not numeric makes
        // toInt throw here.
        if (bean != null && bean.params != null && mLiveBean.id.toInt() == bean.params.room_id) {
            if (!isFmAttach()) return
            if (activity != null) {
                activity!!.runOnUiThread(Runnable {
                    if (!isFmAttach()) return@Runnable
                    handleGameLockCountDowned(bean, this)
                })
            }
        }
    }
    
    override fun onGameLockEnd(bean: GameLockEndRespBean?) {
        // Lock end clears the lock flag and closes the lock dialog.
        if (!isFmAttach()) return
        if (activity != null) {
            activity!!.runOnUiThread(Runnable {
                handleGameLockEnd(this)
            })
        }
    }
    
    override fun onGameLockStart(bean: GameLockStartRespBean?) {
        // Set on the calling thread with no attach check. Lock end clears it again.
        viewModel.isGameLock.set(true)
    }
    
    override fun onGameOver(over: OnGameOver?) {
        // The base handler runs only while attached, then the local part runs on the UI thread.
        if (!isFmAttach()) return
        super.onGameOver(over)
        if (activity != null) {
            activity!!.runOnUiThread(Runnable {
                if (!isFmAttach()) return@Runnable
                handleGameOver(this, over)
            })
        }
    }
    
    override fun onGamePrize(`object`: JSONObject?) {
        if (!isFmAttach()) return
        if (activity != null) {
            activity!!.runOnUiThread(Runnable {
                try {
                    if (!isFmAttach()) return@Runnable
                    // A missing params object throws into the catch, so the prize message is
                    // dropped.
                    handleGamePrize(`object`, this)
                } catch (e: Exception) {
                }
            })
        }
    }
    
    override fun onGameReady(position: Int) {
        // Acts only while queued (mStatus 1). It clears the queue counters and redraws the button
        // before checking the position. Positions above 9 do nothing further. It runs on the UI
        // thread, after the queue reply has set mStatus there.
        if (!isFmAttach()) return
        activity?.runOnUiThread {
            if (mStatus == BaseGameFragment.GAME_STATUS_QUEUEING) {
                mQueueCount = 0
                mQueuePosition = 0
                setBtnQueueCount(0, 0, isPublic)
                if (position <= 9) {
                    // When a queue is needed, the ready prompt shows with the position as its
                    // count-down. Otherwise the paid start is sent at once.
                    if (needQueue) {
                        onTurnMe(position)
                    } else if (mStatus != BaseGameFragment.GAME_STATUS_PLAYING) {
                        startGemGame()
                    }
                }
            }
        }
    }
    
    override fun onGameReconnect(reconnect: OnGameReconnect?) {
        // Reconnect handling follows the same check, post and check again pattern as the other
        // socket callbacks.
        if (!isFmAttach()) return
        super.onGameReconnect(reconnect)
        if (activity != null) {
            activity!!.runOnUiThread {
                if (!isFmAttach()) return@runOnUiThread
                onGameReconnectLambda(reconnect)
            }
        }
    }
    
    override fun onGameResult(`object`: JSONObject?) {
        if (!isFmAttach()) return
        if (activity != null) {
            activity!!.runOnUiThread(Runnable {
                if (!isFmAttach()) return@Runnable
                // Balances, the settlement dialog and the quit-account dialog are handled first,
                // whatever the rest of the message holds.
                onGameResultLambda(`object`)
                try {
                    if (!isFmAttach()) return@Runnable
                    var euals = ""
                    var coins = ""
                    var prizeID = ""
                    // A null message or missing params throws here, and the catch drops the rest
                    // of the result, so the status is not reset by this message.
                    val params = `object`!!.getJSONObject("params")
                    val prize = params.getJSONObject("prize")
                    val compensation = params.getJSONObject("compensation")
                    if (compensation != null) {
                        val iCoin = compensation.getIntValue("iCoin")
                        // A zero iCoin adds no coin entry; the other compensation kinds are still
                        // checked.
                        if (iCoin != 0) {
                            // Example: iCoin 5 adds the coin label plus "x5" and marks the result
                            // as compensation-only with "-1".
                            euals = "x$iCoin"
                            coins += getString(R.string.SHOP_ENTER_COIN) + euals
                            prizeID = "-1"
                        }
                        val iDiamond = compensation.getIntValue("iDiamond")
                        if (iDiamond != 0) {
                            euals = "x$iDiamond"
                            coins += getString(R.string.SHOP_ENTER_DIAMOND) + euals
                            prizeID = "-1"
                        }
                        // cup and fruit_card are read with getInteger, so a value of 0 still adds
                        // text. iCoin, iDiamond and medal are skipped when 0.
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
                    // the "-1" marker with the real prize id.
                    val prizeEmpty = prize == null || prize.size == 0
                    if (!prizeEmpty) {
                        prizeID = prize.getString("id")
                    }
                    // Every result that reaches this point ends the round: the status is set to
                    // empty and the ready prompt is torn down before any toast.
                    setGameStatus(BaseGameFragment.GAME_STATUS_EMPTY)
                    destroyGameDialog()
                    if ("-1" == prizeID) {
                        coins = if (N_TextUtils.isEmptyNull(coins)) "" else coins
                        ToastUtil.show(coins)
                    }
                    if (!isFmAttach()) return@Runnable
                    if (viewModel.isAutoPlay.get()) {
                        stopAutoPlay()
                    }
                    viewModel.startGameBtnRes.set(R.drawable.buyu_bg_btn_start_game)
                } catch (e: Exception) {
                }
            })
        }
    }
    
    override fun onGameStart(start: OnGameStart?) {
        // Start pushes follow the same attach, super, post pattern as the other callbacks.
        if (!isFmAttach()) return
        super.onGameStart(start)
        if (activity != null) {
            activity!!.runOnUiThread {
                if (!isFmAttach()) return@runOnUiThread
                onGameStartLambda(start)
            }
        }
    }
    
    override fun onGameStartQueueSuccess() {
        // Once the queue is joined the main button shows cancel, and any lock dialog is dismissed
        // and dropped.
        viewModel.startGameBtnRes.set(R.drawable.buyu_bg_btn_cancel_game)
        if (gameLockDialog != null && gameLockDialog!!.isAdded) {
            gameLockDialog!!.dismissAllowingStateLoss()
            gameLockDialog = null
        }
    }
    
    /**
     * Called by setGameStatus on a real change. The menu panel follows the playing state (2). On
     * status 2 an empty isX2 (the single view) hides the count-down, and a shown lock dialog is
     * closed. The value 8 is View.GONE.
     */
    override fun onGameStatusChange(status: Int, extra: Int) {
        if (!isFmAttach()) return
        if (activity != null) {
            activity!!.runOnUiThread {
                if (!isFmAttach()) return@runOnUiThread
                onGameStatusChangeLambda(status)
                when (status) {
                    BaseGameFragment.GAME_STATUS_PLAYING -> {
                        if (TextUtils.isEmpty(App.getInstance().userBean.isX2)) {
                            viewModel.countdownVisibility.set(View.GONE)
                        }
                        if (gameLockDialog != null) {
                            gameLockDialog!!.dismiss()
                        }
                    }
                }
            }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGrabEvent(e: GrabEvent) {
        when (e.action) {
            0 -> {
                L.e(TAG, "-----onGrabEvent------>\u786e\u8ba4\u4e0a\u673a,\u8fde\u63a5\u718a\u732b\u6293\u6293\u7684socket")
                setGameStatus(BaseGameFragment.GAME_STATUS_WAITING)
                if (mStatus != BaseGameFragment.GAME_STATUS_PLAYING) {
                    startGemGame()
                }
            }
            1 -> {
                L.e(TAG, "-----onGrabEvent------>\u653e\u5f03\u4e0a\u673a")
                giveUpMachine()
            }
            2 -> {
                L.e(TAG, "-----onGrabEvent------>\u7ee7\u7eed\u6e38\u620f")
                setGameStatus(BaseGameFragment.GAME_STATUS_WAITING)
                if (mStatus != BaseGameFragment.GAME_STATUS_PLAYING) {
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
        // The base handler runs before the attach check, so it sees every message even while the
        // fragment is detached.
        super.onIMNotify(notify)
        if (!isFmAttach()) return
        if (activity != null) {
            activity!!.runOnUiThread {
                if (!isFmAttach()) return@runOnUiThread
                onIMNotifyLambda(notify)
            }
        }
    }
    
    override fun onInsertCoins(`object`: JSONObject?) {
        // The params are parsed on the calling thread. Only the balance update and the start path
        // run on the UI thread.
        if (`object` != null) {
            val params = `object`.getJSONObject("params")
            if (params != null) {
                val toyRecordId = params.getIntValue("toyrecordid")
                val userCoins = params.getIntValue("user_coins")
                val userDiamond = params.getIntValue("user_diamond")
                if (!isFmAttach()) return
                if (activity != null) {
                    activity!!.runOnUiThread {
                        if (!isFmAttach()) return@runOnUiThread
                        onInsertCoinsNestedLambda(userCoins, this, toyRecordId, userDiamond)
                    }
                }
            }
        }
    }
    
    override fun onMachineInMaintenance(`object`: JSONObject?) {
        // Maintenance runs inside a catch, so a failure while building the dialog is dropped.
        if (!isFmAttach()) return
        super.onMachineInMaintenance(`object`)
        if (activity != null) {
            activity!!.runOnUiThread {
                if (!isFmAttach()) return@runOnUiThread
                try {
                    onMachineInMaintenanceLambda(this)
                } catch (e: Exception) {
                }
            }
        }
    }
    
    override fun onPause() {
        super.onPause()
    }
    
    override fun onPreStartGame(`object`: JSONObject?) {
        // The base class stores onPreStartGameBean before the UI step reads it.
        if (!isFmAttach()) return
        super.onPreStartGame(`object`)
        if (activity != null) {
            activity!!.runOnUiThread {
                if (!isFmAttach()) return@runOnUiThread
                onPreStartGameLambda(this)
            }
        }
    }
    
    /**
     * In queue (status 1), the queue is cancelled. While playing (status 2), auto play is stopped,
     * "start_r" is sent, and the quit happens only after that control succeeds.
     */
    override fun onQuitGame() {
        when (mStatus) {
            BaseGameFragment.GAME_STATUS_QUEUEING -> gamePlayerManager.cancelQueue(null)
            BaseGameFragment.GAME_STATUS_PLAYING -> {
                if (viewModel.isAutoPlay.get()) {
                    stopAutoPlay()
                }
                gamePlayerManager.control("start_r", object : PlayerManager.Callback {
                    override fun success(`object`: JSONObject?) {
                        // The quit is sent only after "start_r" succeeds, and its reply goes to
                        // quitGameCallback.
                        gamePlayerManager.quitGame(mLiveBean.id.toInt(), true, quitGameCallback)
                    }
                    
                    override fun failure(code: Int, str: String?, `object`: JSONObject?) {
                        if (!isFmAttach()) return
                        if (activity != null) {
                            activity!!.runOnUiThread {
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
        // Registering again on every resume keeps this fragment as the manager's listener, in
        // addition to the registration in initData.
        gamePlayerManager.setManagerListener(this)
    }
    
    override fun onRoomQueueKickOff() {
        if (!isFmAttach()) return
        if (activity != null) {
            activity!!.runOnUiThread(Runnable { // 队列被踢
                if (!isFmAttach()) return@Runnable
                try {
                    // A kick-off runs inside a catch, so a failure in giveUpMachine is dropped.
                    onRoomQueueKickOffLambda()
                } catch (e: Exception) {
                }
            })
        }
    }
    
    override fun onRoomUserAmountChanged(changed: OnRoomUserAmountChanged?) {
        if (!isFmAttach()) return
        super.onRoomUserAmountChanged(changed)
        if (activity != null) {
            activity!!.runOnUiThread(Runnable { // 正在游戏中，房间在线人数
                if (!isFmAttach()) return@Runnable
                onRoomUserAmountChangedLambda(changed)
                // The queue button is redrawn with the stored counts after the user list update.
                setBtnQueueCount(mQueueCount, mQueuePosition, isPublic)
            })
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoLoadedEvent(e: VideoLoadedEvent) {
        // Video load events are ignored once no activity is attached.
        if (activity == null) return
        if (e.videoLoaded) {
            // A loaded stream cancels the loading tip and the time-out check before starting
            // music. The cast assumes the host is GemGameRoomActivity.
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
        // Auto fire and any running auto play are stopped before the balance check, so both stop
        // even when the dialog is refused.
        stopAutoFire()
        if (viewModel.isAutoPlay.get()) {
            stopAutoPlay()
        }
        val scale = mLiveBean.gameOptions?.coin2hardScale ?: 1.0f
        val money = App.getInstance().userBean.coin / scale
        // The minimum is 200 credits converted to coins. Example: scale 2 means 400 coins, so a
        // balance of 300 (150 credits) shows that minimum and the charge tip.
        val min_coins = (2 * 100 * scale).toInt()
        if (money < 200f) {
            ToastUtil.show(String.format(getString(R.string.GAME_PC_LT_AUTO_IC_MAX), min_coins, App.getInstance().configBean.name_coin))
            showChargeTip()
        } else {
            // The dialog is looked up by its tag first, so a dialog the fragment manager restored
            // is reused instead of being added twice.
            val dialogFragment = childFragmentManager.findFragmentByTag("AutoPlayForLanGameSetDialog") as AutoPlayForLanGameSetDialog?
                    ?: AutoPlayForLanGameSetDialog()
            dialogFragment.setAutoCallBack(object : AutoPlayForLanGameSetDialog.AutoCallBack {
                override fun goAutoPlay(times: Int, interval: Int, dingshi: Int) {
                    // The chosen times and interval are passed on as startAutoPlay's packageId and
                    // num.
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
        // Own-game exit reuses the same count-down dialog, with the current manager handed to it
        // each time.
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
            activity!!.runOnUiThread(Runnable {
                if (!isFmAttach()) return@Runnable
                try {
                    // The status is set to empty and the ready prompt removed before the reward
                    // dialog is built. The catch drops any failure in these steps.
                    setGameStatus(BaseGameFragment.GAME_STATUS_EMPTY)
                    destroyGameDialog()
                    onOwnGameOver(this, `object`)
                } catch (e: Exception) {
                }
            })
        }
    }
    
    override fun ownGameStart(`object`: JSONObject?) {
        if (!isFmAttach()) return
        if (activity != null) {
            activity!!.runOnUiThread(Runnable {
                if (!isFmAttach()) return@Runnable
                // The status is set to playing before onOwnGameStart applies the balances and the
                // record id.
                setGameStatus(BaseGameFragment.GAME_STATUS_PLAYING)
                onOwnGameStart(this, `object`)
            })
        }
    }
    
    override fun refreshPlayerInfo() {
        
        val titleP = binding.tvGamername.layoutParams as RelativeLayout.LayoutParams
        val avatarP = binding.playerGroup.layoutParams as LinearLayout.LayoutParams
        
        // Shows this user as the player from the cached profile. honorTitleId is loaded as the
        // frame image, with the same 105/0 or 75/-10 dp margins as the other player views.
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
        // Order matters: status first, then the ready prompt, the record id, the panel and the
        // count-down views. stopAutoFire comes last, so "start_r" goes out after the panel is
        // closed.
        setGameStatus(BaseGameFragment.GAME_STATUS_EMPTY)
        destroyGameDialog()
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
        if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
            mLiveGameController = LiveGameFragment()
            mLiveGameController.setRotation(270)
        } else {
            mLiveGameController = DaniuLiveGameFragment()
        }
        mLiveGameController.mLiveBean = mLiveBean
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
        when (mStatus) {
            BaseGameFragment.GAME_STATUS_EMPTY -> {
                // Example: in the empty state a count of 3 shows the pre-game image. The start
                // image needs both count and position at 0 or below.
                if (count <= 0 && position <= 0) {
                    viewModel.startGameBtnRes.set(R.drawable.buyu_bg_btn_start_game)
                } else {
                    viewModel.startGameBtnRes.set(R.drawable.buyu_pregame_bg)
                }
            }
            BaseGameFragment.GAME_STATUS_QUEUEING, BaseGameFragment.GAME_STATUS_WAITING -> {
                viewModel.startGameBtnRes.set(R.drawable.buyu_bg_btn_cancel_game)
            }
            else -> {
            }
        }
    }
    
    /**
     * Stores the popup used by the anchor-based rule info.
     */
    fun setDoublePrizeInfoPopupWindow(doublePrizeInfoPopupWindow: PopupWindow?) {
        this.doublePrizeInfoPopupWindow = doublePrizeInfoPopupWindow
    }
    
    override fun initVariableId(): Int {
        // Binds the layout's viewModel variable to this fragment's view model.
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // The layout used for this fragment's binding.
        return R.layout.gem_game_fragment_lay
    }

    override fun onClose() {}
    override fun animDone() {}
    private fun enableGameControler(enable: Boolean) {

    }

    override fun pkGameExit() {}
    override fun onLiveStreamChanged(changed: OnLiveStreamChanged?) {}
    override fun onMarqueeMsgNotify(notify: OnMarqueeMsgNotify?) {}
    override fun ownGameFinishing() {}
    override fun joinRoomError(errorCode: Int, error: String?) {}
    override fun websocketClosed() {}
    override fun showChargeDialog(s: String?) {
        // The pay dialog is reused. Its own-game flag is refreshed on each call, and it is shown
        // in the parent fragment manager.
        if (gamePayDialog == null) {
            gamePayDialog = GameLansPayDialog()
        }
        if (gamePayDialog != null) {
            (gamePayDialog as GameLansPayDialog?)!!.isOwnGame = viewModel.isOwnGamed.get()
            if (!gamePayDialog!!.isAdded) {
                val fragmentManager = fragmentManager
                if (fragmentManager != null) {
                    try {
                        gamePayDialog!!.show(fragmentManager, "GamePortDialog")
                    } catch (ignored: IllegalStateException) {
                    }
                }
            }
        }
    }

    protected fun showChatV2() {
        if (showChatAnim == null) {
            // Slides the chat container from -155 dp back to its resting place, the reverse of
            // hideChatV2.
            showChatAnim =
                ObjectAnimator.ofFloat(
                    binding.rlChat2,
                    "translationY",
                    -DpUtil.dp2px(155).toFloat(),
                    0f
                )
        }

        showChatAnim!!.duration = 500
        // The animator is built once and reused, so its previous listener is replaced on every call.
        showChatAnim!!.removeAllListeners()
        showChatAnim!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (!isAdded) {
                    return
                }
                isChatShow = true
                // Showing the chat clears the unread flag set for new messages.
                viewModel.hasMsg!!.set(false)
                viewModel.chatSwitchImgRes.set(R.mipmap.icon_white_arrow_bottom)
                viewModel.switchChat.set(getString(R.string.SWITCH_CHAT_TEXT_TIPS1))
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        showChatAnim!!.start()
    }

    protected fun showGetGameCardTipsDialog() {
        // Asks the server whether card collection is enabled for this room, with an empty id when
        // none is known.
        HttpUtil.checkFunction(
            "card_collection",
            if (mLiveBean != null && !TextUtils.isEmpty(mLiveBean!!.id)) mLiveBean!!.id else "",
            object : HttpCallback() {
                override fun showLoadingDialog(): Boolean {
                    return true
                }

                override fun createLoadingDialog(): Dialog {
                    return DialogUitl.loadingDialog(activity)
                }

                override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                    // A code above 0 refuses and shows the message. 0 or below opens the dialog,
                    // which is wider than checkCanShowAutoPlay, where only 0 opens.
                    if (code > 0) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.show(msg)
                        }
                    } else {
                        // The dialog is looked up by its tag first, so an already added instance
                        // is reused.
                        var getGameCardLanDialog =
                            childFragmentManager.findFragmentByTag("GetGameCardLanDialog") as? GetGameCardLanDialog
                        if (getGameCardLanDialog == null) {
                            getGameCardLanDialog = GetGameCardLanDialog()
                        }
                        if (mLiveBean != null) {
                            getGameCardLanDialog.setGameMachine(mLiveBean!!.machine)
                            getGameCardLanDialog.setRoomId(mLiveBean!!.id)
                        }
                        if (!getGameCardLanDialog.isAdded) {
                            getGameCardLanDialog.show(
                                childFragmentManager,
                                "GetGameCardLanDialog"
                            )
                        }
                    }
                }

            })
    }


    fun showConfirmQuitGameDialog() {
        // Hot rooms are fetched again each time the quit confirmation opens.
        getHotRoomList(1, null)

        val tips = getString(R.string.GAME_LOCK_TIPS5)

        // The configured gemQuitTip replaces the built-in text only when it is not empty.
        var quitNotes = getString(R.string.tx_gemgame_quitconfirm_tips)
        if ((App.getInstance().configBean != null
                    && App.getInstance().configBean.appOptions != null
                    && !TextUtils.isEmpty(App.getInstance().configBean.appOptions.gemQuitTip))
        ) {
            quitNotes = App.getInstance().configBean.appOptions.gemQuitTip
        }

        if (gameLockLansQuitAccountDialog != null) {
            if (gameLockLansQuitAccountDialog!!.isAdded) {
                gameLockLansQuitAccountDialog!!.dismissAllowingStateLoss()
                gameLockLansQuitAccountDialog = null
            }
        }

        // A new dialog is built on every call. Type 0 and confirmType 1 mark it as the plain quit
        // confirmation.
        gameLockLansQuitAccountDialog = GameLockLansQuitAccountDialog()
        gameLockLansQuitAccountDialog!!.tips = tips
        gameLockLansQuitAccountDialog!!.notes = quitNotes

        gameLockLansQuitAccountDialog!!.confirmType = 1
        gameLockLansQuitAccountDialog!!.showQuitAccountType = 0
        if (!gameLockLansQuitAccountDialog!!.isAdded) {
            try {
                gameLockLansQuitAccountDialog!!.show(
                    childFragmentManager,
                    "GameLockLansQuitAccountDialog"
                )
            } catch (ignored: IllegalStateException) {
            }
        }
    }

    fun showDoublePrizeRuleInfo() {
        val webDescDialog = WebDescLanDialog()
        webDescDialog.setTitle(getString(R.string.tx_double_prize_rule_title))

        // The rule page URL stays empty when no page config or no gameCardDouble entry is loaded.
        var url = ""
        val pageUrlBean: PageUrlBean? = App.getInstance().pageUrlBean
        if (pageUrlBean != null && pageUrlBean.gameCardDouble != null) {
            url = pageUrlBean.gameCardDouble
        }
        webDescDialog.setWebUrl(url)
        // The web dialog is shown in the activity's manager, which assumes the host is an
        // AppCompatActivity.
        webDescDialog.show((activity as AppCompatActivity).supportFragmentManager, "WebDescLanDialog")
    }

    protected fun showNobleDialog() {
        L.d(TAG, "showNobleDialog--")
        if (showNobleAnim == null) {
            // Slides the noble container 320 dp to the left from its resting place.
            showNobleAnim =
                ObjectAnimator.ofFloat(
                    binding.rlNobleContainer,
                    "translationX",
                    0f,
                    -DpUtil.dp2px(320).toFloat()
                )
        }
        showNobleAnim!!.duration = 500
        showNobleAnim!!.removeAllListeners()
        showNobleAnim!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                isNobleShow = true
                L.d(TAG, "showNobleDialog--end")
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        showNobleAnim!!.start()
    }

    override fun showVipDialog(i: Int) {
        // The level argument is ignored, and every call opens the same noble dialog.
        showVipNobleDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showQuitGameConfirm(eventC: EventC<*>) {
        // Event code 20 starts the quit. A hot-room display event is sent first, only when hot
        // rooms are loaded.
        if (eventC.code == 20) {
            if (hotRoomList != null && hotRoomList!!.size > 0) {
                HttpUtil.sendAppEventTrigger(
                    "HOT_ROOM_SHOW",
                    object : HttpCallback() {
                        override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {}
                    })
            }
            onQuitGame()
        }
    }

    fun showQuitGameWithHotRoomDialog(liveList: List<LiveRoomBean>) {
        // The user's answer comes back as a boolean and is passed to onQuitGameWithHotRoom with
        // the same list.
        GameDialogManager.showQuitGameWithHotRoomLanDialog(
            activity,
            liveList
        ) { isQuit ->
            onQuitGameWithHotRoom(this@GemGameRoomFragment, liveList, isQuit)
        }
    }

    override fun showSetDialog(curTab: Int) {
        // The settings dialog gets the room bean and its cancel callback once, at creation. Only
        // curTab changes on later calls.
        if (audioAndVideoGameSetLasDialog == null) {
            audioAndVideoGameSetLasDialog = AudioAndVideoGameSetLasDialog()
            audioAndVideoGameSetLasDialog!!.setCancelBack {
                onShowSetDialogCancel(
                    this@GemGameRoomFragment
                )
            }
            val bundle = Bundle()
            bundle.putParcelable("videoSetData", mLiveBean)
            audioAndVideoGameSetLasDialog!!.arguments = bundle
        }
        audioAndVideoGameSetLasDialog!!.curTab = curTab
        if (mDialogFragment == null) {
            mDialogFragment = MVVMDialogFragment.buildDialog(audioAndVideoGameSetLasDialog)
        }
        val fragmentManager = fragmentManager
        if (fragmentManager != null && !mDialogFragment!!.isAdded) {
            try {
                mDialogFragment!!.show(fragmentManager, "AudioAndVidowSetDialogFragment")
            } catch (ignored: IllegalStateException) {
            }
        }
    }

    override fun showSmartAutoQueue() {
        // Smart queueing shows its row, its text and its image on the main button.
        super.showSmartAutoQueue()
        viewModel.smartQueueVisibility.set(View.VISIBLE)
        viewModel.extraMainBtnContent.set(getString(R.string.tx_smart_queue_tips))

        binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg)
    }

    fun startAutoPlay(packageId: Int, num: Int) {
        // The request id is generated before sending so the reply can be matched to this request.
        // The third argument is fixed at 2.
        val autoFireRequest: Message = StartAutoFireMessage(packageId, num, 2)
        autoFireRequest.generateId()
        gamePlayerManager.sendMessage(
            autoFireRequest,
            object : PlayerManager.Callback {
                override fun failure(code: Int, error: String?, data: JSONObject?) {
                    if (isFmAttach) {
                        val activity = activity
                        if (activity != null) {
                            activity.runOnUiThread {
                                if (!TextUtils.isEmpty(error)) {
                                    ToastUtil.show(error)
                                }
                                dealSocketError(code)
                            }
                        }
                    }
                }

                override fun success(data: JSONObject?) {
                    if (isFmAttach) {
                        //成功
                        activity!!.runOnUiThread {
                            // Setting isAutoPlay triggers the observer that greys out manual
                            // controls, and curAutoPlayCoins drives the progress tip.
                            viewModel.isAutoPlay.set(true)
                            viewModel.curAutoPlayCoins.set(num)
                        }
                    }
                }
            })
    }

    fun showDoublePrizeRuleInfo(popBaseView: View) {
        if (doublePrizeInfoPopupWindow != null) {
            if (!doublePrizeInfoPopupWindow!!.isShowing) {
                val location = IntArray(2)
                popBaseView.getLocationOnScreen(location)
                // The popup opens to the right of the anchor, 10 dp past its edge and level with
                // its top. Example: an anchor at x 100 with width 40 gives 140 plus 10 dp.
                val xoff = location[0] + popBaseView.width + DpUtil.dp2px(10)
                doublePrizeInfoPopupWindow!!.showAtLocation(
                    popBaseView,
                    Gravity.NO_GRAVITY,
                    xoff,
                    location[1]
                )
            }
        }
    }

    /**
     * The helpers take the fragment as an argument and reach its state through that reference.
     */
    companion object {
        private fun handleGameLockCountDowned(
            gameLockCountDownRespBean: GameLockCountDownRespBean,
            mFragment: GemGameRoomFragment
        ) {
            // A time left of 0 or less changes nothing, so an old dialog keeps its last value.
            if (gameLockCountDownRespBean.params.time_left > 0) {
                // The lock owner gets the dialog with type 1, other users with type 2. Both then
                // receive the remaining time.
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
                        if (!it.isAdded) {
                            try {
                                mFragment.fragmentManager?.let { fm ->
                                    mFragment.gameLockDialog?.show(fm, "GameLockDialog")
                                }
                            } catch (e: IllegalStateException) {
                            }
                        }
                        // The time is pushed even when show was skipped because the dialog was
                        // already added.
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
            // The flag is cleared before the dialog goes, and the field is nulled so the next lock
            // builds a new dialog.
            mFragment.viewModel.isGameLock.set(false)
            if (mFragment.gameLockDialog != null && mFragment.gameLockDialog!!.isAdded) {
                mFragment.gameLockDialog!!.dismissAllowingStateLoss()
                mFragment.gameLockDialog = null
            }
        }

        private fun handleGameOver(mFragment: GemGameRoomFragment, onGameOver: OnGameOver?) {
            L.d("onOnlineRoom_GameOver", "---")
            // The queue button is redrawn first, then the player group is hidden.
            mFragment.setBtnQueueCount(
                mFragment.mQueueCount,
                mFragment.mQueuePosition,mFragment.isPublic)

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
                "-----onUserXiaji---->uid-->$uid-->${userName}下机了~~~"
            )

            if (uid != null) {
                // If the departing player is this user, any shown loading dialog is closed.
                if (uid == App.getInstance().uid) {
                    if (mFragment.loadingDialog != null && mFragment.loadingDialog!!.isShowing()) {
                        mFragment.loadingDialog!!.dismiss()
                    }
                }
            }
        }

        private fun handleGameClearing(mFragment: GemGameRoomFragment,json: JSONObject?) {
            // Clearing acts only when waiting_quit is 1. is_lease 0 or 1 sets the own-game flag,
            // and the clearing dialog is skipped while a lock is active. Missing keys read as 0,
            // so nothing happens.
            mFragment.enableGameControler(false)
            if (json != null) {
                L.d(mFragment.TAG, "onGameClearing--" + json.toJSONString())
                val params = json.getJSONObject("params")
                if (params != null) {
                    val isLease = params.getIntValue("is_lease")
                    val waitingQuit = if (params.containsKey("waiting_quit")) params.getIntValue("waiting_quit") else 0
                    val timeLeft = if (params.containsKey("time_left")) params.getIntValue("time_left") else 0
                    if (waitingQuit == 1) {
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
            // Needs the queue data stored by the base handler. Without it no tips appear and the
            // button image stays.
            if (mFragment.onAutoQueueStartBean == null) {
                return
            }
            if (GameLansTipsBaseDialog.isActivity && GameLansTipsBaseDialog.gameLansTipsBaseDialog != null) {
                GameLansTipsBaseDialog.gameLansTipsBaseDialog!!.dismissAllowingStateLoss()
            }
            val gameLansTipsBaseDialog = GameLansTipsBaseDialog()
            gameLansTipsBaseDialog.dialogType = GameLansTipsBaseDialog.DIALOG_TYPE_QUEGAME_TIPS
            gameLansTipsBaseDialog.onAutoQueueStartBean = mFragment.onAutoQueueStartBean

            if (!gameLansTipsBaseDialog.isAdded) {
                gameLansTipsBaseDialog.show(mFragment.childFragmentManager, "GameLansTipsBaseDialog2")
            }
            mFragment.binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg)
        }


        private fun onOwnGameStart(fragment: GemGameRoomFragment, params: JSONObject?) {

            // A shown own-game pay dialog is closed, and the menu panel leaves own-game mode
            // before the game starts.
            if (fragment.ownGamePayDialog != null && fragment.ownGamePayDialog!!.isShowing) {
                fragment.ownGamePayDialog!!.dismiss()
            }
            if (fragment.mMenuPanel != null)
                fragment.mMenuPanel!!.showOwnGame(false)
            var coins = 0
            val `object` = params?.getJSONObject("params")
            if (`object` != null) {
                when {
                    // Currencies other than 1 and 3 pass 0 as the balance.
                    GameCurrency == 1 -> coins = `object`.getIntValue("user_coins")
                    GameCurrency == 3 -> coins = `object`.getIntValue("user_diamond")
                }

                fragment.onGameStartSuccess(coins, `object`.getIntValue("toyrecord_id"))
            }
        }


        private fun onShowSetDialogCancel(fragment: GemGameRoomFragment) {
            Log.d("onCancel", "6666")
            // Dismisses the wrapper only if it is added. It stays cached for the next
            // showSetDialog.
            fragment.mDialogFragment?.run {
                if (this.isAdded)
                    this.dismissAllowingStateLoss()
            }
        }


        private fun onOwnGameOver(fragment: GemGameRoomFragment, params: JSONObject?) {
            if (fragment.mMenuPanel != null)
                // The own-game menu comes back first. Then the reward dialog is rebuilt from
                // result_coins, result_diamond and result_score, each read as 0 when missing.
                fragment.mMenuPanel!!.showOwnGame(true)
            var coins = 0
            var diamond = 0
            var score = 0
            if (null != params) {
                val jsonObject = if (params.containsKey("params")) params.getJSONObject("params") else null
                if (null != jsonObject) {
                    coins = if (jsonObject.containsKey("result_coins")) jsonObject.getIntValue("result_coins") else 0
                    diamond = if (jsonObject.containsKey("result_diamond")) jsonObject.getIntValue("result_diamond") else 0
                    score = if (jsonObject.containsKey("result_score")

                    ) jsonObject.getIntValue("result_score") else 0
                }
            }

            if (fragment.gameLockLansQuitAccountDialog != null) {
                if (fragment.gameLockLansQuitAccountDialog!!.isAdded) {
                    fragment.gameLockLansQuitAccountDialog!!.dismissAllowingStateLoss()
                    fragment.gameLockLansQuitAccountDialog = null
                }

            }
            // A new type 5 dialog is built each time. onGameResultLambda keeps a type 5 dialog up
            // for 3000 ms before dismissing it.
            fragment.gameLockLansQuitAccountDialog = GameLockLansQuitAccountDialog()
            val showQuitAccountType = 5
            fragment.gameLockLansQuitAccountDialog!!.showQuitAccountType = showQuitAccountType
            // Example: 100 coins and 20 score give the coin text followed by " 20" and the score
            // label. trim then removes any surrounding spaces.
            if (coins > 0) {
                fragment.gameLockLansQuitAccountDialog!!.ownGameRewardResult = coins.toString() + fragment.getString(R.string.COIN)
            }
            if (diamond > 0) {
                fragment.gameLockLansQuitAccountDialog!!.ownGameRewardResult += " " + diamond + fragment.getString(R.string.DIAMOND)
            }
            if (score > 0) {
                fragment.gameLockLansQuitAccountDialog!!.ownGameRewardResult += " " + score + fragment.getString(R.string.SCORE)
            }
            fragment.gameLockLansQuitAccountDialog!!.ownGameRewardResult =
                fragment.gameLockLansQuitAccountDialog!!.ownGameRewardResult.trim()
            if (!fragment.gameLockLansQuitAccountDialog!!.isAdded) {
                try {
                    fragment.gameLockLansQuitAccountDialog!!.show(fragment.childFragmentManager, "GameLockLansQuitAccountDialog")
                } catch (e: IllegalStateException) {
                }

            }
        }

        private fun onQuitGameWithHotRoom(fragment: GemGameRoomFragment, hotRoomList: List<LiveRoomBean>, clickCancelBtn: Boolean
        ) {
            // true means the user leaves this game for the hot room. If this room is already the
            // first hot room, a toast stops the switch.
            if (clickCancelBtn) {
                if (fragment.mLiveBean.id == hotRoomList[0].id) {
                    ToastUtil.show(fragment.getString(R.string.tx_you_are_in_hot_room_tips))
                    return
                }
                fragment.click4GoHotRoom = true
                fragment.removeHotListTask()
                when (mStatus) {
                    BaseGameFragment.GAME_STATUS_QUEUEING -> fragment.gamePlayerManager.cancelQueue(null)
                    BaseGameFragment.GAME_STATUS_PLAYING -> {
                        if (fragment.viewModel.isAutoPlay.get()) {
                            fragment.stopAutoPlay()
                        }
                        // While playing, "start_r" and quitGame are sent together. The quit does
                        // not wait for the control's reply, and its result is not handled.
                        fragment.gamePlayerManager.control("start_r", QuitGameHotRoomCallback(fragment))
                        fragment.gamePlayerManager.quitGame(fragment.mLiveBean.id.toInt(), true, null)
                    }

                    else -> {
                    }
                }
            }
            // Room entry uses the fragment's hotRoomList. A "ufo" first room resets
            // TwoJawGameFragment's position to 0.
            if (fragment.hotRoomList[0].machine == "ufo") {
                TwoJawGameFragment.mRoomPos = 0
            }
            //拉房
            GoGameRoomUtils.derectedGo = true

            GoGameRoomUtils.isFinishActivity = true

            GoGameRoomUtils.mOnlineRoomList = null

            // A "buyu" room is checked with mode 0. Every other machine uses mode 1.
            if (fragment.hotRoomList[0].machine == "buyu") //进入捕鱼房间
                GoGameRoomUtils.checkRoom(fragment.hotRoomList[0], 0, fragment.activity)
            else
                GoGameRoomUtils.checkRoom(fragment.hotRoomList[0], 1, fragment.activity)

        }

        fun newInstance(bundle: Bundle): GemGameRoomFragment {
            // Builds the fragment with the given bundle as its arguments, which initData later
            // extends.
            val fragment = GemGameRoomFragment()
            fragment.arguments = bundle
            return fragment
        }
        
    }
}
