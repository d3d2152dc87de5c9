/*
 * Renders a ranked list of WaWaDaRenBean entries in a RecyclerView, with each row showing an
 * avatar, nickname, count and a rank badge image. Each bind reads the bean at that position and
 * chooses the badge from the position, so list order is what determines rank.
 */
package com.calrenix.wawa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.WaWaDaRenBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.IconUtil;

import java.util.List;

public class WaWaDaRenAdapter extends RecyclerView.Adapter<WaWaDaRenAdapter.Vh> {

    private List<WaWaDaRenBean> mList;
    private LayoutInflater mInflater;

    public WaWaDaRenAdapter(List<WaWaDaRenBean> list) {
        mList = list;
        // The inflater comes from the application instance, so the constructor needs only the
        // list.
        mInflater = LayoutInflater.from(App.getInstance());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Vh(mInflater.inflate(R.layout.item_list_wawa_da_ren, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int i) {
        // The adapter position is passed along because the rank badge is derived from it.
        vh.setData(mList.get(i), i);
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView headImg;
        TextView name;
        TextView num;
        ImageView order;
        WaWaDaRenBean mBean;
        int mPosition;

        public Vh(View itemView) {
            super(itemView);
            headImg = (ImageView) itemView.findViewById(R.id.headImg);
            name = (TextView) itemView.findViewById(R.id.name);
            num = (TextView) itemView.findViewById(R.id.num);
            order = (ImageView) itemView.findViewById(R.id.order);
        }

        void setData(WaWaDaRenBean bean, int position) {
            mBean = bean;
            mPosition = position;
            ImgLoader.display(bean.getAvatar_thumb(), headImg);
            name.setText(bean.getUser_nicename());
            num.setText(bean.getNums());
            // Ranks are 1-based, so the first row asks IconUtil for rank 1 and the tenth for rank
            // 10.
            order.setImageResource(IconUtil.getDaRenDrawable(position + 1));
        }
    }
}
