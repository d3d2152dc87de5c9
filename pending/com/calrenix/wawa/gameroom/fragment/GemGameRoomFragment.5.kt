package com.calrenix.wawa.gameroom.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.adapter.UserAdapter
import com.calrenix.wawa.custom.MyLinearLayoutManger
import com.calrenix.wawa.custom.NoAlphaItemAnimator
import com.calrenix.wawa.custom.buyu.BuyuMenuPanel
import com.calrenix.wawa.databinding.GemGameFragmentLayBinding
import com.calrenix.wawa.gameroom.dialog.nobledialog.NobleLansDialog
import com.calrenix.wawa.gameroom.viewmodel.GemGameFragmentViewModel
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.utils.DialogUitl
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.SharedPreferencesUtil
import com.calrenix.wawa.utils.ToastUtil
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

class GemGameRoomFragment : BaseGameFragment<GemGameFragmentLayBinding, GemGameFragmentViewModel>(),
    GameClearingListener, GameResultListener, GamePrizingListener, GameInsertCoinsListener, BroadcastMsgListener, DanmuPrizeManager.DanmuOnClick, DanmuPrizeManager.DanmuAnimFinish {

    private fun startGemGame() {
        val playerManager = gamePlayerManager
        // When the player manager is missing or not connected, no start request is sent and no
        // callback runs.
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
                        // Runs on the UI thread because the balance and the bound view-model
                        // fields are updated here.
                        activity.runOnUiThread {
                            if (obj != null) {
                                val recordId = obj.getIntValue("toyrecordid")
                                val coin = obj.getIntValue("user_coins")
                                val diamond = obj.getIntValue("user_diamond")
                                // The returned balance replaces the cached user balance for the
                                // currency used. For any GameCurrency other than 1 or 3, nothing
                                // is updated and onGameStartSuccess is not called.
                                viewModel.toyrecordId = recordId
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
        // start_r is sent only while auto-fire is flagged on, and the flag is then cleared, so
        // repeated calls send nothing.
        if (viewModel.isAutoFire().get()) {
            viewModel.gameControl("start_r")
            viewModel.isAutoFire().set(false)
        }
    }

    fun checkCanShowAutoPlay() {
        // Without a live bean, an empty id is sent.
        HttpUtil.checkFunction("auto_play", if (mLiveBean != null) mLiveBean!!.id else "", object : HttpCallback() {
            override fun createLoadingDialog(): Dialog {
                return DialogUitl.loadingDialog(getActivity())
            }

            override fun onSuccess(code: Int, msg: String?, info: Array<String?>?) {
                // Code 0 opens the auto-play dialog. Any other code shows the server message, or
                // nothing when that message is empty.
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

    /**
     * Listeners are removed before cancelling because Animator.cancel() also fires
     * onAnimationCancel and onAnimationEnd, which would otherwise change chat and noble state
     * during teardown.
     */
    override fun destroy() {
        HttpUtil.cancel("checkFunction")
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

    var doublePrizeInfoPopupWindow: PopupWindow? = null
        private set
    var doublePrizeInfoView: View? = null
        private set

    override fun giveUpMachine() {
        super.giveUpMachine()
        L.d(TAG, "-giveUpMachine-")
        // A queue cancellation is sent only in status 1 or 3. In every status the game state is
        // reset afterwards.
        if (mStatus == 1 || mStatus == 3) {
            gamePlayerManager.cancelQueue(null)
        }
        resetGameStatus()
    }

    private var hideChatAnim: ObjectAnimator? = null
    protected fun hideChatV2() {
        // The animator is built once and reused, so each run always starts from translationY 0 and
        // ends at -155dp.
        if (hideChatAnim == null) {
            hideChatAnim = ObjectAnimator.ofFloat(
                binding.rlChat2,
                "translationY",
                0f,
                -DpUtil.dp2px(155).toFloat()
            )
        }
        hideChatAnim!!.setDuration(500)
        hideChatAnim!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The end callback can arrive after the fragment is detached, so state is only updated
            // while it is still added.
            override fun onAnimationEnd(animation: Animator) {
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

    private var isChatShow = false
    private var isNobleShow = false
    protected var nobleLansDialog: NobleLansDialog? = null
        private set

    protected fun hideNobleDialog() {
        L.d(TAG, "hideNobleDialog--")
        // Built once and reused; each run slides from -320dp back to translationX 0.
        if (hideNobleAnim == null) {
            hideNobleAnim = ObjectAnimator.ofFloat(
                binding.rlNobleContainer,
                "translationX",
                -DpUtil.dp2px(320).toFloat(),
                0f
            )
        }
        hideNobleAnim!!.setDuration(500)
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

    private val TAG = this.javaClass.simpleName
    private var mMenuPanel: BuyuMenuPanel? = null
    protected lateinit var menuPanelListener: BuyuMenuPanel.Listener
        private set
    private var showChatAnim: ObjectAnimator? = null
    private var hideNobleAnim: ObjectAnimator? = null
    private var showNobleAnim: ObjectAnimator? = null
    override fun initData() {
        super.initData()
        binding.lvDoublePrize.setLayoutManager(LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false))
        binding.lvDoublePrize.setAdapter(scoreDoubleListAdapter)
        viewModel.switchChat.set(getString(R.string.SWITCH_CHAT_TEXT_TIPS1))
        payTypeDialogType = 2
        isRunOnBack = SharedPreferencesUtil.getInstance().readBgRun()
        mMenuPanel = binding.menuPanel
        mMenuPanel?.setListener(menuPanelListener)
        // One flag per menu item: 1 shows the item and 0 hides it, so the items at index 2 and 11
        // are hidden.
        val showsItems = intArrayOf(1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0)
        mMenuPanel?.setShowsItem(showsItems)
        initVideoStreamPos()
        val arguments = arguments
        // The video player preference picks the controller. When it is set, LiveGameFragment is
        // used, rotated by 270.
        mLiveGameController =
            if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
                LiveGameFragment().apply { setRotation(270) }
            } else {
                DaniuLiveGameFragment()
            }
        mLiveGameController.mLiveBean = mLiveBean
        // The shared arguments are adjusted before they are handed to the controller: camera
        // switching is off, one camera is used, and the top margin is 65dp.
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
        // coin2hardScale is truncated by toInt(), so 2.9 is shown as 2.
        viewModel.fee.set(mLiveBean.title + " " + WordUtil.getString(R.string.this_time) + ": " + mLiveBean.gameOptions.coin2hardScale.toInt())
        showLastCoin()
        showLastScore()
        DanmuManager.getInstance().setIsDanmuAnim(false).setSPEED(5800).initDanmuView(requireActivity(), binding.rlDanmucontainer)
        DanmuPrizeManager.getInstance().setIsDanmuAnim(false).setSPEED(5800).initDanmuView(requireActivity(), binding.rlPrizeDanmuContainer).setDanmuOnClick(this)
        GifPlayerWithVoiceManager.initContext(requireActivity()).initGifView(binding.imEffect).setIsShowEffect(false)
        // The listener is registered before connecting so that events from the connection reach
        // this fragment.
        gamePlayerManager.setManagerListener(this)
        gameConnect()
        // The chat panel is opened automatically only on the first few visits
        if (viewModel.chatVisible.get() == View.VISIBLE) {
            val gemGameShowChatTimes = 3
            val times =
                SharedPreferencesUtil.getInstance().getIntValue("GEM_GAME_SHOW_CHAT_TIMES", 0)
            // The counter stops at 3. Visits with stored counts 0, 1 and 2 show the chat, and
            // every later visit hides it.
            if (times < gemGameShowChatTimes) {
                SharedPreferencesUtil.getInstance().saveIntValue("GEM_GAME_SHOW_CHAT_TIMES", times + 1)
                showChatV2()
            } else {
                hideChatV2()
            }
        }
        if (mLiveBean != null) {
            if (mLiveBean.gem != null) {
                // A game_shift of 0 shows the auto button and hides level change. Any other value
                // does the reverse.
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
                // Only the value 1 enables the auto-play and points buttons. Any other value hides
                // them.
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

}
