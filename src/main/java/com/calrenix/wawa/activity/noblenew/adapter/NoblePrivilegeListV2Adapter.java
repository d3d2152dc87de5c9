/*
 * Shows noble privileges as rows with an icon and a name, greying out those whose limit is 1.
 * Clicking a row shows that privilege's description as a toast. setDataList replaces the list and
 * redraws it. onCreateViewHolder inflates rows and lazily builds a single ViewUtils from the first
 * parent's context, which onBindViewHolder uses to grey or restore each icon.
 */
package com.calrenix.wawa.activity.noblenew.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.bean.NobleDetailV2RespBean;
import com.calrenix.wawa.databinding.NoblePrivilegesIntraductionAdapterItemLayBinding;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoblePrivilegeListV2Adapter extends RecyclerView.Adapter<NoblePrivilegeListV2Adapter.ViewHolder> {
    /**
     * Built on the first onCreateViewHolder call and shared by every bind afterwards. RecyclerView
     * creates a holder before binding it, so this is set by the time onBindViewHolder runs.
     */
    @Nullable
    private ViewUtils viewUtils;
    /**
     * Held as given, not copied; null means the list shows no rows.
     */
    @Nullable
    private List<NobleDetailV2RespBean.PrivilegeListDTO> mList;

    public final void setDataList(@Nullable List<NobleDetailV2RespBean.PrivilegeListDTO> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        NoblePrivilegesIntraductionAdapterItemLayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.noble_privileges_intraduction_adapter_item_lay, parent, false);
        // Only the first call builds it, so all rows share the context of the first parent seen.
        if (viewUtils == null) {
            viewUtils = new ViewUtils(parent.getContext());
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        ImgLoader.display(mList != null && mList.get(position) != null ? mList.get(position).iconUrl : null, holder.getBinding().imTag, R.mipmap.bg_home_placeholder2);
        holder.getBinding().tvPropsTips.setText(mList != null && mList.get(position) != null ? mList.get(position).name : null);

        // Limited privileges are shown greyed out
        if (mList != null && mList.get(position) != null && mList.get(position).limit != null && mList.get(position).limit == 1) {
            // Reaching here means limit is non-null and equals 1. The null test ahead of == 1
            // keeps a null Integer from being unboxed.
            if (viewUtils != null) {
                viewUtils.setImgGray(holder.getBinding().imTag, true);
            }
            holder.getBinding().tvPropsTips.setTextColor(Color.parseColor("#999999"));
        } else {
            if (viewUtils != null) {
                viewUtils.setImgGray(holder.getBinding().imTag, false);
            }
            holder.getBinding().tvPropsTips.setTextColor(Color.parseColor("#000000"));
        }


        // A new listener is set on each bind, replacing the one left by the holder's previous
        // item. It captures the bind-time position and reads mList again when clicked.
        holder.itemView.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(@NotNull View v) {
                // An empty or missing description shows no toast.
                if (!TextUtils.isEmpty(mList != null && mList.get(position) != null ? mList.get(position).description : null)) {
                    ToastUtil.show(mList != null && mList.get(position) != null ? mList.get(position).description : null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero for a null list.
        return mList != null ? mList.size() : 0;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final NoblePrivilegesIntraductionAdapterItemLayBinding binding;

        @NotNull
        public final NoblePrivilegesIntraductionAdapterItemLayBinding getBinding() {
            return binding;
        }

        public ViewHolder(@NotNull NoblePrivilegesIntraductionAdapterItemLayBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.getAdapterPosition();
        }

    }
}
