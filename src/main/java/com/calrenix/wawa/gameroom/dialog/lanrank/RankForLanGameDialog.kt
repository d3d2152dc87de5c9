/*
 * Shows a full-height dialog that slides in from the right and displays a room's rankings as tabs
 * over a ViewPager. onCreateView inflates the binding and calls initView, which wires the
 * listeners, subscribes to the host activity's rankCycleTopBean and then requests rank info. A
 * successful response is passed to intRankView, which builds the pager pages. The host must be an
 * MVVMBaseActivity: the dialog writes rankCurCycle to it and reads rankCycleTopBean from it.
 * machine, roomId and roomTitle must be set before the view is created.
 */
package com.calrenix.wawa.gameroom.dialog.lanrank

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.calrenix.wawa.R
import com.calrenix.wawa.adapter.base.BaseViewPagerAdapter
import com.calrenix.wawa.bean.rankpage.RankCycleTopBean
import com.calrenix.wawa.bean.rankpage.RankPageInfoData
import com.calrenix.wawa.databinding.RankForLanGameDialogLayBinding
import com.calrenix.wawa.fragment.GameRulesFragment
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.interfaces.NoMultiClickListener
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity
import com.calrenix.wawa.utils.ScreenUtil
import com.google.android.material.tabs.TabLayout

class RankForLanGameDialog:DialogFragment() {

    var machine:String?=null
    var roomTitle:String?=null
    private val TAG = "RankForLanGameDialog"
    /**
     * Sent unchanged to the rank request and to the child pages, so -1 is passed on if the caller
     * never sets it.
     */
    var roomId:Int=-1
    private var binding: RankForLanGameDialogLayBinding?=null
    /**
     * fragments and titles are kept parallel, so titles[i] is the label for fragments[i];
     * intRankView clears both before refilling them.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val titles: MutableList<String> = mutableListOf()
    /**
     * intRankView is called only when code is 0, results is non-empty, results[0] parses to
     * RankPageInfoData and its list is non-empty. In every other case the pager gets no adapter
     * and stays empty.
     */
    private fun getRankInfoData(){
       HttpUtil.getV4RankRankInfo(
            machine,
            roomId,
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, results: Array<String>?) {
                    Log.d(TAG, "getRankInfoData--$code")
                    if (code == 0) {
                        if (results != null && results.size > 0) {
                            Log.d(TAG, "getRankInfoData--" + results[0])
                            val data = JSON.parseObject(results[0],RankPageInfoData::class.java)
                            if (data != null) {
                                if (data.list != null && data.list.size > 0) {
                                    intRankView(data)
                                }
                            }
                        }
                    }
                }
            })
    }
    private fun initView() {
        binding?.tvTitle?.text=roomTitle
        initViewObservable()
        // binding is non-null here because onCreateView assigns it before it calls initView.
        binding!!.rankTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(p0: TabLayout.Tab?) {

                // Selecting tab 0 restores llCycleTop from the latest cycle data. INVISIBLE on
                // other tabs keeps its space, so the pager does not jump when switching tabs.
                when(p0?.position){
                    0->{
                        // The cast throws ClassCastException if the host activity is not an
                        // MVVMBaseActivity.
                        val top = (activity as MVVMBaseActivity<*, *>).rankCycleTopBean.value
                        binding?.llCycleTop?.visibility =
                            if (top?.cycleList != null && top.cycleList.size >= 2) View.VISIBLE else View.GONE
                    }
                    else->{
                        binding?.llCycleTop?.visibility=View.INVISIBLE
                    }
                }
            }
            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }
        })
        // dialogTag and rlLeftEmpty both close the dialog. dismissAllowingStateLoss avoids the
        // exception that would occur if state had already been saved.
        binding?.dialogTag?.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                dismissAllowingStateLoss()
            }
        })
        binding?.rlLeftEmpty?.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                dismissAllowingStateLoss()
            }
        })
        getRankInfoData()
    }
    private fun initViewObservable() {
        // The click restyles the buttons at once, so the user sees the change without waiting for
        // the observer. It then writes 0 to rankCurCycle in the shared activity state.
        binding?.btCurRankTime?.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                Log.d(TAG, "bt_cur_rank_time--")
                binding?.btCurRankTime?.setTextColor(Color.parseColor("#000000"))
                binding?.btCurRankTime?.setBackgroundResource(R.drawable.lan_game_left_tab_selected_bg)
                binding?.btLastRankTime?.setTextColor(Color.parseColor("#FFFFFF"))
                binding?.btLastRankTime?.background=null
                (activity as MVVMBaseActivity<*, *>).rankCurCycle.value=0
            }
        })
        // This is the mirror image of the current-cycle button: it highlights the right button and
        // writes 1 to rankCurCycle.
        binding?.btLastRankTime?.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                binding?.btCurRankTime?.setTextColor(Color.parseColor("#FFFFFF"))
                binding?.btCurRankTime?.background=null
                binding?.btLastRankTime?.setTextColor(Color.parseColor("#000000"))
                binding?.btLastRankTime?.setBackgroundResource(R.drawable.lan_game_right_tab_selected_bg)
                (activity as MVVMBaseActivity<*, *>).rankCurCycle.value=1
            }
        })
        (activity as MVVMBaseActivity<*, *>).rankCycleTopBean.observe(
            this@RankForLanGameDialog
        ) { data: RankCycleTopBean ->
            if (data.cycleList != null && data.cycleList.size >= 2) {
                // The observer uses the dialog as its lifecycle owner. Index 0 labels the
                // current-cycle button and index 1 labels the last-cycle button, so fewer than two
                // entries hides the whole row.
                binding!!.llCycleTop.visibility = View.VISIBLE
                binding!!.btCurRankTime.text = data.cycleList?.get(0)?.cycle_text
                binding!!.btLastRankTime.text = data.cycleList?.get(1)?.cycle_text
                Log.d(TAG, ("rankCycleTopBean.observe--" + data.curCycle))
                // A curCycle of 0 highlights the left button and 1 highlights the right one. Any
                // other value keeps the previous styling.
                when (data.curCycle) {
                    0 -> {
                        binding?.btCurRankTime?.setTextColor(Color.parseColor("#000000"))
                        binding?.btLastRankTime?.setTextColor(Color.parseColor("#FFFFFF"))
                        binding!!.btCurRankTime.setBackgroundResource(R.drawable.lan_game_left_tab_selected_bg)
                        binding!!.btLastRankTime.background=null
                    }
                    1 -> {
                        binding?.btCurRankTime?.setTextColor(Color.parseColor("#FFFFFF"))
                        binding?.btLastRankTime?.setTextColor(Color.parseColor("#000000"))
                        binding!!.btCurRankTime.background=null
                        binding!!.btLastRankTime
                            .setBackgroundResource(R.drawable.lan_game_right_tab_selected_bg)
                    }
                }
            }else{
                binding?.llCycleTop?.visibility=View.GONE
            }
        }
    }
    /**
     * The isAdded check matters because the HTTP callback can arrive after the dialog has been
     * detached. getString and childFragmentManager both need an attached fragment.
     */
    private fun intRankView(data: RankPageInfoData?) {
        if(isAdded){
            fragments.clear()
            titles.clear()
            if (data != null && data.list != null && data.list.size > 0) {
                // Only the first category is used. For example, a list of two categories still
                // gives three tabs: that category's name, reward records and game rules.
                titles.add(data.list[0].getName())
                val fm = GreateGodLanFm()
                fm.roomId = roomId
                // If the first category has no rank entries, the page keeps its default rankType,
                // cycleList and rankCategoryList. Its initial type and cycle come from rank[0].
                if (data.list[0].rank != null && data.list[0].rank.size > 0) {
                    fm.rankType = data.list[0].rank[0].type
                    fm.cycleList = data.list[0].rank[0].cycle
                    fm.rankCategoryList = data.list[0].rank
                }
                fragments.add(fm)
            }
            titles.add(getString(R.string.my_boomgame_tips))
            val fm=LanGameRewardRecordListFm()
            fm.roomId=roomId
            fm.machine=machine
            fragments.add(fm)
            titles.add(getString(R.string.GAME_DESC))
            val gameRulesFm = GameRulesFragment()
            gameRulesFm.gameMachine = machine
            fragments.add(gameRulesFm)
            // childFragmentManager makes the pages children of this dialog, so they are removed
            // when the dialog goes away.
            val mAdapter = BaseViewPagerAdapter(
                childFragmentManager,
                fragments, titles
            )
            binding!!.rankVp.adapter = mAdapter
            // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
            // selection and paging in sync. Setting currentItem to 0 then opens the rank page.
            binding!!.rankTab.setupWithViewPager(binding!!.rankVp)
            binding?.rankVp?.currentItem = 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it is called in
        // onCreate. STYLE_NO_TITLE drops the title bar.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.rank_for_lan_game_dialog_lay, container,
            false
        )
        // initView runs before root is returned, so the request is sent as soon as the view is
        // inflated.
        initView()
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Asks HttpUtil to cancel the request named getV4RankRankInfo, so the call is not left
        // running after the dialog closes.
        HttpUtil.cancel("getV4RankRankInfo")
    }

    override fun onStart() {
        super.onStart()

        // 设置点击弹窗外是否可关闭
        dialog!!.setCanceledOnTouchOutside(true)
        // The dialog can be closed by the back key as well as by a touch outside it.
        dialog!!.setCancelable(true)
        val dialogWindow = dialog!!.window
        // Removing the decor view's padding lets the layout reach the window edges.
        dialogWindow!!.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = dialogWindow.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Right gravity together with leftToRightAnim anchors the panel to the right edge.
        layoutParams.gravity = Gravity.RIGHT
        dialogWindow.setWindowAnimations(R.style.leftToRightAnim)
        dialogWindow.attributes = layoutParams
        // setLayout replaces the MATCH_PARENT values set above with explicit pixel sizes. The
        // width comes from ScreenUtil and the height from ScreenUtils.
        dialog!!.window!!.setLayout(ScreenUtil.getScreenWidth(activity), ScreenUtils.getScreenHeight())
    }

}
