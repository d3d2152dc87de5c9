/*
 * Shows one icon per gift entry from an allowance response in a RecyclerView. setData stores the
 * list, using an empty one in place of null, and calls notifyDataSetChanged. After that,
 * getItemCount reports the list's size and onBindViewHolder loads each entry's icon into its row.
 * Rows are inflated from a data-binding layout, so ViewHolder keeps the generated binding rather
 * than looking views up by id.
 */
package com.calrenix.wawa.dialog.chargehelp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.charge.AllowanceRespBean;
import com.calrenix.wawa.databinding.ChargeHelpPropsListItemLayBinding;
import com.calrenix.wawa.glide.ImgLoader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChargeHelpPropsListAdapter extends RecyclerView.Adapter<ChargeHelpPropsListAdapter.ViewHolder> {

    /**
     * Null until setData is first called, and the item count is 0 while it is null.
     */
    @Nullable
    private List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> mList;

    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ChargeHelpPropsListItemLayBinding binDing = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.charge_help_props_list_item_lay,
                parent,
                false);
        return new ViewHolder(binDing);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        // The icon stays null when the list or the entry at this position is null, and the loader
        // then receives null together with the placeholder resource.
        String icon = null;
        List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> tmpList = mList;
        if (tmpList != null) {
            AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO giftDTO = tmpList.get(position);
            if (giftDTO != null) {
                icon = giftDTO.icon;
            }
        }
        ImgLoader.display(icon, holder.getBinding().icon, R.mipmap.bg_home_placeholder2);

    }

    @Override
    public int getItemCount() {
        List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> tmpList = mList;
        int size = 0;
        if (tmpList != null) {
            size = tmpList.size();
        }
        return size;
    }

    /**
     * Passing null shows an empty list rather than keeping the old items. The full refresh rebinds
     * every visible row.
     */
    public final void setData(@Nullable List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> list) {
        if (list == null) list = new ArrayList<>();
        this.mList = list;
        this.notifyDataSetChanged();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final ChargeHelpPropsListItemLayBinding binding;

        public ViewHolder(@NotNull ChargeHelpPropsListItemLayBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            getAdapterPosition();

        }

        @NotNull
        public final ChargeHelpPropsListItemLayBinding getBinding() {
            return this.binding;
        }
    }
}
