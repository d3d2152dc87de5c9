/*
 * Shows a tabbed leaderboard panel inside a dialog. It fetches rank page info for the current
 * machine and room, then builds one tab per returned list entry, followed by a reward record tab
 * and a game rules tab. A two-button current/last cycle bar is shown only on the first two tabs.
 * Cycle choices are written to the host activity's rankCurCycle, and the button labels come from
 * the activity's rankCycleTopBean. machine, roomId and roomTitle are read in initData and handed
 * to the child pages, so they must be set before the fragment is initialised.
 */
package com.calrenix.wawa.gameroom.dialog.greatgod.fm

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.adapter.base.BaseViewPagerAdapter
import com.calrenix.wawa.bean.rankpage.RankCycleTopBean
import com.calrenix.wawa.bean.rankpage.RankPageInfoData
import com.calrenix.wawa.databinding.GreatGodMainFmLayBinding
import com.calrenix.wawa.fragment.GameRulesFragment
import com.calrenix.wawa.gameroom.dialog.greatgod.GreatGodPortDialog
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.GreatGodItemFm
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.GreatGodItemRewardRecordFm
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.GreatGodLuckyItemFm
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.vm.GreatGodMainFmVM
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.google.android.material.tabs.TabLayout

class GreatGodMainFm: MVVMBaseFragment<GreatGodMainFmLayBinding, GreatGodMainFmVM>() {
    private val TAG: String="GreatGodMainFm"

    /**
     * Assigned by the creator before initData; machine and roomId are sent with the rank request
     * and passed on to the child pages unchanged.
     */
    var machine: String? = null
    var roomId: Int = -1
    var roomTitle: String? = null
    /**
     * Parallel to titles: entry i of each list describes the same tab, so both are cleared and
     * filled together in intRankView.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private val titles: MutableList<String> = ArrayList() //大标题列表

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.great_god_main_fm_lay
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.tvTitle.text=roomTitle + getString(R.string.tx_dashen)
        binding.rankMainTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab counts as position 0. Tabs at index 2 and beyond hide the cycle bar;
                // tabs 0 and 1 show it only if the cycle data allows.
                if ((tab?.position ?: 0) > 1) {
                    binding.llCycleTop.visibility = View.GONE
                } else {
                    //显示周期选项
                    setCycleTopVisible()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The request runs once per initData call, and the pager stays empty until it succeeds.
        getRankInfoData()

    }

    override fun initViewObservable() {
        super.initViewObservable()
        //周期顶部显示
        viewModel.onClick.observe(this, object : Observer<View?>{
            override fun onChanged(t: View?) {
                when(t?.id){
                    // Highlights the left button, clears the right one and publishes 0 to the
                    // activity's rankCurCycle, which is shared with anything observing it there.
                    R.id.bt_cur_rank_time->{
                        Log.d(TAG, "bt_cur_rank_time--")
                        binding.btCurRankTime.setBackgroundResource(R.drawable.left_cornor10_ds_selected_bg)
                        binding.btLastRankTime.background= null
                        //当前周期
                        (activity as MVVMBaseActivity<*,*>).rankCurCycle.value=0
                    }
                    // Mirror of the branch above: highlights the right button and publishes 1.
                    R.id.bt_last_rank_time->{
                        Log.d(TAG, "bt_last_rank_time--")
                        binding.btCurRankTime.background= null
                        binding.btLastRankTime.setBackgroundResource(R.drawable.right_cornor10_ds_selected_bg)
                        (activity as MVVMBaseActivity<*,*>).rankCurCycle.value=1
                    }
                    // The cast requires this fragment to be a child of GreatGodPortDialog; any
                    // other parent throws ClassCastException.
                    R.id.im_close->{
                        (parentFragment as GreatGodPortDialog).dismissAllowingStateLoss()
                    }
                }
            }
        })
        (activity as MVVMBaseActivity<*,*>).rankCycleTopBean.observe(this, androidx.lifecycle.Observer {
            // Both buttons need labels from cycleList[0] and cycleList[1], so a null list or fewer
            // than two cycles hides the whole bar.
            if (it.cycleList == null || it.cycleList.size < 2) {
                binding.llCycleTop.visibility = View.GONE
                return@Observer
            } else {
                binding.llCycleTop.visibility = View.VISIBLE
                binding.btCurRankTime.text = it.cycleList[0]?.cycle_text
                binding.btLastRankTime.text = it.cycleList[1]?.cycle_text
                Log.d(TAG, "rankCycleTopBean.observe--"+it.curCycle)
                // A curCycle other than 0 or 1 leaves the button backgrounds as they were.
                when (it.curCycle) {
                    0 -> {
                        binding.btCurRankTime.setBackgroundResource(R.drawable.left_cornor10_ds_selected_bg)
                        binding.btLastRankTime.background= null
                    }
                    1 -> {
                        binding.btCurRankTime.background= null
                        binding.btLastRankTime.setBackgroundResource(R.drawable.right_cornor10_ds_selected_bg)
                    }
                }
            }
        })
    }

    /**
     * Repeats the observer's logic using the LiveData's current value, so switching back to tab 0
     * or 1 restores the bar without waiting for a new emission. A null value hides the bar.
     */
    private fun setCycleTopVisible() {
        val rankCycleTopBean = (activity as MVVMBaseActivity<*,*>).rankCycleTopBean.value
        if (rankCycleTopBean?.cycleList == null || rankCycleTopBean.cycleList.size < 2) {
            binding.llCycleTop.visibility=View.GONE
        } else {
            binding.llCycleTop.visibility=View.VISIBLE
            binding.btCurRankTime.text=rankCycleTopBean.cycleList[0]?.cycle_text
            binding.btLastRankTime.text=rankCycleTopBean.cycleList[1]?.cycle_text
            Log.d(TAG, "rankCycleTopBean.observe--"+rankCycleTopBean.curCycle)
            when (rankCycleTopBean.curCycle) {
                0 -> {
                    binding.btCurRankTime.setBackgroundResource(R.drawable.left_cornor10_ds_selected_bg)
                    binding.btLastRankTime.background= null
                }
                1 -> {
                    binding.btCurRankTime.background= null
                    binding.btLastRankTime.setBackgroundResource(R.drawable.right_cornor10_ds_selected_bg)
                }
            }
        }
    }


    private fun getRankInfoData() {
        HttpUtil.getV4RankRankInfo(machine, roomId, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, results: Array<String>?) {
                Log.d(TAG, "getRankInfoData--"+code)
                // Only code 0 with at least one result string is used, and only the first string
                // is parsed as JSON.
                if (code == 0 && null != results && results.isNotEmpty()) {
                    Log.d(TAG, "getRankInfoData--"+results[0])
                    val data= JSON.parseObject(results[0], RankPageInfoData::class.java)
                    // An empty or missing list skips intRankView completely, so not even the
                    // reward record and game rules tabs are created.
                    if (data != null&&data.list!=null&&data.list.size>0) {
                        intRankView(data)
                    }
                }
            }
        })
    }


    //初始化榜单列表
    private fun intRankView(data: RankPageInfoData?) {
        // Clearing first stops a repeated build from appending duplicate tabs.
        fragments.clear()
        titles.clear()

        if (data != null&&data.list!=null&&data.list.size>0) {
            val infoSize = data.list.size
            for (infoIndex in 0 until infoSize) {
                val infoVo = data.list[infoIndex] as RankPageInfoData.ListBean
                titles.add(infoVo.name)
                val mode_type=infoVo.type
                val indexFm: Fragment
                // Any type other than "pc_luck", including null or empty, gets the standard page.
                // For example, entries A (type null) and B (type "pc_luck") give tabs A, B, reward
                // record and game rules. The cycle bar shows on A and B and is hidden on the last
                // two.
                if (TextUtils.isEmpty(mode_type)||mode_type!="pc_luck") {
                    val itemFm = GreatGodItemFm()
                    itemFm.roomId=roomId
                    itemFm.rankCategoryList = infoVo.rank
                    indexFm = itemFm
                } else {
                    // The lucky page takes its rankType from the first rank entry, falling back to
                    // an empty string when rank is null or empty.
                    var rankType=""
                    if(infoVo.rank!=null&&infoVo.rank.size>0) {
                        rankType=infoVo.rank[0].type
                    }
                    val itemFm = GreatGodLuckyItemFm()
                    itemFm.rankCategoryList = infoVo.rank
                    itemFm.roomId=roomId
                    itemFm.rankType=rankType
                    indexFm = itemFm
                }
                fragments.add(indexFm)
            }
        }
        //奖励记录
        val jljl=getString(R.string.tx_rewarrecord)
        // The fixed titles are appended after the data tabs, in the same order that their
        // fragments are added below.
        titles.add(jljl)
        //游戏规则
        val game_rule=getString(R.string.tx_gamerules)
        titles.add(game_rule)

        val rewardRecordFm = GreatGodItemRewardRecordFm()
        rewardRecordFm.machine=machine
        rewardRecordFm.roomId=roomId
        val gameRulesFragment = GameRulesFragment()
        gameRulesFragment.gameMachine=machine

        fragments.add(rewardRecordFm)
        fragments.add(gameRulesFragment)

        // childFragmentManager is used because the pages are nested inside this fragment.
        val baseViewPagerAdapter = BaseViewPagerAdapter(childFragmentManager, fragments, titles)
        binding.vpDsMain.adapter = baseViewPagerAdapter
        // Tab labels come from the adapter's titles; setting item 0 selects the first data tab, or
        // the reward record tab when there are no data tabs.
        binding.rankMainTab.setupWithViewPager(binding.vpDsMain)
        binding.vpDsMain.currentItem = 0
    }


    override fun onDetach() {
        super.onDetach()
        LogUtils.d(TAG, "onDetach--")
    }

    override fun onDestroyView() {
        LogUtils.d(TAG, "onDestroyView--")
        // Uses the same name as the request started in getRankInfoData, and runs before
        // super.onDestroyView.
        HttpUtil.cancel("getV4RankRankInfo")
        super.onDestroyView()
    }
}
