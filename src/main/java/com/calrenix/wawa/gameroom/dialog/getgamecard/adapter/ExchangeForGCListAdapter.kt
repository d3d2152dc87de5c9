/*
 * Binds exchange rules into a portrait or landscape row, chosen by isPortStyle, showing the rule
 * name, its coin and diamond rewards, and a nested grid of the game cards it needs, drawn by
 * ExchangeGameCardChildItemAdapter. The exchange button's click goes through NoMultiClickListener.
 * A limited rule shows its limit_text as a toast, and any other rule passes its trading_rule_id
 * and row position to mCallBack. refreshItem swaps one row's data and asks for a partial rebind.
 * convert casts each holder's binding to the class that matches isPortStyle, so the flag has to
 * agree with the layout the rows were inflated from.
 */
package com.calrenix.wawa.gameroom.dialog.getgamecard.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calrenix.wawa.R
import com.calrenix.wawa.adapter.base.bindingadapter.BaseBindingViewAdapter
import com.calrenix.wawa.bean.getgamecard.ExchangeGameCardListRespBean
import com.calrenix.wawa.databinding.ExchangeForGameCardListAdapterItemLayBinding
import com.calrenix.wawa.databinding.ExchangeForGameCardListAdapterLanItemLayBinding
import com.calrenix.wawa.interfaces.NoMultiClickListener
import com.calrenix.wawa.utils.ToastUtil

/**
 * 兑换游戏卡列表
 */
class ExchangeForGCListAdapter(context: Context, list: List<ExchangeGameCardListRespBean.ListBean>?) : BaseBindingViewAdapter<ExchangeGameCardListRespBean.ListBean>() {

    /**
     * Receives exchange requests. While it is null, clicking an exchangeable row does nothing.
     */
    var mCallBack: CallBack? = null
    /**
     * Selects both the row layout and the binding class that convert casts to, and it is copied
     * into every nested child adapter.
     */
    var isPortStyle: Boolean = true

    init {
        mContext = context
        mList = list as MutableList<ExchangeGameCardListRespBean.ListBean>?
    }

    interface CallBack {
        fun exChangeGameCard(trading_rule_id: Int, position: Int)
    }

    /**
     * The layout returned here must match the binding cast in convert for the same isPortStyle
     * value, or the cast fails.
     */
    override fun getLayoutRes(): Int {
        return if (isPortStyle) {
            (R.layout.exchange_for_game_card_list_adapter_item_lay)
        } else {
            (R.layout.exchange_for_game_card_list_adapter_lan_item_lay)
        }
    }

    private fun canExchange(bean: ExchangeGameCardListRespBean.ListBean): Boolean {
        val game_goods: List<ExchangeGameCardListRespBean.ListBean.GameGoodsBean>? = bean.getGame_goods();
        if (game_goods != null && game_goods.size > 0) {
            for (bean in game_goods) {
                if (bean.getQuantity() < bean.getNeed_quantity()) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the bean at position when mList exists, then notifies only that row with the
     * payload "FLAG". The position must lie inside the list for set to succeed.
     */
    fun refreshItem(position: Int, bean: ExchangeGameCardListRespBean.ListBean) {
        if (null != mList) {
            val mBean: ExchangeGameCardListRespBean.ListBean? = mList?.set(position, bean)
        }
        notifyItemChanged(position, "FLAG")
    }

    /**
     * Fills one row from bean. The portrait and landscape branches set the same fields on
     * different binding classes, then the shared tail rebuilds the nested grid of required cards.
     */
    override fun convert(holder: RecyclerView.ViewHolder?, bean: ExchangeGameCardListRespBean.ListBean, position: Int) {
        var portBinding: ExchangeForGameCardListAdapterItemLayBinding? = null;//竖屏
        var lanPortBinding: ExchangeForGameCardListAdapterLanItemLayBinding? = null;//横屏
        if (isPortStyle) {
            portBinding = (holder as BaseBindingViewAdapter.BindindVH).binding as ExchangeForGameCardListAdapterItemLayBinding;
            // In portrait, only limit 1 gives the gray button. Any other value gets the white
            // stroked background.
            if (bean.limit == 1) {//1:不可兑换  兑换按钮置灰
                portBinding?.btExchangeGameCard?.setBackgroundResource(R.drawable.gray_cornor8_bg)
            } else {
                portBinding?.btExchangeGameCard?.setBackgroundResource(R.drawable.white_stroke_purl_cornors_8_bg)
            }
            portBinding?.tvTitleTips?.setText(bean.name)
            // A reward of zero or below hides both its icon and its text. For example, prize_coin
            // 0 hides the coin pair, while 50 shows "50".
            if (bean.prize_coin > 0) {
                portBinding?.imCoinTag?.visibility = View.VISIBLE
                portBinding?.tvCoinTips?.visibility = View.VISIBLE
                portBinding?.tvCoinTips?.text = bean.prize_coin.toString()
            } else {
                portBinding?.imCoinTag?.visibility = View.GONE
                portBinding?.tvCoinTips?.visibility = View.GONE
            }
            if (bean.prize_diamond > 0) {
                portBinding?.imDiamonTag?.visibility = View.VISIBLE
                portBinding?.tvDiamonTips?.visibility = View.VISIBLE
                portBinding?.tvDiamonTips?.text = bean.prize_diamond.toString()
            } else {
                portBinding?.imDiamonTag?.visibility = View.GONE
                portBinding?.tvDiamonTips?.visibility = View.GONE
            }
            // A fresh listener is set on every bind, so it captures this bind's bean and position
            // rather than the values from a recycled row.
            portBinding?.btExchangeGameCard?.setOnClickListener(object : NoMultiClickListener() {
                override fun onNoMultiClick(v: View?) {
                    if (bean.limit == 1) {//1:不可兑换
                        if (!TextUtils.isEmpty(bean.limit_text)) {
                            ToastUtil.show(bean.limit_text)
                        }
                    } else {
                        // The position is the one from bind time, which is what the callback later
                        // uses with refreshItem.
                        if (mCallBack != null) mCallBack!!.exChangeGameCard(bean.trading_rule_id, position)
                    }
                }

            })
        } else {
            lanPortBinding = (holder as BaseBindingViewAdapter.BindindVH).binding as ExchangeForGameCardListAdapterLanItemLayBinding;

            // Landscape tests for limit 0 to get the white background, so any other value, not
            // only 1, turns the button gray. The click handler below still blocks only limit 1.
            if (bean.limit == 0) {//1:不可兑换
                lanPortBinding?.btExchangeGameCard?.setBackgroundResource(R.drawable.white_stroke_purl_cornors_8_bg)
            } else {
                lanPortBinding?.btExchangeGameCard?.setBackgroundResource(R.drawable.gray_cornor8_bg)
            }
            lanPortBinding?.tvTitleTips?.setText(bean.name)
            if (bean.prize_coin > 0) {
                lanPortBinding?.imCoinTag?.visibility = View.VISIBLE
                lanPortBinding?.tvCoinTips?.visibility = View.VISIBLE
                lanPortBinding?.tvCoinTips?.text = bean.prize_coin.toString()
            } else {
                lanPortBinding?.imCoinTag?.visibility = View.GONE
                lanPortBinding?.tvCoinTips?.visibility = View.GONE
            }
            if (bean.prize_diamond > 0) {
                lanPortBinding?.imDiamonTag?.visibility = View.VISIBLE
                lanPortBinding?.tvDiamonTips?.visibility = View.VISIBLE
                lanPortBinding?.tvDiamonTips?.text = bean.prize_diamond.toString()
            } else {
                lanPortBinding?.imDiamonTag?.visibility = View.GONE
                lanPortBinding?.tvDiamonTips?.visibility = View.GONE
            }
            lanPortBinding?.btExchangeGameCard?.setOnClickListener(object : NoMultiClickListener() {
                override fun onNoMultiClick(v: View?) {
                    if (bean.limit == 1) {//1:不可兑换
                        if (!TextUtils.isEmpty(bean.limit_text)) {
                            ToastUtil.show(bean.limit_text)
                        }
                    } else {
                        if (mCallBack != null) mCallBack!!.exChangeGameCard(bean.trading_rule_id, position)
                    }
                }

            })
        }
        // The child adapter and layout manager are built anew on every bind. If mContext is null,
        // this step is skipped and the nested list keeps whatever it showed before.
        if (mContext != null) {
            val childList: List<ExchangeGameCardListRespBean.ListBean.GameGoodsBean>? = bean.getGame_goods()
            // The child adapter gets this rule's game_goods list directly, and isPortStyle is
            // copied before the adapter is attached, so child rows inflate in the same
            // orientation.
            val mgetGameCardChildAdapter = ExchangeGameCardChildItemAdapter(mContext!!, childList)
            mgetGameCardChildAdapter.isPortStyle = isPortStyle
            val layoutManager: GridLayoutManager
            if (isPortStyle) {
                // The portrait grid uses 6 columns and the landscape grid uses 5, so for example 7
                // required cards wrap into two rows in either orientation.
                layoutManager = GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false)
            } else {
                layoutManager = GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false)
            }
            if (isPortStyle) {
                portBinding?.lvExchangeGameCard?.setLayoutManager(layoutManager)
                portBinding?.lvExchangeGameCard?.setAdapter(mgetGameCardChildAdapter)
            } else {
                lanPortBinding?.lvExchangeGameCard?.setLayoutManager(layoutManager)
                lanPortBinding?.lvExchangeGameCard?.setAdapter(mgetGameCardChildAdapter)
            }
        }
    }
}
