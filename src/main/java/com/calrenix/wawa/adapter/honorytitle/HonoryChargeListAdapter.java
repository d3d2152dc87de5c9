/*
 * Builds RecyclerView rows from the noble_charge_item_lay layout, one for each element of an
 * untyped list supplied through setList. The view holder looks up the row's root, three text views
 * and an info image once, when the row is created. Binding writes nothing into these views, so
 * every row shows the layout exactly as inflated.
 */
package com.calrenix.wawa.adapter.honorytitle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;

import java.util.List;

public class HonoryChargeListAdapter extends RecyclerView.Adapter<HonoryChargeListAdapter.HonoryChargeListVH> {

    private Context mContext;
    /**
     * Raw list of which only the size is used. A null list yields zero rows.
     */
    private List mList;

    public HonoryChargeListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Replaces the list and redraws every row with notifyDataSetChanged, because no finer change
     * information is tracked.
     */
    public void setList(List list) {
        this.mList = list;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HonoryChargeListVH holder, int position) {

    }

    @NonNull
    @Override
    public HonoryChargeListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.noble_charge_item_lay, parent, false);

        return new HonoryChargeListVH(view);
    }

    /**
     * Declared static, so it holds no reference to the adapter. Its view lookups happen once per
     * inflated row, not on every bind.
     */
    public static class HonoryChargeListVH extends RecyclerView.ViewHolder {
        private final ConstraintLayout nobleChargeItemRoot;
        private final TextView tvNameTips;
        private final TextView tvMoney;
        private final TextView tvShortDesc;
        private final ImageView imNobleInfo;

        public HonoryChargeListVH(@NonNull View itemView) {
            super(itemView);
            this.nobleChargeItemRoot = (ConstraintLayout) itemView.findViewById(R.id.nobleChargeItemRoot);
            this.tvNameTips = (TextView) itemView.findViewById(R.id.tvNameTips);
            this.tvMoney = (TextView) itemView.findViewById(R.id.tvMoney);
            this.tvShortDesc = (TextView) itemView.findViewById(R.id.tvShortDesc);
            this.imNobleInfo = (ImageView) itemView.findViewById(R.id.imNobleInfo);
        }
    }
}
