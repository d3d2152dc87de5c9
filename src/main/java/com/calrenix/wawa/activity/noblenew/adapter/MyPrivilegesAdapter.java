/*
 * Shows a list of privilege entries in a RecyclerView, one data-bound row per entry with an icon,
 * title, description and limit text. The caller swaps the whole list through setData, which forces
 * a full redraw. getItemCount and onBindViewHolder read the same list field and treat null as an
 * empty list. Each row's icon is grayed when the entry's limit equals 1 and restored otherwise.
 */
package com.calrenix.wawa.activity.noblenew.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.bean.NobleDetailV2RespBean;
import com.calrenix.wawa.databinding.MyPrivilegesAdapterItemLayBinding;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.ViewUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyPrivilegesAdapter extends RecyclerView.Adapter<MyPrivilegesAdapter.ViewHolder> {

    @Nullable
    private List<NobleDetailV2RespBean.PrivilegeListDTO> mList;


    /**
     * Keeps the caller's list by reference rather than copying it, so changes made to it later
     * show up on the next bind; passing null empties the adapter.
     */
    public final void setData(@Nullable List<NobleDetailV2RespBean.PrivilegeListDTO> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<NobleDetailV2RespBean.PrivilegeListDTO> list = this.mList;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, final int position) {
        List<NobleDetailV2RespBean.PrivilegeListDTO> list = this.mList;
        // The null checks let a missing item bind empty text instead of throwing; with a null list
        // getItemCount is 0, so binding is not normally reached in that case.
        NobleDetailV2RespBean.PrivilegeListDTO item = list != null ? list.get(position) : null;
        ImgLoader.display(item != null ? item.iconUrl : null, holder.getBinding().imTag, R.mipmap.bg_home_placeholder2);
        holder.getBinding().tvTitle.setText(item != null ? item.name : null);
        holder.getBinding().tvDesc.setText(item != null ? item.description : null);
        holder.getBinding().tvHonnorTitle.setText(item != null ? item.nobleLimitDesc : null);
        // limit is a boxed Integer and may be null; the test below unboxes it only after the null
        // check, so a null limit takes the non-gray branch.
        Integer num = item != null ? item.limit : null;
        // A limit of 1 marks a privilege that is not available, shown grayed out
        if (num == null || num != 1) {
            // Both branches set the gray state explicitly because holders are reused for other
            // positions; without this reset a recycled row would keep an earlier item's gray icon.
            ViewUtils.setImageToGray(holder.getBinding().imTag, false);
        } else {
            ViewUtils.setImageToGray(holder.getBinding().imTag, true);
        }
    }

    @Override
    @NotNull
    public MyPrivilegesAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself; the binding is
        // kept in the holder so binding code reaches views without lookups.
        MyPrivilegesAdapterItemLayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_privileges_adapter_item_lay, parent, false);
        return new ViewHolder(binding);
    }


    /**
     * Keeps the binding made in onCreateViewHolder for the row's whole life, so onBindViewHolder
     * can set views directly through getBinding.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final MyPrivilegesAdapterItemLayBinding binding;

        public ViewHolder(@NotNull MyPrivilegesAdapterItemLayBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            getAdapterPosition();
        }

        @NotNull
        public final MyPrivilegesAdapterItemLayBinding getBinding() {
            return this.binding;
        }
    }
}
