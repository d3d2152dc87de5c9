/*
 * Shows a list of game-card entries as fixed-size tiles, each with an icon and a name. Callers
 * pass a list to setData, which stores it and redraws the list. onCreateViewHolder inflates each
 * tile and sizes it from the screen width. onBindViewHolder fills the icon and title from the
 * entry at that position.
 */
package com.calrenix.wawa.activity.noblenew.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.bean.UserNobleInfoBean;
import com.calrenix.wawa.databinding.ItemForMoreBenefitsOrPrivilegesLayBinding;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.DpUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyPropsBenefitsAdapter extends RecyclerView.Adapter<MyPropsBenefitsAdapter.ViewHolder> {
    @Nullable
    private List<UserNobleInfoBean.GameCardListDTO> mList;

    /**
     * Stores the list reference as given, with no copy. notifyDataSetChanged then makes
     * RecyclerView rebind every visible tile; a null list yields zero tiles.
     */
    public final void setData(@Nullable List<UserNobleInfoBean.GameCardListDTO> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ItemForMoreBenefitsOrPrivilegesLayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_for_more_benefits_or_privileges_lay, parent, false);

        // Four items per row across the screen width
        int w = (ScreenUtils.getScreenWidth() - DpUtil.dp2px(66)) / 4;
        int h = DpUtil.dp2px(54);
        // Each tile is w by 54 dp. For example, on a 1080 px screen where dp2px(66) gives 198, w =
        // (1080 - 198) / 4 = 220 px, and integer division drops any remainder.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
        // Margins of 5 dp on each side and 8 dp below space the tiles apart. They are set once per
        // created holder, so recycled tiles keep them.
        lp.leftMargin = DpUtil.dp2px(5);
        lp.rightMargin = DpUtil.dp2px(5);
        lp.bottomMargin = DpUtil.dp2px(8);
        binding.llItemRoot.setLayoutParams(lp);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        // A null list or null entry passes a null URL to ImgLoader together with the placeholder
        // resource, and passes null as the title text.
        ImgLoader.display(mList != null && mList.get(position) != null ? mList.get(position).iconUrl : null, holder.getBinding().imTag, R.mipmap.bg_home_placeholder2);
        holder.getBinding().tvTitle.setText(mList != null && mList.get(position) != null ? mList.get(position).name : null);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so RecyclerView never asks to bind a position while
        // mList is null.
        return mList != null ? mList.size() : 0;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final ItemForMoreBenefitsOrPrivilegesLayBinding binding;

        @NotNull
        public final ItemForMoreBenefitsOrPrivilegesLayBinding getBinding() {
            return binding;
        }

        public ViewHolder(@NotNull ItemForMoreBenefitsOrPrivilegesLayBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.getAdapterPosition();
        }

    }
}
