/*
 * Shows one NobleChildPropsFm page per noble tier entry in a ViewPager linked to a TabLayout, with
 * a custom icon-and-name view on every tab. noBleLists and gameCardListBeanList must be set before
 * initData. initTopView then creates the pages, sets goPage to the tier matching the user's noble
 * level, attaches the adapter and tabs, and scrolls there. The tab listener switches tabs between
 * the enlarged black-text look and the small grey-text look, and onResume returns the pager to
 * goPage.
 */
package com.calrenix.wawa.activity.noblenew.fm

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.calrenix.wawa.App
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.noblenew.fm.childfm.NobleChildPropsFm
import com.calrenix.wawa.activity.noblenew.vm.StrongPropsCardFmVM
import com.calrenix.wawa.adapter.base.BaseViewPagerAdapter
import com.calrenix.wawa.bean.noble.GameCardListBean
import com.calrenix.wawa.bean.noble.NobleTitleTopListBean
import com.calrenix.wawa.databinding.StrongPropsFmLayBinding
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.calrenix.wawa.utils.DpUtil
import com.google.android.material.tabs.TabLayout

class StrongPropsCardFm : MVVMBaseFragment<StrongPropsFmLayBinding, StrongPropsCardFmVM>() {
    private val TAG = "StrongPropsCardFm"

    /**
     * Rebuilt from scratch in initTopView, and kept in the same order as noBleLists and the tabs.
     */
    val fragments = mutableListOf<Fragment>()
    /**
     * Null or empty means no adapter is set. The tab code reads this list by tab position with !!,
     * so it has to outlive the tabs unchanged.
     */
    var noBleLists: List<NobleTitleTopListBean>? = null
    var gameCardListBeanList: MutableList<GameCardListBean>? = null
    /**
     * Not reset between builds. With no matching tier it keeps its prior value, starting at 0.
     * When several tiers match, the highest index is used.
     */
    var  goPage=0

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.strong_props_fm_lay
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Example: with tiers at levels [3, 5, 7] and the user at nobleLevel 7, goPage is 2, and the
     * third tab starts enlarged and selected.
     */
    private fun initTopView() {
        fragments.clear()

        noBleLists?.let {
            if (it.isNotEmpty()) {
                for (index in 0 until it.size) {
                    // goPage is only touched when both the user bean and its noble data are
                    // present.
                    if (App.getInstance().userBean != null) {
                        if (App.getInstance().userBean.noble != null) {
                            if (it[index].level == App.getInstance().userBean.noble.nobleLevel) {
                                goPage = index
                            }
                        }
                    }
                    val childPropsFm = NobleChildPropsFm()
                    childPropsFm.nobleTitleTopListBean = it[index]
                    childPropsFm.gameCardListBeanList = gameCardListBeanList
                    fragments.add(childPropsFm)
                }
                // The tabs are created from these pages by setupWithViewPager, so the custom tab
                // views are added afterwards.
                val vpAdapter = BaseViewPagerAdapter(childFragmentManager, fragments, null)
                binding.strongPropsVp.adapter = vpAdapter
                binding.strongPropsTab.setupWithViewPager(binding.strongPropsVp)
                // Skipped when there are no tabs. Only the tab at goPage gets the enlarged layout.
                for (index in 0..binding.strongPropsTab.tabCount - 1) {
                    binding.strongPropsTab.getTabAt(index)?.let {
                        it.customView = getTabView(index, goPage)
                    }
                }
                binding.strongPropsVp.setCurrentItem(goPage, true)
            }
        }
    }

    /**
     * Builds one tab view from noBleLists[currPosition]. A match with goPag gives 53x49 dp, a 5 dp
     * margin and black text; any other tab gets 28x28 dp, a 12 dp margin and grey text.
     */
    private fun getTabView(currPosition: Int, goPag: Int): View {

        val view = LayoutInflater.from(activity).inflate(R.layout.noble_tab_item_lay, null)
        val imageView = view.findViewById<ImageView>(R.id.im_noble_top)
        val textView = view.findViewById<TextView>(R.id.tv_noble_bottom_tips)
        val params: RelativeLayout.LayoutParams = imageView.layoutParams as RelativeLayout.LayoutParams
        if (currPosition == goPag) {
            params.width = DpUtil.dp2px(53)
            params.height = DpUtil.dp2px(49)
            params.bottomMargin =DpUtil.dp2px(5)
            textView.setTextColor(Color.parseColor("#000000"))
        } else {
            params.width = DpUtil.dp2px(28)
            params.height = DpUtil.dp2px(28)
            params.bottomMargin =DpUtil.dp2px(12)
            textView.setTextColor(Color.parseColor("#8F8F8F"))
        }
        imageView.layoutParams = params
        ImgLoader.display(noBleLists!![currPosition].getIconUrl(), imageView)
        textView.text = noBleLists!![currPosition].name
        return view
    }

    override fun initData() {
        super.initData()
        // Building the pages here depends on both lists having been assigned beforehand.
        initTopView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Restyles tabs with the same two sizes that getTabView uses, and reloads the icon into
        // the resized view. A null tab is treated as position 0.
        binding.strongPropsTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val currPosition = tab?.position ?: 0
                val imageView = tab?.customView?.findViewById<ImageView>(R.id.im_noble_top)
                val textView = tab?.customView?.findViewById<TextView>(R.id.tv_noble_bottom_tips)
                val params: RelativeLayout.LayoutParams = imageView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = DpUtil.dp2px(53)
                params.height = DpUtil.dp2px(49)
                params.bottomMargin = DpUtil.dp2px(5)
                textView?.setTextColor(Color.parseColor("#000000"))
                imageView.layoutParams = params
                ImgLoader.display(noBleLists!![currPosition].getIconUrl(), imageView)
            }

            // The tab being left goes back to the small icon and grey text.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val currPosition = tab?.position ?: 0
                val imageView = tab?.customView?.findViewById<ImageView>(R.id.im_noble_top)
                val textView = tab?.customView?.findViewById<TextView>(R.id.tv_noble_bottom_tips)
                val params: RelativeLayout.LayoutParams = imageView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = DpUtil.dp2px(28)
                params.height = DpUtil.dp2px(28)
                params.bottomMargin = DpUtil.dp2px(12)
                textView?.setTextColor(Color.parseColor("#8F8F8F"))
                imageView.layoutParams = params
                ImgLoader.display(noBleLists!![currPosition].getIconUrl(), imageView)
            }

            // Reselecting the same tab changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Every resume jumps back to the user's tier and drops any page the user had swiped to.
        binding.strongPropsVp.setCurrentItem(goPage,true)
    }
}
