/*
 * Lists the game cards the user holds, each row showing a cover loaded through ImgLoader and a
 * count. isPortStyle chooses the layout and the matching binding class cast in convert. Portrait
 * joins name and count into one text, while landscape splits them into a title and a count.
 */
package com.calrenix.wawa.gameroom.dialog.getgamecard.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.calrenix.wawa.R
import com.calrenix.wawa.adapter.base.bindingadapter.BaseBindingViewAdapter
import com.calrenix.wawa.bean.getgamecard.GetGameCardListRespBean
import com.calrenix.wawa.databinding.GameCardListItemLayBinding
import com.calrenix.wawa.databinding.GameCardListLanItemLayBinding
import com.calrenix.wawa.glide.ImgLoader

/**
 * 显示游戏卡列表
 */
class GameCardListAdapter(context: Context, list: List<GetGameCardListRespBean.ListBean>?) : BaseBindingViewAdapter<GetGameCardListRespBean.ListBean>() {
    /**
     * Must agree with the layout the rows were inflated from, since convert casts the binding
     * based on this flag.
     */
    var isPortStyle: Boolean = true;
    init {
        mContext = context
        mList = list as MutableList<GetGameCardListRespBean.ListBean>?
    }

    override fun getLayoutRes(): Int {
        return if (isPortStyle) {
            (R.layout.game_card_list_item_lay)
        } else {
            (R.layout.game_card_list_lan_item_lay)
        }
    }

    override fun convert(holder: RecyclerView.ViewHolder?, bean: GetGameCardListRespBean.ListBean, position: Int) {

        if (isPortStyle) {
            val mBinding: GameCardListItemLayBinding = (holder as BaseBindingViewAdapter.BindindVH).binding as GameCardListItemLayBinding;
            ImgLoader.display(bean.getCover_img(), mBinding.imTop)
            // Name and count are joined with no space, so a card named "Star" with quantity 3
            // reads "Starx3".
            mBinding.tvDesc.text = bean.name + "x" + bean.quantity
        } else {
            val mBinding: GameCardListLanItemLayBinding = (holder as BaseBindingViewAdapter.BindindVH).binding as GameCardListLanItemLayBinding;
            mBinding.tvTitle.text = bean.getName().toString();
            ImgLoader.display(bean.getCover_img(), mBinding.imTop)
            // Only the count goes here, as "x3", because the name already sits in tvTitle.
            mBinding.tvDesc.text = "x" + bean.quantity;
        }
    }
}
