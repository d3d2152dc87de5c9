/*
 * Shows WaWaBean items as rows with a thumbnail, name and date, and passes row taps to an
 * OnItemClickListener. Binding goes through the plain onBindViewHolder, so every bind redraws the
 * whole row. When insertList appends a page, it scrolls the attached RecyclerView down by a fixed
 * 50 dp.
 */
package com.calrenix.wawa.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.WaWaBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.OnItemClickListener;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.FontUtil;

import java.util.List;

public class WaWaSendAdapter extends RecyclerView.Adapter<WaWaSendAdapter.Vh> {

    private List<WaWaBean> mList;
    private LayoutInflater mInflater;
    private OnItemClickListener<WaWaBean> mOnItemClickListener;
    private RecyclerView mRecyclerView;
    /**
     * Scroll distance in pixels for insertList, converted from 50 dp.
     */
    private int mLoadMoreHeight;

    public WaWaSendAdapter(List<WaWaBean> list) {
        mList = list;
        // Inflates from the application context.
        mInflater = LayoutInflater.from(App.getInstance());
        mLoadMoreHeight = DpUtil.dp2px(50);
    }

    /**
     * Clears the list object in place. That object is the caller's own list when it came through
     * the constructor or setList.
     */
    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends a page. With 6 items held and 3 added, rows 6 to 8 are announced as inserted, then
     * the list scrolls by mLoadMoreHeight. This needs onAttachedToRecyclerView to have run first,
     * or mRecyclerView is null.
     */
    public void insertList(List<WaWaBean> list) {
        int startPosition = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(startPosition, list.size());
        notifyItemRangeChanged(startPosition, list.size());
        mRecyclerView.scrollBy(0, mLoadMoreHeight);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored for insertList, which scrolls this view.
        mRecyclerView = recyclerView;
    }

    public void setList(List<WaWaBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<WaWaBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {
        // Every bind refreshes the full row as well as the stored bean and position.
        vh.setData(mList.get(position), position);
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_list_wawa_send, parent, false));
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView img;
        TextView name;
        TextView time;
        TextView tip;
        WaWaBean mBean;
        int mPosition;

        public Vh(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            time = (TextView) itemView.findViewById(R.id.time);
            tip = (TextView) itemView.findViewById(R.id.tip);
            Typeface typeface = FontUtil.getInstance().getTypeface();
            name.setTypeface(typeface);
            time.setTypeface(typeface);
            time.setTypeface(typeface);
            tip.setTypeface(typeface);
            // Reads mBean and mPosition at tap time, so it reports the values from the most recent
            // setData.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mBean, mPosition);
                    }
                }
            });
        }

        @SuppressLint("SetTextI18n")
        void setData(WaWaBean bean, int position) {
            mBean = bean;
            mPosition = position;
            name.setText(bean.getName());
            ImgLoader.display(bean.getThumb(), img);
            time.setText(bean.getDatetime());

        }
    }
}
