package com.calrenix.wawa.gameroom.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSONObject
import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.bean.LiveRoomBean
import com.calrenix.wawa.bean.PageUrlBean
import com.calrenix.wawa.bean.game.StartAutoFireMessage
import com.calrenix.wawa.custom.buyu.BuyuMenuPanel
import com.calrenix.wawa.databinding.GemGameFragmentLayBinding
import com.calrenix.wawa.dialog.WebDescLanDialog
import com.calrenix.wawa.event.EventC
import com.calrenix.wawa.gameroom.dialog.AudioAndVideoGameSetLasDialog
import com.calrenix.wawa.gameroom.dialog.GameDialogManager
import com.calrenix.wawa.gameroom.dialog.GameLansPayDialog
import com.calrenix.wawa.gameroom.dialog.GameLockLansQuitAccountDialog
import com.calrenix.wawa.gameroom.dialog.getgamecard.GetGameCardLanDialog
import com.calrenix.wawa.gameroom.dialog.nobledialog.NobleLansDialog
import com.calrenix.wawa.gameroom.viewmodel.GemGameFragmentViewModel
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.mvvm.dialog.MVVMDialogFragment
import com.calrenix.wawa.utils.DialogUitl
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.danmu.presenter.DanmuPrizeManager
import com.pridatra.wawajisdk.source.control.PlayerManager
import com.pridatra.wawajisdk.source.control.listener.BroadcastMsgListener
import com.pridatra.wawajisdk.source.control.listener.GameClearingListener
import com.pridatra.wawajisdk.source.control.listener.GameInsertCoinsListener
import com.pridatra.wawajisdk.source.control.listener.GamePrizingListener
import com.pridatra.wawajisdk.source.control.listener.GameResultListener
import com.pridatra.wawajisdk.source.control.message.Message
import com.pridatra.wawajisdk.source.control.message.OnLiveStreamChanged
import com.pridatra.wawajisdk.source.control.message.OnMarqueeMsgNotify
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * g宝石娃娃
 */
class GemGameRoomFragment :
    BaseGameFragment<GemGameFragmentLayBinding, GemGameFragmentViewModel?>(),
    GameClearingListener, GameResultListener, GamePrizingListener, GameInsertCoinsListener,
    BroadcastMsgListener, DanmuPrizeManager.DanmuOnClick,
    DanmuPrizeManager.DanmuAnimFinish {
    private val TAG = ""

    override fun initVariableId(): Int {
        return 1
    }

    private var showChatAnim: ObjectAnimator? = null
    private var showNobleAnim: ObjectAnimator? = null
    private var isChatShow = false
    var doublePrizeInfoView: View? = null
    private var mDialogFragment: MVVMDialogFragment<*>? = null
    private var audioAndVideoGameSetLasDialog: AudioAndVideoGameSetLasDialog? = null
    private var gameLockLansQuitAccountDialog: GameLockLansQuitAccountDialog? = null
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.gem_game_fragment_lay
    }

    protected var nobleLansDialog: NobleLansDialog? = null
    private var doublePrizeInfoPopupWindow: PopupWindow? = null
    override fun onClose() {}
    override fun animDone() {}
    protected lateinit var menuPanelListener: BuyuMenuPanel.Listener
    private fun enableGameControler(enable: Boolean) {

    }

    override fun pkGameExit() {}
    override fun onLiveStreamChanged(changed: OnLiveStreamChanged?) {}
    override fun onMarqueeMsgNotify(notify: OnMarqueeMsgNotify?) {}
    override fun ownGameFinishing() {}
    override fun joinRoomError(errorCode: Int, error: String?) {}
    override fun websocketClosed() {}
    override fun showChargeDialog(s: String?) {
        if (gamePayDialog == null) {
            gamePayDialog = GameLansPayDialog()
        }
        if (gamePayDialog != null) {
            (gamePayDialog as GameLansPayDialog?)!!.isOwnGame = viewModel.isOwnGamed.get()
            // The isAdded check stops the same dialog from being added twice. An
            // IllegalStateException from show, for example after the state has been saved, is
            // ignored and nothing is shown.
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
            // Slides the chat panel from 155dp above its place down to its laid-out position; at
            // density 2 that starts at -310px.
            showChatAnim =
                ObjectAnimator.ofFloat(
                    binding.rlChat2,
                    "translationY",
                    -DpUtil.dp2px(155).toFloat(),
                    0f
                )
        }

        showChatAnim!!.duration = 500
        // The animator is built once and reused, so a listener is added to it on every call.
        showChatAnim!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The animation can end after the fragment has detached, and getString would then
                // throw, so the panel state is left as it was.
                if (!isAdded) {
                    return
                }
                isChatShow = true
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
                    // A positive code means the feature is refused, and the server message is
                    // shown instead of the dialog.
                    if (code > 0) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.show(msg)
                        }
                    } else {
                        // The dialog is looked up by tag first so that repeated taps reuse one
                        // instance.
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
        // Starts loading page 1 of the hot rooms before the confirm dialog appears.
        getHotRoomList(1, null)

        val tips = getString(R.string.GAME_LOCK_TIPS5)

        var tips2 = getString(R.string.tx_gemgame_quitconfirm_tips)
        // A non-empty gem quit tip from the app config replaces the built-in text.
        if ((App.getInstance().configBean != null
                    && App.getInstance().configBean.appOptions != null
                    && !TextUtils.isEmpty(App.getInstance().configBean.appOptions.gemQuitTip))
        ) {
            tips2 = App.getInstance().configBean.appOptions.gemQuitTip
        }

        // A dialog that is already showing is dismissed and replaced, so every call shows the
        // current texts. Dismissal allows state loss so it does not throw after the state has been
        // saved.
        if (gameLockLansQuitAccountDialog != null) {
            if (gameLockLansQuitAccountDialog!!.isAdded) {
                gameLockLansQuitAccountDialog!!.dismissAllowingStateLoss()
                gameLockLansQuitAccountDialog = null
            }
        }

        gameLockLansQuitAccountDialog = GameLockLansQuitAccountDialog()
        gameLockLansQuitAccountDialog!!.tips = tips
        gameLockLansQuitAccountDialog!!.notes = tips2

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

        var url = ""
        val pageUrlBean: PageUrlBean? = App.getInstance().pageUrlBean
        // With no configured page the dialog opens with an empty URL.
        if (pageUrlBean != null && pageUrlBean.gameCardDouble != null) {
            url = pageUrlBean.gameCardDouble
        }
        webDescDialog.setWebUrl(url)
        // The host activity must be an AppCompatActivity, or this cast throws.
        webDescDialog.show((activity as AppCompatActivity).supportFragmentManager, "WebDescLanDialog")
    }

    protected fun showNobleDialog() {
        L.d(TAG, "showNobleDialog--")
        if (showNobleAnim == null) {
            // Slides the noble container 320dp to the left of where it was laid out.
            showNobleAnim =
                ObjectAnimator.ofFloat(
                    binding.rlNobleContainer,
                    "translationX",
                    0f,
                    -DpUtil.dp2px(320).toFloat()
                )
        }
        showNobleAnim!!.duration = 500
        showNobleAnim!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The flag is set only when the slide finishes, not when it starts.
                isNobleShow = true
                L.d(TAG, "showNobleDialog--end")
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        showNobleAnim!!.start()
    }

    private var isNobleShow = false
    /**
     * The level argument is not used; the same noble dialog is shown for every value.
     */
    override fun showVipDialog(i: Int) {
        showVipNobleDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showQuitGameConfirm(eventC: EventC<*>) {
        // Only event code 20 triggers the quit. The hot room show event is reported only when
        // there are hot rooms, its reply is ignored and the quit goes ahead either way.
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
        GameDialogManager.showQuitGameWithHotRoomLanDialog(
            activity,
            liveList
        ) { isOpenAutoQueue ->
            if (isOwnGame) {
                quitGame(isOpenAutoQueue, true)
            } else {
                if (isOpenAutoQueue) {
                    onSetDialogCancel(this@GemGameRoomFragment)
                } else {
                    onTopBackPressed()
                }
            }
        }
    }

    override fun showSetDialog(curTab: Int) {
        // The settings dialog and its arguments are created once. Later changes to mLiveBean do
        // not reach it, and only curTab is updated on each call.
        if (audioAndVideoGameSetLasDialog == null) {
            audioAndVideoGameSetLasDialog = AudioAndVideoGameSetLasDialog()
            audioAndVideoGameSetLasDialog!!.setCancelBack {
                onSetDialogCancel(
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
        super.showSmartAutoQueue()
        viewModel.smartQueueVisibility.set(View.VISIBLE)
        viewModel.extraMainBtnContent.set(getString(R.string.tx_smart_queue_tips))

        binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg)
    }

    fun startAutoPlay(packageId: Int, num: Int) {
        val autoFireRequest: Message = StartAutoFireMessage(packageId, num, 2)
        // The message gets its id before it is sent.
        autoFireRequest.generateId()
        gamePlayerManager.sendMessage(
            autoFireRequest,
            object : PlayerManager.Callback {
                // A failure still lets dealSocketError handle the code even when there is no error
                // text to show.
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

                // PlayerManager callbacks are handled on the UI thread here before touching the
                // view model, and are skipped once the fragment is detached.
                override fun success(data: JSONObject?) {
                    if (isFmAttach) {
                        //成功
                        activity!!.runOnUiThread {
                            // Auto play is marked as running only after the server accepts the
                            // request.
                            viewModel.isAutoPlay.set(true)
                            viewModel.curAutoPlayCoins.set(num)
                        }
                    }
                }
            })
    }

    /**
     * Shows the popup just right of the anchor, top edges aligned. Example: anchor left at 100px,
     * width 200px, density 2 gives xoff 100 + 200 + 20 = 320. Nothing happens if the popup was
     * never created or is already showing.
     */
    fun showDoublePrizeRuleInfo(popBaseView: View) {
        if (doublePrizeInfoPopupWindow != null) {
            if (!doublePrizeInfoPopupWindow!!.isShowing) {
                val location = IntArray(2)
                popBaseView.getLocationOnScreen(location)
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
}
