/*
 * Shows one ranking list in a paged, pull-to-refresh RecyclerView inside a parent
 * RankMainItemPageFm, which owns the selected cycle index shared by its pages. initData maps
 * rankType to a category through RankUtils and creates one of four adapters. The same category
 * choice is repeated when a page is filled, appended or a like succeeds, so only the adapter
 * created first ever receives data. onResume passes this page's rankType and cycleList to the
 * parent, publishes a RankCycleTopBean to the host activity and loads page 1. The host's
 * rankCurCycle LiveData reloads page 1 when the page on screen sees a different cycle, and mPage
 * is shared by refresh, load-more and the response handlers.
 */
package com.calrenix.wawa.fragment.rankpage.childpage

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.base.MainBaseActivity
import com.calrenix.wawa.bean.UserBean
import com.calrenix.wawa.bean.rankpage.RankCycleTopBean
import com.calrenix.wawa.bean.rankpage.RankItemPageListInfoDataBean
import com.calrenix.wawa.bean.rankpage.RankPageInfoData
import com.calrenix.wawa.databinding.ScoresRankpageFmLayBinding
import com.calrenix.wawa.dialog.NewMobaiDialog
import com.calrenix.wawa.fragment.rankpage.RankUtils
import com.calrenix.wawa.fragment.rankpage.childpage.adapter.BigLtRankAdapter
import com.calrenix.wawa.fragment.rankpage.childpage.adapter.ChargeRankAdapter
import com.calrenix.wawa.fragment.rankpage.childpage.adapter.KingRankAdapter
import com.calrenix.wawa.fragment.rankpage.childpage.adapter.RankAdapterCb
import com.calrenix.wawa.fragment.rankpage.childpage.adapter.ScoreRankAdapter
import com.calrenix.wawa.fragment.rankpage.childpage.viewmodel.RankItemPageFMVM
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.http.JsonBean
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.calrenix.wawa.utils.DialogUitl
import com.calrenix.wawa.utils.ToastUtil
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Must be hosted as a child of RankMainItemPageFm, because every parentFragment access uses an
 * unchecked as cast that throws ClassCastException under any other parent.
 */
class RankItemPageFM : MVVMBaseFragment<ScoresRankpageFmLayBinding, RankItemPageFMVM>(),
    OnRefreshListener, OnLoadMoreListener {
    private val TAG = "ScoresRankPageFM"
    /**
     * At most one of these four adapters is created, in initData, chosen by the RankUtils category
     * of rankType. The others stay null, so their ?.let and ?.apply calls do nothing.
     */
    var scoreRankAdapter: ScoreRankAdapter? = null
    var chargeRankAdapter : ChargeRankAdapter? = null
    var kingRankAdapter: KingRankAdapter? = null
    var bigLtRankAdapter: BigLtRankAdapter? = null
    /**
     * Indexed by the parent's cycleIndex to pick the cycle. When it is null or empty, index keeps
     * its previous value, -1 at first.
     */
    var cycleList: List<RankPageInfoData.ListBean.RankBean.CycleBean>? = null

    /**
     * Copied into the adapter's like field only when the adapter is built in initData; later
     * changes here do not reach the adapter.
     */
    var isLike = 0
    var rankType : String? = null //排行榜ID
    /**
     * Sent as the third argument of getV4RankGetRankList. It is the chosen cycle's index, or -1
     * when that list element is null.
     */
    var index = -1

    /**
     * True only between onResume and onPause. It gates the cycle observers and goMobaiTop, so
     * pages that are paused ignore cycle changes.
     */
    private var isFragmentVisible = false//该fragment是否显示
    /**
     * Taken from the page-1 response and handed to the parent as top info.
     */
    var rankInfo: RankItemPageListInfoDataBean.RankInfoDTO? = null
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.scores_rankpage_fm_lay
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        Log.d(TAG, "initData--")
        initRankTopView()
        binding.lvRank.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        // Rows report a user id through this callback, which opens the dialog in goMobai.
        val rankAdapterCb: RankAdapterCb = object : RankAdapterCb {
            override fun mobai(userId: String?) {
                goMobai(userId)
            }
        }
        val rankType = RankUtils.INSTANCE.getRankType(rankType)
        if(rankType == RankUtils.SCORE_RANK_TYPE){
            scoreRankAdapter = ScoreRankAdapter(requireActivity()).apply {
                like = isLike
                this.rankAdapterCb = rankAdapterCb
                this.rankType = this@RankItemPageFM.rankType
            }
            binding.lvRank.adapter = scoreRankAdapter
        }else if(rankType == RankUtils.CHARGE_RANK_TYPE){
            chargeRankAdapter = ChargeRankAdapter(requireActivity()).apply {
                like = isLike
                this.rankAdapterCb = rankAdapterCb
                this.rankType = this@RankItemPageFM.rankType
            }
            binding.lvRank.adapter = chargeRankAdapter
        }else if(rankType == RankUtils.KING_RANK_TYPE || rankType == RankUtils.BIG_LT_RANK_TYPE){
            bigLtRankAdapter = BigLtRankAdapter(requireActivity()).apply {
                like = isLike
                this.rankAdapterCb = rankAdapterCb
                this.rankType = this@RankItemPageFM.rankType
            }
            binding.lvRank.adapter = bigLtRankAdapter
        }else if(rankType == RankUtils.KING_RANK_LUCKY_TYPE){
            kingRankAdapter = KingRankAdapter(requireActivity()).apply {
                like = isLike
                this.rankAdapterCb = rankAdapterCb
                this.rankType = this@RankItemPageFM.rankType
            }
            binding.lvRank.adapter = kingRankAdapter
        }
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        // The parent's cycleIndex must lie within cycleList, or the lookup throws. For example,
        // cycleIndex 2 with cycleList[2].index 7 gives index 7.
        if (cycleList != null) {
            if (cycleList!!.isNotEmpty()) {
                //按父页面当前周期预设index
                index = cycleList!![(parentFragment as RankMainItemPageFm).cycleIndex]?.index ?: -1
            }
        }
    }

    /**
     * Both observers are tied to this fragment's lifecycle and run the same cycle-change steps.
     * Only the one whose host type matches the activity is registered.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        if(activity is MainBaseActivity){
            (activity as MainBaseActivity).rankCurCycle.observe(this) {
                val curCycle = (parentFragment as RankMainItemPageFm).cycleIndex
                // Only the visible page reacts, and only to a new cycle. For example, if the
                // parent holds 0 and 1 is emitted, the parent is set to 1, index becomes
                // cycleList[1].index, the top is reset and page 1 reloads with a dialog. A null
                // emission throws at it!!.
                if (isFragmentVisible && it != curCycle) {
                    // Re-enables load-more in case an earlier cycle had reached its last page.
                    binding.refreshLayout.setNoMoreData(false)
                    (parentFragment as RankMainItemPageFm).cycleIndex = it!!
                    if (cycleList != null) {
                        if (cycleList!!.isNotEmpty()) {
                            index = cycleList!![it]?.index ?: -1
                        }
                    }
                    (parentFragment as RankMainItemPageFm).resetRankTopViewWithData()
                    mPage = 1
                    getRankListData(true)
                }
            }
        }
        // Same cycle-change handling as above, for hosts that are MVVMBaseActivity.
        if(activity is MVVMBaseActivity<*,*>){
            (activity as MVVMBaseActivity<*,*>).rankCurCycle.observe(this) {
                val curCycle = (parentFragment as RankMainItemPageFm).cycleIndex
                if (isFragmentVisible && it != curCycle) {
                    binding.refreshLayout.setNoMoreData(false)
                    (parentFragment as RankMainItemPageFm).cycleIndex = it!!
                    if (cycleList != null) {
                        if (cycleList!!.isNotEmpty()) {
                            index = cycleList!![it]?.index ?: -1
                        }
                    }
                    (parentFragment as RankMainItemPageFm).resetRankTopViewWithData()
                    mPage = 1
                    getRankListData(true)
                }
            }
        }
    }

    /**
     * The 1-based page being requested. It is reset to 1 by refresh, resume and cycle change,
     * raised before a load-more request, and lowered again when that load fails.
     */
    private var mPage = 1
    /**
     * Requests page mPage of rankType for the cycle in index, with -1 as the second argument.
     * isShowDialog is false for pull actions, since the refresh layout shows its own indicator
     * then.
     */
    private fun getRankListData(isShowDialog: Boolean) {
        Log.d(TAG, "getRankListData--$rankType")
        HttpUtil.getV4RankGetRankList(rankType,-1,index, mPage, object : HttpCallback() {
            override fun showLoadingDialog(): Boolean {
                return isShowDialog
            }

            override fun createLoadingDialog(): Dialog {
                return DialogUitl.loadingDialog(activity)
            }

            override fun onError(response: Response<JsonBean>) {
                super.onError(response)
                finishFailedLoad()
            }

            // Closes whichever indicator is running. Only a failed load-more rolls the page back:
            // mPage 3 becomes 2, so the next load-more asks for 3 again. A refresh stays at 1.
            private fun finishFailedLoad() {
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (binding.refreshLayout.isLoading) {
                    binding.refreshLayout.finishLoadMore()
                    if (mPage > 1) {
                        mPage--
                    }
                }
            }

            // Only a zero code with at least one element fills the list, and only data[0] is
            // parsed. Otherwise the indicators finish and a load-more rolls mPage back.
            override fun onSuccess(code: Int, msg: String?, data: Array<String>?) {
                if (code != 0 || data == null || data.isEmpty()) {
                    finishFailedLoad()
                }
                if (code == 0) {
                    if(data!= null && data.isNotEmpty()){
                        Log.d(TAG, "getRankListData--" + data[0])
                        val mainRankInfo = JSON.parseObject(
                            data[0],
                            RankItemPageListInfoDataBean::class.java
                        )
                        // On a usable response, both indicators close here and mPage keeps its
                        // advanced value.
                        if (binding.refreshLayout.isRefreshing) {
                            binding.refreshLayout.finishRefresh()
                        }
                        if (binding.refreshLayout.isLoading) {
                            binding.refreshLayout.finishLoadMore()
                        }
                        //首页，有对顶部数据进行处理
                        if (mPage == 1) {
                            mainRankInfo?.let {
                                rankInfo = it.rankInfo
                                (parentFragment as RankMainItemPageFm).setRankTopInfo(rankInfo)
                            }
                            // A null body or an empty list shows noData and hides lvRank.
                            if (mainRankInfo != null) {
                                if (mainRankInfo.list != null && mainRankInfo.list.size > 0) {
                                    setDataView(true)
                                    val curCycle = (parentFragment as RankMainItemPageFm).cycleIndex
                                    val rankType =  RankUtils.INSTANCE.getRankType(rankType)
                                    if(rankType == RankUtils.SCORE_RANK_TYPE){
                                        scoreRankAdapter?.let {
                                            it.curCycle = curCycle
                                            it.rankInfo = mainRankInfo.rankInfo
                                            it.setDataList(mainRankInfo.list)
                                        }
                                    }else if(rankType == RankUtils.CHARGE_RANK_TYPE){
                                        chargeRankAdapter?.let {
                                            it.curCycle = curCycle
                                            it.rankInfo = mainRankInfo.rankInfo
                                            it.setDataList(mainRankInfo.list)
                                        }
                                    }else if(rankType == RankUtils.KING_RANK_TYPE || rankType == RankUtils.BIG_LT_RANK_TYPE){
                                        bigLtRankAdapter?.let {
                                            it.curCycle = curCycle
                                            it.rankInfo = mainRankInfo.rankInfo
                                            it.setDataList(mainRankInfo.list)
                                        }
                                    }else if(rankType == RankUtils.KING_RANK_LUCKY_TYPE){
                                        kingRankAdapter?.let {
                                            it.curCycle = curCycle
                                            it.rankInfo = mainRankInfo.rankInfo
                                            it.setDataList(mainRankInfo.list)
                                        }
                                    }
                                } else {
                                    setDataView(false)
                                }
                            } else {
                                setDataView(false)
                            }
                        } else {
                            // Later pages append. An empty or null list marks no more data, so the
                            // footer stops loading until a refresh, resume or cycle change clears
                            // the flag. mPage stays on the empty page.
                            if (mainRankInfo != null && mainRankInfo.list != null && mainRankInfo.list.size > 0) {
                                val rankType =  RankUtils.INSTANCE.getRankType(rankType)
                                if(rankType == RankUtils.SCORE_RANK_TYPE){
                                    scoreRankAdapter?.apply {
                                        addDataList(mainRankInfo.list)
                                    }
                                }else if(rankType == RankUtils.CHARGE_RANK_TYPE){
                                    chargeRankAdapter?.apply {
                                        addDataList(mainRankInfo.list)
                                    }
                                }else if(rankType == RankUtils.KING_RANK_TYPE || rankType == RankUtils.BIG_LT_RANK_TYPE){
                                    bigLtRankAdapter?.apply {
                                        addDataList(mainRankInfo.list)
                                    }
                                }else if(rankType == RankUtils.KING_RANK_LUCKY_TYPE){
                                    kingRankAdapter?.apply {
                                        addDataList(mainRankInfo.list)
                                    }
                                }
                            } else {
                                binding.refreshLayout.setNoMoreData(true)
                            }
                        }

                    }
                }
            }
        })
    }

    //点击了膜拜
    private fun goMobai(userId: String?) {
        // Builds a UserBean carrying only the id and passes it to NewMobaiDialog as the "user"
        // parcelable argument, with code -1. Confirming in the dialog calls goMobaiTop.
        val user = UserBean()
        user.id = userId
        val bundle = Bundle().apply {
            this.putParcelable("user",user)
        }
        val newMobaiDialog: NewMobaiDialog = NewMobaiDialog()
        newMobaiDialog.mobaiCallBack = object :NewMobaiDialog.MobaiCallBack{
            override fun goMobai() {
                goMobaiTop()
            }
        }
        newMobaiDialog.code = -1
        newMobaiDialog.arguments = bundle
        // A dialog already under this tag in childFragmentManager blocks a second one, for example
        // on a double tap.
        if (childFragmentManager.findFragmentByTag("NewMobaiDialog") == null) {
            newMobaiDialog.show(
                childFragmentManager,
                "NewMobaiDialog"
            )
        }
    }

    /**
     * Works only while this page is visible, and always shows a loading dialog. It sends rankType
     * and -1 to v4RankLike. On code 0, the adapter for the category updates its count through
     * setMobaiCount, and the returned data is only logged. Any other code shows msg when it is not
     * empty.
     */
    private fun goMobaiTop() {
        if (isFragmentVisible) {
            Log.d(TAG, "mobaiEventData--")
            HttpUtil.v4RankLike(rankType,-1,object :HttpCallback(){
                override fun showLoadingDialog(): Boolean {
                    return true
                }

                override fun createLoadingDialog(): Dialog {
                    return DialogUitl.loadingDialog(activity)
                }

                override fun onSuccess(code: Int, msg: String?, data: Array<String>?) {
                    Log.d(TAG, "v4RankLike--$code")
                    if (code == 0) {
                        if(data != null && data.isNotEmpty()){
                            Log.d(TAG, "v4RankLike--" + data[0])
                        }
                        val rankType =  RankUtils.INSTANCE.getRankType(rankType)
                        if(rankType == RankUtils.SCORE_RANK_TYPE){
                            scoreRankAdapter?.apply {
                                setMobaiCount()
                            }
                        }else if(rankType == RankUtils.CHARGE_RANK_TYPE){
                            chargeRankAdapter?.apply {
                                setMobaiCount()
                            }
                        }else if(rankType == RankUtils.KING_RANK_TYPE || rankType == RankUtils.BIG_LT_RANK_TYPE){
                            bigLtRankAdapter?.apply {
                                setMobaiCount()
                            }
                        }else if(rankType == RankUtils.KING_RANK_LUCKY_TYPE){
                            kingRankAdapter?.apply {
                                setMobaiCount()
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.show(msg)
                        }
                    }
                }
            })
        }
    }

    //初始化顶部cycle数据
    private fun initRankMainTopCycleView() {
        val data = RankCycleTopBean()
        if (cycleList != null) {
            if (cycleList!!.size > 0) {
                data.cycleList = cycleList
            }
        }
        val curCycle = (parentFragment as RankMainItemPageFm).cycleIndex
        data.curCycle = curCycle
        Log.d(TAG, "initRankMainTopCycleView--$parentFragment")
        if (activity is MainBaseActivity) {
            (activity as MainBaseActivity).rankCycleTopBean.value = data
        }
        if (activity is MVVMBaseActivity<*,*>) {
            (activity as MVVMBaseActivity<*,*>).rankCycleTopBean.value = data
        }
    }

    /**
     * Shows one of the four tip containers by category. For the charge category, the text depends
     * on the exact ids "gpd_charge" and "gpd_coin", and any other id keeps the layout's text. In
     * the shared king/big branch, the rankToptips views change only for KING_RANK_TYPE.
     */
    private fun initRankTopView() {
        val rankType =  RankUtils.INSTANCE.getRankType(rankType)
        if(rankType == RankUtils.SCORE_RANK_TYPE){
            binding.llScoreTopTips.visibility = View.VISIBLE
            binding.llChargeTopTips.visibility = View.GONE
            binding.rlKingTopTips.visibility = View.GONE
            binding.llBigltTopTips.visibility = View.GONE
        }else if(rankType == RankUtils.CHARGE_RANK_TYPE){
            binding.llScoreTopTips.visibility = View.GONE
            binding.llChargeTopTips.visibility = View.VISIBLE
            binding.rlKingTopTips.visibility = View.GONE
            binding.llBigltTopTips.visibility = View.GONE
            if(this.rankType!! == "gpd_charge"){
                binding.tvChargeTips.text = getString(R.string.RANK_REWARD)
                binding.tvChargePointsTips.visibility = View.VISIBLE
            }else if(this.rankType!! == "gpd_coin"){
                binding.tvChargeTips.text = getString(R.string.tx_coin_title_tips)
                binding.tvChargePointsTips.visibility = View.GONE
            }
        }else if(rankType == RankUtils.KING_RANK_TYPE || rankType == RankUtils.BIG_LT_RANK_TYPE){
            binding.llScoreTopTips.visibility = View.GONE
            binding.llChargeTopTips.visibility = View.GONE
            binding.rlKingTopTips.visibility = View.GONE
            binding.llBigltTopTips.visibility = View.VISIBLE
            if(RankUtils.INSTANCE.getRankType(this.rankType) == RankUtils.KING_RANK_TYPE){
                binding.rankToptips1.visibility = View.VISIBLE
                binding.rankToptips2.visibility = View.GONE
            }
        }else if(rankType == RankUtils.KING_RANK_LUCKY_TYPE){
            binding.llScoreTopTips.visibility = View.GONE
            binding.llChargeTopTips.visibility = View.GONE
            binding.rlKingTopTips.visibility = View.VISIBLE
            binding.llBigltTopTips.visibility = View.GONE
            binding.rankToptips1.visibility = View.GONE
            binding.rankToptips2.visibility = View.VISIBLE
        }
    }

    /**
     * Switches between the list and the noData view; the two are never both visible.
     */
    private fun setDataView(isShow: Boolean) {
        if (isShow) {
            binding.noData.visibility = View.GONE
            binding.lvRank.visibility = View.VISIBLE
        } else {
            binding.noData.visibility = View.VISIBLE
            binding.lvRank.visibility = View.GONE
        }
    }


    /**
     * A pull-down restarts at page 1 and clears the no-more-data flag so the footer works again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        binding.refreshLayout.setNoMoreData(false)
        getRankListData(false)
    }

    /**
     * The page is raised before the request, so the call asks for the next page. finishFailedLoad
     * lowers it if that call fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage++
        getRankListData(false)
    }

    /**
     * The order matters. The parent receives this page's rankType and cycleList first, and
     * isFragmentVisible is set before the request and the cycle observers act. index is read from
     * the parent's cycleIndex, so a cycle chosen while another page was showing carries over.
     * Every resume reloads page 1 with a dialog.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume--$rankType")
        (parentFragment as RankMainItemPageFm).rankType = rankType
        (parentFragment as RankMainItemPageFm).curCycleList = cycleList
        mPage = 1
        binding.refreshLayout.setNoMoreData(false)
        isFragmentVisible = true
        initRankMainTopCycleView()
        if (cycleList != null) {
            if (cycleList!!.size > 0) {
                //从父页面取当前周期
                index = cycleList!![(parentFragment as RankMainItemPageFm).cycleIndex]?.index ?: -1
            }
        }
        getRankListData(true)
    }

    /**
     * From here on, cycle emissions and like confirmations are ignored until the next onResume.
     */
    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause--")
        isFragmentVisible = false
    }
}
