/*
 * Shows a scrolling list of WaWaBean items, each with a thumbnail, name and date, and passes row
 * taps and delete-button taps to listeners the caller sets. Rows are bound through the payload
 * form of onBindViewHolder. A bind with no payload fills in the text and image. A bind carrying
 * FLAG only refreshes the bean and position that a holder reports on click. The RecyclerView
 * captured on attach is used by insertList to scroll after a page is appended.
 */
package com.calrenix.wawa.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

public class WaWaReceivedAdapter extends RecyclerView.Adapter<WaWaReceivedAdapter.Vh> {

    /**
     * Payload for a rebind that only refreshes a holder's stored bean and position and leaves its
     * text and image untouched.
     */
    private static final String FLAG = "flag";
    private List<WaWaBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener<WaWaBean> mOnItemClickListener;
    private RecyclerView mRecyclerView;
    /**
     * Distance in pixels, converted from 50 dp, that insertList scrolls after appending items.
     */
    private int mLoadMoreHeight;
    private OnDeleteListener mOnDeleteListener;
    private int mSlideWidth;

    public WaWaReceivedAdapter(Context context, List<WaWaBean> list) {
        mContext = context;
        mList = list;
        // Inflates from the application context, not from the context passed in.
        mInflater = LayoutInflater.from(App.getInstance());
        mLoadMoreHeight = DpUtil.dp2px(50);
        mSlideWidth = DpUtil.dp2px(67);
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes the row, then rebinds with FLAG from position to past the end, so each later holder
     * picks up its shifted index for click and delete callbacks. For example, after index 2 is
     * deleted, the row that was index 3 reports 2 on its next tap.
     */
    public void deleteItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mList.size(), FLAG);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends a page. With 10 items held and 5 added, rows 10 to 14 are announced as inserted, and
     * the list then scrolls down by mLoadMoreHeight. The adapter must already be attached, because
     * mRecyclerView is set only in onAttachedToRecyclerView.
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
        // Kept so that insertList can scroll the list.
        mRecyclerView = recyclerView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {

    }

    /**
     * Keeps the caller's list object itself, so later calls to clearData, deleteItem and
     * insertList change that same list.
     */
    public void setList(List<WaWaBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    public void setOnItemClickListener(OnItemClickListener<WaWaBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_list_wawa_received, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position, @NonNull List<Object> payloads) {
        // RecyclerView passes an empty payload list for a full bind, which becomes a null type
        // here. Any payload is cast to String, such as FLAG.
        String type = payloads.size() > 0 ? (String) payloads.get(0) : null;
        vh.setData(mList.get(position), position, type);
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView img;
        TextView name;
        TextView time;
        TextView tip;
        WaWaBean mBean;
        int mPosition;
        TextView delete;

        public Vh(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            time = (TextView) itemView.findViewById(R.id.time);
            tip = (TextView) itemView.findViewById(R.id.tip);
            delete = (TextView) itemView.findViewById(R.id.btn_delete);
            Typeface typeface = FontUtil.getInstance().getTypeface();
            name.setTypeface(typeface);
            time.setTypeface(typeface);
            tip.setTypeface(typeface);
            delete.setTypeface(typeface);
            // These listeners read mBean and mPosition at click time, so they report whatever
            // setData stored last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mBean, mPosition);
                    }
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {//删除
                @Override
                public void onClick(View v) {
                    if (mOnDeleteListener != null) {
                        mOnDeleteListener.onDelete(mBean, mPosition);
                    }
                }
            });

        }

        /**
         * Always updates the bean and position. Only a full bind (null type) redraws the name,
         * thumbnail and date, so a FLAG rebind leaves the visible row as it is.
         */
        void setData(WaWaBean bean, int position, String type) {
            mBean = bean;
            mPosition = position;
            if (type == null) {
                name.setText(bean.getName());
                ImgLoader.display(bean.getThumb(), img);
                time.setText(bean.getDatetime());
            }
        }
    }

    public static interface OnDeleteListener {
        void onDelete(WaWaBean bean, int position);
    }
}
