/*
 * Lists WaWaBean items with a checkbox each and keeps a running count of checked items, reporting
 * it to an OnCheckedListener whenever the count changes. The count lives in mCheckedCount and is
 * changed by row taps, selectAll, clearData and setList. getCheckedList reads each bean's own
 * checked flag instead. Binding uses the payload form of onBindViewHolder. A full bind draws the
 * image, name, postage text and the coin and diamond exchange values, while a FLAG bind only
 * refreshes the checkbox image. insertList scrolls the attached RecyclerView after a page is
 * appended.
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
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.FontUtil;
import com.calrenix.wawa.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

public class WaWaSavedAdapter extends RecyclerView.Adapter<WaWaSavedAdapter.Vh> {

    /**
     * Payload for a rebind that redraws only the checkbox.
     */
    private static final String FLAG = "flag";
    private List<WaWaBean> mList;
    private LayoutInflater mInflater;
    /**
     * Running count of checked beans, kept by adding and subtracting one at a time rather than by
     * recounting the list.
     */
    private int mCheckedCount;
    private OnCheckedListener mOnCheckedListener;
    private RecyclerView mRecyclerView;
    private int mLoadMoreHeight;
    private String mCoinName;

    public WaWaSavedAdapter(List<WaWaBean> list) {
        mList = list;
        mInflater = LayoutInflater.from(App.getInstance());
        mLoadMoreHeight = DpUtil.dp2px(50);
        mCoinName = App.getInstance().getConfigBean().getName_coin();
    }

    /**
     * Empties the list and resets the count to 0, then tells the listener so that a shown count
     * drops too.
     */
    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
        mCheckedCount = 0;
        if (mOnCheckedListener != null) {
            mOnCheckedListener.onChecked(mCheckedCount);
        }
    }

    /**
     * Builds a new list from the beans whose own flag is set, without using mCheckedCount.
     */
    public ArrayList<WaWaBean> getCheckedList() {
        ArrayList<WaWaBean> list = new ArrayList<>();
        for (WaWaBean bean : mList) {
            if (bean.isChecked()) {
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends a page. With 8 items held and 4 added, rows 8 to 11 are announced as inserted, then
     * the list scrolls by 50 dp. The adapter must be attached first, since mRecyclerView is set
     * only on attach.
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
        mRecyclerView = recyclerView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {

    }

    /**
     * Sets every bean's flag and sets the count directly: with 5 items, selectAll(true) gives 5
     * and selectAll(false) gives 0. The FLAG payload rebinds only the checkbox images, so
     * thumbnails are not reloaded.
     */
    public void selectAll(boolean checked) {
        if (checked) {
            mCheckedCount = mList.size();
        } else {
            mCheckedCount = 0;
        }
        for (WaWaBean bean : mList) {
            bean.setChecked(checked);
        }
        notifyItemRangeChanged(0, mList.size(), FLAG);
        if (mOnCheckedListener != null) {
            mOnCheckedListener.onChecked(mCheckedCount);
        }
    }

    /**
     * Takes the caller's list object, resets the count to 0 and reports that count to the
     * listener.
     */
    public void setList(List<WaWaBean> list) {
        mList = list;
        notifyDataSetChanged();
        mCheckedCount = 0;
        if (mOnCheckedListener != null) {
            mOnCheckedListener.onChecked(mCheckedCount);
        }
    }

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        mOnCheckedListener = onCheckedListener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_list_wawa_save, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind and becomes a null type here. Any payload is
        // cast to String, such as FLAG.
        String type = payloads.size() > 0 ? (String) payloads.get(0) : null;
        vh.setData(mList.get(position), position, type);
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView checkbox;
        ImageView img;
        TextView name;
        TextView coin;
        WaWaBean mBean;
        int mPosition;
        /**
         * The checkbox state this holder last drew. setData compares against it so the image is
         * set only when the state changes. It starts as false, so a bean that is unchecked on its
         * first bind keeps the layout's own image.
         */
        boolean checked;
        TextView status;
        TextView tv_diamon,tv_coin,tv_gifts_tips;
        ImageView im_diamon,im_coin;

        public Vh(View itemView) {
            super(itemView);
            checkbox = (ImageView) itemView.findViewById(R.id.check);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            coin = (TextView) itemView.findViewById(R.id.coin);
            tv_diamon= (TextView) itemView.findViewById(R.id.tv_diamon);
            tv_coin= (TextView) itemView.findViewById(R.id.tv_coin);
            tv_gifts_tips= (TextView) itemView.findViewById(R.id.tv_gifts_tips);

            im_diamon= (ImageView) itemView.findViewById(R.id.im_diamon);
            im_coin= (ImageView) itemView.findViewById(R.id.im_coin);

            status = (TextView) itemView.findViewById(R.id.status);
            Typeface typeface = FontUtil.getInstance().getTypeface();
            name.setTypeface(typeface);
            coin.setTypeface(typeface);
            status.setTypeface(typeface);
            // Toggles the bean and moves the count by one to match. If 2 items are checked,
            // tapping an unchecked row gives 3, and tapping it again gives 2. notifyItemChanged
            // with FLAG makes setData redraw just the checkbox.
            itemView.findViewById(R.id.btn_check).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBean.setChecked(!mBean.isChecked());
                    if (mBean.isChecked()) {
                        mCheckedCount++;
                    } else {
                        mCheckedCount--;
                    }
                    notifyItemChanged(mPosition, FLAG);
                    if (mOnCheckedListener != null) {
                        mOnCheckedListener.onChecked(mCheckedCount);
                    }
                }
            });
        }

        @SuppressLint("SetTextI18n")
        void setData(WaWaBean bean, int position, String type) {
            mBean = bean;
            mPosition = position;
            if (type == null) {
                ImgLoader.display(bean.getThumb(), img);
                name.setText(bean.getName());
                tv_gifts_tips.setText(bean.getPostage());

                int diamond_exchange=bean.getDiamond_exchange();
                // The coin value arrives as a String and must parse as a decimal integer, or
                // Integer.parseInt throws NumberFormatException.
                int coinInt=Integer.parseInt(bean.getCoin_exchange());

                // A zero or negative value hides both the text and its icon. A positive value
                // shows them, with the number filled into the wawa_can_change format.
                if(coinInt>0){
                    tv_coin.setVisibility(View.VISIBLE);
                    tv_coin.setText(String.format(WordUtil.getString(R.string.wawa_can_change),coinInt));
                    im_coin.setVisibility(View.VISIBLE);
                }else{
                    tv_coin.setVisibility(View.GONE);
                    im_coin.setVisibility(View.GONE);
                }

                // Same rule for the diamond value, which is already an int.
                if(diamond_exchange>0){
                    tv_diamon.setVisibility(View.VISIBLE);
                    tv_diamon.setText(String.format(WordUtil.getString(R.string.wawa_can_change),diamond_exchange));
                    im_diamon.setVisibility(View.VISIBLE);
                }else{
                    tv_diamon.setVisibility(View.GONE);
                    im_diamon.setVisibility(View.GONE);
                }
            }
            // Runs on both full and FLAG binds, which is what lets a FLAG rebind update the
            // checkbox.
            if (checked != mBean.isChecked()) {
                checked = mBean.isChecked();
                if (checked) {
                    checkbox.setImageResource(R.mipmap.im_gamelock_select);
                } else {
                    checkbox.setImageResource(R.mipmap.im_gamelock_unselect);
                }
            }
        }
    }

    public interface OnCheckedListener {
        void onChecked(int count);
    }
}
