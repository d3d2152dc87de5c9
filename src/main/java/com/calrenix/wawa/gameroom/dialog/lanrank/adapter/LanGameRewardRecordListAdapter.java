/*
 * Lists reward records in a RecyclerView and lets the user claim an unclaimed reward from a row.
 * Callers fill the adapter with setDataList or addDataList. onCreateViewHolder inflates a row, and
 * GreateGodPrizeLogVH looks up its child views once. onBindViewHolder then styles each row from
 * its record: a highlight when is_top is 1, up to two coloured tags, and a claim button whose look
 * depends on the reward flag. A tap on an unclaimed button calls getReward, which sends the claim
 * request, sets that record's flag to 1 on success and rebinds the row, so mList is the state that
 * binding reads and the callback changes.
 */
package com.calrenix.wawa.gameroom.dialog.lanrank.adapter;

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
 * Each row is bound from the record at the same index in mList, so the list order is the display
 * order.
 */
public final class LanGameRewardRecordListAdapter extends RecyclerView.Adapter<LanGameRewardRecordListAdapter.GreateGodPrizeLogVH> {

    /**
     * Starts empty, so getItemCount is 0 until data is set or added.
     */
    @NotNull
    private List<DsRankRewardBean.ListBean> mList = new ArrayList<>();
    /**
     * Used to inflate rows, load strings and build the loading dialog. Those calls need it to be
     * non-null.
     */
    @Nullable
    private Context mContext;

    /**
     * The context given here is kept for the adapter's whole life.
     */
    public LanGameRewardRecordListAdapter(@NotNull Context context) {
        this.mContext = context;
    }

    /**
     * Claims the reward of the record at pos by sending its room_prize_log_id. pos comes from the
     * click listener set in onBindViewHolder, so it is the index the row had when it was last
     * bound. It must still be a valid index into mList when this runs, or get(pos) throws.
     */
    final void  getReward( int pos) {
       // The callback runs when the request finishes. It changes mList only on a successful claim,
       // so a failed request leaves the row claimable.
       HttpUtil.getReward(this.mList.get(pos).getRoom_prize_log_id(), new HttpDellCallback() {
           @Override
           public boolean showLoadingDialog() {
               return true;
           }

           // Builds the dialog from mContext, and the not-null check throws if DialogUitl returns
           // null.
           @Override
           public Dialog createLoadingDialog() {
               Dialog dialog = DialogUitl.loadingDialog(mContext);
               Intrinsics.checkNotNullExpressionValue(dialog, "loadingDialog(...)");
               return dialog;
           }

           // Only the base class's error handling runs, so the record and the row stay unchanged.
           @Override
           public void onError(@NotNull Response<JsonBean> response) {
               Intrinsics.checkNotNullParameter(response, "response");
               super.onError(response);
           }

           @Override
           public void onSuccess(int code, @Nullable String msg, @Nullable String[] info) {
               super.onSuccess(code, msg, info);
               if (code == 0) {
                   // With a success code but a null or empty info array, nothing changes: the
                   // record is not marked, and no toast appears.
                   if ((info != null) && info.length > 0) {
                      JSONObject object = JSON.parseObject(info[0]);
                       int reward_coin = object.getIntValue("reward_coin");
                       int reward_diamond = object.getIntValue("reward_diamond");
                       // The record is marked as claimed before any toast is built.
                       // notifyItemChanged then rebinds the row, which turns the button grey with
                       // the claimed text and drops the claim action.
                       mList.get(pos).setReward(1);
                       notifyItemChanged(pos);
                       // The toast appears only when at least one amount is positive. A claim
                       // granting 0 coins and 0 diamonds still marks the row, but shows nothing.
                       if ((reward_coin > 0) || (reward_diamond > 0)) {
                           Intrinsics.checkNotNull(mContext);
                           String successText = mContext.getString(R.string.get_success);
                           Intrinsics.checkNotNull(mContext);
                           String tipText = mContext.getString(R.string.tx_rewardrecord_dialogtips);
                           // Stays empty when no coins were granted, so the message then carries
                           // no coin part.
                           String  coinTip = "";
                           if (reward_coin > 0) {
                               Intrinsics.checkNotNull(mContext);
                               String coinFormat = mContext.getString(R.string.getreward_tips2);
                               Intrinsics.checkNotNullExpressionValue(coinFormat, "getString(...)");
                               // The coin format gets the count and the coin name taken from the
                               // app's config bean.
                               coinTip = String.format(coinFormat, reward_coin, App.getInstance().getConfigBean().getName_coin());
                               Intrinsics.checkNotNullExpressionValue(coinTip, "format(...)");
                           }
                           // Starts as "." so that a message with no diamonds still ends with a
                           // full stop. When diamonds were granted, the formatted diamond text
                           // takes its place.
                           String diamondTip = ".";
                           if (reward_diamond > 0) {
                               Intrinsics.checkNotNull(mContext);
                               String diamondFormat = mContext.getString(R.string.getreward_tipdiamon2);
                               Intrinsics.checkNotNullExpressionValue(diamondFormat, "getString(...)");
                               diamondTip = String.format(diamondFormat, reward_diamond);
                               Intrinsics.checkNotNullExpressionValue(diamondTip, "format(...)");
                           }
                           // For example, with reward_coin 5 and reward_diamond 0 the toast reads
                           // the success text, a comma, the tip text, the coin text for 5, and
                           // then ".". The toast is long and centred.
                           ToastUtil.showLong(successText + "," + tipText + coinTip + diamondTip, Gravity.CENTER, 0, 0);
                       }
                  }
               } else {
                   // msg may be null here, and it goes to ToastUtil as it is.
                   ToastUtil.show(msg);
               }
           }
       }



        );



    }
    private final  boolean isNextTop(int index) {
        int nextIndex = index + 1;
        return nextIndex <= mList.size() - 1 && (mList.get(nextIndex).getIs_top() == 1);
    }

    /**
     * Appends records to the end and notifies only the new range. For example, with 10 records
     * shown and 5 added, the range starts at 10 and spans 5 items. positionStart has to be read
     * before addAll, since addAll changes the size.
     */
    public final void addDataList(@NotNull List<DsRankRewardBean.ListBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        int positionStart = mList.size();
         mList.addAll(list);
        notifyItemRangeInserted(positionStart,list.size()) ;
        // This also marks the inserted range as changed, for the same start and count.
        notifyItemRangeChanged(positionStart, list.size());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces every record and redraws the whole list.
     */
    public final void setDataList(@NotNull List<DsRankRewardBean.ListBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The adapter keeps the caller's list itself rather than a copy. Later calls to
        // addDataList therefore append into that list, which must allow additions.
        mList = list;
        notifyDataSetChanged();
    }

@Override
public void onBindViewHolder(@NotNull GreateGodPrizeLogVH holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Integer is_top = null;
    DsRankRewardBean.ListBean  dataBean = mList.get(position);
    if(dataBean!=null){
         is_top = dataBean.getIs_top();
    }
    // The background is cleared first, so a recycled row that was highlighted loses the colour
    // unless this record also has is_top 1.
    holder.getLlMainItemRoot().setBackground(null);
    // Only an is_top of exactly 1 gets the light background and black text. Null, 0 or any other
    // value gives white text on the cleared background.
    if (is_top!=null&&is_top == 1) {
        holder.getLlMainItemRoot().setBackgroundColor(Color.parseColor("#FFF3D3"));
        holder.getTvRoomTitle().setTextColor(Color.parseColor("#000000"));
        holder.getTvRankTime().setTextColor(Color.parseColor("#000000"));
        holder.getScoreText().setTextColor(Color.parseColor("#000000"));
        holder.getTvRewardText().setTextColor(Color.parseColor("#000000"));
    } else {
        holder.getTvRoomTitle().setTextColor(Color.parseColor("#FFFFFF"));
        holder.getTvRankTime().setTextColor( Color.parseColor("#FFFFFF"));
        holder.getScoreText().setTextColor( Color.parseColor("#FFFFFF"));
        holder.getTvRewardText().setTextColor(Color.parseColor("#FFFFFF"));
    }
    // Room title and rank date both come from the record's prize, and a null prize leaves both
    // texts empty.
    DsRankRewardBean.ListBean.PrizeBean prize =  null;
    TextView textView = holder.getTvRoomTitle();
    prize = mList.get(position).getPrize();
    String room_title = null;
    if(prize!=null){
         room_title = prize.getRoom_title();
    }
    textView.setText(room_title);

    holder.getTvRankTime().setText(
            (mList.get(position)).getPrize()!=null ?( mList.get(position)).getPrize().getPrize_date_text():null
    );
    holder.getScoreText().setText((mList.get(position)).getScore_text());
    holder.getTvRewardText().setText((mList.get(position)).getReward_text());


    // Counts the prize tags. A missing item, prize or tag list counts as 0, and then the tag views
    // are hidden.
    int tagLenght = 0;
    DsRankRewardBean.ListBean dataBean2 = mList.get(position);
    if (dataBean2 != null) {
        DsRankRewardBean.ListBean.PrizeBean prize2 = dataBean2.getPrize();
        if(prize2!=null){
            List<DsRankRewardBean.ListBean.TagsBean> tags = prize2.getTags();
            if(tags!=null)
                tagLenght = tags.size();
        }
    }

    // At most the first two tags are shown. One tag shows tag1 and keeps tag2 invisible so it
    // still takes its space. Two or more tags show both, and zero tags hides both entirely.
    if (tagLenght > 0) {
        // A tag with no name gets empty text, and an empty bg_color leaves the tag's rounded
        // background with no fill colour.
        if (tagLenght == 1) {
            holder.getTvRankTag1().setVisibility(View.VISIBLE);
            holder.getTvRankTag2().setVisibility(View.INVISIBLE);
            TextView tvRankTag1 = holder.getTvRankTag1();
            DsRankRewardBean.ListBean  dataBean3  = mList.get(position);
            String name = null;
            if (dataBean3!=null){
                 DsRankRewardBean.ListBean.PrizeBean prize2 = dataBean3.getPrize();
                 if(prize2!=null){
                      List<DsRankRewardBean.ListBean.TagsBean> tags = prize2.getTags();
                     if (tags!=null && tags.get(0)!=null)
                         name = tags.get(0).getName();
                 }
            }
            tvRankTag1.setText(name);

            dataBean3  = mList.get(position);
            String bg_color  = null;
            if (dataBean3!=null){
                DsRankRewardBean.ListBean.PrizeBean prize2 = dataBean3.getPrize();
                if(prize2!=null){
                    List<DsRankRewardBean.ListBean.TagsBean> tags = prize2.getTags();
                    if (tags!=null && tags.get(0)!=null)
                        bg_color = tags.get(0).getBg_color();
                }
            }
            // Each bind makes a new drawable with 3dp corners, so background colours are never
            // shared between rows.
            GradientDrawable   drawable = new GradientDrawable();
            drawable.setCornerRadius(DpUtil.dp2px(3));
            // A non-empty bg_color must be a string Color.parseColor accepts, such as "#RRGGBB".
            // Anything else makes this call throw while binding.
            if (!TextUtils.isEmpty(bg_color)) {
                drawable.setColor(Color.parseColor(bg_color));
            }
            holder.getTvRankTag1().setBackground(drawable);
        }

        // Each of the two tags gets its own drawable, so the two colours stay independent.
        if (tagLenght >= 2) {
            holder.getTvRankTag1().setVisibility(View.VISIBLE);
            holder.getTvRankTag2().setVisibility(View.VISIBLE);
            // style1 and style2 hold the background colours of the first two tags, and the tag
            // names are read further on.
            DsRankRewardBean.ListBean  dataBean3  = mList.get(position);
            String style1 = null;
            if (dataBean3!=null){
                DsRankRewardBean.ListBean.PrizeBean prize2 = dataBean3.getPrize();
                if(prize2!=null){
                    List<DsRankRewardBean.ListBean.TagsBean> tags = prize2.getTags();
                    if (tags!=null && tags.get(0)!=null)
                        style1 = tags.get(0).getBg_color();
                }
            }
            dataBean3  = mList.get(position);
            String style2 = null;
            if (dataBean3!=null){
                DsRankRewardBean.ListBean.PrizeBean prize2 = dataBean3.getPrize();
                if(prize2!=null){
                    List<DsRankRewardBean.ListBean.TagsBean> tags = prize2.getTags();
                    if (tags!=null && tags.get(1)!=null)
                        style2 = tags.get(1).getBg_color();
                }
            }

            GradientDrawable   drawable1 = new GradientDrawable();
            GradientDrawable   drawable2 = new GradientDrawable();
            drawable1.setCornerRadius(DpUtil.dp2px(3));
            drawable2.setCornerRadius(DpUtil.dp2px(3));
            // Both non-empty tag colours must parse, as for the single tag, or binding the row
            // throws.
            if (!TextUtils.isEmpty(style1)) {
                drawable1.setColor(Color.parseColor(style1));
            }
            if (!TextUtils.isEmpty(style2)) {
                drawable2.setColor(Color.parseColor(style2));
            }
            holder.getTvRankTag1().setBackground(drawable1);
            holder.getTvRankTag2().setBackground(drawable2);
            TextView tvRankTag1 = holder.getTvRankTag1() ;
            DsRankRewardBean.ListBean  dataBean4 = mList.get(position);
            String  name1 =  null;
            if (dataBean4 != null) {
                DsRankRewardBean.ListBean.PrizeBean prize2 = dataBean4.getPrize();
                if(prize2!=null){
                    List<DsRankRewardBean.ListBean.TagsBean> tags = prize2.getTags();
                    if (tags!=null && tags.get(0)!=null)
                        name1 = tags.get(0).getName();
                }
            }
            tvRankTag1.setText(name1);
            textView = holder.getTvRankTag2();
            String lv2Name = null;
            DsRankRewardBean.ListBean  dataBean5 = mList.get(position);
            if (dataBean5 != null) {
                DsRankRewardBean.ListBean.PrizeBean prize2 = dataBean5.getPrize();
                if(prize2!=null){
                    List<DsRankRewardBean.ListBean.TagsBean> tags = prize2.getTags();
                    if (tags!=null && tags.get(1)!=null)
                        lv2Name = tags.get(1).getName();
                }
            }
            textView.setText(lv2Name);
        }
    } else {
        // GONE, unlike INVISIBLE, frees the space of both tag views in the row layout.
        holder.getTvRankTag1().setVisibility(View.GONE);
        holder.getTvRankTag2().setVisibility(View.GONE);
    }

    // The reward flag picks the button's style. In both handled cases it has rounded 2.5dp
    // corners.
    int rewarded = mList.get(position).getReward();
    GradientDrawable drawable = new GradientDrawable();
    drawable.setCornerRadius(DpUtil.dp2px(2.5F));
    // Only 0 and 1 are handled. For any other value the button keeps the visibility and text it
    // had from the holder's last bind, and its new background has no colour.
    switch (rewarded) {
        case 0:
            drawable.setColor(Color.parseColor("#F48745"));
            // An unclaimed record shows the orange claim button only if its reward text is
            // non-empty. Otherwise the button is hidden, even though the listener below is still
            // set.
            if (!TextUtils.isEmpty(mList.get(position).getReward_text())) {
                holder.getBtGetReward().setVisibility(View.VISIBLE);
                holder.getBtGetReward().setText(mContext != null ? mContext.getString(R.string.getReward_bt) : null);
            }else{
                holder.getBtGetReward().setVisibility(View.GONE);
            }
            break;
        // A claimed record always shows the grey button with the claimed text.
        case 1:
            holder.getBtGetReward().setVisibility(View.VISIBLE);
            drawable.setColor(Color.parseColor("#A2A2A2"));
            holder.getBtGetReward().setText(mContext != null ? mContext.getString(R.string.str_renwu_got) : null);
            break;
    }
    // Set in every case, so the background from a previous bind of this holder is always replaced.
    holder.getBtGetReward().setBackground(drawable);
    // NoMultiClickListener is used so that rapid repeated taps do not each fire a claim.
    holder.getBtGetReward().setOnClickListener(new NoMultiClickListener() {
         @Override
         public void onNoMultiClick(@Nullable View v) {
             // rewarded and position are fixed when the row is bound. The tap therefore claims
             // only if the record was unclaimed at that bind, and after a successful claim the
             // rebind sets a new listener that does nothing.
             if (rewarded == 0) {
                 getReward(position);
             }
         }
    });

}
    /**
     * Every row uses the same layout, whatever viewType is.
     */
    @Override
    @NotNull
    public GreateGodPrizeLogVH onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the parent's layout params but attachToRoot false, since RecyclerView adds
        // the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.greate_god_prize_log_lan_adapter_lay, parent, false);
        return new LanGameRewardRecordListAdapter.GreateGodPrizeLogVH(view);
    }

    /**
     * Holds the row's child views. Each getter throws if its field is still null, and each setter
     * rejects null, so a holder built by the constructor always has all nine views.
     */
    public final class GreateGodPrizeLogVH extends RecyclerView.ViewHolder {
        public LinearLayout llMainItemRoot;
        public TextView tvRoomTitle;
        public TextView tvRankTime;
        public TextView scoreText;
        public LinearLayout llTagRoot;
        public TextView tvRankTag1;
        public TextView tvRankTag2;
        public TextView tvRewardText;
        public TextView btGetReward;
        @NotNull
        public final LinearLayout getLlMainItemRoot() {
            LinearLayout llMainItemRoot = this.llMainItemRoot;
            if (llMainItemRoot != null) {
                return llMainItemRoot;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("llMainItemRoot");
                return null;
            }
        }

        public final void setLlMainItemRoot(@NotNull LinearLayout llMainItemRoot) {
            Intrinsics.checkNotNullParameter(llMainItemRoot, "<set-?>");
            this.llMainItemRoot = llMainItemRoot;
        }
        @NotNull
        public final TextView getTvRoomTitle() {
            TextView tvRoomTitle = this.tvRoomTitle;
            if (tvRoomTitle != null) {
                return tvRoomTitle;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvRoomTitle");
                return null;
            }
        }

        public final void setTvRoomTitle(@NotNull TextView tvRoomTitle) {
            Intrinsics.checkNotNullParameter(tvRoomTitle, "<set-?>");
            this.tvRoomTitle = tvRoomTitle;
        }
        @NotNull
        public final TextView getTvRankTime() {
            TextView tvRankTime = this.tvRankTime;
            if (tvRankTime != null) {
                return tvRankTime;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvRankTime");
                return null;
            }
        }

        public final void setTvRankTime(@NotNull TextView tvRankTime) {
            Intrinsics.checkNotNullParameter(tvRankTime, "<set-?>");
            this.tvRankTime = tvRankTime;
        }
        @NotNull
        public final TextView getScoreText() {
            TextView scoreText = this.scoreText;
            if (scoreText != null) {
                return scoreText;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("scoreText");
                return null;
            }
        }

        public final void setScoreText(@NotNull TextView scoreText) {
            Intrinsics.checkNotNullParameter(scoreText, "<set-?>");
            this.scoreText = scoreText;
        }
        @NotNull
        public final LinearLayout getLlTagRoot() {
            LinearLayout llTagRoot = this.llTagRoot;
            if (llTagRoot != null) {
                return llTagRoot;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("llTagRoot");
                return null;
            }
        }

        public final void setLlTagRoot(@NotNull LinearLayout llTagRoot) {
            Intrinsics.checkNotNullParameter(llTagRoot, "<set-?>");
            this.llTagRoot = llTagRoot;
        }

        @NotNull
        public final TextView getTvRankTag1() {
            TextView tvRankTag1 = this.tvRankTag1;
            if (tvRankTag1 != null) {
                return tvRankTag1;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvRankTag1");
                return null;
            }
        }

        public final void setTvRankTag1(@NotNull TextView tvRankTag1) {
            Intrinsics.checkNotNullParameter(tvRankTag1, "<set-?>");
            this.tvRankTag1 = tvRankTag1;
        }
        @NotNull
        public final TextView getTvRankTag2() {
            TextView tvRankTag2 = this.tvRankTag2;
            if (tvRankTag2 != null) {
                return tvRankTag2;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvRankTag2");
                return null;
            }
        }

        public final void setTvRankTag2(@NotNull TextView tvRankTag2) {
            Intrinsics.checkNotNullParameter(tvRankTag2, "<set-?>");
            this.tvRankTag2 = tvRankTag2;
        }
        @NotNull
        public final TextView getTvRewardText() {
            TextView tvRewardText = this.tvRewardText;
            if (tvRewardText != null) {
                return tvRewardText;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvRewardText");
                return null;
            }
        }

        public final void setTvRewardText(@NotNull TextView tvRewardText) {
            Intrinsics.checkNotNullParameter(tvRewardText, "<set-?>");
            this.tvRewardText = tvRewardText;
        }
        @NotNull
        public final TextView getBtGetReward() {
            TextView btGetReward = this.btGetReward;
            if (btGetReward != null) {
                return btGetReward;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btGetReward");
                return null;
            }
        }

        public final void setBtGetReward(@NotNull TextView btGetReward) {
            Intrinsics.checkNotNullParameter(btGetReward, "<set-?>");
            this.btGetReward = btGetReward;
        }

        /**
         * Looks up each child view by id once per holder, so binding never searches the view tree.
         * The not-null check throws if the inflated layout lacks an id, and a view of the wrong
         * type fails its cast here when the holder is created.
         */
        public GreateGodPrizeLogVH(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The lookups reuse one local, and each result is cast to the type its field expects.
            View childView = view.findViewById(R.id.ll_main_item_root);
            Intrinsics.checkNotNullExpressionValue(childView, "findViewById(...)");
            this.setLlMainItemRoot((LinearLayout)childView);
            childView = view.findViewById(R.id.tv_room_title);
            Intrinsics.checkNotNullExpressionValue(childView, "findViewById(...)");
            this.setTvRoomTitle((TextView)childView);
            childView = view.findViewById(R.id.tv_rank_time);
            Intrinsics.checkNotNullExpressionValue(childView, "findViewById(...)");
            this.setTvRankTime((TextView)childView);
            childView = view.findViewById(R.id.score_text);
            Intrinsics.checkNotNullExpressionValue(childView, "findViewById(...)");
            this.setScoreText((TextView)childView);
            childView = view.findViewById(R.id.ll_tag_root);
            Intrinsics.checkNotNullExpressionValue(childView, "findViewById(...)");
            this.setLlTagRoot((LinearLayout)childView);
            childView = view.findViewById(R.id.tv_rank_tag1);
            Intrinsics.checkNotNullExpressionValue(childView, "findViewById(...)");
            this.setTvRankTag1((TextView)childView);
            childView = view.findViewById(R.id.tv_rank_tag2);
            Intrinsics.checkNotNullExpressionValue(childView, "findViewById(...)");
            this.setTvRankTag2((TextView)childView);
            childView = view.findViewById(R.id.tv_reward_text);
            Intrinsics.checkNotNullExpressionValue(childView, "findViewById(...)");
            this.setTvRewardText((TextView)childView);
            childView = view.findViewById(R.id.bt_get_reward);
            Intrinsics.checkNotNullExpressionValue(childView, "findViewById(...)");
            this.setBtGetReward((TextView)childView);
        }
    }
}
