/*
 * Shows a landscape dialog during a game-room queue or online-room session, with a title message,
 * a remaining-time line, two action buttons and a horizontal list of hot rooms. The companion
 * keeps the one instance currently shown, so outside code can push countdown and title updates
 * through it. The instance stores itself in initView and clears itself on cancel or dismiss. When
 * not queueing, the texts and button actions come from the host activity's
 * mRoomWatchNotifyRespBean, so the host must then be a BaseGameRoomActivity. The caller must set
 * gameQueueing, homeMainDialogTips and hotRoomList before the view is created, because initView
 * reads them only once.
 */
package com.calrenix.wawa.gameroom.dialog.queue

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.calrenix.wawa.R
import com.calrenix.wawa.adapter.mysearchhistory4room.MySearchList4RoomAdapter
import com.calrenix.wawa.bean.LiveRoomBean
import com.calrenix.wawa.bean.game.OnRoomWatchNotifyRespBean
import com.calrenix.wawa.databinding.GameQueueTipsLanDialogLayBinding
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity
import com.calrenix.wawa.gameroom.fragment.TwoJawGameFragment
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.GoGameRoomUtils
import com.calrenix.wawa.utils.GoPageUtils
import java.util.Random

class GameQueueTipsLanDialog : DialogFragment() {
    private lateinit var binding: GameQueueTipsLanDialogLayBinding
    private lateinit var viewModel:  GameQueueTipsDialogVM
    /**
     * Chooses between queue mode, with fixed quit and stay labels, and online-room mode, with
     * labels from the notify bean; it also picks the time template.
     */
    var gameQueueing = false

    companion object{
        /**
         * Holds one shared instance; the static helpers below do nothing while it is null or not
         * added to its activity.
         */
        var tipsDialog:GameQueueTipsLanDialog?=null
        fun setQueueingTimeLeft(timeLeft: Int){
            if (tipsDialog!=null && tipsDialog!!.isAdded)
                tipsDialog!!.setTimeLeft(timeLeft)
        }
        fun setQueueingTitleTips(tips: String?){
            if (tipsDialog!=null&& tipsDialog!!.isAdded)
                tipsDialog!!.setTitleTips(tips)
        }
        /**
         * Clears the reference even when the dialog was never added, so later updates are dropped.
         */
        fun dismiss(){
            if (tipsDialog?.isAdded==true)
                tipsDialog?.dismissAllowingStateLoss()
            tipsDialog =null
        }
    }

    /**
     * Clears the reference whichever instance is stored there, unlike onDismiss below.
     */
    override fun onCancel(dialog: DialogInterface) {
        tipsDialog =null
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the reference only if it still points here, so a newer dialog that registered
        // itself keeps receiving updates.
        if (tipsDialog === this) tipsDialog = null
        super.onDismiss(dialog)
    }

    /**
     * Selects the random hot-room behaviour of the right button instead of the bean's second
     * choice.
     */
    var homeMainDialogTips = false
    var hotRoomList: List<LiveRoomBean>?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GameQueueTipsLanDialogLayBinding.inflate(LayoutInflater.from(context), container, false)
        viewModel = ViewModelProvider(this).get(GameQueueTipsDialogVM::class.java)
        binding.viewModel = viewModel
        initView()
        return binding.root
    }

    private fun initView() {
        // Registers this instance before any companion update can reach it.
        tipsDialog =this
        if (gameQueueing) {
            binding.btLeft.text = getString(R.string.GAME_QUIT_ROOM)
            binding.btRight.text = getString(R.string.tx_keep_stay_tips)
        } else {
            (activity as BaseGameRoomActivity<*, *>).mRoomWatchNotifyRespBean
                .observe(this) { bean: OnRoomWatchNotifyRespBean ->
                    binding.tvTimeLeftTips.text = String.format(if (gameQueueing) getString(R.string.tx_queue_time_left_tips) else getString(R.string.tx_online_room_time_left_tips), "${bean.remaining_time}")
                    // Each new bean refreshes the message and relabels the buttons; with fewer
                    // than two choices, the missing button keeps its layout text.
                    binding.tvQueueTips.text = bean.message
                    bean.choices?.let { choices ->
                        if (choices.size > 0) {
                            binding.btLeft.text = choices[0]?.title
                        }
                        if (choices.size > 1) {
                            binding.btRight.text = choices[1]?.title
                        }
                    }
                }
        }
        // Handles both buttons; every path ends in dismissAllowingStateLoss, so the dialog closes
        // even when no navigation happens.
        viewModel.onClick.observe(this) { view: View ->
            when (view.id) {
                R.id.bt_left ->  {
                    if (gameQueueing) {
                        activity?.finish()
                    } else {
                        // Reads the bean's value at click time; a null bean or empty choices skip
                        // navigation, but the dialog still closes.
                        val bean = (activity as BaseGameRoomActivity<*, *>).mRoomWatchNotifyRespBean.value
                        var action: String? = null
                        var params: String? = null
                        if ((bean?.choices?.size ?: 0) > 0) {
                            action = bean?.choices?.get(0)?.action
                            params = bean?.choices?.get(0)?.params
                        }
                        if (!action.isNullOrBlank()) {
                            GoPageUtils.goPage(requireActivity(), action, params)
                        }
                    }
                    dismissAllowingStateLoss()
                }
                R.id.bt_right -> {
                    if (homeMainDialogTips) {
                        // Reports the click; the result is ignored and does not delay the room
                        // jump.
                        HttpUtil.sendAppEventTrigger("RANDOM_START_CLICK", object : HttpCallback() {
                            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                            }
                        })
                        // With no hot rooms there is nothing to pick, so it just closes.
                        if (hotRoomList.isNullOrEmpty()) {
                            dismissAllowingStateLoss()
                            return@observe
                        }
                        // Picks a uniform index in 0 until size; with 5 rooms, the position is 0
                        // to 4.
                        val position = Random().nextInt(hotRoomList!!.size)
                        Log.d("showHotRoomListPortD", "$position")
                        val selectRoom = hotRoomList!![position]
                        // For ufo machines, the room position in TwoJawGameFragment is reset to 0
                        // before entering.
                        if (selectRoom.machine == "ufo") {
                            TwoJawGameFragment.mRoomPos = 0
                        }
                        GoGameRoomUtils.isFinishActivity = true
                        GoGameRoomUtils.mOnlineRoomList = null
                        if (selectRoom.machine == "buyu") {
                            // Empty id strings become 0 instead of being parsed.
                            GoGameRoomUtils.goBuyuOnlineRoom(requireActivity(),
                                if (!TextUtils.isEmpty(selectRoom.id)) selectRoom.id.toInt() else 0,
                                if (!TextUtils.isEmpty(selectRoom.online_room_id)) selectRoom.online_room_id.toInt() else 0)
                        } else {
                            // Only pc and gem machines set autoStarGame, which makes the game
                            // start on entry.
                            if (selectRoom.machine == "pc" || selectRoom.machine == "gem") GoGameRoomUtils.autoStarGame = true
                            GoGameRoomUtils.checkRoom(selectRoom, 1, requireActivity())
                        }
                        dismissAllowingStateLoss()
                    } else {
                        // In queue mode the right button means stay, so it only closes; otherwise
                        // it follows the second choice's action.
                        if (!gameQueueing && activity is BaseGameRoomActivity<*, *>) {
                            val bean = (activity as BaseGameRoomActivity<*, *>).mRoomWatchNotifyRespBean.value
                            var action: String? = null
                            var params: String? = null
                            if ((bean?.choices?.size ?: 0) > 1) {
                                action = bean?.choices?.get(1)?.action
                                params = bean?.choices?.get(1)?.params
                            }
                            if (!action.isNullOrBlank()) {
                                GoPageUtils.goPage(requireActivity(), action, params)
                            }
                        }
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

        val screenHeight = ScreenUtils.getScreenHeight()
        val hotRoomAdapter= MySearchList4RoomAdapter(requireActivity(), R.layout.my_search_room_list_item_lay,
            hotRoomList).apply {
            recordEvent = true
            autoStarGame = true
            isFinishAc = true
            // Splits the screen height, less 35dp, into three item widths; for example, 1080 px
            // with 35dp at 105 px gives (1080 − 105) / 3 = 325 px.
            val itemWidth = (screenHeight - DpUtil.dp2px(35)) / 3
            Log.d("showHotRoomListLanD", "itemWidth--"+ScreenUtils.getScreenDensityDpi())
            this.itemWidth = itemWidth
        }
        GridLayoutManager(requireActivity(), 4, LinearLayoutManager.VERTICAL, false)
        binding.lvHotRooms.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.lvHotRooms.adapter = hotRoomAdapter
        // Underlines the left button's text and keeps it antialiased.
        binding.btLeft.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // A null or empty list shows the no-data text in place of the list.
        if (hotRoomList==null|| hotRoomList!!.size<=0){
            binding.lvHotRooms.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
        }else {
            binding.lvHotRooms.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            hotRoomAdapter.setDatas(hotRoomList)
        }
    }

    /**
     * Formats timeLeft into the queue or online-room template, chosen by gameQueueing, and updates
     * the text only while the dialog is added.
     */
    fun setTimeLeft(timeLeft: Int) {
        if (isAdded)
        binding.tvTimeLeftTips.text = String.format(
            if (gameQueueing) getString(R.string.tx_queue_time_left_tips)
            else getString(R.string.tx_online_room_time_left_tips), "$timeLeft")
    }

    /**
     * Replaces the message text; a null tips value clears it.
     */
    fun setTitleTips(tips: String?) {
        if (isAdded)
            binding.tvQueueTips.text = tips
    }
}
