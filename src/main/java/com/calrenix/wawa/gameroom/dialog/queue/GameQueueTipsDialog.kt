/*
 * Shows a dialog that explains a game-room queue or an online-room notice, with two buttons and a
 * vertical two-span grid of hot rooms. Callers set the public fields before the dialog is shown,
 * because onCreateView inflates the binding and initView reads those fields once to pick labels
 * and behaviour. initView stores the instance in the companion's tipsDialog, so outside code can
 * push title and time-left text through the static setters until a dismiss path clears it. Button
 * taps arrive through the view model's onClick LiveData. Inside a BaseGameRoomActivity, the
 * activity's mRoomWatchNotifyRespBean supplies both the texts and the navigation targets for the
 * buttons.
 */
package com.calrenix.wawa.gameroom.dialog.queue

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.calrenix.wawa.R
import com.calrenix.wawa.adapter.mysearchhistory4room.MySearchList4RoomAdapter
import com.calrenix.wawa.bean.LiveRoomBean
import com.calrenix.wawa.databinding.GameQueueTipsDialogLayBinding
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity
import com.calrenix.wawa.gameroom.fragment.TwoJawGameFragment
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.GoGameRoomUtils
import com.calrenix.wawa.utils.GoPageUtils
import java.util.Random

class GameQueueTipsDialog : DialogFragment() {
    private lateinit var binding: GameQueueTipsDialogLayBinding
    /**
     * When true, the second title replaces the top tips block, and the right button enters a
     * random room from hotRoomList.
     */
    var homeMainDialogTips: Boolean = false
    var secondTitle: String? = null
    private lateinit var viewModel: GameQueueTipsDialogVM
    /**
     * Feeds the grid and the random pick; when it is null or empty in home mode, the right button
     * only dismisses.
     */
    var hotRoomList: List<LiveRoomBean>? = null

    /**
     * Chooses the queue wording for the time-left text, and makes the left button finish the host
     * activity.
     */
    var gameQueueing: Boolean = false
    var queueingTimeLeft: Int = 0

    private var countDownTimer: CountDownTimer? = null
    private var countDownTime = 2 * 60

    companion object {
        /**
         * Static handle to the shown dialog, so the companion setters can update it from outside.
         * It is set in initView and cleared by dismiss(), onCancel and onDismiss.
         */
        var tipsDialog: GameQueueTipsDialog? = null

        /**
         * Does nothing unless the tracked dialog is attached, so calls made before it is shown or
         * after it is dismissed are dropped.
         */
        fun setQueueingTitleTips(titleTips: String?) {
            if (tipsDialog != null && tipsDialog?.isAdded == true) {
                tipsDialog?.setTitleTips(titleTips)
            }
        }


        fun setQueueingTimeLeft(timeLeft: Int) {
            if (tipsDialog != null && tipsDialog?.isAdded == true) {
                tipsDialog?.setTimeLeft(timeLeft)
            }
        }

        /**
         * The handle is cleared even when the dialog is not added, so a dialog that never attached
         * stops being a target.
         */
        fun dismiss() {
            if (tipsDialog?.isAdded == true) {
                tipsDialog?.dismissAllowingStateLoss()
            }
            tipsDialog = null;
        }
    }

    private fun initView() {
        tipsDialog = this;
        if (homeMainDialogTips) {
            binding.tvTitleTips2.visibility = View.VISIBLE
            binding.llTopTips.visibility = View.GONE
            binding.tvTitleTips2.text = secondTitle

            binding.btLeft.text = getString(R.string.text_no)
            binding.btRight.text = getString(R.string.tx_start_game_with_random_tips)
        } else {
            binding.tvTitleTips2.visibility = View.GONE
            binding.llTopTips.visibility = View.VISIBLE
        }

        // In queue mode the room observer below is never registered, so its notifications cannot
        // overwrite the queue button labels.
        if (gameQueueing) {
            //排队叫号中的逻辑
            binding.btLeft.text = getString(R.string.GAME_QUIT_ROOM)
            binding.btRight.text = getString(R.string.tx_keep_stay_tips)

        } else if (activity is BaseGameRoomActivity<*, *>) {
            //直接进去线上房间的弹窗显示
            val a = activity as BaseGameRoomActivity<*, *>
            // The fragment is the lifecycle owner, so updates stop once it is destroyed. Each
            // update rewrites the time-left text, the title and the button labels. With one choice
            // only the left label changes; with none both labels keep their earlier text.
            a.mRoomWatchNotifyRespBean.observe(this, {

                // gameQueueing is read again on each update, so a change to the field after
                // initView still selects the wording.
                binding.tvTimeLeftTips.text =
                    if (gameQueueing) String.format(
                        getString(R.string.tx_queue_time_left_tips),
                        it.remaining_time.toString()
                    ) else String.format(
                        getString(R.string.tx_online_room_time_left_tips),
                        it.remaining_time.toString()
                    )
                binding.tvTitleTips.text = it.message

                if ((it.choices?.size ?: 0) > 0) {
                    binding.btLeft.text = it.choices?.get(0)?.title
                }
                if ((it.choices?.size ?: 0) > 1) {
                    binding.btRight.text = it.choices?.get(1)?.title
                }

            })
        }

        viewModel.onClick.observe(this, {
            when (it.id) {
                R.id.bt_left -> {
                    //左侧按钮为取消事件
                    if (gameQueueing) {
                        activity?.finish()
                    } else if (activity is BaseGameRoomActivity<*, *>) {
                        val a = activity as BaseGameRoomActivity<*, *>
                        // Left-button navigation uses choice 0 when at least one choice exists.
                        // With no choices, the button only dismisses.
                        val choicesSize = a.mRoomWatchNotifyRespBean.value?.choices?.size ?: 0
                        var action: String? = null
                        var params: String? = null
                        // The size check keeps get(0) from being called on an empty choices list.
                        if (choicesSize > 0) {
                            action =
                                a.mRoomWatchNotifyRespBean.value?.choices?.get(0)?.action ?: null
                            params =
                                a.mRoomWatchNotifyRespBean.value?.choices?.get(0)?.params ?: null
                        }

                        if (!action.isNullOrBlank()) {
                            GoPageUtils.goPage(
                                requireActivity(),
                                action,
                                params
                            )
                        }
                    }

                    // Every left-button path ends here, whether or not it navigated or finished
                    // the activity.
                    dismissAllowingStateLoss()
                }
                R.id.bt_right -> {

                    if (homeMainDialogTips) {
                        //直接随机进入房间
                        HttpUtil.sendAppEventTrigger("RANDOM_START_CLICK", object : HttpCallback() {
                            override fun onSuccess(
                                code: Int,
                                msg: String?,
                                info: Array<String>?
                            ) {
                            }
                        })
                        // return@observe leaves only this click handler, not initView.
                        if (hotRoomList.isNullOrEmpty()) {
                            dismissAllowingStateLoss()
                            return@observe
                        }

                        //直接随机进入房间
                        val c = hotRoomList!!.size
                        //随机产生一个数字
                        val it = Random().nextInt(c)
                        Log.d("showHotRoomListPortD", "" + it)

                        val machine = hotRoomList!![it].machine

                        if (hotRoomList!![it].machine == "ufo") {

                            // Before a ufo room is entered, the shared room position in
                            // TwoJawGameFragment is reset to 0.
                            TwoJawGameFragment.mRoomPos = 0
                        }
                        // These static flags on GoGameRoomUtils are set before either navigation
                        // call below reads them.
                        GoGameRoomUtils.isFinishActivity = false
                        GoGameRoomUtils.mOnlineRoomList = null
                        // For buyu rooms, each empty id string becomes 0. For example, id "12"
                        // with an empty online_room_id leads to goBuyuOnlineRoom(activity, 12, 0).
                        if (machine == "buyu") {
                            var id = 0
                            if (!TextUtils.isEmpty(hotRoomList!![it].id)) {
                                id = Integer.parseInt(hotRoomList!![it].id)
                            }
                            var online_room_id = 0
                            if (!TextUtils.isEmpty(hotRoomList!![it].online_room_id)) {
                                online_room_id =
                                    Integer.parseInt(hotRoomList!![it].online_room_id)
                            }

                            GoGameRoomUtils.goBuyuOnlineRoom(
                                requireActivity(),
                                id,
                                online_room_id
                            )
                        } else {
                            // Only pc and gem machines get autoStarGame set before checkRoom;
                            // other machines keep the flag's earlier value.
                            if (machine == "pc" || machine == "gem") {
                                GoGameRoomUtils.autoStarGame = true
                            }
                            GoGameRoomUtils.checkRoom(
                                hotRoomList!![it],
                                1,
                                requireActivity()
                            )

                        }


                        dismissAllowingStateLoss()
                    } else {

                        // In queue mode the right button means staying, so it only dismisses.
                        if (!gameQueueing) {

                            if (activity is BaseGameRoomActivity<*, *>) {

                                val activity = activity as BaseGameRoomActivity<*, *>
                                val choicesSize =
                                    activity.mRoomWatchNotifyRespBean.value?.choices?.size ?: 0
                                var action: String? = null
                                var params: String? = null
                                // The right button uses choice 1 and needs at least two choices,
                                // mirroring the left button's use of choice 0.
                                if (choicesSize > 1) {
                                    action = activity.mRoomWatchNotifyRespBean.value?.choices?.get(1)?.action
                                    params = activity.mRoomWatchNotifyRespBean.value?.choices?.get(1)?.params
                                }
                                if (!action.isNullOrBlank()) {
                                    GoPageUtils.goPage(
                                        requireActivity(),
                                        action,
                                        params
                                    )
                                }
                            }
                        }
                        dismissAllowingStateLoss()
                    }
                }
            }
        })

        // Each item is a third of the screen width less 35dp. On a 1080px screen at density 3,
        // 35dp is 105px, so each item is (1080-105)/3 = 325px.
        val w = ScreenUtils.getScreenWidth()
        val adapter =
            MySearchList4RoomAdapter(
                requireActivity(),
                R.layout.my_search_room_list_item_lay,
                hotRoomList
            )
        adapter.recordEvent = true
        adapter.autoStarGame = true
        adapter.isFinishAc = true
        adapter.itemWidth = (w - DpUtil.dp2px(35)) / 3
        adapter.itemRightMargin = DpUtil.dp2px(10)
        // The span count is 2, so the grid lays out two items per row and scrolls vertically.
        val manager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false)
        binding.lvHotRooms.layoutManager = manager
        binding.lvHotRooms.adapter = adapter
        // The assignment replaces the button's other paint flags with just underline and
        // anti-alias.
        binding.btLeft.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        binding.lvHotRooms.visibility = View.VISIBLE
        adapter.setDatas(hotRoomList)
    }

    /**
     * The isAdded guard skips writing to the binding when the fragment is not attached; the
     * wording follows gameQueueing, as in the observer.
     */
    fun setTimeLeft(timeLeft: Int) {
        if (isAdded) {
            if (gameQueueing) {
                binding.tvTimeLeftTips.text =
                    String.format(getString(R.string.tx_queue_time_left_tips), timeLeft.toString())
            } else {
                binding.tvTimeLeftTips.text =
                    String.format(getString(R.string.tx_online_room_time_left_tips), timeLeft.toString())
            }
        }
    }

    fun setTitleTips(titleTips: String?) {
        if (isAdded) {
            binding.tvTitleTips.text = titleTips

        }
    }


    /**
     * Cancelling clears the handle without checking which instance holds it.
     */
    override fun onCancel(dialog: DialogInterface) {
        tipsDialog = null
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The identity check keeps an older dialog's dismissal from clearing a newer instance's
        // registration.
        if (tipsDialog === this) tipsDialog = null
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding and the view model must both be assigned before initView runs, because
        // initView reads both of them.
        binding =
            GameQueueTipsDialogLayBinding.inflate(LayoutInflater.from(context), container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, and handing it to the
        // binding lets the layout reach its click handling.
        viewModel = ViewModelProvider(this).get(GameQueueTipsDialogVM::class.java)
        binding.viewModel = viewModel
        initView()
        return binding.root
    }

}
