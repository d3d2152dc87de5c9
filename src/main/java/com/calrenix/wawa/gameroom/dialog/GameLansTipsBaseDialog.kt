/*
 * Shows one of three tip dialogs chosen by dialogType: a smart-queue notice, a machine-maintenance
 * notice, or a pre-start prompt with a countdown ring. Callers set dialogType, the matching bean,
 * and for maintenance playingGame and mCallBack before the views are built. init must run before
 * initView because it inflates rootView, which initView then reads. While shown, the companion
 * flag and reference point at this instance, and onDismiss clears them. onDismiss also drops every
 * pending countdown tick from the main-thread handler.
 */
package com.calrenix.wawa.gameroom.dialog

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.bean.game.OnAutoQueueStartBean
import com.calrenix.wawa.bean.game.OnMachineInMaintenanceBean
import com.calrenix.wawa.bean.game.OnPreStartGameBean
import com.calrenix.wawa.fragment.RoomListFragment
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity
import com.calrenix.wawa.interfaces.NoMultiClickListener
import com.calrenix.wawa.utils.GoGameRoomUtils
import com.calrenix.wawa.widget.CircularProgressView

class GameLansTipsBaseDialog : BaseDialogFragment() {
    /**
     * Bound to the main looper so the posted countdown Runnable updates views on the UI thread;
     * handleMessage adds nothing, so the handler only serves postDelayed and removal.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }
    /**
     * Built at most once per instance in the pre-start branch and kept, so the same object can be
     * reposted and removed.
     */
    private var mTimer: Runnable? = null
    /**
     * Seconds still shown; seeded from onPreStartGameBean.countdown and decremented once per tick.
     */
    var curCountDown = 0

    var mCallBack: CallBack? = null

    var onPreStartGameBean: OnPreStartGameBean? = null
    var onAutoQueueStartBean: OnAutoQueueStartBean? = null
    var onMachineInMaintenanceBean: OnMachineInMaintenanceBean? = null

    /**
     * Defaults to the queue-tips layout when the caller sets no type.
     */
    var dialogType = DIALOG_TYPE_QUEGAME_TIPS
    /**
     * Read only in the maintenance branch, where it changes the right button's label but not what
     * the button does.
     */
    var playingGame: Boolean = false

    override fun init() {
        mContext = activity
        rootView = LayoutInflater.from(mContext).inflate(R.layout.game_lans_tips_base_dialog_lay, null)
    }

    override fun initView() {
        // Static state shared by all instances: it holds the most recently built dialog, and any
        // instance's dismissal resets both values.
        isActivity = true
        gameLansTipsBaseDialog = this

        val tvTitle = rootView.findViewById(R.id.tv_title) as TextView
        val imCancle = rootView.findViewById(R.id.im_langameop_cancel) as ImageView
        imCancle.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(view: View) {
                dismissAllowingStateLoss()
            }

        })
        val tvContent = rootView.findViewById(R.id.tv_content) as TextView
        val btnLeft = rootView.findViewById(R.id.btn_left) as TextView
        val btnRight = rootView.findViewById(R.id.btn_right) as TextView

        val rlCountDownTimer = rootView.findViewById(R.id.rl_count_down_timer) as RelativeLayout
        val countdownProgress = rootView.findViewById(R.id.countdown_progress) as CircularProgressView
        val tvCountdownTime = rootView.findViewById(R.id.tv_countdown_time) as TextView


        // A dialogType matching none of the three constants leaves the layout's own texts, and
        // only the cancel icon gets a listener.
        when {
            dialogType == DIALOG_TYPE_QUEGAME_TIPS -> {
                rlCountDownTimer.visibility = View.GONE
                tvTitle.text = getString(R.string.tx_smart_queue_tips)
                // Ids are compared as strings. When the queue started for the signed-in user, only
                // the left button shows; otherwise the user can stay or leave the room.
                if (onAutoQueueStartBean?.user_id?.toString() == App.getInstance().userBean.id) {
                    btnLeft.text = getString(R.string.tx_notes_tips)
                    btnLeft.visibility = View.VISIBLE
                    btnRight.visibility = View.GONE
                } else {
                    btnLeft.text = getString(R.string.tx_keep_stay_tips)
                    btnRight.text = getString(R.string.tx_chooseotheroom)
                    btnLeft.visibility = View.VISIBLE
                    btnRight.visibility = View.VISIBLE
                }
                tvContent.text = onAutoQueueStartBean?.content.toString()

                btnLeft.setOnClickListener(object : NoMultiClickListener() {
                    override fun onNoMultiClick(view: View) {
                        dismissAllowingStateLoss()
                    }

                })
                btnRight.setOnClickListener(object : NoMultiClickListener() {
                    override fun onNoMultiClick(view: View) {
                        // Finishes the host only when it is a game room activity; the dialog is
                        // dismissed either way.
                        if (activity is BaseGameRoomActivity<*, *>) {
                            (activity as BaseGameRoomActivity<*, *>).finish()
                        }
                        dismissAllowingStateLoss()
                    }
                })
            }
            dialogType == DIALOG_TYPE_FIX_ROOM -> {
                rlCountDownTimer.visibility = View.GONE
                tvTitle.text = onMachineInMaintenanceBean?.title.toString()
                tvContent.text = onMachineInMaintenanceBean?.content.toString()

                btnLeft.text = getString(R.string.tx_use_prop_card_tips)
                if (playingGame) {
                    btnRight.text = getString(R.string.tx_keeponline_wait_tips)
                } else {
                    btnRight.text = getString(R.string.tx_notes_tips)
                }
                btnLeft.setOnClickListener(object : NoMultiClickListener() {
                    override fun onNoMultiClick(v: View) {
                        // Hands off to the host's prop-card flow if a callback was set, then
                        // closes.
                        mCallBack?.apply {
                            goChoosePropCard()
                        }
                        dismissAllowingStateLoss()
                    }
                })
                btnRight.setOnClickListener(object : NoMultiClickListener() {
                    override fun onNoMultiClick(v: View) {
                        dismissAllowingStateLoss()
                    }
                })
            }
            dialogType == DIALOG_TYPE_QUEGAME_START_TIPS -> {
                rlCountDownTimer.visibility = View.VISIBLE
                tvTitle.text = onPreStartGameBean?.title.toString()
                tvContent.text = onPreStartGameBean?.content.toString()
                btnLeft.text = getString(R.string.tx_wait_little_tips)
                btnRight.text = getString(R.string.tx_go_start_game_tips)
                btnLeft.setOnClickListener(object : NoMultiClickListener() {
                    override fun onNoMultiClick(v: View) {
                        dismissAllowingStateLoss()
                    }
                })
                btnRight.setOnClickListener(object : NoMultiClickListener() {
                    override fun onNoMultiClick(v: View) {
                        if (activity is BaseGameRoomActivity<*, *>) {
                            // Room ids are compared as strings. If the prompt is for the room
                            // already open, the button just closes the dialog instead of
                            // navigating.
                            if ((activity as BaseGameRoomActivity<*, *>).mLiveBean.id == onPreStartGameBean?.room_id?.toString()) {
                                dismissAllowingStateLoss()
                                return
                            }
                            // Machine type "buyu" goes through the online-room route, which also
                            // needs online_room_id; other types go through goGameRoom. Absent ids
                            // fall back to 0.
                            if (onPreStartGameBean?.machine == "buyu") {
                                // Inside a game room isFinishActivity is set true and goGameRoom's
                                // last argument is true; outside one, the calls below use false.
                                GoGameRoomUtils.isFinishActivity = true
                                GoGameRoomUtils.goBuyuOnlineRoom(activity, onPreStartGameBean?.room_id?:0, onPreStartGameBean?.online_room_id?:0)
                            } else {
                                GoGameRoomUtils.cid = RoomListFragment.CID
                                GoGameRoomUtils.derectedGo = true
                                GoGameRoomUtils.goGameRoom(1, null, activity, onPreStartGameBean?.room_id?:0, false, -1, true)
                            }
                            // This branch returns without dismissing; only the non-game-room path
                            // reaches the dismiss call after navigation.
                            return
                        }
                        if (onPreStartGameBean?.machine == "buyu") {
                            GoGameRoomUtils.isFinishActivity = false
                            GoGameRoomUtils.goBuyuOnlineRoom(activity, onPreStartGameBean?.room_id?:0, onPreStartGameBean?.online_room_id?:0)
                        } else {
                            GoGameRoomUtils.cid = RoomListFragment.CID
                            GoGameRoomUtils.derectedGo = true
                            GoGameRoomUtils.goGameRoom(1, null, activity, onPreStartGameBean?.room_id?:0, false, -1, false)
                        }
                        dismissAllowingStateLoss()
                    }
                })

                // An absent countdown becomes 0, which makes the first tick print "0s" and stop.
                curCountDown = onPreStartGameBean?.countdown?:0
                tvCountdownTime.text = "${curCountDown}s"

                // The Runnable captures this call's views and the total from the bean on every
                // tick.
                if (mTimer == null) {
                    mTimer = object : Runnable {
                        override fun run() {
                            // A non-positive total stops at once, which also keeps the division
                            // below from using zero.
                            if ((onPreStartGameBean?.countdown?:0) <= 0) {
                                mHandler.removeCallbacks(mTimer!!)
                                tvCountdownTime.text = "0s"
                                return
                            }
                            // With a total of 10, the first tick leaves 9 and progress 90, and
                            // later ticks run down to 1. The tenth tick reaches 0, shows "0s" and
                            // does not repost.
                            curCountDown -= 1
                            if (curCountDown <= 0) {
                                mHandler.removeCallbacks(mTimer!!)
                                tvCountdownTime.text = "0s"
                                return
                            }
                            // Integer percentage of the total that remains, truncated; for
                            // example, a total of 3 with 2 left gives 200/3, so 66.
                            val progress = ((curCountDown * 100).toFloat() / (onPreStartGameBean?.countdown?:0)).toInt()
                            countdownProgress.setProgress(progress)
                            tvCountdownTime.text = "${curCountDown}s"
                            // Reposts itself, so ticks continue until the count ends or the dialog
                            // is dismissed.
                            mHandler.postDelayed(this, 1000)
                        }
                    }
                }
                // The first tick comes one second after setup; until then the label shows the full
                // count set above.
                mHandler.postDelayed(mTimer!!, 1000)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        isActivity = false
        gameLansTipsBaseDialog = null
        // Passing null removes every pending callback and message, so no queued tick updates views
        // after dismissal.
        mHandler.removeCallbacksAndMessages(null)
        super.onDismiss(dialog)
    }

    override fun destroy() {

    }

    /**
     * Implemented by the host; only the maintenance dialog's left button calls it.
     */
    interface CallBack {
        fun goChoosePropCard()
    }

    companion object {
        /**
         * Values that dialogType is compared against in initView's when block.
         */
        val DIALOG_TYPE_QUEGAME_TIPS: Int = 0
        val DIALOG_TYPE_QUEGAME_START_TIPS: Int = 1
        val DIALOG_TYPE_FIX_ROOM: Int = 2

        var isActivity: Boolean = false
        var gameLansTipsBaseDialog: GameLansTipsBaseDialog? = null
    }
}
