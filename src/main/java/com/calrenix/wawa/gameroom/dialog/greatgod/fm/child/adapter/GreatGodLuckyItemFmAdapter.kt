/*
 * Renders ranked entries of RankItemPageListInfoDataBean.ListDTO in a RecyclerView, with an
 * optional like header on the rank-1 row. The caller fills the adapter through setDataList
 * (replace) or addDataList (append) and sets like, curCycle and rankInfo before binding, since
 * those fields decide whether the header shows and which button state it gets. A full bind paints
 * the highlight, user info, prize texts and up to two coloured tags. A bind with a string payload
 * only refreshes the header. setMobaiCount updates the first item's count and rankInfo, then
 * requests that payload bind, and a tap on the active like button passes the first item's user id
 * to rankAdapterCb.
 */
package com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calrenix.wawa.R
import com.calrenix.wawa.bean.rankpage.RankItemPageListInfoDataBean
import com.calrenix.wawa.fragment.rankpage.childpage.adapter.RankAdapterCb
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.interfaces.NoMultiClickListener
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.WordUtil
import com.makeramen.roundedimageview.RoundedImageView

class GreatGodLuckyItemFmAdapter(context: Context) :
    RecyclerView.Adapter<GreatGodLuckyItemFmAdapter.GreatGodLuckyAdapterVH>() {
    private val TAG = "GreatGodLuckyItemFmAd"
    /**
     * Backing list that every bind and click reads by index; setDataList swaps in the caller's own
     * list object, so later addDataList calls append into that same object.
     */
    private var mList: MutableList<RankItemPageListInfoDataBean.ListDTO> = ArrayList()
    private var mContext: Context? = null
    /**
     * Receives mobai(id) when the active like button is tapped; while null, taps do nothing.
     */
    var rankAdapterCb: RankAdapterCb? = null
    /**
     * Together with like, gates the header: it is shown only when like == 1, curCycle == 0 and the
     * row's rank is 1. Changing either field needs a notify to show on screen.
     */
    var curCycle = 0
    var like = 0
    /**
     * Decides the button state: isLike 0 gives the active button, any other value or a null
     * rankInfo gives the done state.
     */
    var rankInfo: RankItemPageListInfoDataBean.RankInfoDTO? = null

    init {
        mContext = context
    }

    /**
     * Appends after the current end. For example, with 10 items and 5 new ones, pos is 10 and
     * positions 10 to 14 are reported as inserted and then as changed.
     */
    fun addDataList(list: List<RankItemPageListInfoDataBean.ListDTO>) {
        val pos = mList.size
        mList.addAll(list)
        notifyItemRangeInserted(pos, list.size)
        notifyItemRangeChanged(pos, list.size)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * 设置view数据
     */
    fun setDataList(list: MutableList<RankItemPageListInfoDataBean.ListDTO>) {
        // Takes the list by reference and redraws everything, since no range information is kept.
        mList = list
        notifyDataSetChanged()
    }

    /**
     * Expects a non-empty list, because mList[0] throws on an empty one, and treats the first item
     * as the liked entry. Example: totalLiked null and count 3 gives 3; totalLiked 7 gives 10. It
     * also marks rankInfo as liked, so the refreshed button shows the done state.
     */
    fun setMobaiCount(count: Int) {
        if (rankInfo != null) {
            rankInfo!!.isLike = 1
        }
        mList[0].totalLiked = (mList[0].totalLiked ?: 0) + count
        //局部刷新第一项
        notifyItemChanged(0, "FLAG")
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): GreatGodLuckyAdapterVH {
        return GreatGodLuckyAdapterVH(
            LayoutInflater.from(mContext).inflate(R.layout.great_god_lucky_list_item_lay, viewGroup, false)
        )
    }

    /**
     * Partial-bind path: only the first payload is read and cast to String, so a payload of any
     * other type throws. An empty payload list or an empty string falls back to the full bind. A
     * flag such as "FLAG" refreshes only the header and leaves names, prizes and tags as they
     * were.
     */
    override fun onBindViewHolder(holder: GreatGodLuckyAdapterVH, i: Int, payloads: MutableList<Any>) {
        Log.d(TAG, "onBindViewHolder--holder")
        var flag: String? = null
        if (payloads.size > 0) {
            flag = payloads[0] as String
        }
        if (TextUtils.isEmpty(flag)) {
            onBindViewHolder(holder, i)
        } else {
            // Repeats the header rules of the full bind so that a payload refresh ends in the same
            // visible state. Every branch that does not show the header hides it and returns.
            val rank = mList[i].rank
            if (like == 1) {
                if (rank != 1) {
                    holder.rlRankTop.visibility = View.GONE
                    return
                }
                if (curCycle == 0) {
                    holder.rlRankTop.visibility = View.VISIBLE
                    holder.tvMobaicount.text = String.format(
                        WordUtil.getString(R.string.mobai_count),
                        if (mList[i].totalLiked == null) 0 else mList[i].totalLiked
                    )
                    if (rankInfo != null) {
                        if (rankInfo!!.isLike == 0) {
                            setMobaiBtStatus(holder.tvMobai, 0)
                        } else {
                            setMobaiBtStatus(holder.tvMobai, 1)
                        }
                    } else {
                        setMobaiBtStatus(holder.tvMobai, 1)
                    }
                } else {
                    holder.rlRankTop.visibility = View.GONE
                    return
                }
            } else {
                holder.rlRankTop.visibility = View.GONE
                return
            }
        }
    }

    /**
     * 下一项是否置顶
     */
    private fun isNextTop(position: Int): Boolean {
        val next = position + 1
        if (next <= mList.size - 1) {
            if (mList[next].isTop != null && mList[next].isTop == 1) {
                return true
            }
        }
        return false
    }

    /**
     * Full bind of one row from mList[i]; every view is set on every pass because holders are
     * recycled between rows.
     */
    override fun onBindViewHolder(holder: GreatGodLuckyAdapterVH, i: Int) {
        val top = mList[i].isTop
        // Clears both backgrounds first; without this a recycled holder would keep a highlight
        // from a previously bound top row.
        holder.llRankBottom.background = null
        holder.llMainItemRoot.background = null
        // A top row of rank 1 tints only the bottom block, while other top rows tint the whole
        // item; non-top rows keep the cleared backgrounds.
        if (top != null && top == 1) {
            val rank = mList[i].rank
            if (rank == 1) {
                holder.llRankBottom.setBackgroundColor(Color.parseColor("#FFF3D3"))
            } else {
                //用这个当背景色
                holder.llMainItemRoot.setBackgroundColor(Color.parseColor("#FFF3D3"))
            }
        }
        // Same header rules as the payload path; the count shows 0 when totalLiked is null.
        if (like == 1) {
            val rank = mList[i].rank
            if (rank != 1) {
                holder.rlRankTop.visibility = View.GONE
            } else {
                if (curCycle == 0) {
                    //累计点赞
                    holder.rlRankTop.visibility = View.VISIBLE
                    holder.tvMobaicount.text = String.format(
                        WordUtil.getString(R.string.mobai_count),
                        if (mList[i].totalLiked == null) 0 else mList[i].totalLiked
                    )
                    if (rankInfo != null) {
                        if (rankInfo!!.isLike == 0) {
                            setMobaiBtStatus(holder.tvMobai, 0)
                        } else {
                            setMobaiBtStatus(holder.tvMobai, 1)
                        }
                    } else {
                        setMobaiBtStatus(holder.tvMobai, 1)
                    }
                } else {
                    holder.rlRankTop.visibility = View.GONE
                }
            }
        } else {
            holder.rlRankTop.visibility = View.GONE
        }
        // With a null userInfo these texts become null and the TextViews show nothing.
        holder.tvRankname.text = mList[i].userInfo?.userNicename
        holder.tvRankUserlevel.text = mList[i].userInfo?.honoraryTitle
        ImgLoader.display(mList[i].userInfo?.avatarThumb, holder.imRankhead)
        val bg = mList[i].userInfo?.honoraryTitleIcon
        // An empty or null frame icon hides the frame view, so a recycled holder does not keep an
        // older image.
        if (TextUtils.isEmpty(bg)) {
            holder.imHeadbg.visibility = View.GONE
        } else {
            holder.imHeadbg.visibility = View.VISIBLE
            ImgLoader.display(bg, holder.imHeadbg)
        }

        //活动的玩法
        holder.tvRoomTitle.text = mList[i].scoreText
        holder.tvRoomDesc.text = mList[i].prizeText

        //奖励的信息
        holder.tvRankData.text = mList[i].prize?.prizeDateText
        holder.tvRankTime.text = mList[i].prize?.prizeTimeText
        //奖励的标签
        val tagLength = if (mList[i].prize?.tags == null) 0 else mList[i].prize!!.tags!!.size
        if (tagLength > 0) {
            if (tagLength == 1) {
                holder.tvRankTag1.visibility = View.VISIBLE
                holder.tvRankTag2.visibility = View.INVISIBLE
                holder.tvRankTag1.text = mList[i].prize?.tags?.get(0)?.name

                val bgColor = mList[i].prize?.tags?.get(0)?.bgColor
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = DpUtil.dp2px(3).toFloat()
                // A non-empty bgColor must be a string Color.parseColor accepts, such as
                // "#RRGGBB", or parsing throws and the bind fails.
                if (!TextUtils.isEmpty(bgColor)) gradientDrawable.setColor(Color.parseColor(bgColor))
                holder.tvRankTag1.background = gradientDrawable
            }
            // Each tag gets its own drawable so the two colours stay separate; an empty colour
            // leaves that drawable without a fill but still with rounded corners.
            if (tagLength >= 2) {
                holder.tvRankTag1.visibility = View.VISIBLE
                holder.tvRankTag2.visibility = View.VISIBLE
                val bgColor1 = mList[i].prize?.tags?.get(0)?.bgColor
                val bgColor2 = mList[i].prize?.tags?.get(1)?.bgColor


                //具体标签的颜色
                val gradientDrawable = GradientDrawable()
                val gradientDrawable2 = GradientDrawable()
                gradientDrawable.cornerRadius = DpUtil.dp2px(3).toFloat()
                gradientDrawable2.cornerRadius = DpUtil.dp2px(3).toFloat()
                if (!TextUtils.isEmpty(bgColor1)) gradientDrawable.setColor(Color.parseColor(bgColor1))
                if (!TextUtils.isEmpty(bgColor2)) gradientDrawable2.setColor(Color.parseColor(bgColor2))
                holder.tvRankTag1.background = gradientDrawable
                holder.tvRankTag2.background = gradientDrawable2

                holder.tvRankTag1.text = mList[i].prize?.tags?.get(0)?.name
                holder.tvRankTag2.text = mList[i].prize?.tags?.get(1)?.name
            }
        } else {
            holder.tvRankTag1.visibility = View.INVISIBLE
            holder.tvRankTag2.visibility = View.INVISIBLE
        }
        // Reward texts are set for every row regardless of the header or tag state.
        holder.tvRankReward.text = mList[i].rankRewardText
        holder.tvRankRewardDesc.text = mList[i].extraText
    }

    /**
     * Status 0 means not yet liked and attaches a click handler. Any other value shows the grey
     * done state and removes the handler.
     */
    private fun setMobaiBtStatus(tvMobai: TextView, status: Int) {
        // A fresh rounded drawable is built on every call, so the two states never share or
        // overwrite each other's colour.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = DpUtil.dp2px(20).toFloat()
        if (status == 0) {
            //未膜拜，可点击膜拜
            gradientDrawable.setColor(Color.parseColor("#3678EB"))
            tvMobai.background = gradientDrawable
            tvMobai.text = WordUtil.getString(R.string.my_mobai)
            // Rebinding replaces any earlier listener on the same view, so only the latest handler
            // is attached.
            tvMobai.setOnClickListener(object : NoMultiClickListener() {
                override fun onNoMultiClick(v: View?) {
                    if (rankAdapterCb != null) {
                        // Always reads the user of mList[0], not the bound row; this matches the
                        // header, which appears only on the rank-1 row. A null userId passes null
                        // to mobai.
                        val id = mList[0].userInfo?.userId?.toString()
                        rankAdapterCb!!.mobai(id)
                    }
                }
            })
        } else {
            gradientDrawable.setColor(Color.parseColor("#C8C8C8"))
            tvMobai.background = gradientDrawable
            tvMobai.text = WordUtil.getString(R.string.has_mobai)
            // Removing the listener keeps a tap on the done state from reaching rankAdapterCb
            // again.
            tvMobai.setOnClickListener(null)
        }
    }

    /**
     * Looks up all item views once in its constructor, so binds only assign values; each id must
     * exist in great_god_lucky_list_item_lay, or findViewById returns null and the assignment
     * fails when the holder is built.
     */
    inner class GreatGodLuckyAdapterVH(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var llRankBottom: LinearLayout
        lateinit var tvRankData: TextView
        lateinit var tvRankRewardDesc: TextView
        lateinit var llMainItemRoot: LinearLayout
        lateinit var llTagRoot: LinearLayout
        lateinit var rlRankTop: RelativeLayout
        lateinit var tvMobaicount: TextView
        lateinit var tvMobai: TextView
        lateinit var imRankhead: RoundedImageView
        lateinit var imHeadbg: ImageView
        lateinit var tvRankname: TextView
        lateinit var tvRankUserlevel: TextView
        lateinit var tvRoomTitle: TextView
        lateinit var tvRankTime: TextView
        lateinit var tvRankTag1: TextView
        lateinit var tvRankTag2: TextView
        lateinit var tvRankReward: TextView
        lateinit var tvRoomDesc: TextView

        init {
            llRankBottom = view.findViewById(R.id.ll_rank_bottom)
            tvRankData = view.findViewById(R.id.tv_rank_data) //日期
            tvRankRewardDesc = view.findViewById(R.id.tv_rank_reward_desc)
            llMainItemRoot = view.findViewById(R.id.ll_main_item_root) //主界面的布局
            llTagRoot = view.findViewById(R.id.ll_tag_root) //标签根节点
            rlRankTop = view.findViewById(R.id.rl_rank_top) //上面的点赞
            tvMobaicount = view.findViewById(R.id.tv_mobaicount) //累计点赞
            tvMobai = view.findViewById(R.id.tv_mobai) //膜拜按钮
            imRankhead = view.findViewById(R.id.im_rankhead) //头像
            imHeadbg = view.findViewById(R.id.im_headbg) //头像框
            tvRankname = view.findViewById(R.id.tv_rankname) //玩家的昵称
            tvRankUserlevel = view.findViewById(R.id.tv_rank_userlevel) //等级称号
            tvRoomTitle = view.findViewById(R.id.tv_room_title)
            tvRankTime = view.findViewById(R.id.tv_rank_time) //时间
            tvRankTag1 = view.findViewById(R.id.tv_rank_tag1) //标签1
            tvRankTag2 = view.findViewById(R.id.tv_rank_tag2) //标签2
            tvRankReward = view.findViewById(R.id.tv_rank_reward)
            tvRoomDesc = view.findViewById(R.id.tv_room_desc)
        }
    }
}
