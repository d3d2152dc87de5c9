/*
 * Keeps the full audience list of a room plus a short list of the latest entries, which the rows
 * draw as overlapping avatars. insertItem and addUserList add to both lists and trim the shown
 * list to its newest maxSize entries. removeItem deletes the first match from each list, and
 * containsUser checks the full list. Each holder stores its bean and position at bind, so taps
 * report the current row to the listener.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.OnItemClickListener;
import com.calrenix.wawa.utils.DpUtil;

import java.util.LinkedList;
import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.Vh> {

    private Context mContext;
    private List<UserBean> mRealUserList;//房间全部的观众
    private List<UserBean> mList;//要显示的
    private LayoutInflater mInflater;
    private OnItemClickListener<UserBean> mListener;
    /**
     * Cap on shown avatars; it is 3 when the one-argument constructor is used.
     */
    private int maxSize;

    public UserAdapter(Context context) {
        // Delegates with a cap of 3.
        this(context, 3);
    }

    public UserAdapter(Context context, int size) {
        mContext = context;
        this.maxSize = size;
        mRealUserList = new LinkedList<>();
        mList = new LinkedList<>();
        mInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener<UserBean> listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Vh(mInflater.inflate(R.layout.item_list_live_user, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(Vh viewHolder, int i) {
        viewHolder.setData(mList.get(i), i);
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView headImg;
        UserBean mBean;
        int mPosition;

        public Vh(View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.headImg);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(mBean, mPosition);
                    }
                }
            });
        }

        void setData(UserBean bean, int i) {
            // Copies the item's current layout params so that only the margins change.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemView.getLayoutParams());
            // Every avatar but the last gets a -10dp left margin so it overlaps its neighbour, and
            // the last gets none. Because this compares against the current list size, rows must
            // be rebound when the size changes, which removeItem does through its range notice.
            if(i == mList.size() -1){
                layoutParams.setMargins(0,0,0,0);
            }else{
                layoutParams.setMargins(DpUtil.dp2px(-10),0,0,0);
            }
            itemView.setLayoutParams(layoutParams);
            mBean = bean;
            mPosition = i;
            ImgLoader.display(mBean.getAvatar_thumb(), headImg);
        }
    }

    /**
     * Adds to both lists. Once the drawn list passes maxSize, only its last maxSize entries are
     * kept: with 3 shown, a fourth insert shows entries 2 to 4.
     */
    public void insertItem(UserBean bean) {
        mRealUserList.add(bean);
        mList.add(bean);
        if (mList.size() > maxSize) {
            mList.subList(0, mList.size() - maxSize).clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Searches the full audience list, not just the shown avatars; a null id returns false.
     */
    public boolean containsUser(String id) {
        for (UserBean userBean : mRealUserList) {
            if (id != null && id.equals(userBean.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first match from each list. A null toUid removes nothing. The range change
     * rebinds the rows from the one before i, so positions and the last-row margin are updated.
     */
    public void removeItem(String toUid) {
        for (int i = 0; i < mRealUserList.size(); i++) {
            UserBean bean = mRealUserList.get(i);
            if (toUid != null && toUid.equals(bean.getId())) {
                mRealUserList.remove(i);
                break;
            }
        }
        for (int i = 0; i < mList.size(); i++) {
            UserBean bean = mList.get(i);
            if (toUid != null && toUid.equals(bean.getId())) {
                mList.remove(i);
                notifyItemRemoved(i);
                int start = Math.max(0, i - 1);
                notifyItemRangeChanged(start, mList.size() - start);
                break;
            }

        }
    }

    /**
     * Clears both lists without any change notice, so drawn rows stay until the next notify call.
     */
    public void removeAllItem() {
        mRealUserList.clear();
        mList.clear();
    }

    public void addUserList(List<UserBean> userList) {
        mRealUserList.addAll(userList);
        // At most the last 3 incoming users are added to the shown list, whatever maxSize is.
        if (userList.size() > 3){
            userList = userList.subList(userList.size() - 3, userList.size());

        }
        mList.addAll(userList);
        // Worked case with maxSize 3: 2 shown users plus a 5-user list take that list's last 3,
        // which gives 5 shown. The trim then drops the first 2, leaving only the 3 newest incoming
        // users.
        if (mList.size() > maxSize) {
            mList.subList(0, mList.size() - maxSize).clear();
        }

        notifyDataSetChanged();
    }
}
