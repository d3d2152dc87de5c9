/*
 * Builds the user "mine" screen: it shows the balance counters, profile header, noble and VIP
 * badges, a notification badge, a charge shortcut and a list of function entries. It reads the
 * user from App's shared userBean, either on show or after getPhoneBindInfo fetches credential
 * info and then base user info into mCallback. mCallback redraws the header and creates the list
 * adapter on first use, or refills it after that. LiveData observers, a download-done flow and
 * EventBus subscriptions keep the charge shortcut, background and counters current. The EventBus
 * registration in initData is paired with unregistering in onDestroyView.
 */
package com.calrenix.wawa.fragment

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.calrenix.wawa.App
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.SettingActivity
import com.calrenix.wawa.activity.UserInfoActivity
import com.calrenix.wawa.activity.WaWaActivity
import com.calrenix.wawa.activity.WebChooseImgActivity
import com.calrenix.wawa.activity.charge.fragment.ChargeV2Fragment
import com.calrenix.wawa.activity.charge.fragment.v3.ChargeV3Fragment
import com.calrenix.wawa.activity.main.MainActivity
import com.calrenix.wawa.activity.noblenew.NobleNewCenterActivity
import com.calrenix.wawa.adapter.UserMineSetAdapter
import com.calrenix.wawa.bean.UserCredentialInfoBean
import com.calrenix.wawa.bean.UserFunctionBean
import com.calrenix.wawa.bean.checkres.ResListBean
import com.calrenix.wawa.databinding.UserFragmentLayBinding
import com.calrenix.wawa.dialog.AdoleScentStyleSetDialog
import com.calrenix.wawa.event.BalanceEvent
import com.calrenix.wawa.event.EventC
import com.calrenix.wawa.event.PaySuccessEvent
import com.calrenix.wawa.fragment.viewmodel.UserFragmentModel
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.interfaces.UserInfoCallback
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.calrenix.wawa.pay.BasePayUtils
import com.calrenix.wawa.utils.AppUtils
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.GoPageUtils
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager
import com.calrenix.wawa.utils.urlutils.UrlUtils
import com.calrenix.wawa.workmanager.ResDownloadManager
import com.lib.baselib.common.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifDrawable
import java.io.IOException

/**
 * Fragment bound to UserFragmentLayBinding and UserFragmentModel; it handles item clicks from
 * UserMineSetAdapter through itemClick.
 */
class UserFragment_V244 : MVVMBaseFragment<UserFragmentLayBinding, UserFragmentModel>(), View.OnClickListener,UserMineSetAdapter.OnItemClickEvent {
    private var mContext: Context? = null
    /**
     * Null until the first mCallback run creates it, so the adapter set in initData is null at
     * first.
     */
    var mAdapter: UserMineSetAdapter? = null
    private var mListView: RecyclerView? = null
    /**
     * Written only by onHiddenChanged, so it stays false until the fragment has been hidden or
     * shown; onRefreshMsg acts only while it is true.
     */
    private var isVisible = false
    /**
     * Latest credential info; it keeps its previous value when a fetch fails, and it is passed to
     * the adapter on every mCallback run.
     */
    private var userCredentialInfoBean: UserCredentialInfoBean? = null

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.user_fragment_lay
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        L.d(TAG, "initData---")
        mContext = activity
        binding!!.tvCoinname.text = App.getInstance().configBean.name_coin
        mListView = binding!!.lvMineset
        // The list is vertical and not reversed, and setHasFixedSize tells RecyclerView that
        // content changes do not resize the view.
        mListView!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mListView!!.setHasFixedSize(true)
        mListView!!.adapter = mAdapter
        viewModel!!.scores.set(App.getInstance().userBean.score.toString() + "")
        viewModel!!.coins.set(App.getInstance().userBean.coin.toString() + "")
        viewModel!!.diamons.set(App.getInstance().userBean.diamond.toString() + "")
        // The safe-call chain leaves the text null when the user has no VIP membership.
        binding!!.tvLevelName.text = App.getInstance().userBean?.vipMember?.vipMember?.name
        // The registration must be matched by the unregister in onDestroyView; EventBus throws if
        // the same subscriber registers twice.
        EventBus.getDefault().register(this)

        // The GifDrawable constructor can throw IOException; if it does, gifCharge stays null and
        // the later stop and reset calls are skipped.
        try {
            gifCharge = GifDrawable(resources, R.mipmap.im_charge_active_tag)
            binding!!.imGifCharge.setImageDrawable(gifCharge)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // repeatOnLifecycle cancels the collection when the lifecycle drops below STARTED and
        // restarts it on each return to STARTED, so each flow emission re-checks the background
        // and redraws the list.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                ResDownloadManager.resAllDownloadDone.collect() {
                    LogUtils.d(TAG, "initViewObservable--resAllDownloadDone--$it")
                    checkAndUpdateBackground()
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }

        // When the dialog signals true, credential and user info are reloaded; false emissions are
        // only logged.
        AdoleScentStyleSetDialog.refreshItems.observe(this, Observer { item: Boolean ->
            Log.d(TAG, "refreshItems--$item")
            if (item) {
                getPhoneBindInfo()
            }
        })
        // The charge GIF shows when the allowance is on, or when the current pay option has
        // chargeGif equal to 1; a null option counts as not 1, which hides it.
        BasePayUtils.showAllowance.observe(this, Observer { show_allowance: Boolean ->
            if (show_allowance) {
                setChargeTabActivity(true)//直接修改是否显示
            } else {
                val selectOption = BasePayUtils.paySelectOption
                if (selectOption?.chargeGif == 1) {
                    setChargeTabActivity(true) //直接修改是否显示
                } else {
                    setChargeTabActivity(false) //直接修改是否显示
                }
            }
        })

        // The balance payload is ignored, and the same visibility rule as the allowance observer
        // is applied again on each balance change.
        BasePayUtils.balanceLiveData.observe(this, Observer { balance: JSONObject? ->
            Log.d(TAG, "onChanged--balanceLiveData--")
            if (BasePayUtils.showAllowance.value == true) {
                setChargeTabActivity(true)//直接修改是否显示
            } else {
                val selectOption = BasePayUtils.paySelectOption
                if (selectOption?.chargeGif == 1) {
                    setChargeTabActivity(true) //直接修改是否显示
                } else {
                    setChargeTabActivity(false) //直接修改是否显示
                }
            }
        })
        viewModel!!.onClick.observe(this, Observer { view: View? ->

            when (view?.id) {
                R.id.ll_user_id -> {
                    Log.d(TAG, "copyUserId--")
                    AppUtils.copyData(activity, App.getInstance().userBean.id)
                    ToastUtil.show("Id: " + App.getInstance().userBean.id + getString(R.string.tx_copyed_tips))
                }

                R.id.rl_Head, R.id.tv_nickname, R.id.edit_userinfo -> {
                    goUserInfo()
                }

                R.id.im_bar_set_1 -> {
                    forwardSetting()
                }

                R.id.rl_notification_msg -> {
                    GoPageUtils.goPage(activity, "message", null)
                }

                R.id.tv_level_name, R.id.im_userlevel -> {
                    GoPageUtils.goPage(mContext, "MEMBER_CENTER", null)
                }

                R.id.im_noblelevel, R.id.tv_noble_title -> {
                    goNobleActivity()
                }

                // Click routing follows the same order as the visibility rule: first the allowance
                // page, then the activity page when chargeGif is 1, and otherwise both charge
                // fragments are reset to tab 0 before the host switches to its CHARGE tab.
                R.id.im_gif_charge -> {
                    if (BasePayUtils.showAllowance.value == true) {
                        GoPageUtils.goPage(activity, "show_allowance", "loading")
                    } else {
                        val selectOption = BasePayUtils.paySelectOption
                        if (selectOption?.chargeGif == 1) {
                            GoPageUtils.goPage(activity, "activity", null)
                        } else {
                            ChargeV2Fragment.payTab = 0
                            ChargeV3Fragment.payTab = 0
                            (activity as MainActivity?)!!.performClick("CHARGE")
                        }
                    }
                }
            }
        })
    }

    /**
     * Falls back to the mine_top resource unless every resource is downloaded, loading is allowed,
     * the first USER_CENTER_BG entry has a non-blank url, and that url maps to an existing local
     * file.
     */
    fun checkAndUpdateBackground() {
        var userTopBgUrl: String? = ""
        val resListBean: ResListBean? = App.getInstance().resListBean
        // Any missing link in the chain gives a size of 0, and only the first list entry is used.
        val size = resListBean?.picture?.USER_CENTER_BG?.list?.size?:0
        if(size > 0){
            userTopBgUrl = App.getInstance().resListBean?.picture?.USER_CENTER_BG?.list?.get(0)?.url
        }
        if(App.getInstance().allResDownloaded && App.getInstance().canLoadRes) {
            if (!userTopBgUrl.isNullOrBlank()) {
                val file = UrlUtils.getFileExits(requireActivity(), userTopBgUrl)
                if (file?.exists() == true) {
                    // Decode off the main thread, then apply the background on the main thread
                    viewLifecycleOwner.lifecycleScope.launch {
                        withContext(Dispatchers.IO){
                            val options = BitmapFactory.Options()
                            // A sample size of 2 halves each dimension, so a 1080x600 image
                            // decodes to 540x300, a quarter of the pixels.
                            options.inSampleSize = 2 // 减小采样率
                            val f = UrlUtils.getFileExits(requireActivity(), userTopBgUrl)!!
                            val bitmap = BitmapFactory.decodeFile(f.absolutePath,options)
                            // View changes must run on the main thread, so the result is switched
                            // back there before it touches binding.
                            withContext(Dispatchers.Main){
                                // decodeFile returns null when the file cannot be decoded, and
                                // then the default background is used.
                                if(bitmap != null) {
                                    val bg: Drawable = BitmapDrawable(resources, bitmap)
                                    binding!!.rlTop.background = bg
                                }else{
                                    binding!!.rlTop.setBackgroundResource(R.mipmap.mine_top)
                                }
                            }
                        }
                    }
                } else {
                    binding!!.rlTop.setBackgroundResource(R.mipmap.mine_top)
                }
            } else {
                binding!!.rlTop.setBackgroundResource(R.mipmap.mine_top)
            }
        }else{
            binding!!.rlTop.setBackgroundResource(R.mipmap.mine_top)
        }
    }

    /**
     * Counters are re-read from App's userBean, not the userBean passed in. A MSG_MAIN event is
     * posted on every run, and the header, the ID text and the list are redrawn from the
     * callback's data.
     */
    private val mCallback = UserInfoCallback { userBean, items ->
        L.d(TAG, "UserInfoCallback--")
        viewModel!!.scores.set(App.getInstance().userBean.score.toString() + "")
        viewModel!!.coins.set(App.getInstance().userBean.coin.toString() + "")
        viewModel!!.diamons.set(App.getInstance().userBean.diamond.toString() + "")
        EventBus.getDefault().post(com.lib.baselib.event.EventC<Any>(com.lib.baselib.event.EventC.EventCode.MSG_MAIN))
        // The honor title image is updated only when honorTitleId is non-empty, so an empty value
        // leaves the previous image.
        if (!TextUtils.isEmpty(userBean.honorTitleId)) {
            ImgLoader.display(userBean.honorTitleId, binding!!.imHeadbg)
        }
        ImgLoader.display(userBean.avatar_thumb, binding!!.imHead)
        initUserNameView(activity, binding!!.tvNickname)
        binding!!.tvUserid.text = "ID:" + userBean.id
        val otherMsgCount: Int = userBean.unread_nm_amount
        // The VIP badge is made visible only when a logo exists; nothing here hides it again.
        if (userBean.vipMember != null && userBean.vipMember.vipMember != null && userBean.vipMember.vipMember.logo?.isNotEmpty() == true) {
            binding!!.imUserlevel.visibility = View.VISIBLE
            ImgLoader.display(userBean.vipMember.vipMember.logo, binding!!.imUserlevel)
        }
        // The first run builds the adapter and attaches it, together with this click listener;
        // later runs only update the credential bean and the list.
        if (mAdapter == null) {
            mAdapter = UserMineSetAdapter(mContext, items)
            mAdapter!!.userCredentialInfoBean = userCredentialInfoBean
            mAdapter!!.setOnItemClickEvent(this)
            mListView!!.adapter = mAdapter
        } else {
            mAdapter!!.userCredentialInfoBean = userCredentialInfoBean
            mAdapter!!.setList(items)

        }
    }

    /**
     * 获取凭证信息，完成后刷新用户基础信息
     */
    private fun getPhoneBindInfo() {
        // onFinish requests base user info whether or not the credential call succeeded, so the
        // header and list refresh even on failure, using the last credential info kept.
        HttpUtil.getUserCredentialInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                // Only a zero code with at least one info element replaces the bean; only the
                // first element is parsed.
                if (code == 0 && info != null && info.isNotEmpty()) {
                    Log.d(TAG, "getPhoneBindInfo--" + info[0])
                    userCredentialInfoBean = JSON.parseObject(info[0], UserCredentialInfoBean::class.java)
                }
            }

            override fun onFinish() {
                super.onFinish()
                HttpUtil.getBaseUserInfo(mCallback)
            }
        })
    }

    /**
     * MAIN thread mode lets the refresh touch views directly; other event codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMsg(eventC: com.lib.baselib.event.EventC<*>) {
        when (eventC.code) {
            com.lib.baselib.event.EventC.EventCode.REFRESH_MSG -> if (isVisible) {
                getPhoneBindInfo()
            }
        }
    }

    private fun forwardMyWaWa() {
        startActivity(Intent(mContext, WaWaActivity::class.java))
    }

    private fun forwardHtmlCanChooseImg(url: String?, sort: Boolean) {
        // The OS release and device model are appended as query parameters; for example, a url
        // ending "/p" becomes "/p?version=<release>&model=<model>".
        val webUrl = url + "?version=" + Build.VERSION.RELEASE + "&model=" + Build.MODEL
        val intent = Intent(mContext, WebChooseImgActivity::class.java)
        intent.putExtra("SORT_INPUT_FIX", sort)
        intent.putExtra("url", webUrl)
        startActivity(intent)
    }

    private fun forwardShop() {
        EventBus.getDefault().post(EventC<Any>(EventC.EventCode.GOSHOP))
    }

    private fun forwardSetting() {
        startActivity(Intent(mContext, SettingActivity::class.java))
    }

    private fun goUserInfo() {
        startActivity(Intent(mContext, UserInfoActivity::class.java))
    }

    private fun goNobleActivity() {
        val intent = Intent()
        intent.setClass(requireActivity(), NobleNewCenterActivity::class.java)
        startActivity(intent)
    }

    /**
     * Shows the noble icon when the user has any noble data and picks the title text and name
     * styling from nobleLevel. Level 1 hides both badges and resets the name to plain left-aligned
     * text; levels 2 to 7 each set their own background. A null or other level shows the "平民"
     * title with the centred, padded style set above.
     */
    private fun initUserNameView(context: Context?, view: TextView) {
        if (App.getInstance().userBean.noble != null) {
            binding!!.imNoblelevel.visibility = View.VISIBLE
            ImgLoader.display(App.getInstance().userBean.noble.iconUrl, binding!!.imNoblelevel)
        }
        // The title is made visible before the level check so that every branch except level 1
        // keeps it shown.
        binding!!.tvNobleTitle.visibility = View.VISIBLE
        view.gravity = Gravity.CENTER
        view.setPadding(DpUtil.dp2px(5), 0, DpUtil.dp2px(5), 0)
        val nobleNewLevel: String
        when (App.getInstance().userBean.noble?.nobleLevel) {
            1 -> {
                nobleNewLevel = "平民"
                binding!!.tvNobleTitle.visibility = View.GONE
                binding!!.imNoblelevel.visibility = View.GONE
                view.setTextColor(requireActivity().resources.getColor(R.color.white))
                view.setPadding(0, 0, 0, 0)
                view.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                view.background = null
            }

            2 -> {
                nobleNewLevel = "地主"
                view.setTextColor(resources.getColor(R.color.white))
                view.setBackgroundResource(R.drawable.noble_level_dizhu_bg)
            }

            3 -> {
                nobleNewLevel = "伯爵"
                view.setTextColor(resources.getColor(R.color.white))
                view.setBackgroundResource(R.drawable.noble_level_bj_bg)
            }

            4 -> {
                nobleNewLevel = "侯爷"
                view.setTextColor(resources.getColor(R.color.white))
                view.setBackgroundResource(R.drawable.noble_level_houye_bg)
            }

            5 -> {
                nobleNewLevel = "国公"
                view.setTextColor(resources.getColor(R.color.white))
                view.setBackgroundResource(R.drawable.noble_level_guogong_bg)
            }

            6 -> {
                nobleNewLevel = "大王"
                view.setTextColor(resources.getColor(R.color.white))
                view.setBackgroundResource(R.drawable.noble_level_dawang_bg)
            }

            7 -> {
                nobleNewLevel = "君主"
                view.setTextColor(resources.getColor(R.color.white))
                view.setBackgroundResource(R.drawable.noble_level_qunzhu_bg)
            }

            else -> nobleNewLevel ="平民"
        }
        binding!!.tvNobleTitle.text = nobleNewLevel
        view.text = App.getInstance().userBean.user_nicename
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Each resume refreshes the notification badge, the counters, the VIP name and the
     * credential-driven user info, and opens the "page_user" page record that onPause closes.
     */
    override fun onResume() {
        super.onResume()
        L.d(TAG, "onResume---")
        setNotificationMsgView()
        viewModel!!.scores.set(App.getInstance().userBean.score.toString() + "")
        viewModel!!.coins.set(App.getInstance().userBean.coin.toString() + "")
        viewModel!!.diamons.set(App.getInstance().userBean.diamond.toString() + "")
        binding!!.tvLevelName.text = App.getInstance().userBean?.vipMember?.vipMember?.name
        getPhoneBindInfo()
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(activity, "page_user")
    }

    override fun onPause() {
        super.onPause()
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(activity, "page_user")
    }


    /**
     * Undoes initData's EventBus registration, cancels a pending request tagged "getBaseUserInfo",
     * and stops the GIF animation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        HttpUtil.cancel("getBaseUserInfo")
        gifCharge?.stop()
    }

    override fun onClick(v: View) {}


    /**
     * Positions outside the current list are ignored, so a stale click after setList shrinks the
     * list does nothing.
     */
    override fun itemClick(position: Int) {
        if (mAdapter!!.getmList().size > position && position >= 0) {
            val uf = mAdapter!!.getmList()[position]
            this.onItemClick(uf)
        }
    }


    private fun onItemClick(funBean: UserFunctionBean) {
        L.d(TAG, "onItemClick--Id--")
        // An empty extraText counts as 0; otherwise the text is parsed as an Int and taken off the
        // shared other-message count before navigating.
        val otherMsgCount = if (TextUtils.isEmpty(funBean.extraText)) 0 else funBean.extraText.toInt()
        reduceOtherMsgCount(otherMsgCount)
        // Link and invite entries open href in the system browser when open_url_type is 1,
        // otherwise in the in-app web page titled with the entry name.
        if (funBean.action == "link" || funBean.action == "invite") {
            if (funBean.open_url_type == 1) {
                GoPageUtils.goSysWeb(activity, funBean.href)
            } else {
                GoPageUtils.goAppWeb(activity, funBean.href, funBean.name)
            }
            return
        }
        // The match ignores case, and href is passed through as the page argument; every other
        // action is routed with no argument.
        if (funBean.action.equals("customer_service",true)){
            GoPageUtils.goPage(activity,funBean.action,funBean.href)
            return
        }

        GoPageUtils.goPage(activity, funBean.action, null)
    }


    private fun reduceOtherMsgCount(otherMsgCount: Int) {
        // For example, an OTHER_MSG of 5 and an extraText of "3" leave 2.
        Common.OTHER_MSG -= otherMsgCount
    }

    /**
     * Counts above 99 are capped at "99", so a count of 150 shows "99"; zero or negative counts
     * hide the badge.
     */
    fun setNotificationMsgView() {
        Log.d(TAG, "setNotificationMsgView")
        if (Common.NOTIFICATION_MSG > 0) {
            binding!!.tvNotifycationMsg.visibility = View.VISIBLE
            if (Common.NOTIFICATION_MSG > 99) {
                binding!!.tvNotifycationMsg.text = "99"
            } else {
                binding!!.tvNotifycationMsg.text = Common.NOTIFICATION_MSG.toString()
            }
        } else {
            binding!!.tvNotifycationMsg.visibility = View.GONE
        }
    }

    /**
     * Only coins and diamonds are refreshed from App's userBean; scores are left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBalanceSuccessEvent(event: BalanceEvent?) {
        viewModel!!.coins.set(App.getInstance().userBean.coin.toString() + "")
        viewModel!!.diamons.set(App.getInstance().userBean.diamond.toString() + "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent?) {
        viewModel!!.coins.set(App.getInstance().userBean.coin.toString() + "")
        viewModel!!.diamons.set(App.getInstance().userBean.diamond.toString() + "")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

    /**
     * GONE rather than INVISIBLE, so the layout does not keep room for the hidden GIF.
     */
    private fun setChargeTabActivity(show: Boolean) { //直接修改是否显示
        if (show) {
            binding!!.imGifCharge.visibility = View.VISIBLE
        } else {
            binding!!.imGifCharge.visibility = View.GONE
        }
    }

    /**
     * Stopped when the fragment is hidden or its view is destroyed, and reset, which restarts it,
     * when the fragment is shown again.
     */
    private var gifCharge: GifDrawable? = null

    /**
     * Hide and show calls arriving with no host activity are dropped before isVisible changes.
     * Showing refreshes the same data as onResume and restarts the GIF; hiding stops the GIF. The
     * page record begins or ends to match.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        LogUtils.d(TAG, "onHiddenChanged--$hidden")
        if (activity == null) {
            return
        }
        isVisible = !hidden
        if (!hidden) {
            setNotificationMsgView()
            binding!!.tvLevelName.text = App.getInstance().userBean?.vipMember?.vipMember?.name
            viewModel!!.scores.set(App.getInstance().userBean.score.toString() + "")
            viewModel!!.coins.set(App.getInstance().userBean.coin.toString() + "")
            viewModel!!.diamons.set(App.getInstance().userBean.diamond.toString() + "")
            getPhoneBindInfo()
        }
        if (hidden) {
            gifCharge?.stop()
            TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(activity, "page_user")
        } else {
            gifCharge?.reset()
            TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(activity, "page_user")
        }
    }

    companion object {
        private const val REQ_CODE_COMMON = 5000
        private const val REQ_CODE_NM = 5001
        private const val TAG = "UserFragmentV244"
    }
}
