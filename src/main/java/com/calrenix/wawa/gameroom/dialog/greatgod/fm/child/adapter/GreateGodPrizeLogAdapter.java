/*
 * Backs a RecyclerView list of reward-log rows. Callers fill the shared mList through setDataList
 * or addDataList. onBindViewHolder copies each ListBean's room title, date, score, prize and
 * reward texts, plus up to two colored tags, into a GreateGodPrizeLogVH, and styles a claim button
 * from the row's reward flag. Tapping an unclaimed button calls getReward, which sends the row's
 * room_prize_log_id through HttpUtil.getReward. On a success code it marks that item claimed in
 * mList, rebinds only that row and shows a toast naming the coin and diamond amounts. The
 * constructor's context is used to inflate rows, build the loading dialog and look up strings.
 */
package com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.greatgod.bean.DsRankRewardBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 高神奖励记录
 */
public final class GreateGodPrizeLogAdapter extends RecyclerView.Adapter<GreateGodPrizeLogAdapter.GreateGodPrizeLogVH> {
    /**
     * Set once from the constructor's non-null argument. It is used to inflate rows, build the
     * loading dialog and read string resources, so it is non-null for every call made after
     * construction.
     */
    @Nullable
    private Context mContext;
    /**
     * Backing list for every row. Indexes here are the adapter positions passed to the notify
     * calls and to getReward. setDataList replaces the reference; addDataList appends to whatever
     * list is current.
     */
    @NotNull
    private List<DsRankRewardBean.ListBean> mList = new ArrayList<>();

    public GreateGodPrizeLogAdapter(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.mContext = context;
    }

    /**
     * Claims the reward for the row at pos. The position must still index the same item when the
     * response arrives, because onSuccess looks the item up again by pos to mark it claimed and
     * rebind it.
     */
    final void getReward(final int pos) {
        HttpUtil.getReward(this.mList.get(pos).getRoom_prize_log_id(), new HttpDellCallback() {
            @Override
            public Dialog createLoadingDialog() {
                // Builds the loading dialog on the adapter's context. The non-null check fails
                // fast if DialogUitl returns null, rather than handing a null dialog to the
                // callback.
                Dialog loadingDialog = DialogUitl.loadingDialog(GreateGodPrizeLogAdapter.this.mContext);
                Intrinsics.checkNotNullExpressionValue(loadingDialog, "loadingDialog(...)");
                return loadingDialog;
            }

            @Override
            public boolean showLoadingDialog() {
                // Returning true together with createLoadingDialog asks the callback to use that
                // dialog for this request.
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] data) {
                super.onSuccess(code, msg, data);
                // Only code 0 counts as success; any other code shows the server message and
                // leaves the row unclaimed. A success with null or empty data also leaves the row
                // as it was, because the claimed flag is set only after data[0] is parsed.
                if (code == 0) {
                    if (data != null) {
                        if (data.length > 0) {
                            // data[0] must be a JSON object string. getIntValue yields 0 for a
                            // missing key, so an absent amount counts as nothing received and does
                            // not by itself trigger the toast.
                            JSONObject object = JSON.parseObject(data[0]);
                            int reward_coin = object.getIntValue("reward_coin");
                            int reward_diamond = object.getIntValue("reward_diamond");

                            // Setting reward to 1 and rebinding only this row makes
                            // onBindViewHolder show the grey claimed button. A later tap then does
                            // nothing, because the new listener sees reward 1.
                            GreateGodPrizeLogAdapter.this.mList.get(pos).setReward(1);
                            GreateGodPrizeLogAdapter.this.notifyItemChanged(pos);
                            // The toast appears only if at least one amount is positive. Example:
                            // reward_coin 50 and reward_diamond 0 give get_success, a comma, the
                            // dialog tip, then getreward_tips2 formatted with 50 and the
                            // configured coin name, then a closing period. With a positive diamond
                            // amount the diamond text is appended instead of the period.
                            if (reward_coin > 0 || reward_diamond > 0) {
                                Intrinsics.checkNotNull(mContext);
                                String toastText = mContext.getString(R.string.get_success) + "," + mContext.getString(R.string.tx_rewardrecord_dialogtips);
                                if (reward_coin > 0) {
                                    toastText += String.format(mContext.getString(R.string.getreward_tips2), reward_coin, App.getInstance().getConfigBean().getName_coin());
                                }
                                if (reward_diamond > 0) {
                                    toastText += String.format(mContext.getString(R.string.getreward_tipdiamon2), reward_diamond);
                                } else {
                                    toastText = toastText + ".";
                                }

                                ToastUtil.showLong(toastText, Gravity.CENTER, 0, 0);

                            }
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }


            @Override
            public void onError(Response<JsonBean> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                super.onError(response);
            }

        });
    }

    /**
     * True when a row follows position and that row has is_top 1. Example: with 3 rows, position 1
     * checks row 2. Position 2 gives next 3, which is past the last index 2, so the answer is
     * false without reading the list.
     */
    private final boolean isNextTop(int position) {
        int next = position + 1;
        return (next <= this.mList.size() - 1) && this.mList.get(next).getIs_top() == 1;
    }

    /**
     * Appends list after the current rows. Example: with 10 rows and 5 new ones, start is 10, so
     * positions 10 to 14 are reported inserted and then changed. It calls addAll on mList, so if
     * mList came from setDataList, that caller's list must accept additions and is itself
     * modified.
     */
    public final void addDataList(@NotNull List<DsRankRewardBean.ListBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        int start = this.mList.size();
        this.mList.addAll(list);
        this.notifyItemRangeInserted(start, list.size());
        this.notifyItemRangeChanged(start, list.size());
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    /**
     * Keeps the given reference itself as the backing list, not a copy, and redraws all rows.
     * Later addDataList calls and claimed flags write into this same list.
     */
    public final void setDataList(@NotNull List<DsRankRewardBean.ListBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.mList = list;
        this.notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NotNull GreateGodPrizeLogVH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DsRankRewardBean.ListBean itemBean = mList.get(position);
        Integer is_top = itemBean != null ? itemBean.getIs_top() : null;
        // Row views are recycled, so each visual property below is reset or set on every path. The
        // background is cleared first so that only rows with is_top 1 keep the highlight color.
        holder.getLlMainItemRoot().setBackground(null);
        if (is_top != null && is_top == 1) {
            holder.getLlMainItemRoot().setBackgroundColor(Color.parseColor("#FFF3D3"));
        }
        // Room title and date come from the nested prize and are set to null text when it is
        // absent. This clears whatever the recycled view showed before.
        DsRankRewardBean.ListBean.PrizeBean prize = mList.get(position).getPrize();
        holder.getTvRoomTitle().setText(prize != null ? prize.getRoom_title() : null);
        holder.getTvRankTime().setText(prize != null ? prize.getPrize_date_text() : null);
        holder.getScoreText().setText(mList.get(position).getScore_text());
        holder.getTvRankType().setText(mList.get(position).getPrize_text());
        holder.getTvRewardText().setText(mList.get(position).getReward_text());

        // Both tags are hidden first. Zero tags keeps both GONE; one tag shows the first and makes
        // the second INVISIBLE so it still takes its space; two or more show only the first two
        // and ignore the rest.
        List<DsRankRewardBean.ListBean.TagsBean> tags = (itemBean == null || itemBean.getPrize() == null)
                ? null : itemBean.getPrize().getTags();
        int size = tags == null ? 0 : tags.size();
        holder.getTvRankTag1().setVisibility(View.GONE);
        holder.getTvRankTag2().setVisibility(View.GONE);
        if (size > 0) {
            if (size == 1) {
                holder.getTvRankTag1().setVisibility(View.VISIBLE);
                holder.getTvRankTag2().setVisibility(View.INVISIBLE);

                DsRankRewardBean.ListBean.TagsBean firstTag = tags.get(0);
                holder.getTvRankTag1().setText(firstTag != null ? firstTag.getName() : null);
                String bg_color = firstTag != null ? firstTag.getBg_color() : null;
                // Each tag gets a fresh rounded drawable with a 3 dp radius. If bg_color is empty,
                // the drawable stays without a fill color.
                final GradientDrawable gradientDr = new GradientDrawable();
                gradientDr.setCornerRadius(DpUtil.dp2px(3));
                // Color.parseColor throws IllegalArgumentException on a malformed string, so a
                // non-empty bg_color must be a valid color such as "#RRGGBB".
                if (!TextUtils.isEmpty(bg_color)) {
                    gradientDr.setColor(Color.parseColor(bg_color));
                }
                holder.getTvRankTag1().setBackground(gradientDr);
            }
            if (size >= 2) {
                holder.getTvRankTag1().setVisibility(View.VISIBLE);
                holder.getTvRankTag2().setVisibility(View.VISIBLE);

                DsRankRewardBean.ListBean.TagsBean firstTag = tags.get(0);
                DsRankRewardBean.ListBean.TagsBean secondTag = tags.get(1);
                String bg_color1 = firstTag != null ? firstTag.getBg_color() : null;
                String bg_color2 = secondTag != null ? secondTag.getBg_color() : null;


                final GradientDrawable gradientDr1 = new GradientDrawable();
                final GradientDrawable gradientDr2 = new GradientDrawable();
                gradientDr1.setCornerRadius(DpUtil.dp2px(3));
                gradientDr2.setCornerRadius(DpUtil.dp2px(3));
                // Same color rule as the single-tag case: an empty color leaves that drawable
                // unfilled, and a non-empty one must parse.
                if (!TextUtils.isEmpty(bg_color1)) {
                    gradientDr1.setColor(Color.parseColor(bg_color1));
                }
                if (!TextUtils.isEmpty(bg_color2)) {
                    gradientDr2.setColor(Color.parseColor(bg_color2));
                }
                holder.getTvRankTag1().setBackground(gradientDr1);
                holder.getTvRankTag2().setBackground(gradientDr2);


                holder.getTvRankTag1().setText(firstTag != null ? firstTag.getName() : null);
                holder.getTvRankTag2().setText(secondTag != null ? secondTag.getName() : null);

            }
        }

        // A new rounded background with a 2.5 dp radius is built on every bind. Its fill depends
        // on the reward flag checked below.
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setCornerRadius(DpUtil.dp2px(2.5f));
        final int reward = mList.get(position).getReward();
        // Reward 0 is unclaimed and 1 is claimed. Any other value leaves the button's visibility
        // and text as the recycled view last had them, with an unfilled background.
        switch (reward) {
            case 0:
                buttonBackground.setColor(Color.parseColor("#F48745"));//橙色
                // An unclaimed row with an empty reward_text hides the button, so that row offers
                // nothing to tap.
                if (!TextUtils.isEmpty(mList.get(position).getReward_text())) {
                    holder.getBtGetReward().setVisibility(View.VISIBLE);
                    holder.getBtGetReward().setText(mContext != null ? mContext.getString(R.string.getReward_bt) : null);
                } else {
                    holder.getBtGetReward().setVisibility(View.GONE);
                }
                break;
            case 1:
                holder.getBtGetReward().setVisibility(View.VISIBLE);
                buttonBackground.setColor(Color.parseColor("#A2A2A2"));//灰色
                holder.getBtGetReward().setText(mContext != null ? mContext.getString(R.string.str_renwu_got) : null);
                // 已领取
                break;
            default:
                break;
        }

        holder.getBtGetReward().setBackground(buttonBackground);
        // The listener captures position and reward as they were at this bind. It calls getReward
        // only when the captured flag was 0, so claimed rows do nothing on tap.
        holder.getBtGetReward().setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (reward == 0) {
                    getReward(position);
                }
            }

        });

    }

    @Override
    @NotNull
    public GreateGodPrizeLogVH onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against parent so the row gets that parent's layout params, but not attached,
        // since RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(this.mContext)
                .inflate(R.layout.ds_rank_reward_log_adapter_item_lay, parent, false);
        Intrinsics.checkNotNull(itemView);
        return new GreateGodPrizeLogVH(itemView);
    }

    /**
     * Holds the row's views, which are looked up once in the constructor. Each getter throws an
     * uninitialized-property exception if its field is null. The constructor assigns every field
     * through its setter, so the getters succeed for any holder built through it.
     */
    public final class GreateGodPrizeLogVH extends RecyclerView.ViewHolder {

        @NotNull
        public LinearLayout llMainItemRoot;
        @NotNull
        public final LinearLayout getLlMainItemRoot() {
            LinearLayout linearLayout = this.llMainItemRoot;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("llMainItemRoot");
            }
            return linearLayout;
        }
        public final void setLlMainItemRoot(@NotNull LinearLayout llMainItemRoot) {
            // Setters reject null, so a field can only hold a real view once set through them.
            Intrinsics.checkNotNullParameter(llMainItemRoot, "<set-?>");
            this.llMainItemRoot = llMainItemRoot;
        }


        @NotNull
        public TextView tvRoomTitle;
        @NotNull
        public final TextView getTvRoomTitle() {
            TextView textView = this.tvRoomTitle;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRoomTitle");
            }
            return textView;
        }
        public final void setTvRoomTitle(@NotNull TextView tvRoomTitle) {
            Intrinsics.checkNotNullParameter(tvRoomTitle, "<set-?>");
            this.tvRoomTitle = tvRoomTitle;
        }


        @NotNull
        public TextView tvRankTime;

        @NotNull
        public final TextView getTvRankTime() {
            TextView textView = this.tvRankTime;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRankTime");
            }
            return textView;
        }
        public final void setTvRankTime(@NotNull TextView tvRankTime) {
            Intrinsics.checkNotNullParameter(tvRankTime, "<set-?>");
            this.tvRankTime = tvRankTime;
        }


        @NotNull
        public TextView scoreText;
        @NotNull
        public final TextView getScoreText() {
            TextView textView = this.scoreText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scoreText");
            }
            return textView;
        }
        public final void setScoreText(@NotNull TextView scoreText) {
            Intrinsics.checkNotNullParameter(scoreText, "<set-?>");
            this.scoreText = scoreText;
        }


        @NotNull
        public TextView tvRankType;
        @NotNull
        public final TextView getTvRankType() {
            TextView textView = this.tvRankType;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRankType");
            }
            return textView;
        }

        public final void setTvRankType(@NotNull TextView tvRankType) {
            Intrinsics.checkNotNullParameter(tvRankType, "<set-?>");
            this.tvRankType = tvRankType;
        }


        @NotNull
        public LinearLayout llTagRoot;
        @NotNull
        public final LinearLayout getLlTagRoot() {
            LinearLayout linearLayout = this.llTagRoot;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("llTagRoot");
            }
            return linearLayout;
        }
        public final void setLlTagRoot(@NotNull LinearLayout llTagRoot) {
            Intrinsics.checkNotNullParameter(llTagRoot, "<set-?>");
            this.llTagRoot = llTagRoot;
        }


        @NotNull
        public TextView tvRankTag1;
        @NotNull
        public final TextView getTvRankTag1() {
            TextView textView = this.tvRankTag1;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRankTag1");
            }
            return textView;
        }
        public final void setTvRankTag1(@NotNull TextView tvRankTag1) {
            Intrinsics.checkNotNullParameter(tvRankTag1, "<set-?>");
            this.tvRankTag1 = tvRankTag1;
        }


        @NotNull
        public TextView tvRankTag2;
        @NotNull
        public final TextView getTvRankTag2() {
            TextView textView = this.tvRankTag2;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRankTag2");
            }
            return textView;
        }
        public final void setTvRankTag2(@NotNull TextView tvRankTag2) {
            Intrinsics.checkNotNullParameter(tvRankTag2, "<set-?>");
            this.tvRankTag2 = tvRankTag2;
        }


        @NotNull
        public TextView tvRewardText;
        @NotNull
        public final TextView getTvRewardText() {
            TextView textView = this.tvRewardText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRewardText");
            }
            return textView;
        }
        public final void setTvRewardText(@NotNull TextView tvRewardText) {
            Intrinsics.checkNotNullParameter(tvRewardText, "<set-?>");
            this.tvRewardText = tvRewardText;
        }


        @NotNull
        public TextView btGetReward;
        @NotNull
        public final TextView getBtGetReward() {
            TextView textView = this.btGetReward;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btGetReward");
            }
            return textView;
        }
        public final void setBtGetReward(@NotNull TextView btGetReward) {
            Intrinsics.checkNotNullParameter(btGetReward, "<set-?>");
            this.btGetReward = btGetReward;
        }


        /**
         * Each id must exist in ds_rank_reward_log_adapter_item_lay. A missing view fails the null
         * check, and a view of another widget type fails the cast, so layout edits must keep these
         * ids and types.
         */
        public GreateGodPrizeLogVH(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.ll_main_item_root);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.setLlMainItemRoot((LinearLayout) findViewById);

            View findViewById2 = view.findViewById(R.id.tv_room_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.setTvRoomTitle((TextView) findViewById2);

            View findViewById3 = view.findViewById(R.id.tv_rank_time);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.setTvRankTime((TextView) findViewById3);

            View findViewById4 = view.findViewById(R.id.score_text);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.setScoreText((TextView) findViewById4);

            View findViewById5 = view.findViewById(R.id.tv_rank_type);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.setTvRankType((TextView) findViewById5);

            View findViewById6 = view.findViewById(R.id.ll_tag_root);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
            this.setLlTagRoot((LinearLayout) findViewById6);

            View findViewById7 = view.findViewById(R.id.tv_rank_tag1);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
            this.setTvRankTag1((TextView) findViewById7);

            View findViewById8 = view.findViewById(R.id.tv_rank_tag2);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
            this.setTvRankTag2((TextView) findViewById8);

            View findViewById9 = view.findViewById(R.id.tv_reward_text);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
            this.setTvRewardText((TextView) findViewById9);

            View findViewById10 = view.findViewById(R.id.bt_get_reward);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
            this.setBtGetReward((TextView) findViewById10);
        }

    }
}
