/*
 * Hosts one ranking page that has a tab per rank category, building a child page for each category
 * into a ViewPager, with the signed-in user's rank header and a reward button above it. initData
 * clears and rebuilds the pages and titles from rankCategoryList, so rankCategoryList and roomId
 * must be set before it runs. Tab selection updates curTabPos, which getFragment, goDsRankRule and
 * resetRankTopViewWithData all index with. setRankTopInfo stores curRankInfo and restyles the
 * button. The click handler reads curRankInfo to choose between a reward request and a toast; a
 * successful request marks the reward taken and shows a dialog.
 */
package com.calrenix.wawa.gameroom.dialog.greatgod.fm.child

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.calrenix.wawa.App
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.DialogWebActivity
import com.calrenix.wawa.adapter.base.BaseViewPagerAdapter
import com.calrenix.wawa.bean.rankpage.RankItemPageListInfoDataBean
import com.calrenix.wawa.bean.rankpage.RankPageInfoData
import com.calrenix.wawa.databinding.GreatGodItemFmLayBinding
import com.calrenix.wawa.dialog.GetRewardDialog
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.vm.GreatGodItemFmVM
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.ViewUtils
import com.calrenix.wawa.utils.WordUtil
import com.google.android.material.tabs.TabLayout

class GreatGodItemFm : MVVMBaseFragment<GreatGodItemFmLayBinding, GreatGodItemFmVM>() {

    /**
     * Rank categories in tab order: each one becomes one child page and one title in initData, and
     * curTabPos indexes into this list.
     */
    var rankCategoryList: List<RankPageInfoData.ListBean.RankBean>? = null

    /**
     * Read only when a reward request succeeds, where the second entry's cycle_text fills the
     * success tips; with fewer than two entries that text is empty.
     */
    var curCycleList: List<RankPageInfoData.ListBean.RankBean.CycleBean>? = null

    /**
     * Pages and titles are appended together, one pair per category, so index i in both matches
     * rankCategoryList[i] and tab i.
     */
    var fragments: MutableList<Fragment> = mutableListOf()

    var titles: MutableList<String> = mutableListOf()


    /**
     * Changed only by the tab listener; it starts at 0 to match the first page that initData
     * selects.
     */
    var curTabPos: Int = 0

    /**
     * Handed to every child page and sent with the reward request.
     */
    var roomId: Int = -1


    //排名奖励
    var curRankInfo: RankItemPageListInfoDataBean.RankInfoDTO? = null


    /**
     * Any value other than 0 makes resetRankTopViewWithData hide the header, whatever the
     * category's reward flag says.
     */
    var cycleIndex = 0 //0 为当前周期  1为上一周期


    //是否强制关闭用户信息
    var forceGoneUserInfo = false

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.great_god_item_fm_lay
    }

    override fun initData() {
        super.initData()
        // Clearing first keeps a repeated initData from appending duplicate pages and titles.
        fragments?.clear()
        titles?.clear()
        //个人信息part
        initRankTopUserData()
        binding.scoresTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each selection records the position and re-decides whether the header shows for that
            // category.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                curTabPos = tab?.position ?: 0
                resetRankTopViewWithData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        rankCategoryList?.apply {
            if (size > 0) {
                this.forEachIndexed { index, rankBean ->
                    val item = GreateGodItemChildFm()
                    // A null bean gives isLike 0.
                    item.isLike = rankBean?.like ?: 0
                    item.roomId = roomId
                    item.rankType = this?.get(index)?.type
                    item.cycleList = this?.get(index)?.cycle
                    fragments.add(item)
                    titles.add(this?.get(index)?.name ?: "")
                }
                // Setting the limit to the page count keeps every category page alive instead of
                // rebuilding it on each swipe.
                binding.vpRank.offscreenPageLimit = fragments.size
                val adapter = BaseViewPagerAdapter(childFragmentManager, fragments, titles)
                binding.vpRank.adapter = adapter
                binding.scoresTabs.setupWithViewPager(binding.vpRank)
                binding.vpRank.currentItem = 0
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.onClick.observe(this, androidx.lifecycle.Observer {
            when (it.id) {
                R.id.tv_getreward -> {
                    // A claimable reward (onReward 1, rankReward 0) sends the request. onReward 0
                    // toasts that the reward cannot be claimed, and rankReward 1 toasts that it
                    // was already taken. A null curRankInfo, or any other mix of flags, does
                    // nothing.
                    if (curRankInfo != null && curRankInfo!!.onReward == 1 && (curRankInfo != null && curRankInfo!!.rankReward == 0)) {
                        getRankReward()
                    } else if (curRankInfo != null && curRankInfo!!.onReward == 0) {
                        ToastUtil.show(WordUtil.getString(R.string.cannot_get_reward))
                    } else if (curRankInfo != null && curRankInfo!!.rankReward == 1) {
                        ToastUtil.show(WordUtil.getString(R.string.has_get_reward))
                    }
                }
                R.id.ll_rewardrules -> {
                    goDsRankRule()
                }
            }
        })
    }

    /**
     * Uses the rankType of the selected child page, so the claim always matches the visible tab.
     */
    private fun getRankReward() {
        val fragment = getFragment()
        val currentType = fragment.rankType
        fragment.rankInfo
        HttpUtil.v4RankReward(
            currentType,
            this.roomId,
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                    // Code 0 with empty info does nothing; a non-zero code only toasts, and only
                    // when the server sent a message.
                    if (code == 0) {
                        if (info != null && info.size != 0) {
                            val obj: JSONObject = JSON.parseObject(info[0])
                            var coin = 0
                            // Coin stays 0 when the reply has no coin key.
                            if (obj.containsKey("coin")) {
                                coin = obj.getIntValue("coin")
                            }

                            // Marking the reward taken and re-rendering greys the button, so a
                            // second click toasts "already taken" instead of sending the request
                            // again.
                            curRankInfo?.apply {
                                this.rankReward = 1
                            }
                            setRankTopInfo(curRankInfo)

                            var cycle_text = ""
                            if ((curCycleList?.size ?: 0) >= 2) {
                                cycle_text = curCycleList?.get(1)?.cycle_text ?: ""
                            }
                            val rankSuccessTips =
                                getString(R.string.tx_rank_getreward_success_tips)
                            // The format arguments are, in order: cycle text, last rank (0 when
                            // missing), coin amount and the configured coin name.
                            val tips = String.format(
                                rankSuccessTips,
                                cycle_text,
                                curRankInfo?.lastRank ?: 0,
                                coin,
                                App.getInstance().configBean.getName_coin()
                            )

                            var getRewardDialog = GetRewardDialog()
                            getRewardDialog.setRewardTips(tips)
                            if (!getRewardDialog.isAdded) {
                                getRewardDialog.show(requireActivity()
                                    .supportFragmentManager, "GetRewardDialog")
                            }
                        }
                    } else if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg)
                    }
                }
            }
        )
    }

    private fun getFragment(): GreateGodItemChildFm {
        // Throws when no pages exist or curTabPos is past the end; the cast assumes initData
        // filled fragments only with GreateGodItemChildFm.
        return fragments[curTabPos] as GreateGodItemChildFm
    }

    private fun goDsRankRule() {
        // Opens the selected category's rule page in a portrait, dialog-styled web screen; a null
        // rule_url is passed through as a null url extra.
        var rule_url = rankCategoryList?.get(curTabPos)?.rule_url
        val intent = Intent()

        intent.setClass(requireContext(), DialogWebActivity::class.java)
        intent.putExtra("DIALOG_STYLE", true)
        intent.putExtra("ORIENTATION", Configuration.ORIENTATION_PORTRAIT)
        intent.putExtra("url", rule_url)
        startActivity(intent)
    }


    override fun onDestroyView() {
        // Cancels pending requests under the v4RankReward tag before the views go, since the
        // success callback writes to binding views.
        HttpUtil.cancel("v4RankReward")
        super.onDestroyView()
    }

    //region rankTop UserData
    private fun initRankTopUserData() {
        // Each image loads only when its string is non-empty; honorTitleId is loaded as an image
        // into the frame behind the avatar.
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().getAvatar_thumb())) {
            ImgLoader.display(
                App.getInstance().getUserBean().getAvatar_thumb(),
                binding.imHead
            )
        }
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId)) {
            ImgLoader.display(
                App.getInstance().getUserBean().honorTitleId,
                binding.imHeadbg
            )
        }

        //设置等级
        val handicap = App.getInstance().getUserBean().vipMember
        if (null != handicap) {
            // Only the outer vipMember is null-checked; a null inner vipMember throws here.
            binding.tvRankLevel.setText(handicap.vipMember!!.name)
        }
        if (App.getInstance().getUserBean().noble != null) {
            ViewUtils.initUserNameViewWithNobleLevel(
                activity,
                App.getInstance().getUserBean().noble.nobleLevel,
                binding.tvRankTopName
            )
            if (App.getInstance().getUserBean().noble.nobleLevel == 1) {
                binding.tvRankLevel.setTextColor(Color.parseColor("#333333"))
            } else {
                binding.tvRankLevel.setTextColor(Color.parseColor("#333333"))
            }
        } else {
            binding.tvRankLevel.setTextColor(Color.parseColor("#333333"))
        }

        binding.tvRankTopName.setText(App.getInstance().getUserBean().getUser_nicename())
    }


    private fun setRankTopVisible(visible: Boolean) {
        if (visible) {
            binding.llRankTopInfo.visibility = View.VISIBLE
        } else {
            binding.llRankTopInfo.visibility = View.GONE
        }
    }


    /**
     * For example, cycleIndex 1 always hides the header. With cycleIndex 0, a category with reward
     * 1 shows it and reward 0 hides it. With an empty category list, visibility is left as it was
     * unless cycleIndex is non-zero.
     */
    fun resetRankTopViewWithData() {
        if (cycleIndex == 0) {
            forceGoneUserInfo = false
        } else {
            forceGoneUserInfo = true
            setRankTopVisible(false)
        }

        rankCategoryList?.apply {
            if (size > 0) {
                // curTabPos must be a valid index into this list.
                val currentCanuseTab = this[curTabPos]
                val reward = currentCanuseTab.reward
                if (!forceGoneUserInfo) {
                    if (reward == 1) {
                        setRankTopVisible(true)
                    } else {
                        setRankTopVisible(false)
                    }
                } else {
                    setRankTopVisible(false)
                }

            }
        }
    }


    /**
     * Only onReward 1 with rankReward 0 gives the blue claim button; null data and every other
     * flag mix give the grey button with the already-taken text.
     */
    fun setRankTopInfo(data: RankItemPageListInfoDataBean.RankInfoDTO?) {
        curRankInfo = data

        var gd = GradientDrawable()
        gd.cornerRadius = DpUtil.dp2px(20f).toFloat()

        if (data != null && data.onReward == 1 && (data != null && data.rankReward == 0)) {
            gd.setColor(Color.parseColor("#3678EB"))
            binding.tvGetreward.text = WordUtil.getString(R.string.get_reward)
            binding.tvGetreward.background = gd
        } else {
            gd.setColor(Color.parseColor("#C8C8C8"))
            binding.tvGetreward.text = WordUtil.getString(R.string.has_get_reward_2)
            binding.tvGetreward.background = gd
        }
        // A rank of 0 or below, or a missing one, shows the EMPTY string; rank 5 shows the
        // cur_rank label followed by ": 5".
        binding.tvCurRank.text = if ((data?.rank ?: 0) > 0) {
            getString(R.string.cur_rank) + ": " + (data?.rank)
        } else {
            getString(R.string.cur_rank) + ": " + getString(R.string.EMPTY)
        }

        // Follows the same rule for lastRank, which is also the rank quoted in the reward success
        // tips.
        binding.tvLastRank.text = if ((data?.lastRank ?: 0) > 0) {
            getString(R.string.my_order) + ": " + (data?.lastRank)
        } else {
            getString(R.string.my_order) + ": " + getString(R.string.EMPTY)
        }
    }


    //endregion
}
