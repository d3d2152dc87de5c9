/*
 * Shows one paged rank list, loading each page from HttpUtil.getV4RankGetRankList with the
 * fragment's rankType, roomId, server cycle index and page number. The public fields rankType,
 * roomId, cycleIndex, rankCategoryList and cycleList are read from initData and onResume onward,
 * so they must be assigned before the fragment is shown. initData wires the adapter and refresh
 * layout. Each onResume publishes the current cycle to the host activity, resets to page 1 and
 * reloads. Pull-to-refresh, load-more and cycle changes observed on the host all go through
 * getRankListData, which replaces the list for page 1 and appends for later pages. A row's mobai
 * callback opens NewMobaiDialog, and its confirmation sends v4RankLike and bumps the adapter's
 * count.
 */
package com.calrenix.wawa.gameroom.dialog.greatgod.fm.child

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
import com.calrenix.wawa.bean.UserBean
import com.calrenix.wawa.bean.rankpage.RankCycleTopBean
import com.calrenix.wawa.bean.rankpage.RankItemPageListInfoDataBean
import com.calrenix.wawa.bean.rankpage.RankPageInfoData
import com.calrenix.wawa.databinding.GreatGodLuckyItemFmLayBinding
import com.calrenix.wawa.dialog.NewMobaiDialog
import com.calrenix.wawa.fragment.rankpage.childpage.adapter.RankAdapterCb
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.adapter.GreatGodLuckyItemFmAdapter
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.vm.GreatGodLuckyItemFmVM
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

class GreatGodLuckyItemFm: MVVMBaseFragment<GreatGodLuckyItemFmLayBinding,GreatGodLuckyItemFmVM>(), OnRefreshListener, OnLoadMoreListener {
    private val TAG="GreatGodLuckyItemFm"
    /**
     * Taken from the first page of a successful load and also handed to the adapter.
     */
    var rankInfo: RankItemPageListInfoDataBean.RankInfoDTO?=null
    /**
     * One-based page number sent with each list request. Page 1 replaces the adapter's rows and
     * any higher page appends to them.
     */
    var mPage = 1
    /**
     * True only between onResume and onPause. It blocks cycle-change reloads and the like request
     * while the fragment is not resumed.
     */
    private var isFragmentVisible = false
    var rankType:String?=null
    var roomId = 0
    /**
     * Server-side cycle value, read from cycleList[cycleIndex].index. It stays -1 while cycleList
     * is null or empty.
     */
    var index = -1
    /**
     * Position within cycleList, not the value sent to the server. For example, cycleIndex 2 with
     * cycleList[2].index equal to 7 sends 7.
     */
    var cycleIndex = 0
    var rankCategoryList:List<RankPageInfoData.ListBean.RankBean>?=null
    var cycleList: List<RankPageInfoData.ListBean.RankBean.CycleBean>?=null
    var greatGodLuckyAdapter: GreatGodLuckyItemFmAdapter?=null

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
       return R.layout.great_god_lucky_item_fm_lay
    }

    override fun initData() {
        super.initData()
        val cb: RankAdapterCb = object : RankAdapterCb {
            override fun mobai(id: String) {
                goMobai(id)
            }
        }
        greatGodLuckyAdapter = GreatGodLuckyItemFmAdapter(requireContext())
        greatGodLuckyAdapter!!.rankAdapterCb=cb
        // Only the first category's like is given to the adapter. A null or empty rankCategoryList
        // leaves the adapter's own value in place.
        if(rankCategoryList!=null&&rankCategoryList!!.isNotEmpty()){
            if(greatGodLuckyAdapter!=null) {
                greatGodLuckyAdapter!!.like = rankCategoryList!![0].like
            }
        }
        binding.lvRank.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        binding.lvRank.setAdapter(greatGodLuckyAdapter)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        // This is repeated in onResume and on cycle change because cycleIndex can change after
        // initData.
        if(cycleList!=null&&cycleList!!.isNotEmpty()){
            index=cycleList?.get(cycleIndex)?.index ?: -1
        }
    }

    override fun onDestroyView() {
        // Cancels both request kinds this fragment sends, by their tags, before the view and its
        // binding are torn down.
        HttpUtil.cancel("v4RankLike");
        HttpUtil.cancel("getV4RankGetRankList");
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause--")
        isFragmentVisible = false;
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume--"+rankType)
        isFragmentVisible = true
        // Publishes this fragment's cycleList and cycleIndex to the host each time it resumes, so
        // the host's value follows the fragment that resumed last.
        initRankMainTopCycleView()
        mPage = 1
        // Clears a no-more-data state left by earlier paging so load-more works again from page 1.
        binding.refreshLayout.setNoMoreData(false)
        if(cycleList!=null&&cycleList!!.isNotEmpty()){
            index=cycleList?.get(cycleIndex)?.index ?: -1
        }
        // Passing true shows the loading dialog here. Pull-to-refresh and load-more pass false
        // because the refresh layout shows its own indicator.
        getRankListData(true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Reload the list when the host activity switches to another cycle
        (activity as MVVMBaseActivity<*, *>).rankCurCycle.observe(this) { integer ->
            if (isFragmentVisible && cycleIndex != integer) {
                // The observed value is used directly as a position in cycleList, so it must lie
                // within that list's bounds.
                cycleIndex = integer!!
                if(cycleList!=null&&cycleList!!.isNotEmpty()){
                    index=cycleList?.get(integer!!)?.index ?: -1
                }
                // Same reset as in onResume, so the new cycle starts from its first page.
                mPage = 1
                binding.refreshLayout.setNoMoreData(false)
                getRankListData(true)
            }
        }
    }

    private fun goMobai(id: String) {
        val u = UserBean()
        u.id=id
        val arg = Bundle()
        arg.putParcelable("user", u)
        val dialog = NewMobaiDialog()
        dialog.mobaiCallBack =
            object : NewMobaiDialog.MobaiCallBack {
                override fun goMobai() {
                    goMobaiTop()
                }
            }

        dialog.code = -1
        dialog.arguments = arg
        // Does nothing if a dialog with this tag is already attached, so repeated taps do not
        // stack dialogs.
        if (childFragmentManager.findFragmentByTag("NewMobaiDialog") == null) {
            dialog.show(childFragmentManager, "NewMobaiDialog")
        }
    }

    private fun goMobaiTop() {
        // The like request is dropped when the confirmation arrives while the fragment is not
        // resumed.
        if(isFragmentVisible) {
            Log.d(TAG, "mobaiEventData--")
            HttpUtil.v4RankLike(rankType,roomId,object : HttpCallback() {
                override fun createLoadingDialog(): Dialog {
                    return DialogUitl.loadingDialog(activity)
                }

                override fun showLoadingDialog(): Boolean {
                    return true
                }

                override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                    Log.d(TAG, "v4RankLike--"+code)
                    if (code == 0) {
                        if(info!=null&&info.isNotEmpty()) {
                            Log.d(TAG, "v4RankLike--"+info[0])
                        }
                        // A successful like updates the adapter's count by one locally, without
                        // reloading the list.
                        greatGodLuckyAdapter!!.setMobaiCount(1)
                    } else {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.show(msg)
                        }
                    }
                }
            });
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        binding.refreshLayout.setNoMoreData(false)
        getRankListData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request is sent. A failed or refused load rolls it back.
        mPage++
        getRankListData(false)
    }

    /**
     * Sends one page request for the current rankType, roomId, index and mPage, then on the
     * response either replaces the rows, appends them, marks the end of the list, or rolls back
     * the page. The refresh layout's refreshing and loading states show which gesture started the
     * request.
     */
    private fun getRankListData(isShowLoading: Boolean) {
        HttpUtil.getV4RankGetRankList(rankType,roomId,index,mPage,object : HttpCallback() {
            override fun createLoadingDialog(): Dialog {
                return DialogUitl.loadingDialog(activity)
            }

            override fun showLoadingDialog(): Boolean {
                return isShowLoading
            }

            override fun onError(response: Response<JsonBean>) {
                super.onError(response)
                finishFailedLoad()
            }

            // Ends whichever indicator is active. Only a failed load-more rolls the page back: if
            // the request for page 3 fails, mPage returns to 2, so the next load-more asks for
            // page 3 again. The mPage > 1 check keeps it at 1 or above.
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

            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                // A non-zero code or an empty info array counts as a failure. Code 0 with data
                // goes on to the branch below, which ends the indicators itself.
                if (code != 0 || info == null || info.isEmpty()) {
                    finishFailedLoad()
                }
                if (code == 0) {
                    if(info!=null&&info.isNotEmpty()) {
                        Log.d(TAG, "getRankListData--"+info[0])
                        val b: RankItemPageListInfoDataBean? = JSON.parseObject(info[0], RankItemPageListInfoDataBean::class.java)
                        if (binding.refreshLayout.isRefreshing) {
                            binding.refreshLayout.finishRefresh()
                        }
                        if (binding.refreshLayout.isLoading) {
                            binding.refreshLayout.finishLoadMore()
                        }
                        // On the first page, a missing or empty list shows the noData view instead
                        // of the list, and the adapter keeps its previous rows.
                        if (mPage == 1) {
                            if (b == null || b.list == null || b.list.isEmpty()) {
                                setDataView(false)
                            } else {
                                rankInfo=b.rankInfo;
                                setDataView(true)
                                if(greatGodLuckyAdapter!=null){
                                    greatGodLuckyAdapter!!.rankInfo = b.rankInfo
                                }
                                greatGodLuckyAdapter?.setDataList(b.list)
                            }
                        } else {
                            // An empty later page marks the end of the list. This stops further
                            // load-more until a reset to page 1 clears the state.
                            if (b == null || b.list == null || b.list.isEmpty()) {
                                binding.refreshLayout.setNoMoreData(true)
                            } else {
                                if(greatGodLuckyAdapter!=null){
                                    greatGodLuckyAdapter!!.addDataList(b.list)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Requires the host activity to be an MVVMBaseActivity, or the cast fails. With a null or
     * empty cycleList, the bean keeps its own default list, and curCycle is always set from
     * cycleIndex.
     */
    private fun initRankMainTopCycleView() {
        val rankCycleTopBean= RankCycleTopBean()
        if(cycleList!=null&&cycleList!!.isNotEmpty()){
            rankCycleTopBean.cycleList=cycleList!!
        }
        rankCycleTopBean.curCycle = cycleIndex
        (activity as MVVMBaseActivity<*, *>).rankCycleTopBean.value = rankCycleTopBean
    }

    /**
     * Passing true shows the list and hides the empty view. Passing false does the reverse.
     */
    private fun setDataView(b: Boolean) {
        if (b) {
            binding.noData.visibility = View.GONE
            binding.lvRank.visibility = View.VISIBLE
        } else {
            binding.noData.visibility = View.VISIBLE
            binding.lvRank.visibility = View.GONE
        }
    }

}
