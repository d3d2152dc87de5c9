/*
 * Shows share targets as icon-and-title rows built from a string array and reports taps to one
 * listener. The constructor turns each string into a bean through SharedSdkBean.create. Each view
 * holder keeps the bean and position of its last bind, so its click listener, made once per
 * holder, reports the current row.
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
import com.calrenix.wawa.bean.SharedSdkBean;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SharedSdkAdapter extends RecyclerView.Adapter<SharedSdkAdapter.Vh> {

    private OnItemClickListener<SharedSdkBean> mOnItemClickListener;
    private String mType;
    private int mCurPosition = -1;
    private List<SharedSdkBean> mList;
    private LayoutInflater mInflater;

    public int getItemCount() {
        return mList.size();
    }



    /**
     * The list has one entry per value, in the given order; the inflater comes from the
     * application instance rather than an activity.
     */
    public SharedSdkAdapter(String[] values) {
        mList = new ArrayList<>();
        for (String value : values){
            mList.add(SharedSdkBean.create(value));
        }
        mInflater = LayoutInflater.from(App.getInstance());
    }


    public void setOnItemClickListener(OnItemClickListener<SharedSdkBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(Vh vh, int i) {
        vh.setData(mList.get(i), i);
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Vh(mInflater.inflate(R.layout.item_list_shared_sdk, viewGroup, false));
    }



    public String getType() {
        return mType;
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        SharedSdkBean mBean;
        int mPosition;

        public Vh(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            // Attached once when the holder is made, the listener reads mBean and mPosition at tap
            // time, so it follows whatever setData last bound. With no listener set, taps do
            // nothing.
            itemView.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mBean, mPosition);
                    }
                }
            });
        }

        /**
         * Must run before a tap can report a bean, since mBean is null until the first bind.
         */
        void setData(SharedSdkBean bean, int position) {
            mBean = bean;
            mPosition = position;
            icon.setImageResource(mBean.getDrawable());
            title.setText(bean.getTitle());
        }
    }


}
