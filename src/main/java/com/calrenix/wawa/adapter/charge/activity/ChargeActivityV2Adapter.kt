/*
 * Renders a vertical timeline of charge-activity missions, one row per mission, and routes taps on
 * each row's status button either to a reward claim or to a payment page. setList stores the
 * missions and triggers a full rebind, and onBindViewHolder styles each row from that mission's
 * fields plus the adapter-wide totalFinished and chargeMoney. Callers should set totalFinished and
 * chargeMoney before setList or another notify call, because rows only pick them up when rebound.
 * Lock state compares each mission's start time with the current GMT+08:00 time in seconds, at
 * bind time and again at click time.
 */
package com.calrenix.wawa.adapter.charge.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrenix.wawa.R
import com.calrenix.wawa.adapter.GetDaylyActivityAdapter
import com.calrenix.wawa.bean.activity.ActivityListBeanV2
import com.calrenix.wawa.databinding.ChargeActivityAdapterItemV2LayBinding
import com.calrenix.wawa.interfaces.NoMultiClickListener
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.GoPageUtils
import com.calrenix.wawa.utils.TimeUtils
import com.calrenix.wawa.utils.ViewUtils

class ChargeActivityV2Adapter : RecyclerView.Adapter<ChargeActivityV2Adapter.ViewHolder>() {

    /**
     * Null means no data: getItemCount reports 0, and onBindViewHolder reads every field through
     * safe calls with defaults.
     */
    private var mList: List<ActivityListBeanV2.MissionsBean>? = null

    /**
     * Number of missions the user has finished. Rows at positions below it get the highlighted
     * style, and it sets how far the progress line is filled.
     */
    var totalFinished = 0

    /**
     * Receives the mission when the user taps a row whose reward is waiting to be claimed.
     */
    var callBack: CallBack? = null

    var showMap = hashMapOf<Int, Boolean>()

    var activityIndex = 0

    var hasClickPos = false

    /**
     * Amount already charged, used as the numerator of the "(charged/needed)" tip on every charge
     * mission row.
     */
    var chargeMoney = 0

    override fun getItemCount(): Int {
        // Reads the same property that setList replaces, so the count always matches what
        // onBindViewHolder indexes.
        if (mList != null) {
            return mList!!.size
        }

        return 0
    }


    /**
     * Treats the row as expanded when its info block is VISIBLE; INVISIBLE and GONE both count as
     * collapsed.
     */
    fun isExpand(holder: ViewHolder): Boolean {
        holder.binding.run {
            return llChargeActivityItemInfo.visibility == View.VISIBLE
        }
    }

    /**
     * Stores the caller's list itself and redraws every row, which also applies any earlier change
     * to totalFinished or chargeMoney.
     */
    fun setList(mList: List<ActivityListBeanV2.MissionsBean>?) {

        this.mList = mList
        notifyDataSetChanged()

    }

    /**
     * Every branch sets visibility, text and background explicitly, because recycled holders keep
     * whatever state the previous row left behind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.binding.root.context

        // Is -1 for an empty list, so no position matches it; otherwise it marks the final row for
        // its special tag, line height and reward background.
        val lastIndex = (mList?.size ?: 0) - 1

        // A missing mission or status falls back to uncompleted, which ends in the go-charge
        // button below.
        val status = mList?.get(position)?.reward_status?: REWARD_STATUS_UNCOMPLETE
        val rewardAction = mList?.get(position)?.reward_action?: 0
        val baseCoins = mList?.get(position)?.base_coin?: 0
        val rewardCoins = mList?.get(position)?.reward_coin?: 0
        val baseDiamond = mList?.get(position)?.base_diamond?: 0
        val rewardDiamond = mList?.get(position)?.reward_diamond?: 0
        val gameCardNo = mList?.get(position)?.reward_game_card_no?: 0

        val startTime = mList?.get(position)?.mission_start_time?: 0
        val endTime = mList?.get(position)?.mission_end_time?: 0

        // Current time in seconds for GMT+08:00. Mission start times are compared against it
        // directly, so they are taken to be seconds in the same scale.
        val timeZoneNow = TimeUtils.getTimeZoneTimeMillis("GMT+08:00") / 1000
        val nowTime = timeZoneNow
        // The background line of the last row is cut to 20dp so the timeline stops at that row's
        // node, while other rows span their full height.
        val paramsDayList = holder.binding.progressBarBg.layoutParams as RelativeLayout.LayoutParams
        if (position == lastIndex) {

            paramsDayList.height = DpUtil.dp2px(20)

        } else paramsDayList.height = ViewGroup.LayoutParams.MATCH_PARENT
        holder.binding.progressBarBg.setLayoutParams(paramsDayList)

        // Sets the default choice between the plain and tinted reward lists. The unlocked branch
        // below overrides it again for each status.
        if (status == REWARD_STATUS_HAS_GOT) {
            holder.binding.activityGetRewarded.visibility = View.VISIBLE
            holder.binding.llActivityRewardListNobg.visibility = View.VISIBLE
            holder.binding.llActivityRewardList.visibility = View.GONE

        } else {
            holder.binding.activityGetRewarded.visibility = View.GONE
            holder.binding.llActivityRewardListNobg.visibility = View.GONE
            holder.binding.llActivityRewardList.visibility = View.VISIBLE
        }



        // Progress fill example with totalFinished = 3: rows 0 and 1 fill their whole height, row
        // 2 gets 20dp so the fill stops at its node, and row 3 onward get 0. With totalFinished =
        // 0, every row gets 0.
        val param = holder.binding.chargeActivityProgressBar.layoutParams
        if (position < totalFinished-1) param.height = ViewGroup.LayoutParams.MATCH_PARENT
        else if (position == totalFinished-1) param.height = DpUtil.dp2px(20)
        else param.height = 0


        holder.binding.chargeActivityProgressBar.setLayoutParams(param)


        // Non-final rows show an unlock or lock marker, and the final row shows its own tag in a
        // bright or locked variant instead.
        if (position != lastIndex) {
            holder.binding.imActivityTagLast.visibility = View.GONE
            if (itemBlightStyle(position)) {
                holder.binding.imActivityUnlockTag.visibility = View.VISIBLE
                holder.binding.imActivityLockTag.visibility = View.GONE
            } else {
                holder.binding.imActivityUnlockTag.visibility = View.GONE
                holder.binding.imActivityLockTag.visibility = View.VISIBLE
            }
        } else {
            holder.binding.imActivityTagLast.visibility = View.VISIBLE
            holder.binding.imActivityUnlockTag.visibility = View.GONE
            holder.binding.imActivityLockTag.visibility = View.GONE

            if (itemBlightStyle(position)) {
                holder.binding.imActivityTagLast.setBackgroundResource(R.mipmap.im_charge_activity_last_day_tag)
            } else {
                holder.binding.imActivityTagLast.setBackgroundResource(R.mipmap.im_charge_activity_last_day_lock_tag)
            }
        }

        // Highlighted rows use yellow and white text with colored icons, and the others get gray
        // text and grayed icons.
        if (itemBlightStyle(position)) {
            holder.binding.tvDayTitle.setTextColor(Color.parseColor("#FFE35D"))
            holder.binding.tvDescTips.setTextColor(context.getColor(R.color.white))
            holder.binding.tvChargeTips.setTextColor(context.getColor(R.color.white))
            ViewUtils.setImageToGray(holder.binding.imCoinsTag, false)
            ViewUtils.setImageToGray(holder.binding.imDiamondTag, false)
            ViewUtils.setImageToGray(holder.binding.imPropsTag, false)
        } else {
            val blightSimpleColor = Color.parseColor("#AEAEAE")
            holder.binding.tvDayTitle.setTextColor(blightSimpleColor)
            holder.binding.tvDescTips.setTextColor(blightSimpleColor)
            holder.binding.tvChargeTips.setTextColor(blightSimpleColor)
            ViewUtils.setImageToGray(holder.binding.imCoinsTag, true)
            ViewUtils.setImageToGray(holder.binding.imDiamondTag, true)
            ViewUtils.setImageToGray(holder.binding.imPropsTag, true)
        }

        // Start time in the future means the mission is locked. For example, a start 3600 s ahead
        // passes 3600 to the countdown formatter, and the value is fixed at bind time.
        if (startTime - nowTime > 0) {
            //is it lock
            holder.binding.tvActivityStatus.visibility = View.GONE
            holder.binding.llActivityLockStatus.visibility = View.VISIBLE
            holder.binding.tvActivityLockTimeLeft.setText((TimeUtils.second2TimeStandardFormat((startTime - nowTime).toInt())).toString())

            // While locked, the button stays visible. It uses the claim background and label on
            // highlighted rows, and the unlock background with no label otherwise.
            holder.binding.rlBtActivityStatus.visibility = View.VISIBLE
            if (itemBlightStyle(position)) {
                holder.binding.rlBtActivityStatus.setBackgroundResource(R.mipmap.im_charge_activity_item_getreward_btbg)
                holder.binding.tvActivityLockStatus.setText(context.getString(R.string.getReward_bt))
            } else {
                holder.binding.rlBtActivityStatus.setBackgroundResource(R.mipmap.im_charge_activity_item_unlock_btbg)
                holder.binding.tvActivityLockStatus.setText("")
            }

        } else {
            holder.binding.tvActivityStatus.visibility = View.VISIBLE
            holder.binding.llActivityLockStatus.visibility = View.GONE
            // Once started, the button follows reward_status. Status 1 offers a claim, status 2
            // shows the claimed label, and every other code falls to the go-charge button.
            when (status) {
                REWARD_STATUS_WAITING_FOR_GET -> {
                    //可领取
                    holder.binding.llActivityRewardListNobg.visibility = View.GONE
                    holder.binding.llActivityRewardList.visibility = View.VISIBLE
                    holder.binding.rlBtActivityStatus.visibility = View.VISIBLE
                    holder.binding.rlBtActivityStatus.setBackgroundResource(R.mipmap.im_charge_activity_item_getreward_btbg)
                    holder.binding.tvActivityStatus.setText(context.getString(R.string.getReward_bt))
                    holder.binding.tvActivityLockStatus.setText(context.getString(R.string.getReward_bt))
                }
                REWARD_STATUS_HAS_GOT -> {
                    //已领取
                    holder.binding.llActivityRewardListNobg.visibility = View.VISIBLE
                    holder.binding.llActivityRewardList.visibility = View.GONE
                    // INVISIBLE keeps the row layout in place, and an invisible button receives no
                    // taps, so a claimed row cannot trigger the click handler.
                    holder.binding.rlBtActivityStatus.visibility = View.INVISIBLE
                    holder.binding.rlBtActivityStatus.setBackgroundResource(R.mipmap.im_charge_activity_item_getreward_btbg)
                    holder.binding.tvActivityStatus.setText(context.getString(R.string.str_renwu_got))
                }
                else -> {

                    // Covers the uncompleted, disabled, hidden and no-time codes, plus any unknown
                    // code, and re-asserts the unlocked visibility set before the when.
                    holder.binding.llActivityRewardListNobg.visibility = View.GONE
                    holder.binding.llActivityRewardList.visibility = View.VISIBLE
                    holder.binding.rlBtActivityStatus.visibility = View.VISIBLE
                    holder.binding.tvActivityStatus.visibility = View.VISIBLE
                    holder.binding.llActivityLockStatus.visibility = View.GONE
                    holder.binding.rlBtActivityStatus.setBackgroundResource(R.mipmap.im_charge_activity_item_gocharge_btbg)
                    holder.binding.tvActivityStatus.setText(context.getString(R.string.tx_go_charge_bt_tips))


                }
            }
        }




        holder.binding.tvDayTips.setText(mList?.get(position)?.name)
        holder.binding.tvDayTitle.setText(mList?.get(position)?.name)



        //需要充值



        val needCharge = mList?.get(position)?.need_charge?:0
        // Only charge missions with a positive requirement get a tip. For example, chargeMoney =
        // 30 and need_charge = 100 give "(30/100)", while any other action or a need_charge of 0
        // gives an empty, hidden tip.
        val chargeTipsMessage = if (rewardAction == REWARD_ACTION_CHARGE && needCharge>0) "($chargeMoney/${needCharge})"
        else ""

        if (chargeTipsMessage.isNotBlank()) {

            holder.binding.tvChargeTips.visibility = View.VISIBLE
        } else {

            holder.binding.tvChargeTips.visibility = View.GONE
        }

        val tips = mList?.get(position)?.title?:""
        holder.binding.tvDescTips.setText(tips)
        holder.binding.tvChargeTips.setText(chargeTipsMessage)


        // The final row's reward chips have no individual backgrounds, because its whole reward
        // list gets one background further down.
        if (lastIndex == position) {
            holder.binding.llCoinsReward.background = null
            holder.binding.llDiamondReward.background = null
            holder.binding.llPropscardReward.background = null


        } else {
            if (itemBlightStyle(position)) {

                holder.binding.llCoinsReward.setBackgroundResource(R.mipmap.im_charge_activity_item_reward_tab_bg)
                holder.binding.llDiamondReward.setBackgroundResource(R.mipmap.im_charge_activity_item_reward_tab_bg)
                holder.binding.llPropscardReward.setBackgroundResource(R.mipmap.im_charge_activity_item_reward_tab_bg)

            } else {

                holder.binding.llCoinsReward.setBackgroundResource(R.drawable.cornors_2_5_light_gray_bg)
                holder.binding.llDiamondReward.setBackgroundResource(R.drawable.cornors_2_5_light_gray_bg)
                holder.binding.llPropscardReward.setBackgroundResource(R.drawable.cornors_2_5_light_gray_bg)


            }

        }

        // The hidden status shows "???" for all three rewards whatever their amounts, and only the
        // tinted-list texts are rewritten.
        if (status == REWARD_STATUS_HIDE) {
            holder.binding.tvCoinsRewardNobg.visibility = View.VISIBLE
            holder.binding.tvDiamondRewardNobg.visibility = View.VISIBLE
            holder.binding.tvPropscardRewardNobg.visibility = View.VISIBLE
            holder.binding.llCoinsReward.visibility = View.VISIBLE
            holder.binding.llDiamondReward.visibility = View.VISIBLE
            holder.binding.llPropscardReward.visibility = View.VISIBLE
            holder.binding.tvCoinsReward.setText("???${context?.getString(R.string.wawa_bi)}") //哇币
            holder.binding.tvDiamondReward.setText("???${context?.getString(R.string.tx_single_diamond_tips)}")
            holder.binding.tvPropscardReward.setText("???${context?.getString(R.string.tx_prop_card_tips)}")
        } else {
            if (rewardCoins > 0) {
                holder.binding.llCoinsReward.visibility = View.VISIBLE
                holder.binding.tvCoinsRewardNobg.visibility = View.VISIBLE
            } else {
                holder.binding.llCoinsReward.visibility = View.GONE
                holder.binding.tvCoinsRewardNobg.visibility = View.GONE
            }
            if (rewardDiamond > 0) {
                holder.binding.llDiamondReward.visibility = View.VISIBLE
                holder.binding.tvDiamondRewardNobg.visibility = View.VISIBLE
            } else {
                holder.binding.llDiamondReward.visibility = View.GONE
                holder.binding.tvDiamondRewardNobg.visibility = View.GONE
            }
            if (gameCardNo > 0) {
                holder.binding.llPropscardReward.visibility = View.VISIBLE
                holder.binding.tvPropscardRewardNobg.visibility = View.VISIBLE
            } else {
                holder.binding.llPropscardReward.visibility = View.GONE
                holder.binding.tvPropscardRewardNobg.visibility = View.GONE
            }

            // Amount texts are written only for positive amounts. A zero amount clears the text
            // with background and relies on the GONE visibility set above.
            if (gameCardNo>0) {
                holder.binding.tvPropscardReward.setText("${gameCardNo}${context?.getString(R.string.tx_prop_card_tips)}")
                holder.binding.tvPropscardRewardNobg.setText("${gameCardNo}${context?.getString(R.string.tx_prop_card_tips)}")
            } else holder.binding.tvPropscardReward.setText("")

            if (rewardCoins>0) {
                holder.binding.tvCoinsReward.setText("${rewardCoins}${context?.getString(R.string.wawa_bi)}") //哇币
                holder.binding.tvCoinsRewardNobg.setText("${rewardCoins}${context?.getString(R.string.wawa_bi)}")

            } else holder.binding.tvCoinsReward.setText("")
            if (rewardDiamond>0) {
                holder.binding.tvDiamondReward.setText("${rewardDiamond}${context?.getString(R.string.tx_single_diamond_tips)}")
                holder.binding.tvDiamondRewardNobg.setText("${rewardDiamond}${context?.getString(R.string.tx_single_diamond_tips)}")
            } else holder.binding.tvDiamondReward.setText("")
        }



        // This check reads the reward texts written just above, so it must stay after them. If all
        // three are empty, for example when every amount is 0, the list gets no background.
        // Hidden-status rows always get one because "???" is not blank.
        if (position == lastIndex) {
            if (holder.binding.tvCoinsReward.text.toString() .isBlank()
                    && holder.binding.tvDiamondReward.text.toString() .isBlank()
                    && holder.binding.tvPropscardReward.text.toString() .isBlank()) {
                holder.binding.llActivityRewardList.background = null
            } else if (!itemBlightStyle(position)) {
                holder.binding.llActivityRewardList.setBackgroundResource(R.drawable.cornors_2_5_light_gray_bg)
            } else {
                holder.binding.llActivityRewardList.setBackgroundResource(R.mipmap.im_charge_activity_last_day_reward_bg)
            }
        } else {
            holder.binding.llActivityRewardList.background = null
        }


        holder.binding.btDayTips.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View?) {
            }
        })
        // The handler captures status and position from bind time, so it relies on the list being
        // rebound after the data changes.
        holder.binding.rlBtActivityStatus.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View?) {

                val activityStartTime = mList?.get(position)?.mission_start_time?:0
                // Re-checks the start time on each tap, because the lock countdown on screen is
                // not refreshed and the row may have unlocked or still be locked.
                if (!isActivityStart(activityStartTime)) return

                if (status == REWARD_STATUS_WAITING_FOR_GET) {
                    callBack?.getReward(mList?.get(position))

                } else {
                    // Records the tapped position in a shared field of the other adapter before
                    // leaving for the payment flow.
                    GetDaylyActivityAdapter.clickPos = position

                    // Writes the mission's activity_id into its charge rule, defaulting to 0, and
                    // opens payment with it. A mission without a charge rule opens the generic
                    // charge page instead.
                    mList?.get(position)?.charge_rule?.let {
                        it.activityId = mList?.get(position)?.activity_id?:0
                        GoPageUtils.goPayWithChargeBean(context, it, 1)
                    }?:run {
                        GoPageUtils.goPage(context, "charge", null)
                    }

                }

            }
        })
    }


    /**
     * Returns true once the start time is at or before the current GMT+08:00 second. A missing
     * start time, defaulted to 0, always counts as started.
     */
    private fun isActivityStart(startTime: Int): Boolean {
        var blConPeriod = false
        val timeZoneNowSS = TimeUtils.getTimeZoneTimeMillis("GMT+08:00")
        val timeZoneNow = timeZoneNowSS / 1000
        if (startTime <= timeZoneNow) {
            blConPeriod = true
        }
        return blConPeriod
    }


    // Items before the finished count are shown highlighted
    private fun itemBlightStyle(position: Int): Boolean {

        // For example, totalFinished = 2 highlights positions 0 and 1, and totalFinished = 0
        // highlights nothing.
        return position < totalFinished
    }

    /**
     * Holds the data-binding object, so onBindViewHolder can reach every view of the row without
     * lookups.
     */
    inner class ViewHolder : RecyclerView.ViewHolder {

        val binding: ChargeActivityAdapterItemV2LayBinding

        constructor(itemView: ChargeActivityAdapterItemV2LayBinding) : super(itemView.root) {
            this.binding = itemView
            getAdapterPosition()
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeActivityV2Adapter.ViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself, while the
        // parent still supplies layout params.
        val binding: ChargeActivityAdapterItemV2LayBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.charge_activity_adapter_item_v2_lay, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Implemented by the screen that owns this adapter to perform the claim for the given mission.
     * The mission may be null if the list lookup fails.
     */
    interface CallBack {

        fun getReward(mission_bean: ActivityListBeanV2.MissionsBean?)

    }

    /**
     * The status codes are compared with each mission's reward_status, and REWARD_ACTION_CHARGE is
     * the only action code that enables the charge progress tip.
     */
    companion object {

        const val REWARD_STATUS_UNCOMPLETE = 0
        const val REWARD_STATUS_WAITING_FOR_GET = 1
        const val REWARD_STATUS_HAS_GOT = 2
        const val REWARD_STATUS_DISABLE_GOT = 3
        const val REWARD_STATUS_HIDE = 4
        const val REWARD_STATUS_NO_TIME = 5

        const val REWARD_ACTION_CHARGE = 1
        const val REWARD_ACTION_GET = 2

    }

}
