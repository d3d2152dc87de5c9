/*
 * Shows live rooms as cards of a set width, each with a thumbnail, title and short description. A
 * click can first report an app event. It then writes flags into GoGameRoomUtils and opens either
 * a "buyu" online room directly or the room check in GoGameRoomUtils.
 */
package com.calrenix.wawa.adapter.mysearchhistory4room

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrenix.wawa.R
import com.calrenix.wawa.adapter.BaseRecyclerAdapter
import com.calrenix.wawa.bean.LiveRoomBean
import com.calrenix.wawa.gameroom.fragment.TwoJawGameFragment
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.interfaces.NoMultiClickListener
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.GoGameRoomUtils

/***
 * 热门主播房间列表Adapter
 */
class MySearchList4RoomAdapter(
    context: Context,
    mLayoutId: Int, list: List<LiveRoomBean>?
) : BaseRecyclerAdapter<LiveRoomBean>() {
    /**
     * Set as each card's width on every bind; if left at 0, the cards get a width of 0.
     */
    var itemWidth = 0
    var recordEvent = false
    var isFinishAc = false
    var autoStarGame = false
    var itemRightMargin = 0

    init {
        mContext = context
        this.mLayoutId = mLayoutId
        this.list = list
        // The field is always 0 when this runs, so the margin starts at 5 dp in pixels, and
        // callers may change it later.
        if (itemRightMargin == 0) itemRightMargin = DpUtil.dp2px(5)
    }

    override fun convert(holder: BaseViewHolder?, bean: LiveRoomBean?, position: Int) {
        val params = holder?.itemView?.layoutParams
        params?.width = itemWidth
        holder?.itemView?.layoutParams = params
        val root = holder?.itemView?.findViewById<LinearLayout>(R.id.ll_root)
        // The cast expects ll_root's layout params to be RecyclerView.LayoutParams.
        val mt: ViewGroup.MarginLayoutParams = root?.layoutParams as RecyclerView.LayoutParams
        mt.rightMargin = itemRightMargin
        root?.layoutParams = mt
        val img: ImageView? = holder?.itemView?.findViewById<ImageView>(R.id.im_top_head)
        val title: TextView? = holder?.itemView?.findViewById<TextView>(R.id.tv_title)
        val ct: TextView? = holder?.itemView?.findViewById<TextView>(R.id.tv_desc)

        ImgLoader.display(bean?.thumb, img)
        title?.text = bean?.title
        ct?.text = bean?.short_desc

        holder?.itemView?.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View?) {
                // The event report is sent only when recordEvent is set, and its result is
                // ignored.
                if (recordEvent) {
                    HttpUtil.sendAppEventTrigger("HOT_ROOM_CLICK", object : HttpCallback() {
                        override fun onSuccess(code: Int, info: String?, msg: Array<String?>?) {}
                    })
                }
                // The position is read at click time. The check drops -1 (no position) and any
                // index beyond the current list.
                val pos: Int = holder?.adapterPosition ?: 0
                if (pos < list.size && pos != -1) {
                    if (list[pos].machine == "ufo") {
                        TwoJawGameFragment.mRoomPos = pos
                    }
                    // These flags are static, so they are set before every navigation to replace
                    // values left by earlier clicks.
                    GoGameRoomUtils.derectedGo    = false
                    GoGameRoomUtils.isFinishActivity = isFinishAc
                    GoGameRoomUtils.mOnlineRoomList = null
                    // 跳转游戏房间
                    val machine = list[pos].machine
                    // For "buyu" the ids are parsed into integers, with an empty id sent as 0. The
                    // method then returns without calling checkRoom.
                    if (machine == "buyu") {
                        GoGameRoomUtils.goBuyuOnlineRoom(
                            mContext,
                            if (!TextUtils.isEmpty(list[pos].id)) list[pos].id.toInt() else 0,
                            if (!TextUtils.isEmpty(list[pos].online_room_id)) list[pos].online_room_id.toInt() else 0
                        )
                        return
                    }
                    // Only "pc" and "gem" rooms copy autoStarGame; other machines leave the
                    // earlier static value in place.
                    if (machine == "pc" || machine == "gem")
                        GoGameRoomUtils.autoStarGame = autoStarGame
                    GoGameRoomUtils.checkRoom(list[pos], 1, mContext)
                }
            }
        })
    }

}
