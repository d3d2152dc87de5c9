/*
 * Binds a ranked leaderboard into a RecyclerView. Each row shows a rank medal or number, the
 * user's name, title and avatar, up to two coloured prize tags and reward text, and the rank-1 row
 * can also show a header with a like count and a like button. Data comes in through setDataList,
 * which swaps in the caller's list, or addDataList, which appends to it. The flags like, curCycle,
 * rankInfo and isLanGame are read on every bind, so callers must set them before binding or call a
 * notify method after changing them. setMobaiCount updates item 0 and rebinds it with a non-empty
 * payload, which the payload overload uses to refresh only the header, and the header button
 * reports clicks to rankAdapterCb with the first item's user id.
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

import java.util.ArrayList

class GreatGodItemChildFmAdapter(context: Context) : RecyclerView.Adapter<GreatGodItemChildFmAdapter.GreatGodIemChildVH>() {
    private val TAG = "GreatGodItemChildAd"

    /**
     * Set once from the constructor and used only to build the LayoutInflater for new rows.
     */
    private var mContext: Context?
    private var mList: MutableList<RankItemPageListInfoDataBean.ListDTO> = ArrayList()
    /**
     * Only the value 1 lets the rank-1 header appear; any other value hides it on every row.
     */
    var like = 0
    /**
     * The header is shown only while this is 0, even when like is 1.
     */
    var curCycle = 0

    /**
     * An isLike of 0 makes the header button active; null or any other value shows the done state.
     */
    var rankInfo: RankItemPageListInfoDataBean.RankInfoDTO? = null
    var rankAdapterCb: RankAdapterCb? = null
    /**
     * When true, text colours are set per row (black on highlighted rows, white on the others);
     * when false, they are left as the layout or an earlier bind set them.
     */
    var isLanGame: Boolean = false

    init {
        this.mContext = context
    }

    /**
     * Looks one slot ahead: true only when a next item exists and its isTop is exactly 1, so the
     * last position always gives false.
     */
    private fun isNextTop(position: Int): Boolean {
        val nextIndex = position + 1
        if (nextIndex <= mList.size - 1) {
            if ((mList[nextIndex].isTop != null)) {
                if (mList[nextIndex].isTop == 1) {
                    return true
                }
                return false
            } else {
                return false
            }
        } else {
            return false
        }

    }


    /**
     * Builds a fresh rounded background on each call. Status 0 gives the blue active button, and
     * any other value gives the grey done button. Clearing the listener in the done state stops a
     * recycled view from keeping a click handler set on an earlier bind.
     */
    private fun setMobaiBtStatus(view: TextView, status: Int) {
        val drawable = GradientDrawable()
        drawable.cornerRadius = DpUtil.dp2px(20).toFloat()
        if (status == 0) {
            drawable.setColor(Color.parseColor("#3678EB"))
            view.setBackground(drawable)
            view.setText(WordUtil.getString(R.string.my_mobai))
            view.setOnClickListener(object : NoMultiClickListener() {
                override fun onNoMultiClick(v: View?) {
                    if (rankAdapterCb != null) {
                        // Always uses item 0's user id, not the id of the row that was bound.
                        rankAdapterCb!!.mobai(mList[0].userInfo?.userId?.toString())
                    }
                }
            })
        } else {
            drawable.setColor(Color.parseColor("#C8C8C8"))
            view.setBackground(drawable)
            view.setText(WordUtil.getString(R.string.has_mobai))
            view.setOnClickListener(null)
        }
    }

    /**
     * Needs a non-empty list, because item 0 is read. A null totalLiked counts as 0, so null
     * becomes 1 and 5 becomes 6. Setting isLike to 1 makes the rebind choose the done button
     * state.
     */
    fun setMobaiCount() {
        if (rankInfo != null) {
            rankInfo!!.isLike = 1
        }
        mList[0].totalLiked = (mList[0].totalLiked ?: 0) + 1
        // The non-empty "FLAG" payload sends this rebind down the header-only path in the payload
        // overload.
        notifyItemChanged(0, "FLAG")
    }

    fun addDataList(list: List<RankItemPageListInfoDataBean.ListDTO>) {
        // The old size is the first new index. With 20 rows and 10 added, positions 20 to 29 are
        // reported as inserted and then as changed.
        val p = mList.size
        mList.addAll(list)
        notifyItemRangeInserted(p, list.size)
        notifyItemRangeChanged(p, list.size)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it reach the
     * adapter without a notify.
     */
    fun setDataList(list: MutableList<RankItemPageListInfoDataBean.ListDTO>) {
        mList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GreatGodIemChildVH {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.great_god_list_item_lay, parent, false)
        return GreatGodIemChildVH(view)
    }

    /**
     * Only the first payload is checked, and it must be a String, or the cast throws. An empty
     * string or no payload gives a full bind. Any other string refreshes only the header
     * visibility, the like count and the button state, and leaves the rest of the row as it was.
     */
    override fun onBindViewHolder(holder: GreatGodIemChildVH, position: Int, payloads: MutableList<Any>) {
        Log.d(TAG, "onBindViewHolder--holder")
        if (payloads.isNotEmpty()) {
            if (TextUtils.isEmpty(payloads[0] as String)) {
                onBindViewHolder(holder, position)
            } else {
                // This header logic matches the block in the full bind, so a change to one must be
                // made to the other.
                val rank = mList[position].rank
                if (like == 1) {
                    if (rank == null || rank != 1) {
                        holder.rlRankTop.visibility = View.GONE
                    } else {
                        if (curCycle == 0) {
                            holder.rlRankTop.visibility = View.VISIBLE
                            holder.tvMobaicount.text =
                                String.format(WordUtil.getString(R.string.mobai_count), mList[position].totalLiked ?: 0)
                            if (rankInfo != null && rankInfo?.isLike != null && rankInfo?.isLike == 0) {
                                setMobaiBtStatus(holder.tvMobai, 0)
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


            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Views are recycled, so every field that differs between rows is reset or set again here.
     * Otherwise a row would show values left over from an earlier item.
     */
    override fun onBindViewHolder(holder: GreatGodIemChildVH, position: Int) {
        val isTop = mList[position]?.isTop
        val rank = mList[position].rank
        // Both backgrounds are cleared first, because the highlight below sets only one of them.
        holder.llRankBottom.setBackground(null)
        holder.llMainItemRoot.setBackground(null)
        // For a top row (isTop == 1), a rank other than 1 tints the whole row. Rank 1 tints only
        // the bottom section, leaving its header untinted.
        if (isTop != null && isTop == 1) {
            if (rank == null || rank != 1) {
                holder.llMainItemRoot.setBackgroundColor(Color.parseColor("#FFF3D3"))
            } else {
                holder.llRankBottom.setBackgroundColor(Color.parseColor("#FFF3D3"))
            }
            if (isLanGame) {
                val color = Color.parseColor("#000000")
                holder.tvCount.setTextColor(color)
                holder.tvRankname.setTextColor(color)
                holder.tvRankUserlevel.setTextColor(color)
                holder.tvRoomTitle.setTextColor(color)
                holder.tvRankTime.setTextColor(color)
                holder.tvRankReward.setTextColor(color)
                holder.tvRankRewardDesc.setTextColor(color)
            }
        } else {
            if (isLanGame) {
                val color = Color.parseColor("#FFFFFF")
                holder.tvCount.setTextColor(color)
                holder.tvRankname.setTextColor(color)
                holder.tvRankUserlevel.setTextColor(color)
                holder.tvRoomTitle.setTextColor(color)
                holder.tvRankTime.setTextColor(color)
                holder.tvRankReward.setTextColor(color)
                holder.tvRankRewardDesc.setTextColor(color)
            }
        }
        if (like == 1) {
            if (rank == null || rank != 1) {
                holder.rlRankTop.visibility = View.GONE
            } else {
                if (curCycle == 0) {
                    holder.rlRankTop.visibility = View.VISIBLE
                    holder.tvMobaicount.text =
                        String.format(WordUtil.getString(R.string.mobai_count), mList[position].totalLiked ?: 0)
                    if (rankInfo != null && rankInfo?.isLike != null && rankInfo?.isLike == 0) {
                        setMobaiBtStatus(holder.tvMobai, 0)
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


        // rank must be non-null here, or the !! throws. Ranks 1 to 3 use medal images. For
        // example, rank 7 hides the image and shows the text "7".
        if (rank!! <= 3) {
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

        val userInfo = mList[position].userInfo
        holder.tvRankname.text = userInfo?.userNicename
        holder.tvRankUserlevel.text = userInfo?.honoraryTitle
        ImgLoader.display(userInfo?.avatarThumb, holder.imRankhead)
        val honoraryTitleIcon = userInfo?.honoraryTitleIcon
        // An empty or null honorary icon URL hides the frame image, so a recycled row cannot keep
        // another user's frame.
        if (TextUtils.isEmpty(honoraryTitleIcon)) {
            holder.imHeadbg.visibility = View.GONE
        } else {
            holder.imHeadbg.visibility = View.VISIBLE
            ImgLoader.display(honoraryTitleIcon, holder.imHeadbg)
        }

        holder.tvRoomTitle.text = mList[position]?.scoreText

        val prize = mList[position]?.prize
        holder.tvRankTime.text = prize?.prizeDateText
        // A missing prize or tag list counts as zero tags, and both tag views become INVISIBLE, so
        // they still keep their space in the layout.
        val tagSize = mList[position]?.prize?.tags?.size ?: 0
        if (tagSize > 0) {
            // With exactly one tag, the second view is hidden and its text cleared, so a recycled
            // row cannot show a stale second tag.
            if (tagSize == 1) {
                holder.tvRankTag1.visibility = View.VISIBLE
                holder.tvRankTag2.visibility = View.INVISIBLE
                holder.tvRankTag1.setText(mList[position]?.prize?.tags?.get(0)?.name)
                holder.tvRankTag2.setText("")
                val bgColor = mList[position]?.prize?.tags?.get(0)?.bgColor
                val drawable = GradientDrawable()
                drawable.cornerRadius = DpUtil.dp2px(3).toFloat()
                // A non-empty bgColor must be a colour string Color.parseColor accepts, such as
                // "#RRGGBB". Malformed values throw.
                if (!TextUtils.isEmpty(bgColor)) drawable.setColor(Color.parseColor(bgColor))
                holder.tvRankTag1.setBackground(drawable)
            }
            // With two or more tags, only the first two are shown and any further tags are
            // ignored. An empty bgColor leaves that tag's background unfilled.
            if (tagSize >= 2) {
                holder.tvRankTag1.visibility = View.VISIBLE
                holder.tvRankTag2.visibility = View.VISIBLE
                val bgColor = mList[position]?.prize?.tags?.get(0)?.bgColor
                val bgColor2 = mList[position]?.prize?.tags?.get(1)?.bgColor
                val drawable = GradientDrawable()
                val drawable2 = GradientDrawable()
                drawable.cornerRadius = DpUtil.dp2px(3).toFloat()
                drawable2.cornerRadius = DpUtil.dp2px(3).toFloat()
                if (!TextUtils.isEmpty(bgColor)) drawable.setColor(Color.parseColor(bgColor))
                if (!TextUtils.isEmpty(bgColor2)) drawable2.setColor(Color.parseColor(bgColor2))

                holder.tvRankTag1.setBackground(drawable)
                holder.tvRankTag2.setBackground(drawable2)

                holder.tvRankTag1.setText(mList[position]?.prize?.tags?.get(0)?.name)
                holder.tvRankTag2.setText(mList[position]?.prize?.tags?.get(1)?.name)
            }
        } else {
            holder.tvRankTag1.visibility = View.INVISIBLE
            holder.tvRankTag2.visibility = View.INVISIBLE
        }
        holder.tvRankReward.text = mList[position].rankRewardText
        holder.tvRankRewardDesc.text = mList[position].extraText
    }

    /**
     * Looks up every child view once, when the row is inflated, so each bind reads the cached
     * fields instead of searching the view tree.
     */
    inner class GreatGodIemChildVH(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var llTagRoot: LinearLayout
        lateinit var rlRankTop: RelativeLayout
        lateinit var tvMobaicount: TextView
        lateinit var tvMobai: TextView
        lateinit var imCount: ImageView
        lateinit var tvCount: TextView
        lateinit var imRankhead: RoundedImageView
        lateinit var imHeadbg: ImageView
        lateinit var tvRankname: TextView
        lateinit var tvRankUserlevel: TextView
        lateinit var tvRoomTitle: TextView
        lateinit var tvRankTime: TextView
        lateinit var tvRankTag1: TextView
        lateinit var tvRankTag2: TextView
        lateinit var tvRankReward: TextView
        lateinit var llRankBottom: LinearLayout
        lateinit var llMainItemRoot: LinearLayout
        lateinit var tvRankRewardDesc: TextView

        init {
            llRankBottom = view.findViewById<LinearLayout>(R.id.ll_rank_bottom)
            tvRankRewardDesc = view.findViewById<TextView>(R.id.tv_rank_reward_desc)
            llTagRoot = view.findViewById<LinearLayout>(R.id.ll_tag_root)
            rlRankTop = view.findViewById<RelativeLayout>(R.id.rl_rank_top)
            tvMobaicount = view.findViewById<TextView>(R.id.tv_mobaicount)
            tvMobai = view.findViewById<TextView>(R.id.tv_mobai)
            imCount = view.findViewById<ImageView>(R.id.im_count)
            tvCount = view.findViewById<TextView>(R.id.tv_count)
            imRankhead = view.findViewById<RoundedImageView>(R.id.im_rankhead)
            imHeadbg = view.findViewById<ImageView>(R.id.im_headbg)
            tvRankname = view.findViewById<TextView>(R.id.tv_rankname)
            tvRankUserlevel = view.findViewById<TextView>(R.id.tv_rank_userlevel)
            tvRoomTitle = view.findViewById<TextView>(R.id.tv_room_title)
            tvRankTime = view.findViewById<TextView>(R.id.tv_rank_time)
            tvRankTag1 = view.findViewById<TextView>(R.id.tv_rank_tag1)
            tvRankTag2 = view.findViewById<TextView>(R.id.tv_rank_tag2)
            tvRankReward = view.findViewById<TextView>(R.id.tv_rank_reward)
            llMainItemRoot = view.findViewById<LinearLayout>(R.id.ll_main_item_root)
        }
    }

}
