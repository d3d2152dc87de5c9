/*
 * Shows one rank list as a paged RecyclerView with pull-to-refresh and load-more, above a panel
 * with the current user's avatar, rank and a reward button. It reads its settings from public
 * fields: rankType, roomId, rankCategoryList, cycleList and cycleIndex. onResume sends the cycle
 * data to the host activity's rankCycleTopBean and loads page 1. The host's rankCurCycle LiveData
 * triggers a reload when the chosen cycle changes. Each list response is parsed from the first
 * info string. Page 1 replaces the list and rankInfo, and later pages append. A separate flow runs
 * from the adapter's mobai callback through NewMobaiDialog to v4RankLike. The reward button calls
 * v4RankReward.
 */
package com.calrenix.wawa.gameroom.dialog.lanrank

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.calrenix.wawa.App
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.DialogWebActivity
import com.calrenix.wawa.bean.UserBean
import com.calrenix.wawa.bean.rankpage.RankCycleTopBean
import com.calrenix.wawa.bean.rankpage.RankItemPageListInfoDataBean
import com.calrenix.wawa.bean.rankpage.RankPageInfoData
import com.calrenix.wawa.databinding.GreateGodLanGameFmLayBinding
import com.calrenix.wawa.dialog.GetRewardDialog
import com.calrenix.wawa.dialog.NewMobaiDialog
import com.calrenix.wawa.fragment.rankpage.childpage.adapter.RankAdapterCb
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.adapter.GreatGodItemChildFmAdapter
import com.calrenix.wawa.gameroom.dialog.lanrank.vm.GreateGodLanFmVM
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.http.JsonBean
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.calrenix.wawa.utils.DialogUitl
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.ViewUtils
import com.calrenix.wawa.utils.WordUtil
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
class GreateGodLanFm : MVVMBaseFragment<GreateGodLanGameFmLayBinding, GreateGodLanFmVM>(), OnRefreshListener, OnLoadMoreListener {
    private val TAG = "GreateGodLanFm"
    /**
     * Set true in onResume and false in onPause. While it is false, the cycle observer ignores
     * changes and goMobaiTop sends no request.
     */
    private var isFragmentVisible = false
    /**
     * One-based page number sent with each list request. A value of 1 makes onSuccess replace the
     * list and top panel, and any higher value appends.
     */
    private var mPage = 1
    var rankType: String? = null
    /**
     * Taken from the latest page-1 response. It drives the reward button and the rank texts, and
     * getRankReward changes it locally after a successful claim.
     */
    var rankInfo: RankItemPageListInfoDataBean.RankInfoDTO? = null
    var greatGodItemChildFmAdapter: GreatGodItemChildFmAdapter? = null;

    /**
     * Position in cycleList, used to look up the cycle. The value sent to the server is index, not
     * this field.
     */
    var cycleIndex: Int = 0;
    var rankCategoryList: List<RankPageInfoData.ListBean.RankBean>? = null
    var cycleList: List<RankPageInfoData.ListBean.RankBean.CycleBean>? = null
    /**
     * Server cycle value copied from cycleList[cycleIndex].index. It stays -1 when cycleList is
     * null or empty, or when that element is null.
     */
    var index = -1
    var roomId:Int=0


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    private fun setRankTopVisible(isShow: Boolean) {
        if (isShow) {
            binding.llRankTopInfo.visibility = View.VISIBLE
        } else {
            binding.llRankTopInfo.visibility = View.GONE
        }

    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.greate_god_lan_game_fm_lay
    }

    /**
     * Sets up the adapter, the refresh layout and the top panel, and resolves index for the
     * current cycleIndex. It loads no data; the first request comes from onResume.
     */
    override fun initData() {
        super.initData()
        Log.d(TAG, "initData--")
        val callback = object : RankAdapterCb {
            override fun mobai(uid: String?) {
                goMobai(uid)
            }
        }

        initRankTopUserData()
        greatGodItemChildFmAdapter = GreatGodItemChildFmAdapter(requireContext())
        greatGodItemChildFmAdapter!!.rankAdapterCb = callback
        // The reward flag comes only from the first category. The top panel shows only when it
        // equals 1, so a null or empty rankCategoryList leaves it hidden.
        var reward = 0
        if (rankCategoryList != null && rankCategoryList!!.size > 0) {
            greatGodItemChildFmAdapter!!.like = rankCategoryList!![0].like
            reward = rankCategoryList!![0].reward
        }
        if (reward == 1) {
            setRankTopVisible(true)
        } else {
            setRankTopVisible(false)
        }
        greatGodItemChildFmAdapter?.isLanGame = true
        binding.lvRank.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.lvRank.adapter = greatGodItemChildFmAdapter
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        if (cycleList != null && cycleList!!.size > 0) {
            val rankBeanCycle = cycleList!![cycleIndex]
            index = if (rankBeanCycle == null) -1 else rankBeanCycle.index
        }
    }

    /**
     * The UserBean carries only the uid and is passed to the dialog as the "user" parcelable. The
     * dialog's callback, not this method, starts the like request.
     */
    private fun goMobai(uid: String?) {
        val userBean = UserBean()
        userBean.id = uid
        val bundle = Bundle()
        bundle.putParcelable("user", userBean)
        val mobaiDialog = NewMobaiDialog()
        mobaiDialog.mobaiCallBack = object : NewMobaiDialog.MobaiCallBack {
            override fun goMobai() {
                goMobaiTop()
            }
        }
        mobaiDialog.code = -1
        mobaiDialog.arguments = bundle
        // The tag lookup keeps a second tap from stacking another copy of the dialog.
        if (childFragmentManager.findFragmentByTag("NewMobaiDialog") == null) mobaiDialog.show(childFragmentManager, "NewMobaiDialog")
    }

    /**
     * Sends only rankType and roomId, not the uid. On code 0 the adapter updates its own mobai
     * count without a list reload; any other code shows the server message if there is one.
     */
    private fun goMobaiTop(
    ) {
        if (isFragmentVisible) {
            Log.d(TAG, "mobaiEventData--")
            HttpUtil.v4RankLike(rankType, roomId, object : HttpCallback() {

                override fun createLoadingDialog(): Dialog {
                    return DialogUitl.loadingDialog(activity)
                }

                override fun showLoadingDialog(): Boolean {
                    return true
                }

                override fun onSuccess(code: Int, msg: String?, info: Array<String?>?) {
                    Log.d(TAG, "v4RankLike--$code")
                    if (code == 0) {
                        if (info != null && info.isNotEmpty()) {
                            Log.d(TAG, "v4RankLike--" + info[0])
                        }
                        greatGodItemChildFmAdapter!!.setMobaiCount()

                    } else {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.show(msg)
                        }
                    }
                }


            })


        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Button clicks arrive through the view model. For the reward button there are three
        // cases: onReward 1 with rankReward 0 claims the reward, onReward 0 shows
        // cannot_get_reward, and rankReward 1 shows has_get_reward. A null rankInfo does nothing.
        viewModel.onClick.observe(this) { view: View ->
            when (view.id) {
                R.id.ll_rewardrules -> goDsRankRule()
                R.id.tv_getreward -> if (rankInfo != null && rankInfo!!.onReward == 1 && rankInfo!!.rankReward == 0) {
                    getRankReward()
                } else if (rankInfo != null && rankInfo!!.onReward == 0) {
                    ToastUtil.show(WordUtil.getString(R.string.cannot_get_reward))
                } else if (rankInfo != null && rankInfo!!.rankReward == 1) {
                    ToastUtil.show(WordUtil.getString(R.string.has_get_reward))
                }
            }
        }
        (activity as MVVMBaseActivity<*, *>).rankCurCycle.observe(
            this
        ) { rankCurCycle ->
            if (isFragmentVisible) {
                // Reloads only while visible and only when the cycle differs from cycleIndex. For
                // example, with cycleIndex 0 and a posted value of 1, index becomes
                // cycleList[1].index and page 1 is fetched with the loading dialog.
                if (rankCurCycle == null || rankCurCycle != cycleIndex) {
                    cycleIndex = rankCurCycle
                    Log.d(TAG, "rankCurCycle--$rankCurCycle--$isFragmentVisible")
                    if (cycleList != null && cycleList!!.size > 0) {
                        val rankBeanCycle = cycleList!![rankCurCycle]
                        index = if (rankBeanCycle == null) -1 else rankBeanCycle.index
                    }
                    mPage = 1
                    binding.refreshLayout.setNoMoreData(false)
                    getRankListData(true)
                }
            }
        }
    }

    /**
     * Only requests under the list tag are cancelled here; the like and reward requests are left
     * as they are.
     */
    override fun onDetach() {
        super.onDetach()
        Log.d(TAG, "onDetach--")
        HttpUtil.cancel("getV4RankGetRankList")
    }

    /**
     * Every resume starts again at page 1 with the loading dialog and re-sends the cycle data to
     * the host. Returning from DialogWebActivity therefore reloads the list.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume--$rankType")
        mPage = 1
        binding.refreshLayout.setNoMoreData(false)
        isFragmentVisible = true
        initRankMainTopCycleView()
        if (cycleList != null && cycleList!!.size > 0) {
            val rankBeanCycle = cycleList!![cycleIndex]
            index = if (rankBeanCycle == null) -1 else rankBeanCycle.index
        }
        getRankListData(true)
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause--")
        isFragmentVisible = false
    }

    /**
     * Pull-to-refresh restarts at page 1 without the loading dialog and clears the no-more-data
     * state set by an empty later page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        binding.refreshLayout.setNoMoreData(false)
        getRankListData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request. A failed or refused load lowers it again.
        mPage++
        getRankListData(false)
    }

    /**
     * The request uses the current rankType, roomId, index and mPage, so callers must set mPage
     * and index first. The showLoadingDialog argument only decides whether the HttpCallback shows
     * its loading dialog.
     */
    private fun getRankListData(showLoadingDialog: Boolean) {
        HttpUtil.getV4RankGetRankList(rankType, roomId, index, mPage, object : HttpCallback() {

            override fun createLoadingDialog(): Dialog {
                return DialogUitl.loadingDialog(activity)
            }

            override fun showLoadingDialog(): Boolean {
                return showLoadingDialog
            }

            override fun onError(response: Response<JsonBean?>?) {
                super.onError(response)
                finishFailedLoad()
            }

            // Stops whichever animation is running. After a load-more it also undoes that call's
            // increment: if page 3 fails, mPage returns to 2, so the next load-more asks for 3
            // again. The check keeps mPage at 1 or more.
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

            override fun onSuccess(code: Int, msg: String?, info: Array<String?>?) {
                // A non-zero code or an empty info array is handled the same way as a network
                // error.
                if (code != 0 || info == null || info.isEmpty()) {
                    finishFailedLoad()
                    return
                }
                if (code == 0) {
                    Log.d(TAG, "getRankListData--" + info[0])
                    val rankItemPageInfoDataBean =
                        JSON.parseObject(info[0], RankItemPageListInfoDataBean::class.java)
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh()
                    }
                    if (binding.refreshLayout.isLoading) {
                        binding.refreshLayout.finishLoadMore()
                    }
                    // On page 1, rankInfo and the top panel are updated even when the list is
                    // empty, so the user's rank still shows next to the no-data view.
                    if (mPage == 1) {
                        if (rankItemPageInfoDataBean != null) {
                            rankInfo = rankItemPageInfoDataBean.rankInfo
                            setRankTopInfo()
                        }
                        if (rankItemPageInfoDataBean == null || rankItemPageInfoDataBean.list == null || rankItemPageInfoDataBean.list.size <= 0) {
                            setDataView(false)
                        } else {
                            setDataView(true)
                            // curCycle and rankInfo are given to the adapter before setDataList,
                            // so the new rows are bound with the current cycle.
                            greatGodItemChildFmAdapter?.curCycle = cycleIndex
                            greatGodItemChildFmAdapter?.rankInfo = rankItemPageInfoDataBean.rankInfo
                            greatGodItemChildFmAdapter?.setDataList(rankItemPageInfoDataBean.list)
                        }
                    } else {
                        // An empty later page marks the footer as having no more data. onRefresh,
                        // onResume and a cycle change clear that mark with setNoMoreData(false).
                        if (rankItemPageInfoDataBean != null && rankItemPageInfoDataBean.list != null && rankItemPageInfoDataBean.list.size > 0) {
                            greatGodItemChildFmAdapter?.addDataList(rankItemPageInfoDataBean.list)
                        } else {
                            binding.refreshLayout.setNoMoreData(true)
                        }
                    }
                }
            }
        })
    }

    /**
     * Shows either the no-data view or the list, never both.
     */
    private fun setDataView(data: Boolean) {
        if (data) {
            binding.noData.visibility = View.GONE
            binding.lvRank.visibility = View.VISIBLE
        } else {
            binding.noData.visibility = View.VISIBLE
            binding.lvRank.visibility = View.GONE
        }
    }

    /**
     * The button gets the get_reward text and the first color only when the reward is open and not
     * yet claimed. Every other case, a null rankInfo included, gets has_get_reward_2 and the
     * second color.
     */
    private fun setRankTopInfo() {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = DpUtil.dp2px(20f).toFloat()
        if (rankInfo != null && rankInfo!!.onReward == 1 && rankInfo!!.rankReward == 0) {
            gradientDrawable.setColor(Color.parseColor("#3678EB"))
            binding.tvGetreward.text = WordUtil.getString(R.string.get_reward)
            binding.tvGetreward.background = gradientDrawable
        } else {
            gradientDrawable.setColor(Color.parseColor("#C8C8C8"))
            binding.tvGetreward.text = WordUtil.getString(R.string.has_get_reward_2)
            binding.tvGetreward.background = gradientDrawable
        }
        // A rank above 0 is shown as a number: rank 5 gives "<cur_rank>: 5", while rank 0 or a
        // null rankInfo gives the EMPTY string resource after the label. lastRank follows the same
        // rule.
        binding.tvCurRank.text =
            if (rankInfo != null && rankInfo!!.rank > 0) getString(R.string.cur_rank) + ": " + if (rankInfo == null) null else rankInfo!!.rank else getString(
                R.string.cur_rank
            ) + ": " + getString(R.string.EMPTY)
        binding.tvLastRank.text =
            if (rankInfo != null && rankInfo!!.lastRank > 0) getString(R.string.my_order) + ": " + if (rankInfo == null) null else rankInfo!!.lastRank else getString(
                R.string.my_order
            ) + ": " + getString(R.string.EMPTY)
    }

    /**
     * On code 0, info[0] is parsed as a JSON object and coin stays 0 when the key is missing.
     * rankReward is set to 1 locally, so the button redraws as claimed and later taps show
     * has_get_reward without a reload.
     */
    private fun getRankReward() {
        HttpUtil.v4RankReward(rankType, roomId, object : HttpCallback() {

            override fun onSuccess(code: Int, msg: String?, info: Array<String?>?) {
                if (code == 0) {
                    if (info == null || info.isEmpty()) return
                    val jsonObject = JSON.parseObject(info[0])
                    var coin = 0
                    if (jsonObject.containsKey("coin")) {
                        coin = jsonObject.getIntValue("coin")
                    }
                    if (rankInfo != null) {
                        rankInfo!!.rankReward = 1
                    }
                    // rankReward is updated first, but views and getString need the fragment to be
                    // attached, so the method stops here if it is not.
                    if (!isAdded) return
                    setRankTopInfo()
                    val getRewardDialog = GetRewardDialog()
                    var type = ""
                    // The cycle text comes from the second cycleList entry and stays empty when
                    // there are fewer than two entries.
                    if (cycleList != null) {
                        if (cycleList!!.size >= 2) {
                            type = cycleList!![1].cycle_text
                        }
                    }
                    // Format arguments, in order: cycle text, lastRank (0 when rankInfo is null),
                    // claimed coin and the coin name from the app config.
                    val reward = String.format(
                        getString(R.string.tx_rank_getreward_success_tips),
                        type,
                        rankInfo?.lastRank ?: 0,
                        coin,
                        App.getInstance().configBean.name_coin
                    )
                    getRewardDialog.setRewardTips(reward)
                    if (!getRewardDialog.isAdded) getRewardDialog.show(
                        activity!!.supportFragmentManager,
                        "GetRewardDialog"
                    )
                } else {
                    if (!TextUtils.isEmpty(msg)) ToastUtil.show(msg)
                }
            }
        })
    }

    /**
     * The rule URL comes from the first category and is null when rankCategoryList is null or
     * empty. The web activity is asked for dialog style and landscape orientation.
     */
    private fun goDsRankRule() {
        val url: String? = if (rankCategoryList?.firstOrNull() == null) {
            null
        } else {
            rankCategoryList!![0].rule_url
        }
        val intent = Intent()
        intent.setClass(requireContext(), DialogWebActivity::class.java)
        intent.putExtra("DIALOG_STYLE", true)
        intent.putExtra("ORIENTATION", Configuration.ORIENTATION_LANDSCAPE)
        intent.putExtra("url", url)
        startActivity(intent)
    }


    /**
     * 主页面顶部数据
     */
    private fun initRankTopUserData() {
        // Every value is read from the app-wide userBean. The two images are loaded only when
        // their strings are non-empty, so otherwise the layout's defaults stay.
        if (!TextUtils.isEmpty(App.getInstance().userBean.avatar_thumb)) {
            ImgLoader.display(
                App.getInstance().userBean.avatar_thumb,
                binding.imHead
            )
        }
        if (!TextUtils.isEmpty(App.getInstance().userBean.honorTitleId)) {
            ImgLoader.display(
                App.getInstance().userBean.honorTitleId,
                binding.imHeadbg
            )
        }
        // The VIP name is set only when vipMember is present; otherwise tvRankLevel keeps whatever
        // text it already had.
        if (App.getInstance().userBean.vipMember != null) {
            binding.tvRankLevel.text = App.getInstance().userBean.vipMember.vipMember.name
        }
        if (App.getInstance().userBean.noble != null) {
            ViewUtils.initUserNameViewWithNobleLevel(
                activity,
                App.getInstance().userBean.noble.nobleLevel,
                binding.tvRankTopName,
                Color.parseColor("#FFFFFF")
            )
            if (App.getInstance().userBean.noble.nobleLevel == 1) {
                binding.tvRankLevel.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                binding.tvRankLevel.setTextColor(Color.parseColor("#FFFFFF"))
            }
        } else {
            binding.tvRankLevel.setTextColor(Color.parseColor("#FFFFFF"))
        }
        binding.tvRankTopName.text = App.getInstance().userBean.user_nicename
    }



    /**
     * The cycle bean is published to the host activity's rankCycleTopBean LiveData. cycleList is
     * copied into it only when non-empty, while curCycle is always set to cycleIndex.
     */
    private fun initRankMainTopCycleView() {
        val rankCycleTopBean = RankCycleTopBean()
        if (cycleList != null) {
            if (cycleList!!.size > 0) {
                rankCycleTopBean.cycleList = cycleList!!
            }
        }
        rankCycleTopBean.curCycle = cycleIndex
        (activity as MVVMBaseActivity<*, *>).rankCycleTopBean.value = rankCycleTopBean
    }
}
