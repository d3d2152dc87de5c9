/*
 * Shows the history of exchanged dolls in a RecyclerView, with each row holding an image, name,
 * time, a coin-exchange tip and a delete button. Binding happens only in the payload overload of
 * onBindViewHolder: an empty payload redraws the row, while the FLAG payload sent by deleteItem
 * refreshes only the holder's cached bean and position. Row and delete clicks report that cached
 * pair to the registered listeners. insertList appends a page and scrolls, which needs the adapter
 * attached to a RecyclerView first.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.WaWaBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.OnItemClickListener;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.FontUtil;
import com.calrenix.wawa.utils.WordUtil;

import java.util.List;

public class WaWaChangedAdapter extends RecyclerView.Adapter<WaWaChangedAdapter.Vh> {

    private static final String FLAG = "flag";
    private List<WaWaBean> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener<WaWaBean> mOnItemClickListener;
    private OnDeleteListener mOnDeleteListener;
    private RecyclerView mRecyclerView;
    /**
     * 50dp, which insertList scrolls by after appending a page.
     */
    private int mLoadMoreHeight;//加载更多控件的高度
    private int mSlideWidth;
    private String mCoinName;

    public WaWaChangedAdapter(Context context, List<WaWaBean> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(App.getInstance());
        mLoadMoreHeight = DpUtil.dp2px(50);
        mSlideWidth = DpUtil.dp2px(67);
        // The coin name is read once, so a later config change is not shown by this adapter.
        mCoinName=App.getInstance().getConfigBean().getName_coin();
    }

    public void setOnItemClickListener(OnItemClickListener<WaWaBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    public void setList(List<WaWaBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void clearData() {
        // mList is the same object the caller passed or set, so clearing it also empties the
        // caller's list.
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Vh(mInflater.inflate(R.layout.item_list_wawa_changed, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int i, List<Object> payloads) {
        // RecyclerView passes an empty payload list for a full bind, giving a null flag; otherwise
        // the first payload is cast to String, and this adapter only ever sends FLAG.
        String flag = payloads.size() > 0 ? (String) payloads.get(0) : null;
        vh.setData(mList.get(i), i, flag);
    }

    /**
     * Left empty on purpose: because the payload overload is overridden, RecyclerView routes binds
     * there and never calls this one.
     */
    @Override
    public void onBindViewHolder(Vh vh, int i) {

    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for insertList's scroll, so insertList must not run before the adapter is attached.
        mRecyclerView = recyclerView;
    }

    public void insertList(List<WaWaBean> list) {
        // Appending 5 items to a list of 10 inserts positions 10 to 14 and then binds them fully,
        // since no payload is given.
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
        notifyItemRangeChanged(start, list.size());
        // Scrolls down by the load-more height so the newly added rows come into view.
        mRecyclerView.scrollBy(0, mLoadMoreHeight);
    }


    public void deleteItem(int position) {
        // After removal, later rows are rebound with the FLAG payload so their holders pick up
        // shifted positions without reloading text or images.
        mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mList.size(), FLAG);
    }


    class Vh extends RecyclerView.ViewHolder {

        ImageView img;
        TextView name;
        TextView time;
        TextView tip;
        TextView delete;

        /**
         * Cached at bind time because the click listeners are created once per holder and must
         * report whichever row it currently shows.
         */
        WaWaBean mBean;
        int mPosition;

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
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mBean, mPosition);
                    }
                }
            });

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDeleteListener != null) {
                        mOnDeleteListener.onDelete(mBean, mPosition);
                    }
                }
            });

        }

        void setData(WaWaBean bean, int position, String flag) {
            mBean = bean;
            mPosition = position;
            // Only a full bind redraws views; a FLAG bind just updates the cached bean and
            // position above.
            if (flag == null) {
                name.setText(bean.getName());
                ImgLoader.display(bean.getThumb(), img);
                time.setText(bean.getDatetime());
                // The tip joins the localized label, the configured coin name, a full-width colon
                // and the item's exchange amount.
                tip.setText(WordUtil.getString(R.string.wawa_changed_coin) + mCoinName + "：" + bean.getCoin_exchange());
            }

        }
    }

    public interface OnDeleteListener {
        void onDelete(WaWaBean bean, int position);
    }
}
