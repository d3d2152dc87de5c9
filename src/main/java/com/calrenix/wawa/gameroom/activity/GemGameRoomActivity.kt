/*
 * Runs a gem game room screen in landscape. Full screen is set before creation, and a
 * GemGameRoomFragment built from the intent extras is put into grab_replaced. Back handling
 * branches on the fragment's state. During play, exit goes through the own-game, PK or
 * confirm-quit path. Outside play, the screen either finishes at once or first fetches the hot
 * room list, then shows a queue tip or a hot room dialog, or finishes.
 */
package com.calrenix.wawa.gameroom.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import com.calrenix.wawa.App
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.databinding.GemGameActivityLayBinding
import com.calrenix.wawa.gameroom.dialog.GameDialogManager
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment
import com.calrenix.wawa.gameroom.fragment.GemGameRoomFragment
import com.calrenix.wawa.gameroom.viewmodel.GemGameActivityViewModel
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager

class GemGameRoomActivity : BaseGameRoomActivity<GemGameActivityLayBinding, GemGameActivityViewModel>() {
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        mOrientation = 0
        return R.layout.gem_game_activity_lay
    }

    override fun getOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun initData() {
        super.initData()
        gameSetDialogType = 8
        val bundle = intent.extras
        if (mLiveBean.gameOptions.is_wc == 1) {
            if (viewModel.isShowWcGameTitle.get()) {
                viewModel.iconPkVisible.set(View.GONE)
            } else {
                viewModel.iconPkVisible.set(View.VISIBLE)
            }
        }
        mGameFragment = GemGameRoomFragment()
        mGameFragment!!.arguments = bundle
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.grab_replaced, mGameFragment!!)
        transaction.commitAllowingStateLoss()
    }

    override fun malfunctionTitleList(): Array<String> {
        return App.getInstance().configBean.getMalfunctionTitle("gem")
    }

    /**
     * 游戏中时按游戏类型处理退出,否则弹出热门房间弹窗或直接退出
     */
    override fun onBackPressed() {
        // Exit paths are checked in priority order: own game first, then PK, and only then the
        // confirm-quit dialog.
        if (mGameFragment != null && mGameFragment!!.isPlaying) {
            if (mGameFragment.isownGame) {
                mGameFragment.ownGameExit()
            } else if (BaseGameFragment.isPkGameNow) {
                mGameFragment.pkGameExit()
            } else {
                (mGameFragment as GemGameRoomFragment).showConfirmQuitGameDialog()
            }
            return
        }
        // The channel match ignores case; this channel or a repairman user leaves without fetching
        // hot rooms.
        if (App.getInstance().appChannel.equals("jixiu", true) || App.getInstance().userBean.repairman == 1) {
            finish()
        } else {
            if (BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_QUEUEING) {
                // The block runs once the hot room list request completes; it then decides between
                // leaving and reopening the queue tip.
                mGameFragment!!.getHotRoomList(-1) {
                    val fragment = mGameFragment
                    // 剩余排队时间
                    val remain = fragment.mStopQueueTs - fragment.mStartQueueTs - fragment.queueTimeAdd
                    // remain is stop minus start minus added queue time. For example, stop 60,
                    // start 0 and added 20 give 40, which reopens the tips dialog; an added value
                    // of 60 gives 0, which finishes.
                    if (remain <= 0) {
                        finish()
                    } else {
                        // The flag is cleared before the tips dialog is shown with the remaining
                        // time and queue position.
                        fragment.hasShowQueueing = false
                        fragment.showGameQueueTipsDialog(remain, fragment.mQueuePosition)
                    }
                }
            } else {
                mGameFragment!!.getHotRoomList(1) {
                    // A null or empty hot room list finishes the screen instead of showing the
                    // dialog.
                    if (mGameFragment!!.hotRoomList != null && mGameFragment!!.hotRoomList!!.isNotEmpty()) {
                        GameDialogManager.showHotRoomListLanDialog(this@GemGameRoomActivity, true, (mGameFragment as GemGameRoomFragment).hotRoomList)
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place when the base setup runs.
        fullScreen = true
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Uses the same page name as onResume so each page begin is paired with an end.
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(this, "page_game_gem")
    }

    override fun onResume() {
        super.onResume()
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(this, "page_game_gem")
    }

    override fun destroy() {}
}
