/*
 * Provides the shared RecyclerView adapter for ranking lists with a generic bean type. Subclasses
 * create the holders and fill in their fields. This class keeps the list and fixes two row types:
 * position 0 is the first-place row and all later rows are normal rows. All binding runs through
 * the payload-aware onBindViewHolder. A String payload (FLAG, sent by setMobaiCount) tells the
 * first-place holder to refresh only its like state. The attached RecyclerView is kept so that
 * load-more can scroll and subclasses can get a Context.
 */
package com.calrenix.wawa.rank.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.interfaces.CommonCallback;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.FontUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public abstract class RankListAdaper<T> extends RecyclerView.Adapter {
    protected LayoutInflater mInflater;
    public Context mContext;
    /**
     * Unit string that subclasses append after a score value.
     */
    protected String mCount;
    protected List<T> mList;
    /**
     * 50dp converted to pixels; insertList scrolls by this amount after appending a page.
     */
    protected int mLoadMoreHeight;
    /**
     * Set only in onAttachedToRecyclerView; it stays null until the adapter is attached.
     */
    protected RecyclerView mRecyclerView;
    protected Typeface mTypeface;
    protected CommonCallback<T> mMobaiCallback;
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_NORMAL = 1;
    /**
     * Payload passed to notifyItemChanged so that onBindViewHolder can tell a like-state refresh
     * from a full bind.
     */
    public static final String FLAG = "flag";

    abstract public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);


    public RankListAdaper(Context context, List<T> list) {
        mContext = context;
        mList = list;
        // Inflates with the application instance rather than the passed context.
        mInflater = LayoutInflater.from(App.getInstance());
        mCount = WordUtil.getString(R.string.RANK_SCORE_UNIT);
        mLoadMoreHeight = DpUtil.dp2px(50);
        mTypeface = FontUtil.getInstance().getTypeface();
    }


    public void setList(List<T> list) {
        // Keeps the caller's list by reference, so later insertList and clearData calls change
        // that same list.
        mList = list;
        notifyDataSetChanged();
    }

    public void insertList(List<T> list) {
        // The old size becomes the index of the first new row: with 10 rows and 5 new ones, rows
        // 10 to 14 are reported as inserted.
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
        notifyItemRangeChanged(start, list.size());
        // Needs the adapter to be attached already, since mRecyclerView is otherwise null.
        mRecyclerView.scrollBy(0, mLoadMoreHeight);
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }


    /**
     * Holder base for the first-place layout. It looks up the views once, and subclasses fill them
     * in setData.
     */
    class BaseFirstVh extends RecyclerView.ViewHolder {
        T mBean;
        TextView tv_rank_userlevel;
        ImageView head;
        ImageView im_headbg;
        TextView name;
        TextView grabCount;
        TextView mobaiCount;
        TextView mobaiText;
        TextView rankReward;
        FrameLayout flRankitemHead;
        RoundedImageView im_rankhead2;

        public BaseFirstVh(View itemView) {
            super(itemView);
            tv_rank_userlevel = itemView.findViewById(R.id.tv_rank_userlevel);
            im_headbg = itemView.findViewById(R.id.im_headbg);
            head = itemView.findViewById(R.id.im_rankhead);
            name = itemView.findViewById(R.id.tv_rankname);
            grabCount = itemView.findViewById(R.id.tv_rank_points);
            mobaiCount = itemView.findViewById(R.id.tv_mobaicount);
            mobaiText = itemView.findViewById(R.id.tv_mobai);
            rankReward = itemView.findViewById(R.id.tv_rank_coins);
            flRankitemHead = itemView.findViewById(R.id.fl_rankitem_head);
            im_rankhead2 = itemView.findViewById(R.id.im_rankhead2);
            name.setTypeface(mTypeface);
            grabCount.setTypeface(mTypeface);
            mobaiText.setTypeface(mTypeface);
            rankReward.setTypeface(mTypeface);
        }

        public void setData(T bean, String flag) {
            // Stores the bean so that click listeners created in the constructor read the row's
            // current data.
            mBean = bean;
        }
    }

    class BaseVh extends RecyclerView.ViewHolder {
        T mBean;
        int mPosition;
        TextView tv_rank_userlevel;
        ImageView head;
        ImageView im_headbg;
        TextView name;
        TextView grabCount;
        ColorStateList mScoreColors;
        TextView order;
        ImageView orderImg;
        TextView rankReward;
        FrameLayout flRankitemHead;
        RoundedImageView im_rankhead2;


        public BaseVh(View itemView) {
            super(itemView);
            tv_rank_userlevel = itemView.findViewById(R.id.tv_rank_userlevel);
            im_headbg = itemView.findViewById(R.id.im_headbg);
            head = itemView.findViewById(R.id.im_rankhead);
            name = itemView.findViewById(R.id.tv_rankname);
            grabCount = itemView.findViewById(R.id.tv_rank_points);
            order = itemView.findViewById(R.id.tv_count);
            // Captured before any bind changes the color, so top rows can get the layout's
            // original score colors back.
            mScoreColors = grabCount.getTextColors();
            orderImg = itemView.findViewById(R.id.im_count);
            rankReward = itemView.findViewById(R.id.tv_rank_coins);
            flRankitemHead = itemView.findViewById(R.id.fl_rankitem_head);
            im_rankhead2 = itemView.findViewById(R.id.im_rankhead2);
            name.setTypeface(mTypeface);
            grabCount.setTypeface(mTypeface);
            order.setTypeface(mTypeface);
            rankReward.setTypeface(mTypeface);
        }

        public void setData(T bean, int position) {
            mBean = bean;
        }
    }

    public void setMobaiCallback(CommonCallback<T> callback) {
        mMobaiCallback = callback;
    }

    public void setMobaiCount(int count) {
        // Only item 0 is refreshed, and the FLAG payload lets its holder skip reloading the avatar
        // and name; subclasses update the bean before calling this.
        notifyItemChanged(0, FLAG);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // the first payload, if any, marks a partial refresh of the top item
        String flag = null;
        // Only the first payload is read. It must be a String, because the cast would fail on any
        // other type.
        if (payloads.size() > 0) {
            flag = (String) payloads.get(0);
        }
        // The first-place holder always binds item 0, no matter which position it is given.
        if (holder instanceof RankListAdaper.BaseFirstVh) {
            ((BaseFirstVh) holder).setData(mList.get(0), flag);
        } else {
            // Holders are recycled between rows, so the color is set both ways. Rows from position
            // 3 on get black, and positions 1 and 2 get the saved layout colors back.
            if (position >= 3) {
                ((BaseVh) holder).grabCount.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.black));
            } else {
                ((BaseVh) holder).grabCount.setTextColor(((BaseVh) holder).mScoreColors);
            }
            ((BaseVh) holder).setData(mList.get(position), position);
        }
    }

    /**
     * Left empty because all binding happens in the payload overload above, which RecyclerView
     * calls.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_FIRST;
        } else {
            return TYPE_NORMAL;
        }
    }
}
