/*
 * Shows the prop cards of a noble level with icon, title, short and detailed description, marking
 * cards not owned with a gray icon and lighter title. `setDataList` stores the owned cards and
 * their count and passes the full card catalogue to the base adapter. `convert` then checks each
 * card's id against the owned list through `hasProps`. Ownership must be set through `setDataList`
 * before binding, or every card renders as not owned.
 */
package com.calrenix.wawa.activity.noblenew.adapter

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calrenix.wawa.R
import com.calrenix.wawa.adapter.base.bindingadapter.BaseBindingViewAdapter
import com.calrenix.wawa.bean.noble.GameCardListBean
import com.calrenix.wawa.bean.noble.NobleDetailBean
import com.calrenix.wawa.databinding.NoblePropsAdapterItemLayBinding
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.interfaces.NoMultiClickListener
import com.calrenix.wawa.utils.ViewUtils

class NoblePropsListAdapter(context: Context) : BaseBindingViewAdapter<GameCardListBean>() {

    private var viewUtils: ViewUtils? = null
    private var partList: List<NobleDetailBean.GameCardBean>? = null

    /**
     * Count of owned cards used as the loop bound in `hasProps`; 0 when the owned list is null or
     * empty, which keeps the `!!` dereference from running.
     */
    private var hasPropSize: Int = 0

    init {
        mContext = context
        viewUtils = ViewUtils(mContext)
    }

    private fun getPos(id:Int):Int{
        if (hasPropSize>0){
            for ( i in 0 until hasPropSize) {
                if (id == partList!![i].game_card_id) {
                    return i
                }
            }
        }
        return -1
    }


    // Whether the given card id is among the cards the noble level owns
    private fun hasProps(id: Int): Boolean {
        // Linear search by `game_card_id`, e.g. owned ids [2, 5] and id 4 returns false after
        // checking both.
        if (hasPropSize > 0) {
            for ( i in 0 until hasPropSize) {
                if (id == partList!![i].game_card_id) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Owned list and size are updated before `setDatas` so the rebind that follows uses them.
     */
    fun setDataList(partList: List<NobleDetailBean.GameCardBean>?, list: MutableList<GameCardListBean>?) {
        this.partList = partList
        hasPropSize = partList?.let {
            if (it.size > 0)
                this.partList!!.size
            else
                0
        } ?: 0
        setDatas(list)
    }

    override fun convert(holder: RecyclerView.ViewHolder?, curBean: GameCardListBean, position: Int) {

        val binding = (holder as BindindVH).binding as NoblePropsAdapterItemLayBinding

        // Texts come from the bound bean, while icon, title and id are read from `mList` at the
        // same position.
        binding.tvMain.text = curBean.short_desc
        binding.tvDesc.text = curBean.detail_desc

        ImgLoader.display(mList?.get(position)?.icon_url, binding.imMain)
        binding.tvTitle.text = mList?.get(position)?.name

        // Missing ids fall back to 0, matching only an owned card whose id is also 0.
        val id = mList?.get(position)?.game_card_id ?: 0

        // Owned cards keep a full-color icon and the darker title gray; others get a grayed icon
        // and lighter title.
        if (hasProps(id)) {
            viewUtils!!.setImgGray(binding.imMain, false)
            binding.tvTitle.setTextColor(Color.parseColor("#4E4E4E"))
        } else {
            viewUtils!!.setImgGray(binding.imMain, true)
            binding.tvTitle.setTextColor(Color.parseColor("#666666"))
        }


        holder.itemView.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
            }

        })


    }

    override fun getLayoutRes(): Int = R.layout.noble_props_adapter_item_lay


}
