/*
 * Shows a rank screen with one tab and one child page per rank category, a two-button cycle switch
 * above it, and an animated charge shortcut. initData loads the charge GIF, registers the tab
 * styling listener and requests banners. The rank-info request starts only from the banner
 * callback's onFinish, so pages built by intRankView get whatever banner list had been stored by
 * then, possibly null. initViewObservable ties the charge GIF to payment LiveData and sets the
 * background from a cached image once resource downloads finish. It also sends cycle button clicks
 * to the host activity's rankCurCycle and mirrors the host's rankCycleTopBean back into the
 * buttons.
 */
package com.calrenix.wawa.fragment.rankpage

import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.calrenix.wawa.App
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.base.MainBaseActivity
import com.calrenix.wawa.activity.charge.adapter.ChargeItemAdapter
import com.calrenix.wawa.activity.charge.fragment.ChargeV2Fragment
import com.calrenix.wawa.activity.charge.fragment.v3.ChargeV3Fragment
import com.calrenix.wawa.activity.main.MainActivity
import com.calrenix.wawa.adapter.base.BaseViewPagerAdapter
import com.calrenix.wawa.bean.SliderBean
import com.calrenix.wawa.bean.checkres.ResListBean
import com.calrenix.wawa.bean.rankpage.RankPageInfoData
import com.calrenix.wawa.databinding.RankPageV2MainFmLayBinding
import com.calrenix.wawa.fragment.rankpage.childpage.RankMainItemPageFm
import com.calrenix.wawa.fragment.rankpage.vm.RankPageV2MainFmVM
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.interfaces.HttpDellCallback
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.calrenix.wawa.pay.BasePayUtils
import com.calrenix.wawa.utils.GoPageUtils
import com.calrenix.wawa.utils.urlutils.UrlUtils
import com.calrenix.wawa.workmanager.ResDownloadManager
import com.google.android.material.tabs.TabLayout
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.droidsonroids.gif.GifDrawable

class RankPageV2MainFm : MVVMBaseFragment<RankPageV2MainFmLayBinding, RankPageV2MainFmVM>() {

    val TAG = "RankPageV2MainFm";
    /**
     * Filled in parallel by intRankView: entry i of both lists belongs to the same rank category,
     * and initTabView reads tabTitle[i] for tab i.
     */
    private val rankFragmentPages: MutableList<Fragment> = ArrayList()
    private val tabTitle: MutableList<String> = ArrayList()

    /**
     * Copied into each child page only when intRankView creates it, so later changes do not reach
     * pages already built.
     */
    var orientation = Configuration.ORIENTATION_PORTRAIT

    /**
     * Page selected after each rebuild in intRankView; nothing in this class updates it when the
     * user swipes or taps a tab.
     */
    var curTab = 0

    var dialogStyle = false

    /**
     * Stays null until the banner request succeeds; each child page gets this same list reference
     * in intRankView.
     */
    private var mBannerList: List<SliderBean>? = null

    override fun onResume() {
        super.onResume()
    }

    /**
     * Uses the locally cached file of the first RANK_BG picture as the root background. It falls
     * back to flat grey when downloads are incomplete, loading is disallowed, the URL is missing
     * or the file does not exist. Called each time the download-done flow emits.
     */
    private fun checkAndUpdateBackground() {
        var rankBgUrl: String? = ""
        val checkResList: ResListBean? = App.getInstance().resListBean
        // Any null link in the chain gives size 0, which leaves rankBgUrl blank so the
        // isNullOrBlank check below takes the grey path.
        val RANK_BG_Size: Int = checkResList?.picture?.RANK_BG?.list?.size ?: 0
        if (RANK_BG_Size > 0) rankBgUrl = checkResList?.picture?.RANK_BG?.list?.get(0)?.url

        if (!App.getInstance().allResDownloaded || !App.getInstance().canLoadRes) {
            //not all download, or cant load
            binding.rankRoot.setBackgroundColor(Color.parseColor("#ECECEC"))
            return
        }
        // Compared with != true so that a null file result also counts as missing.
        if (rankBgUrl.isNullOrBlank() || UrlUtils.getFileExits(
                requireActivity(),
                rankBgUrl
            )?.exists() != true
        ) {
            //rankBgUrl is empty or not exists
            binding.rankRoot.setBackgroundColor(Color.parseColor("#ECECEC"))
            return
        }
        // Decoding runs on the IO dispatcher in the view's lifecycle scope, so the work is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val options = BitmapFactory.Options()
                // Example: a 1080x1920 file decodes to 540x960, a quarter of the pixels.
                options.inSampleSize = 2 // 设置为2表示图片将会压缩为原来的一半大小
                // decodeFile returns null for an unreadable or undecodable file; the null check
                // below then falls back to grey.
                val bitmap = BitmapFactory.decodeFile(
                    UrlUtils.getFileExits(requireActivity(), rankBgUrl)!!.getAbsolutePath(),
                    options
                );
                // View changes must happen on the main thread, so the result is switched back
                // before touching binding.
                withContext(Dispatchers.Main) {
                    if (bitmap == null) {
                        binding.rankRoot.setBackgroundColor(Color.parseColor("#ECECEC"))
                    } else {
                        val bitmapDrawable: BitmapDrawable = BitmapDrawable(resources, bitmap)
                        binding.rankRoot.setBackground(bitmapDrawable)
                    }
                }
            }
        }
    }

    /**
     * The tab listener is registered before any tab has a custom view. It skips tabs without one,
     * so selections made while setupWithViewPager builds tabs are ignored until initTabView styles
     * them.
     */
    override fun initData() {
        super.initData();
        try {
            // If the GIF resource cannot be read, the IOException is logged and gifCharge stays
            // null.
            gifCharge = GifDrawable(this.resources, R.mipmap.im_charge_active_tag)
            binding.imGifCharge.setImageDrawable(gifCharge)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        binding.rankMainTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView == null) return

                setTabSelect(tab, true);
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView == null) return

                setTabSelect(tab, false);
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Starts the network chain: banners first, then rank info from that request's onFinish.
        getBannerList()
    }

    /**
     * Pages are rebuilt only when the code is 0 and the parsed list is non-empty; otherwise the
     * pager keeps its previous content.
     */
    private fun getRankInfoData() {
        HttpUtil.getV4RankRankInfo(null, -1, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, results: Array<out String>?) {
                Log.d(TAG, "getRankInfoData--" + code)
                if (code == 0 && results != null && results.isNotEmpty()) {
                    Log.d(TAG, "getRankInfoData--" + results[0])
                    // The first result string is parsed as the JSON form of RankPageInfoData.
                    val data = JSON.parseObject(results[0], RankPageInfoData::class.java)
                    if (data?.list != null && data.list.size > 0) {
                        intRankView(data);
                    }
                }
            }
        })
    }

    private fun getBannerList() {
        HttpUtil.getBannerList(3, object : HttpDellCallback() {
            override fun onFinish() {
                super.onFinish()
                getRankInfoData()
            }

            // The first result is a JSON object whose "list" field holds the banner array.
            override fun onSuccess(code: Int, msg: String?, results: Array<out String>?) {
                super.onSuccess(code, msg, results)
                if (code == 0 && results != null && results.size > 0) {
                    val jsonObject = JSON.parseObject(results[0])
                    mBannerList = JSON.parseArray(jsonObject.getString("list"), SliderBean::class.java)
                }
            }
        })
    }

    /**
     * Replaces each tab's view with an inflated layout showing its title. Tab count must not
     * exceed tabTitle's size, or tabTitle[i] throws.
     */
    private fun initTabView() {
        for (i in 0 until binding.rankMainTab.tabCount) {
            val tab = binding.rankMainTab.getTabAt(i)
            val view = LayoutInflater.from(context).inflate(R.layout.rank_main_tab_view_lay, null);
            val tvTabContent = view.findViewById<TextView>(R.id.tab_content);
            tvTabContent.text = tabTitle[i]
            if (tab != null) {
                tab.customView = view;
            }

            // Tab 0 is styled as selected here because its earlier selection event had no custom
            // view and was skipped by the listener.
            if (i == 0) {
                tab?.let { setTabSelect(it, true) }
                tvTabContent.setTextColor(Color.parseColor("#FFFFFF"))
                tvTabContent.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 15f
                )
            } else {
                tvTabContent.setTextColor(Color.parseColor("#000000"))
                tvTabContent.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f
                )
            }
        }
    }

    /**
     * Clears both lists, builds one child page per category and attaches a new adapter. Example: a
     * list of 3 entries gives 3 pages, 3 titles and, after setupWithViewPager, 3 tabs.
     */
    private fun intRankView(data: RankPageInfoData?) {
        rankFragmentPages.clear()
        tabTitle.clear()

        val list: List<RankPageInfoData.ListBean>? = data?.list
        if (data != null && list != null && list.isNotEmpty()) {
            var index = 0;
            for (rankItemData in list) {
                // list[index] is used instead of rankItemData; index advances once per pass, so
                // both name the same element.
                tabTitle.add(list[index].name)
                var content_rank_type: String? = list[index].type
                val fragmentPage = RankMainItemPageFm()
                fragmentPage.orientation = orientation
                fragmentPage.mBannerList = mBannerList
                fragmentPage.rankCategoryList = list[index]?.rank;
                val bundle = Bundle()
                // The category type goes through the arguments bundle under "rankType", while
                // orientation, banners and rank list are set as plain fields.
                bundle.putString("rankType", content_rank_type)
                fragmentPage.arguments = bundle
                rankFragmentPages.add(fragmentPage)
                index++;
            }
        }

        val pagerAdapter = BaseViewPagerAdapter(childFragmentManager, rankFragmentPages, tabTitle)
        binding.vpMainRank.setAdapter(pagerAdapter)
        // setupWithViewPager recreates the tabs from the adapter, which is why the custom views
        // must be applied afterwards in initTabView.
        binding.rankMainTab.setupWithViewPager(binding.vpMainRank)
        initTabView()

        // Set last so the pages exist; ViewPager clamps an out-of-range curTab to the last page.
        binding.vpMainRank.setCurrentItem(curTab);
    }


    /**
     * Needs a non-null customView (the !! throws otherwise), which every caller checks first.
     * Selected: white text and the selected background on the tab's container view. Unselected:
     * black text and no background.
     */
    private fun setTabSelect(tab: TabLayout.Tab, isSelect: Boolean) {
        val tvTabContent = tab.customView!!.findViewById<TextView>(R.id.tab_content)
        val selectBackground: Drawable?
        if (isSelect) {
            tvTabContent.setTextColor(Color.parseColor("#FFFFFF"))
            selectBackground = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rank_main_tab_selected_bg
            )
        } else {
            tvTabContent.setTextColor(Color.parseColor("#000000"))
            selectBackground = null
        }
        ViewCompat.setBackground(tab.view, selectBackground);
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.rank_page_v2_main_fm_lay
    }

    // data binding variable id of the view model
    override fun initVariableId(): Int {
        return BR.viewModel;
    }

    /**
     * Maps pager positions directly to rankFragmentPages, returning the same fragment instances
     * held in that list.
     */
    private inner class RankPageFragmentAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun createFragment(position: Int): Fragment {
            return rankFragmentPages[position]
        }

        override fun getItemCount(): Int {
            return rankFragmentPages.size
        }
    }

    /**
     * Holds the drawable created in initData; null if loading failed.
     */
    private var gifCharge: GifDrawable? = null


    /**
     * GONE rather than INVISIBLE, so the hidden GIF takes no layout space.
     */
    private fun setChargeTabActivity(isActive: Boolean) {
        if (isActive) {
            binding.imGifCharge.setVisibility(View.VISIBLE)
        } else {
            binding.imGifCharge.setVisibility(View.GONE)
        }
    }

    //hidden-切换显示状态
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Visibility rule: shown when showAllowance is true, else when paySelectOption has
        // chargeGif == 1, else hidden.
        BasePayUtils.showAllowance.observe(this) {
            if (it == true) {
                //show allowance charge
                setChargeTabActivity(true)
            } else {
                val pageDraw: ChargeItemAdapter.PaySelectOption? = BasePayUtils.paySelectOption
                if (pageDraw != null && pageDraw.chargeGif == 1) {
                    //let animation show
                    setChargeTabActivity(true)
                } else {
                    setChargeTabActivity(false)
                }
            }
        }
        // paySelectOption is a plain field, not observable, so the same rule is re-run whenever
        // the balance changes.
        BasePayUtils.balanceLiveData.observe(this) {
            Log.d(TAG, "onChanged--balanceLiveData--")

            if (BasePayUtils.showAllowance.value == true) {
                //show allowance charge
                setChargeTabActivity(true)
            } else {
                val pageDraw: ChargeItemAdapter.PaySelectOption? = BasePayUtils.paySelectOption
                if (pageDraw != null && pageDraw.chargeGif == 1) {
                    //let animation show
                    setChargeTabActivity(true)
                } else {
                    setChargeTabActivity(false)
                }
            }
        }

        //collect res download done
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED; it is cancelled on stop
            // and started again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ResDownloadManager.resAllDownloadDone.collect {
                    LogUtils.d(TAG, "initViewObservable--resAllDownloadDone--" + it)
                    checkAndUpdateBackground()
                }
            }
        }



        // Cycle buttons write 0 (current) or 1 (last) to the host's rankCurCycle; the two host
        // type checks run independently of each other.
        viewModel.onClick.observe(this, Observer { v: View ->
            val id = v.id
            if (id == R.id.bt_cur_rank_time) {
                binding.btCurRankTime.setSelected(true)
                binding.btLastRankTime.setSelected(false)

                if (activity is MainActivity) {
                    (activity as MainActivity).rankCurCycle.value = 0;
                }

                if (activity is MVVMBaseActivity<*, *>) {
                    (activity as MVVMBaseActivity<*, *>).rankCurCycle.value = 0;
                }
            } else if (id == R.id.bt_last_rank_time) {
                binding.btCurRankTime.setSelected(false)
                binding.btLastRankTime.setSelected(true)

                if (activity is MainActivity) {
                    (activity as MainActivity).rankCurCycle.value = 1;
                }

                if (activity is MVVMBaseActivity<*, *>) {
                    (activity as MVVMBaseActivity<*, *>).rankCurCycle.value = 1;
                }
            } else if (id == R.id.im_gif_charge) {
                // Same priority as the visibility rule: the allowance page first, then the
                // activity page, else reset both charge fragments' payTab to 0 and switch a
                // MainActivity host to its CHARGE tab.
                val pageDraw: ChargeItemAdapter.PaySelectOption? = BasePayUtils.paySelectOption
                if (BasePayUtils.showAllowance.value == true) {
                    GoPageUtils.goPage(activity, "show_allowance", "loading")
                } else if (pageDraw != null && pageDraw.chargeGif == 1) {
                    GoPageUtils.goPage(activity, "activity", null)
                } else {
                    ChargeV2Fragment.payTab = 0
                    ChargeV3Fragment.payTab = 0
                    (activity as? MainActivity)?.performClick("CHARGE");
                }
            }
        })

        //注册rankTopData observer
        if (activity is MainBaseActivity) {
            (activity as MainBaseActivity).rankCycleTopBean.observe(this) {
                // Needs at least two cycle entries: entry 0 labels the current button and entry 1
                // the last button. With fewer entries the whole row is hidden.
                val cycleList = it.cycleList
                if (cycleList != null && cycleList.size >= 2) {
                    binding.llCycleTop.visibility = View.VISIBLE
                    binding.btCurRankTime.setText(cycleList[0]?.cycle_text)
                    binding.btLastRankTime.setText(cycleList[1]?.cycle_text)

                    Log.d(TAG, "rankCycleTopBean.observe--" + it.curCycle);
                    // A curCycle other than 0 or 1 matches neither branch and leaves both buttons'
                    // selection unchanged.
                    when (it.curCycle) {
                        0 -> {
                            binding.btCurRankTime.isSelected = true
                            binding.btLastRankTime.isSelected = false
                        }

                        1 -> {
                            binding.btCurRankTime.isSelected = false
                            binding.btLastRankTime.isSelected = true
                        }
                    }
                } else {
                    binding.llCycleTop.visibility = View.GONE
                }
            }
        }
        // Same mirroring for hosts of the MVVM base activity type; this check runs even if the one
        // above also matched.
        if (activity is MVVMBaseActivity<*, *>) {
            (activity as MVVMBaseActivity<*, *>).rankCycleTopBean.observe(this) {
                val cycleList = it.cycleList
                if (cycleList != null && cycleList.size >= 2) {
                    binding.llCycleTop.visibility = View.VISIBLE
                    binding.btCurRankTime.setText(cycleList[0]?.cycle_text)
                    binding.btLastRankTime.setText(cycleList[1]?.cycle_text)

                    Log.d(TAG, "rankCycleTopBean.observe--" + it.curCycle);
                    when (it.curCycle) {
                        0 -> {
                            binding.btCurRankTime.isSelected = true
                            binding.btLastRankTime.isSelected = false
                        }

                        1 -> {
                            binding.btCurRankTime.isSelected = false
                            binding.btLastRankTime.isSelected = true
                        }
                    }
                } else {
                    binding.llCycleTop.visibility = View.GONE
                }
            }
        }

    }

}
