/*
 * Shows a ranked list of UserBean entries. Position 0 uses a first-place layout with a mobai
 * button and a worship count, and later positions use a row layout with a rank badge or rank
 * number. All binding goes through the payload overload of onBindViewHolder. setMobaiCount updates
 * the first user and notifies item 0 with the FLAG payload, so FirstVh redraws only the worship
 * text and count. insertList appends a page and scrolls the attached RecyclerView, so it needs
 * onAttachedToRecyclerView to have run first.
 */
package com.calrenix.wawa.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.CommonCallback;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.FontUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;

import java.util.List;

public class OrderListAdaper extends RecyclerView.Adapter {

    private static final int TYPE_FIRST = 0;
    private static final int TYPE_NORMAL = 1;
    private List<UserBean> mList;
    private LayoutInflater mInflater;
    /**
     * The prefix and suffix strings are read once; a worship count of 7 shows as mMobaiCount + "7"
     * + mCount.
     */
    private String mMobaiCount;
    private String mCount;
    /**
     * Distance in pixels, equal to 50 dp, that insertList scrolls after appending rows.
     */
    private int mLoadMoreHeight;
    private Typeface mTypeface;
    /**
     * Set in onAttachedToRecyclerView; insertList scrolls it, so the adapter must be attached
     * before insertList is called.
     */
    private RecyclerView mRecyclerView;
    /**
     * Payload marker for a partial rebind of the first row; any non-null payload makes
     * FirstVh.setData skip the avatar, name and win count.
     */
    private static final String FLAG = "flag";
    /**
     * Called with the first-place user when its mobai button is tapped and the tap passes the
     * checks in FirstVh.
     */
    private CommonCallback<UserBean> mMobaiCallback;

    public OrderListAdaper(List<UserBean> list) {
        mList = list;
        mInflater = LayoutInflater.from(App.getInstance());
        mMobaiCount = WordUtil.getString(R.string.mobai_count);
        mCount = WordUtil.getString(R.string.count);
        mLoadMoreHeight = DpUtil.dp2px(50);
        mTypeface = FontUtil.getInstance().getTypeface();
    }

    /**
     * Empties the list in place, so the list given to the constructor or to setList is emptied
     * too.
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
     * New rows are announced as a range starting at the old size; for example, 20 old rows plus 10
     * new ones notify positions 20 to 29. The view is then scrolled down by mLoadMoreHeight.
     */
    public void insertList(List<UserBean> list) {
        int size = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(size, list.size());
        notifyItemRangeChanged(size, list.size());
        mRecyclerView.scrollBy(0, mLoadMoreHeight);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, which handles both full
     * and partial binds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_FIRST) {
            return new FirstVh(mInflater.inflate(R.layout.item_list_order_first, viewGroup, false));
        } else {
            return new Vh(mInflater.inflate(R.layout.item_list_order, viewGroup, false));
        }
    }

    public void setList(List<UserBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setMobaiCallback(CommonCallback<UserBean> mobaiCallback) {
        mMobaiCallback = mobaiCallback;
    }

    /**
     * Marks the first user as worshipped with the new count and rebinds only item 0 with FLAG, so
     * the avatar is not reloaded. The list must not be empty.
     */
    public void setMobaiCount(int mobaiCount) {
        mList.get(0).setWorship_nums(String.valueOf(mobaiCount));
        mList.get(0).setIsworship(1);
        notifyItemChanged(0, FLAG);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i, @NonNull List payloads) {
        String partialChange = null;
        // Only the first payload is read and it is cast to String; no payload means a full bind.
        if (payloads.size() > 0) {
            partialChange = (String) payloads.get(0);
        }
        if (viewHolder instanceof FirstVh) {
            FirstVh firstVh = (FirstVh) viewHolder;
            firstVh.setData(mList.get(0), partialChange);
            firstVh.grabCount.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.roseRed));
        } else {
            // Positions 1 and 2 get the highlight colour. From position 3 on, rows restore the
            // colour saved from the layout, because a recycled holder may still carry the
            // highlight.
            if (i < 3) {
                ((Vh) viewHolder).grabCount.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.roseRed));
            } else {
                ((Vh) viewHolder).grabCount.setTextColor(((Vh) viewHolder).mGrabColors);
            }
            ((Vh) viewHolder).setData(mList.get(i), i);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 uses the first-place layout, which is why FirstVh always binds
        // mList.get(0).
        if (position == 0) {
            return TYPE_FIRST;
        }
        return TYPE_NORMAL;
    }

    class FirstVh extends RecyclerView.ViewHolder {

        ImageView head;
        TextView name;
        TextView grabCount;
        TextView mobaiCount;
        TextView mobaiText;
        UserBean mBean;

        public FirstVh(View itemView) {
            super(itemView);
            head = (ImageView) itemView.findViewById(R.id.headImg);
            name = (TextView) itemView.findViewById(R.id.name);
            grabCount = (TextView) itemView.findViewById(R.id.grab_count);
            mobaiCount = (TextView) itemView.findViewById(R.id.mobai_count);
            mobaiText = (TextView) itemView.findViewById(R.id.mobai_text);
            name.setTypeface(mTypeface);
            grabCount.setTypeface(mTypeface);
            mobaiText.setTypeface(mTypeface);
            itemView.findViewById(R.id.btn_mobai).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is refused if the user is already marked as worshipped or is the
                    // signed-in user, whose id matches the App uid. Only otherwise is the callback
                    // run.
                    if (mBean.getIsworship() == 1) {
                        ToastUtil.show(WordUtil.getString(R.string.has_mobai_2));
                    } else {
                        if (mBean.getId().equals(App.getInstance().getUid())) {
                            ToastUtil.show(WordUtil.getString(R.string.cannot_mobai_self));
                            return;
                        }
                        if (mMobaiCallback != null) {
                            mMobaiCallback.callback(mBean);
                        }
                    }
                }
            });
        }

        /**
         * A null partialChange means a full bind; with a payload, only the mobai text and the
         * worship count are redrawn.
         */
        void setData(UserBean bean, String partialChange) {
            mBean = bean;
            if (partialChange == null) {
                ImgLoader.display(bean.getAvatar_thumb(), head);
                name.setText(bean.getUser_nicename());
                grabCount.setText(bean.getCount_win() + mCount);
            }
            if (bean.getIsworship() == 0) {
                mobaiText.setText(WordUtil.getString(R.string.my_mobai));
            } else {
                mobaiText.setText(WordUtil.getString(R.string.has_mobai));
            }

            mobaiCount.setText(mMobaiCount + bean.getWorship_nums() + mCount);
        }
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView head;
        TextView name;
        TextView grabCount;
        TextView order;
        ImageView orderImg;
        UserBean mBean;
        int mPosition;
        ColorStateList mGrabColors;

        public Vh(View itemView) {
            super(itemView);
            head = (ImageView) itemView.findViewById(R.id.headImg);
            name = (TextView) itemView.findViewById(R.id.name);
            grabCount = (TextView) itemView.findViewById(R.id.grab_count);
            order = (TextView) itemView.findViewById(R.id.order);
            orderImg = (ImageView) itemView.findViewById(R.id.order_img);
            // Saves the layout's own text colours before any change, so later positions can be
            // reset to them.
            mGrabColors = grabCount.getTextColors();
            name.setTypeface(mTypeface);
            grabCount.setTypeface(mTypeface);
            order.setTypeface(mTypeface);
        }

        void setData(UserBean bean, int position) {
            mBean = bean;
            mPosition = position;
            ImgLoader.display(bean.getAvatar_thumb(), head);
            name.setText(bean.getUser_nicename());
            grabCount.setText(bean.getCount_win() + mCount);

            // Positions 1 and 2 show badge images. From position 3 on, the badge is hidden with
            // INVISIBLE, which keeps its space, and the rank number is position + 1, so position 3
            // shows "4".
            if (position == 1) {
                orderImg.setImageResource(R.mipmap.icon_order_second);
                orderImg.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                orderImg.setImageResource(R.mipmap.icon_order_third);
                orderImg.setVisibility(View.VISIBLE);
            } else {
                orderImg.setVisibility(View.INVISIBLE);
                order.setText(String.valueOf(position + 1));
            }
        }
    }


}
