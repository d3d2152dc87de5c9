/*
 * Shows one page of a paged rank list inside a parent GreatGodItemFm, with pull-to-refresh,
 * load-more and a like action on each row. The cycle position is kept in the parent's cycleIndex
 * and turned into the server-side index sent with every list request. onResume publishes this
 * page's cycles to the activity's rankCycleTopBean and loads page 1. When the activity's
 * rankCurCycle changes, the fragment switches cycle and reloads. Responses replace the adapter's
 * data on page 1 and append to it on later pages, and page-1 rank info is pushed to the parent's
 * top view.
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
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.bean.UserBean
import com.calrenix.wawa.bean.rankpage.RankCycleTopBean
import com.calrenix.wawa.bean.rankpage.RankItemPageListInfoDataBean
import com.calrenix.wawa.bean.rankpage.RankPageInfoData
import com.calrenix.wawa.databinding.GreateGodItemChildFmLayBinding
import com.calrenix.wawa.dialog.NewMobaiDialog
import com.calrenix.wawa.fragment.rankpage.childpage.adapter.RankAdapterCb
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.adapter.GreatGodItemChildFmAdapter
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.vm.GreatGodItemChildFmVM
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

class GreateGodItemChildFm : MVVMBaseFragment<GreateGodItemChildFmLayBinding, GreatGodItemChildFmVM>(), OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Sent with both the list request and the like request.
     */
    var rankType: String? = null

    /**
     * Copied into the adapter's like field once, in initData, so later changes do not reach the
     * adapter.
     */
    var isLike = 0

    /**
     * Room id sent with both the list request and the like request.
     */
    var roomId = 0

    /**
     * Cycles for this rank, indexed by the parent's cycleIndex; each entry supplies the index
     * value sent to the server.
     */
    var cycleList: List<RankPageInfoData.ListBean.RankBean.CycleBean>? = null

    private val TAG = "GreateGodItemChildFm"

    /**
     * True only between onResume and onPause; while false, the like request and cycle-change
     * reloads are skipped.
     */
    private var isFragmentVisible = false

    var greatGodItemChildFmAdapter: GreatGodItemChildFmAdapter? = null

    /**
     * One-based page number: reset to 1 on refresh, resume or cycle change, and raised by
     * load-more.
     */
    var mPage = 1

    /**
     * Cycle index sent to the list request; stays -1 when cycleList is null or empty.
     */
    var index = -1

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.greate_god_item_child_fm_lay
    }


    /**
     * Rank info from the latest page-1 response, also passed to the parent and the adapter.
     */
    var rankInfo: RankItemPageListInfoDataBean.RankInfoDTO? = null


    /**
     * Builds the adapter, wires row likes to the like dialog, attaches the refresh and load-more
     * listeners, and takes the starting cycle index from the parent.
     */
    override fun initData() {
        super.initData()
        greatGodItemChildFmAdapter = GreatGodItemChildFmAdapter(requireContext())
        greatGodItemChildFmAdapter!!.like = isLike

        // Each row's like tap arrives here with that row's user id and opens the confirmation
        // dialog.
        val rankAdapterCb = RankAdapterCb { userId ->
            Log.d(
                TAG,
                "mobai--"
            )
            goMobai(userId)
        }
        greatGodItemChildFmAdapter!!.rankAdapterCb = rankAdapterCb


        binding.lvRank.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.lvRank.adapter = greatGodItemChildFmAdapter

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        binding.refreshLayout.setRefreshHeader(MaterialHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))

        // For example, parent cycleIndex 1 with a second entry whose index is 7 makes every list
        // request send 7.
        if (cycleList.isNullOrEmpty().not()) {
            val curCy = (parentFragment as GreatGodItemFm).cycleIndex
            index = cycleList?.get(curCy)?.index ?: -1
        }


    }

    /**
     * 点赞
     */
    private fun goMobai(userId: String) {
        // The dialog gets a UserBean carrying only the id, under the "user" argument key.
        val userBean = UserBean()
        userBean.id = userId
        val intent = Bundle().apply { putParcelable("user", userBean) }

        val mobaiDialog = NewMobaiDialog()
        // The like request runs only from this dialog callback, not directly from the row tap.
        mobaiDialog.mobaiCallBack = NewMobaiDialog.MobaiCallBack {
            Log.d(
                TAG,
                "goMobai--2"
            )
            goMobaiTop()
        }
        mobaiDialog.code = -1
        mobaiDialog.arguments = intent

        // Skips showing a second dialog while one with the same tag is already attached.
        if (childFragmentManager.findFragmentByTag("NewMobaiDialog") == null) {
            mobaiDialog.show(childFragmentManager, "NewMobaiDialog")
        }

    }

    /**
     * 点赞
     */
    private fun goMobaiTop() {
        // A callback arriving after onPause sends no request.
        if (!isFragmentVisible) return

        Log.d(
            TAG,
            "goMobaiTop--"
        )

        // The request carries rankType and roomId only; the tapped user id is not passed on.
        HttpUtil.v4RankLike(rankType, roomId, object : HttpCallback() {
            override fun createLoadingDialog(): Dialog? {
                return DialogUitl.loadingDialog(activity)
            }

            // The like request always shows the loading dialog.
            override fun showLoadingDialog(): Boolean {
                return true
            }

            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                Log.d(
                    TAG,
                    "v4RankLike--$code"
                )
                if (code == 0) {
                    if (info != null && info.size > 0)
                        Log.d(
                            TAG,
                            "v4RankLike--" + info[0]
                        )

                    // Server code 0 counts as success, and the adapter's setMobaiCount is called;
                    // info is only logged.
                    greatGodItemChildFmAdapter!!.setMobaiCount()

                } else {
                    // On any other code, the server message is shown as a toast, but only when it
                    // is non-empty.
                    if (!TextUtils.isEmpty(msg))
                        ToastUtil.show(msg)

                }

            }


        })


    }


    /**
     * Listens to the activity's rankCurCycle; updates that arrive while the fragment is paused are
     * ignored.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        (activity as MVVMBaseActivity<*, *>).rankCurCycle
            .observe(this, { integer ->
                val curcy = (parentFragment as GreatGodItemFm).cycleIndex
                if (isFragmentVisible) {
                    // If the chosen cycle equals the parent's current one, nothing is reloaded.
                    if (integer != null && integer == curcy) {
                        //当前选择的cycle一样 不拉取新数据
                        return@observe
                    } else {
                        (parentFragment as GreatGodItemFm).cycleIndex = integer
                        Log.d(
                            TAG,
                            "rankCurCycle--$integer--$isFragmentVisible"
                        )
                        if (cycleList.isNullOrEmpty().not()) {
                            // The new cycle is stored in the parent first, then mapped to its
                            // server index, the top view is reset and page 1 is fetched with a
                            // loading dialog.
                            index = cycleList?.get(integer)?.index ?: -1
                        }
                        (parentFragment as GreatGodItemFm).resetRankTopViewWithData()
                        mPage = 1
                        binding.refreshLayout.setNoMoreData(false)
                        getRankListData(true)
                        return@observe

                    }
                }
            })
    }


    override fun onDestroyView() {
        // Cancels requests under the two tags used by this fragment's calls before the view is
        // torn down.
        HttpUtil.cancel("getV4RankGetRankList")
        HttpUtil.cancel("v4RankLike")
        super.onDestroyView()
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // This is incremented before the request. A failed or refused load undoes it.
        mPage++
        getRankListData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads page 1 with no dialog, since the refresh header already shows
        // progress, and clears any no-more-data state.
        mPage = 1
        binding.refreshLayout.setNoMoreData(false)
        getRankListData(false)
    }

    /**
     * Each resume resets paging, marks the fragment visible, republishes the cycle bar, recomputes
     * index and reloads page 1 with a dialog.
     */
    public override fun onResume() {
        super.onResume()
        Log.d(
            TAG,
            "onResume--$rankType"
        )
        (parentFragment as GreatGodItemFm).curCycleList = cycleList

        mPage = 1
        binding.refreshLayout.setNoMoreData(false)
        isFragmentVisible = true
        initRankMainTopCycleView()
        if (cycleList.isNullOrEmpty().not()) {
            val curcy = (parentFragment as GreatGodItemFm).cycleIndex
            index = cycleList?.get(curcy)?.index ?: -1

        }
        getRankListData(true)
    }

    override fun onPause() {
        super.onPause()
        Log.d(
            TAG,
            "onPause--"
        )
        isFragmentVisible = false
    }

    /**
     * Posts the cycle bar state to the activity; cycleList is set on the bean only when it is
     * non-empty, while curCycle is always the parent's cycleIndex.
     */
    private fun initRankMainTopCycleView() {
        val rankCycleTopBean = RankCycleTopBean()
        if (cycleList != null) {
            if (cycleList!!.isNotEmpty()) {
                rankCycleTopBean.cycleList = cycleList
            }
        }
        rankCycleTopBean.curCycle = (parentFragment as GreatGodItemFm).cycleIndex
        (activity as MVVMBaseActivity<*, *>).rankCycleTopBean.value = rankCycleTopBean
    }


    /**
     * showDialog is true on resume and on cycle change, and false for refresh and load-more, which
     * show their own indicators.
     */
    private fun getRankListData(showDialog: Boolean) {
        HttpUtil.getV4RankGetRankList(
            rankType,
            roomId,
            index,
            mPage,
            object : HttpCallback() {
                override fun createLoadingDialog(): Dialog? {
                    return DialogUitl.loadingDialog(activity)
                }

                override fun showLoadingDialog(): Boolean {
                    return showDialog
                }

                override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                    // A non-zero code or an empty info array stops the refresh or load indicator;
                    // on a non-zero code nothing is bound.
                    if (code != 0 || info == null || info.isEmpty()) {
                        finishFailedLoad()
                    }
                    if (code == 0) {
                        if (info != null && info.size > 0) {
                            Log.d(
                                TAG,
                                "getRankListData--" + info[0]
                            )
                            val baseListBean = JSON.parseObject(
                                info[0],
                                RankItemPageListInfoDataBean::class.java
                            )
                            // Stops whichever indicator is active before the parsed data is bound.
                            if (binding.refreshLayout.isRefreshing) {
                                binding.refreshLayout.finishRefresh()
                            }
                            if (binding.refreshLayout.isLoading) {
                                binding.refreshLayout.finishLoadMore()
                            }
                            val cycleindex = (parentFragment as GreatGodItemFm).cycleIndex

                            // Page 1 sends rankInfo to the parent even when the list is empty,
                            // then either replaces the adapter data or shows the empty view.
                            if (mPage == 1) {
                                if (baseListBean != null) {
                                    rankInfo = baseListBean.rankInfo
                                    (parentFragment as GreatGodItemFm).setRankTopInfo(rankInfo)
                                }

                                if (baseListBean != null && baseListBean.list != null && baseListBean.list.size > 0) {
                                    setDataView(true)
                                    // The adapter gets the cycle and rank info before the list, so
                                    // rows bind with the current values.
                                    greatGodItemChildFmAdapter?.curCycle = cycleindex
                                    greatGodItemChildFmAdapter?.rankInfo = baseListBean.rankInfo

                                    greatGodItemChildFmAdapter?.setDataList(baseListBean.list)

                                } else {
                                    setDataView(false)
                                }
                            } else {
                                // Later pages only append rows; rankInfo and the empty view are
                                // left unchanged.
                                if (baseListBean != null && baseListBean.list != null && baseListBean.list.size > 0) {
                                    greatGodItemChildFmAdapter?.addDataList(baseListBean.list)
                                } else {
                                    // This stays set until onRefresh, a cycle change or onResume
                                    // clears it.
                                    binding.refreshLayout.setNoMoreData(true)
                                }
                            }

                        }
                    }
                }

                override fun onError(response: Response<JsonBean?>) {
                    super.onError(response)
                    finishFailedLoad()
                }

                // Ends the active indicator; the page is rolled back only when a load-more was
                // running and mPage is above 1, so a failure at page 3 returns to 2 and the next
                // load-more asks for 3 again.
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
            })
    }

    /**
     * Shows either the empty placeholder or the list, never both.
     */
    private fun setDataView(visble: Boolean) {
        if (visble) {
            binding.noData.visibility = View.GONE
            binding.lvRank.visibility = View.VISIBLE
        } else {
            binding.noData.visibility = View.VISIBLE
            binding.lvRank.visibility = View.GONE
        }
    }

}
