/*
 * Hosts a portrait game room screen that embeds CoinsGoldGameRoomFragment, a settings popup menu
 * and links to PkGameActivity. initData puts the fragment into the grab_replaced container with
 * the activity's launch extras, then builds the settings controller, then the popup. That order
 * matters: the controller is built around the fragment, and the popup is built from the
 * controller's popDialog. Clicks arrive through the view model's onClick stream and are routed by
 * view id. While a game is playing, the back key shows a quit dialog instead of leaving.
 */
package com.calrenix.wawa.gameroom.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.calrenix.wawa.App
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.PkGameActivity
import com.calrenix.wawa.databinding.Coins2gameRoomActivityLayBinding
import com.calrenix.wawa.gameroom.dialog.mlbgame.MlbQuitClearingDialog
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment
import com.calrenix.wawa.gameroom.fragment.CoinsGoldGameRoomFragment
import com.calrenix.wawa.gameroom.viewmodel.CoinsGoldGameActivityVm
import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.ResourceUtil
import com.calrenix.wawa.utils.ViewUtils
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager
import com.calrenix.wawa.widget.popgame.GameSetGroupViewControlor
import com.calrenix.wawa.widget.popgame.PopGameItemBean

import me.goldze.mvvmhabit.base.BaseModel
class CoinsGoldGameRoomActivity :
    BaseGameRoomActivity<Coins2gameRoomActivityLayBinding, CoinsGoldGameActivityVm>() {

    /**
     * Created on the first initGameSetGroupViewControlor call; later calls only replace its item
     * list.
     */
    var gameSetGroupViewControlor: GameSetGroupViewControlor? = null
    /**
     * The same object as viewModel, cast to the wider base view model type.
     */
    var gameRoomActivityViewModel: GameRoomActivityViewModel<BaseModel>? = null
    /**
     * Built once in initPopGameSet; it stays null if the controller was never created, and the
     * click handler checks for that.
     */
    private var popupGameSetWindow: PopupWindow? = null//游戏设置
    private lateinit var viewUtils: ViewUtils
    /**
     * One dialog instance is reused for every back press while playing; isAdded keeps it from
     * being shown twice.
     */
    private lateinit var quitClearingDialog: MlbQuitClearingDialog

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun initVariableId(): Int = BR.viewModel


    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Locks the screen to portrait through the inherited field before the layout id is handed
        // back.
        mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return R.layout.coins2game_room_activity_lay
    }

    override fun initData() {
        super.initData()
        viewUtils = ViewUtils(this)
        quitClearingDialog = MlbQuitClearingDialog()
        gameRoomActivityViewModel = viewModel as GameRoomActivityViewModel<BaseModel>?
        gameSetDialogType = 7
        val bundle = intent.extras
        // Only rooms with is_wc == 1 set the PK icon, and it is the opposite of isShowWcGameTitle:
        // title shown means icon GONE, otherwise VISIBLE. Other rooms keep the default
        // iconPkVisible.
        if (mLiveBean.gameOptions.is_wc == 1) {
            val coinsViewModel: CoinsGoldGameActivityVm? = viewModel as CoinsGoldGameActivityVm?
            if (coinsViewModel != null) {
                if (coinsViewModel.isShowWcGameTitle.get()) {
                    coinsViewModel.iconPkVisible.set(View.GONE)
                } else {
                    coinsViewModel.iconPkVisible.set(View.VISIBLE)
                }
            }
        }
        // The fragment receives the same extras bundle the activity was launched with.
        mGameFragment = CoinsGoldGameRoomFragment()
        mGameFragment.arguments = bundle

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.grab_replaced, mGameFragment)
        // commitAllowingStateLoss lets the replace go through even if the activity state was
        // already saved, accepting that it may not be restored.
        fragmentTransaction.commitAllowingStateLoss()
        // mGameFragment must already be set here, because the controller constructor receives it
        // cast to CoinsGoldGameRoomFragment; the popup is then built from that controller.
        initGameSetGroupViewControlor(false)
        initPopGameSet()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        (viewModel as CoinsGoldGameActivityVm).onClick.observe(this) {
            when ((it as View).id) {
                R.id.spinner_gameset -> {  //游戏设置
                    if (null != popupGameSetWindow) {
                        if (popupGameSetWindow!!.isShowing) {
                            popupGameSetWindow!!.dismiss()
                        } else {
                            // Opens below llGameMenu, shifted 15dp down and aligned to the END
                            // edge; a second tap on spinner_gameset closes it.
                            popupGameSetWindow!!.showAsDropDown(
                                binding.llGameMenu, 0, DpUtil.dp2px(15), Gravity.END
                            )
                        }
                    }
                }
                //跳转PK信息界面
                R.id.im_pkgame -> {  //进入pk图谱
                    // The inherited flag is set before leaving for the PK screen so the base class
                    // can tell this exit apart from others.
                    isToGreatList = true
                    val intentBack = Intent()
                    intentBack.putExtra(
                        "DIALOG_STYLE",
                        true
                    )
                    intentBack.setClass(this, PkGameActivity::class.java)
                    startActivity(intentBack)
                }

                //带wcId跳转PK信息界面
                R.id.ll_pktitle -> {
                    isToGreatList = true
                    val intent = Intent().apply {
                        // wcId comes from the view model and may be null, in which case a null
                        // extra is sent.
                        this.putExtra("wcId", (viewModel as CoinsGoldGameActivityVm?)?.wcId?.get())
                        this.putExtra(
                            "DIALOG_STYLE",
                            true
                        )
                        this.setClass(this@CoinsGoldGameRoomActivity, PkGameActivity::class.java)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Builds exactly eight menu entries in a fixed order with gameSetIds 1, 2, 5, 8, 7, 9, 10, 11.
     * Only the autoplay and lock entries depend on game state, read from BaseGameFragment.mStatus
     * and the fragment.
     */
    fun initGameSetGroupViewControlor(isRefresh: Boolean) {
        //获取游戏设置 子项
        val popGameSetItemList = ArrayList<PopGameItemBean>()

        for (i in 0 until 8) {
            val popGameItemBean = PopGameItemBean()
            when (i) {
                0 -> {
                    popGameItemBean.gameSetId = 1
                    popGameItemBean.enableTab = true
                    //charge
                    popGameItemBean.imgRes = R.drawable.coinsgame_charge_bg
                }
                1 -> {
                    // Autoplay is enabled only while the game is playing; its icon then shows
                    // whether isAutoPlay is currently on.
                    if (BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING) {
                        if (mGameFragment.isAutoPlay) {
                            popGameItemBean.gameSetId = 2
                            popGameItemBean.enableTab = true
                            //autoplay
                            popGameItemBean.imgRes = R.mipmap.im_coinsgame_autoicmenu_pre
                        } else {
                            popGameItemBean.gameSetId = 2
                            popGameItemBean.enableTab = true
                            //autoplay
                            popGameItemBean.imgRes = R.drawable.coinsgame_automunu_bg
                        }

                    } else {
                        popGameItemBean.gameSetId = 2
                        popGameItemBean.enableTab = false
                        //autoplay
                        popGameItemBean.imgRes = R.mipmap.im_coinsgame_disable_autoicmenu
                    }
                }
                //lock
                2 -> {
                    if (BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING) {
                        // Lock is enabled only while playing and not yet locked. For example,
                        // status PLAYING with isGameLock true gives id 5, enableTab false and the
                        // disabled icon, the same as when not playing.
                        if (mGameFragment.isGameLock) {
                            popGameItemBean.gameSetId = 5
                            popGameItemBean.enableTab = false
                            popGameItemBean.imgRes = R.mipmap.im_coinsgame_disable_lockmenu
                        } else {
                            popGameItemBean.gameSetId = 5
                            popGameItemBean.enableTab = true
                            popGameItemBean.imgRes = R.drawable.coinsgame_lockmenu_bg
                        }
                    } else {
                        popGameItemBean.gameSetId = 5
                        popGameItemBean.enableTab = false
                        popGameItemBean.imgRes = R.mipmap.im_coinsgame_disable_lockmenu
                    }
                }
                //game info
                3 -> {
                    popGameItemBean.gameSetId = 8
                    popGameItemBean.enableTab = true
                    popGameItemBean.imgRes = R.drawable.coinsgame_infomenu_bg
                }
                //gameset
                4 -> {
                    popGameItemBean.gameSetId = 7
                    popGameItemBean.enableTab = true
                    popGameItemBean.imgRes = R.drawable.coinsgame_setmune_bg
                }
                5 -> {
                    popGameItemBean.gameSetId = 9
                    popGameItemBean.enableTab = true
                    //cs
                    popGameItemBean.imgRes = R.drawable.coinsgame_csmenu_bg
                }
                //feedback
                6 -> {
                    popGameItemBean.gameSetId = 10
                    popGameItemBean.enableTab = true
                    popGameItemBean.imgRes = R.drawable.coinsgame_feedbackmenu_bg
                }
                7 -> {
                    popGameItemBean.gameSetId = 11
                    popGameItemBean.enableTab = true
                    //chat
                    popGameItemBean.imgRes =
                        R.drawable.coinsgame_chatmenu_bg
                }
                else -> {

                }
            }

            popGameSetItemList.add(popGameItemBean)
        }

        // If a controller already exists, only its data is swapped, so the popup built from its
        // popDialog stays valid; otherwise the controller is created once.
        gameSetGroupViewControlor?.let {
            gameSetGroupViewControlor?.setPopGameSetListData(popGameSetItemList)
        } ?: run {
            gameSetGroupViewControlor = GameSetGroupViewControlor(
                this@CoinsGoldGameRoomActivity,
                popGameSetItemList,
                mGameFragment as CoinsGoldGameRoomFragment
            )
        }
    }

    private fun initPopGameSet() {
        gameSetGroupViewControlor?.let {
            // Wraps the controller's popDialog view in a PopupWindow, with sizes converted from
            // dp.
            popupGameSetWindow = viewUtils.initPopupWindow(
                it.popDialog,
                DpUtil.dp2px(40),
                DpUtil.dp2px(380),
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            popupGameSetWindow?.apply {
                // Touches outside the window do not dismiss it, so the spinner_gameset toggle is
                // the way shown here to close it.
                this.isOutsideTouchable = false
            }
            popupGameSetWindow?.setOnDismissListener {}
        }
    }

    override fun initPlayer(): MediaPlayer? {
        // Returns null when the "pc_1" asset is not available; MediaPlayer.create itself also
        // returns null if the file cannot be prepared.
        val mediaAsset = ResourceUtil.getInstance().getMediaAsset("pc_1")
        mediaAsset ?: return null
        return MediaPlayer.create(this, Uri.parse(mediaAsset.localFilepath))
    }

    override fun destroy() {
    }

    override fun malfunctionTitleList(): Array<out String> {
        // The malfunction titles come from the app config entry keyed "gold".
        return App.getInstance().configBean.getMalfunctionTitle("gold")
    }

    override fun onPause() {
        super.onPause()
        // Paired with the page-begin call in onResume, so each visible stretch of the page is
        // timed under "page_game_gold".
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(this, "page_game_gold")
    }

    override fun onResume() {
        super.onResume()
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(this, "page_game_gold")
    }

    override fun onBackPressed() {
        //游戏中返回时弹出退出结算弹窗
        if (mGameFragment?.isPlaying == true) {
            quitClearingDialog.isQuit = true
            quitClearingDialog.gameMachine = mLiveBean.machine
            if (!quitClearingDialog.isAdded) {
                quitClearingDialog.show(supportFragmentManager, "mlbQuitClearingDialog")
            }
            return
        }
        // The inherited mHandlingBackViaCallback flag chooses between a direct finish() and the
        // default back handling.
        if (mHandlingBackViaCallback) {
            finish()
        } else {
            super.onBackPressed()
        }

    }

    fun setPlayerNobleIcon(nobleUrl: String?) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the noble icon instead
        // of loading it.
        if (TextUtils.isEmpty(nobleUrl)) {
            binding.imNobleTitle.visibility = View.GONE
        } else {
            binding.imNobleTitle.visibility = View.VISIBLE
            ImgLoader.display(nobleUrl, binding.imNobleTitle)
        }
    }
}
