/*
 * Lists grab records in a RecyclerView, with each row showing the player's avatar, nickname and
 * time. Each bind copies one WaWaGrabRecordBean into its holder, and rows have no click handling.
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
import com.calrenix.wawa.bean.WaWaGrabRecordBean;
import com.calrenix.wawa.glide.ImgLoader;

import java.util.List;

public class WaWaGrabRecordAdapter extends RecyclerView.Adapter<WaWaGrabRecordAdapter.Vh> {

    private List<WaWaGrabRecordBean> mList;
    private LayoutInflater mInflater;

    public WaWaGrabRecordAdapter(List<WaWaGrabRecordBean> list) {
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
        return new Vh(mInflater.inflate(R.layout.item_list_wawa_grab_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int i) {
        // Binding delegates to the holder, which caches the bean and position next to the views it
        // fills.
        vh.setData(mList.get(i), i);
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView headImg;
        TextView name;
        TextView time;
        WaWaGrabRecordBean mBean;
        int mPosition;

        public Vh(View itemView) {
            super(itemView);
            headImg = (ImageView) itemView.findViewById(R.id.headImg);
            name = (TextView) itemView.findViewById(R.id.name);
            time = (TextView) itemView.findViewById(R.id.time);
        }

        /**
         * Every field is rewritten on each bind, so a recycled holder shows nothing from its
         * previous row.
         */
        void setData(WaWaGrabRecordBean bean, int position) {
            mBean = bean;
            mPosition = position;
            ImgLoader.display(bean.getAvatar_thumb(), headImg);
            name.setText(bean.getUser_nicename());
            time.setText(bean.getDatetime());
        }
    }
}
