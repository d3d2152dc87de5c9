/*
 * Draws each game card that an exchange rule needs: its cover through ImgLoader, its name, and a
 * "held/needed" count in which only the held number is colored. isPortStyle chooses the layout and
 * the binding class, and the parent adapter sets it right after constructing this adapter, before
 * attaching it.
 */
package com.calrenix.wawa.gameroom.dialog.getgamecard.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan

import androidx.recyclerview.widget.RecyclerView

import com.calrenix.wawa.R
import com.calrenix.wawa.adapter.base.bindingadapter.BaseBindingViewAdapter
import com.calrenix.wawa.bean.getgamecard.ExchangeGameCardListRespBean
import com.calrenix.wawa.databinding.ExchangeGamecardChildItemAdapterLayBinding
import com.calrenix.wawa.databinding.ExchangeGamecardChildLanItemAdapterLayBinding
import com.calrenix.wawa.glide.ImgLoader

/**
 * 兑换游戏卡列表
 */
class ExchangeGameCardChildItemAdapter(context: Context, list: List<ExchangeGameCardListRespBean.ListBean.GameGoodsBean>?)
    : BaseBindingViewAdapter<ExchangeGameCardListRespBean.ListBean.GameGoodsBean>() {

    /**
     * Must match the layout the rows were inflated from, because convert casts the binding to the
     * class for this value.
     */
    var isPortStyle: Boolean = true

    init {
        mContext = context
        mList = list as MutableList<ExchangeGameCardListRespBean.ListBean.GameGoodsBean>?
    }

    override fun getLayoutRes(): Int {
        return if (isPortStyle) {
            (R.layout.exchange_gamecard_child_item_adapter_lay)
        } else {
            (R.layout.exchange_gamecard_child_lan_item_adapter_lay)
        }
    }

    override fun convert(holder: RecyclerView.ViewHolder?, bean: ExchangeGameCardListRespBean.ListBean.GameGoodsBean, position: Int) {

        // These colors are parsed on every bind. The held count takes one of them by comparing
        // quantity with need_quantity.
        val colorPurple = Color.parseColor("#6400E8");
        val colorRed = Color.parseColor("#FF2B2B");
        val colorGray = Color.parseColor("#6E6E6E");
        val colorOrange = Color.parseColor("#FFB062");
        if (isPortStyle) {
            val mBinding: ExchangeGamecardChildItemAdapterLayBinding = (holder as BaseBindingViewAdapter.BindindVH).binding as ExchangeGamecardChildItemAdapterLayBinding;
            ImgLoader.display(bean.cover_img, mBinding!!.imTop)//设置游戏卡图片
            mBinding?.tvTitle?.text = bean.name//名称
            val bean_quantity: Int = bean.quantity
            val bean_need_quantity: Int = bean.need_quantity
            val descStr = bean_quantity.toString() + "/" + bean_need_quantity
            var numForegroundColorSpan: ForegroundColorSpan? = null;
            // The order of checks matters because zero wins over the shortfall test. For example,
            // 0/3 is gray, 2/3 is red, and 3/3 or 5/3 is purple.
            numForegroundColorSpan = if (bean_quantity == 0) {//数量等于0 游戏卡变灰
                ForegroundColorSpan(colorGray)
            } else if (bean_quantity < bean_need_quantity) {//数量大于0 兑换不够  游戏为红色
                ForegroundColorSpan(colorRed)
            } else {//数量大于0 够兑换  游戏卡为紫色
                ForegroundColorSpan(colorPurple)
            }
            val spanText = SpannableStringBuilder()
            spanText.append(descStr)
            // The span covers only the held digits, so for "12/20" it spans characters 0 to 2, and
            // "/20" keeps the TextView's own color.
            spanText.setSpan(numForegroundColorSpan, 0, bean_quantity.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding?.tvDesc?.text = spanText
            mBinding?.tvDesc?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            val mBinding: ExchangeGamecardChildLanItemAdapterLayBinding = (holder as BaseBindingViewAdapter.BindindVH).binding as ExchangeGamecardChildLanItemAdapterLayBinding;
            ImgLoader.display(bean.cover_img, mBinding?.imTop)//设置游戏卡图片
            mBinding?.tvTitle?.text = bean.name//名称
            val bean_quantity: Int = bean.quantity
            val bean_need_quantity: Int = bean.need_quantity
            val descStr = bean_quantity.toString() + "/" + bean_need_quantity
            var numForegroundColorSpan: ForegroundColorSpan? = null;
            // Landscape uses the same thresholds as portrait, but a count that meets the need is
            // orange instead of purple.
            numForegroundColorSpan = if (bean_quantity == 0) {//数量等于0 游戏卡变灰
                ForegroundColorSpan(colorGray)
            } else if (bean_quantity < bean_need_quantity) {//数量大于0 兑换不够  游戏为红色
                ForegroundColorSpan(colorRed)
            } else {//数量大于0 够兑换  游戏卡为橙色
                ForegroundColorSpan(colorOrange)
            }
            val spanText = SpannableStringBuilder()
            spanText.append(descStr)
            spanText.setSpan(numForegroundColorSpan, 0, bean_quantity.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding?.tvDesc?.text = spanText
            mBinding?.tvDesc?.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
