/*
 * Shows a list of record entries in RecyclerView rows that reuse the same two-column layout as
 * MyPropRecordUseAdapter but fill it from different fields: card title and time on the left, win
 * text and room title on the right. setData replaces the list and redraws all rows, while addData
 * appends a page and notifies only the inserted range. Both write the single list field that
 * getItemCount and onBindViewHolder read, with null treated as empty.
 */
package com.calrenix.wawa.activity.noblenew.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.bean.MyPropRecordUseWithDoubleBean;
import com.calrenix.wawa.databinding.MyPropRecordChildAdapterItemLayBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyPropRecordUseWithDoubleAdapter extends RecyclerView.Adapter<MyPropRecordUseWithDoubleAdapter.ViewHolder> {


    @Nullable
    private List<MyPropRecordUseWithDoubleBean.ListDTO> mList;

    /**
     * Keeps the caller's list by reference without copying, so a later addData appends into that
     * same list and needs it to be mutable.
     */
    public final void setData(@Nullable List<MyPropRecordUseWithDoubleBean.ListDTO> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input is ignored. The insert position is the size before appending: 0 rows
     * plus 8 new gives notifyItemRangeInserted(0, 8). When no list is held, the entries are copied
     * into a new ArrayList, so the caller's list is not kept.
     */
    public final void addData(@Nullable List<MyPropRecordUseWithDoubleBean.ListDTO> list) {
        if (list != null && !list.isEmpty()) {
            List<MyPropRecordUseWithDoubleBean.ListDTO> current = this.mList;
            int startPosition = current != null ? current.size() : 0;

            List<MyPropRecordUseWithDoubleBean.ListDTO> target = this.mList;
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
        List<MyPropRecordUseWithDoubleBean.ListDTO> list = this.mList;
        return list != null ? list.size() : 0;
    }

    @Override
    @NotNull
    public MyPropRecordUseWithDoubleAdapter.ViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        MyPropRecordChildAdapterItemLayBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_prop_record_child_adapter_item_lay, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull final MyPropRecordUseWithDoubleAdapter.ViewHolder holder, final int position) {
        List<MyPropRecordUseWithDoubleBean.ListDTO> list = this.mList;
        // Unlike MyPropRecordUseAdapter, the left title here takes gameCardTitle and the right
        // column takes winText and roomTitle. Each view is set on every bind, even to null, so
        // recycled rows never keep stale text.
        MyPropRecordUseWithDoubleBean.ListDTO item = list != null ? list.get(position) : null;
        holder.getBinding().tvLeftTitle.setText(item != null ? item.gameCardTitle : null);
        holder.getBinding().tvLeftDesc.setText(item != null ? item.datetimeText : null);
        holder.getBinding().tvRightTitle.setText(item != null ? item.winText : null);
        holder.getBinding().tvRightDesc.setText(item != null ? item.roomTitle : null);
    }

    /**
     * Keeps the binding created in onCreateViewHolder so bind code can reach the row's views
     * directly through getBinding.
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
