/*
 * Shows the game cards of a noble detail as rows with an icon and a name, greying out those whose
 * limit is 1. setDataList replaces the list and redraws it. onCreateViewHolder inflates rows and
 * lazily builds one shared ViewUtils from the first parent's context. onBindViewHolder uses that
 * ViewUtils to grey or restore each icon.
 */
package com.calrenix.wawa.activity.noblenew.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.bean.NobleDetailV2RespBean;
import com.calrenix.wawa.databinding.NoblePropsIntraductionAdapterItemLayBinding;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.ViewUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoblePropsListV2Adapter extends RecyclerView.Adapter<NoblePropsListV2Adapter.ViewHolder> {
    /**
     * Built on the first onCreateViewHolder call and reused for every bind. A holder is always
     * created before it is bound, so this is non-null during binding.
     */
    @Nullable
    private ViewUtils viewUtils;
    @Nullable
    private List<NobleDetailV2RespBean.GameCardListDTO> mList;

    /**
     * Keeps the caller's list reference. A null list makes getItemCount return zero.
     */
    public final void setDataList(@Nullable List<NobleDetailV2RespBean.GameCardListDTO> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        NoblePropsIntraductionAdapterItemLayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.noble_props_intraduction_adapter_item_lay, parent, false);
        // Only the first created holder builds it, using that parent's context.
        if (viewUtils == null) {
            viewUtils = new ViewUtils(parent.getContext());
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        ImgLoader.display(mList != null && mList.get(position) != null ? mList.get(position).iconUrl : null, holder.getBinding().imTag, R.mipmap.bg_home_placeholder2);
        holder.getBinding().tvPropsTips.setText(mList != null && mList.get(position) != null ? mList.get(position).name : null);

        // Limited props are shown greyed out
        if (mList != null && mList.get(position) != null && mList.get(position).limit != null && mList.get(position).limit == 1) {
            // Here limit is non-null and equals 1. Checking for null first keeps a null Integer
            // from being unboxed.
            if (viewUtils != null) {
                viewUtils.setImgGray(holder.getBinding().imTag, true);
            }
            holder.getBinding().tvPropsTips.setTextColor(Color.parseColor("#999999"));
        } else {
            // Both states are set explicitly because a recycled row may still carry the grey icon
            // and #999999 text from an earlier limited item. A null entry or null limit also takes
            // this branch.
            if (viewUtils != null) {
                viewUtils.setImgGray(holder.getBinding().imTag, false);
            }
            holder.getBinding().tvPropsTips.setTextColor(Color.parseColor("#000000"));
        }

        // Setting the listener on every bind replaces whatever listener the recycled row carried
        // from its previous item.
        holder.itemView.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(@NotNull View v) {
                // Clicking a prop does nothing
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero for a null list, so no bind happens without data.
        return mList != null ? mList.size() : 0;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final NoblePropsIntraductionAdapterItemLayBinding binding;

        @NotNull
        public final NoblePropsIntraductionAdapterItemLayBinding getBinding() {
            return binding;
        }

        public ViewHolder(@NotNull NoblePropsIntraductionAdapterItemLayBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.getAdapterPosition();
        }

    }
}
