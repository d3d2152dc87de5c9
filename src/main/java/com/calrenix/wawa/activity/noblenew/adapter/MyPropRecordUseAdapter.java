/*
 * Shows a list of record entries in RecyclerView rows that share a two-column layout, with title
 * and time text on the left and number and card title on the right. setData swaps in a whole list
 * with a full redraw, and addData appends a page and announces only the new range. Both write the
 * single list field that getItemCount and onBindViewHolder read, and a null list counts as empty.
 */
package com.calrenix.wawa.activity.noblenew.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.bean.MyPropRecordUseRespBean;
import com.calrenix.wawa.databinding.MyPropRecordChildAdapterItemLayBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyPropRecordUseAdapter extends RecyclerView.Adapter<MyPropRecordUseAdapter.ViewHolder> {

    @Nullable
    private List<MyPropRecordUseRespBean.ListDTO> mList;

    /**
     * The list is kept by reference, so it must be mutable if addData will later append to it in
     * place.
     */
    public final void setData(@Nullable List<MyPropRecordUseRespBean.ListDTO> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Does nothing for null or empty input. The old size is taken before appending, so with 20
     * rows and 10 new ones notifyItemRangeInserted(20, 10) covers positions 20 to 29. With no list
     * held, the entries are copied into a new ArrayList starting at position 0.
     */
    public final void addData(@Nullable List<MyPropRecordUseRespBean.ListDTO> list) {
        if (list != null && !list.isEmpty()) {
            List<MyPropRecordUseRespBean.ListDTO> current = this.mList;
            int startPosition = current != null ? current.size() : 0;

            List<MyPropRecordUseRespBean.ListDTO> target = this.mList;
            if (target != null) {
                target.addAll(list);
            } else {
                this.mList = new ArrayList<>(list);
            }

            this.notifyItemRangeInserted(startPosition, list.size());
        }
    }

    @Override
    public int getItemCount() {
        List<MyPropRecordUseRespBean.ListDTO> list = this.mList;
        return list != null ? list.size() : 0;
    }

    @Override
    @NotNull
    public MyPropRecordUseAdapter.ViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        MyPropRecordChildAdapterItemLayBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_prop_record_child_adapter_item_lay, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull final MyPropRecordUseAdapter.ViewHolder holder, final int position) {
        List<MyPropRecordUseRespBean.ListDTO> list = this.mList;
        // Every view is set on each bind, including to null when the item is missing, so a reused
        // holder never keeps text from an earlier row.
        MyPropRecordUseRespBean.ListDTO item = list != null ? list.get(position) : null;
        holder.getBinding().tvLeftTitle.setText(item != null ? item.titleText : null);
        holder.getBinding().tvLeftDesc.setText(item != null ? item.datetimeText : null);
        holder.getBinding().tvRightTitle.setText(item != null ? item.numberText : null);
        holder.getBinding().tvRightDesc.setText(item != null ? item.gameCardTitle : null);
    }

    /**
     * Holds the row's binding for its whole life so onBindViewHolder can set views directly.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final MyPropRecordChildAdapterItemLayBinding binding;

        @NotNull
        public final MyPropRecordChildAdapterItemLayBinding getBinding() {
            return this.binding;
        }

        public ViewHolder(@NotNull MyPropRecordChildAdapterItemLayBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.getAdapterPosition();
        }
    }
}
