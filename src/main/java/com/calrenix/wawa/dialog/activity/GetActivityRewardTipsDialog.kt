/*
 * Shows a tip after an activity reward is claimed. init inflates the layout into rootView.
 * initView then reads activityRewardRespBean to choose between a coin image, a diamond image or a
 * separate image with a taller text box, and shows the bean's reward_text. The bean is read only
 * in initView, so it has to be assigned before that runs.
 */
package com.calrenix.wawa.dialog.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.calrenix.wawa.R
import com.calrenix.wawa.bean.activity.ActivityRewardRespBean
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment
import com.calrenix.wawa.utils.DpUtil

/**
 * @description 领取活动奖励提示
 *
 */
class GetActivityRewardTipsDialog : BaseDialogFragment() {
    /**
     * Reward result read by initView. When it is null, no tip image is chosen and the text view is
     * given a null text.
     */
    var activityRewardRespBean: ActivityRewardRespBean? = null
    override fun init() {
        mContext = activity
        rootView =
            LayoutInflater.from(mContext).inflate(R.layout.get_activity_reward_tips_dialog_lay, null, false)
    }

    override fun initView() {
        val imSevenTips = rootView.findViewById<ImageView>(R.id.im_7_tips)
        val imTips = rootView.findViewById<ImageView>(R.id.im_tips)
        val tvGetRewardTips = rootView.findViewById<TextView>(R.id.tv_get_reward_tips)
        // The cast requires tv_get_reward_tips to sit in a RelativeLayout. The height starts at
        // 56dp and changes only in the final branch below.
        val layoutParamsTvGetRewardTips = tvGetRewardTips.layoutParams as RelativeLayout.LayoutParams
        layoutParamsTvGetRewardTips.height = DpUtil.dp2px(56F).toInt()

        if (activityRewardRespBean != null) {
            // Coin-only reward: for example, coin 100 with diamond 0 and card 0 shows the normal
            // success image.
            if (activityRewardRespBean!!.reward_coin > 0 && activityRewardRespBean!!.reward_diamond == 0 && activityRewardRespBean!!.reward_game_card_no == 0) {
                imTips.visibility = View.VISIBLE
                imSevenTips.visibility = View.GONE
                imTips.setImageResource(R.mipmap.im_get_activity_success_normal_tips)
            } else if(activityRewardRespBean!!.reward_diamond > 0 && activityRewardRespBean!!.reward_coin == 0 && activityRewardRespBean!!.reward_game_card_no == 0){
                imTips.visibility = View.VISIBLE
                imSevenTips.visibility = View.GONE
                imTips.setImageResource(R.mipmap.im_get_activity_diamon_tag)
            }else {
                layoutParamsTvGetRewardTips.height = DpUtil.dp2px(66F).toInt()
                imTips.visibility = View.GONE
                imSevenTips.visibility = View.VISIBLE
            }
        }

        // The params are reassigned so that the height set above takes effect on the view.
        tvGetRewardTips.setLayoutParams(layoutParamsTvGetRewardTips)
        tvGetRewardTips.text = activityRewardRespBean?.reward_text
    }

    override fun destroy() {

    }
}
