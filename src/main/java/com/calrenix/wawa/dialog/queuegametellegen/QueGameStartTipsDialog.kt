/*
 * Warns that a queued game is about to start. It shows the title and content from
 * onPreStartGameBean, runs a one-second countdown with a progress ring, and on "go" sends the user
 * to the target room. initView publishes the instance through the companion fields. onDismiss
 * clears those fields and cancels the handler's pending ticks. The countdown is a single Runnable
 * posted to a main-looper Handler; it decrements curCountDown on each tick until it reaches zero.
 * Which route "go" takes depends on whether the host is a game room activity already showing the
 * target room, and on whether machine is "buyu".
 */
package com.calrenix.wawa.dialog.queuegametellegen

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.calrenix.wawa.R
import com.calrenix.wawa.bean.game.OnPreStartGameBean
import com.calrenix.wawa.fragment.RoomListFragment
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment
import com.calrenix.wawa.utils.GoGameRoomUtils
import com.calrenix.wawa.widget.CircularProgressView
import com.lib.baselib.listener.NoMultiClickListener
import com.lib.baselib.utils.DpUtil

class QueGameStartTipsDialog : BaseDialogFragment() {
    private val TAG = QueGameStartTipsDialog::class.java.simpleName
    /**
     * Seconds left. It starts at onPreStartGameBean.countdown, and each timer tick lowers it by
     * one.
     */
    var curCountDown: Int = 0
    /**
     * Created once and then reused. Posting the same instance lets removeCallbacks and onDismiss
     * cancel it.
     */
    private var mTimer: Runnable? = null
    override fun init() {
        mContext = activity
        rootView =
            LayoutInflater.from(mContext).inflate(R.layout.qugame_starttips_dialog_lay, null, false)
    }

    companion object {
        /**
         * Set true in initView and false in onDismiss; readable from anywhere as a flag for
         * whether this prompt is up.
         */
        var isActivity: Boolean = false
        var queGameStartTipsDialog: QueGameStartTipsDialog?=null
    }

    /**
     * Must be set before initView. Null fields show up as the text "null" through the string
     * templates below.
     */
    var onPreStartGameBean: OnPreStartGameBean?=null

    override fun initView() {
        isActivity=true
        queGameStartTipsDialog=this

        val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
        val tvContentTips = rootView.findViewById<TextView>(R.id.tv_content_tips)
        val btCancel = rootView.findViewById<Button>(R.id.bt_cancel)
        val btGo = rootView.findViewById<Button>(R.id.bt_go)
        val countdownProgress = rootView.findViewById<CircularProgressView>(R.id.countdown_progress)
        val tvCountdownTime = rootView.findViewById<TextView>(R.id.tv_countdown_time)
        tvTitle.text = "${onPreStartGameBean?.title}"
        tvContentTips.text = "${onPreStartGameBean?.content}"
        btGo.text = getString(R.string.tx_go_start_game_tips)
        btCancel.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })
        btGo.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View?) {
                // A missing room id falls back to 0.
                val roomId = onPreStartGameBean?.room_id ?:0
                if (activity is BaseGameRoomActivity<*,*>) {
                    // mLiveBean.id is a string, so the room id is compared as text. If the host
                    // already shows this room, the dialog only closes.
                    if ((activity as BaseGameRoomActivity<*,*>).mLiveBean.id == roomId.toString()) {
                        dismissAllowingStateLoss()
                    } else {
                        // The "buyu" machine uses the online room id as well. isFinishActivity is
                        // set true here, inside a game room, and false at the matching call below.
                        if (onPreStartGameBean?.machine == "buyu") {
                            GoGameRoomUtils.isFinishActivity = true
                            GoGameRoomUtils.goBuyuOnlineRoom(
                                activity,
                                onPreStartGameBean?.room_id ?: 0,
                                onPreStartGameBean?.online_room_id ?: 0
                            )
                        } else {
                            // Differs from the call at the non-room branch only in its last
                            // argument: true here, false there.
                            GoGameRoomUtils.cid = RoomListFragment.CID
                            GoGameRoomUtils.derectedGo = true
                            GoGameRoomUtils.goGameRoom(
                                1,
                                null,
                                activity,
                                roomId,
                                false,
                                -1,
                                true
                            )
                        }


                    }
                }else{
                    // The host is not a game room. The same two routes apply, and afterwards the
                    // dialog dismisses itself, which the game-room branch does not do after
                    // navigating.
                    if (onPreStartGameBean?.machine == "buyu") {
                        GoGameRoomUtils.isFinishActivity = false
                        GoGameRoomUtils.goBuyuOnlineRoom(
                            activity,
                            onPreStartGameBean?.room_id ?: 0,
                            onPreStartGameBean?.online_room_id ?: 0
                        )
                    }else{
                        GoGameRoomUtils.cid = RoomListFragment.CID
                        GoGameRoomUtils.derectedGo = true
                        GoGameRoomUtils.goGameRoom(
                            1,
                            null,
                            activity,
                            roomId,
                            false,
                            -1,
                            false
                        )
                    }
                    dismissAllowingStateLoss()
                }
            }
        })

        // A missing countdown becomes 0 and shows at once as "0s". A value of 10 shows "10s".
        curCountDown = (onPreStartGameBean?.countdown ?: 0)
        tvCountdownTime.text = "${curCountDown}s"

        if (mTimer == null) {
            mTimer = object : Runnable {
                override fun run() {
                    // A configured countdown of 0 or less stops on the first tick. This also keeps
                    // the progress division below from dividing by zero.
                    if ((onPreStartGameBean?.countdown ?: 0) <= 0) {
                        mHandler.removeCallbacks(mTimer!!)
                        tvCountdownTime.text = "0s"

                    } else {
                        // For a countdown of 10, the first tick makes 9, sets progress to 9*100/10
                        // = 90 and shows "9s". The tick that reaches 0 shows "0s" and does not
                        // repost.
                        curCountDown--

                        if (curCountDown <= 0) {
                            mHandler.removeCallbacks(mTimer!!)
                            tvCountdownTime.text = "0s"
                        } else {

                            // Remaining share of the countdown, as a whole percentage.
                            countdownProgress.setProgress((curCountDown * 100f / (onPreStartGameBean?.countdown?:0)).toInt())

                            tvCountdownTime.text = "${curCountDown}s"
                            mHandler.postDelayed(this, 1000)
                        }
                    }
                }
            }
        }
        // The first tick runs one second after setup, so the starting value stays on screen for a
        // full second.
        mHandler.postDelayed(mTimer!!, 1000)
    }

    /**
     * Used only for posting the countdown Runnable; handleMessage just passes messages to the base
     * Handler.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }


    /**
     * Clears the static references so they stop pointing at a dismissed dialog. It also drops
     * every pending tick, so the Runnable no longer updates the views.
     */
    override fun onDismiss(dialog: DialogInterface) {
        isActivity = false
        queGameStartTipsDialog=null
        mHandler.removeCallbacksAndMessages(null)
        super.onDismiss(dialog)

    }

    override fun onStart() {
        super.onStart()

        // Fixes the window at 290 by 390 dp. The dialog and its window must exist by onStart.
        dialog!!.window!!.setLayout(
            DpUtil.dp2px(activity, 290),
            DpUtil.dp2px(activity, 390)
        )

    }

    override fun destroy() {

    }
}
