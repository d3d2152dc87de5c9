package com.calrenix.wawa.adapter;

import android.app.Dialog;
import android.content.Context;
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
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BuyuGameBoomRecordAdapter extends BaseRecyclerAdapter<RewardRecordListBean> {

    /**
     * Bind-time position of the row whose claim button was last tapped; -1 before any tap. It is
     * used to redraw that row once the server answers.
     */
    public int rewardPos = -1;
    /**
     * Set true on a successful claim and reset inside convert when the row at rewardPos is
     * rebound.
     */
    public boolean isRewardSuccess = false;
    private Dialog loadingDialog;
    /**
     * Record ids claimed through this adapter. They keep a row grey across scrolling and setData,
     * because the bean's reward field is never updated here; the set is never cleared.
     */
    private final Set<Integer> claimedIds = new HashSet<>();

    public BuyuGameBoomRecordAdapter(Context pContext, int pLayoutId, List<RewardRecordListBean> pList) {
        mContext = pContext;
        mLayoutId = pLayoutId;
        list = pList;
        loadingDialog = DialogUitl.loadingDialog(pContext);
    }

    /**
     * Issues one claim request for a record id; the result reaches the UI only through the flags
     * and the notifyItemChanged call below.
     */
    private void getReward(final int id) {
        loadingDialog.show();
        HttpUtil.getReward(id, new HttpDellCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                // Checks isShowing before dismissing, so both callbacks can run this without
                // dismissing a dialog that is already closed.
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
                if (code == 0) {
                    // On success info[0] must hold a JSON object; fastjson's getIntValue yields 0
                    // for a missing key, so an absent amount counts as no reward.
                    JSONObject obj = JSON.parseObject(info[0]);
                    int reward_coin = obj.getIntValue("reward_coin");
                    int reward_diamond = obj.getIntValue("reward_diamond");
                    // Both flags are set before notifyItemChanged so the rebind at rewardPos
                    // already sees the claimed state.
                    isRewardSuccess = true;
                    claimedIds.add(id);
                    notifyItemChanged(rewardPos);
                    if (reward_coin > 0 || reward_diamond > 0) {
                        // The text is the prefix, then the coin part if coins > 0, then the
                        // diamond part if diamonds > 0, otherwise ".". For example, 50 coins and 0
                        // diamonds give prefix, coin text, ".", while 0 coins and 3 diamonds give
                        // prefix and diamond text.
                        ToastUtil.showLong(mContext.getString(R.string.tx_rewardrecord_dialogtips) + (reward_coin > 0 ? String.format(mContext.getString(R.string.getreward_tips2), reward_coin, App.getInstance().getConfigBean().getName_coin()) : "") + (reward_diamond > 0 ? String.format(mContext.getString(R.string.getreward_tipdiamon2), reward_diamond) : "."), 17, 0, 0);
                        new NormalTipsDialog();
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Old size is taken before addAll so the inserted range starts at the previous end; e.g. 10
     * rows plus 4 notifies positions 10 to 13. A null argument throws.
     */
    public void addData(List<RewardRecordListBean> rewardRecordListBeans) {
        int dataSize = list.size();
        list.addAll(rewardRecordListBeans);
        notifyItemRangeInserted(dataSize, rewardRecordListBeans.size());
    }

    /**
     * Replaces the list reference and redraws everything; rewardPos is not reset.
     */
    public void setData(List<RewardRecordListBean> rewardRecordListBeans) {
        this.list = rewardRecordListBeans;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, final RewardRecordListBean rewardRecordListBean, int pos) {
        final int position = pos;
        RoundedImageView ivHead = holder.itemView.findViewById(R.id.im_head);
        ImageView ivHeadBg = holder.itemView.findViewById(R.id.im_headbg);
        TextView tvUserName = holder.itemView.findViewById(R.id.tv_username);
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        TextView tvPoints = holder.itemView.findViewById(R.id.tv_points);
        TextView tvReward = holder.itemView.findViewById(R.id.tv_reward);
        TextView tvGetReward = holder.itemView.findViewById(R.id.tv_getreward);

        ImgLoader.display(rewardRecordListBean.getAvatar(), ivHead);
        ImgLoader.display(rewardRecordListBean.getHonorary_title_icon(), ivHeadBg);

        tvUserName.setText(rewardRecordListBean.getUser_nicename());
        // White is set first so a recycled view drops the previous row's colour before the
        // noble-level styling is applied.
        tvUserName.setTextColor(mContext.getResources().getColor(R.color.white));
        ViewUtils.initUserNameViewWithNobleLevel(mContext, rewardRecordListBean.nobleLevel, tvUserName);
        tvTime.setText(rewardRecordListBean.getDatetime());
        tvPoints.setText("" + rewardRecordListBean.getHardcoin());

        // Coins appear as "%d" plus the coin unit when above zero, and diamonds follow after "/"
        // when above zero. For example, 100 and 5 give "100<coin>/5<diamond>", 0 and 5 give
        // "/5<diamond>", and both zero give an empty text.
        tvReward.setText((rewardRecordListBean.getRank_reward_coins() > 0 ? String.format("%d" + mContext.getString(R.string.wawa_bi), rewardRecordListBean.getRank_reward_coins()) : "") + (rewardRecordListBean.getRank_reward_diamonds() > 0 ? ("/" + String.format("%d" + mContext.getString(R.string.DIAMOND_TIPS), rewardRecordListBean.getRank_reward_diamonds())) : ""));

        // Cases 1 and 2 draw the same claimed state and 0 draws a claimable one; any other value
        // leaves the button as the recycled view last had it.
        switch (rewardRecordListBean.getReward()) {
            case 2:
                tvGetReward.setBackgroundResource(R.mipmap.im_buyu_graybt);
                tvGetReward.setText(mContext.getString(R.string.has_get_reward_2));
                tvGetReward.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View view) {
                        ToastUtil.show(mContext.getString(R.string.has_get_reward));
                    }
                });
                break;
            case 1:
                tvGetReward.setBackgroundResource(R.mipmap.im_buyu_graybt);
                tvGetReward.setText(mContext.getString(R.string.has_get_reward_2));
                tvGetReward.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View view) {
                        ToastUtil.show(mContext.getString(R.string.has_get_reward));
                    }
                });
                break;
            case 0:
                tvGetReward.setBackgroundResource(R.mipmap.im_buyu_nomal_bt);
                tvGetReward.setText(mContext.getString(R.string.get_reward));
                tvGetReward.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        // The position is stored before the request so the success callback knows
                        // which row to redraw.
                        rewardPos = position;
                        getReward(rewardRecordListBean.getRoom_prize_log_id());
                    }
                });
                break;
        }

        // Overrides the switch for any claimed row; the flag for the row just claimed is cleared
        // after this bind.
        if ((isRewardSuccess && position == rewardPos) || claimedIds.contains(rewardRecordListBean.getRoom_prize_log_id())) {
            tvGetReward.setBackgroundResource(R.mipmap.im_buyu_graybt);
            tvGetReward.setText(mContext.getString(R.string.has_get_reward_2));
            tvGetReward.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View view) {
                    ToastUtil.show(mContext.getString(R.string.has_get_reward));
                }
            });
            // Only the row just claimed relies on this flag; other claimed rows stay grey through
            // claimedIds.
            isRewardSuccess = false;
        }
    }
}
