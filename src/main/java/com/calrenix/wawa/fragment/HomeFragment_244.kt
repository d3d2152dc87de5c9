/*
 * Drives a home screen: a header showing the user's avatar, name, coins and diamonds or, while a
 * game room is active, that room's status; a vertical flipper of notices; a server-fed banner
 * carousel; a horizontal top menu; and a view pager with one RoomListFragment per room category.
 * initData starts three HTTP requests whose callbacks build the category pager, the banner and the
 * menu, and it keeps their results in fields so a retained instance can reuse them instead of
 * fetching again. LiveData observers set up in initViewObservable react to allowance, balance and
 * game-room state. A single view-model click stream routes header taps to game rooms, the charge
 * tab or other pages. EventBus is registered in initParam and unregistered in onDestroy, and its
 * main-thread handlers refresh balances, the menu and the idle-refresh button.
 */
package com.calrenix.wawa.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.calrenix.wawa.App
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.X5WebActivity
import com.calrenix.wawa.activity.base.MainBaseActivity
import com.calrenix.wawa.activity.charge.fragment.ChargeV2Fragment
import com.calrenix.wawa.activity.charge.fragment.v3.ChargeV3Fragment
import com.calrenix.wawa.activity.main.MainActivity
import com.calrenix.wawa.bean.ConfigBean
import com.calrenix.wawa.bean.MainNotesBean
import com.calrenix.wawa.bean.MainTopNavigationBean
import com.calrenix.wawa.bean.OnPlayingRespBean
import com.calrenix.wawa.bean.RoomCategoryBean
import com.calrenix.wawa.bean.SliderBean
import com.calrenix.wawa.bean.event.RefreshIdleGameRoomListEvent
import com.calrenix.wawa.bean.event.RefreshIdleVisibleEvent
import com.calrenix.wawa.databinding.FragmentHomeLayBinding
import com.calrenix.wawa.event.BalanceEvent
import com.calrenix.wawa.event.EventC
import com.calrenix.wawa.event.PaySuccessEvent
import com.calrenix.wawa.fragment.viewmodel.HomeFragmentViewModel
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.http.JsonBean
import com.calrenix.wawa.interfaces.HttpDellCallback
import com.calrenix.wawa.interfaces.NoMultiClickListener
import com.calrenix.wawa.manager.AppReviewManager
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.calrenix.wawa.pay.BasePayUtils
import com.calrenix.wawa.utils.DialogUitl
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.GoGameRoomUtils
import com.calrenix.wawa.utils.GoPageUtils
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.ResourceUtil
import com.calrenix.wawa.utils.ViewUtils
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager
import com.calrenix.wawa.utils.urlutils.UrlUtils
import com.lzy.okgo.model.Response
import com.zj.banner.view.CarouselViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifDrawable
import com.zj.banner.transformer.BannerPageTransformer
import com.zj.banner.adapter.BannerPagerAdapter
import java.io.IOException

class HomeFragment_244 : MVVMBaseFragment<FragmentHomeLayBinding, HomeFragmentViewModel>() {

    /**
     * Horizontal RecyclerView for the top menu; it is looked up from the binding again each time
     * initNavigation runs.
     */
    private var lvTopNavigation: RecyclerView? = null
    /**
     * Created on the first successful menu response and reused afterwards, so later responses only
     * swap its list.
     */
    var mainNavigationAdapter: com.calrenix.wawa.adapter.MainNavigationAdapter? = null
    private var mainTopNavigationBean: MainTopNavigationBean? = null

    /**
     * Notices shown in the flipper; re-read from the App singleton in initData, onResume and
     * refreshNoteList rather than fetched here.
     */
    private var mainNotesBeanList: List<MainNotesBean>? = null
    private var notesFlipper: com.calrenix.wawa.widget.ViewsFlipper? = null
    private var flipperAdapter: com.calrenix.wawa.adapter.flipperadpter.FlipperAdapter? = null

    /**
     * Banner slides; null means not loaded yet, and both getData and mRefreshCallback use that as
     * the signal to fetch and build the banner once.
     */
    private var mSliderList: List<SliderBean>? = null
    private var mLoadFailure: View? = null
    private var mNoData: View? = null
    private var mBanner: CarouselViewPager? = null//banner
    /**
     * Room list pages in category order; filled only when mAdapter is first created, so index i
     * here matches mTitles[i].
     */
    private val mFragments = ArrayList<Fragment>()
    private var mAdapter: MyPagerAdapter? = null
    /**
     * Last value from the game-room status LiveData, kept so a tap on the status area opens the
     * same room that is on screen.
     */
    private var onPlayingBean: OnPlayingRespBean? = null

    /**
     * Animated charge icon; stopped when the fragment is hidden or destroyed and reset when it is
     * shown again.
     */
    private var gifCharge: GifDrawable? = null

    private val tabBarHeight = DpUtil.dp2px(64)
    /**
     * Set in initData before getData runs; initBanner and initBannerView dereference it with !!
     * for the banner switch and the auto-scroll delay.
     */
    private var appOptions: ConfigBean.AppOption? = null

    private var progressDialog: Dialog? = null

    /**
     * False until the end of the first onResume, so the notice and menu refresh in onResume runs
     * only from the second resume on.
     */
    private var isInit = false

    /**
     * Neither writes to the bundle nor calls super, so this fragment adds nothing to the saved
     * state.
     */
    override fun onSaveInstanceState(outState: Bundle) {

    }

    /**
     * Runs each time the fragment reaches STARTED. It uses the first HOME_BANNER_BG picture only
     * when all resources are downloaded, loading is allowed and the URL is not blank. It then maps
     * the URL to a local file and decodes that file on the IO dispatcher before setting it on the
     * header. Any other outcome, including a missing local file, falls back to the bundled
     * main_head_bg drawable. Example: an empty picture list leaves homeTopBgUrl blank, so the
     * final else branch applies the default.
     */
    internal fun checkAndUpdateBackground() {
        LogUtils.d(TAG, "checkAndUpdateBackground--")
        var homeTopBgUrl: String? = ""

        val resListBean = App.getInstance().resListBean
        val size = resListBean?.picture?.HOME_BANNER_BG?.list?.size ?: 0
        if (size > 0) {
            homeTopBgUrl = App.getInstance().resListBean?.picture?.HOME_BANNER_BG?.list?.get(0)?.url
        }

        if (App.getInstance().allResDownloaded && App.getInstance().canLoadRes && !homeTopBgUrl.isNullOrBlank()) {
            val file = UrlUtils.getFileExits(requireActivity(), homeTopBgUrl)
            if (file?.exists() == true) {
                // Tied to the view lifecycle rather than the fragment's, so this work is cancelled
                // together with the view.
                viewLifecycleOwner.lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        // decode the downloaded image off the main thread, then apply it on the main thread
                        val topBg = Drawable.createFromPath(
                                UrlUtils.getFileExits(requireActivity(), homeTopBgUrl!!)?.absolutePath
                        )
                        // Switches back to the main thread because view properties must be set
                        // there.
                        withContext(Dispatchers.Main) {
                            binding.rlTop.background = topBg
                        }
                    }
                }
            } else {
                binding.rlTop.setBackgroundResource(R.drawable.main_head_bg)
            }

        } else {
            binding.rlTop.setBackgroundResource(R.drawable.main_head_bg)
        }
    }

    /**
     * Handles the banner list response; onFinish is overridden empty, so the base class's finish
     * handling is replaced by nothing.
     */
    private val mRefreshCallback: HttpCallback = object : HttpDellCallback() {

        override fun onSuccess(code: Int, msg: String?, infos: Array<String>?) {
            // A successful reply first hides the load-failure view if it is showing.
            if (mLoadFailure != null && mLoadFailure!!.visibility == View.VISIBLE) {
                mLoadFailure!!.visibility = View.GONE
            }
            super.onSuccess(code, msg, infos)
            // Only the first string in infos is read; its "list" field holds the slide array.
            if ((infos?.size ?: 0) > 0) {
                val obj = JSON.parseObject(infos!![0])
                //第一次加载数据
                if (mSliderList == null) {
                    // The slides are parsed and the banner built only while mSliderList is still
                    // null, so a repeat response leaves an existing banner untouched.
                    mSliderList = JSON.parseArray(obj.getString("list"), SliderBean::class.java)
                    initBanner()
                }
            } else {
                // An empty payload counts as no data: the no-data view is shown if it was hidden.
                if (mNoData != null && mNoData!!.visibility == View.GONE) {
                    mNoData!!.visibility = View.VISIBLE
                }
            }

        }

        // On failure the two state views swap: no-data is hidden and load-failure is shown.
        override fun onError(response: Response<JsonBean>) {
            super.onError(response)
            if (mNoData != null && mNoData!!.visibility == View.VISIBLE) {
                mNoData!!.visibility = View.GONE
            }

            if (mLoadFailure != null && mLoadFailure!!.visibility == View.GONE) {
                mLoadFailure!!.visibility = View.VISIBLE
            }

        }

        override fun onFinish() {}
    }

    /**
     * Sets up the header, notices, category pager, banner and menu in that order, then opens a
     * startup web page if one is configured.
     */
    override fun initData() {
        super.initData()
        L.d(TAG, "initData--" + requireActivity().packageName)
        // The search-room entry is hidden only when the app runs under one specific package name,
        // compared case-insensitively, and shown for every other package.
        if (!requireActivity().packageName.equals("com.xmwawa.wawa", true)) {
            binding.rlSearchRoom.visibility = View.VISIBLE
        }else{
            binding.rlSearchRoom.visibility = View.GONE
        }

        // The flipper and its click target live inside the notes include, so they are found by id
        // instead of through the binding.
        notesFlipper = binding.notesLay.findViewById<View>(R.id.notes_flipper) as com.calrenix.wawa.widget.ViewsFlipper
        // A tap opens the room of the notice currently displayed, selected by the adapter's
        // curPos. Notices whose machine is "buyu" go through goBuyuOnlineRoom with both room ids.
        // All others set cid and derectedGo on GoGameRoomUtils and then call goGameRoom with the
        // roomId.
        binding.notesLay.findViewById<RelativeLayout>(R.id.rl_interGameRoom).setOnClickListener(object :
                NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                L.d(TAG, "onNoMultiClick--" + flipperAdapter!!.curPos)
                if (flipperAdapter == null) {
                    if (mainNotesBeanList == null) {
                        return
                    }
                    if (mainNotesBeanList!!.size <= 0) {
                        return
                    }
                }
                val roomMachine = mainNotesBeanList!![flipperAdapter!!.curPos].machine
                val onlineRoomID =
                        mainNotesBeanList!![flipperAdapter!!.curPos].onlineRoomId
                val roomId = mainNotesBeanList!![flipperAdapter!!.curPos].roomId
                if (!TextUtils.isEmpty(roomMachine) && roomMachine == "buyu") {
                    GoGameRoomUtils.isFinishActivity = false
                    GoGameRoomUtils.goBuyuOnlineRoom(activity, roomId, onlineRoomID)
                } else {
                    GoGameRoomUtils.cid = RoomListFragment.CID
                    GoGameRoomUtils.derectedGo = true
                    GoGameRoomUtils.goGameRoom(
                            1,
                            null,
                            activity,
                            roomId,
                            false,
                            -1,
                            false
                    )
                }
            }
        })


        // Flips vertically, using 500 for the flip duration and 2000 for the interval between
        // flips.
        notesFlipper?.setOrientation(com.calrenix.wawa.widget.ViewsFlipper.VERTICAL)
        notesFlipper?.setFlipDuration(500)
        notesFlipper?.setFlipInterval(2000)
        flipperAdapter = com.calrenix.wawa.adapter.flipperadpter.FlipperAdapter(activity)

        // The notices section is shown only when the notification switch is on and this list has
        // at least one entry; otherwise it is hidden and the flipper is never started.
        mainNotesBeanList = App.getInstance().notesBeans

        L.d(TAG, "notification--" + App.getInstance().configBean.appOptions.functionList.notification)

        if (!App.getInstance().configBean.appOptions.functionList.notification) {
            binding.notesLay.visibility = View.GONE
        } else {
            if (mainNotesBeanList != null) {
                if (mainNotesBeanList!!.size > 0) {
                    binding.notesLay.visibility = View.VISIBLE
                    // The adapter is filled before it is attached, so the flipper already has
                    // items when it starts.
                    flipperAdapter!!.setData(mainNotesBeanList)
                    notesFlipper?.setAdapter(flipperAdapter)
                    notesFlipper?.startFlipping()
                } else {
                    binding.notesLay.visibility = View.GONE
                }
            } else {
                binding.notesLay.visibility = View.GONE
            }
        }

        // Asks the fragment manager to keep this instance across configuration changes, which lets
        // cached fields such as mSliderList and categoryList be reused by getData and
        // initCategory.
        retainInstance = true
        appOptions = App.getInstance().configBean.appOptions

        ViewUtils.initUserNameView(activity, binding.tvMainUsername)
        binding.tvUserLeval.setText(App.getInstance().userBean.vipMember.vipMember.name)

        // The header avatar and balances come from the App user bean; the view model holds coins
        // and diamonds as strings.
        showHeadImg()
        viewModel.coins.set(App.getInstance().userBean.coin.toString())
        viewModel.diamons.set(App.getInstance().userBean.diamond.toString())

        progressDialog = DialogUitl.loadingDialog(activity)
        // All three loaders run asynchronously; each builds its part of the screen in its own
        // callback, or at once from cached data.
        initCategory()
        getData()
        initNavigation()
        //初始化首页跳转url

        val options = App.getInstance().configBean.pageOptions
        // A non-empty startup URL opens X5WebActivity on top of the home screen each time initData
        // runs, passing the URL under the "url" extra.
        val pageUrlHomeStartup = options.pageUrlHomeStartup
        if (pageUrlHomeStartup != null && pageUrlHomeStartup.isNotEmpty()) {
            val intent = Intent(activity, X5WebActivity::class.java)
            intent.putExtra("url", pageUrlHomeStartup)
            startActivity(intent)
        }

        ResourceUtil.getInstance().downloadAllGameResource()

        try {
            // Loads the animated charge tag from resources; on IOException the stack trace is
            // printed and the icon is left without a drawable.
            gifCharge = GifDrawable(resources, R.mipmap.im_charge_active_tag)
            binding.imGifCharge.setImageDrawable(gifCharge)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Called when the fragment is shown or hidden among sibling fragments, which is separate from
     * pause and resume. Showing it refreshes the name and avatar, restarts the GIF from its first
     * frame and begins page-view tracking. Hiding it stops the GIF and ends tracking.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Returns early once detached, since every step below needs the activity.
        if (activity == null) {
            return
        }
        if (!hidden) {
            ViewUtils.initUserNameView(activity, binding.tvMainUsername)
            showHeadImg()
        }
        if (hidden) {
            gifCharge?.stop()
            TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(activity, "page_home")
        } else {
            gifCharge?.reset()
            TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(activity, "page_home")
        }
    }


    override fun initParam() {
        super.initParam()
        // Registration happens once here and is undone only in onDestroy, so the @Subscribe
        // handlers receive events for the fragment's whole life, not just while it is visible.
        EventBus.getDefault().register(this)

    }

    override fun onDestroy() {
        // Stops the GIF and unregisters before super, so later events are no longer delivered to
        // this instance.
        gifCharge?.stop()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_home_lay
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Wires all LiveData and view-model observers; they are bound to the fragment's lifecycle, not
     * the view's.
     */
    override fun initViewObservable() {
        super.initViewObservable()

        // The charge GIF is shown when the allowance flag is true, or else when the pay option's
        // chargeGif equals 1, and hidden otherwise. The balance observer below and the
        // im_gif_charge click apply the same order.
        BasePayUtils.showAllowance.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t) {
                    setChargeTabActivity(true)
                    return
                }
                val paySelectOption = BasePayUtils.paySelectOption
                if (paySelectOption != null && paySelectOption.chargeGif == 1) {
                    setChargeTabActivity(true)
                    return
                }
                setChargeTabActivity(false)
            }
        })

        // Ignores the balance payload itself and re-evaluates the charge GIF rule, so a balance
        // change can update the icon even when showAllowance did not change; a null allowance
        // value counts as false.
        BasePayUtils.balanceLiveData.observe(this, object : Observer<JSONObject?> {
            override fun onChanged(t: JSONObject?) {
                Log.d(TAG, "onChanged--balanceLiveData--")
                val booleanShowAlloca = BasePayUtils.showAllowance.value

                if (booleanShowAlloca == true) {
                    setChargeTabActivity(true)
                    return
                }

                val paySelectOption = BasePayUtils.paySelectOption
                if (paySelectOption != null && paySelectOption.chargeGif == 1) {
                    setChargeTabActivity(true)
                    return
                }
                setChargeTabActivity(false)
             }
        })

        // repeatOnLifecycle reruns the block every time the fragment enters STARTED, so a
        // background downloaded while the fragment was away is applied on return.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                checkAndUpdateBackground()
            }
        }

        // Only the first room in the status payload is used. The game status replaces the user
        // info when autoQueue is 1 or roomStatus is 1 or 2. The checks run in sequence, so a later
        // match overwrites the colour and icon: autoQueue 1 with roomStatus 1 shows the playing
        // look. A null bean, no rooms or any other status brings the user info back.
        MainBaseActivity.gameRoomStatus.observe(this, object : Observer<OnPlayingRespBean?> {
            override fun onChanged(t: OnPlayingRespBean?) {
                Log.d(TAG, "gameRoomStatus--$t")
                // Stored before the checks, so the status tap handler always sees the latest
                // value, including null.
                onPlayingBean = t
                if (t != null) {
                    if (t.getParams() != null &&
                            t.getParams().getRooms() != null &&
                            t.getParams().getRooms().size > 0
                    ) {
                        val roomStatus = (t.getParams().getRooms()[0] as OnPlayingRespBean.ParamsBean.RoomsBean).getRoom_status()  //房间状态
                        val autoQueue = (t.getParams().getRooms()[0] as OnPlayingRespBean.ParamsBean.RoomsBean).getAuto_queue() //智能排队

                        if (autoQueue == 1 || roomStatus == 1 || roomStatus == 2) {//游戏中或者锁定中
                            // One rounded rectangle, with a 10 dp corner radius converted to
                            // pixels, becomes the title's background and takes the colour of the
                            // matched state.
                            val shape = GradientDrawable()
                            // 设置矩形的圆角半径
                            shape.cornerRadius = DpUtil.dp2px(10).toFloat()
                            if (autoQueue == 1) {//队列中
                                shape.setColor(Color.parseColor("#FF8E29"))
                                binding.imGameStatus.setImageResource(R.mipmap.im_smart_queue_status_tag)
                            }
                            if (roomStatus == 1) {//游戏中
                                shape.setColor(Color.parseColor("#FF5050"))
                                binding.imGameStatus.setImageResource(R.mipmap.im_game_status_playing_tag)
                            }
                            if (roomStatus == 2) {//锁定中
                                shape.setColor(Color.parseColor("#297AFF"))
                                binding.imGameStatus.setImageResource(R.mipmap.im_game_status_locking_tag)

                            }

                            binding.tvGameStatus.background = shape
                            binding.rlUserInfo.visibility = View.GONE
                            binding.rlGameStatus.visibility = View.VISIBLE

                            // The title of the first room is shown as the status text.
                            val title = (t.getParams().getRooms()[0] as OnPlayingRespBean.ParamsBean.RoomsBean).getTitle()
                            binding.tvGameStatus.text = title
                        } else {
                            //无游戏状态
                            binding.rlUserInfo.visibility = View.VISIBLE
                            binding.rlGameStatus.visibility = View.GONE
                        }

                    } else {
                        binding.rlUserInfo.visibility = View.VISIBLE
                        binding.rlGameStatus.visibility = View.GONE
                    }
                } else {
                    binding.rlUserInfo.visibility = View.VISIBLE
                    binding.rlGameStatus.visibility = View.GONE
                }
            }
        })


        //订阅ViewModel的点击Id
        viewModel!!.onClick.observe(this, object : Observer<View?> {
            // Routes taps by view id; any id not listed below does nothing.
            override fun onChanged(view: View?) {
                val viewId = view?.id
                // Opens the room shown in the status area, using the same buyu versus goGameRoom
                // split as the notice tap; with no stored rooms the tap is ignored.
                if (viewId == R.id.rl_game_status) {
                    //去游戏房间
                    if (onPlayingBean != null && onPlayingBean!!.params != null && onPlayingBean!!.params.rooms != null && onPlayingBean!!.params.rooms.size > 0) {
                        val roomMachine = (onPlayingBean!!.params.rooms[0] as OnPlayingRespBean.ParamsBean.RoomsBean).getMachine()
                        val roomId = (onPlayingBean!!.params.rooms[0] as OnPlayingRespBean.ParamsBean.RoomsBean).getRoom_id()
                        val onlineRoomId = (onPlayingBean!!.params.rooms[0] as OnPlayingRespBean.ParamsBean.RoomsBean).getOnline_room_id()
                        if (!TextUtils.isEmpty(roomMachine) && roomMachine == "buyu") {
                            GoGameRoomUtils.isFinishActivity = false
                            GoGameRoomUtils.goBuyuOnlineRoom(activity, roomId, onlineRoomId)
                            return
                        }
                        GoGameRoomUtils.cid = RoomListFragment.CID
                        GoGameRoomUtils.derectedGo = true
                        GoGameRoomUtils.goGameRoom(
                                1,
                                null,
                                activity,
                                roomId,
                                false,
                                -1,
                                false
                        )
                    }
                } else if (viewId == R.id.rl_cointips) {
                    // payTab is written on both charge fragment classes, 0 for coins here and 1
                    // for diamonds below, before MainActivity switches to the CHARGE tab.
                    ChargeV2Fragment.payTab = 0
                    ChargeV3Fragment.payTab = 0
                    (activity as MainActivity?)!!.performClick("CHARGE")
                } else if (viewId == R.id.rl_diamonTips) {
                    ChargeV2Fragment.payTab = 1
                    ChargeV3Fragment.payTab = 1
                    (activity as MainActivity?)!!.performClick("CHARGE")
                } else if (viewId == R.id.im_refresh) {

                    // Posts a home-list refresh code on EventBus for other subscribers, then asks
                    // AppReviewManager to show the review prompt.
                    EventBus.getDefault().post(
                            EventC<Class<Fragment>>(
                                    EventC.EventCode.HOMELIST_REFRESH
                            )
                    )

                    AppReviewManager.INSTANCE.showAppReview(activity!!)
                } else if (viewId == R.id.im_refreshIdle) {
                    // Posts an idle room list refresh; this button's visibility is driven by
                    // onSetRefreshIdleVisible.
                    EventBus.getDefault().post(RefreshIdleGameRoomListEvent())
                } else if (viewId == R.id.rl_search_room) {
                    GoPageUtils.goPage(activity, "ROOMSEARCH", null)
                } else if (viewId == R.id.im_gif_charge) {

                    // The destination follows the same precedence as the icon's visibility: the
                    // allowance page first, then the activity page when chargeGif is 1, and
                    // otherwise the coin tab of the charge screen.
                    val booleanShowAlloca = BasePayUtils.showAllowance.value

                    if (booleanShowAlloca == true) {
                        GoPageUtils.goPage(
                                activity, "show_allowance",
                                "loading"
                        )
                        return
                    }

                    val paySelectOption = BasePayUtils.paySelectOption
                    if (paySelectOption != null && paySelectOption.chargeGif == 1) {
                        GoPageUtils.goPage(activity, "activity", null)
                        return
                    }

                    ChargeV2Fragment.payTab = 0
                    ChargeV3Fragment.payTab = 0
                    (activity as MainActivity?)!!.performClick("CHARGE")
                }
            }
        })

    }

    /**
     * Subscribes to the baselib EventC type, written out in full because the imported EventC is a
     * different class; only the REFRESH_MSG code reloads the top menu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshNav(eventC: com.lib.baselib.event.EventC<*>) {
        if (eventC.code == com.lib.baselib.event.EventC.EventCode.REFRESH_MSG) {
            initNavigation()
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden icon also gives up its space.
     */
    private fun setChargeTabActivity(visible: Boolean) {
        if (visible) {
            binding.imGifCharge.visibility = View.VISIBLE
        } else {
            binding.imGifCharge.visibility = View.GONE
        }
    }


    /**
     * 初始化 Banner
     */
    private fun initBanner() {
        // Needs a non-null mSliderList; its two callers reach this point only after the list has
        // been set.
        mBanner = binding.mainBanner
        mBanner!!.setPageMargin(DpUtil.dp2px(8))
        // Image URLs are collected before the banner switch is checked but are used only when the
        // banner is enabled.
        val list: MutableList<String> = ArrayList()
        for (bean in mSliderList!!) {
            list.add(bean.slide_pic)

        }
        // With the banner function off, the whole banner area is hidden and no indicator or
        // adapter is created.
        if (!appOptions!!.functionList.banner) {
            binding.rlMainBanner.visibility = View.GONE
            return
        }

        //初始化指示器
        val magicIndicator = binding.llMainIndicator
        val circleNavigator = CircleNavigator(getActivity())
        // One dot per slide, so 4 slides give 4 dots.
        circleNavigator.circleCount = mSliderList!!.size
        circleNavigator.setCircleColor(Color.parseColor("#333333"))
        magicIndicator.navigator = circleNavigator

        initBannerView(list, magicIndicator)


    }

    /**
     * Creates the pager adapter from the image URLs, links it to the indicator, then configures
     * and starts the carousel. The click listener receives a slide position that indexes
     * mSliderList, because list was built from it in the same order.
     */
    private fun initBannerView(list: List<String>, magicIndicator: MagicIndicator?) {
        val sv = BannerPagerAdapter(activity, list, mBanner)
        //设置点击图片监听
        sv.setCorners(DpUtil.dp2px(5))
        sv.setMagicIndicator(magicIndicator)
        sv.addBannerListener { position ->
            val actionType = mSliderList!![position].action
            val url = mSliderList!![position].slide_url

            // Slides of type link or invite open slide_url in the system browser when
            // open_url_type is 1 and in the in-app web view otherwise. customer_service passes
            // slide_url to goPage, and every other action passes its params.
            if (actionType == "link" || actionType == "invite") {
                if (mSliderList!![position].open_url_type == 1) {
                    GoPageUtils.goSysWeb(getActivity(), mSliderList!![position].slide_url)
                } else {
                    GoPageUtils.goAppWeb(getActivity(), mSliderList!![position].slide_url, "")
                }
            } else if (actionType == "customer_service") {
                GoPageUtils.goPage(getActivity(), mSliderList!![position].action, url)
            } else {
                GoPageUtils.goPage(
                        getActivity(),
                        actionType,
                        mSliderList!![position].params
                )
            }
        }
        // Sets the offscreen limit of 3, then the adapter, the auto-scroll delay from appOptions,
        // the page transformer and the data flag, all before startTimer begins scrolling.
        mBanner!!.setOffscreenPageLimit(3)

        //=======banner本身属性
        mBanner!!.setAdapter(sv)
        mBanner!!.setTimeOut(
                appOptions!!.bannerDelay
        )
        mBanner!!.setPageTransformer(true, BannerPageTransformer())
        mBanner!!.setHasData(true)
        mBanner!!.startTimer()
    }

    /**
     * 获取数据
     */
    private fun getData() {
        // Fetches only when no slides are cached; with a retained list the banner is rebuilt
        // directly from it.
        if (mSliderList == null) {
            HttpUtil.getBannerList(1, mRefreshCallback)
        } else {
            initBanner()
        }
    }

    private var mTitles: Array<String> = arrayOf()
    protected var categoryList: List<RoomCategoryBean>? = null
    private var mTabList2: com.flyco.tablayout.SlidingTabLayout? = null

    //房间列表分类
    private fun initCategory() {
        // Follows the same cache rule as getData: an existing category list skips the request.
        if (categoryList == null) {
            HttpUtil.roomCategoryList(object : HttpDellCallback() {

                override fun onSuccess(code: Int, msg: String?, infos: Array<String>?) {
                    super.onSuccess(code, msg, infos)
                    // Non-zero codes and empty payloads leave categoryList null, so the next
                    // initCategory call requests the list again.
                    if (code == 0) {
                        if ((infos?.size ?: 0) == 0) {
                            return
                        }
                        L.d("initCategory", infos!![0])
                        val `object` = JSON.parseObject(infos[0])
                        categoryList = JSON.parseArray(
                                `object`.getString("list"),
                                RoomCategoryBean::class.java
                        )
                        initViewPager()
                    }
                }
            })
        } else {
            initViewPager()
        }
    }

    /**
     * Unlike the banner and categories, the menu is requested every time; this runs from initData,
     * from each later onResume and on the REFRESH_MSG event.
     */
    private fun initNavigation() {
        lvTopNavigation = binding.lvMainTopNavigation
        HttpUtil.getMainTopNavigation(object : HttpDellCallback() {

            override fun onSuccess(code: Int, msg: String?, infos: Array<String>?) {
                super.onSuccess(code, msg, infos)
                if (code == 0 && (infos?.size ?: 0) > 0) {
                    mainTopNavigationBean =
                            JSON.parseObject(infos!![0], MainTopNavigationBean::class.java)

                    // The first success sets a horizontal layout manager and attaches a new
                    // adapter; later successes only hand that adapter the new list. A missing
                    // homeMenuList becomes an empty list.
                    if (mainNavigationAdapter == null) {
                        lvTopNavigation!!.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

                        mainNavigationAdapter = com.calrenix.wawa.adapter.MainNavigationAdapter(
                            activity,
                                mainTopNavigationBean?.homeMenuList ?: ArrayList()
                        )

                        lvTopNavigation!!.adapter = mainNavigationAdapter
                    } else {
                        mainNavigationAdapter!!.setHomeMenuLists(mainTopNavigationBean?.homeMenuList ?: ArrayList())
                    }

                }

            }

            // Errors and finish go only to the base class, so a failed request leaves the current
            // menu as it is.
            override fun onError(response: Response<JsonBean>) {
                super.onError(response)
            }

            override fun onFinish() {
                super.onFinish()

            }
        })
    }


    /**
     * Styles the username by noble level: level 1 uses dark text and no background, levels 2 to 7
     * use white text on a level-specific drawable, and any other level keeps the existing style.
     * The nickname is set in every case.
     */
    private fun initUserNameView() {
        when (App.getInstance().userBean.noble.nobleLevel) {
            1 -> {
                binding.tvMainUsername.setTextColor(resources.getColor(R.color.light_black))
                binding.tvMainUsername.background = null
            }
            2 -> {
                binding.tvMainUsername.setTextColor(resources.getColor(R.color.white))
                binding.tvMainUsername.setBackgroundResource(R.drawable.noble_level_dizhu_bg)
            }
            3 -> {
                binding.tvMainUsername.setTextColor(resources.getColor(R.color.white))
                binding.tvMainUsername.setBackgroundResource(R.drawable.noble_level_bj_bg)
            }
            4 -> {
                binding.tvMainUsername.setTextColor(resources.getColor(R.color.white))
                binding.tvMainUsername.setBackgroundResource(R.drawable.noble_level_houye_bg)
            }
            5 -> {
                binding.tvMainUsername.setTextColor(resources.getColor(R.color.white))
                binding.tvMainUsername.setBackgroundResource(R.drawable.noble_level_guogong_bg)
            }
            6 -> {
                binding.tvMainUsername.setTextColor(resources.getColor(R.color.white))
                binding.tvMainUsername.setBackgroundResource(R.drawable.noble_level_dawang_bg)
            }
            7 -> {
                binding.tvMainUsername.setTextColor(resources.getColor(R.color.white))
                binding.tvMainUsername.setBackgroundResource(R.drawable.noble_level_qunzhu_bg)
            }
        }
        binding.tvMainUsername.setText(App.getInstance().userBean.user_nicename)
    }


    /**
     * 构建ViewPager
     */
    private fun initViewPager() {
        // Builds the category pager only while attached and with at least one category; otherwise
        // it does nothing.
        if (this.isFmAttach
                && categoryList != null
                && categoryList!!.size != 0
        ) {
            mTabList2 =
                    binding.tabLay2.findViewById(R.id.main_slide_tab)
            // Pages are created once per adapter. Each category gets a RoomListFragment holding
            // that category as a parcelable under "RoomCategoryBean", and its catName becomes the
            // tab title at the same index. Example: three categories give three fragments and a
            // title array of size 3.
            if (mAdapter == null) {
                mAdapter = MyPagerAdapter(childFragmentManager)
                mTitles = Array(categoryList!!.size) { "" }
                var i = 0
                for (temp in categoryList!!) {
                    val item = RoomListFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("RoomCategoryBean", temp)
                    item.setArguments(bundle)
                    mFragments.add(item)
                    mTitles[i] = temp.catName
                    i++
                }
                // The pager adapter and tab layout are set only after mFragments and mTitles are
                // filled, since the adapter reads both.
                binding.mainViewpager.setAdapter(mAdapter)
                mTabList2!!.setViewPager(binding.mainViewpager, mTitles)
            } else {
                // Later calls reattach the existing adapter and titles without creating new pages.
                binding.mainViewpager.setAdapter(mAdapter)
                mTabList2!!.setViewPager(binding.mainViewpager, mTitles)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBalanceSuccessEvent(messageEvent: BalanceEvent?) {
        // Balances are copied from the user bean as strings; appending an empty string changes
        // nothing.
        viewModel.coins.set(App.getInstance().userBean.coin.toString() + "")
        viewModel.diamons.set(App.getInstance().userBean.diamond.toString() + "")

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(messageEvent: PaySuccessEvent?) {
        viewModel.coins.set(App.getInstance().userBean.coin.toString() + "")
        viewModel.diamons.set(App.getInstance().userBean.diamond.toString() + "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetRefreshIdleVisible(event: RefreshIdleVisibleEvent) {
        if (event.idleVisible) {
            binding.imRefreshIdle.visibility = View.VISIBLE
        } else {
            binding.imRefreshIdle.visibility = View.GONE
        }
    }

    /**
     * ViewPager适配器
     */
    private inner class MyPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        /**
         * As an inner class, the adapter reads the fragment's mFragments and mTitles directly, and
         * each position indexes both lists.
         */
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        /**
         * POSITION_NONE tells the ViewPager to treat every page as changed when the data set
         * changes, so all pages are requested again.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        /**
         * Left empty without calling super, so pages that leave the offscreen range are not
         * detached by the base adapter and stay attached.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        }
    }

    /**
     * Ends page tracking and stops the notice flipper; onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause--")
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(getActivity(), "page_home")
        notesFlipper?.stopFlipping()
    }

    /**
     * Public entry point that refreshes the notices from the App singleton. The list is captured
     * before the activity check, and all view work is posted with runOnUiThread, so it can be
     * called from other threads. It reuses the existing adapter when there is one and otherwise
     * creates and attaches a new one.
     */
    fun refreshNoteList() {
        mainNotesBeanList = App.getInstance().notesBeans
        if (activity == null) return
        requireActivity().runOnUiThread {
            if (!App.getInstance().configBean.appOptions.functionList.notification) {
                binding.notesLay.visibility = View.GONE
            } else {
                L.d(TAG, "refreshNoteList--" + mainNotesBeanList?.size)
                if (mainNotesBeanList != null) {
                    if (mainNotesBeanList!!.size > 0) {
                        binding.notesLay.visibility = View.VISIBLE
                        if (flipperAdapter != null) {
                            flipperAdapter!!.setData(mainNotesBeanList)
                            flipperAdapter!!.notifyDataSetChanged()

                            // Only IllegalArgumentException is caught here; any other exception
                            // from startFlipping propagates.
                            try {
                                notesFlipper!!.startFlipping()

                            } catch (e: IllegalArgumentException) {
                                Log.d(TAG, "refreshNoteList--IllegalArgumentException")
                                //如果发生了IllegalArgumentException异常，重新设置setAdapter,否则startFlipping()不好用
                                flipperAdapter!!.setData(mainNotesBeanList)
                                notesFlipper!!.setAdapter(flipperAdapter)
                                notesFlipper!!.startFlipping()
                            }

                        } else {
                            flipperAdapter = com.calrenix.wawa.adapter.flipperadpter.FlipperAdapter(activity)
                            flipperAdapter!!.setData(mainNotesBeanList)
                            // The new adapter is attached only if the flipper was already found in
                            // initData.
                            if (notesFlipper != null) {
                                notesFlipper?.setAdapter(flipperAdapter)
                                notesFlipper?.startFlipping()
                            }
                        }


                    } else {
                        binding.notesLay.visibility = View.GONE
                    }
                } else {
                    binding.notesLay.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        L.d(TAG, "onResume--")
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(getActivity(), "page_home")
        // Skipped on the first resume; later resumes reload the notices, restart the flipper if
        // onPause stopped it, and request the menu again.
        if (isInit) {
            mainNotesBeanList = App.getInstance().notesBeans

            if (!App.getInstance().configBean.appOptions.functionList.notification) {
                binding.notesLay.visibility = View.GONE
            } else {
                if (mainNotesBeanList != null) {
                    if (mainNotesBeanList!!.size > 0) {
                        binding.notesLay.visibility = View.VISIBLE
                        // Relies on flipperAdapter and notesFlipper having been set in initData.
                        flipperAdapter!!.setData(mainNotesBeanList)
                        flipperAdapter!!.notifyDataSetChanged()

                        // Unlike refreshNoteList, any Exception from startFlipping leads to the
                        // reattach-and-retry path here.
                        if (!notesFlipper!!.ismStarted()) {
                            try {
                                notesFlipper!!.startFlipping()
                            } catch (e: Exception) {
                                //如果发生了IllegalArgumentException异常，重新设置setAdapter,否则startFlipping()不好用
                                notesFlipper!!.setAdapter(flipperAdapter)
                                notesFlipper!!.startFlipping()
                            }

                        }

                    } else {
                        binding.notesLay.visibility = View.GONE
                    }
                } else {
                    binding.notesLay.visibility = View.GONE
                }
            }
            initNavigation()

        }

        // The avatar and balances are refreshed on every resume, including the first.
        showHeadImg()

        viewModel.coins.set(App.getInstance().userBean.coin.toString() + "")
        viewModel.diamons.set(App.getInstance().userBean.diamond.toString() + "")
        // Set last, so the block above is skipped on this first pass.
        isInit = true
    }

    /**
     * Sizes the avatar by whether an honor title is set. With none, the avatar is 38 dp with a 1
     * dp bottom margin. With one, it shrinks to 24 dp with a 6 dp margin, and the honor image is
     * loaded into imHeadbg. The avatar image loads only when avatar_thumb is non-empty, so an
     * empty value keeps the previous image.
     */
    private fun showHeadImg() {
        val params = binding.imMainHead2.layoutParams as FrameLayout.LayoutParams
        if (TextUtils.isEmpty(App.getInstance().userBean.honorTitleId)) {
            params.width = DpUtil.dp2px(38)
            params.height = DpUtil.dp2px(38)
            params.bottomMargin = DpUtil.dp2px(1)
        } else {
            params.width = DpUtil.dp2px(24)
            params.height = DpUtil.dp2px(24)
            params.bottomMargin = DpUtil.dp2px(6)
        }
        // The layout params are reassigned so the new size is applied.
        binding.imMainHead2.layoutParams = params
        if (!TextUtils.isEmpty(App.getInstance().userBean.honorTitleId)) {
            val honorTitleId = App.getInstance().userBean.honorTitleId
            ImgLoader.display(honorTitleId, this.binding.imHeadbg)
        }

        if (!TextUtils.isEmpty(App.getInstance().userBean.avatar_thumb)) {
            val avatarThumb = App.getInstance().userBean.avatar_thumb
            ImgLoader.display(avatarThumb, this.binding.imMainHead2)
        }

    }

    companion object {
        private const val TAG = "HomeFragment_244"
    }
}
