/*
 * Shows a ranking list as rows of rank badge, avatar, optional avatar frame, nickname and score,
 * with a top-row section for the mobai count and button. Rows come from setDataList or
 * addDataList. like, curCycle, rankInfo and rankType are only read while binding, so changing them
 * does not redraw rows on its own. A click on the mobai button goes to rankAdapterCb.mobai.
 * Afterwards the host calls setMobaiCount, which updates row 0 and notifies with the "FLAG"
 * payload. That payload sends the row through the partial bind, which refreshes only the top
 * section.
 */
package com.calrenix.wawa.fragment.rankpage.childpage.adapter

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
 * The context is kept only to inflate the row layout in onCreateViewHolder.
 */
class ChargeRankAdapter(context: Context) : RecyclerView.Adapter<ChargeRankAdapter.ChargeRankVH>() {

    /**
     * setDataList stores the caller's list object itself here, so any later change the caller
     * makes to that list is visible to the adapter without a notify.
     */
    private var mList: MutableList<ListDTO> = ArrayList()
    private var mContext: Context? = context
    private val TAG = "ChargeRankAdapter"

    /**
     * The mobai section is shown only when this is 1; any other value hides it.
     */
    var like = 0
    /**
     * Only cycle 0 shows the mobai section on the rank-1 row.
     */
    var curCycle = 0
    /**
     * When rankInfo is null or isLike is not 0, the button is drawn in its already-done grey
     * state.
     */
    var rankInfo: RankInfoDTO? = null
    var rankAdapterCb: RankAdapterCb? = null
    /**
     * Compared case-insensitively with "gpd_charge" to choose which texts go into the score views.
     */
    var rankType: String? = null

    /**
     * True only when a following row exists and has isTop 1. For example, with 3 rows and position
     * 2, 3 <= 2 fails, so the result is false.
     */
    private fun isNextTop(position: Int): Boolean {
        if (position + 1 <= mList.size - 1 && mList[position + 1].isTop == 1) {
            return true
        }
        return false
    }

    /**
     * Each call builds a new background with a 20dp corner radius and replaces the click listener.
     * isLiked 0 gives a blue background with the my_mobai text; any other value gives grey with
     * has_mobai.
     */
    private fun setMobaiBtStatus(view: TextView, isLiked: Int, userId: Int) {
        var bg = GradientDrawable()
        bg.cornerRadius = DpUtil.dp2px(20).toFloat()
        if (isLiked == 0) {
            bg.setColor(Color.parseColor("#3678EB"))
            view.background = bg
            view.text = WordUtil.getString(R.string.my_mobai)
        } else {
            bg.setColor(Color.parseColor("#C8C8C8"))
            view.background = bg
            view.text = WordUtil.getString(R.string.has_mobai)
        }
        view.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                // isLiked is captured when the row is bound. After setMobaiCount rebinds the row
                // with isLike set to 1, further clicks only show the has_mobai_2 toast.
                if (isLiked == 1) {
                    ToastUtil.show(WordUtil.getString(R.string.has_mobai_2))
                    return
                }
                // The id is compared as a string with the logged-in uid. A missing id arrives here
                // as 0.
                if (userId.toString() == App.getInstance().uid) {
                    ToastUtil.show(WordUtil.getString(R.string.cannot_mobai_self))
                    return
                }
                if (rankAdapterCb != null)
                    // The id passed to the callback is read from row 0 and may be null.
                    rankAdapterCb!!.mobai(mList[0].userInfo?.userId?.toString())
            }
        })
    }

    /**
     * New rows are added after the existing ones. For example, with 10 rows and 5 added, positions
     * 10 to 14 are inserted and then marked changed.
     */
    fun addDataList(list: List<ListDTO>) {
        val position = mList.size
        mList.addAll(list)
        notifyItemRangeInserted(position, list.size)
        notifyItemRangeChanged(position, list.size)
    }

    override fun getItemCount() = mList.size

    fun setDataList(list: MutableList<ListDTO>) {
        mList = list
        notifyDataSetChanged()
    }

    /**
     * Row 0 must exist, otherwise indexing throws. A null totalLiked is treated as 0 and becomes
     * 1. The "FLAG" payload keeps the rest of the row from being rebound.
     */
    fun setMobaiCount() {
        rankInfo?.isLike = 1
        mList[0].totalLiked = (mList[0].totalLiked ?: 0) + 1
        notifyItemChanged(0, "FLAG")
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeRankVH {
        return ChargeRankVH(
            LayoutInflater.from(mContext).inflate(R.layout.charge_rank_list_item_lay, parent, false)
        )
    }

    /**
     * With no payload, the full bind runs. With a payload, its first element is read as a String
     * and only the top section is redrawn, using the same rules as the full bind.
     */
    override fun onBindViewHolder(holder: ChargeRankVH, position: Int, payloads: MutableList<Any>) {
        Log.d(TAG, "onBindViewHolder--holder")
        val flag = if (payloads.size > 0) {
            payloads[0] as String
        } else ""
        if (TextUtils.isEmpty(flag)) {
            onBindViewHolder(holder, position)
        } else {
            val item = mList[position]
            val rank = item.rank
            if (like == 1) {
                //显示膜拜
                if (rank == 1) {
                    if (curCycle == 0) {
                        holder.rlRankTop.visibility = View.VISIBLE
                        holder.tvMobaicount.text =
                            String.format(WordUtil.getString(R.string.mobai_count), mList[position].totalLiked ?: 0)
                        if (rankInfo != null && rankInfo!!.isLike == 0) {
                            setMobaiBtStatus(holder.tvMobai, 0, mList[position].userInfo?.userId ?: 0)
                        } else {
                            setMobaiBtStatus(holder.tvMobai, 1, mList[position].userInfo?.userId ?: 0)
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

    override fun onBindViewHolder(holder: ChargeRankVH, position: Int) {

        // The full bind sets every row view because holders are reused for other positions.
        val item = mList[position]
        val isTop = item?.isTop
        // Backgrounds are cleared first so that a highlight from a previously bound isTop row does
        // not stay on a reused holder.
        holder.llRankBottom.background = null
        holder.llMainItemRoot.background = null
        val rank = item.rank
        // For isTop rows, rank 1 tints only the bottom strip, while every other rank tints the
        // whole row.
        if (isTop != null && isTop == 1) {
            if (rank == 1)
                holder.llRankBottom.setBackgroundColor(Color.parseColor("#FFF3D3"))
            else
                holder.llMainItemRoot.setBackgroundColor(Color.parseColor("#FFF3D3"))
        }
        //显示膜拜
        if (like == 1) {
            // The count and the button are shown only on the rank-1 row during cycle 0. Every
            // other case hides the section.
            if (rank == 1) {
                if (curCycle == 0) {
                    holder.rlRankTop.visibility = View.VISIBLE
                    holder.tvMobaicount.text =
                        String.format(WordUtil.getString(R.string.mobai_count), mList[position].totalLiked ?: 0)
                    if (rankInfo != null && rankInfo!!.isLike == 0) {
                        setMobaiBtStatus(holder.tvMobai, 0, mList[position].userInfo?.userId ?: 0)
                    } else {
                        setMobaiBtStatus(holder.tvMobai, 1, mList[position].userInfo?.userId ?: 0)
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
        // Ranks up to 3 show a medal image and hide the number. Larger ranks show plain text, so
        // rank 7 displays "7".
        if (rank!! <= 3) {
            holder.imCount.visibility = View.VISIBLE
            holder.tvCount.visibility = View.GONE
            if (rank == 1)
                holder.imCount.setImageResource(R.mipmap.im_no_1)
            else if (rank == 2)
                holder.imCount.setImageResource(R.mipmap.im_no_2)
            else if (rank == 3)
                holder.imCount.setImageResource(R.mipmap.im_no_3)

        } else {
            holder.imCount.visibility = View.GONE
            holder.tvCount.visibility = View.VISIBLE
            holder.tvCount.text = rank.toString() + ""
        }
        holder.tvRankname.text = mList[position].userInfo?.userNicename
        val avatarThumb = mList[position].userInfo?.avatarThumb
        ImgLoader.display(avatarThumb, holder.imRankhead)
        //头像框
        val headBg = mList[position].userInfo?.honoraryTitleIcon
        if (TextUtils.isEmpty(headBg)) {
            holder.imHeadbg.visibility = View.GONE
        } else {
            holder.imHeadbg.visibility = View.VISIBLE
            ImgLoader.display(headBg, holder.imHeadbg)
        }
        // For "gpd_charge", scoreText moves into the tag view and rankRewardText fills the coins
        // view. For any other or missing type, the tag is hidden and the coins view shows
        // scoreText.
        if (TextUtils.isEmpty(rankType) || !rankType!!.equals("gpd_charge", ignoreCase = true)) {
            holder.tvChargeTag.visibility = View.GONE
            holder.tvChargeCoins.text = mList[position].scoreText
        } else {
            holder.tvChargeTag.visibility = View.VISIBLE
            holder.tvChargeTag.text = mList[position].scoreText
            holder.tvChargeCoins.text = mList[position].rankRewardText
        }

    }

    /**
     * Holds the row's views so binding does not look them up again. Every id below must exist in
     * charge_rank_list_item_lay, or the matching lateinit field gets a null from findViewById.
     */
    class ChargeRankVH(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var llMainItemRoot: LinearLayout
        lateinit var llRankBottom: LinearLayout
        lateinit var imRankhead: RoundedImageView
        lateinit var tvRankUserlevel: TextView
        lateinit var tvRankname: TextView
        lateinit var tvChargeTag: TextView
        lateinit var tvChargeCoins: TextView
        lateinit var imHeadbg: ImageView

        lateinit var tvCount: TextView
        lateinit var imCount: ImageView
        lateinit var tvMobaicount: TextView
        lateinit var tvMobai: TextView
        lateinit var rlRankTop: RelativeLayout

        init {

            tvChargeTag = view.findViewById<TextView>(R.id.tv_charge_tag)
            llRankBottom = view.findViewById<LinearLayout>(R.id.ll_rank_bottom)
            llMainItemRoot = view.findViewById<LinearLayout>(R.id.ll_main_item_root)
            tvMobai = view.findViewById<TextView>(R.id.tv_mobai)
            rlRankTop = view.findViewById<RelativeLayout>(R.id.rl_rank_top)
            tvMobaicount = view.findViewById<TextView>(R.id.tv_mobaicount)
            imCount = view.findViewById<ImageView>(R.id.im_count)
            tvCount = view.findViewById<TextView>(R.id.tv_count)
            imRankhead = view.findViewById<RoundedImageView>(R.id.im_rankhead)
            imHeadbg = view.findViewById<ImageView>(R.id.im_headbg)
            tvRankname = view.findViewById<TextView>(R.id.tv_rankname)
            tvRankUserlevel = view.findViewById<TextView>(R.id.tv_rank_userlevel)
            tvChargeCoins = view.findViewById<TextView>(R.id.tv_charge_coins)
        }

    }
}
