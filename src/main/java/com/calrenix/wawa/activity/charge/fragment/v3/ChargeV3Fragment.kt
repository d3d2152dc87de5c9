/*
 * Runs a charge screen with two tabs (coin and diamond), each holding a ChargeV3ListFragment, and
 * fills both tabs from one server call for charge tiers. initData must run first: it registers for
 * EventBus and builds the pager, and every later tier refresh relies on mFragments holding those
 * two children. The tiers are fetched again when the fragment is shown, when a balance or
 * pay-success event arrives, and after certain activity results. An animated entry image is shown
 * or hidden by one rule that is checked on allowance and balance changes. The background image is
 * swapped in from downloaded resources whenever ResDownloadManager signals progress.
 */
package com.calrenix.wawa.activity.charge.fragment.v3

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.calrenix.wawa.App
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.charge.adapter.ChargePagerAdapter
import com.calrenix.wawa.activity.charge.viewmodel.ChargeViewModel
import com.calrenix.wawa.bean.charge.ChargeListRespBean
import com.calrenix.wawa.databinding.ChargeV3FragmentMainLayBinding
import com.calrenix.wawa.enumpk.PayType
import com.calrenix.wawa.event.BalanceEvent
import com.calrenix.wawa.event.PaySuccessEvent
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.calrenix.wawa.pay.BasePayUtils
import com.calrenix.wawa.pay.PayUtils
import com.calrenix.wawa.utils.GoPageUtils
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager
import com.calrenix.wawa.utils.urlutils.UrlUtils
import com.calrenix.wawa.workmanager.ResDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifDrawable
import java.io.IOException

class ChargeV3Fragment: MVVMBaseFragment<ChargeV3FragmentMainLayBinding,ChargeViewModel>(){

    val TAG = "ChargeV3Fragment"
    private var titlePager: List<String> = ArrayList<String>()
    /**
     * Holds the last parsed coin tiers. It is replaced only when the server sends a non-empty
     * "coin" array, so an empty or missing array keeps the previous list (null before the first
     * load).
     */
    var coinChargeList: List<ChargeListRespBean>? = null
    var diamondChargeList: List<ChargeListRespBean>? = null
    /**
     * Empty until initData builds the pager; getChargeLists casts positions 0 and 1, so calling it
     * before the pager exists would fail.
     */
    private var mFragments: List<Fragment> = ArrayList<Fragment>()
    private var gifCharge: GifDrawable? = null

    companion object {
        /**
         * The tab index is shared by every instance and applied in initData and each time the
         * fragment becomes visible; 0 is the coin tab and 1 the diamond tab, in pagerFragment
         * order.
         */
        var payTab = 0
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.charge_v3_fragment_main_lay
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        Log.d(TAG, "initData--");
        // Registration here is paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this)
        PayUtils.getInstance(activity).init(activity)
        // The pager is built only when no adapter is attached yet, so mFragments and titlePager
        // stay the same objects the adapter already holds.
        if (binding.viewPager.adapter == null) {
            mFragments = pagerFragment()
            titlePager = pagerTitleString()
            var chargePagerAdapter = ChargePagerAdapter(childFragmentManager, mFragments, titlePager)
            binding.viewPager.adapter = chargePagerAdapter
            binding.chargeSlideTab.setViewPager(binding.viewPager)
        }
        binding.viewPager.setCurrentItem(payTab)
        try {
            // Decoding may throw IOException; gifCharge then stays null, and the later ?.stop()
            // and ?.reset() calls do nothing.
            gifCharge = GifDrawable(resources,R.mipmap.im_charge_active_tag)
            binding.imGifCharge.setImageDrawable(gifCharge)
        } catch (e:IOException) {
            e.printStackTrace()
        }
        PayUtils.instance.getBalance(false) // 获取余额
        getChargeLists()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // repeatOnLifecycle starts collecting each time the fragment reaches STARTED and cancels
        // below it; every emission re-checks the background, whatever its value.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ResDownloadManager.resAllDownloadDone.collect {
                    LogUtils.d(TAG,"initViewObservable--resAllDownloadDone--$it");
                    checkAndUpdateBackground()
                }
            }
        }
        // Visibility rule: visible when showAllowance is true, otherwise visible only when
        // paySelectOption exists with chargeGif == 1, otherwise GONE.
        BasePayUtils.showAllowance.observe(this,Observer {
            if (it) {
                setChargeTabActivity(true)
            } else {
                val selectOption = BasePayUtils.paySelectOption
                if (selectOption != null && selectOption.chargeGif == 1) {
                    setChargeTabActivity(true)
                } else {
                    setChargeTabActivity(false)
                }
            }
        })
        // The same visibility rule is checked again on every balance update; a null showAllowance
        // counts as false.
        BasePayUtils.balanceLiveData.observe(this, Observer<JSONObject?> {
            Log.d(TAG, "onChanged--balanceLiveData--")
            if (BasePayUtils.showAllowance.value ?: false) {
                setChargeTabActivity(true)
            } else {
                val selectOption = BasePayUtils.paySelectOption
                if (selectOption != null && selectOption.chargeGif == 1) {
                    setChargeTabActivity(true)
                } else {
                    setChargeTabActivity(false)
                }
            }
        })

        // The click follows the visibility rule's order: the allowance page takes precedence, then
        // the activity page when chargeGif == 1; otherwise the click does nothing.
        viewModel.onClick.observe(this, androidx.lifecycle.Observer<View?> { v ->
            when (v?.id) {
                R.id.im_gif_charge -> //充值活动图
                {
                    if (BasePayUtils.showAllowance.value ?: false) {
                        GoPageUtils.goPage(activity, "show_allowance", "loading")
                    } else {
                        val selectOption = BasePayUtils.paySelectOption
                        if (selectOption != null && selectOption.chargeGif == 1) {
                            GoPageUtils.goPage(activity, "activity", null)
                        }
                    }
                }
            }
        })
    }

    /**
     * The title order must match pagerFragment: index 0 is the coin name from config, index 1 the
     * diamond string.
     */
    private fun pagerTitleString(): List<String> {
        var titles = ArrayList<String>()

        val config = App.getInstance().configBean
        titles.add(config.name_coin)//金币
        titles.add(getString(R.string.DIAMOND)) //钻石

        return titles
    }

    /**
     * Creates two identical list fragments that differ only in the goods-type argument; coin is
     * added first and diamond second.
     */
    private fun pagerFragment(): List<Fragment> {
        var fragments = ArrayList<Fragment>()
        var fragment = ChargeV3ListFragment()
        var mBundle = Bundle()
        mBundle.putInt(ChargeV3ListFragment.BUNDLE_PARAMS_GOODS_TYPE,ChargeV3ListFragment.GOODS_TYPE_COIN)
        fragment.arguments = mBundle
        fragments.add(fragment)
        var fragment1 = ChargeV3ListFragment()
        var mBundle1 = Bundle()
        mBundle1.putInt(ChargeV3ListFragment.BUNDLE_PARAMS_GOODS_TYPE,ChargeV3ListFragment.GOODS_TYPE_DIAMOND)
        fragment1.arguments = mBundle1
        fragments.add(fragment1)
        return fragments
    }

    private fun setChargeTabActivity(show:Boolean){
        if (show) {
            binding.imGifCharge.visibility = View.VISIBLE
        } else {
            binding.imGifCharge.visibility = View.GONE
        }
    }

    /**
     * Acts only when the fragment becomes visible: it resets the pay type to NORMAL,
     * re-initialises payment, refreshes the balance, restores payTab and refetches the tiers.
     * Hiding does nothing here.
     */
    private fun initPayCharge(hidden: Boolean) {
        Log.d(TAG, "initPayCharge--$isVisible")
        if (!hidden) {
            BasePayUtils.payType = PayType.NORMAL
            PayUtils.getInstance(activity).init(activity)
            PayUtils.instance.getBalance(false) //获取余额
            binding.viewPager.setCurrentItem(payTab)
            getChargeLists()
        }
    }

    /**
     * 获取充值档位
     */
    private fun getChargeLists() {
        // Expects info[0] to be a JSON object with optional "coin" and "diamond" arrays. For
        // example, {"coin":[a,b],"diamond":[]} sets coinChargeList to two beans and leaves
        // diamondChargeList unchanged. A non-zero code or empty info changes nothing.
        HttpUtil.getChargeGetList(object :HttpCallback(){
            override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                if (code == 0 && info != null && info.isNotEmpty()) {
                    Log.d(TAG, "getChargeLists--onSuccess--$code$msg${info?.get(0)}")
                    val obj = JSON.parseObject(info!!.get(0))

                    // Either a null parse result or a missing key gives a null array, which the
                    // let blocks below skip.
                    val coin =  if(obj == null) null else if(obj!!.containsKey("coin")) obj!!.getJSONArray("coin") else null

                    val diamond =  if(obj == null) null else if(obj!!.containsKey("diamond")) obj!!.getJSONArray("diamond") else null

                    coin?.let {
                        if(coin!!.size > 0) {
                            coinChargeList = JSON.parseArray(coin!!.toJSONString(),ChargeListRespBean::class.java)
                        }
                    }

                    diamond?.let {
                        if(diamond!!.size > 0) {
                            diamondChargeList = JSON.parseArray(diamond!!.toJSONString(),ChargeListRespBean::class.java)
                        }
                    }
                    // Both tabs then receive their list by position, including a list left over
                    // from an earlier response.
                    Log.d(TAG, "getChargeLists--onSuccess--" + coinChargeList?.size+ diamondChargeList?.size )
                    (mFragments[0] as ChargeV3ListFragment).setChargeListBean(coinChargeList)
                    (mFragments[1] as ChargeV3ListFragment).setChargeListBean(diamondChargeList)
                }
            }

        })
    }

    /**
     * Chooses the charge background. The image is used only when all resources are downloaded,
     * loading is allowed, the first CHARGE_BG url is non-blank, its local file exists and it
     * decodes; every other path falls back to white.
     */
    fun checkAndUpdateBackground() {
        var pkg = ""
        val resListBean = App.getInstance().resListBean
        // Any missing level or an empty list gives "", which then leads to the white background.
        pkg = resListBean?.picture?.CHARGE_BG?.list?.takeIf { it.size > 0 }?.getOrNull(0)?.url ?: ""
        if (App.getInstance().allResDownloaded && App.getInstance().canLoadRes) {
            if (pkg.isNotBlank()) {
                val picFile = UrlUtils.getFileExits(requireActivity(), pkg)
                if (picFile != null && picFile.exists()) {
                    // 壁纸文件存在,加载壁纸
                    viewLifecycleOwner.lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            val options = BitmapFactory.Options()
                            // A sample size of 2 halves each dimension, e.g. a 1080x1920 file
                            // decodes to 540x960, a quarter of the pixels.
                            options.inSampleSize = 2
                            val file = UrlUtils.getFileExits(requireActivity(), pkg)!!
                            val backgroundBitmap = BitmapFactory.decodeFile(file.absolutePath, options)
                            // Returns to the main thread before touching the view.
                            withContext(Dispatchers.Main) {
                                // decodeFile returns null for a file it cannot decode; that case
                                // also falls back to white.
                                if(backgroundBitmap!= null) {
                                    binding.chargeBg.background = BitmapDrawable(resources, backgroundBitmap)
                                } else {
                                    binding.chargeBg.setBackgroundColor(resources.getColor(R.color.white))
                                }
                            }
                        }
                    }
                } else {
                    binding.chargeBg.setBackgroundColor(resources.getColor(R.color.white))
                }
            } else {
                binding.chargeBg.setBackgroundColor(resources.getColor(R.color.white))
            }
        } else {
            binding.chargeBg.setBackgroundColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Only request codes 5, 6 and 9, and only when a PayUtils instance exists, call
     * getBalancePaySuccess; all other results go to super only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val instance = PayUtils.instance
        if (instance != null) {
            if (requestCode == 5
                || requestCode == 6
                || requestCode == 9) {
                instance.getBalancePaySuccess()
            }
        }
    }

    /**
     * Copies coin and diamond from the user bean into the view model as strings. A null json
     * returns before the tiers are refetched; otherwise the app_options tip text is only logged
     * and the tiers are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBalanceSuccessEvent(balanceEvent: BalanceEvent) {
        viewModel.coin.set("" + App.getInstance().getUserBean().getCoin())
        viewModel.diamond.set(""+ App.getInstance().getUserBean().getDiamond())
        var json = balanceEvent.json
        if (json == null) {
            return
        }
        val appOptions = json.getJSONObject("app_options")

        if(appOptions != null){
            val chargeTips = appOptions.getString("charge_vip_tip_text") + " " + appOptions.getString("charge_tip_text")
            L.d("chargeTips", chargeTips)
        }
        getChargeLists()
    }

    /**
     * Stops the animation and ends the EventBus registration made in initData.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        gifCharge?.stop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns early when the fragment is detached. On hide it stops the gif and ends the page
     * record; on show it restarts the gif from its first frame and begins the record, after
     * initPayCharge has refreshed data.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        L.d(TAG,"onHiddenChanged--$hidden")
        var activity = getActivity() ?: return
        initPayCharge(hidden)
        if (hidden) {
            gifCharge?.stop()
            TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(activity, "page_charge")
        } else {
            gifCharge?.reset()
            TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(activity, "page_charge")
        }
    }

    /**
     * Closes the page record; onResume opens it again.
     */
    override fun onPause() {
        super.onPause()
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(getActivity(),"page_charge")
    }

    /**
     * Does the same work as onBalanceSuccessEvent for a pay-success event: it updates the balance
     * fields, skips the refetch when json is null, and otherwise logs the tips and reloads the
     * tiers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(paySuccessEvent: PaySuccessEvent) {
        viewModel.coin.set("" + App.getInstance().getUserBean().getCoin())
        viewModel.diamond.set(""+ App.getInstance().getUserBean().getDiamond())
        val json = paySuccessEvent.json ?: return
        val appOptions = json.getJSONObject("app_options")

        if(appOptions != null){
            val chargeTips: String = (appOptions.getString("charge_vip_tip_text")
                    ) + " " + appOptions.getString("charge_tip_text")
            L.d("chargeTips", chargeTips)
        }
        getChargeLists()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after the balance check, so returning from an H5 payment
        // triggers only one check.
        if (PayUtils.isGoH5Pay) {
            PayUtils.instance.getBalancePaySuccess()
            PayUtils.isGoH5Pay = false
        }
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(getActivity(),"page_charge")
    }
}
