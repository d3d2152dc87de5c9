/*
 * Hosts one child page per noble level in a ViewPager, with a TabLayout whose custom tab views
 * show each level's icon and name. `noBleLists` must be assigned before `initData` runs, since
 * `initTopView` builds the child fragments, the pager adapter and the tabs from it. `goPage` is
 * the index whose level equals the logged-in user's noble level; the pager opens on it and returns
 * to it on every resume. Tab selection changes resize the tab icon between a large selected size
 * and a small unselected size and switch the label color, matching the initial layout from
 * `getTabView`.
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
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.noblenew.fm.childfm.NobleIntraductionItemFm
import com.calrenix.wawa.activity.noblenew.vm.NobleIntraductionFmVM
import com.calrenix.wawa.adapter.base.BaseViewPagerAdapter
import com.calrenix.wawa.bean.noble.NobleTitleTopListBean
import com.calrenix.wawa.databinding.NobleIntraductionFmLayBinding
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.calrenix.wawa.utils.DpUtil
import com.google.android.material.tabs.TabLayout

class NobleIntraductionFm : MVVMBaseFragment<NobleIntraductionFmLayBinding, NobleIntraductionFmVM>() {

    /**
     * Must be non-null when tabs are built or listeners fire, because those paths use `!!` on it.
     */
    var noBleLists: List<NobleTitleTopListBean>? = null
    /**
     * Holds the child fragments in tab order; cleared and refilled by `initTopView`.
     */
    val fragments = mutableListOf<Fragment>()

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.noble_intraduction_fm_lay

    override fun initVariableId(): Int =1

    /**
     * Stays 0 when no level matches the user, so the first tab is shown.
     */
    var goPage = 0

    /**
     * Builds the tab view for index `pos`; when `pos` equals `curPos` the icon is 53 by 49 dp with
     * a 5 dp bottom margin and black text, otherwise 28 by 28 dp with a 12 dp margin and gray
     * text.
     */
    private fun getTabView(pos: Int, curPos: Int): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.noble_tab_item_lay, null)
        val imTop = view.findViewById<ImageView>(R.id.im_noble_top)
        val bottomTips = view.findViewById<TextView>(R.id.tv_noble_bottom_tips)
        // Assumes the icon's parent in the tab layout is a RelativeLayout.
        val params: RelativeLayout.LayoutParams = imTop.getLayoutParams() as RelativeLayout.LayoutParams
        if (pos == curPos){
            params.width = DpUtil.dp2px(53)
            params.height =DpUtil.dp2px(49)
            params.bottomMargin = DpUtil.dp2px(5)
            bottomTips.setTextColor(Color.parseColor("#000000"))
        }else{
            params.width = DpUtil.dp2px(28)
            params.height = DpUtil.dp2px(28)
            params.bottomMargin = DpUtil.dp2px(12)
            bottomTips.setTextColor(Color.parseColor("#8F8F8F"))
        }


        imTop.setLayoutParams(params)
        // `pos` must be a valid index in `noBleLists`, which holds because tabs are created one
        // per list entry.
        ImgLoader.display(noBleLists!![pos].iconUrl, imTop)
        bottomTips.text = noBleLists!![pos].name

        return view
    }

    /**
     * Clearing first keeps repeated calls from duplicating child fragments; an empty or null list
     * leaves the pager without an adapter.
     */
    private fun initTopView() {
        fragments.clear()
        if (noBleLists!= null && noBleLists!!.size > 0) {
            val count: Int = noBleLists!!.size

            for (i in 0 until count) {
                // Open on the page matching the user's current noble level
                if (App.getInstance().userBean != null && App.getInstance().userBean.noble != null){
                    // If several entries share the user's level, the last matching index wins.
                    if (noBleLists!![i].level == App.getInstance().userBean.noble.nobleLevel){
                        goPage = i
                    }
                }
                var fm = NobleIntraductionItemFm()
                fm.setNobleId(noBleLists!![i].nobleId)
                fragments.add(fm)
            }

            val adapter = BaseViewPagerAdapter(childFragmentManager,fragments, null)
            binding.vpNobleIntradution.adapter = adapter
            // Setup creates one tab per pager page, so custom views are attached only after it, by
            // index.
            binding.tab.setupWithViewPager(binding.vpNobleIntradution)
            for (i in 0 until binding.tab.getTabCount()) {
                val tabAt = binding.tab.getTabAt(i)
                tabAt?.setCustomView(getTabView(i,goPage))
            }

            // Moves to the user's level page after the tabs carry their custom views.
            binding.vpNobleIntradution.setCurrentItem(goPage, true)
        }
    }

    override fun initData() {
        super.initData()
        initTopView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // These callbacks mirror the sizes and colors from `getTabView`, keeping the layout
        // consistent as the selection moves.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val pos = tab?.position ?: 0
                val imTop: ImageView? = tab?.customView?.findViewById(R.id.im_noble_top)
                val bottomTips: TextView? = tab?.customView?.findViewById(R.id.tv_noble_bottom_tips)
                // Throws if a tab has no custom view with the icon id, as for any tab not built by
                // `initTopView`.
                val params: RelativeLayout.LayoutParams = imTop!!.getLayoutParams() as RelativeLayout.LayoutParams
                params.width = DpUtil.dp2px(28)
                params.height =DpUtil.dp2px(28)
                params.bottomMargin = DpUtil.dp2px(12)
                bottomTips?.setTextColor(Color.parseColor("#8F8F8F"))
                imTop.setLayoutParams(params)
                // Reloads the level icon into the resized view for the tab's position.
                ImgLoader.display(noBleLists!![pos].iconUrl, imTop)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val pos = tab?.position ?: 0
                val imTop: ImageView? = tab?.customView?.findViewById(R.id.im_noble_top)
                val bottomTips: TextView? = tab?.customView?.findViewById(R.id.tv_noble_bottom_tips)
                val params: RelativeLayout.LayoutParams = imTop!!.getLayoutParams() as RelativeLayout.LayoutParams
                params.width = DpUtil.dp2px(53)
                params.height =DpUtil.dp2px(49)
                params.bottomMargin = DpUtil.dp2px(5)
                bottomTips?.setTextColor(Color.parseColor("#000000"))
                imTop.setLayoutParams(params)
                ImgLoader.display(noBleLists!![pos].iconUrl, imTop)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Every resume jumps back to the user's level page, so a tab picked earlier is not kept
        // after leaving and returning.
        binding.vpNobleIntradution.setCurrentItem(goPage, true)
    }

}
