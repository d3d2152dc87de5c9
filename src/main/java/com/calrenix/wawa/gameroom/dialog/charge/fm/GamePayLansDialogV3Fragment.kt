/*
 * Shows a charge dialog with a coin tab and a diamond tab, each listing charge packages fetched
 * from the server. The coin tab can also switch to a score-exchange page. The selected tab lives
 * in viewModel.payType (1 coin, 2 diamond) and the coin-tab page in viewModel.payStatus (3 package
 * list, 4 exchange page); the click handler and both tab-init methods read and write these fields.
 * When the server reply arrives, the static flag BaseGameFragment.showChargeDiamond picks the
 * first tab. onDestroyView clears that flag, and setOwnGame must run before initData for the value
 * to reach the view model.
 */
package com.calrenix.wawa.gameroom.dialog.charge.fm

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.calrenix.wawa.App
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.adapter.chargedialogadapter.ChargeItemAdapterV3
import com.calrenix.wawa.adapter.chargedialogadapter.ChargePageV3Adapter
import com.calrenix.wawa.bean.ChargeBean
import com.calrenix.wawa.bean.charge.ChargeListRespBean
import com.calrenix.wawa.databinding.GamepayLanDialogFmLayBinding
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment
import com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.L

import java.util.Locale

class GamePayLansDialogV3Fragment :
    MVVMBaseFragment<GamepayLanDialogFmLayBinding, GamePayDialogFragmentViewModel>() {

    private val TAG: String = "GamePayLansDialogV3Fm"
    /**
     * Copied into viewModel.isOwnGame only once, in initData, so a later setOwnGame call does not
     * reach the view model.
     */
    private var isOwnGame: Boolean = false

    /**
     * Called when the close icon is tapped; if it is null, that tap does nothing.
     */
    var cancelCallBack: CancelCallBack? = null

    var chargeDialogItemAdapter: ChargeItemAdapterV3? = null

    var coinChargeItemList: MutableList<ChargeBean> = mutableListOf()
    var diamondChargeItemList: MutableList<ChargeBean> = mutableListOf()

    /**
     * Replaced only when the server returns a non-empty "coin" array, so an empty or missing array
     * keeps the previous (initially empty) list.
     */
    var coinChargeList: List<ChargeListRespBean> = mutableListOf()
    var diamondChargeList: List<ChargeListRespBean> = mutableListOf()

    private var chargeV3Adapter: ChargePageV3Adapter? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.gamepay_lan_dialog_fm_lay
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel.mActivity = activity
        // 中文环境下才显示支付标签文字
        val locale = Locale.getDefault().language

        if (locale.startsWith("zh")) {
            binding.tvCoinpayTab.visibility = View.VISIBLE
            binding.tvDiamenpayTab.visibility = View.VISIBLE
        } else {
            binding.tvCoinpayTab.visibility = View.GONE
            binding.tvDiamenpayTab.visibility = View.GONE
        }


        viewModel.isOwnGame = isOwnGame
        // The coin tab label is taken from the app config at runtime, replacing whatever text the
        // layout holds.
        binding.tvCoinpayTab.text = App.getInstance().configBean.name_coin
        binding.tvGamepay.isSelected = true
        binding.lvCoinvsdiamenpay.setHasFixedSize(true)
        binding.lvCoinvsdiamenpay.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        activity?.let {
            chargeV3Adapter = ChargePageV3Adapter(it)
        }
        // 设置提示文案颜色
        chargeV3Adapter!!.setTipsTextColor(Color.parseColor("#FFFFFF"))
        // Span count and item height are set on the adapter before it is attached to the list.
        chargeV3Adapter!!.spanCount = 4
        // 设置商品item高度
        chargeV3Adapter!!.itemHeight = DpUtil.dp2px(146f)
        binding.lvCoinvsdiamenpay.adapter = chargeV3Adapter

        // Every edit, including clearing the field to empty, overwrites viewModel.exCoins with the
        // whole raw text; no parsing or checking is done here.
        binding.etScore.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // 数据共享
                viewModel.exCoins.set(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // The fetch starts last, after the adapter is attached, so the reply's setList call has a
        // list view to fill.
        getChargeLists()
    }

    /**
     * 获取充值列表
     */
    private fun getChargeLists() {
        val callback: HttpCallback = object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                // Only code 0 with a non-empty info array goes on; any other reply leaves the
                // lists and the current tab as they were. info[0] holds a JSON object that may
                // carry "coin" and "diamond" arrays.
                if (code == 0) {
                    if (info != null) {
                        if (info.isNotEmpty()) {
                            Log.d(TAG, "getChargeLists--onSuccess--$code$msg${info[0]}")
                            val obj = JSON.parseObject(info[0])
                            var coinObject: JSONArray? = null
                            var diamondObject: JSONArray? = null
                            // The safe calls cover a null parse result; a missing key leaves that
                            // array null, and its list keeps its old content.
                            if (obj?.containsKey("coin") == true) {
                                coinObject = obj?.getJSONArray("coin")
                            }
                            if (obj?.containsKey("diamond") == true) {
                                diamondObject = obj?.getJSONArray("diamond")
                            }

                            coinChargeItemList.clear()
                            diamondChargeItemList.clear()
                            if (coinObject != null) {
                                if (coinObject.size > 0) {
                                    // The array is re-serialized to text and mapped element by
                                    // element to ChargeListRespBean; for example, a "coin" array
                                    // of 3 entries gives a coinChargeList of 3 beans.
                                    val chargeListRespBeans = JSON.parseArray(
                                        coinObject.toJSONString(),
                                        ChargeListRespBean::class.java
                                    )
                                    coinChargeList = chargeListRespBeans
                                }
                            }

                            if (diamondObject != null) {
                                if (diamondObject.size > 0) {
                                    val chargeListRespBeans = JSON.parseArray(
                                        diamondObject.toJSONString(),
                                        ChargeListRespBean::class.java
                                    )
                                    diamondChargeList = chargeListRespBeans
                                }
                            }

                            // The static flag chooses the first tab. true opens the diamond tab
                            // and shows its list at once. false opens the coin tab, which fills
                            // the list only if payStatus is already 3.
                            if (BaseGameFragment.showChargeDiamond) {
                                initDiamondTabView()
                            } else {
                                initCoinTabView()
                            }
                        }
                    }
                }
            }
        }
        HttpUtil.getChargeGetList(callback)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Clicks from the layout reach this code through the view model's onClick observable and
        // are dispatched by view id.
        viewModel.onClick.observe(
            this
        ) { v ->
            when (v.id) {
                R.id.rl_coinpay_tab -> {
                    initCoinTabView()
                }
                // 点击钻石支付
                R.id.rl_diamenpay_tab -> {
                    initDiamondTabView()
                }
                // 点击游戏支付
                R.id.tv_gamepay -> {
                    // payStatus is set before the visibility check, so it changes even while the
                    // diamond tab hides this button; the views change only when the button is
                    // visible.
                    viewModel.payStatus = 3
                    if (binding.tvGamepay.visibility == View.VISIBLE) {
                        binding.tvGamepay.setBackgroundResource(R.drawable.oringe_strokewhite_cornor_10_bg)
                        binding.tvGamepay.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvExchange.setBackgroundResource(R.drawable.white_10_corners_bg)
                        binding.tvExchange.setTextColor(Color.parseColor("#FF7F5E"))
                        binding.rlExchangePage.visibility = View.GONE
                        binding.lvCoinvsdiamenpay.visibility = View.VISIBLE
                        // payType 1 shows the coin packages; any other value shows the diamond
                        // packages.
                        if (viewModel.payType == 1) {
                            // 显示币
                            chargeV3Adapter?.setList(coinChargeList)
                        } else {
                            // 显示钻石
                            chargeV3Adapter?.setList(diamondChargeList)
                        }
                    }
                }
                // 点击金币兑换
                R.id.tv_exchange -> {
                    L.d("TOKEN_EXCHANGE_CLICK", "6666")
                    // Marks the coin tab as being on the exchange page, so initCoinTabView later
                    // restores this page instead of the list.
                    viewModel.payStatus = 4
                    if (binding.tvExchange.visibility == View.VISIBLE) {
                        binding.tvGamepay.setBackgroundResource(R.drawable.white_10_corners_bg)
                        binding.tvGamepay.setTextColor(Color.parseColor("#FF7F5E"))
                        binding.tvExchange.setBackgroundResource(R.drawable.oringe_strokewhite_cornor_10_bg)
                        binding.tvExchange.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.rlExchangePage.visibility = View.VISIBLE
                        binding.lvCoinvsdiamenpay.visibility = View.GONE
                        // Called each time the exchange page is opened, not just the first time.
                        viewModel.getScore2Coins()
                    }
                }
                R.id.tv_exchange_now -> {
                    // The exchange action is handed entirely to the view model.
                    viewModel.exChangeScore()
                }
                R.id.im_cancelpay -> {
                    if (cancelCallBack != null) {
                        cancelCallBack?.cancelDialog()
                    }
                }
                else -> {

                }
            }
        }
    }


    /**
     * The cast needs the root's parent to be a RelativeLayout, and the params are assigned back so
     * the 50dp top margin takes effect. payStatus 3 shows the coin list and 4 shows the exchange
     * page. Any other value leaves both views as they were.
     */
    private fun initCoinTabView() {
        val layoutParams = binding.rlChargeRoot.layoutParams
        // 设置margin值
        val params = layoutParams as RelativeLayout.LayoutParams
        params.topMargin = DpUtil.dp2px(50)
        // 设置后重新赋值layoutParams
        binding.rlChargeRoot.layoutParams = params

        viewModel.payType = 1
        binding.tvGamepay.visibility = View.VISIBLE
        binding.tvExchange.visibility = View.VISIBLE
        binding.rlCoinpayTab.setBackgroundResource(R.drawable.left_pink_cornor8_bg)
        binding.tvCoinpayTab.setTextColor(Color.parseColor("#562FFF"))
        binding.rlDiamenpayTab.background = null
        binding.tvDiamenpayTab.setTextColor(Color.parseColor("#FFFFFF"))

        if (viewModel.payStatus == 3) {
            binding.lvCoinvsdiamenpay.visibility = View.VISIBLE
            binding.rlExchangePage.visibility = View.GONE
            chargeV3Adapter?.setList(coinChargeList)
        } else if (viewModel.payStatus == 4) {
            binding.lvCoinvsdiamenpay.visibility = View.GONE
            binding.rlExchangePage.visibility = View.VISIBLE
        }
    }

    /**
     * Uses a 10dp top margin. The pay and exchange buttons become INVISIBLE, so they keep their
     * space. The package list is always shown and payStatus is left unchanged, so going back to
     * the coin tab restores the page chosen before.
     */
    private fun initDiamondTabView() {
        val layoutParams = binding.rlChargeRoot.layoutParams
        // 设置margin值
        val params = layoutParams as RelativeLayout.LayoutParams
        params.topMargin = DpUtil.dp2px(10)
        // 设置后重新赋值layoutParams
        binding.rlChargeRoot.layoutParams = params
        viewModel.payType = 2

        binding.tvGamepay.visibility = View.INVISIBLE
        binding.tvExchange.visibility = View.INVISIBLE
        binding.rlDiamenpayTab.setBackgroundResource(R.drawable.left_pink_cornor8_bg)
        binding.rlCoinpayTab.background = null
        binding.tvDiamenpayTab.setTextColor(Color.parseColor("#562FFF"))
        binding.tvCoinpayTab.setTextColor(Color.parseColor("#FFFFFF"))
        binding.lvCoinvsdiamenpay.visibility = View.VISIBLE
        binding.rlExchangePage.visibility = View.GONE
        chargeV3Adapter?.setList(diamondChargeList)
    }

    fun isOwnGame(): Boolean {
        return isOwnGame
    }

    /**
     * Must be called before initData to have any effect on the view model.
     */
    fun setOwnGame(isOwnGame: Boolean) {
        this.isOwnGame = isOwnGame
    }


    override fun onDestroyView() {
        // Cleared before the parent teardown, so the next dialog opens on the coin tab unless a
        // caller sets the flag again.
        BaseGameFragment.showChargeDiamond = false
        super.onDestroyView()
    }

    /**
     * Implemented by the host to close the dialog when the cancel icon is tapped.
     */
    interface CancelCallBack {
        fun cancelDialog()
    }
}
