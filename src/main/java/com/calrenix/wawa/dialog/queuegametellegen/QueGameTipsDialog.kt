/*
 * Tells the user that an automatic queue has started. The buttons shown depend on whether the
 * queue's user_id matches the logged-in user. The queue's own user gets a single cancel button;
 * anyone else gets "keep looking" and "choose other room", and the second of these closes a
 * hosting game room activity. From initView until onDismiss, the instance is published in the
 * companion fields.
 */
package com.calrenix.wawa.dialog.queuegametellegen

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.bean.game.OnAutoQueueStartBean
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment
import com.lib.baselib.listener.NoMultiClickListener
import com.lib.baselib.utils.DpUtil

class QueGameTipsDialog : BaseDialogFragment() {

    companion object {
        var isActivity: Boolean = false
        var queGameTipsDialog: QueGameTipsDialog?=null
    }
    /**
     * Must be set before initView. Its user_id decides the button set, and its content fills the
     * body text.
     */
    var onAutoQueueStartBean: OnAutoQueueStartBean?=null

    override fun init() {
        mContext = activity
        rootView =
            LayoutInflater.from(mContext).inflate(R.layout.quegame_tips_dialog_lay, null, false)
    }

    override fun initView() {
        isActivity=true
        queGameTipsDialog=this

        val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
        val tvContentTips = rootView.findViewById<TextView>(R.id.tv_content_tips)
        val imTopTips = rootView.findViewById<ImageView>(R.id.im_top_tips)
        val btCancel = rootView.findViewById<Button>(R.id.bt_cancel)
        val llDoubleBt = rootView.findViewById<LinearLayout>(R.id.ll_double_bt)
        val btKeeplook = rootView.findViewById<Button>(R.id.bt_keeplook)
        val btChooseOtherRoom = rootView.findViewById<Button>(R.id.bt_choose_other_room)

        // user_id is turned into a string to match the string id of App's userBean. A match shows
        // only the cancel button, and any other id shows the pair.
        if (onAutoQueueStartBean?.user_id?.toString() == App.getInstance().userBean.id) {
            btCancel.visibility = View.VISIBLE
            llDoubleBt.visibility = View.GONE
        } else {
            btCancel.visibility = View.GONE
            llDoubleBt.visibility = View.VISIBLE
        }

        // A null bean or content appears as the text "null".
        tvContentTips.text = "${onAutoQueueStartBean?.content}"

        btCancel.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })
        // Only closes the dialog, leaving the user in the current room.
        btKeeplook.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })

        btChooseOtherRoom.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View?) {
                // Finishes the host only when it is a game room activity. Any other host just sees
                // the dialog close.
                if (activity is BaseGameRoomActivity<*,*>) {
                    (activity as BaseGameRoomActivity<*,*>).finish()
                }
                dismissAllowingStateLoss()
            }
        })

    }

    /**
     * Resets the static flag and reference so that they no longer report or hold a dismissed
     * dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        isActivity = false
        queGameTipsDialog=null
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // Same fixed 290 by 390 dp window as the start-tips dialog. The dialog and its window must
        // exist by onStart.
        dialog!!.window!!.setLayout(
            DpUtil.dp2px(activity, 290),
            DpUtil.dp2px(activity, 390)
        )
    }

    override fun destroy() {

    }
}
