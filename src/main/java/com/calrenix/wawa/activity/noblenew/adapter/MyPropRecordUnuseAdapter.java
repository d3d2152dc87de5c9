/*
 * Binds a list of prop entries to data-bound RecyclerView rows showing an icon, name, short and
 * detailed descriptions, a limit text and a count line built from a string resource. setData
 * replaces the list and redraws everything, while addData appends a page and notifies only the
 * inserted range. getItemCount and onBindViewHolder read the same list field that both of these
 * write. Rows whose limit equals 1 get a grayed icon, and tapping a row shows its limitText as a
 * toast when that text is non-empty.
 */
package com.calrenix.wawa.activity.noblenew.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.bean.MyPropRecordUnuseRespBean;
import com.calrenix.wawa.databinding.MyPropRecordUnuseAdapterItemLayBinding;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyPropRecordUnuseAdapter extends RecyclerView.Adapter<MyPropRecordUnuseAdapter.ViewHolder> {

    @Nullable
    private List<MyPropRecordUnuseRespBean.ListDTO> mList;

    @NotNull
    private final String TAG = "MyPropRecordUnuseAd";

    /**
     * Stores the caller's list by reference, so that list must be mutable if addData is later
     * called, because addData appends into it in place.
     */
    public final void setData(@Nullable List<MyPropRecordUnuseRespBean.ListDTO> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input does nothing and sends no notification. The start position is read
     * before appending: with 10 rows held and 5 new ones, notifyItemRangeInserted(10, 5) covers
     * positions 10 to 14. With no list held yet, the new entries are copied into a fresh
     * ArrayList, the start is 0, and the caller's list is not kept.
     */
    public final void addData(@Nullable List<MyPropRecordUnuseRespBean.ListDTO> list) {
        if (list != null && !list.isEmpty()) {
            List<MyPropRecordUnuseRespBean.ListDTO> current = this.mList;
            int startPosition = current != null ? current.size() : 0;

            List<MyPropRecordUnuseRespBean.ListDTO> target = this.mList;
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
        List<MyPropRecordUnuseRespBean.ListDTO> list = this.mList;
        return list != null ? list.size() : 0;
    }

    @Override
    @NotNull
    public MyPropRecordUnuseAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        MyPropRecordUnuseAdapterItemLayBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_prop_record_unuse_adapter_item_lay, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull final MyPropRecordUnuseAdapter.ViewHolder holder, final int position) {
        Context context = holder.getBinding().getRoot().getContext();
        List<MyPropRecordUnuseRespBean.ListDTO> list = this.mList;
        // lastIndex is only written to the log; for an empty or null list it is -1.
        int lastIndex = (list != null ? list.size() : 0) - 1;
        Log.d(TAG, "onBindViewHolder: " + lastIndex);
        MyPropRecordUnuseRespBean.ListDTO item = list != null ? list.get(position) : null;
        ImgLoader.display(item != null ? item.iconUrl : null, holder.getBinding().icon, R.mipmap.bg_home_placeholder2);
        holder.getBinding().tvTitle.setText(item != null ? item.name : null);
        holder.getBinding().tvShortDesc.setText(item != null ? item.shortDesc : null);
        holder.getBinding().tvPropDesc.setText(item != null ? item.detailDesc : null);
        holder.getBinding().tvHonnorTitle.setText(item != null ? item.nobleLimitDesc : null);

        // The entry's number fills the format argument of the string resource; a missing item
        // shows 0.
        holder.getBinding().tvNumTips.setText(context.getString(R.string.tx_prop_card_rest_num_tips, item != null ? item.number : 0));
        int limit = item != null ? item.limit : 0;
        // Both branches set the gray state explicitly so a reused holder does not keep the
        // previous item's icon state.
        if (limit == 1) {
            ViewUtils.setImageToGray(holder.getBinding().icon, true);
        } else {
            ViewUtils.setImageToGray(holder.getBinding().icon, false);
        }

        // The click handler uses the position captured at bind time and looks the item up again in
        // mList when the tap happens, so it reads whatever entry sits at that index then. No toast
        // is shown when limitText is null or empty.
        holder.getBinding().getRoot().setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                List<MyPropRecordUnuseRespBean.ListDTO> clickList = MyPropRecordUnuseAdapter.this.mList;
                MyPropRecordUnuseRespBean.ListDTO clickItem = clickList != null ? clickList.get(position) : null;
                boolean empty = TextUtils.isEmpty(clickItem != null ? clickItem.limitText : null);
                if (!empty) {
                    clickList = MyPropRecordUnuseAdapter.this.mList;
                    clickItem = clickList != null ? clickList.get(position) : null;
                    ToastUtil.show(clickItem != null ? clickItem.limitText : null);
                }
            }
        });
    }

    /**
     * Keeps the binding inflated in onCreateViewHolder so binding code can reach the row's views
     * directly through getBinding.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final MyPropRecordUnuseAdapterItemLayBinding binding;

        @NotNull
        public final MyPropRecordUnuseAdapterItemLayBinding getBinding() {
            return this.binding;
        }

        public ViewHolder(@NotNull MyPropRecordUnuseAdapterItemLayBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.getAdapterPosition();
        }
    }
}
