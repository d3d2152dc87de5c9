package com.calrenix.wawa.gameroom.fragment

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.bean.LiveRoomBean
import com.calrenix.wawa.custom.buyu.BuyuMenuPanel
import com.calrenix.wawa.databinding.GemGameFragmentLayBinding
import com.calrenix.wawa.fragment.WaWaReadyFragment
import com.calrenix.wawa.gameroom.dialog.ChooseInsertCoinDialog
import com.calrenix.wawa.gameroom.dialog.GameDialogManager
import com.calrenix.wawa.gameroom.dialog.GameLockLansQuitAccountDialog
import com.calrenix.wawa.gameroom.dialog.lanrank.RankForLanGameDialog
import com.calrenix.wawa.gameroom.dialog.mission.MissionLanDialog
import com.calrenix.wawa.gameroom.dialog.nobledialog.NobleLansDialog
import com.calrenix.wawa.gameroom.viewmodel.GemGameFragmentViewModel
import com.calrenix.wawa.mvvm.dialog.MVVMDialogFragment
import com.calrenix.wawa.utils.GoGameRoomUtils
import com.calrenix.wawa.utils.StringUtils
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.danmu.presenter.DanmuPrizeManager
import com.pridatra.wawajisdk.source.control.listener.BroadcastMsgListener
import com.pridatra.wawajisdk.source.control.listener.GameClearingListener
import com.pridatra.wawajisdk.source.control.listener.GameInsertCoinsListener
import com.pridatra.wawajisdk.source.control.listener.GamePrizingListener
import com.pridatra.wawajisdk.source.control.listener.GameResultListener

/**
 * 存放的是关于常用的游戏操作
 */
class GemGameRoomFragment : BaseGameFragment<GemGameFragmentLayBinding, GemGameFragmentViewModel>(),
    GameClearingListener, GameResultListener, GamePrizingListener, GameInsertCoinsListener,
    BroadcastMsgListener, DanmuPrizeManager.DanmuOnClick, DanmuPrizeManager.DanmuAnimFinish {

    private var mMenuPanel: BuyuMenuPanel? = null

    private var mWaWaReadyFragment: WaWaReadyFragment? = null

    private var mDialogFragment:MVVMDialogFragment<*>?=null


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
        // Auto fire selects both buttons and sends "start"; turning it off sends "start_r".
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
        // Each call flips the state, so two calls return to the original view.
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
        // Created once and reused, so later turns update the same ready dialog rather than
        // stacking new ones.
        if (null == mWaWaReadyFragment) {
            mWaWaReadyFragment = WaWaReadyFragment()
        }

        mWaWaReadyFragment?.run {
            if (!this.isAdded) {
                // This shows through the fragment's own manager, not childFragmentManager. Show
                // can throw IllegalStateException after state is saved; that case is ignored and
                // the dialog is simply not shown.
                val fragmentManager = this@GemGameRoomFragment.fragmentManager
                if (fragmentManager != null) {
                    try {
                        mWaWaReadyFragment?.show(fragmentManager, "WaWaReadyFragment")
                    } catch (e: IllegalStateException) {
                    }
                }
            }
            // The countdown is only pushed to a dialog that is attached, so a call where show did
            // not get through sets nothing.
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
        // With hot rooms available, the settling dialog offering them replaces the plain quit
        // dialog (type 3). The flag keeps it from opening twice.
        if (hotRoomList != null && hotRoomList.size > 0) {
            if (!GameDialogManager.goShowLanGameForSettling) {
                GameDialogManager.showLanGameForSettling(activity, hotRoomList)
            }

            // The configured template has its "{seconds}" replaced by intervalTime. With 12 it
            // would read "...12..." in the settling dialog title. Missing config gives an empty
            // title.
            val url = if(App.getInstance().configBean!= null && App.getInstance().configBean.appOptions != null)
                App.getInstance().configBean.appOptions.gemOnClearing else ""

            if (settlingDialog != null && settlingDialog.baseView != null) {
                settlingDialog.baseView.findViewById<View>(R.id.tv_title).let {
                    (it as TextView).text = StringUtils.replaceString(url, "{seconds}", intervalTime.toString())
                }
            }
            return
        }
        showQuitingGameDialog(3, intervalTime)
    }

    /**
     * 游戏对战的排行榜
     *
     */
    private fun showRankDialog() {
        val rankDialog = RankForLanGameDialog()
        // The room id stays -1 when the live bean id is empty. A non-numeric id makes toInt throw
        // NumberFormatException.
        var roomId = -1
        if (!TextUtils.isEmpty(mLiveBean.id))
            roomId = mLiveBean.id.toInt()
        // 显示当前房间排行榜
        rankDialog.setRoomTitle(mLiveBean.title)
        rankDialog.setRoomId(roomId)
        rankDialog.setMachine(mLiveBean.machine)
        if (!rankDialog.isAdded)
            rankDialog.show(childFragmentManager, "RankForLanGameDialog")
    }

    /**
     * 这里是点击显示贵族特权
     */
    private var nobleLansDialog: NobleLansDialog? = null
    fun showVipNobleDialog() {
        if (null == nobleLansDialog) {
            nobleLansDialog = NobleLansDialog()
        }
        // The dialog is reused across clicks. Room fields are refreshed each time before showing.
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
        val missionDialog = MissionLanDialog()
        if (!missionDialog.isAdded)
            missionDialog.show(childFragmentManager, "MissionLanDialog")
    }

    /**
     * 显示退出离开锁定的账号dialog展示
     *
     * @param mShowQuitAccountType 3:游戏清算, 5 自己游戏结束
     */
    private var gameLockLansQuitAccountDialog: GameLockLansQuitAccountDialog? = null
    private fun showQuitingGameDialog(mShowQuitAccountType: Int, mTimeLeft: Int) {
        if (gameLockLansQuitAccountDialog != null) {
            // An existing dialog is replaced only when its type differs and it is currently added.
            // Otherwise the same instance is kept and refreshed below.
            if (gameLockLansQuitAccountDialog!!.showQuitAccountType != mShowQuitAccountType) {
                if (gameLockLansQuitAccountDialog!!.isAdded) {
                    gameLockLansQuitAccountDialog!!.dismissAllowingStateLoss()
                    gameLockLansQuitAccountDialog = null
                }
            }
        }
        // Type, cancelability and isOwnGame are fixed at creation. Tips and time left are
        // refreshed on every call.
        if (gameLockLansQuitAccountDialog == null) {
            gameLockLansQuitAccountDialog = GameLockLansQuitAccountDialog()
            gameLockLansQuitAccountDialog!!.setCancelable(false)
            gameLockLansQuitAccountDialog!!.showQuitAccountType = mShowQuitAccountType
            gameLockLansQuitAccountDialog!!.isOwnGame = viewModel.isOwnGamed.get()
        }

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

        // This runs after show so an already-visible dialog also gets the new time.
        gameLockLansQuitAccountDialog!!.setTimeLeft(mTimeLeft)


    }

    companion object {

        private fun onOwnGameStart(fragment: GemGameRoomFragment, params: JSONObject?) {

            // On own-game start the pay dialog is closed and the own-game entry is hidden until
            // onOwnGameOver shows it again.
            if (fragment.ownGamePayDialog != null && fragment.ownGamePayDialog!!.isShowing) {
                fragment.ownGamePayDialog!!.dismiss()
            }
            if (fragment.mMenuPanel != null)
                fragment.mMenuPanel!!.showOwnGame(false)
            var coins = 0
            val `object` = params?.getJSONObject("params")
            // Without a "params" object the start is not reported at all.
            if (`object` != null) {
                // The balance reported depends on GameCurrency: 1 reads user_coins, 3 reads
                // user_diamond, anything else reports 0. fastjson getIntValue yields 0 for a
                // missing key.
                when {
                    GameCurrency == 1 -> coins = `object`.getIntValue("user_coins")
                    GameCurrency == 3 -> coins = `object`.getIntValue("user_diamond")
                }

                fragment.onGameStartSuccess(coins, `object`.getIntValue("toyrecord_id"))
            }
        }


        private fun onShowSetDialogCancel(fragment: GemGameRoomFragment) {
            // Closes any settings dialog being shown. dismissAllowingStateLoss lets this run even
            // after state is saved.
            Log.d("onCancel", "6666")
            fragment.mDialogFragment?.run {
                if (this.isAdded)
                    this.dismissAllowingStateLoss()
            }
        }


        private fun onOwnGameOver(fragment: GemGameRoomFragment, params: JSONObject?) {
            if (fragment.mMenuPanel != null)
                fragment.mMenuPanel!!.showOwnGame(true)
            var coins = 0
            var diamond = 0
            var score = 0
            if (null != params) {
                val jsonObject = if (params.containsKey("params")) params.getJSONObject("params") else null
                if (null != jsonObject) {
                    // A missing key counts as 0, and a zero amount is left out of the reward text.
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
            // A fresh type-5 dialog is always built here, so the result never reuses a clearing
            // (type 3) dialog.
            fragment.gameLockLansQuitAccountDialog = GameLockLansQuitAccountDialog()
            val showQuitAccountType = 5
            fragment.gameLockLansQuitAccountDialog!!.showQuitAccountType = showQuitAccountType
            if (coins > 0) {
                fragment.gameLockLansQuitAccountDialog!!.ownGameRewardResult = coins.toString() + fragment.getString(R.string.COIN)
            }
            if (diamond > 0) {
                fragment.gameLockLansQuitAccountDialog!!.ownGameRewardResult += " " + diamond + fragment.getString(R.string.DIAMOND)
            }
            if (score > 0) {
                fragment.gameLockLansQuitAccountDialog!!.ownGameRewardResult += " " + score + fragment.getString(R.string.SCORE)
            }
            // The trim drops the leading space left when coins is 0. For example, coins 0, diamond
            // 3, score 5 gives "3<DIAMOND> 5<SCORE>".
            fragment.gameLockLansQuitAccountDialog!!.ownGameRewardResult =
                fragment.gameLockLansQuitAccountDialog!!.ownGameRewardResult.trim()
            if (!fragment.gameLockLansQuitAccountDialog!!.isAdded) {
                try {
                    fragment.gameLockLansQuitAccountDialog!!.show(fragment.childFragmentManager, "GameLockLansQuitAccountDialog")
                } catch (e: IllegalStateException) {
                }

            }
        }

        /**
         * This expects a non-empty hot room list, because index 0 is read unconditionally.
         */
        private fun onQuitGameWithHotRoom(fragment: GemGameRoomFragment, hotRoomList: List<LiveRoomBean>, clickCancelBtn: Boolean
        ) {
            // Only the cancel-button path leaves the current game first. Queued players (status 1)
            // cancel the queue. Playing players (status 2) stop auto play, send "start_r", then
            // quit the room.
            if (clickCancelBtn) {
                // Jumping to the room the user is already in is refused with a toast.
                if (fragment.mLiveBean.id == hotRoomList[0].id) {
                    ToastUtil.show(fragment.getString(R.string.tx_you_are_in_hot_room_tips))
                    return
                }
                fragment.click4GoHotRoom = true
                fragment.removeHotListTask()
                when (mStatus) {
                    1 -> fragment.gamePlayerManager.cancelQueue(null)
                    2 -> {
                        if (fragment.viewModel.isAutoPlay.get()) {
                            fragment.stopAutoPlay()
                        }
                        fragment.gamePlayerManager.control("start_r", ShowQuitGameWithHotRoomCallback(fragment))
                        fragment.gamePlayerManager.quitGame(fragment.mLiveBean.id.toInt(), true, null)
                    }

                    else -> {
                    }
                }
            }
            // Entering a "ufo" room resets TwoJawGameFragment.mRoomPos to 0.
            if (fragment.hotRoomList[0].machine == "ufo") {
                TwoJawGameFragment.mRoomPos = 0
            }
            //拉房
            GoGameRoomUtils.derectedGo = true

            GoGameRoomUtils.isFinishActivity = true

            GoGameRoomUtils.mOnlineRoomList = null

            // "buyu" rooms are entered with mode 0 and every other machine with mode 1.
            if (fragment.hotRoomList[0].machine == "buyu") //进入捕鱼房间
                GoGameRoomUtils.checkRoom(fragment.hotRoomList[0], 0, fragment.activity)
            else
                GoGameRoomUtils.checkRoom(fragment.hotRoomList[0], 1, fragment.activity)

        }

    }
}
