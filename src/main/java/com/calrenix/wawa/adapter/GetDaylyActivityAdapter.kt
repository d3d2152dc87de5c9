/*
 * Shows a list of daily activity missions as reward cards and runs the flow for claiming them.
 * onBindViewHolder picks each card's reward icon, amount texts, price or free label and normal or
 * grey styling from the mission's reward_status and reward action. A click on a card does one of
 * two things: it opens payment for the mission's charge rule (action 1), or it claims the reward
 * straight away (action 2). The clicked position is stored in companion state, so EventBus events
 * that arrive later can claim for the same mission through activityMissionList. A payment success
 * first checks the order with checkChargeStatus; getActivityReward then calls the server, shows
 * the reward dialog and refreshes the balance.
 */
package com.calrenix.wawa.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.calrenix.wawa.App
import com.calrenix.wawa.R
import com.calrenix.wawa.bean.ChargeOrderStatusRespBean
import com.calrenix.wawa.bean.activity.ActivityListBeanV2
import com.calrenix.wawa.bean.activity.ActivityRewardRespBean
import com.calrenix.wawa.bean.event.GetActivityRewardEvent
import com.calrenix.wawa.dialog.activity.GetActivityRewardTipsDialog
import com.calrenix.wawa.event.PaySuccessEvent
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.interfaces.HttpDellCallback
import com.calrenix.wawa.interfaces.NoMultiClickListener
import com.calrenix.wawa.pay.PayUtils
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.GoPageUtils
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.ViewUtils
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager
import com.calrenix.wawa.widget.textview.StrokeTextView
import com.lib.baselib.utils.LanguageUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The context must be an AppCompatActivity for a claim to finish, because getActivityReward casts
 * it to show the dialog and to initialise PayUtils.
 */
class GetDaylyActivityAdapter(context: Context) : RecyclerView.Adapter<GetDaylyActivityAdapter.GetDaylyActivityViewHolder>() {

    private val TAG = "GetDaylyActivityAd"
    private var mContext: Context? = context
    /**
     * Stays null until setList is called; while it is null the adapter reports zero items.
     */
    private var mList: List<ActivityListBeanV2.MissionsBean>? = null
    /**
     * Called only after a claim succeeds with a non-empty info array, and before the reward dialog
     * is shown.
     */
    var callBack:CallBack ?= null
    /**
     * Read only in onCreateViewHolder, so changing it affects only view holders created
     * afterwards.
     */
    var isLan:Boolean =false

    /**
     * These fields are static, so every adapter instance shares them and they outlive any one
     * instance.
     */
    companion object{
        var getActivityRewardDismiss:MutableLiveData<Boolean> = MutableLiveData()
        /**
         * Set when a card with status 0 or 1 is clicked, but the event handlers use it to index
         * activityMissionList, not mList. For example, a click on position 3 followed by a payment
         * claims activityMissionList[3].
         */
        var clickPos:Int = 0
        /**
         * This class only reads this list, so it must be filled in step with mList before a claim
         * event or payment result arrives; if it is null, nothing is claimed.
         */
        var activityMissionList:List<ActivityListBeanV2.MissionsBean>?=null
        /**
         * Read by checkChargeStatus; while it is null or empty, a payment success does nothing.
         */
        var orderNo:String ?= null
    }

    interface CallBack{
        fun getRewardSuccessBack()
    }

    inner class GetDaylyActivityViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var imDayTipsBg:ImageView = view.findViewById(R.id.im_day_tips_bg)
        var itemBg:ImageView = view.findViewById(R.id.item_bg)
        var imGetActivityCoinTag:ImageView = view.findViewById(R.id.im_get_activity_coin_tag)
        var itemRoot:RelativeLayout = view.findViewById(R.id.item_root)
        var tvDayTips:TextView = view.findViewById(R.id.tv_day_tips)
        var tvRewardTips:StrokeTextView = view.findViewById(R.id.tv_reward_tips)
        var tvRewardGiveTips:StrokeTextView = view.findViewById(R.id.tv_reward_give_tips)
        var tvActivityBottomTips:TextView = view.findViewById(R.id.tv_activity_bottom_tips)
        var llBottomTips:LinearLayout = view.findViewById(R.id.ll_bottom_tips)
        var rlHasgetRoot:RelativeLayout = view.findViewById(R.id.rl_hasget_root)
        var tvHasgetActivityBottomTips:TextView = view.findViewById(R.id.tv_hasget_activity_bottom_tips)

    }

    /**
     * Subscribes as soon as the adapter is built; the owner must call destroy, or the adapter
     * stays subscribed and keeps its context alive.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Replaces the whole list and rebinds every row, with no diffing.
     */
    fun setList(listData: List<ActivityListBeanV2.MissionsBean>){
        mList = listData
        notifyDataSetChanged()
    }

    fun destroy(){
        EventBus.getDefault().unregister(this)
    }

    override fun onBindViewHolder(holder: GetDaylyActivityViewHolder, position: Int) {
        holder.tvDayTips.text= mList?.get(position)?.getName()
        run {
            //设置描述文案显示
            val baseCoin = mList?.get(position)?.getBase_coin()?:0
            val rewardCoin = mList?.get(position)?.getReward_coin()?:0
            // Holders are recycled, so the icon and both texts are cleared first; otherwise a
            // mission with no reward would show the previous row's values.
            holder.imGetActivityCoinTag.setImageDrawable(null)
            holder.tvRewardTips.text = ""
            holder.tvRewardGiveTips.text = ""
            // Each later match overwrites the icon, so the prop card beats the diamond and the
            // diamond beats the coin. For example, rewardCoin 5 and rewardDiamond 3 with no card
            // shows the diamond tag.
            if((baseCoin+rewardCoin)>0) holder.imGetActivityCoinTag.setImageResource(R.mipmap.im_get_activity_coin_tag)
            val baseDiamond = mList?.get(position)?.getBase_diamond()?:0
            val rewardDiamond = mList?.get(position)?.getReward_diamond()?:0
            if((baseDiamond+rewardDiamond)>0) holder.imGetActivityCoinTag.setImageResource(R.mipmap.im_get_activity_diamon_tag)
            val rewardGameCardNo = mList?.get(position)?.getReward_game_card_no()?:0
            if(rewardGameCardNo>0) holder.imGetActivityCoinTag.setImageResource(R.mipmap.im_prop_card_tag)
            // Only status 4 hides the amounts; a null mission counts as not grey.
            val isShowGrey = (mList?.get(position) != null && mList?.get(position)?.reward_status ==4) // 当完成但是还不到领取的时间的时候进度变为灰色

            // In the grey state the reward action is ignored and the amount is replaced by
            // question marks, with the unit of the last matching reward kind.
            if(isShowGrey){
                if((baseCoin+rewardCoin)>0){
                    holder.tvRewardTips.text = "???${mContext?.resources?.getString(R.string.wawa_bi)}"
                }
                if((baseDiamond+rewardDiamond)>0){
                    holder.tvRewardTips.text = "???${mContext?.resources?.getString(R.string.tx_single_diamond_tips)}"
                }
                if(rewardGameCardNo>0){
                    holder.tvRewardTips.text = "???${mContext?.resources?.getString(R.string.tx_prop_card_tips)}"
                }
            }else{
                when (mList?.get(position)?.getReward_action()){
                    1 ->{//--自动领取
                        // 自动领取
                        if(rewardCoin>0){
                            holder.tvRewardGiveTips.text = "+$rewardCoin"
                        }

                        if(rewardDiamond>0){
                            holder.tvRewardGiveTips.text = "+$rewardDiamond"
                        }

                        // The main tip shows only the base amount. For example, baseCoin 100 and
                        // rewardCoin 20 show "100" plus the coin unit here and "+20" on the give
                        // tip.
                        if((baseCoin+rewardCoin)>0){
                            holder.tvRewardTips.text = "$baseCoin${mContext?.resources?.getString(R.string.wawa_bi)}"
                        }
                        if((baseDiamond+rewardDiamond)>0){
                            holder.tvRewardTips.text = "$baseDiamond${mContext?.resources?.getString(R.string.tx_single_diamond_tips)}"
                        }
                        if(rewardGameCardNo>0){
                            holder.tvRewardTips.text = "$rewardGameCardNo${mContext?.resources?.getString(R.string.tx_prop_card_tips)}"
                        }
                    }
                    2 ->{//--点击领取
                        // Click-to-claim shows only the reward amount and ignores the base. So
                        // baseCoin 100 with rewardCoin 0 still passes the check but shows "0" plus
                        // the unit.
                        if((baseCoin+rewardCoin)>0){
                            holder.tvRewardTips.text = "$rewardCoin${mContext?.resources?.getString(R.string.wawa_bi)}"
                        }
                        if((baseDiamond+rewardDiamond)>0){
                            holder.tvRewardTips.text = "$rewardDiamond${mContext?.resources?.getString(R.string.tx_single_diamond_tips)}"
                        }
                        if(rewardGameCardNo>0){
                            holder.tvRewardTips.text = "${mList?.get(position)?.getReward_game_card_no()}${mContext?.resources?.getString(R.string.tx_prop_card_tips)}"
                        }
                    }
                    else -> {}
                }

            }
            //--设置领取底部按钮内容
            when (mList?.get(position)?.getReward_action()){
                // Any language other than zh-cn, compared without regard to case, gets the USD
                // price with a dollar sign; zh-cn gets getMoney with the escaped currency sign.
                1 ->{
                    if(!LanguageUtils.getCurLanguage().equals("zh-cn",true))
                        holder.tvActivityBottomTips.text = String.format("\$ %s",mList?.get(position)?.getCharge_rule()?.usd)
                    else holder.tvActivityBottomTips.text = String.format("\uffe5 %s",mList?.get(position)?.getCharge_rule()?.getMoney())
                }
                2->{
                    holder.tvActivityBottomTips.text =  mContext?.resources?.getString(R.string.tx_free_tips)
                }
                else -> {}
            }


            val list :MutableList<ImageView> = ArrayList()
            list.add(holder.itemBg)
            list.add(holder.imGetActivityCoinTag)
            val background = holder.tvDayTips.background

            // Statuses 0 to 2 get the normal colours and a green button; 3 and 4 get greyed images
            // and a grey button. Any other status changes nothing, so a recycled holder keeps the
            // styling of its last bind.
            when(mList?.get(position)?.reward_status){
                0,1,2-> {
                    val layoutParams = holder.tvActivityBottomTips.layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = DpUtil.dp2px(4.5f).toInt()
                    holder.tvActivityBottomTips.layoutParams = layoutParams
                    holder.llBottomTips.setBackgroundResource(R.mipmap.im_get_activity_normal_green_btbg)

                    ViewUtils.setImageToGray(holder.itemBg,false)
                    ViewUtils.setImageToGray(holder.imGetActivityCoinTag,false)
                    holder.tvDayTips.setBackgroundResource(R.mipmap.im_get_activity_yellow_btbg)
                    holder.tvRewardGiveTips.setStrokeColor(Color.parseColor("#A716D6"))
                    holder.tvRewardGiveTips.setShadowLayer(1.0F, 5.0F, 0.0F, Color.parseColor("#A716D6"))
                    holder.tvRewardGiveTips.setTextColor(Color.parseColor("#F8C6FF"))
                    holder.tvRewardTips.setStrokeColor(Color.parseColor("#7E5F2D"))
                    holder.tvRewardTips.setTextColor(Color.parseColor("#FFFFFF"))
                    holder.tvRewardTips.setShadowLayer(1.0F, 5.0F, 0.0F, Color.parseColor("#7E5F2D"))
                }
                3,4->{
                    val layoutParams = holder.tvActivityBottomTips.layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = DpUtil.dp2px(15f).toInt()
                    holder.tvActivityBottomTips.layoutParams = layoutParams
                    holder.llBottomTips.setBackgroundResource(R.mipmap.im_get_activity_lockbt_gray_bg)

                    ViewUtils.setImageToGray(holder.itemBg,true)
                    ViewUtils.setImageToGray(holder.imGetActivityCoinTag,true)
                    holder.tvDayTips.setBackgroundResource(R.mipmap.im_day_tips_gray_bg)
                    holder.tvRewardGiveTips.setStrokeColor(Color.parseColor("#040000"))
                    holder.tvRewardGiveTips.setShadowLayer(1.0F, 5.0F, 0.0F, Color.parseColor("#040000"))
                    holder.tvRewardGiveTips.setTextColor(Color.parseColor("#FFFFFF"))
                    holder.tvRewardTips.setStrokeColor(Color.parseColor("#040000"))
                    holder.tvRewardTips.setTextColor(Color.parseColor("#FFFFFF"))
                    holder.tvRewardTips.setShadowLayer(1.0F, 5.0F, 0.0F, Color.parseColor("#040000"))
                }
                else ->{

                }
            }

            // The "already claimed" overlay shows only for status 2 and is hidden in every other
            // case, so recycled rows don't keep it.
            val is_check = mList?.get(position)?.reward_status == 2 // 已领取时显示已领取遮罩
            if(is_check) holder.rlHasgetRoot.visibility = View.VISIBLE
            else  holder.rlHasgetRoot.visibility = View.GONE
        }

        //点击充值 立即领取等
        holder.itemView.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(view: View) {
                // Only statuses 0 and 1 start a payment or a claim; other statuses fall through to
                // the analytics below.
                if (mList?.get(position)?.reward_status == 0 || mList?.get(position)?.reward_status == 1) {
                    // Stored before the branch so that a later PaySuccessEvent or
                    // GetActivityRewardEvent refers to this card.
                    clickPos = position
                    when (mList?.get(position)?.getReward_action()) {
                        1 ->{
                            //自动领取
                            val jsonObject = JSONObject()
                            val id = mList?.get(position)?.getCharge_rule()?.getId()?.toInt()
                            jsonObject.put("charge_rule_id",id)
                            val chargeBean = mList?.get(position)?.getCharge_rule()

                            // Writes the activity id onto the charge rule object held by the
                            // mission, using 0 if there is none, so the payment page receives it
                            // together with the rule.
                            chargeBean?.activityId = mList?.get(position)?.getActivity_id()?:0
                            GoPageUtils.goPayWithChargeBean(mContext, chargeBean, 0)
                        }
                        2 ->{
                            //点击领取
                            getActivityReward(mList?.get(position))
                        }
                        else -> {
                        }
                    }
                }

                //TD统计礼包点击
                val parmars = HashMap<String, Any>()
                // Recorded on every click, including clicks on claimed or locked cards; missing
                // values are sent as empty strings.
                parmars["name"] = mList?.get(position)?.getName()?:""
                parmars["price"] = mList?.get(position)?.getCharge_rule()?.getMoney()?:""
                TalkingDataEventManager.INSTANCE.recordTalkingDataEvent(App.getInstance(), "click_activity_item", parmars, null)
            }
        })

    }

    /**
     * Delivered on the main thread. It claims for activityMissionList at clickPos without checking
     * the status again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetActivityReward(event: GetActivityRewardEvent?){
        Log.d(TAG, "onGetActivityReward--")
        getActivityReward(activityMissionList?.get(clickPos))
    }

    /**
     * Every payment success posted on the bus triggers an order check, whichever page started the
     * payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent?) {
        L.d(TAG, "onPaySuccessEvent--")
        checkChargeStatus()
    }

    /**
     * Uses the landscape or the normal item layout, depending on isLan.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GetDaylyActivityViewHolder {
        Log.d(TAG, "onCreateViewHolder--$viewType")
        var itemView:View ?= null
        if(isLan){ itemView = LayoutInflater.from(mContext).inflate(R.layout.get_activity_item_lan_lay,parent,false)}
        else{ itemView = LayoutInflater.from(mContext).inflate(R.layout.get_activity_item_lay,parent,false)}
        return GetDaylyActivityViewHolder(itemView!!)
    }

    override fun getItemCount(): Int {
        return mList?.size?:0
    }

    /**
     * Asks the server for the state of orderNo and claims the clicked mission only when the parsed
     * status is 1; any other status shows the payment-failed toast.
     */
    private fun checkChargeStatus() {
        if (!TextUtils.isEmpty(orderNo)) {
            HttpUtil.checkChargeOrderStatus(orderNo,object : HttpDellCallback() {
                override fun onSuccess(code: Int, return_msg: String?, info: Array<out String>?) {
                    super.onSuccess(code, return_msg, info)
                    // A positive code is treated as an error and only shows the server message;
                    // only codes of 0 or below are parsed.
                    if (code > 0) {
                        if (!TextUtils.isEmpty(return_msg)) { ToastUtil.show(return_msg) }
                    } else {
                        if (info != null && info.size > 0) {
                            Log.d(TAG, "checkChargeStatus--"+info[0])
                            // Expects info[0] to be JSON for ChargeOrderStatusRespBean; a null
                            // result is ignored with no message.
                            val chargeOrderStatusRespBean: ChargeOrderStatusRespBean? = GsonUtils.fromJson(info[0], ChargeOrderStatusRespBean::class.java)
                            if (chargeOrderStatusRespBean != null) {
                                if (chargeOrderStatusRespBean.status == 1) {
                                    getActivityReward(activityMissionList?.get(clickPos))
                                } else { ToastUtil.show(if (mContext != null) mContext?.getString(R.string.post_fee_pay_failed) else null) }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Does nothing for a null mission. The claim is identified by activity id and cycle index.
     */
    private fun getActivityReward(missionsBean: ActivityListBeanV2.MissionsBean?) {
        if (missionsBean != null) {
            Log.d(TAG, "getActivityReward--"+missionsBean.getActivity_id()+"--"+missionsBean.getCycle_index())
            HttpUtil.getActivityReward(missionsBean.getActivity_id(), missionsBean.getCycle_index(), object : HttpDellCallback() {
                override fun onSuccess(code: Int, return_msg: String?, info: Array<out String>?) {
                    super.onSuccess(code, return_msg, info)
                    Log.d(TAG, "getActivityReward--"+code)
                    // Only code 0 together with a non-empty info array counts as success; any
                    // other code shows the server message, if there is one.
                    if (code == 0) {
                        //领取成功 刷新页面
                        if (info != null && info.size > 0) {
                            Log.d(TAG, "getActivityReward--"+info[0])
                            //刷新页面
                            callBack?.getRewardSuccessBack()
                            // info[0] must be a JSON object that holds an "info" object; otherwise
                            // JSONException is thrown inside the callback, after the callback has
                            // already been notified.
                            val data = JSONObject(info[0]).getJSONObject("info").toString()
                            val activityRewardRespBean = GsonUtils.fromJson(data, ActivityRewardRespBean::class.java)
                            val dailyDialog = GetActivityRewardTipsDialog()
                            dailyDialog.activityRewardRespBean = activityRewardRespBean

                            // A new dialog is never added yet, so it is always shown; the cast
                            // throws if the context is not an AppCompatActivity.
                            if (!dailyDialog.isAdded) (mContext as AppCompatActivity).supportFragmentManager?.let {
                                dailyDialog.show(
                                    it, "GetActivityRewardTipsDialog")
                            }

                            // Refreshes the balance after the claim; this also needs the context
                            // to be an Activity.
                            PayUtils.getInstance(mContext as Activity).init(mContext as Activity).getBalance(false)
                        }
                    } else {
                        if (!TextUtils.isEmpty(return_msg)) { ToastUtil.show(return_msg) }
                    }
                }
            })
        }
    }
}
