package com.calrenix.wawa.gameroom.fragment

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.bean.game.OnRoomWatchLimitBean
import com.calrenix.wawa.custom.buyu.BuyuMenuPanel
import com.calrenix.wawa.databinding.GemGameFragmentLayBinding
import com.calrenix.wawa.fragment.RoomListFragment
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity
import com.calrenix.wawa.gameroom.dialog.OwnGameLansCountDownDialog
import com.calrenix.wawa.gameroom.viewmodel.GemGameFragmentViewModel
import com.calrenix.wawa.utils.GoGameRoomUtils
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.danmu.presenter.DanmuPrizeManager
import com.pridatra.wawajisdk.source.control.listener.BroadcastMsgListener
import com.pridatra.wawajisdk.source.control.listener.GameClearingListener
import com.pridatra.wawajisdk.source.control.listener.GameInsertCoinsListener
import com.pridatra.wawajisdk.source.control.listener.GamePrizingListener
import com.pridatra.wawajisdk.source.control.listener.GameResultListener

class GemGameRoomFragment : BaseGameFragment<GemGameFragmentLayBinding, GemGameFragmentViewModel>(),
    GameClearingListener, GameResultListener, GamePrizingListener, GameInsertCoinsListener,
    BroadcastMsgListener, DanmuPrizeManager.DanmuOnClick, DanmuPrizeManager.DanmuAnimFinish {


    private val TAG = GemGameRoomFragment::class.java.simpleName

    private var mMenuPanel: BuyuMenuPanel? = null

    private var ownGameLansCountDownDialog: OwnGameLansCountDownDialog? = null

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.doubleCountDowns.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.tvDoubleRewardTimeTips.text = "${getString(R.string.tx_scores_doubling_tips)} ${viewModel.doubleCountDowns.get().toString()}"
            }
        })
        viewModel.doubleRewardUsing.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.llDoublePrizeDetailInfo.visibility = viewModel.doubleRewardUsing.get()
            }
        })
        viewModel.chargeGifVisibility.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.chargeGifVisibility.get() == View.VISIBLE) {
                    // The two flag arrays differ only in the last entry, which is 1 only while the
                    // charge gif is visible.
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
        (activity as BaseGameRoomActivity?)?.run {
            // The watch-limit bean drives the remaining-time and rule tips. Null values are
            // skipped.
            mRoomWatchLimitRespBean?.observe(this@GemGameRoomFragment, Observer { bean: OnRoomWatchLimitBean ->
                bean?.let {
                    //播放剩余时间和烟规提示设置
                    onRoomWatchLimitRespond(it, activity)
                }
            })


        }

        viewModel.curAutoPlayCoins.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (viewModel.curAutoPlayCoins.get() > 0) {
                    binding.gameAutoPlayTips.visibility = View.VISIBLE
                    // The scale falls back to 1 when game options or the scale are missing. The
                    // shown amount is coins times scale, truncated: 3 coins at scale 1.5 shows 4.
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

                // Autoplay locks the manual controls (change level, insert, auto, fire, add) and
                // shows their disabled backgrounds. The else branch restores them.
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
            showGameLockDialog.observe(this@GemGameRoomFragment, Observer {
                showGameLockDialog(it)
            })
            onClick.observe(this@GemGameRoomFragment, Observer {
                v ->
                when (v.id) {
                    R.id.btn_game_change_level -> gameControl("change_hard")
                    R.id.btn_game_insert -> {
                        // A nonzero doubleRewardId means a double reward is joined. Coins are then
                        // inserted only from the tip dialog's callback.
                        if (viewModel.doubleRewardId.get() != 0L) {
                            //提示加倍期间投币优惠
                            AlertUtils.TipsOneButtonWithCallback(getActivity(), App.getInstance().getString(R.string.tx_double_joined_in_tips), object
                                : AlertUtils.OnDialogCallback {
                                override fun onCallback() {
                                    insertCoinsForGame()
                                }
                            })
                        } else {
                            insertCoinsForGame()
                        }
                    }
                    R.id.bt_autoplay -> startOrStopAutoPlay()
                    R.id.btn_game_exit -> onQuitGame()
                    R.id.btn_game_add -> addDoubtCount()
                    R.id.btn_game_cur_score -> goPrizeHistory()
                    R.id.btn_game_room_video -> manageVideoStream()
                    R.id.btn_game_pusuqlinqu_logo_1 -> if (PKPlayerManager.getInstance().isPking) {
                        // While matching, the PK list opens only after the user confirms in the
                        // dialog.
                        if (PKPlayerManager.getInstance().isGestation) {
                            AlertUtils.TipsDialogWithCallback(getActivity(), "匹配中", "退出匹配", "取消", object : AlertUtils.OnDialogCallback {
                                override fun onCallback() {
                                    GoGameRoomUtils.showPkList(getActivity(), App.getInstance().userBean.room_id, mLiveBean.online_room_id,
                                        mGameOptionBean, true, 0)
                                }
                            }, null)
                        } else {
                            GoGameRoomUtils.showPkList(getActivity(), App.getInstance().userBean.room_id, mLiveBean.online_room_id,
                                mGameOptionBean, true, 0)
                        }
                    } else {
                        // An activated btnJisq11 blocks the PK rule dialog and only logs and shows
                        // a toast.
                        if (userHeadBinding.btnJisq11.isActivated) {
                            LogUtil.getInstance().logx(activity, "LogCode_SquarePK")
                            BaseDialogUtils.toastCenterTxs(getActivity(), getString(R.string.tx_squared_match_tips))
                        } else {
                            showGamePKRuleDialog()
                        }
                    }
                    R.id.btn_game_markecard_toshare -> viewModel.shotSharePic(binding.scoreDialogBackground.buildBitmap())
                    R.id.tv_resubscribe -> {
                        KeyboardUtils.hideKeyBord(1, getActivity(), userHeadBinding.edtDanmu111)
                        val danmu = userHeadBinding.edtDanmu1.text.toString()
                        // An empty danmu is not submitted. The toast is shown instead.
                        if (TextUtils.isEmpty(danmu)) {
                            BaseDialogUtils.showToast(App.getInstance().getString(R.string.tx_caodanmu_empty_tips))
                        } else {
                            //提交弹幕
                            MsgProgressDialogFragment.newInstance().show(getChildFragmentManager(), BaseGameFragment::class.java.simpleName)
                            danmuForWorldCup(danmu)
                        }
                        // The fans gif is hidden whether or not the danmu was submitted.
                        if (mTopPkViewModel != null) {
                            mTopPkViewModel.showGroupFansGif.set(View.GONE)
                        }
                    }
                    else -> {
                    }
                }
            })

        }
    }


    fun insertCoinsForGameWithNum(num: Int) {
        val play = gamePlayerManager
        // Nothing is inserted while the player manager is null or disconnected.
        if (play?.isConnected == true) {

            // never insert more coins than the user's balance allows at the current scale
            val v = if (App.getInstance().getUserBean().coin / mLiveBean.gameOptions.coin2hardScale < num) {
                App.getInstance().getUserBean().coin / mLiveBean.gameOptions.coin2hardScale
            } else {
                num
            }
            play.insertCoinsForGame(v.toInt(), insertCoinsCallback())
        }
    }

    override fun joinRoomSuccess() {
        // SDK callbacks are ignored once the fragment is detached. View work is posted to the UI
        // thread.
        if (!isFmAttach) return
        activity?.runOnUiThread {
            setCount()
            if (mLiveBean.game_is_lock == 1) {    //是否有包厢
                //显示包厢dialog
                showRoomLockDialog()
            }
        }
    }


    override fun onAutoQueueStart(jsonObject: JSONObject?) {
        if (!isFmAttach) return
        super.onAutoQueueStart(jsonObject)
        activity?.runOnUiThread {

            // The auto-queue tip is skipped in only-play mode.
            if (!App.getInstance().isOnlyPlay) {
                BaseDialogUtils.showTips(getActivity(), 3, ContextCompat.getColor(requireActivity(), R.color.colorAccent),
                    App.getInstance().getString(R.string.auto_queue_start_tips))
            }
        }
    }

    /**
     * fragment切到后台时不需要继续播放bgm和音效。
     */
    override fun onBackground(activity: Activity?) {
        // Returns only when there is no activity and the fragment is not added. Either one alone
        // lets the method continue.
        if (activity == null && !isAdded) {
            return
        }
        super.onBackground(activity)
        // When the room may not run in the background, autoplay and auto fire are stopped, the
        // fire button is reset and "start_r" is sent. Audio is then left untouched.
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

        // When running in the background, sound keeps playing while auto fire is on. Otherwise
        // bgm, effects and both streams are muted.
        if (!viewModel.isAutoFire.get()) {
            (activity as BaseGameRoomActivity).pauseBgm()
            viewModel.mSoundPool.stopSound()
            mLiveGameController?.setMute(true)
            webrtcVideoFragment?.setMute(true)
        }

    }

    override fun onBroadcastMsg(jsonObject: JSONObject?) {
        L.d(TAG, "broadcastMsg--")
        if (!isFmAttach) return
        activity?.runOnUiThread {
            GhostNoticeUtils.showGameRoomNewDanmu(mLiveBean?.online_room_id, jsonObject)
        }
    }

    override fun onDanmuClick() {
        if (DanmuPrizeManager.getInstance().curBean == null) {
            return
        }
        L.d(TAG, "onDanmuClick--")
        // A danmu click navigates only while not playing. It also requires that the message list
        // is empty or its first entry's type is not 1.
        if (!isPlaying) {
            if (DanmuPrizeManager.getInstance().curBean.msgList == null || DanmuPrizeManager.getInstance().curBean.msgList.size <= 0 ||
                DanmuPrizeManager.getInstance().curBean.msgList[0].type != 1) {
                var machine = DanmuPrizeManager.getInstance().curBean.machine
                val onRoomId = DanmuPrizeManager.getInstance().curBean.onlineRoomId
                val roomId = DanmuPrizeManager.getInstance().curBean.roomId
                // "buyu" machines open the online room and mark the current activity to finish.
                // Other machines go through the generic room route with the room list's CID.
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

    /**
     * A disconnect immediately reconnects to the app's socket server.
     */
    override fun onDisconnect(message: String?) {
        gamePlayerManager.connect(App.getInstance().getSocketServer())
    }

    var lastPrizeTimeStamp: Long = 0
    override fun onGameCardData(jsonObject: JSONObject?) {
        super.onGameCardData(jsonObject)
        if (!isFmAttach) return
        requireActivity().runOnUiThread {
            if (mLiveBean.game_card_use == 1) {
                val holdingTime = System.currentTimeMillis() - lastPrizeTimeStamp
                if (mRoomGameBean.running_status == GameRoomPlayState.PLAYING) {
                    binding.weekGiftCardDialogParent.visibility = View.VISIBLE
                    binding.groupGameRoomCountDownParent.visibility = View.INVISIBLE

                    // Before any card start, lastPrizeTimeStamp is still 0, so holdingTime is the
                    // full current epoch millis and the dialog shows on the first card data. After
                    // a start, the dialog opens only once more than 3.5 s have passed: for
                    // example, a start at t and data at t+4000 gives 4000 > 3500.
                    if (holdingTime > 3500) {
                        binding.scoreDialogBackground.showDialog(holdingTime)
                    }
                } else {
                    binding.groupGameRoomCountDownParent.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onGameCardEnd(jsonObject: JSONObject?) {
        super.onGameCardEnd(jsonObject)
        if (!isFmAttach) return
        requireActivity().runOnUiThread {
            if (mLiveBean.game_card_use == 1) {
                if (mRoomGameBean.running_status == GameRoomPlayState.PLAYING) {
                    // During a card end in a PLAYING room, the countdown group is hidden only for
                    // the local player.
                    if (isPlaying) {
                        binding.groupGameRoomCountDownParent.visibility = View.INVISIBLE
                    }
                } else {
                    binding.groupGameRoomCountDownParent.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onGameCardStart(jsonObject: JSONObject?) {
        super.onGameCardStart(jsonObject)
        if (!isFmAttach) return
        requireActivity().runOnUiThread {
            if (mLiveBean.game_card_use == 1) {
                if (mRoomGameBean.running_status == GameRoomPlayState.PLAYING) {
                    if (isPlaying) {
                        // Start time for the holdingTime check in onGameCardData. It is recorded
                        // only while this client is playing.
                        lastPrizeTimeStamp = System.currentTimeMillis()
                        binding.weekGiftCardDialogParent.visibility = View.VISIBLE
                        binding.groupGameRoomCountDownParent.visibility = View.INVISIBLE
                    }
                } else {
                    // When the room is not PLAYING, the card dialog is removed and the countdown
                    // group shown again.
                    binding.weekGiftCardDialogParent.visibility = View.GONE
                    binding.groupGameRoomCountDownParent.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onGameClearing(jsonObject: JSONObject?) {
        if (!isFmAttach) return
        activity?.runOnUiThread {
            //清除dialog的视频时间等

            if (isPlaying) {
                (viewModel as BaseLiveGameViewModel).mSoundPool.stopSound()
                DanmuPrizeManager.getInstance().startAnimFromOff()
                App.getInstance().fetchUserInfo()
            } else {
                //有心跳响应
                setCount()
                getInsertCoinsResult()
            }
        }
    }

    override fun onGameCountDownChange(countDown: Int) {
        // The landscape countdown dialog is only fed while the user owns the game.
        if (ownGameLansCountDownDialog != null && viewModel.isOwnGamed.get()) {
            ownGameLansCountDownDialog!!.setCountDownTime(countDown)
        }
        // Countdown handling applies only when mStatus is 2. At zero the countdown is hidden, and
        // the room is quit unless this is the user's own game or a PK game.
        if (mStatus == 2) {
            if (countDown == 0) {
                viewModel.countdownVisibility.set(View.INVISIBLE)
                if (!viewModel.isOwnGamed.get() && !isPkGameNow) {
                    onQuitGame()
                }
            } else {
                viewModel.countdownText.set("$countDown s")
                // Caps the displayed countdown at four digits, so 12000 is shown as "9999s".
                viewModel.countdownText.set(
                    (if (countDown <= 9999) {
                        countDown
                    } else {
                        9999
                    }).toString() + "s")
                viewModel.countdownVisibility.set(View.VISIBLE)
            }
        }
        // Runs on every countdown change, whatever mStatus is.
        showCountDownDialogTips(countDown)
    }
}
