/*
 * Provides a generic base for single-layout RecyclerView adapters. Subclasses set mContext,
 * mLayoutId and list, then implement convert to fill each row. onCreateViewHolder inflates
 * mLayoutId for every view type. onBindViewHolder calls convert and then attaches click and
 * long-click listeners that read the holder's position at tap time. Rows are replaced with
 * setDatas or appended with addDatas.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.interfaces.NoMultiClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {
    protected LayoutInflater mInflater;
    /**
     * Must be set by the subclass before the first onCreateViewHolder, which inflates from it.
     */
    protected Context mContext;
    /**
     * getItemCount treats null as empty, but addDatas calls addAll directly and needs a non-null
     * list.
     */
    protected List<T> list = new ArrayList<>();
    protected int mLayoutId;
    /**
     * Stays -1 until a row is tapped, then holds that row's layout position.
     */
    public int clickPos = -1;

    public BaseRecyclerAdapter() {
    }

    /**
     * 向最后添加数据
     *
     * @param data
     */
    public void addDatas(List<T> data) {
        // A null argument is ignored; an empty list adds nothing and notifies an empty range.
        if (data == null) {
            return;
        }
        list.addAll(data);
        // The new rows are notified as inserted over the appended range, e.g. 5 items plus 3
        // notifies positions 5 to 7.
        notifyItemRangeInserted(list.size() - data.size(), data.size());
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override  //为内部数据绑定布局
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        if (list.size() > 0) {
            convert(viewHolder, list.get(position), position);
        }
        if (mOnItemClickListener != null) {
            // A new listener is set on every bind, but only while a listener is registered; rows
            // bound before setOnItemClickListener get it only when they are rebound.
            viewHolder.itemView.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View view) {
                    // The position is read at tap time, not captured at bind, so later inserts or
                    // removals still report the row's current place.
                    int pos = viewHolder.getLayoutPosition();
                    clickPos = pos;
                    mOnItemClickListener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }

        if (mOnItemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    mOnItemLongClickListener.onItemLongClick(viewHolder.itemView, pos);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
    }

    @NonNull
    @Override  //为递归视图创建视图持有类 并返回持有类
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same mLayoutId is used for every viewType.
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * Stores the given list itself; null is allowed and shows no rows.
     */
    public void setDatas(List<T> datas) {
        this.list = datas;
        notifyDataSetChanged();
    }

    protected abstract void convert(BaseViewHolder holder, T t, int pos);

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    //interface
    public interface OnItemClickListener {
        /**
         * recyclerview item 点击事件
         *
         * @param itemView 点击的view
         * @param position 点击的位置
         */
        public void onItemClick(View itemView, int position);
    }

    public interface OnItemLongClickListener {
        /**
         * recyclerview item 长按事件
         *
         * @param itemView 长按的view
         * @param position 长按的位置
         */
        public void onItemLongClick(View itemView, int position);
    }

    protected OnItemClickListener mOnItemClickListener;
    protected OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener mOnItemLongClickListener) {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }
}
