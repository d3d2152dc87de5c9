/*
 * Binds a PK leaderboard whose first row is a header with a mobai button, a like count and a daily
 * reward; the other rows show rank, reward and score. Tapping the header button opens
 * NewMobaiDialog. The adapter registers on EventBus in its constructor, and onMoBai handles a
 * MobaiEvent with code MOBAI_PK_RANK by sending the like request for the machine type. On success
 * it marks is_liked, increments the header's like count and rebinds row 0. The host must assign
 * manager before the button is tapped, and must call destroy so the bus releases the adapter.
 */
package com.calrenix.wawa.adapter.pkgame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.BaseRecyclerAdapter;
import com.calrenix.wawa.bean.PkRankListBean2;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.dialog.NewMobaiDialog;
import com.calrenix.wawa.event.MobaiEvent;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PkGameRankAdapter extends BaseRecyclerAdapter<PkRankListBean2> {
    private static final int TYPE_FIRST = 0;
    private static final int TYPE_NORMAL = 1;
    /**
     * Drives the header button. With 0, the button is drawn in #FB8629 with the my_mobai text and
     * a tap opens the dialog. With 1, it is drawn in #B0B0B0 with has_mobai and a tap only shows a
     * toast.
     */
    private int is_liked = 0;//0未膜拜过 1，已经膜拜过
    public FragmentManager manager;
    /**
     * Sent as the machine argument of the like request.
     */
    public String machine = "pc";

    public PkGameRankAdapter(Context mContext, List<PkRankListBean2> list) {
        this.mContext = mContext;
        this.list = list;
        // EventBus keeps a reference to the adapter until destroy unregisters it, so destroy must
        // be called when the host is torn down.
        EventBus.getDefault().register(this);
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * toUid becomes the id of a UserBean passed in the dialog arguments; the header passes an
     * empty string.
     */
    protected void mobai(String toUid) {
        UserBean user = new UserBean();
        user.setId(toUid);
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", user);
        NewMobaiDialog dialog = new NewMobaiDialog();
        dialog.code = MobaiEvent.MOBAI_PK_RANK;
        dialog.setArguments(bundle);
        // The tag lookup stops a second dialog from being shown while one is already attached to
        // manager. manager must be non-null here.
        if (manager.findFragmentByTag("NewMobaiDialog") == null) {
            dialog.show(manager, "NewMobaiDialog");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Picks the layout per view type by writing mLayoutId, which the constructor leaves unset,
        // before the base implementation creates the holder.
        if (viewType == TYPE_FIRST) {
            mLayoutId = R.layout.pkrank_item_lay;
        } else {
            mLayoutId = R.layout.pkrank_normalitem_lay;
        }
        return super.onCreateViewHolder(parent, viewType);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoBai(MobaiEvent e) {
        // MobaiEvents with any other code are ignored.
        if (e.code == MobaiEvent.MOBAI_PK_RANK) {
            HttpUtil.getWcGlobalRankLike(machine, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // A non-zero code shows the server message and leaves is_liked and the count
                    // unchanged.
                    if (code == 0) {
                        ToastUtil.show(mContext.getString(R.string.mobai_success));
                        //膜拜成功
                        is_liked = 1;
                        // Requires the list to hold at least the header row. For example, a count
                        // of 7 becomes 8, and notifyItemChanged(0) rebinds the header with the new
                        // count and the is_liked 1 style.
                        list.get(0).setLiked_amount(list.get(0).getLiked_amount() + 1);
                        notifyItemChanged(0);

                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });

        }
    }

    //设置膜拜成功 给头部用
    public void setIs_liked(int is_liked) {
        // Lets the host set a liked state it already knows, then rebinds only the header so the
        // button style follows.
        this.is_liked = is_liked;
        notifyItemChanged(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, PkRankListBean2 itemData, int i) {

        RoundedImageView im_rankhead = holder.itemView.findViewById(R.id.im_rankhead);

        ImageView im_headbg = holder.itemView.findViewById(R.id.im_headbg);

        TextView tv_rankname = holder.itemView.findViewById(R.id.tv_rankname);

        TextView tv_rank_userlevel = holder.itemView.findViewById(R.id.tv_rank_userlevel);

        TextView tv_rank_points = holder.itemView.findViewById(R.id.tv_rank_points);

        TextView tv_pkgame_type = holder.itemView.findViewById(R.id.tv_pkgame_type);

        // Row 0 uses the header layout, so tv_rank_coins, tv_mobaicount and tv_mobai exist only
        // there; findViewById would return null for them in a normal row.
        if (i == 0) {//设置膜拜
            TextView tv_rank_coins = holder.itemView.findViewById(R.id.tv_rank_coins);
            // A rankReward of 0 leaves the reward text empty. Otherwise it reads the Dayli
            // resource, then the amount, then the wawa_bi resource.
            tv_rank_coins.setText(itemData.getRankReward() == 0 ? "" : mContext.getString(R.string.Dayli) + itemData.getRankReward() + mContext.getString(R.string.wawa_bi));
            TextView tv_mobaicount = holder.itemView.findViewById(R.id.tv_mobaicount);
            tv_mobaicount.setText(String.format(mContext.getString(R.string.mobai_count), itemData.getLiked_amount()));
            TextView tv_mobai = holder.itemView.findViewById(R.id.tv_mobai);
            GradientDrawable drawable = new GradientDrawable();
            // The corner radius is 12dp converted to pixels, and a fresh drawable is built on
            // every bind.
            drawable.setCornerRadius(DpUtil.dp2px(12));
            switch (is_liked) {
                case 0:
                    //膜拜
                    drawable.setColor(Color.parseColor("#FB8629"));
                    tv_mobai.setText(mContext.getString(R.string.my_mobai));
                    tv_mobai.setBackground(drawable);
                    break;
                case 1:
                    tv_mobai.setText(mContext.getString(R.string.has_mobai));
                    drawable.setColor(Color.parseColor("#B0B0B0"));
                    tv_mobai.setBackground(drawable);
                    break;
            }
            tv_mobai.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View view) {
                    // is_liked is read at tap time, so a like that succeeded after this bind still
                    // blocks a second dialog.
                    if (is_liked == 0) {
                        mobai("");
                    } else {
                        ToastUtil.show(mContext.getString(R.string.has_mobai));
                    }
                }
            });
        } else {//设置排名字段
            TextView tv_rank_coins2 = holder.itemView.findViewById(R.id.tv_rank_coins2);
            // Normal rows use only the first reward line; the second is always hidden.
            tv_rank_coins2.setVisibility(View.GONE);
            TextView tv_rank_coins1 = holder.itemView.findViewById(R.id.tv_rank_coins1);
            tv_rank_coins1.setText(itemData.getRankReward() == 0 ? "" : mContext.getString(R.string.Dayli) + itemData.getRankReward() + mContext.getString(R.string.wawa_bi));
            ImageView im_count = holder.itemView.findViewById(R.id.im_count);
            TextView tv_count = holder.itemView.findViewById(R.id.tv_count);
            // Rows 1 and 2 show image badges. From row 3 on, the text badge shows the rank from
            // the data, not the position.
            if (i == 1) {
                im_count.setVisibility(View.VISIBLE);
                tv_count.setVisibility(View.GONE);
                im_count.setImageResource(R.mipmap.im_pk_no2);
            } else if (i == 2) {
                im_count.setVisibility(View.VISIBLE);
                tv_count.setVisibility(View.GONE);
                im_count.setImageResource(R.mipmap.im_pk_no3);
            } else {
                im_count.setVisibility(View.GONE);
                tv_count.setVisibility(View.VISIBLE);
                tv_count.setText(itemData.getRank() + "");
            }
        }
        // A missing honorary title or user yields empty strings instead of a NullPointerException.
        // The title text goes into both tv_rank_userlevel and tv_pkgame_type.
        String tx = itemData.getHonoraryTitle() == null ? "" : itemData.getHonoraryTitle().getTitle();
        String iconUrl = itemData.getHonoraryTitle() == null ? "" : itemData.getHonoraryTitle().getIcon();
        String avatar = itemData.getUser() == null ? "" : itemData.getUser().getAvatar_thumb();
        String user_nicename = itemData.getUser() == null ? "" : itemData.getUser().getUser_nicename();
        tv_rankname.setText(user_nicename);
        tv_rank_userlevel.setText(tx);
        // A record_score of 0 is shown as empty.
        tv_rank_points.setText(itemData.record_score == 0 ? "" : (itemData.record_score + ""));
        tv_pkgame_type.setText(tx);
        //头像
        ImgLoader.display(avatar, im_rankhead);
        //头像框
        ImgLoader.display(iconUrl, im_headbg);

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header type, which onCreateViewHolder maps to pkrank_item_lay.
        if (position == 0) {
            return TYPE_FIRST;
        } else {
            return TYPE_NORMAL;
        }
    }
}
