package com.calrenix.wawa.activity.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.base.MainBaseActivity
import com.calrenix.wawa.activity.charge.fragment.v3.ChargeV3Fragment
import com.calrenix.wawa.bean.ConfigBean
import com.calrenix.wawa.bean.GoogleRecord1Bean
import com.calrenix.wawa.bean.LiveBean
import com.calrenix.wawa.bean.RewardBean
import com.calrenix.wawa.bean.UserBean
import com.calrenix.wawa.bean.UserFunctionBean
import com.calrenix.wawa.custom.HomePopupDialog
import com.calrenix.wawa.custom.MyRadioButton
import com.calrenix.wawa.dialog.LoginRewardDialog
import com.calrenix.wawa.event.EventC
import com.calrenix.wawa.fragment.HomeFragment_244
import com.calrenix.wawa.fragment.RankPageFraagment
import com.calrenix.wawa.fragment.ScoresShopFragment
import com.calrenix.wawa.fragment.UserFragment_V244
import com.calrenix.wawa.fragment.rankpage.RankPageV2MainFm
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.interfaces.HttpDellCallback
import com.calrenix.wawa.interfaces.IOnBackPressed
import com.calrenix.wawa.interfaces.UserInfoCallback
import com.calrenix.wawa.pay.PayUtils
import com.calrenix.wawa.pay.sansung.SansungPayTask
import com.calrenix.wawa.utils.DialogUitl
import com.calrenix.wawa.utils.GoPageUtils
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.SharedPreferencesUtil
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.VersionUtil
import com.calrenix.wawa.utils.notification.NotificationManagerUtils
import com.calrenix.wawa.utils.urlutils.UrlUtils
import com.lib.baselib.common.Common
import com.lib.baselib.utils.NotificationUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lib.googlelib.firebase.FirebaseHelper
import com.gallania.googlebaselib.GooglePlayUpdateHelper
class MainActivity : MainBaseActivity() {
    @JvmField
    var mDialogHomePopup: HomePopupDialog? = null

    @JvmField
    var viewMsg: View? = null
    @JvmField
    var home_tab_line: View? = null

    @JvmField
    var mRootViewGroup: ViewGroup? = null

    @JvmField
    var mBtnUser: MyRadioButton? = null

    @JvmField
    var mBtnRank: MyRadioButton? = null

    @JvmField
    var mBtnCharge: MyRadioButton? = null

    @JvmField
    var mBtnShop: MyRadioButton? = null
    @JvmField
    var mBtnHome: MyRadioButton? = null
    private var mCurFragmentKey: String? = null
    private var mFragments: MutableMap<String, Fragment>? = null

    private val isGoGameRoom = true

    @JvmField
    var mBottom: RadioGroup? = null
    private var mSelectBean: LiveBean? = null
    private var homeFragment244: HomeFragment_244? = null

    /**
     * 排行页面
     */
    private var rankPageFraagment: RankPageFraagment? = null

    /**
     * 排行页面
     */
    private var rankPageV2MainFm: RankPageV2MainFm? = null
    private var scoresShopFragment: ScoresShopFragment? = null
    private var chargeV3Fragment: ChargeV3Fragment? = null
    private var userFragmentV244: UserFragment_V244? = null


    private fun changeFragment(nowFragment: Fragment, tag: String) {
        // Selecting the tab that is already showing is a no-op, so repeated clicks never start an
        // empty transaction.
        if (this.nowFragment != null && this.nowFragment === nowFragment) {
            return
        }
        // Commits allow state loss because onSaveInstanceState below keeps no page state. A switch
        // made after the activity has stopped still goes through instead of throwing.
        val transaction = supportFragmentManager.beginTransaction()
        if (this.nowFragment != null) {
            transaction.hide(this.nowFragment!!)
        }
        // The tag lookup decides between show and add. A fragment already in the manager under
        // this tag is only shown, so the same tag is never added twice. The tags must stay
        // identical to the ones read back in readFragment.
        if (supportFragmentManager.findFragmentByTag(tag) != null) {
            transaction.show(nowFragment)
                .commitAllowingStateLoss()
        } else {
            transaction.add(R.id.replaced, nowFragment, tag)
                .commitAllowingStateLoss()
        }
        this.nowFragment = nowFragment
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    public override fun initJpush(context: Context, uid: String) {
    }

    /**
     * 根据已下载的资源更新底部 tab 图标
     */
    fun checkAndUpdateBackground() {
        var leftHome: String? = ""
        var rightHome: String? = ""
        var leftTop: String? = ""
        var rightTop: String? = ""
        var leftCharge: String? = ""
        var rightCharge: String? = ""
        var leftMe: String? = ""
        var rightMe: String? = ""

        // Each navbar list needs at least two entries: entry 0 is used as the left image and entry
        // 1 as the right one. A shorter list leaves both as "".
        App.getInstance().resListBean?.picture?.let {
            it.NAVBAR_HOME?.list?.let {
                if (it.size>1){
                    leftHome = it.get(0)?.url
                    rightHome = it.get(1)?.url
                }
            }

            it.NAVBAR_RANK?.list?.let {
                if (it.size>1){
                    leftTop = it.get(0)?.url
                    rightTop = it.get(1)?.url
                }
            }

            it.NAVBAR_CHARGE?.list?.let {
                if (it.size>1){
                    leftCharge = it.get(0)?.url
                    rightCharge = it.get(1)?.url
                }
            }

            it.NAVBAR_USER_CENTER?.list?.let {
                if (it.size>1){
                    leftMe = it.get(0)?.url
                    rightMe = it.get(1)?.url
                }
            }

        }

        //使用图片资源，而不是tab项
        if (App.getInstance().allResDownloaded && App.getInstance().canLoadRes) {
            LogUtils.d(
                TAG,
                "checkAndUpdateBackground--" + App.getInstance().allResDownloaded
            )
            //判断资源本地是否有缓存
            if ((!leftHome.isNullOrBlank() && UrlUtils.getFileExits(
                    this,
                    leftHome
                )?.exists() == true) &&
                (!rightHome.isNullOrBlank() && UrlUtils.getFileExits(
                    this,
                    rightHome
                )?.exists() == true) && (!leftTop.isNullOrBlank() && UrlUtils.getFileExits(
                    this,
                    leftTop
                )?.exists() == true) && (!rightTop.isNullOrBlank() && UrlUtils.getFileExits(
                    this,
                    rightTop
                )?.exists() == true) && (!leftCharge.isNullOrBlank() && UrlUtils.getFileExits(
                    this,
                    leftCharge
                )?.exists() == true) && (!rightCharge.isNullOrBlank() && UrlUtils.getFileExits(
                    this,
                    rightCharge
                )?.exists() == true) && (!leftMe.isNullOrBlank() && UrlUtils.getFileExits(
                    this,
                    leftMe
                )?.exists() == true) && (!rightMe.isNullOrBlank() && UrlUtils.getFileExits(
                    this,
                    rightMe
                )?.exists() == true)
            ) {
                //使用图片资源
                lifecycleScope.launch {
                    // The tab images are applied on the IO dispatcher so file access stays off the
                    // main thread.
                    withContext(Dispatchers.IO) {
                        loadTabBackgrounds(
                            this@MainActivity,
                            leftHome,
                            rightHome,
                            leftTop,
                            rightTop,
                            leftCharge,
                            rightCharge,
                            leftMe,
                            rightMe
                        )
                    }
                }
            } else {
                //使用tab项

                mBtnHome?.setTopDawable(getDrawable(R.drawable.bg_btn_home))
                mBtnRank?.setTopDawable(getDrawable(R.drawable.bg_btn_order))
                mBtnCharge?.setTopDawable(getDrawable(R.drawable.bg_btn_charge))
                mBtnUser?.setTopDawable(getDrawable(R.drawable.bg_btn_me))
            }
        } else {
            //使用tab项
            LogUtils.d(TAG, "checkAndUpdateBackground--false")
            mBtnHome?.setTopDawable(getDrawable(R.drawable.bg_btn_home))
            mBtnRank?.setTopDawable(getDrawable(R.drawable.bg_btn_order))
            mBtnCharge?.setTopDawable(getDrawable(R.drawable.bg_btn_charge))
            mBtnUser?.setTopDawable(getDrawable(R.drawable.bg_btn_me))
        }
    }

    private fun getBaseUserInfo() {
        // getConfig, and so building the tabs, runs only after user info has been fetched
        // successfully. The unread dot is set from the six counters first.
        HttpUtil.getBaseUserInfo(object : UserInfoCallback {
            override fun callback(userBean: UserBean, list: List<UserFunctionBean>) {
                L.e("用户信息获取成功---->" + userBean.id)
                if (Common.ONLINE_MSG + Common.OFFLINE_MSG + Common.OFFLINE_FEEDBACK + Common.ONLINE_FEEDBACK
                    + Common.OTHER_MSG + Common.NOTIFICATION_MSG > 0
                ) {
                    viewMsg!!.visibility = View.VISIBLE
                } else {
                    viewMsg!!.visibility = View.GONE
                }
                getConfig()
            }
        })
    }

    private fun getConfig() {
        // appOptions must be set here before initFragmentNew, which dereferences it with !!.
        appOptions = App.getInstance().configBean.appOptions
        //初始化Fragment
        initFragmentNew()

        // 开启青少年模式时弹出提示，否则获取登录奖励
        if (SharedPreferencesUtil.getInstance()
                .readSwitch("ADOLE_SCENT_SET", false)
        ) {
            showAdoleScentDialog()
        } else {
            getLoginReward()
        }
    }

    private var appOptions: ConfigBean.AppOption? = null

    // 根据配置初始化各 tab 的 Fragment
    private fun initFragmentNew() {
        //初始化fragment
        readFragment()

        //首页必加载
        mBtnHome!!.visibility = View.VISIBLE
        mBtnUser!!.visibility = View.VISIBLE

        if (homeFragment244 == null) {
            homeFragment244 = HomeFragment_244()
        }

        //是否加载排行榜
        if (appOptions!!.functionList.rank) {
            mBtnRank!!.visibility = View.VISIBLE
            if (rankPageV2MainFm == null) {
                rankPageV2MainFm = RankPageV2MainFm()
            }
            rankPageV2MainFm!!.orientation = LinearLayout.VERTICAL
        } else {
            mBtnRank!!.visibility = View.GONE
        }

        //是否加载积分商店
        if (appOptions!!.functionList.shop) {
            mBtnShop!!.visibility = View.VISIBLE
            if (scoresShopFragment == null) {
                scoresShopFragment = ScoresShopFragment()
            }
        } else {
            mBtnShop!!.visibility = View.GONE
        }

        // google 渠道不显示积分商店
        if (App.getInstance().appChannel == "google") {
            mBtnShop!!.visibility = View.GONE
        }

        //是否加载充值
        if (appOptions!!.functionList.charge) {
            mBtnCharge!!.visibility = View.VISIBLE
            if (chargeV3Fragment == null) {
                val bundle = Bundle()
                // The charge fragment is created with "from" = 0 and only once. A fragment
                // restored by tag keeps its own arguments.
                bundle.putInt("from", 0)
                chargeV3Fragment = ChargeV3Fragment()
                chargeV3Fragment!!.setArguments(bundle)
            }
        } else {
            mBtnCharge!!.visibility = View.GONE
        }

        if (userFragmentV244 == null) {
            userFragmentV244 = UserFragment_V244()
        }
        home_tab_line!!.visibility = View.VISIBLE
        mBottom!!.visibility = View.VISIBLE
        // Opening the home tab needs the fragments created above, so it comes last.
        this.performClick(HOME)

        PayUtils.getInstance(this).init(this).getBalance(false)
    }

    /**
     * Picks up fragments the manager already holds under the tab tags, so the null checks in
     * initFragmentNew reuse them rather than adding second instances.
     */
    private fun readFragment() {
        homeFragment244 = supportFragmentManager.findFragmentByTag("homeFragment244") as HomeFragment_244?
        rankPageFraagment = supportFragmentManager.findFragmentByTag("rankPageFraagment") as RankPageFraagment?
        rankPageV2MainFm = supportFragmentManager.findFragmentByTag("rankPageV2MainFm") as RankPageV2MainFm?
        scoresShopFragment = supportFragmentManager.findFragmentByTag("scoresShopFragment") as ScoresShopFragment?
        chargeV3Fragment = supportFragmentManager.findFragmentByTag("chargeV3Fragment") as ChargeV3Fragment?
        userFragmentV244 = supportFragmentManager.findFragmentByTag("userFragmentV244") as UserFragment_V244?
    }

    override fun getLoginReward() {
        val configBean = ConfigBean.getInstance()
        VersionUtil.checkVersion(this, 0, null)
        //显示维护公告
        if ("1" == configBean.maintain_switch) {
            DialogUitl.messageDialog(
                this,
                getString(R.string.maintain_tip),
                configBean.maintain_tips,
                null
            ).show()
        }
        super.getLoginReward()
        HttpUtil.getBonus(object : HttpDellCallback() {
            override fun onFinish() {
                super.onFinish()
            }

            override fun onSuccess(code: Int, msg: String?, data: Array<String>?) {
                super.onSuccess(code, msg, data)
                // The elvis binds tighter than the comparison, so this reads (size or 0) > 0. A
                // null or empty data array skips the check-in handling.
                if (code == 0 && data?.size ?: 0 > 0) {
                    //签到数据的获取
                    val jsonObject = JSON.parseObject(data!![0])
                    val next_checkin_day = jsonObject.getIntValue("next_checkin_day").toInt()
                    val checkin_day = jsonObject.getIntValue("checkin_day").toInt()
                    val isSign = jsonObject.getBooleanValue("checkin_allow")
                    if (isSign) {
                        // Each entry of "list" becomes one RewardBean of key and value. A value
                        // that is not a String throws ClassCastException on the cast below.
                        val jsonList = jsonObject.getJSONObject("list")
                        val list: MutableList<RewardBean> = ArrayList()
                        for ((key, value1) in jsonList) {
                            val value = value1 as String
                            list.add(RewardBean(key, value))
                        }
                        val dialog = LoginRewardDialog()
                        dialog.initData(list, checkin_day)
                        if (!dialog.isAdded) dialog.show(
                            supportFragmentManager,
                            "LoginRewardDialog"
                        )
                    } else {
                        this@MainActivity.initPopupList()
                    }
                }
            }
        })
    }

    /**
     * While the activity is stopped the requested tab is only stored in curTab for onResume to
     * apply. Otherwise the tab is clicked now and curTab is cleared so it is not replayed. Empty
     * or unknown names change nothing.
     */
    override fun goCurPage(goTab: String) {
        if (!TextUtils.isEmpty(goTab)) {
            if (isStop) {
                when (goTab) {
                    HOME -> curTab = HOME
                    RANK -> curTab = RANK
                    SHOP -> curTab = SHOP
                    USER -> curTab = USER
                    CHARGE -> curTab = CHARGE
                }
            } else {
                when (goTab) {
                    HOME -> {
                        this.performClick("HOME")
                        curTab = null
                    }

                    RANK -> {
                        this.performClick("RANK")
                        curTab = null
                    }

                    SHOP -> {
                        this.performClick("SHOP")
                        curTab = null
                    }

                    USER -> {
                        this.performClick("USER")
                        curTab = null
                    }

                    CHARGE -> {
                        this.performClick("CHARGE")
                        curTab = null
                    }
                }
            }
        }
    }

    fun hideBottom() {
        if (mBottom!!.visibility == View.VISIBLE) {
            mBottom!!.visibility = View.GONE
        }
    }

    override fun initView() {
        viewMsg = findViewById(R.id.view_msg)
        home_tab_line = findViewById(R.id.home_tab_line)
        mDialogHomePopup = findViewById<HomePopupDialog>(R.id.home_popup)
        mBtnUser = findViewById<MyRadioButton>(R.id.btn_me)
        mBtnRank = findViewById<MyRadioButton>(R.id.btn_list)
        mBtnCharge = findViewById<MyRadioButton>(R.id.btn_charge)
        mBtnShop = findViewById<MyRadioButton>(R.id.btn_shop)
        mBtnHome = findViewById<MyRadioButton>(R.id.btn_home)
        mRootViewGroup = findViewById(R.id.rootLayout)
        mBottom = findViewById<RadioGroup>(R.id.bottom)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        lifecycleScope.launch {    // 只在 Activity STARTED 状态时收集
            // Collection stops below STARTED and restarts each time the activity is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeResAllDownloadDone(this@MainActivity)
            }
        }
        //消息通知栏
        msgNotification.observe(
            this,
            Observer { aBoolean: Boolean ->
                if (aBoolean) {
                    Log.d(TAG, "initViewObservable--")
                    GoPageUtils.getUnReadMsgTotal(-1) {
                        if (Common.ONLINE_MSG + Common.OFFLINE_MSG + Common.OFFLINE_FEEDBACK + Common.ONLINE_FEEDBACK
                            + Common.OTHER_MSG + Common.NOTIFICATION_MSG > 0
                        ) {
                            viewMsg!!.visibility = View.VISIBLE
                        } else {
                            viewMsg!!.visibility = View.GONE
                        }
                        // The user fragment's message view is updated only once that fragment is
                        // added.
                        if (userFragmentV244 != null && userFragmentV244!!.isAdded) {
                            userFragmentV244!!.setNotificationMsgView()
                        }
                    }
                }
            }
        )
    }

    override fun main() {
        super.main()
        L.d(TAG, "main----")
        // The static instance is set once main runs.
        instance = this

        //获取用户信息
        getBaseUserInfo()

        FirebaseHelper.getInstance(this).initFirebase(this, App.getInstance().appChannel)

        //充值生命周期初始化
        PayUtils.getInstance(this).init(this)

        // Subscription management exists only on the samsung channel. It is queried once at start
        // to show whether the user is already subscribed.
        if (App.getInstance().appChannel == "samsung") {
            //三星订阅管理
            sansungPayTask = SansungPayTask(this)
            //调用一次展示是否已经订阅
            sansungPayTask!!.getOwnProductList()
        }
        // The notification settings page is opened only when notifications are off and the user
        // has not opted out with PUSH_USER_CANCEL.
        if (!NotificationUtils.isNotifycationEnable(this) && !SharedPreferencesUtil.getInstance()
                .readSwitch("PUSH_USER_CANCEL", false)
        ) {
            NotificationManagerUtils.goNotifycationSetting(this, null)
        }
        GooglePlayUpdateHelper.checkGooglePlayVersionForUpdata(this)

        // 注册监听事件
        initViewObservable()

        // 处理启动 intent 中携带的跳转数据
        if (intent != null && intent.data != null) {
            L.d(TAG, "main----" + intent.data)
            parseIntent(intent)
        }

        dealIntentData()
    }

    /**
     * Tab indices: home 0, rank 1, shop 2, charge 3, user 4. A tab whose fragment was never
     * created does nothing when clicked.
     */
    fun mainClick(v: View) {
        when (v.id) {
            R.id.btn_charge -> if (chargeV3Fragment != null) {
                curTabIndex = 3
                changeFragment(chargeV3Fragment!!, "chargeV3Fragment")
            }

            R.id.btn_home -> if (homeFragment244 != null) {
                curTabIndex = 0
                changeFragment(homeFragment244!!, "homeFragment244")
            }

            R.id.btn_list -> if (rankPageV2MainFm != null) {
                curTabIndex = 1
                changeFragment(rankPageV2MainFm!!, "rankPageV2MainFm")
            }

            R.id.btn_me -> if (userFragmentV244 != null) {
                curTabIndex = 4
                changeFragment(userFragmentV244!!, "userFragmentV244")
            }

            R.id.btn_shop -> if (scoresShopFragment != null) {
                curTabIndex = 2
                changeFragment(scoresShopFragment!!, "scoresShopFragment")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the visible fragment first. An update request that does not
        // come back OK only shows a toast.
        if (nowFragment != null) {
            nowFragment!!.onActivityResult(requestCode, resultCode, data)
        }
        if (requestCode == GooglePlayUpdateHelper.GOOGLE_UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                ToastUtil.show("update failed")
            }
        }
    }

    override fun onBackPressed() {
        Log.d("onBackPressed", "666")
        // Without a fragment map the back key goes straight to finishing or the default handling.
        if (mFragments == null) {
            if (mHandlingBackViaCallback) {
                finish()
            } else {
                super.onBackPressed()
            }
            return
        }
        val fragment = mCurFragmentKey?.let { mFragments!![it] }
        // The current fragment may consume back by implementing IOnBackPressed and returning true.
        // Otherwise the activity either finishes directly, when back is handled via callback, or
        // uses the default handling.
        if (fragment !is IOnBackPressed || !fragment.onBackPressed()) {
            if (mHandlingBackViaCallback) {
                finish()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // The samsung task is released and cleared before the base class is destroyed.
        if (sansungPayTask != null) {
            sansungPayTask!!.destroy()
            sansungPayTask = null
        }
        GooglePlayUpdateHelper.destroy()
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // An empty result array, as for a cancelled request, counts as refused.
            REQUEST_LOCATION_PERMISSION -> if (grantResults.size <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show(getString(R.string.location_permission_refused))
                return
            }

            REQUEST_CAMERA_PERMISSION -> if (grantResults.size <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show(getString(R.string.location_permission_refused))
                return
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //更新
        GooglePlayUpdateHelper.checkGooglePlayUpdataForResume(this)

        if (Common.ONLINE_MSG + Common.OFFLINE_MSG + Common.OTHER_MSG + Common.OFFLINE_FEEDBACK + Common.ONLINE_FEEDBACK
            + Common.NOTIFICATION_MSG > 0
        ) {
            viewMsg!!.visibility = View.VISIBLE
        } else {
            viewMsg!!.visibility = View.GONE
        }
        isPause = false
        // isStop must be cleared before goCurPage below. Otherwise goCurPage would only store
        // curTab again instead of switching tabs.
        isStop = false
        if (NotificationUtils.isNotifycationEnable(this)) {
            NotificationManagerUtils.resetNotificationSetting()
        }

        // hasInitMainTab is only set at the end of the first onResume. A tab stored in curTab is
        // therefore replayed from the second resume onward, after the tabs exist.
        if (hasInitMainTab) {
            if (curTab != null && !(curTab!!.isBlank())) {
                goCurPage(curTab!!)
            }
        }

        //消息通知栏 get
        GoPageUtils.getUnReadMsgTotal(-1) {
            if (Common.ONLINE_MSG + Common.OFFLINE_MSG + Common.OFFLINE_FEEDBACK + Common.ONLINE_FEEDBACK
                + Common.OTHER_MSG + Common.NOTIFICATION_MSG > 0
            ) {
                viewMsg!!.visibility = View.VISIBLE
            } else {
                viewMsg!!.visibility = View.GONE
            }
            if (userFragmentV244 != null && userFragmentV244!!.isAdded) {
                userFragmentV244!!.setNotificationMsgView()
            }
        }

        hasInitMainTab = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 不保存页面状态
    }

    override fun onStop() {
        super.onStop()
        L.d(TAG, "onStop---")
        isStop = true
    }

    /**
     * Checking the radio only updates the selection. performClick also runs the button's click
     * handler, which switches the fragment. Unknown tab names are ignored.
     */
    fun performClick(tab: String?) {
        when (tab) {
            HOME -> {
                mBottom!!.check(mBtnHome!!.id)
                mBtnHome!!.performClick()
            }

            RANK -> {
                mBottom!!.check(mBtnRank!!.id)
                mBtnRank!!.performClick()
            }

            SHOP -> {
                mBottom!!.check(mBtnShop!!.id)
                mBtnShop!!.performClick()
            }

            USER -> {
                mBottom!!.check(mBtnUser!!.id)
                mBtnUser!!.performClick()
            }

            CHARGE -> {
                mBottom!!.check(mBtnCharge!!.id)
                mBtnCharge!!.performClick()
            }
        }
    }

    override fun refreshNoteList() {
        if (homeFragment244 != null) {
            homeFragment244!!.refreshNoteList()
        }
    }

    public override fun setChargeTabActivity(chargeTabActivity: Boolean) {
        super.setChargeTabActivity(chargeTabActivity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showAdPop(event: EventC<*>) {
        // Code 52 shows the popup list.
        if (event.code == EventC.EventCode.ADPOP) {
            this.initPopupList()
        }
    }

    fun showBottom() {
        if (mBottom!!.visibility != View.VISIBLE) {
            mBottom!!.visibility = View.VISIBLE
        }
    }

    /**
     * Code 36 opens the charge tab and code 38 the shop tab. While paused, the tab is stored in
     * curTab instead of switching in the background.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun soChargeFm(eventc: EventC<*>) {
        if (eventc.code == EventC.EventCode.GOCHARGE) {
            if (!isPause) {
                performClick(CHARGE)
            } else {
                curTab = CHARGE
            }
        }
        if (eventc.code == EventC.EventCode.GOSHOP) {
            if (!isPause) {
                performClick(SHOP)
            } else {
                curTab = SHOP
            }
        }
    }

    /**
     * The fragment whose tag equals key is shown and all others are hidden in one transaction. The
     * key is recorded even when there is no fragment map.
     */
    fun toggleFragment(key: String) {
        if (mCurFragmentKey == null || mCurFragmentKey != key) {
            mCurFragmentKey = key
            val transaction = supportFragmentManager.beginTransaction()
            if (mFragments != null) {
                for ((_, value) in mFragments!!) {
                    if (mCurFragmentKey == value.tag) {
                        transaction.show(value)
                    } else {
                        transaction.hide(value)
                    }
                }
                transaction.commitAllowingStateLoss()
            }
        }
    }


    /**
     * 接收消息并处理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataFeedBackMsg(event: com.lib.baselib.event.EventC<*>) {
        // Code 10001 is reposted as code 54 on the same event type, so upDataMsgMain handles it as
        // a message refresh.
        if (event.code == com.lib.baselib.event.EventC.EventCode.FEEDBACK_ACTION) {
            EventBus.getDefault().post(
                com.lib.baselib.event.EventC<Any?>(
                    com.lib.baselib.event.EventC.EventCode.REFRESH_MSG
                )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataMsgMain(event: com.lib.baselib.event.EventC<*>) {
        // Codes 53 and 54 recompute the unread dot from the six counters.
        if (event.code == com.lib.baselib.event.EventC.EventCode.MSG_MAIN || event.code == com.lib.baselib.event.EventC.EventCode.REFRESH_MSG) {
            if (Common.ONLINE_MSG + Common.OFFLINE_MSG + Common.ONLINE_FEEDBACK + Common.OFFLINE_FEEDBACK
                + Common.OTHER_MSG + Common.NOTIFICATION_MSG > 0
            ) {
                viewMsg!!.visibility = View.VISIBLE
            } else {
                viewMsg!!.visibility = View.GONE
            }


            // 后台时收到客服消息，累加未读在线消息数
            val cat = event.data as String?
            if (event.data != null && !TextUtils.isEmpty(cat) && cat.equals(
                    "CUSTOMER_SERVICE",
                    ignoreCase = true
                ) && Common.isMsgBg
            ) {
                Common.ONLINE_MSG++
                SharedPreferencesUtil.getInstance()
                    .saveUnReadOnlineMsg(Common.ONLINE_MSG)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upLoadGoogleToken(event: com.lib.baselib.event.EventC<*>) {
        // For code 10000 the data is the token string. It is sent to the server and the empty
        // callback ignores the result.
        if (event.code == com.lib.baselib.event.EventC.EventCode.ADD_GOOGLE_TOKEN) {
            val googleToken = event.data as String
            // google 返回信息处理
            HttpUtil.addGoogleToken(googleToken, object : HttpDellCallback() {
            })
        }
    }

    companion object {
        const val CHARGE: String = "CHARGE"
        const val SHOP: String = "SHOP"
        const val USER: String = "USER"
        private const val CUR_FRAGMENT_KEY = "CUR_FRAGMENT_KEY"
        const val HOME: String = "HOME"
        const val RANK: String = "RANK"
        private const val TAG = "MainActivity"
        var instance: MainActivity? = null

        private const val REQUEST_LOCATION_PERMISSION = 100
        private const val REQUEST_CAMERA_PERMISSION = 200

        private const val WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0x01
    }
    private var sansungPayTask: SansungPayTask? = null
    private var isPause = false // 是不是退出前台了
    private var isStop = false // 是不是退出了


    private var record1BeanList: List<GoogleRecord1Bean>? = null

    private var hasInitMainTab = false

    /**
     * Background threads for file downloads (DownLoadFileUtils.downloadFile); idle threads end
     * after a minute.
     */
    val threadPoolExecutor: ExecutorService = Executors.newCachedThreadPool()
}
