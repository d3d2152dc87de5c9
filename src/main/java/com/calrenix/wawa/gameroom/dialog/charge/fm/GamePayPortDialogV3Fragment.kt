/*
 * Shows a charge panel in a game room with a coin tab and a diamond tab; the coin tab switches
 * between a list of charge packages and a page for exchanging score into coins. initData sets up
 * the list and the score input, then fetches both charge lists over HTTP. The response fills
 * coinChargeList and diamondChargeList and opens one tab, chosen by
 * BaseGameFragment.showChargeDiamond. Clicks arrive through the view model's onClick LiveData and
 * are routed in initViewObservable. The view model's payType (1 coin, 2 diamond) and payStatus (3
 * list, 4 exchange) hold the current selection, which the tab methods and click handlers share.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.calrenix.wawa.App
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.adapter.chargedialogadapter.ChargeItemAdapterV3
import com.calrenix.wawa.adapter.chargedialogadapter.ChargePageV3Adapter
import com.calrenix.wawa.bean.ChargeBean
import com.calrenix.wawa.bean.charge.ChargeListRespBean
import com.calrenix.wawa.databinding.GamePayPortDialogV3FmLayBinding
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment
import com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.L
import java.util.Locale

class GamePayPortDialogV3Fragment : MVVMBaseFragment<GamePayPortDialogV3FmLayBinding?, GamePayDialogFragmentViewModel?>() {
    private val TAG = "GamePayPortDialogV3Fm"
    /**
     * Set by the host; invoked when im_cancelpay is clicked, and that click does nothing while
     * this is null.
     */
    var cancelCallBack: CancelCallBack? = null

    var chargeDialogItemAdapter: ChargeItemAdapterV3? = null
    private var chargeV3Adapter: ChargePageV3Adapter? = null


    /**
     * Copied into the view model in initData, so it must be set before initData runs.
     */
    var isOwnGame = false

    var coinChargeItemList: MutableList<ChargeBean> = ArrayList()
    var diamondChargeItemList: MutableList<ChargeBean> = ArrayList()

    /**
     * Replaced only when the response carries a non-empty array for its key; otherwise it keeps
     * its previous value, initially empty.
     */
    var coinChargeList: List<ChargeListRespBean> = ArrayList()
    var diamondChargeList: List<ChargeListRespBean> = ArrayList()


    /**
     * Parses the single JSON string in info into the "coin" and "diamond" arrays, stores them as
     * ChargeListRespBean lists, then opens the starting tab.
     */
    private fun getChargeLists() {
        HttpUtil.getChargeGetList(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                // A non-zero code or an empty info array leaves the lists and the visible tab
                // unchanged.
                if (code == 0 && info != null && info.size > 0) {
                    Log.d(TAG, "getChargeLists--onSuccess--$code$msg${info[0]}")
                    val infoObject = JSON.parseObject(info[0])
                    var coinArray: JSONArray? =
                        null
                    // A missing key leaves its array null, so the matching list keeps its old
                    // content.
                    if (infoObject != null && infoObject.containsKey("coin")) {
                        coinArray = infoObject.getJSONArray("coin")
                    }
                    var diamondArray: JSONArray? = null
                    if (infoObject != null && infoObject.containsKey("diamond")) {
                        diamondArray = infoObject.getJSONArray("diamond")
                    }
                    coinChargeItemList.clear()
                    diamondChargeItemList.clear()
                    if (coinArray != null && coinArray.size > 0) {
                        coinChargeList =
                            JSON.parseArray(coinArray.toJSONString(), ChargeListRespBean::class.java)
                    }
                    if (diamondArray != null && diamondArray.size > 0) {
                        diamondChargeList = JSON.parseArray(
                            diamondArray.toJSONString(),
                            ChargeListRespBean::class.java
                        )
                    }
                    // The static flag picks the first tab, so a caller can open the panel straight
                    // on diamonds.
                    if (BaseGameFragment.showChargeDiamond) {
                        initDiamondTabView()
                    } else {
                        initCoinTabView()
                    }
                }
            }
        })
    }

    /**
     * Switches to the coin tab: root height 352dp, payType 1, and the list and exchange toggles
     * shown. Which page appears depends on the last payStatus; for 3 the list is refilled with
     * coin packages, and any other value leaves page visibility as it was.
     */
    private fun initCoinTabView() {
        val layoutParams = binding!!.rlChargeRoot.layoutParams
        layoutParams.height = DpUtil.dp2px(352)
        binding!!.rlChargeRoot.layoutParams = layoutParams
        viewModel!!.payType = 1
        binding!!.tvGamepay.visibility = View.VISIBLE
        binding!!.tvExchange.visibility = View.VISIBLE
        //设置金币付款view
        binding!!.rlCoinpayTab.setBackgroundResource(R.drawable.left_pink_cornor8_bg)
        binding!!.tvCoinpayTab.setTextColor(Color.parseColor("#562FFF"))
        binding!!.rlDiamenpayTab.background = null
        binding!!.tvDiamenpayTab.setTextColor(Color.parseColor("#FFFFFF"))
        //初始化页面显隐状态
        if (viewModel!!.payStatus == 3) {
            binding!!.lvCoinvsdiamenpay.visibility = View.VISIBLE
            binding!!.rlExchangePage.visibility = View.GONE
            chargeV3Adapter!!.setList(coinChargeList)
        } else if (viewModel!!.payStatus == 4) {
            binding!!.lvCoinvsdiamenpay.visibility = View.GONE
            binding!!.rlExchangePage.visibility = View.VISIBLE
        }
    }

    /**
     * Switches to the diamond tab: root height 397dp, payType 2, and the toggles hidden. The
     * package list is always shown here whatever payStatus holds, and payStatus itself is left
     * unchanged.
     */
    private fun initDiamondTabView() {
        val layoutParams = binding!!.rlChargeRoot.layoutParams
        layoutParams.height = DpUtil.dp2px(397)
        binding!!.rlChargeRoot.layoutParams = layoutParams
        viewModel!!.payType = 2
        // INVISIBLE keeps the toggles' layout space. Their click handlers still set payStatus but
        // then skip the visibility branch, so coming back to coins shows the page last chosen.
        binding!!.tvGamepay.visibility = View.INVISIBLE
        binding!!.tvExchange.visibility = View.INVISIBLE
        //设置钻石付款view
        binding!!.rlDiamenpayTab.setBackgroundResource(R.drawable.left_pink_cornor8_bg)
        binding!!.rlCoinpayTab.background = null
        binding!!.tvDiamenpayTab.setTextColor(Color.parseColor("#562FFF"))
        binding!!.tvCoinpayTab.setTextColor(Color.parseColor("#FFFFFF"))
        //初始化页面显隐状态
        binding!!.lvCoinvsdiamenpay.visibility = View.VISIBLE
        binding!!.rlExchangePage.visibility = View.GONE
        chargeV3Adapter!!.setList(diamondChargeList)
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.game_pay_port_dialog_v3_fm_lay
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Resets the static flag so the next panel opens on coins unless a caller sets it again.
     */
    override fun onDestroyView() {
        BaseGameFragment.showChargeDiamond = false
        super.onDestroyView()
    }

    override fun initData() {
        // Given to the view model before super.initData runs.
        viewModel!!.mActivity = activity
        super.initData()
        val lanuage = Locale.getDefault().language
        // The tab labels are shown only for Chinese locales; other languages hide both text views.
        if (lanuage.startsWith("zh")) {
            binding!!.tvCoinpayTab.visibility = View.VISIBLE
            binding!!.tvDiamenpayTab.visibility = View.VISIBLE
        } else {
            binding!!.tvCoinpayTab.visibility = View.GONE
            binding!!.tvDiamenpayTab.visibility = View.GONE
        }

        viewModel!!.isOwnGame = isOwnGame
        // The coin tab label comes from the app config's coin name.
        binding!!.tvCoinpayTab.text = App.getInstance().configBean.name_coin
        binding!!.tvGamepay.isSelected = true
        binding!!.lvCoinvsdiamenpay.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding!!.lvCoinvsdiamenpay.layoutManager = linearLayoutManager
        // The adapter needs the activity as context; the calls below dereference it with !!.
        activity?.let {
            chargeV3Adapter = ChargePageV3Adapter(it)
        }

        chargeV3Adapter!!.setTipsTextColor(
            Color.parseColor("#FFFFFF")
        )
        // Two columns, each item 146dp tall.
        chargeV3Adapter!!.spanCount = 2
        chargeV3Adapter!!.setItemHeight(DpUtil.dp2px(146f))
        binding!!.lvCoinvsdiamenpay.adapter = chargeV3Adapter
        //兑换金币的文字监听
        binding!!.etScore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Every edit pushes the full text into exCoins, so the view model always holds the
            // current score input.
            override fun afterTextChanged(s: Editable) {
                viewModel!!.exCoins.set(s.toString())
            }
        })
        //初始化列表数据
        getChargeLists()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Observed with this fragment as lifecycle owner; view ids decide the action.
        viewModel!!.onClick.observe(this, Observer { view: View ->
            when (view.id) {
                R.id.im_cancelpay -> {
                    if (cancelCallBack != null) cancelCallBack!!.cancelDialog()
                }

                R.id.rl_coinpay_tab ->                     //点击金币兑换的tab视图
                    initCoinTabView()

                R.id.rl_diamenpay_tab ->                     //点击钻石兑换的tab视图
                    initDiamondTabView()

                R.id.tv_gamepay -> {
                    // payStatus is recorded before the visibility check, so it changes even when
                    // the toggle is hidden.
                    viewModel!!.payStatus = 3
                    if (binding!!.tvGamepay.visibility == View.VISIBLE) {
                        binding!!.tvGamepay.setBackgroundResource(R.drawable.oringe_strokewhite_cornor_10_bg)
                        binding!!.tvGamepay.setTextColor(Color.parseColor("#FFFFFF"))
                        binding!!.tvExchange.setBackgroundResource(R.drawable.white_10_corners_bg)
                        binding!!.tvExchange.setTextColor(Color.parseColor("#FF7F5E"))
                        binding!!.rlExchangePage.visibility = View.GONE
                        binding!!.lvCoinvsdiamenpay.visibility = View.VISIBLE
                        // payType, set by the last tab method, decides which list fills the
                        // adapter.
                        if (viewModel!!.payType == 1) {
                            chargeV3Adapter!!.setList(coinChargeList)
                        } else {
                            chargeV3Adapter!!.setList(diamondChargeList)
                        }
                    }
                }

                R.id.tv_exchange -> {
                    L.d("TOKEN_EXCHANGE_CLICK", "6666")
                    viewModel!!.payStatus = 4
                    if (binding!!.tvExchange.visibility == View.VISIBLE) {
                        binding!!.tvGamepay.setBackgroundResource(R.drawable.white_10_corners_bg)
                        binding!!.tvGamepay.setTextColor(Color.parseColor("#FF7F5E"))
                        binding!!.tvExchange.setBackgroundResource(R.drawable.oringe_strokewhite_cornor_10_bg)
                        binding!!.tvExchange.setTextColor(Color.parseColor("#FFFFFF"))
                        binding!!.rlExchangePage.visibility = View.VISIBLE
                        binding!!.lvCoinvsdiamenpay.visibility = View.GONE
                        // Asks the view model for score-to-coin data each time the exchange page
                        // is opened.
                        viewModel!!.getScore2Coins()
                    }
                }

                // Exchange itself is handled entirely by the view model.
                R.id.tv_exchange_now ->                     //现在兑换
                    viewModel!!.exChangeScore()

                else -> {}
            }
        })
    }

    /**
     * Implemented by the host to close the dialog when the cancel view is clicked.
     */
    interface CancelCallBack {
        fun cancelDialog()
    }
}
