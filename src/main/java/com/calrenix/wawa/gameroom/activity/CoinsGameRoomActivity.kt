/*
 * Runs a coin game room screen. On setup it puts a CoinsGameRoomFragment, built from the launching
 * intent's extras, into the grab_replaced container. It then builds an eight-entry settings menu
 * and wraps that menu's view in a drop-down PopupWindow. Taps on spinner_gameset reach the
 * activity through the view model's onClick LiveData and show or hide that popup.
 * initGameSetGroupViewControlor can be called again to rebuild the entries from the current game
 * state. A back press during play opens a quit dialog instead of leaving, and page begin/end
 * analytics bracket each resume/pause.
 */
package com.calrenix.wawa.gameroom.activity

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import com.calrenix.wawa.App
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.databinding.CoinsgameRoomActivityLayBinding
import com.calrenix.wawa.gameroom.dialog.mlbgame.MlbQuitClearingDialog
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment
import com.calrenix.wawa.gameroom.fragment.CoinsGameRoomFragment
import com.calrenix.wawa.gameroom.viewmodel.CoinsGameActivityVm
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.ResourceUtil
import com.calrenix.wawa.utils.ViewUtils
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager
import com.calrenix.wawa.widget.popgame.GameSetGroupViewControlor
import com.calrenix.wawa.widget.popgame.PopGameItemBean

class CoinsGameRoomActivity : BaseGameRoomActivity<CoinsgameRoomActivityLayBinding, CoinsGameActivityVm>() {
    /**
     * 设置popwindow
     */
    private lateinit var mViewUtils: ViewUtils

    /**
     * 弹出框的视图管理器
     */
    var gameSetGroupViewControlor: GameSetGroupViewControlor? = null
    /**
     * Stays null if the menu controller was null when initPopGameSet ran; the spinner click then
     * does nothing.
     */
    private var mPopupGameSetWindow: PopupWindow? = null
    /**
     * One instance is reused for every back press; the isAdded check in onBackPressed keeps it
     * from being shown twice.
     */
    private lateinit var mQuitClearingDialog: MlbQuitClearingDialog
    /**
     * Holds the same object as viewModel once initData runs; being lateinit, reading it earlier
     * throws.
     */
    lateinit var gameRoomActivityViewModel: CoinsGameActivityVm
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        mOrientation = 1
        return R.layout.coinsgame_room_activity_lay
    }

    /**
     * Order matters: the fragment must exist before initGameSetGroupViewControlor reads its flags
     * and casts it, and the controller must exist before initPopGameSet wraps its view.
     */
    override fun initData() {
        super.initData()
        mViewUtils = ViewUtils(this)
        mQuitClearingDialog = MlbQuitClearingDialog()
        gameRoomActivityViewModel = viewModel
        gameSetDialogType = 6
        val bundle = intent.extras
        // The PK icon is only changed when is_wc is 1; otherwise it keeps whatever visibility the
        // view model starts with.
        if (mLiveBean.gameOptions.is_wc == 1) {
            if (viewModel.isShowWcGameTitle.get()) {
                viewModel.iconPkVisible.set(View.GONE)
            } else {
                viewModel.iconPkVisible.set(View.VISIBLE)
            }
        }
        mGameFragment = CoinsGameRoomFragment()
        mGameFragment!!.arguments = bundle
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.grab_replaced, mGameFragment!!)
        // commitAllowingStateLoss lets the swap go through even after state has been saved, at the
        // cost of the transaction not being restored.
        transaction.commitAllowingStateLoss()
        initGameSetGroupViewControlor(false)
        initPopGameSet()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.onClick.observe(this, Observer<View> { view ->
            if (view.id == R.id.spinner_gameset) {
                if (mPopupGameSetWindow != null) {
                    if (mPopupGameSetWindow!!.isShowing) {
                        mPopupGameSetWindow!!.dismiss()
                    } else {
                        // Opens below llGameMenu, shifted 15dp down and aligned to the end edge.
                        mPopupGameSetWindow!!.showAsDropDown(binding.llGameMenu, 0, DpUtil.dp2px(15), Gravity.END)
                    }
                }
            }
        })
    }

    override fun malfunctionTitleList(): Array<String> {
        return App.getInstance().configBean.getMalfunctionTitle("baking")
    }

    /**
     * 设置配置项
     */
    fun initGameSetGroupViewControlor(change: Boolean) {
        // Entries are built in a fixed order, and each index maps to a gameSetId: 0→1, 1→2, 2→5,
        // 3→8, 4→7, 5→9, 6→10, 7→11. Only entries 1 and 2 depend on the shared
        // BaseGameFragment.mStatus. When it is not playing, both get enableTab false and disabled
        // icons. When it is playing with the game lock on, entry 2 stays disabled, while entry 1
        // stays enabled whether or not auto play is on and only swaps its icon.
        val beans = ArrayList<PopGameItemBean>()
        for (i in 0..7) {
            val bean = PopGameItemBean()
            when (i) {
                0 -> {
                    bean.gameSetId = 1
                    bean.enableTab = true
                    bean.imgRes = R.drawable.coinsgame_charge_bg
                }
                1 -> if (BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING) {
                    //判断自动发射状态
                    if (mGameFragment.isAutoPlay) {
                        bean.gameSetId = 2
                        bean.enableTab = true
                        bean.imgRes = R.mipmap.im_coinsgame_autoicmenu_pre
                    } else {
                        bean.gameSetId = 2
                        bean.enableTab = true
                        bean.imgRes = R.drawable.coinsgame_automunu_bg
                    }
                } else {
                    //关闭不可点击状态
                    bean.gameSetId = 2
                    bean.enableTab = false
                    bean.imgRes = R.mipmap.im_coinsgame_disable_autoicmenu
                }
                2 -> if (BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING) {
                    //判断游戏锁状态
                    if (mGameFragment.isGameLock) {
                        bean.gameSetId = 5
                        bean.enableTab = false
                        bean.imgRes = R.mipmap.im_coinsgame_disable_lockmenu
                    } else {
                        bean.gameSetId = 5
                        bean.enableTab = true
                        bean.imgRes = R.drawable.coinsgame_lockmenu_bg
                    }
                } else {
                    //关闭不可点击状态
                    bean.gameSetId = 5
                    bean.enableTab = false
                    bean.imgRes = R.mipmap.im_coinsgame_disable_lockmenu
                }
                3 -> {
                    bean.gameSetId = 8
                    bean.enableTab = true
                    bean.imgRes = R.drawable.coinsgame_infomenu_bg
                }
                4 -> {
                    bean.gameSetId = 7
                    bean.enableTab = true
                    bean.imgRes = R.drawable.coinsgame_setmune_bg
                }
                5 -> {
                    bean.gameSetId = 9
                    bean.enableTab = true
                    bean.imgRes = R.drawable.coinsgame_csmenu_bg
                }
                6 -> {
                    bean.gameSetId = 10
                    bean.enableTab = true
                    bean.imgRes = R.drawable.coinsgame_feedbackmenu_bg
                }
                7 -> {
                    bean.gameSetId = 11
                    bean.enableTab = true
                    bean.imgRes = R.drawable.coinsgame_chatmenu_bg
                }
            }
            beans.add(bean)
        }
        // The first call creates the controller bound to the fragment; the cast throws if the
        // fragment is not a CoinsGameRoomFragment. Later calls only swap the list data, so the
        // popup that already holds the controller's view keeps working.
        if (gameSetGroupViewControlor == null) {
            gameSetGroupViewControlor = GameSetGroupViewControlor(this, beans, mGameFragment as CoinsGameRoomFragment)
        } else {
            gameSetGroupViewControlor?.setPopGameSetListData(beans)
        }
    }

    /**
     * 初始化弹出的窗口
     */
    private fun initPopGameSet() {
        // Without a controller no popup is made; the 40dp, 380dp and MATCH_PARENT sizes are passed
        // through to ViewUtils.initPopupWindow.
        if (gameSetGroupViewControlor != null) {
            // 也就是说视图管理器作为控件加入popwindow中的contentView中
            mPopupGameSetWindow = mViewUtils.initPopupWindow(gameSetGroupViewControlor!!.getPopDialog(),
                    DpUtil.dp2px(40), DpUtil.dp2px(380), ViewGroup.LayoutParams.MATCH_PARENT)
            // With outside touches off, the spinner toggle in initViewObservable is the shown way
            // to close the popup.
            mPopupGameSetWindow?.isOutsideTouchable = false
            if (mPopupGameSetWindow != null) {
                mPopupGameSetWindow!!.setOnDismissListener { }
            }
        }
    }

    override fun onBackPressed() {
        // While playing, back fills the quit dialog with the current machine and isQuit true, then
        // returns without leaving the screen.
        if (mGameFragment != null && mGameFragment!!.isPlaying) {
            mQuitClearingDialog.gameMachine = mLiveBean.machine
            mQuitClearingDialog.isQuit = true
            if (!mQuitClearingDialog.isAdded) {
                mQuitClearingDialog.show(supportFragmentManager, "mlbQuitClearingDialog")
            }
            return
        }
        // When the base class marks back as handled via callback, the activity finishes directly
        // instead of delegating to the superclass.
        if (mHandlingBackViaCallback) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(event)
    }

    override fun initPlayer(): MediaPlayer? {
        // Returns null when the media asset is not found; MediaPlayer.create can also return null
        // if the file cannot be prepared.
        val mediaAsset = ResourceUtil.getInstance().getMediaAsset("pc_1")
                ?: return null
        return MediaPlayer.create(this, Uri.parse(mediaAsset.localFilepath))
    }

    override fun onPause() {
        super.onPause()
        // Uses the same page name as onResume so each begin call is paired with an end call.
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(this, "page_game_baking")
    }

    override fun onResume() {
        super.onResume()
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(this, "page_game_baking")
    }

    override fun destroy() {}
    fun setPlayerNobleIcon(avatarUrl: String?) {
        // A null or empty URL hides the noble icon; otherwise the icon is made visible before
        // ImgLoader loads into it.
        if (TextUtils.isEmpty(avatarUrl)) {
            binding.imNobleTitle.visibility = View.GONE
            return
        }
        binding.imNobleTitle.visibility = View.VISIBLE
        ImgLoader.display(avatarUrl, binding.imNobleTitle)
    }
}
