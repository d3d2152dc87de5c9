/*
 * Shows one child page per noble tier entry in a ViewPager that is linked to a TabLayout. Each tab
 * gets a custom view holding the tier's icon and name. The caller must set noBleLists and
 * gamePrivateList before initData runs. initTopView then builds the child fragments, works out
 * goPage from the logged-in user's noble level, attaches the adapter and tabs, and scrolls to that
 * page. onResume scrolls back to goPage, and the tab listener swaps each tab between a large
 * black-text style and a small grey-text style as the selection changes.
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
import com.calrenix.wawa.activity.noblenew.fm.childfm.NobleChildPrivilegeFm
import com.calrenix.wawa.activity.noblenew.vm.PrivilegeIntroduceFmVM
import com.calrenix.wawa.adapter.base.BaseViewPagerAdapter
import com.calrenix.wawa.bean.noble.GamePrivateListBean
import com.calrenix.wawa.bean.noble.NobleTitleTopListBean
import com.calrenix.wawa.databinding.PrivilegeIntroduceFmLayBinding
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.calrenix.wawa.utils.DpUtil
import com.google.android.material.tabs.TabLayout

class PrivilegeIntroduceFm : MVVMBaseFragment<PrivilegeIntroduceFmLayBinding, PrivilegeIntroduceFmVM>() {
    private val TAG = "PrivilegeIntroduceFm"

    /**
     * Cleared and refilled by initTopView, so page i here always lines up with tab i and with
     * noBleLists[i].
     */
    val fragments = mutableListOf<Fragment>()
    /**
     * A null or empty list leaves the pager with no adapter and no tabs. getTabView and the tab
     * listener index into this list with !!, so it must stay non-null and keep its size while the
     * tabs exist.
     */
    var noBleLists: List<NobleTitleTopListBean>? = null
    var gamePrivateList: MutableList<GamePrivateListBean>? = null
    /**
     * Index of the tier whose level equals the user's nobleLevel. initTopView never resets it, so
     * it keeps its earlier value (0 at first) when no tier matches. If two tiers share a level,
     * the later index wins.
     */
    var goPage = 0

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.privilege_introduce_fm_lay
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Builds the pages and tabs and picks the start page. Example: for tier levels [1, 2, 3] and a
     * user at level 2, goPage becomes 1, so the second tab is drawn large and the pager moves to
     * it.
     */
    private fun initTopView() {
        fragments.clear()

        noBleLists?.let {
            if (it.isNotEmpty()) {
                for (index in 0 until it.size) {
                    val propsFm = NobleChildPrivilegeFm()
                    propsFm.nobleTitleTopListBean = it[index]
                    propsFm.gamePrivateList = gamePrivateList
                    fragments.add(propsFm)
                    // Both the user bean and its noble object are checked first, so a user with no
                    // noble level leaves goPage unchanged.
                    if (App.getInstance().userBean != null) {
                        if (App.getInstance().userBean.noble != null) {
                            if (it[index].level == App.getInstance().userBean.noble.nobleLevel) {
                                goPage = index
                            }
                        }
                    }
                }
                // setupWithViewPager makes the tabs from the adapter's pages, so the custom views
                // can only be attached after this call.
                val vpAdapter = BaseViewPagerAdapter(childFragmentManager, fragments, null)
                binding.privilegeVp.adapter = vpAdapter
                binding.privilegeTab.setupWithViewPager(binding.privilegeVp)

                // For a tab count of 0 this range is empty; otherwise each tab is styled by
                // comparing its index with goPage.
                for (index in 0..binding.privilegeTab.tabCount - 1) {
                    binding.privilegeTab.getTabAt(index)?.let {
                        it.customView = getTabView(index, goPage)
                    }
                }
                binding.privilegeVp.setCurrentItem(goPage, true)
            }
        }
    }

    /**
     * Inflates a tab view for currPosition. It uses the large style (icon 53x49 dp, 5 dp bottom
     * margin, black text) when currPosition equals goPag, and the small style (28x28 dp, 12 dp
     * margin, grey text) otherwise. Both styles match the ones the tab listener applies.
     */
    private fun getTabView(currPosition: Int, goPag: Int): View {

        val view = LayoutInflater.from(activity).inflate(R.layout.noble_tab_item_lay, null)
        val imageView = view.findViewById<ImageView>(R.id.im_noble_top)
        val textView = view.findViewById<TextView>(R.id.tv_noble_bottom_tips)
        val params: RelativeLayout.LayoutParams = imageView.layoutParams as RelativeLayout.LayoutParams
        if (currPosition == goPag) {
            params.width = DpUtil.dp2px(53)
            params.height = DpUtil.dp2px(49)
            params.bottomMargin = DpUtil.dp2px(5)
            textView.setTextColor(Color.parseColor("#000000"))
        } else {
            params.width = DpUtil.dp2px(28)
            params.height = DpUtil.dp2px(28)
            params.bottomMargin = DpUtil.dp2px(12)
            textView.setTextColor(Color.parseColor("#8F8F8F"))
        }
        imageView.layoutParams = params
        ImgLoader.display(noBleLists!![currPosition].getIconUrl(), imageView)
        textView.text = noBleLists!![currPosition].name
        return view
    }

    override fun initData() {
        super.initData()
        // The pages are built here, which is why noBleLists must already be set before initData.
        initTopView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume moves the pager back to the user's own tier, so a tier the user swiped to is
        // not kept.
        binding.privilegeVp.setCurrentItem(goPage, true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Keeps the tab styles in step with the selection by using the same two sizes as
        // getTabView. A null tab falls back to position 0. The icon is loaded again after each
        // size change.
        binding.privilegeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val currPosition = tab?.position ?: 0
                val imageView = tab?.customView?.findViewById<ImageView>(R.id.im_noble_top)
                val textView = tab?.customView?.findViewById<TextView>(R.id.tv_noble_bottom_tips)
                val params: RelativeLayout.LayoutParams = imageView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = DpUtil.dp2px(53)
                params.height = DpUtil.dp2px(49)
                params.bottomMargin = DpUtil.dp2px(5)
                imageView.layoutParams = params
                textView?.setTextColor(Color.parseColor("#000000"))
                ImgLoader.display(noBleLists!![currPosition].getIconUrl(), imageView)
            }
            // Shrinks the tab that lost the selection back to the small grey style.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val currPosition = tab?.position ?: 0
                val imageView = tab?.customView?.findViewById<ImageView>(R.id.im_noble_top)
                val textView = tab?.customView?.findViewById<TextView>(R.id.tv_noble_bottom_tips)
                val params: RelativeLayout.LayoutParams = imageView!!.layoutParams as RelativeLayout.LayoutParams
                params.width = DpUtil.dp2px(28)
                params.height = DpUtil.dp2px(28)
                params.bottomMargin = DpUtil.dp2px(12)
                imageView.layoutParams = params
                textView?.setTextColor(Color.parseColor("#8F8F8F"))
                ImgLoader.display(noBleLists!![currPosition].getIconUrl(), imageView)
            }
            // Selecting the same tab again leaves its style as it is.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }
}
