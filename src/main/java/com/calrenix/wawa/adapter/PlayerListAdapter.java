/*
 * Shows a strip of player avatars that overlap by shifting every item except the last 27dp to the
 * left. Each avatar can be framed by an honorary-title image and overlaid with a status icon. The
 * icon depends on two public fields set by the host: minNobleLevel, compared against the current
 * user's noble level, and playerLock, which forces the lock icon. Both fields are read only during
 * binding, so a change shows after the next setList or notifyDataSetChanged.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveRoomBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

public class PlayerListAdapter extends RecyclerView.Adapter<PlayerListAdapter.Vh> {
    /**
     * A value of 0 means there is no noble requirement and the status icon is hidden. Any other
     * value is the level the current user's noble level must be strictly greater than.
     */
    public int minNobleLevel;
    /**
     * When true, every bound row shows the lock icon whatever the noble check decided.
     */
    public boolean playerLock = false;  // 默认false，非锁定状态。

    private Context mContext;
    private List<LiveRoomBean.UserPlayerBean> mList;
    private LayoutInflater mInflater;

    private int maxSize;

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the reference and rebinds all rows. A full rebind matters because each row's margin
     * depends on whether it is currently the last one.
     */
    public void setList(List<LiveRoomBean.UserPlayerBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Defaults maxSize to 3.
     */
    public PlayerListAdapter(Context context) {
        this(context, 3);
    }

    public PlayerListAdapter(Context context, int maxSize) {
        mContext = context;
        this.maxSize = maxSize;
        // Starts with an empty list, so getItemCount returns 0 until setList is called.
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        holder.setData(mList.get(position), position);
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh
                (mInflater.inflate(R.layout.homemain_players_item_lay, parent, false));
    }

    /**
     * Caches the row's three image views and records the last bean and position bound to it. All
     * per-row layout is done in setData.
     */
    class Vh extends RecyclerView.ViewHolder {
        ImageView headBg;
        ImageView headImg;
        ImageView imPlayerStatus;
        LiveRoomBean.UserPlayerBean mBean;
        int mPosition;

        public Vh(View itemView) {
            super(itemView);
            headBg = itemView.findViewById(R.id.im_headbg);
            headImg = itemView.findViewById(R.id.im_head);
            imPlayerStatus = itemView.findViewById(R.id.imPlayerStatus);
        }


        //是否显示人物状态；
        private void boolShowPlayerStatus(ImageView imPlayerStatus) {
            //初始化，设置人物图标为未开通状态；
            imPlayerStatus.setImageResource(R.mipmap.im_notwatch);
            // The image was reset above, so a recycled view that last showed the lock icon starts
            // from the not-open icon. Example with minNobleLevel 2: a user at level 3 hides the
            // icon, while a user at level 2 or with no noble data shows it, because the comparison
            // is strict.
            if (minNobleLevel == 0) {
                //默认人物未锁定；直接隐藏图标；
                imPlayerStatus.setVisibility(View.GONE);
            } else {
                //判断当前用户权限，是否高于最小贵族开通权限；
                if (App.getInstance().getUserBean().noble != null) {
                    int nowNobleLevel = App.getInstance().getUserBean().noble.nobleLevel;
                    if (nowNobleLevel > minNobleLevel) {
                        //如果当前最小贵族权限，小于当前用户权限。隐藏图标；
                        imPlayerStatus.setVisibility(View.GONE);
                    } else {
                        //当前用户权限，不高于最小贵族开通权限。显示未开通图标；
                        imPlayerStatus.setVisibility(View.VISIBLE);
                    }
                } else {
                    //当前用户未开通贵族。显示未开通图标；
                    imPlayerStatus.setVisibility(View.VISIBLE);
                }
            }
            // Runs last so the lock overrides every earlier branch, including the hidden icon when
            // minNobleLevel is 0.
            if (playerLock) {
                imPlayerStatus.setVisibility(View.VISIBLE);
                imPlayerStatus.setImageResource(R.mipmap.im_player_lock);
            }
        }

        void setData(LiveRoomBean.UserPlayerBean bean, int position) {
            // Builds new params from the current ones on every bind, so a margin set for a row's
            // previous position does not linger after recycling.
            RelativeLayout.LayoutParams itemViewLayoutParams = new RelativeLayout.LayoutParams(itemView.getLayoutParams());
            // With 3 players, positions 0 and 1 get a -27dp left margin to overlap their
            // neighbour, and position 2 gets none.
            if (position == mList.size() - 1) {
                itemViewLayoutParams.setMargins(0, 0, 0, 0);
            } else {
                itemViewLayoutParams.setMargins(DpUtil.dp2px(-27), 0, 0, 0);
            }
            itemView.setLayoutParams(itemViewLayoutParams);
            mBean = bean;
            mPosition = position;

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headImg.getLayoutParams();
            // With a title icon, the avatar shrinks from 30dp to 23dp and its bottom margin grows
            // from 3dp to 6dp, and the frame image is shown. Without one, the frame is set
            // INVISIBLE, which keeps its layout space.
            if (bean.honorary_title != null && !TextUtils.isEmpty(bean.honorary_title.icon)) {
                //有称号
                layoutParams.width = DpUtil.dp2px(23);
                layoutParams.height = DpUtil.dp2px(23);
                layoutParams.bottomMargin = DpUtil.dp2px(6);
                headImg.setLayoutParams(layoutParams);
                headBg.setVisibility(View.VISIBLE);
                ImgLoader.display(bean.honorary_title.icon, headBg);
            } else {
                //无称号
                layoutParams.width = DpUtil.dp2px(30);
                layoutParams.height = DpUtil.dp2px(30);
                layoutParams.bottomMargin = DpUtil.dp2px(3);
                headImg.setLayoutParams(layoutParams);
                headBg.setVisibility(View.INVISIBLE);
            }

            // The avatar loads regardless of title; the status icon is then recomputed from the
            // adapter's current fields.
            ImgLoader.display(bean.avatar_thumb, headImg);
            boolShowPlayerStatus(imPlayerStatus);
        }
    }
}
