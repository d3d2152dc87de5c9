/*
 * Binds ranking entries into RecyclerView rows. Each row shows a rank badge, an avatar with an
 * optional ring, a name and honorary title, the room and time, up to two colored tags and reward
 * text. The host sets like, curCycle and rankInfo before binding. When like is 1, curCycle is 0
 * and the row's rank is 1, the row also shows a mobai area with a counter and a button whose
 * clicks go out through rankAdapterCb. After a mobai the host calls setMobaiCount, which updates
 * rankInfo and the first entry, then redraws only row 0's mobai area through the payload overload
 * of onBindViewHolder.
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
import com.calrenix.wawa.bean.rankpage.RankItemPageListInfoDataBean
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.interfaces.NoMultiClickListener
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.WordUtil
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The context passed here is kept and used to inflate every row.
 */
class BigLtRankAdapter(context: Context) : RecyclerView.Adapter<BigLtRankAdapter.BigLtRankVH>() {

    private val TAG = "BigLtRankAdapter"

    private var mContext: Context? = null

    /**
     * Backing list read by all bind methods. setDataList stores the caller's list reference
     * itself, so later changes the caller makes to that list are seen here.
     */
    var mList: MutableList<RankItemPageListInfoDataBean.ListDTO> = ArrayList()

    /**
     * 0 selects the live ranking and any other value the history ranking; only 0 lets the mobai
     * area show.
     */
    var curCycle = 0

    /**
     * 1 enables the mobai area on the rank-1 row; any other value hides it on every row.
     */
    var like = 0

    var rankType: String? = null

    /**
     * 具体某个排行的信息
     */
    var rankInfo: RankItemPageListInfoDataBean.RankInfoDTO? = null


    init {
        mContext = context
    }

    /**
     * Receives mobai clicks that pass the checks in setMobaiBtStatus; when it is null those clicks
     * do nothing.
     */
    var rankAdapterCb: RankAdapterCb? = null

    private fun isNextTop(position: Int): Boolean{
        //下一个是否是置顶
        if ((position + 1) <= mList.size - 1) {
            val nextDto = mList.get(position + 1)
            val nextTop = nextDto?.isTop
            if (nextTop != null && nextTop == 1) {
                return true
            }
        }
        return false
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setDataList(list: MutableList<RankItemPageListInfoDataBean.ListDTO>){
        mList = list
        notifyDataSetChanged()
    }

    /**
     * Appends a page and notifies only the new range. For example, 10 rows plus 5 new ones
     * notifies inserts at 10 for 5 items, so the rows already shown are not rebound.
     */
    fun addDataList(list: List<RankItemPageListInfoDataBean.ListDTO>){
        val size = mList.size
        mList.addAll(list)
        notifyItemRangeInserted(size, list.size)
        notifyItemRangeChanged(size, list.size)
    }

    /**
     * Marks rankInfo as liked so the next bind draws the button as used. It then adds one to the
     * first entry's totalLiked, where null counts as 0, and posts the FLAG payload so row 0 takes
     * the partial bind path.
     */
    fun setMobaiCount(){
        rankInfo?.let {
            //控制膜拜按钮
            it.isLike = 1
        }

        //控制第一名的膜拜总数
        mList[0].totalLiked = (mList[0].totalLiked ?: 0) + 1
        notifyItemChanged(0, "FLAG")
    }


    /**
     * Gives the button a 20dp rounded fill, with one color and label when isLiked is 0 and another
     * for any other value. The click listener keeps the isLiked captured at bind time, so a later
     * state change needs a rebind to take effect.
     */
    private fun setMobaiBtStatus(
        view: TextView,
        isLiked: Int,
        userId: Int
    ){
        val drawable = GradientDrawable()
        drawable.setCornerRadius(DpUtil.dp2px(20).toFloat())
        if (isLiked == 0) {
            //没有膜拜
            //#3678EB
            drawable.setColor(Color.parseColor("#3678EB"))
            view.background = drawable
            view.text = WordUtil.getString(R.string.my_mobai)
        } else {
            //已膜拜
            drawable.setColor(Color.parseColor("#C8C8C8"))
            view.background = drawable
            view.text = WordUtil.getString(R.string.has_mobai)
        }

        // Checks run in order: already liked, then the row's user id equal to the logged-in uid
        // (compared as strings), and only after both pass is the callback called.
        view.setOnClickListener(object : NoMultiClickListener(){
            override fun onNoMultiClick(v: View?) {
                if (isLiked == 1) {
                    ToastUtil.show(WordUtil.getString(R.string.has_mobai_2))
                    return
                }
                if (userId.toString() == App.getInstance().uid) {
                    ToastUtil.show(WordUtil.getString(R.string.cannot_mobai_self))
                    return
                }

                if (rankAdapterCb != null) {
                    // Passes the userId of the first list entry as a string, or null when any link
                    // in the chain is null.
                    rankAdapterCb!!.mobai(mList[0]?.userInfo?.userId?.toString())
                }
            }
        })
    }



    /**
     * Every row inflates the same layout; viewType is ignored, so there is a single row kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BigLtRankVH {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.rank_biglt_list_item_v2_lay, parent, false)
        return BigLtRankVH(view)
    }

    /**
     * Partial bind. A non-empty String as the first payload, such as FLAG from setMobaiCount,
     * refreshes only the mobai area. An empty payload list falls back to the full bind.
     */
    override fun onBindViewHolder(holder: BigLtRankVH, position: Int, payloads: MutableList<Any>) {
        Log.d(TAG, "onBindViewHolder--holder")
        // Only the first payload is read, so when several updates are merged the first one
        // decides.
        val flag = if (payloads.size > 0) payloads[0] as String else null
        if (TextUtils.isEmpty(flag)) {
            onBindViewHolder(holder, position)
            return
        }

        val rank: Int? = mList.get(position)?.rank
        // Applies the same visibility rules as the full bind: the area is shown only for like 1,
        // rank 1 and curCycle 0.
        if (like == 1) {
            //显示膜拜功能
            if (rank == null || rank != 1) {
                holder.rlRankTop.visibility = View.GONE
                return
            }
            if (curCycle == 0) {
                //实时排行榜
                holder.rlRankTop.visibility = View.VISIBLE
                // totalLiked fills the mobai_count format, with 0 when it is null. For example,
                // after setMobaiCount on a null count the text shows 1.
                holder.tvMobaicount.text = String.format(WordUtil.getString(R.string.mobai_count), mList[position]?.totalLiked?:0)
                if (rankInfo != null){
                    if (rankInfo!!.isLike == 0) {
                        //没点赞 可以膜拜
                        setMobaiBtStatus(holder.tvMobai, 0, mList[position].userInfo?.userId ?: 0)
                    } else {
                        //已点赞 不可以膜拜
                        setMobaiBtStatus(holder.tvMobai, 1, mList[position].userInfo?.userId ?: 0)
                    }
                }else{
                    // Without rankInfo the button is drawn in its used state, so a click only
                    // shows the already-done toast.
                    setMobaiBtStatus(holder.tvMobai, 1, mList[position].userInfo?.userId ?: 0)
                }
            } else {
                //历史排行榜
                holder.rlRankTop.visibility = View.GONE
            }
        } else {
            holder.rlRankTop.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: BigLtRankVH, position: Int) {
        val dto = mList.get(position)
        val isTop = dto?.isTop
        val rank: Int? = mList.get(position)?.rank

        // Backgrounds are cleared first because holders are recycled; otherwise a pinned row's
        // highlight would stay on a reused ordinary row.
        holder.llRankBottom.background = null
        holder.llRankMainRoot.background = null

        // Pinned rows (isTop 1) get a highlight. For rank 1 it goes on the outer layout, so the
        // mobai area shares the color; for other ranks only the inner main area is colored.
        if (isTop != null && isTop == 1) {
            if (rank == null || rank != 1) {
                holder.llRankMainRoot.setBackgroundColor(Color.parseColor("#FFF3D3"))
            } else{
                holder.llRankBottom.setBackgroundColor(Color.parseColor("#FFF3D3"))
            }
        }

        //显示膜拜区域
        if (like == 1) {
            // Only the rank-1 row can carry the mobai area; every other row hides it so a recycled
            // holder does not keep it.
            if (rank == null || rank != 1) {
                holder.rlRankTop.visibility = View.GONE
            } else{
                if (curCycle == 0) {
                    //实时排行榜
                    holder.rlRankTop.visibility = View.VISIBLE
                    holder.tvMobaicount.text = String.format(WordUtil.getString(R.string.mobai_count), mList[position]?.totalLiked?:0)
                    if (rankInfo != null) {
                        if (rankInfo!!.isLike == 0) {
                            //没点赞 可以膜拜
                            setMobaiBtStatus(holder.tvMobai, 0, mList[position].userInfo?.userId ?: 0)
                        } else {
                            //已点赞 不可以膜拜
                            setMobaiBtStatus(holder.tvMobai, 1, mList[position].userInfo?.userId ?: 0)
                        }
                    }else{
                        setMobaiBtStatus(holder.tvMobai, 1, mList[position].userInfo?.userId ?: 0)
                    }
                } else {
                    //历史排行榜
                    holder.rlRankTop.visibility = View.GONE
                }
            }
        } else {
            holder.rlRankTop.visibility = View.GONE
        }

        // Ranks 1 to 3 show a medal image and hide the number; from rank 4 on, the number text is
        // shown instead, so rank 7 shows "7".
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
            holder.tvCount.setText(rank.toString())
        }
        holder.tvRankname.setText(mList[position].userInfo?.userNicename)
        holder.tvRankUserlevel.setText(mList[position].userInfo?.honoraryTitle)
        ImgLoader.display(mList[position].userInfo?.avatarThumb, holder.imRankhead)

        // The ring around the avatar is hidden when the title icon URL is null or empty, so a
        // recycled row does not keep showing an earlier image.
        val headbgUrl = mList[position].userInfo?.honoraryTitleIcon
        if (TextUtils.isEmpty(headbgUrl)) {
            holder.imHeadbg.visibility = View.GONE
        } else {
            holder.imHeadbg.visibility = View.VISIBLE
            ImgLoader.display(headbgUrl, holder.imHeadbg)
        }

        holder.tvRoomTitle.setText(mList.get(position)?.prize?.roomTitle)
        holder.tvRankTime.setText(mList.get(position)?.prize?.prizeDateText)


        //标签
        val tag_size = mList.get(position)?.prize?.tags?.size?: 0
        if (tag_size > 0) {
            if (tag_size == 1) {
                holder.tvRankTag1.visibility = View.VISIBLE
                holder.tvRankTag2.visibility = View.INVISIBLE
                holder.tvRankTag1.setText(mList.get(position)?.prize?.tags?.get(0)?.name)
                val bg1 = mList.get(position)?.prize?.tags?.get(0)?.bgColor
                val drawable = GradientDrawable()
                drawable.cornerRadius = DpUtil.dp2px(3).toFloat()
                // bgColor is handed straight to Color.parseColor, so each tag's color must be a
                // string that method accepts, such as #RRGGBB.
                drawable.setColor(Color.parseColor(bg1))
                holder.tvRankTag1.background = drawable
            }
            if (tag_size >= 2) {
                holder.tvRankTag1.visibility = View.VISIBLE
                holder.tvRankTag2.visibility = View.VISIBLE
                val bg1 = mList.get(position)?.prize?.tags?.get(0)?.bgColor
                val bg2 = mList.get(position)?.prize?.tags?.get(1)?.bgColor
                val drawable1 = GradientDrawable()
                val drawable2 = GradientDrawable()
                drawable1.cornerRadius = DpUtil.dp2px(3).toFloat()
                drawable2.cornerRadius = DpUtil.dp2px(3).toFloat()
                drawable1.setColor(Color.parseColor(bg1))
                drawable2.setColor(Color.parseColor(bg2))
                holder.tvRankTag1.background = drawable1
                holder.tvRankTag2.background = drawable2
                holder.tvRankTag1.setText(mList.get(position)?.prize?.tags?.get(0)?.name)
                holder.tvRankTag2.setText(mList.get(position)?.prize?.tags?.get(1)?.name)
            }
        } else {
            holder.tvRankTag1.visibility = View.INVISIBLE
            holder.tvRankTag2.visibility = View.INVISIBLE
        }
        // rankRewardText goes to the description view and scoreText to the title view.
        holder.tvRewardDesc.setText(mList.get(position)?.rankRewardText)
        holder.tvRewardTitle.setText(mList.get(position)?.scoreText)
    }

    /**
     * Looks up every child view once when the holder is created, so each bind only sets values on
     * views it already holds.
     */
    class BigLtRankVH(view: View): RecyclerView.ViewHolder(view) {
        lateinit var llRankBottom : LinearLayout                //外层总的                        膜拜区域也要一起改背景
        lateinit var llRankMainRoot : LinearLayout              //内层主要排名区域需要根据条件 改背景     膜拜区域不要改背景

        lateinit var llTagRoot : LinearLayout
        lateinit var rlRankTop : RelativeLayout                 //膜拜区域

        lateinit var tvMobaicount : TextView                    //膜拜信息
        lateinit var tvMobai : TextView                         //膜拜操作

        lateinit var imCount : ImageView                        //排名图片
        lateinit var tvCount : TextView                         //排名数字


        lateinit var imRankhead : RoundedImageView              //头像
        lateinit var imHeadbg : ImageView                       //头像外围
        lateinit var tvRankname : TextView                      //用户姓名
        lateinit var tvRankUserlevel : TextView                 //用户荣誉称号
        lateinit var tvRoomTitle : TextView                     //房间名称
        lateinit var tvRankTime : TextView                      //上榜时间
        lateinit var tvRankTag1 : TextView                      //标签
        lateinit var tvRankTag2 : TextView                      //标签
        lateinit var tvRewardTitle : TextView                   //奖励信息
        lateinit var tvRewardDesc : TextView                    //奖励描述

        init {

            llRankBottom = view.findViewById(R.id.ll_rank_bottom)
            llRankMainRoot = view.findViewById(R.id.ll_rank_main_root)

            llTagRoot = view.findViewById(R.id.ll_tag_root)
            rlRankTop = view.findViewById(R.id.rl_rank_top)

            tvMobaicount = view.findViewById(R.id.tv_mobaicount)
            tvMobai = view.findViewById(R.id.tv_mobai)

            imCount = view.findViewById(R.id.im_count)
            tvCount = view.findViewById(R.id.tv_count)

            imRankhead = view.findViewById(R.id.im_rankhead)
            imHeadbg = view.findViewById(R.id.im_headbg)
            tvRankname = view.findViewById(R.id.tv_rankname)
            tvRankUserlevel = view.findViewById(R.id.tv_rank_userlevel)
            tvRoomTitle = view.findViewById(R.id.tv_room_title)
            tvRankTime = view.findViewById(R.id.tv_rank_time)
            tvRankTag1 = view.findViewById(R.id.tv_rank_tag1)
            tvRankTag2 = view.findViewById(R.id.tv_rank_tag2)

            tvRewardTitle = view.findViewById(R.id.tv_reward_title)
            tvRewardDesc = view.findViewById(R.id.tv_reward_desc)

        }
    }

}
