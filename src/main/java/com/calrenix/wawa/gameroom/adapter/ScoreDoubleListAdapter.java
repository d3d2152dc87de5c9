/*
 * Shows a numbered list of OnGameCardData.Prize results. Each row gets its position, a formatted
 * score, and an icon and name looked up by prize type in the app-wide roomPrizeTypeItemBeanList.
 * Won prizes also get a multiplier indicator. setData replaces the whole list and redraws every
 * row; until it is called, getItemCount reports zero rows. The Intrinsics checks throw when a
 * @NotNull parameter or result is null. Each row's data-binding object is inflated once in
 * onCreateViewHolder and kept in ViewHolder for later binds.
 */
package com.calrenix.wawa.gameroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.game.OnGameCardData;
import com.calrenix.wawa.databinding.ScoreDoubleAdapterItemLayBinding;
import com.calrenix.wawa.glide.ImgLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreDoubleListAdapter extends RecyclerView.Adapter<ScoreDoubleListAdapter.ViewHolder> {

    @Nullable
    private List<OnGameCardData.Prize> mList;

    /**
     * Scans the shared type list in order and returns the icon URL of the first entry whose type
     * matches. It returns null when the list is null or empty, or when no type matches.
     */
    private final String getIcon( int gameType) {

        if (App.getInstance().roomPrizeTypeItemBeanList != null) {
            if (App.getInstance().roomPrizeTypeItemBeanList.size() > 0) {
                for (int i = 0, len = App.getInstance().roomPrizeTypeItemBeanList.size(); i < len; i++) {
                    if (App.getInstance().roomPrizeTypeItemBeanList.get(i).getType() == gameType) {
                        return App.getInstance().roomPrizeTypeItemBeanList.get(i).getIcon_url();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same first-match scan as getIcon, returning the display name. A null result leaves
     * tvTitleTag showing no text.
     */
    private final String getName(int gameType) {

        if (App.getInstance().roomPrizeTypeItemBeanList != null) {
            if (App.getInstance().roomPrizeTypeItemBeanList.size() > 0) {
                for (int i = 0, len = App.getInstance().roomPrizeTypeItemBeanList.size(); i < len; i++) {
                    if (App.getInstance().roomPrizeTypeItemBeanList.get(i).getType() == gameType) {
                        return App.getInstance().roomPrizeTypeItemBeanList.get(i).getName();
                    }
                }
            }
        }
        return null;
    }



    @Override
    public  int getItemCount() {
        return mList != null?mList.size():0;
    }

    public final void setData(@Nullable List<OnGameCardData.Prize> list) {
        this.mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Context context = viewHolder.getBinding().getRoot().getContext();
        // The order label is one-based, so position 0 shows "1".
        viewHolder.getBinding().tvOrder.setText(String.valueOf(position +1));
        TextView tvScores = viewHolder.getBinding().tvScores;
        String scoreText = context.getString(R.string.tx_score_tips);
        Intrinsics.checkNotNullExpressionValue(scoreText, "getString(...)");
        // The score is boxed as an Object for String.format. A missing list or entry formats 0
        // instead.
        Object score = mList != null && mList.get(position) != null ? mList.get(position).score:0;
        scoreText = String.format(scoreText, score);
        Intrinsics.checkNotNullExpressionValue(scoreText, "format(...)");
        tvScores.setText(scoreText);
        // A missing entry falls back to type 0, so the icon and name lookups then match whichever
        // shared entry has type 0, if any.
        int type = mList != null && mList.get(position) != null ? mList.get(position).type:0;
        // bg_home_placeholder2 is handed to ImgLoader as the placeholder resource for this icon
        // load.
        ImgLoader.display(this.getIcon(  type),  viewHolder.getBinding().iconTag,R.mipmap.bg_home_placeholder2);
        viewHolder.getBinding().tvTitleTag.setText(this.getName( type));
        // Only is_win == 1 shows the multiplier block. Any other value hides it explicitly,
        // because a recycled holder may still show it from an earlier row.
        if (mList != null && mList.get(position)!=null
                && mList.get(position).is_win == 1) {
            viewHolder.getBinding().llDoubleSuccess.setVisibility(View.VISIBLE);
            int prize_scale = mList != null && mList.get(position) != null ? mList.get(position).prize_scale:0;
            // A scale of 2 shows the image instead of text. Any other scale, for example 3, shows
            // the text "x3". The text is set in both cases, even when that view is hidden.
            if (prize_scale ==2){
                viewHolder.getBinding().tvScoreScale.setVisibility(View.GONE);
                viewHolder.getBinding().imDoubleTime.setVisibility(View.VISIBLE);
            }else {
                viewHolder.getBinding().tvScoreScale.setVisibility(View.VISIBLE);
                viewHolder.getBinding().imDoubleTime.setVisibility(View.GONE);
            }
            viewHolder.getBinding().tvScoreScale.setText("x"+prize_scale);
        } else {
            viewHolder.getBinding().llDoubleSuccess.setVisibility(View.GONE);
        }

    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        ScoreDoubleAdapterItemLayBinding itemView = DataBindingUtil.inflate(LayoutInflater
                .from(viewGroup.getContext()), R.layout.score_double_adapter_item_lay, viewGroup, false);
        Intrinsics.checkNotNull(itemView);
        return new ViewHolder(itemView);
    }

    /**
     * Inner class that holds the inflated binding so onBindViewHolder can reach the row's views
     * without looking them up.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final  ScoreDoubleAdapterItemLayBinding binding;

        public ViewHolder(@NotNull ScoreDoubleAdapterItemLayBinding itemView) {
            super(itemView.getRoot());
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            binding = itemView;
            this.getAdapterPosition();

        }

        @NotNull
        public final ScoreDoubleAdapterItemLayBinding getBinding() {
            return this.binding;
        }
    }
}
