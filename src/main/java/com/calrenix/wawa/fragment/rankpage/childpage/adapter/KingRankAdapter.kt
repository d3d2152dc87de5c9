/*
 * Binds ranked entries to RecyclerView rows, filling in the name, title, avatar, an optional
 * avatar frame, the prize room and date, up to two colored prize tags and the reward texts. A
 * rank-1 row gets a top panel with a like count and a Mobai button. That panel is shown only when
 * like is 1 and curCycle is 0. Pressing the button calls rankAdapterCb.mobai, unless the user has
 * already liked or the ranked user is the current uid. setMobaiCount marks rankInfo as liked, adds
 * one to the first entry's count and posts a "FLAG" payload, so the payload overload of
 * onBindViewHolder redraws only that top panel.
 */
package com.calrenix.wawa.fragment.rankpage.childpage.adapter

import android.annotation.SuppressLint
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

import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.bean.rankpage.RankItemPageListInfoDataBean.ListDTO
import com.calrenix.wawa.bean.rankpage.RankItemPageListInfoDataBean.RankInfoDTO
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.interfaces.NoMultiClickListener
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.WordUtil
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The context is kept only to get a LayoutInflater for new rows.
 */
class KingRankAdapter(context: Context) : RecyclerView.Adapter<KingRankAdapter.KingRankVH>() {
    private val TAG: String = "KingRankAdapter"
    /**
     * Backing list. setDataList replaces this reference with the caller's list, while addDataList
     * appends to it in place.
     */
    var mList: MutableList<ListDTO> = ArrayList()
    private val mContext: Context?
    var curCycle = 0// 默认是本周
    /**
     * Must be 1 for the top panel to show at all. Any other value hides it on every row.
     */
    var like: Int = 0
    var rankType: String? = null
    /**
     * Supplies isLike for the Mobai button. 0 draws the not-yet-liked state, and null or any other
     * value draws the liked state.
     */
    var rankInfo: RankInfoDTO? = null
    /**
     * Receives a user id as a string when a not-yet-liked Mobai button is pressed by a user other
     * than the ranked one.
     */
    var rankAdapterCb: RankAdapterCb? = null

    init {
        mContext = context
    }

    @SuppressLint("SetTextI18n")
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returns true only when a following row exists and its isTop equals 1. For example, with 3
     * items, position 2 checks index 3, finds no row there and returns false.
     */
    private fun isNextTop(position: Int): Boolean {
        val nextIndex = position + 1
        if (nextIndex <= mList.size - 1) {
            val currentTop: Int? = mList.get(nextIndex).isTop
            return if (currentTop == 1) {
                true
            } else {
                false
            }
        } else {
            return false
        }
    }

    /**
     * 设置膜拜按钮的状态
     */
    private fun setMobaiBtStatus(view: TextView, isLike: Int, userId: Int) {
        // A new rounded drawable is made on each call, so recycled rows never share one background
        // instance.
        val gb = GradientDrawable()
        gb.setCornerRadius(DpUtil.dp2px(20).toFloat())
        // 1 已膜拜  0未膜拜
        if (isLike == 0) {
            gb.setColor(Color.parseColor("#3678EB"))
            view.background = gb
            view.text = WordUtil.getString(R.string.my_mobai)
        } else {
            gb.setColor(Color.parseColor("#C8C8C8"))
            view.background = gb
            view.text = WordUtil.getString(R.string.has_mobai)
        }
        // The listener captures isLike and userId as they were at bind time, so a changed like
        // state takes effect only after the row is bound again.
        view.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(view: View) {
                //  如果已经膜拜了，就不回调
                if (isLike == 1) {
                    ToastUtil.show(WordUtil.getString(R.string.has_mobai_2))
                    return
                }
                // userId is compared as its decimal string with the App uid string.
                if (userId.toString() == App.getInstance().uid) {
                    ToastUtil.show(WordUtil.getString(R.string.cannot_mobai_self))
                    return
                }
                if (rankAdapterCb != null) {
                    // Reads mList at click time and sends entry 0's user id, or null when its
                    // userInfo or userId is missing.
                    rankAdapterCb!!.mobai(mList.get(0).userInfo?.userId?.toString())
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addDataList(list: List<ListDTO>) {
        // Example: with 10 existing rows and 5 new ones, startPos is 10, and insertions are
        // reported at positions 10 through 14.
        val startPos = mList.size
        mList.addAll(list)
        notifyItemRangeInserted(startPos, list.size)
        notifyItemRangeChanged(startPos, list.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(list: MutableList<ListDTO>) {
        // The passed list is kept as it is, not copied, so later changes to it appear here after
        // the next notify.
        mList = list
        notifyDataSetChanged()
    }

    /**
     * 设置第一名的膜拜数量
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setMobaiCount() {
        // mList must not be empty, since get(0) throws otherwise. When rankInfo is null, its flag
        // is skipped but the count still rises: a null totalLiked becomes 1, and 7 becomes 8.
        rankInfo?.isLike = 1
        mList.get(0).totalLiked = (mList.get(0).totalLiked ?: 0) + 1
        // The "FLAG" payload routes this row to the payload overload of onBindViewHolder, so only
        // the top panel is redrawn.
        notifyItemChanged(0, "FLAG")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KingRankVH {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val inflater = LayoutInflater.from(mContext)
        val itemView =
            inflater.inflate(R.layout.king_rank_lucky_item_lay, parent, false)
        return KingRankVH(itemView)
    }

    /**
     * Inner, so the Mobai click listener can read adapter state. The views are looked up once per
     * holder, not on every bind.
     */
    inner class KingRankVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llRankBottom: LinearLayout = itemView.findViewById(R.id.ll_rank_bottom)
        var llRankMainRoot: LinearLayout = itemView.findViewById(R.id.ll_rank_main_root)
        var llTagRoot: LinearLayout = itemView.findViewById(R.id.ll_tag_root)
        var rlRankTop: RelativeLayout = itemView.findViewById(R.id.rl_rank_top)
        var tvMobaicount: TextView = itemView.findViewById(R.id.tv_mobaicount)
        var tvMobai: TextView = itemView.findViewById(R.id.tv_mobai)
        var imRankhead: RoundedImageView = itemView.findViewById(R.id.im_rankhead)
        var imHeadbg: ImageView = itemView.findViewById(R.id.im_headbg)
        var tvRankname: TextView = itemView.findViewById(R.id.tv_rankname)
        var tvRankUserlevel: TextView = itemView.findViewById(R.id.tv_rank_userlevel)
        var tvRoomTitle: TextView = itemView.findViewById(R.id.tv_room_title)
        var tvRankTime: TextView = itemView.findViewById(R.id.tv_rank_time)
        var tvRankTag1: TextView = itemView.findViewById(R.id.tv_rank_tag1)
        var tvRankTag2: TextView = itemView.findViewById(R.id.tv_rank_tag2)
        var tvRewardTitle: TextView = itemView.findViewById(R.id.tv_reward_title)
        var tvRewardDesc: TextView = itemView.findViewById(R.id.tv_reward_desc)
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: KingRankVH, position: Int) {
        val bean = mList.get(position)
        val isTop = bean.isTop
        // Both backgrounds are cleared first because holders are recycled. Without this, a
        // highlight from an earlier isTop row would stay on a normal row.
        holder.llRankBottom.background=null
        holder.llRankMainRoot.background=null
        val rank_n=mList.get(position).rank
        // On highlighted rows, rank 1 tints only the bottom block, and any other rank tints the
        // whole main block.
        if (isTop != null && isTop==1) {
            if(rank_n==1){
                holder.llRankBottom.setBackgroundColor(Color.parseColor("#FFF3D3"))
            }else{
                holder.llRankMainRoot.setBackgroundColor(Color.parseColor("#FFF3D3"))
            }
        }
        // 处理膜拜数目及按钮, 只有第一个有
        if (like == 1) {
            //  设置膜拜状态
            if (rank_n==1) {
                // 只在本周有数据
                if (curCycle == 0) {
                    // Shown only when like is 1, the rank is 1 and curCycle is 0. Every other
                    // branch sets GONE, so a recycled row never keeps the panel.
                    holder.rlRankTop.visibility = View.VISIBLE
                    holder.tvMobaicount.text = String.format(
                        WordUtil.getString(R.string.mobai_count),
                        mList.get(position).totalLiked ?: 0
                    )
                    // A null rankInfo falls to the liked branch, so the button is drawn grey with
                    // the has_mobai text.
                    if (rankInfo != null && rankInfo!!.isLike == 0) {
                        // A missing userInfo or userId passes 0 as the id.
                        setMobaiBtStatus(holder.tvMobai, 0,mList.get(position).userInfo?.userId ?:0)
                    } else {
                        setMobaiBtStatus(holder.tvMobai, 1, mList.get(position).userInfo?.userId ?:0)
                    }
                } else {
                    holder.rlRankTop.visibility = View.GONE
                }
            } else {
                holder.rlRankTop.visibility = View.GONE
            }
        } else {
            holder.rlRankTop.visibility = View.GONE
        }
        holder.tvRankname.text = bean.userInfo?.userNicename
        holder.tvRankUserlevel.text = bean.userInfo?.honoraryTitle


        ImgLoader.display(bean.userInfo?.avatarThumb, holder.imRankhead)
        //  用户头像框框
        val headBgUrl = bean.userInfo?.honoraryTitleIcon
        // A null or empty frame URL hides the frame view, so a recycled row does not keep an old
        // frame image.
        if (TextUtils.isEmpty(headBgUrl)) {
            holder.imHeadbg.visibility = View.GONE
        } else {
            holder.imHeadbg.visibility = View.VISIBLE
            ImgLoader.display(headBgUrl, holder.imHeadbg)
        }
        //   奖品房间名及日期
        holder.tvRoomTitle.text = bean.prize?.roomTitle
        holder.tvRankTime.text = bean.prize?.prizeDateText

        // 处理奖励标签
        val tagListNum = bean.prize?.tags?.size ?: 0
        // With no tags, both tag views become INVISIBLE, which keeps their space in the layout.
        if (tagListNum > 0) {
            if (tagListNum == 1) {
                //  显示一个
                holder.tvRankTag1.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the second tag's slot, so the first tag stays
                // in the same place.
                holder.tvRankTag2.visibility = View.INVISIBLE
                holder.tvRankTag1.text = bean.prize?.tags?.get(0)?.name
                val bgColor1 = bean.prize?.tags?.get(0)?.bgColor
                val gb1 = GradientDrawable()
                gb1.setCornerRadius(DpUtil.dp2px(3).toFloat())
                gb1.setColor(Color.parseColor(bgColor1))
                holder.tvRankTag1.background = gb1
            }
            // With three or more tags, only the first two are shown.
            if (tagListNum >= 2) {
                holder.tvRankTag1.visibility = View.VISIBLE
                holder.tvRankTag2.visibility = View.VISIBLE
                val bgColor1 = bean.prize?.tags?.get(0)?.bgColor
                val bgColor2 = bean.prize?.tags?.get(1)?.bgColor
                val gb1 = GradientDrawable()
                val gb2 = GradientDrawable()
                gb1.setCornerRadius(DpUtil.dp2px(3).toFloat())
                gb2.setCornerRadius(DpUtil.dp2px(3).toFloat())
                gb1.setColor(Color.parseColor(bgColor1))
                gb2.setColor(Color.parseColor(bgColor2))
                holder.tvRankTag1.background = gb1
                holder.tvRankTag2.background = gb2
                holder.tvRankTag1.text = bean.prize?.tags?.get(0)?.name
                holder.tvRankTag2.text = bean.prize?.tags?.get(1)?.name
            }
        } else {
            holder.tvRankTag1.visibility = View.INVISIBLE
            holder.tvRankTag2.visibility = View.INVISIBLE
        }
        //  奖励内容
        holder.tvRewardDesc.text = bean.rankRewardText
        //  大奖名称
        holder.tvRewardTitle.text = bean.prizeText
    }

    override fun onBindViewHolder(holder: KingRankVH, position: Int, payloads: MutableList<Any>) {
        Log.d(TAG, "onBindViewHolder--holder")
        // Only the first payload is read and cast to String.
        val strTag: String? = if (payloads.size > 0) {
            payloads.get(0) as String
        } else null
        // With no payload or an empty string, the whole row is bound again. Any non-empty string
        // takes the partial path, not only "FLAG".
        if (TextUtils.isEmpty(strTag)) {
            //  如果没有，完整数据
            onBindViewHolder(holder, position)
            return
        }
        //  刷新膜拜按钮
        if (like == 1) {
            // Uses the same conditions as the full bind (like 1, rank 1, curCycle 0), so a partial
            // refresh and a full bind leave the panel in the same state.
            val rank = mList.get(position).rank
            if (rank != null && rank==1) {
                //  设置膜拜状态
                if (curCycle == 0) {
                    holder.rlRankTop.visibility = View.VISIBLE
                    holder.tvMobaicount.text = String.format(
                        WordUtil.getString(R.string.mobai_count),
                        mList.get(position).totalLiked ?: 0
                    )
                    // Redraws the button from the current rankInfo, so after setMobaiCount it
                    // shows the liked state.
                    if (rankInfo != null && rankInfo!!.isLike == 0) {
                        setMobaiBtStatus(holder.tvMobai, 0, mList.get(position).userInfo?.userId ?:0)
                    } else {
                        setMobaiBtStatus(holder.tvMobai, 1,  mList.get(position).userInfo?.userId ?:0)
                    }
                } else {
                    holder.rlRankTop.visibility = View.GONE
                }
            } else {
                holder.rlRankTop.visibility = View.GONE
            }
        } else {
            holder.rlRankTop.visibility = View.GONE
        }
    }
}
