/*
 * Shows a full-screen dialog listing the missions of one charge activity, with a countdown to the
 * activity's end and a way to claim each mission's reward. The caller sets activityListBeanV2
 * before the view is built, and initView copies it into the adapter. After that, a PaySuccessEvent
 * from EventBus reloads the activity from the server, checks the last charge order and, if it was
 * paid, claims the reward for the mission at GetDaylyActivityAdapter.clickPos. A reward can also
 * be claimed directly through the adapter callback. The spinner in loadingDialog is shown when the
 * reload starts and is dismissed by whichever callback ends the chain. State lives in the static
 * activityDialog reference, the getActivityRewardDismiss LiveData and the orderNo and clickPos
 * fields of GetDaylyActivityAdapter, and onDismiss undoes what initView registers.
 */
package com.calrenix.wawa.dialog.game.charge.activity

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.adapter.GetDaylyActivityAdapter
import com.calrenix.wawa.adapter.charge.activity.ChargeActivityV2Adapter
import com.calrenix.wawa.bean.ChargeOrderStatusRespBean
import com.calrenix.wawa.bean.activity.ActivityListBeanV2
import com.calrenix.wawa.bean.activity.ActivityRewardRespBean
import com.calrenix.wawa.databinding.ChargeActivityDialogV2LayBinding
import com.calrenix.wawa.dialog.PortRuleTipsDialog
import com.calrenix.wawa.dialog.WebDescLanDialog
import com.calrenix.wawa.event.PaySuccessEvent
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.http.JsonBean
import com.calrenix.wawa.interfaces.HttpDellCallback
import com.calrenix.wawa.pay.PayUtils
import com.calrenix.wawa.utils.DialogUitl
import com.calrenix.wawa.utils.GoPageUtils
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.TimeUtils
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class ChargeActivityDialogV2 : DialogFragment() {
    /**
     * Tag used by every log call in this class.
     */
    private val TAG = "ChargeActivityDialogV2"

    private lateinit var binding: ChargeActivityDialogV2LayBinding
    private lateinit var viewModel: ChargeActivityDialogV2VM

    /**
     * initView reads this when the view is created, so it must be assigned before the dialog is
     * shown; getActivityList later replaces it with the server response.
     */
    var activityListBeanV2: ActivityListBeanV2? = null
    var lastActivityIndex = -1
    private var mAdapter: ChargeActivityV2Adapter? = null

    /**
     * Created once on the first initCountDownTimeView call and reused on later refreshes, so there
     * is at most one Runnable to post or cancel.
     */
    private var mTimer: Runnable? = null

    /**
     * Created in initView; each branch of the network callbacks below has to dismiss it, otherwise
     * the spinner stays on screen.
     */
    private var loadingDialog: Dialog? = null

    /**
     * handleMessage adds nothing, so this handler is only used to post the countdown Runnable on
     * the main thread; onDismiss clears it.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be applied before the dialog window is
        // created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = ChargeActivityDialogV2LayBinding.inflate(LayoutInflater.from(context), container, false)
        // The ViewModel is scoped to this fragment and bound into the layout, so view clicks
        // arrive through viewModel.onClick, which initViewObservable observes.
        viewModel = ViewModelProvider(this).get(ChargeActivityDialogV2VM::class.java)
        binding.viewModel = viewModel
        initView()
        return binding.root
    }

    /**
     * Reverses initView: it clears the static reference, unregisters from EventBus, stops the
     * countdown, resets the shared dismiss flag and ends the page tracking that initView began.
     */
    override fun onDismiss(dialog: DialogInterface) {
        activityDialog = null
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacksAndMessages(null)
        GetDaylyActivityAdapter.getActivityRewardDismiss.setValue(false)
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(App.getInstance(), "page_charge_activity")
        super.onDismiss(dialog)
    }

    private fun initView() {
        // Lets the companion dismissDialog close this instance from elsewhere.
        activityDialog = this
        EventBus.getDefault().register(this)
        loadingDialog = DialogUitl.loadingDialog(activity);
        val mScreenWidth = ScreenUtils.getScreenWidth()
        val mScreenHeight = ScreenUtils.getScreenHeight()
        // Compares the screen sides to choose the layout: landscape places the panes side by side
        // and portrait stacks them.
        if (mScreenWidth > mScreenHeight) {
            binding.llRoot.orientation = LinearLayout.HORIZONTAL
        } else {
            binding.llRoot.orientation = LinearLayout.VERTICAL
        }

        if (activityListBeanV2?.missions?.size == 0) {
        }

        // LiveData hands its current value to a new observer, so the flag is reset to false before
        // observing; a leftover true would otherwise dismiss the dialog as soon as it opens.
        GetDaylyActivityAdapter.getActivityRewardDismiss.setValue(false)
        initViewObservable()

        binding.tvActivityTitle.text = activityListBeanV2?.name

        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mAdapter = ChargeActivityV2Adapter()
        // When the bean is null, both counters fall back to 0.
        mAdapter!!.chargeMoney = activityListBeanV2?.charge_money ?: 0
        mAdapter!!.totalFinished = activityListBeanV2?.total_finished ?: 0
        // A claim tapped in a row skips the payment check and requests the reward right away.
        mAdapter!!.callBack = object : ChargeActivityV2Adapter.CallBack {
            override fun getReward(bean: ActivityListBeanV2.MissionsBean?) {
                Log.d(TAG, "getReward")
                getActivityReward(bean)
            }
        }
        binding.lvChargeActivities.layoutManager = manager
        binding.lvChargeActivities.adapter = mAdapter
        mAdapter?.setList(activityListBeanV2?.missions)
        initCountDownTimeView()
        //埋点 进入活动页
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(activity, "page_charge_activity")
    }

    private fun isLight(status: Int): Boolean {
        return status == 2 || status == 1
    }

    /**
     * The countdown starts only when end_time is positive. Each tick reads end_time again, so a
     * bean replaced by getActivityList takes effect without recreating the Runnable.
     */
    private fun initCountDownTimeView() {
        val endTime = activityListBeanV2?.end_time ?: 0
        if (endTime > 0) {
            if (mTimer == null) {
                mTimer = object : Runnable {
                    override fun run() {
                        val endTime = activityListBeanV2?.end_time ?: 0
                        //东八区当前时间戳（秒）
                        val curtime: Long = TimeUtils.getTimeZoneTimeMillis("GMT+08:00") / 1000
                        Log.d(TAG, "setViewDatas--" + curtime + "--" + endTime)
                        if (curtime < endTime) {
                            // Seconds left, for example end_time 10000 and curtime 6400 give 3600,
                            // which second2TimeFormat formats.
                            val startTimeLeft = endTime - curtime
                            val timeStr = TimeUtils.second2TimeFormat(startTimeLeft.toInt())
                            binding.tvChargeActivityTimeLeft.text = timeStr.toString()
                            // Redraws every row on every tick.
                            mAdapter?.notifyDataSetChanged()
                            // The Runnable posts itself again, which makes it tick once per second
                            // until curtime reaches endTime or the handler is cleared.
                            mHandler.postDelayed(this, 1000)
                        } else {
                            // Once the end is reached, the text is fixed at zeros and the Runnable
                            // is not posted again, so the chain stops.
                            binding.tvChargeActivityTimeLeft.text = "00:00:00"
                            mTimer?.let { mHandler.removeCallbacks(it) }
                        }
                    }
                }
            }
            // This runs even when mTimer already existed; startTimeCountDown first clears pending
            // posts, so refreshes never start a second chain.
            startTimeCountDown()
        }
    }

    private fun isTodayActivity(startTime: Int, endTime: Int): Boolean {
        val curTime: Long = TimeUtils.getTimeZoneTimeMillis("GMT+08:00") / 1000
        return startTime <= curTime && endTime > curTime
    }

    /**
     * Reapplies the counters and the list after the bean changes or a claim fails, then restarts
     * the countdown.
     */
    private fun refreshView() {
        mAdapter!!.chargeMoney = activityListBeanV2?.charge_money ?: 0
        mAdapter!!.totalFinished = activityListBeanV2?.total_finished ?: 0
        mAdapter?.setList(activityListBeanV2?.missions)
        initCountDownTimeView()
    }

    /**
     * 开始倒计时
     */
    private fun startTimeCountDown() {
        // Clears every pending message and callback on the handler so that only one tick chain
        // stays alive. The first tick comes one second later, so until then the time text keeps
        // its previous value.
        mHandler.removeCallbacksAndMessages(null)
        mTimer?.let { mHandler.postDelayed(it, 1000) }
    }

    /**
     * 活动列表
     */
    private fun getActivityList() {
        // Called only from onPaySuccessEvent, so it reloads progress after a payment.
        loadingDialog?.show()
        // activityForce is sent with the request and also decides, when it equals 1, whether an
        // empty result shows the no-activity toast.
        HttpUtil.getActivityList(GoPageUtils.activityForce, object : HttpDellCallback() {
            override fun onError(response: Response<JsonBean>?) {
                super.onError(response)
                if (loadingDialog?.isShowing == true) {
                    loadingDialog?.dismiss()
                }
            }

            override fun onSuccess(code: Int, message: String?, datas: Array<String>?) {
                super.onSuccess(code, message, datas)
                try {
                    if (code == 0) {
                        if (datas != null && datas.size > 0) {

                            Log.d(TAG, "getActivityList--" + datas[0])
                            //解析活动类型JSON
                            val activityInfoResult = JSONObject(datas[0])
                            val resultJson = activityInfoResult.toString()

                            //解析活动JSON
                            activityListBeanV2 = GsonUtils.fromJson(resultJson, ActivityListBeanV2::class.java)
                            binding.tvActivityTitle.text = activityListBeanV2?.name
                            // The spinner is not dismissed on this path; checkChargeStatus, or the
                            // reward request it may start, is responsible for closing it.
                            refreshView()

                            checkChargeStatus()
                            //无活动，页面弹出提示：
                            if ((activityListBeanV2?.missions?.size ?: 0) <= 0 && GoPageUtils.activityForce == 1) {
                                ToastUtil.show(getString(R.string.tx_no_activity_tips))
                                return
                            }
                        } else {
                            loadingDialog?.dismiss()
                            if (GoPageUtils.activityForce == 1) {
                                ToastUtil.show(getString(R.string.tx_no_activity_tips))
                                return
                            }
                        }
                    } else {
                        loadingDialog?.dismiss()
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.show(message)
                        }
                    }
                } catch (e: JSONException) {
                    loadingDialog?.dismiss()
                    e.printStackTrace()
                } catch (e: Exception) {
                    loadingDialog?.dismiss()
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Runs only when an order number is stored; with none, it just closes the spinner. A code
     * above 0 is treated as an error, and otherwise the order status decides between claiming the
     * reward and showing a payment failure.
     */
    private fun checkChargeStatus() {
        if (!TextUtils.isEmpty(GetDaylyActivityAdapter.orderNo)) {
            HttpUtil.checkChargeOrderStatus(GetDaylyActivityAdapter.orderNo, object : HttpDellCallback() {
                override fun onError(response: Response<JsonBean>?) {
                    super.onError(response)
                    if (loadingDialog?.isShowing == true) {
                        loadingDialog?.dismiss()
                    }
                }

                override fun onSuccess(code: Int, message: String?, datas: Array<String>?) {
                    super.onSuccess(code, message, datas)
                    if (code > 0) {
                        loadingDialog?.dismiss()
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.show(message)
                        }
                    } else {
                        if (datas != null && datas.size > 0) {
                            Log.d(TAG, "checkChargeStatus--" + datas[0])
                            val chargeOrderStatusRespBean: ChargeOrderStatusRespBean? =
                                GsonUtils.fromJson<ChargeOrderStatusRespBean>(datas[0], ChargeOrderStatusRespBean::class.java)
                            if (chargeOrderStatusRespBean != null) {
                                //支付成功
                                if (chargeOrderStatusRespBean.status == 1) {
                                    // getOrNull returns null when clickPos is outside the
                                    // refreshed list, for example clickPos 2 with two missions;
                                    // getActivityReward then only closes the spinner.
                                    val missionsBean = activityListBeanV2?.missions?.getOrNull(GetDaylyActivityAdapter.clickPos)
                                    getActivityReward(missionsBean);
                                } else {
                                    loadingDialog?.dismiss()
                                    ToastUtil.show(getString(R.string.post_fee_pay_failed))
                                }
                            } else {
                                loadingDialog?.dismiss()
                            }
                        } else {
                            loadingDialog?.dismiss()
                        }
                    }
                }
            })
        } else {
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * With a null mission, no request is sent and only the spinner is closed. Otherwise the claim
     * is sent with activity_id and cycle_index, and onFinish closes the spinner whatever the
     * outcome.
     */
    private fun getActivityReward(bean: ActivityListBeanV2.MissionsBean?) {
        bean?.let {
            Log.d(TAG, "getActivityReward--" + it.activity_id + "--" + it.cycle_index)
            HttpUtil.getActivityReward(it.activity_id, it.cycle_index, object : HttpDellCallback() {
                override fun onFinish() {
                    super.onFinish()
                    if (loadingDialog?.isShowing == true) {
                        loadingDialog?.dismiss()
                    }
                }

                override fun onSuccess(code: Int, message: String?, datas: Array<String>?) {
                    super.onSuccess(code, message, datas)
                    Log.d(TAG, "getActivityReward--" + code)
                    if (code == 0) {
                        // On success this dialog closes first, and the result dialog is shown
                        // through the activity's fragment manager rather than through this
                        // fragment.
                        dismissAllowingStateLoss()
                        if (datas != null && datas.size > 0) {
                            Log.d(TAG, "getActivityReward--" + datas[0])
                            val infoResult =
                                JSONObject(datas[0]).getJSONObject("info")
                            val activityRewardRespBean: ActivityRewardRespBean? =
                                GsonUtils.fromJson(infoResult.toString(), ActivityRewardRespBean::class.java)

                            val dialog = ChargeActivityRewardResultDialog()
                            dialog.setActivityRewardRespBean(activityRewardRespBean)
                            if (!dialog.isAdded) {
                                dialog.show(requireActivity().supportFragmentManager, "ChargeActivityRewardResultDialog")
                            }
                            // Reloads the balance after a successful claim.
                            PayUtils.getInstance(requireActivity()).init(requireActivity()).getBalance(false)
                        }
                    } else {
                        // On failure the list is redrawn from the current bean and the server
                        // message is shown if there is one.
                        refreshView()
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.show(message)
                        }

                    }
                }
            })
        } ?: run {
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
        }

    }

    private fun initViewObservable() {
        // Another component can close this dialog by setting the shared flag to true; the observer
        // is tied to this fragment's lifecycle.
        GetDaylyActivityAdapter.getActivityRewardDismiss.observe(this, { integer: Boolean? ->
            if (integer == true) {
                Log.d(TAG, "getActivityRewardDismiss--$integer")
                dismissAllowingStateLoss()
            }
        })
        val onClick = viewModel.onClick
        onClick.observe(this, Observer { view: View ->
            when (view.id) {
                R.id.bt_activity_rule -> {
                    val mScreenWidth = ScreenUtils.getScreenWidth()
                    val mScreenHeight = ScreenUtils.getScreenHeight()
                    // When pageUrlBean or its activity field is missing, the rule dialogs receive
                    // an empty URL.
                    val activityUrl = App.getInstance().pageUrlBean?.activity ?: ""
                    // Landscape opens the wide rule dialog and portrait opens the portrait one,
                    // with the same title and URL.
                    if (mScreenWidth > mScreenHeight) {
                        val webDescLanDialog = WebDescLanDialog()
                        webDescLanDialog.setTitle(
                            getString(R.string.tx_charge_activity_rule_tips)
                        )
                        webDescLanDialog.setWebUrl(activityUrl)
                        webDescLanDialog.show(
                            (activity as AppCompatActivity).supportFragmentManager,
                            "WebDescLanDialog"
                        )
                    } else {
                        val portRuleDialog = PortRuleTipsDialog()
                        portRuleDialog.setTitle(
                            getString(R.string.tx_charge_activity_rule_tips)
                        )
                        portRuleDialog.setWebUrl(activityUrl)
                        portRuleDialog.show(
                            (activity as AppCompatActivity).supportFragmentManager,
                            "PortRuleTipsDialog"
                        )
                    }
                }
                // Tapping either empty area or the cancel button closes the dialog.
                R.id.empty_view1, R.id.empty_view2, R.id.bt_cancel -> dismissAllowingStateLoss()
                else -> {}
            }
        })
    }


    /**
     * Delivered on the main thread, so getActivityList can show the spinner and update views;
     * events arrive only between register in initView and unregister in onDismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent?) {
        L.d(TAG, "onPaySuccessEvent--")
        getActivityList()
    }

    companion object {
        /**
         * Holds the open instance; it is set in initView and cleared in onDismiss.
         */
        var activityDialog: ChargeActivityDialogV2? = null
        fun dismissDialog() {
            // Dismisses only when the instance is attached; dismissAllowingStateLoss also works
            // after the activity state has been saved.
            if (activityDialog?.isAdded == true) {
                activityDialog?.dismissAllowingStateLoss()
            }
        }
    }
}
