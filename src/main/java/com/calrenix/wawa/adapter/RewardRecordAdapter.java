/*
 * Shows reward records as rows with avatar, title frame, name, time, a record-type badge and a
 * claim button, and claims unclaimed rewards from the server. convert styles the button from the
 * bean's reward state. A click on an unclaimed row stores that row in rewardPos and calls
 * getReward. getReward shows the shared loading dialog and sends the request; on code 0 it records
 * the id as claimed and rebinds the row. From then on the row's claimed look comes from claimedIds
 * and the isRewardSuccess flag, not from the bean, whose reward value is left unchanged.
 */
package com.calrenix.wawa.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.RewardRecordListBean;
import com.calrenix.wawa.dialog.NormalTipsDialog;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RewardRecordAdapter extends BaseRecyclerAdapter<RewardRecordListBean> {
    /**
     * Built once in the constructor from the adapter's context and reused for every claim; both
     * callback paths dismiss it when it is showing.
     */
    private Dialog loadingDialog;
    /**
     * Row of the last claim click, read when the server answers to pick the row to rebind; it is
     * -1 until the first click.
     */
    public int rewardPos =-1;
    /**
     * Set on a successful claim and cleared by the first bind of row rewardPos, so it affects a
     * single rebind.
     */
    public boolean isRewardSuccess = false;
    /**
     * Server ids of rewards claimed since this adapter was built; they keep the claimed look
     * across scrolling and rebinding.
     */
    private final Set<Integer> claimedIds = new HashSet<>();
    public RewardRecordAdapter(Context mContext, int mLayoutId, List<RewardRecordListBean> list) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
        loadingDialog = DialogUitl.loadingDialog(mContext);
    }

    /**
     * Appends in place, so the current list must be mutable; with 10 rows and 5 new ones this
     * notifies an insert of 5 at position 10.
     */
    public void addData(List<RewardRecordListBean> notesBeans){
        int i = list.size();
        list.addAll(notesBeans);
        notifyItemRangeInserted(i,notesBeans.size());
    }

    /**
     * Returns the live list, not a copy, so changes made through it reach the adapter without a
     * notify.
     */
    public List<RewardRecordListBean> getData() {
        return list;
    }

    /**
     * Takes the caller's list by reference, so a later addData appends into that same list.
     */
    public void setData(List<RewardRecordListBean> notesBeans){
        this.list = notesBeans;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder holder, RewardRecordListBean rewardRecordListBean, final int position) {
        RoundedImageView imHead = holder.itemView.findViewById(R.id.imHead);
        ImageView im_head_bg = holder.itemView.findViewById(R.id.imHeadbg);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_Title);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_timetips);
        ImageView im_reward_recordtips = holder.itemView.findViewById(R.id.im_reward_recordtips);
        TextView tv_get_reward = holder.itemView.findViewById(R.id.tv_getreward);

        ImgLoader.display(rewardRecordListBean.getAvatar(), imHead);
        ImgLoader.display(rewardRecordListBean.getHonorary_title_icon(), im_head_bg);
        tv_title.setText(rewardRecordListBean.getUser_nicename());
        tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
        ViewUtils.initUserNameViewWithNobleLevel(mContext,rewardRecordListBean.nobleLevel,tv_title);
        tv_time.setText(rewardRecordListBean.getDatetime());
        switch (rewardRecordListBean.getType()){//1=玛丽,2=叠叠乐,3=JP1,4=JP2,5=JP3,6=奖池奖
            case 1:
                im_reward_recordtips.setImageResource(R.mipmap.im_mary);
                break;
            case 2:
                im_reward_recordtips.setImageResource(R.mipmap.im_jenga);
                break;
            case 3:
                im_reward_recordtips.setImageResource(R.mipmap.im_jp1);
                break;
            case 4:
                im_reward_recordtips.setImageResource(R.mipmap.im_jp2);
                break;
            case 5:
                im_reward_recordtips.setImageResource(R.mipmap.im_jp3);
                break;
            case 6:
                im_reward_recordtips.setImageResource(R.mipmap.im_all);
                break;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DpUtil.dp2px(20));//换成dp
        // Reward state 0 gets a blue claim button, 1 a grey claimed button whose click only shows
        // a toast, and 2 hides the button; any other value changes nothing in this switch.
        switch (rewardRecordListBean.getReward()){
            case 0:
                tv_get_reward.setVisibility(View.VISIBLE);
                gradientDrawable.setColor(Color.parseColor("#3678EB"));
                tv_get_reward.setBackground(gradientDrawable);
                tv_get_reward.setText(mContext.getString(R.string.get_reward));
                tv_get_reward.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View view) {
                        // The row is kept in a field because the server callback runs later and
                        // needs it to know which row to rebind.
                        rewardPos = position;
                        getReward(rewardRecordListBean.getRoom_prize_log_id());
                    }
                });
                break;
            case 1:
                tv_get_reward.setVisibility(View.VISIBLE);
                gradientDrawable.setColor(Color.parseColor("#C8C8C8"));
                tv_get_reward.setBackground(gradientDrawable);
                tv_get_reward.setText(mContext.getString(R.string.has_get_reward_2));
                tv_get_reward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.show(mContext.getString(R.string.has_get_reward));
                    }
                });
                break;
            case 2:
                // The grey styling and listener set here only become visible if the check below
                // makes the button visible again.
                tv_get_reward.setVisibility(View.GONE);
                gradientDrawable.setColor(Color.parseColor("#C8C8C8"));
                tv_get_reward.setBackground(gradientDrawable);
                tv_get_reward.setText(mContext.getString(R.string.has_get_reward_2));
                tv_get_reward.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View view) {
                        ToastUtil.show(mContext.getString(R.string.has_get_reward));
                    }
                });
                break;
        }
        // After a successful claim, this row is forced into the claimed look even though the
        // bean's reward value is not changed here. Claimed ids keep this look on later binds.
        if((isRewardSuccess && position == rewardPos) || claimedIds.contains(rewardRecordListBean.getRoom_prize_log_id())){
            tv_get_reward.setVisibility(View.VISIBLE);
            gradientDrawable.setColor(Color.parseColor("#C8C8C8"));
            tv_get_reward.setBackground(gradientDrawable);
            tv_get_reward.setText(mContext.getString(R.string.has_get_reward_2));
            tv_get_reward.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View view) {
                    ToastUtil.show(mContext.getString(R.string.has_get_reward));
                }
            });
            // Clearing the flag here limits it to this one bind; claimedIds carries the claimed
            // state from then on.
            isRewardSuccess = false;
        }
    }

    /**
     * Sends the claim for one server record id; the row to refresh is taken from rewardPos, not
     * from the id.
     */
    private void getReward(int room_prize_log_id) {
        loadingDialog.show();
        HttpUtil.getReward(room_prize_log_id, new HttpDellCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                // The loading dialog is dismissed on both failure and answer so it does not stay
                // over the list.
                super.onError(response);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Code 0 means the claim went through; any other code only shows the server's
                // message and leaves the row as it was.
                if(code == 0){
                    // The first info entry is parsed as a JSON object; a missing reward_coin or
                    // reward_diamond key reads as 0 through getIntValue.
                    JSONObject data = JSON.parseObject(info[0]);
                    int reward_coin = data.getIntValue("reward_coin");
                    int reward_diamond = data.getIntValue("reward_diamond");
                    isRewardSuccess = true;
                    claimedIds.add(room_prize_log_id);
                    // Rebinds only row rewardPos, whose convert call then applies the claimed
                    // look.
                    notifyItemChanged(rewardPos);
                    // The toast joins the success text, the dialog tip, the coin part with the
                    // configured coin name when coins are above 0, and the diamond part when
                    // diamonds are above 0, else a closing period. For example, 50 coins and 0
                    // diamonds give success, tip, coin text and a period. With both at 0, no toast
                    // is shown.
                    if(reward_coin>0 || reward_diamond>0) {
                        ToastUtil.showLong(mContext.getString(R.string.get_success) + "," + mContext.getString(R.string.tx_rewardrecord_dialogtips) +
                                (reward_coin > 0 ? String.format(mContext.getString(R.string.getreward_tips2), reward_coin, App.getInstance().getConfigBean().getName_coin()) : "") +
                                (reward_diamond > 0 ? String.format(mContext.getString(R.string.getreward_tipdiamon2), reward_diamond) : ".")
                                , Gravity.CENTER, 0, 0);
                        NormalTipsDialog normalTipsDialog = new NormalTipsDialog();
                    }
                }else{
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
