/*
 * Shows message-center notifications in a RecyclerView, picking one of two row layouts for each
 * item and sending taps to in-app pages or web views. The list, kept in mList, is the only state;
 * binding, the read flag and click handling all read it by adapter position. Tapping an
 * already-read item navigates at once. Tapping an unread item first marks it read locally, then
 * asks the hosting MessageCenterActivity to mark it on its side, and navigates only in that
 * activity's success callback. Taps do nothing unless the context is a MessageCenterActivity.
 */
package com.calrenix.wawa.adapter.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calrenix.wawa.R
import com.calrenix.wawa.bean.messagecenter.NotificationItemBean
import com.calrenix.wawa.interfaces.NoMultiClickListener
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.GoPageUtils
import com.gallania.wawaandroid_ep.activity.message.MessageCenterActivity
import com.calrenix.wawa.utils.JsonParamUtil
/**
 * The context passed here inflates rows, and it is cast to FragmentActivity when a tap calls
 * GoPageUtils.goPage.
 */
class MessageCenterItemFragmentAdapter(context: Context) :
    RecyclerView.Adapter<MessageCenterItemFragmentAdapter.MessageCenterFmItemVH>() {

    /**
     * Holds the reference the caller gave to setList, so addList, clearData and setMsgReaded
     * change the caller's own list; it stays null until setList is called.
     */
    var mList: MutableList<NotificationItemBean>? = null
    var mContext: Context? = context

    private val TAG = "MessageItemAdapter"

    /**
     * Appends to the current list and reports only the new range, so rows already shown are not
     * rebound.
     */
    fun addList(list: MutableList<NotificationItemBean>) {
        // The old size is read before addAll because it is where the new block starts: with 10
        // items and 5 added, positions 10 to 14 are reported as inserted.
        val oldSize = mList?.size ?: 0
        mList?.addAll(list)
        notifyItemRangeInserted(oldSize, list.size)
    }

    /**
     * Empties the list in place and redraws everything; the list object stays set, so later
     * addList calls add to it.
     */
    fun clearData() {
        mList?.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns 0 both when no list has been set and when the list is empty.
     */
    override fun getItemCount(): Int {
        if (mList != null && mList!!.size > 0) {
            return mList!!.size
        }
        return 0;
    }

    /**
     * Swaps in a new list (null allowed) and redraws every row.
     */
    fun setList(list: MutableList<NotificationItemBean>?) {
        mList = list
        notifyDataSetChanged()
    }

    fun getList(): MutableList<NotificationItemBean>? {
        return mList
    }

    /**
     * Changes the item's read flag in memory and rebinds just that row, which repaints its
     * background in the read colour.
     */
    fun setMsgReaded(position: Int) {
        mList?.get(position)?.setIs_read(1)
        // The base payload bind forwards to the two-argument onBindViewHolder, so this row gets a
        // full rebind and a new click listener that sees the read state.
        notifyItemChanged(position, "MsgReaded")
    }

    //需要设置到消息底纹
    private fun setNormalMessageHolder(holder: MessageCenterFmItemVH, position: Int) {
        // Fills the untitled layout with the time and content text; the content bubble is the view
        // that takes the read-state background.
        holder.tvMessageTime.text = mList?.get(position)?.release_time_str
        holder.tvMessageContentTips.text = mList?.get(position)?.content

        // A new rounded drawable is built on each bind; the click listener below captures it so it
        // can be recoloured after a successful mark.
        val shape = GradientDrawable()
        shape.cornerRadius = DpUtil.dp2px(6f).toFloat()
        // Only is_read equal to 1 counts as read; any other value, or a missing item, gets the
        // unread colour.
        if (mList?.get(position)?.is_read == 1) {
            shape.setColor(Color.parseColor("#E8E8E8"))
        } else {
            shape.setColor(Color.parseColor("#FFEEAD"))
        }
        holder.tvMessageContentTips.background = shape

        // The action is read once at bind time, so the listener uses this value even if the item
        // changes later.
        val action = mList?.get(position)?.app_action?.action
        // NoMultiClickListener is the click wrapper used for every tap, and onNoMultiClick holds
        // the whole tap path.
        holder.itemView.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View?) {
                val context = mContext
                if (context is MessageCenterActivity) {
                    // The read state is checked when the tap happens, not at bind time, so a row
                    // marked by setMsgReaded takes this read branch from then on.
                    val readed = mList?.get(position)?.is_read == 1
                    if (readed) {
                        //已读消息点击直接跳转
                        if (!TextUtils.isEmpty(action)) {
                            // Action names compare case-insensitively here, except
                            // customer_service, which must match exactly. A "none" action on a
                            // read item does nothing.
                            if (action!!.equals("none", true)) {
                                //跳转无事件
                            } else if (action.equals("link", true) || action.equals(
                                    "invite",
                                    true
                                )
                            ) {
                                //跳转内部链接，拿到url 跳转网页
                                val url =
                                    if (!TextUtils.isEmpty(mList?.get(position)?.app_action?.params)) JsonParamUtil.getString(
                                        mList?.get(position)?.app_action?.params, "url"
                                    ) else ""
                                // For link and invite, the web page URL is the "url" field of the
                                // params JSON; with empty params an empty string is passed.
                                GoPageUtils.goAppWeb(mContext, url, "")
                            } else if (action == "customer_service") {
                                //跳转客服，附带url
                                val url =
                                    if (!TextUtils.isEmpty(mList?.get(position)?.app_action?.params)) JsonParamUtil.getString(
                                        mList?.get(position)?.app_action?.params, "url"
                                    ) else ""
                                // Customer service gets the URL taken from params, not the raw
                                // params string.
                                GoPageUtils.goPage(mContext as FragmentActivity, action, url)
                            } else {
                                // Any other action goes to goPage with the raw params string, and
                                // goPage decides the target page.
                                GoPageUtils.goPage(
                                    mContext as FragmentActivity,
                                    action,
                                    mList?.get(position)?.app_action?.params
                                )
                            }
                        }
                        // The return ends the tap here, so a read item is never sent to msgMark.
                        return
                    } else {
                        //未读消息要先走markMsg然后回调跳转
                        setMsgReaded(position)
                        // The item's log_id is sent as a string together with the value 1;
                        // navigation waits for the callback, so a mark that does not succeed
                        // leaves the user on this screen.
                        context.msgMark(
                            mList?.get(position)?.log_id?.toString(),
                            1,
                            object : MessageCenterActivity.MsgMarkCallback {
                                // On success the captured drawable is recoloured and set again, so
                                // this row shows the read colour even before the rebind from
                                // setMsgReaded.
                                override fun msgMarkSuccess() {
                                    shape.setColor(Color.parseColor("#E8E8E8"))
                                    holder.tvMessageContentTips.background = shape

                                    //已读消息点击直接跳转
                                    if (!TextUtils.isEmpty(action)) {
                                        // Unlike the read branch, this chain has no separate
                                        // "none" case, so such an action reaches the final goPage
                                        // call.
                                        if (action!!.equals("link", true) || action.equals(
                                                "invite",
                                                true
                                            )
                                        ) {
                                            //跳转内部链接，拿到url 跳转网页
                                            val url =
                                                if (!TextUtils.isEmpty(mList?.get(position)?.app_action?.params)) JsonParamUtil.getString(
                                                    mList?.get(position)?.app_action?.params, "url"
                                                ) else ""
                                            GoPageUtils.goAppWeb(mContext, url, "")
                                        } else if (action == "customer_service") {
                                            //跳转客服，附带url
                                            val url =
                                                if (!TextUtils.isEmpty(mList?.get(position)?.app_action?.params)) JsonParamUtil.getString(
                                                    mList?.get(position)?.app_action?.params, "url"
                                                ) else ""
                                            GoPageUtils.goPage(
                                                mContext as FragmentActivity,
                                                action,
                                                url
                                            )
                                        } else {
                                            GoPageUtils.goPage(
                                                mContext as FragmentActivity,
                                                action,
                                                mList?.get(position)?.app_action?.params
                                            )
                                        }
                                    }
                                }

                            }
                        )
                    }
                }
            }
        })
    }

    //需要设置到消息底纹+标题
    private fun setOtherMessageHolder(holder: MessageCenterFmItemVH, position: Int) {
        // Fills the titled layout with the action label, title, short text and time; the whole
        // block, not just the text, takes the read-state background.
        val action = mList?.get(position)?.app_action?.action
        holder.tvGoDetail.text = mList?.get(position)?.action_name
        holder.tvMessageTitle.text = mList?.get(position)?.title
        holder.tvMessageShortDesc.text = mList?.get(position)?.content
        holder.tvTimeTips.text = mList?.get(position)?.release_time_str
        // As in the untitled layout, this drawable is captured by the listener for recolouring
        // after msgMark succeeds.
        val shape = GradientDrawable()
        shape.cornerRadius = DpUtil.dp2px(6f).toFloat()
        if (mList?.get(position)?.is_read == 1) {
            shape.setColor(Color.parseColor("#E8E8E8"))
        } else {
            shape.setColor(Color.parseColor("#FFEEAD"))
        }
        holder.llMessageRoot.background = shape

        // The tap flow matches the untitled layout; the recolour target here is llMessageRoot.
        holder.itemView.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View?) {
                val context = mContext
                if (context is MessageCenterActivity) {
                    val readed = mList?.get(position)?.is_read == 1
                    if (readed) {
                        //已读消息点击直接跳转
                        if (!TextUtils.isEmpty(action)) {
                            // This read branch has no "none" case, so such an action falls through
                            // to the final goPage call.
                            if (action!!.equals("link", true) || action.equals("invite", true)) {
                                //跳转内部链接，拿到url 跳转网页
                                val url =
                                    if (!TextUtils.isEmpty(mList?.get(position)?.app_action?.params)) JsonParamUtil.getString(
                                        mList?.get(position)?.app_action?.params, "url"
                                    ) else ""
                                GoPageUtils.goAppWeb(mContext, url, "")
                            } else if (action == "customer_service") {
                                //跳转客服，附带url
                                val url =
                                    if (!TextUtils.isEmpty(mList?.get(position)?.app_action?.params)) JsonParamUtil.getString(
                                        mList?.get(position)?.app_action?.params, "url"
                                    ) else ""
                                GoPageUtils.goPage(mContext as FragmentActivity, action, url)
                            } else {
                                GoPageUtils.goPage(
                                    mContext as FragmentActivity,
                                    action,
                                    mList?.get(position)?.app_action?.params
                                )
                            }
                        }
                        return
                    } else {
                        //未读消息要先走markMsg然后回调跳转
                        setMsgReaded(position)
                        // Same marking call as the untitled layout: it sends the log_id as a
                        // string and 1, and navigation waits for success.
                        context.msgMark(
                            mList?.get(position)?.log_id?.toString(),
                            1,
                            object : MessageCenterActivity.MsgMarkCallback {
                                // Recolours the whole titled block, because that is where this
                                // layout sets its background.
                                override fun msgMarkSuccess() {
                                    shape.setColor(Color.parseColor("#E8E8E8"))
                                    holder.llMessageRoot.background = shape

                                    //已读消息点击直接跳转
                                    if (!TextUtils.isEmpty(action)) {
                                        // Same dispatch as the read branch: link or invite opens
                                        // the "url" from params in a web view, customer_service
                                        // passes that URL, and other actions pass the raw params.
                                        if (action!!.equals("link", true) || action.equals(
                                                "invite",
                                                true
                                            )
                                        ) {
                                            //跳转内部链接，拿到url 跳转网页
                                            val url =
                                                if (!TextUtils.isEmpty(mList?.get(position)?.app_action?.params)) JsonParamUtil.getString(
                                                    mList?.get(position)?.app_action?.params, "url"
                                                ) else ""
                                            GoPageUtils.goAppWeb(mContext, url, "")
                                        } else if (action == "customer_service") {
                                            //跳转客服，附带url
                                            val url =
                                                if (!TextUtils.isEmpty(mList?.get(position)?.app_action?.params)) JsonParamUtil.getString(
                                                    mList?.get(position)?.app_action?.params, "url"
                                                ) else ""
                                            GoPageUtils.goPage(
                                                mContext as FragmentActivity,
                                                action,
                                                url
                                            )
                                        } else {
                                            GoPageUtils.goPage(
                                                mContext as FragmentActivity,
                                                action,
                                                mList?.get(position)?.app_action?.params
                                            )
                                        }
                                    }
                                }

                            }
                        )
                    }
                }
            }
        })
    }

    /**
     * Inflates with the parent so its layout params apply, and passes false because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageCenterFmItemVH {
        return MessageCenterFmItemVH(
            LayoutInflater.from(
                mContext
            ).inflate(R.layout.message_center_fm_item_lay, parent, false)!!
        )
    }

    /**
     * Called for every bind; with an empty payload list RecyclerView expects a full bind.
     */
    override fun onBindViewHolder(
        holder: MessageCenterFmItemVH,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base implementation calls the two-argument overload, so every call, payload or not,
        // ends in a full rebind.
        super.onBindViewHolder(holder, position, payloads)

        Log.d(TAG, "onBindViewHolder--" + payloads.toString())
        if (payloads.equals("MsgReaded")) {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Picks the layout from the title: "Event" selects the titled block and setOtherMessageHolder,
     * while null or "" selects the plain bubble and setNormalMessageHolder.
     */
    override fun onBindViewHolder(holder: MessageCenterFmItemVH, position: Int) {
        //1.title为空的是普通消息布局
        //2.title不为空是 标题+跳转标注布局
        if (!TextUtils.isEmpty(mList?.get(position)?.title)) {
            //有标题布局
            holder.llMessageRoot.visibility = View.VISIBLE
            // Both containers get their visibility set on every bind, because a recycled holder
            // may still show the other layout.
            holder.llCsMsgRoot.visibility = View.GONE
            //显示为跳转标注+标题+短描述+时间+底纹背景
            setOtherMessageHolder(holder, position)
        } else {
            //无标题布局
            holder.llMessageRoot.visibility = View.GONE
            // The titled block is hidden here so a recycled titled row does not show through.
            holder.llCsMsgRoot.visibility = View.VISIBLE
            //显示为时间 + 消息底纹背景
            setNormalMessageHolder(holder, position)
        }
    }

    /**
     * Looks up every child view once when the holder is created; both layouts sit in the same
     * inflated view and are switched by visibility.
     */
    inner class MessageCenterFmItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Container of the untitled bubble layout, shown when the item has no title.
         */
        var llCsMsgRoot: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_cs_msg_root)
        var tvMessageTime: TextView = itemView.findViewById<TextView>(R.id.tv_message_time)
        var tvMessageContentTips: TextView = itemView.findViewById<TextView>(R.id.tv_message_content_tips)
        var llMessageRoot: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_message_root)
        var tvMessageTitle: TextView = itemView.findViewById<TextView>(R.id.tv_message_title)
        var tvMessageShortDesc: TextView = itemView.findViewById<TextView>(R.id.tv_message_short_desc)
        var tvTimeTips: TextView = itemView.findViewById<TextView>(R.id.tv_time_tips)
        var tvGoDetail: TextView = itemView.findViewById<TextView>(R.id.tv_go_detail)
    }
}
