/*
 * Binds ranked user rows to a RecyclerView, showing a rank badge, reward and score text, nickname,
 * title, avatar and an optional title icon for each ListDTO. Only the rank-1 row can show an extra
 * top panel with a mobai count and button, and only when like is 1 and curCycle is 0. Callers set
 * like, curCycle, rankInfo and rankAdapterCb before binding. setMobaiCount updates row 0 and sends
 * a "FLAG" payload, so the payload bind path redraws only that panel.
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

import com.calrenix.wawa.R
import com.calrenix.wawa.bean.rankpage.RankItemPageListInfoDataBean.ListDTO
import com.calrenix.wawa.bean.rankpage.RankItemPageListInfoDataBean.RankInfoDTO
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.interfaces.NoMultiClickListener
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.WordUtil
import com.makeramen.roundedimageview.RoundedImageView

class ScoreRankAdapter(context: Context) : RecyclerView.Adapter<ScoreRankAdapter.ScoreRankVH>() {
    /**
     * Log tag used by the payload bind path.
     */
    private val TAG = "ScoreRankAdapter"
    /**
     * Backing rows; position 0 is what setMobaiCount and the mobai click handler treat as the
     * top-ranked row.
     */
    private var mList: MutableList<ListDTO> = ArrayList()
    var mContext: Context?= null
    var rankAdapterCb: RankAdapterCb? = null
    /**
     * Only the value 1 enables the top panel; any other value hides it on every row.
     */
    var like: Int = 0
    var rankType:String?=null
    var rankInfo: RankInfoDTO? = null
    /**
     * The top panel is shown only while this is 0.
     */
    var curCycle = 0
    init {
        mContext=context
    }

    /**
     * Appends after the current end, e.g. with 20 rows and 10 new ones it reports 10 insertions
     * starting at position 20.
     */
    fun addDataList(list: List<ListDTO>) {
        val oldSize = mList.size
        mList.addAll(list)
        notifyItemRangeInserted(oldSize, list.size)
        notifyItemRangeChanged(oldSize, list.size)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Keeps the passed list object itself rather than a copy, so later addDataList calls append
     * into that same object.
     */
    fun setDataList(list: List<ListDTO>) {
        mList = list as MutableList<ListDTO>
        notifyDataSetChanged()
    }

    /**
     * Marks the current user as having liked and adds one to row 0's totalLiked, treating a null
     * count as 0. Row 0 is then refreshed with the "FLAG" payload, so only the top panel is
     * redrawn.
     */
    fun setMobaiCount() {
        if (rankInfo != null) {
            rankInfo!!.isLike = 1
        }
        mList[0].totalLiked = (mList[0].totalLiked ?: 0) + 1
        notifyItemChanged(0, "FLAG")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreRankVH {
        val root = LayoutInflater.from(mContext).inflate(R.layout.scores_rank_item_lay, parent, false)
        return ScoreRankVH(root)
    }

    /**
     * Partial bind: a non-empty String payload redraws only the top panel; other fields keep their
     * bound values.
     */
    override fun onBindViewHolder(
        holder: ScoreRankVH,
        position: Int,
        payloads: MutableList<Any>
    ) {
        Log.d(TAG, "onBindViewHolder--holder");
        var payload: String? = null
        // Only the first payload is read, and it must be a String or the cast throws.
        if (payloads.size > 0) {
            payload = payloads[0] as String
        }
        // A missing or empty payload falls back to the full bind below.
        if (TextUtils.isEmpty(payload)) {
            onBindViewHolder(holder, position)
            return
        }

        val rank = mList[position].rank


        // Same visibility rules as the full bind, so both paths agree on whether the panel shows.
        if (like == 1)
        {
            if(rank != null &&  rank == 1) {
                if (curCycle == 0) {
                    holder.rlRankTop.visibility=View.VISIBLE
                    holder.tvMobaicount.text = String.format(WordUtil.getString(R.string.mobai_count), mList[position].totalLiked ?: 0)
                    // The button is clickable only when rankInfo reports isLike as exactly 0; a
                    // null rankInfo or null isLike shows the already-done state.
                    if (rankInfo != null &&  rankInfo!!.isLike != null &&  rankInfo!!.isLike == 0) {
                        setMobaiBtStatus(holder.tvMobai, 0)
                    } else {
                        setMobaiBtStatus(holder.tvMobai, 1)
                    }
                } else {
                    holder.rlRankTop.visibility=View.GONE
                }
            }else{
                holder.rlRankTop.visibility=View.GONE
            }

        }else{
            holder.rlRankTop.visibility=View.GONE
        }
    }

    /**
     * Full bind of every field; also the fallback for payload binds without a usable payload.
     */
    override fun onBindViewHolder(holder: ScoreRankVH, position: Int) {
        val dtO = mList[position]
        val isTop=dtO?.isTop


        // Holders are recycled, so both highlights are cleared first; otherwise a row could keep
        // the colour from an earlier isTop row.
        holder.llRankBottom.background=null
        holder.llMainItemRoot.background=null
        val rank = mList[position].rank
        // An isTop row is highlighted: for rank 1 only the bottom section is coloured, for other
        // ranks the whole item root is.
        if(isTop!=null && isTop==1){

                if(rank != null &&  rank == 1) {
                    holder.llRankBottom.setBackgroundColor(Color.parseColor("#FFF3D3"))
                }else{
                    holder.llMainItemRoot.setBackgroundColor(Color.parseColor("#FFF3D3"))
                }

        }

        if (like == 1)
        {
            if(rank != null &&  rank == 1) {
                if (curCycle == 0) {
                    holder.rlRankTop.visibility=View.VISIBLE
                    holder.tvMobaicount.text = String.format(WordUtil.getString(R.string.mobai_count), mList[position].totalLiked ?: 0)
                    if (rankInfo != null &&  rankInfo!!.isLike != null &&  rankInfo!!.isLike == 0) {
                        setMobaiBtStatus(holder.tvMobai, 0)
                    } else {
                        setMobaiBtStatus(holder.tvMobai, 1)
                    }
                } else {
                    holder.rlRankTop.visibility=View.GONE
                }
            }else{
                holder.rlRankTop.visibility=View.GONE
            }

        }else{
            holder.rlRankTop.visibility=View.GONE
        }



        // Ranks up to 3 show the image badge and hide the number. Only ranks 1, 2 and 3 set an
        // image, so a lower value keeps whatever image the holder last had.
        if (rank <= 3) {
            holder.imCount.visibility = View.VISIBLE
            holder.tvCount.visibility = View.GONE
            if (rank == 1) {
                holder.imCount.setImageResource(R.mipmap.im_no_1)
            } else if (rank == 2) {
                holder.imCount.setImageResource(R.mipmap.im_no_2)
            } else if (rank == 3) {
                holder.imCount.setImageResource(R.mipmap.im_no_3)
            }
        } else {
            holder.imCount.visibility = View.GONE
            holder.tvCount.visibility = View.VISIBLE
            holder.tvCount.text = rank.toString()
        }
        val rankRewardCoin = mList[position].rankRewardCoin

        holder.tvRankReward.text = mList[position].rankRewardText
        holder.tvScores.text = mList[position].scoreText
        holder.tvRankname.text = mList[position].userInfo?.userNicename
        holder.tvRankUserlevel.text = mList[position].userInfo?.honoraryTitle


        ImgLoader.display(mList[position].userInfo?.avatarThumb, holder.imRankhead)

        // The title icon view is hidden when the icon URL is null or empty, and otherwise shown
        // and loaded.
        val honoraryTitleIcon = mList[position].userInfo?.honoraryTitleIcon
        if (TextUtils.isEmpty(honoraryTitleIcon)) {
            holder.imHeadbg.visibility = View.GONE
        } else {
            holder.imHeadbg.visibility = View.VISIBLE
            ImgLoader.display(honoraryTitleIcon, holder.imHeadbg)
        }
    }

    /**
     * True only when a following row exists and its isTop is 1. With 5 rows, position 4 gives 5 <=
     * 4, which is false.
     */
    private fun isNextTop(position: Int): Boolean {
        if ( position+ 1 <= mList.size - 1) {
            var topBean = mList[position+1]
            return  topBean.isTop != null && topBean.isTop == 1
        }
        return false
    }

    /**
     * A status of 0 gives a filled, clickable button. Any other status gives a greyed button with
     * no click handling. A new drawable with 20dp corners is built on every call.
     */
    private fun setMobaiBtStatus(tvMobai: TextView, status: Int) {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.cornerRadius = DpUtil.dp2px(20).toFloat()
        if (status == 0) {
            shapeDrawable.setColor(Color.parseColor("#3678EB"))
            tvMobai.background = shapeDrawable
            tvMobai.text = WordUtil.getString(R.string.my_mobai)
            tvMobai.setOnClickListener(object : NoMultiClickListener() {
                override fun onNoMultiClick(view: View) {
                    if (rankAdapterCb != null) {
                        // Reads the user id from row 0 at click time, not from the bound position;
                        // the callback receives null if userInfo or userId is missing.
                        rankAdapterCb!!.mobai(mList[0].userInfo?.userId?.toString())
                    }
                }
            })
        } else {
            shapeDrawable.setColor(Color.parseColor("#C8C8C8"))
            tvMobai.background = shapeDrawable
            tvMobai.text = WordUtil.getString(R.string.has_mobai)
            // Clears the listener a recycled view may still hold from the clickable state.
            tvMobai.setOnClickListener(null)
        }
    }

    /**
     * Looks up each child view once per holder so that binding does no findViewById calls.
     */
    class ScoreRankVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llMainItemRoot: LinearLayout = itemView.findViewById(R.id.ll_main_item_root)
        var tvMobai: TextView =itemView.findViewById(R.id.tv_mobai)
        var tvMobaicount: TextView=itemView.findViewById(R.id.tv_mobaicount)
        var rlRankTop: RelativeLayout=itemView.findViewById(R.id.rl_rank_top)
        var llRankBottom: LinearLayout=itemView.findViewById(R.id.ll_rank_bottom)
        var tvRankReward: TextView=itemView.findViewById(R.id.tv_rank_reward)
        var tvScores: TextView=itemView.findViewById(R.id.tv_scores)
        var tvRankUserlevel: TextView=itemView.findViewById(R.id.tv_rank_userlevel)
        var tvRankname: TextView=itemView.findViewById(R.id.tv_rankname)
        var imHeadbg: ImageView=itemView.findViewById(R.id.im_headbg)
        var imRankhead: RoundedImageView=itemView.findViewById(R.id.im_rankhead)

        var tvCount: TextView =itemView.findViewById(R.id.tv_count)
        var imCount: ImageView=itemView.findViewById(R.id.im_count)


    }
}
