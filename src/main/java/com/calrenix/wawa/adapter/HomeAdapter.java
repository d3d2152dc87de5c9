/*
 * Binds a list of LiveRoomBean rooms to home-screen cards in a RecyclerView, filling in price,
 * player avatars, status color, corner tag and, for repair staff, a machine-health panel. A tap on
 * a card writes routing values (cid, finish flag, claw-room position) into static fields of
 * GoGameRoomUtils and TwoJawGameFragment, then calls GoGameRoomUtils.checkRoom. The repair panel's
 * buttons open a dialog and send the new machine status through HttpUtil. On success they post a
 * HOMELIST_REFRESH event over EventBus so that whoever owns the list can reload it. The adapter
 * and its holders share mList, cid, finishActivity and the noble level captured at construction.
 */
package com.calrenix.wawa.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveRoomBean;
import com.calrenix.wawa.dialog.fixerdialog.ChooseTimeForRoomFixDialog;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.fragment.TwoJawGameFragment;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoGameRoomUtils;
import com.calrenix.wawa.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.Vh> {
    /**
     * Copied into GoGameRoomUtils.cid on every card tap, so setCid must run before taps for the
     * value to reach the room check.
     */
    private int cid;

    private List<LiveRoomBean> mList;
    private LayoutInflater mInflater;
    private Drawable mIdleDrawable;
    private Drawable mIngDrawable;
    private int mIdleColor;
    private int mIngColor;
    private int fixedColor;
    /**
     * Overwritten by every setData call, so it holds the position bound most recently, which is
     * not necessarily the one tapped.
     */
    public int mPosition;
    private RecyclerView mRecyclerView;

    private Context mContext;
    /**
     * Copied into GoGameRoomUtils.isFinishActivity on every card tap.
     */
    public boolean finishActivity = false;
    private int mMarginTop;
    private int mLoadMoreHeight;
    private int userNobleLevel = -1;//-1 代表未登陆


    /**
     * The list is stored by reference, so the caller and the adapter work on the same object.
     * Drawables and colors are resolved once here, not per bind.
     */
    public HomeAdapter(Context context, List<LiveRoomBean> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(mContext);
        mIdleDrawable = ContextCompat.getDrawable(mContext, R.drawable.bg_home_status_idle);
        mIngDrawable = ContextCompat.getDrawable(mContext, R.drawable.bg_home_status_ing);
        mIdleColor = ContextCompat.getColor(mContext, R.color.green);
        mIngColor = ContextCompat.getColor(mContext, R.color.roseRed);
        fixedColor = Color.parseColor("#FF9912");
        mMarginTop = DpUtil.dp2px(5);
        mLoadMoreHeight = DpUtil.dp2px(50);
        // The noble level is read only here, so a login or level change afterwards is not
        // reflected until a new adapter is created.
        if (App.getInstance().getUserBean() != null) {
            if (App.getInstance().getUserBean().noble != null)
                userNobleLevel = App.getInstance().getUserBean().noble.nobleLevel;
        }
    }

    /**
     * Because mList is the caller's object, appending here grows that list too.
     */
    public void addList(List<LiveRoomBean> list) {
        mList.addAll(list);
        // The appended range starts at the old size and is reported as inserted. Adding 5 to 10
        // items reports positions 10 to 14.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    /**
     * Empties the same list object rather than replacing it, so a list the caller passed in is
     * cleared as well.
     */
    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<LiveRoomBean> getmList() {
        return mList;
    }

    /**
     * Has the same effect as addList, but captures the start position before adding instead of
     * deriving it afterwards.
     */
    public void insertList(List<LiveRoomBean> list) {
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }


    /**
     * Treats a null list as empty as well as a list of size zero.
     */
    public boolean isEmpty() {
        return mList == null || mList.size() == 0;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keeps a reference to the RecyclerView this adapter is attached to.
        mRecyclerView = recyclerView;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    /**
     * Replaces the list reference and redraws every row with no per-item diff.
     */
    public void setList(List<LiveRoomBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final Vh vh, int i) {
        vh.setData(mList.get(i), i);
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_list_home_cupid, parent, false));

    }

    /**
     * Looks up its views once and is rebound through setData each time it is recycled. The card
     * click listener is installed once and reads the position at tap time.
     */
    class Vh extends RecyclerView.ViewHolder {
        ImageView imRightTips;
        LiveRoomBean mBean;
        RecyclerView lv_players;
        ImageView imPk;
        RelativeLayout roomItemTopContainer;
        TextView tv_roomgamers;
        ImageView img;
        TextView coin;
        TextView status;
        ImageView statusImg;
        TextView name;
        TextView shortDesc;
        ImageView im_gamelist_tag, imNobleTitle;
        RelativeLayout fixerContainer, rlFixGame;
        TextView tvFixgame, tvGameRoomInsale, tvFixTitle1, tvFixTips1, tvFixTitle2, tvFixTips2, tvFixTitle3, tvFixTips3;
        RelativeLayout rl_fixTips1, rl_fixTips2, rl_fixTips3;


        public Vh(View itemView) {
            super(itemView);
            imRightTips = itemView.findViewById(R.id.im_right_tips);
            roomItemTopContainer = itemView.findViewById(R.id.room_itemTop_container);
            lv_players = roomItemTopContainer.findViewById(R.id.lv_players);
            tv_roomgamers = roomItemTopContainer.findViewById(R.id.tv_roomgamers);
            imPk = itemView.findViewById(R.id.im_pkgame);
            img = itemView.findViewById(R.id.img);
            coin = itemView.findViewById(R.id.coin);
            status = itemView.findViewById(R.id.status);
            statusImg = itemView.findViewById(R.id.status_img);
            name = itemView.findViewById(R.id.name);
            shortDesc = itemView.findViewById(R.id.short_desc);
            im_gamelist_tag = itemView.findViewById(R.id.im_gamelist_tag);
            imNobleTitle = itemView.findViewById(R.id.imNobleTitle);//贵族标签

            //修机者相关
            fixerContainer = itemView.findViewById(R.id.fixerContainer);
            rlFixGame = fixerContainer.findViewById(R.id.rlFixGame);
            tvFixgame = fixerContainer.findViewById(R.id.tvFixgame);
            tvGameRoomInsale = fixerContainer.findViewById(R.id.tvGameRoomInsale);
            tvFixTitle1 = fixerContainer.findViewById(R.id.tvFixTitle1);
            tvFixTips1 = fixerContainer.findViewById(R.id.tvFixTips1);
            tvFixTitle2 = fixerContainer.findViewById(R.id.tvFixTitle2);
            tvFixTips2 = fixerContainer.findViewById(R.id.tvFixTips2);
            tvFixTitle3 = fixerContainer.findViewById(R.id.tvFixTitle3);
            tvFixTips3 = fixerContainer.findViewById(R.id.tvFixTips3);
            rl_fixTips1 = fixerContainer.findViewById(R.id.rl_fixTips1);
            rl_fixTips2 = fixerContainer.findViewById(R.id.rl_fixTips2);
            rl_fixTips3 = fixerContainer.findViewById(R.id.rl_fixTips3);


            // The position is resolved on each tap, so the listener follows the row even after
            // items are inserted above it.
            itemView.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View v) {
                    int position = getAdapterPosition();
                    // getAdapterPosition returns -1 when the holder has no current position. The
                    // size check guards against a list that has shrunk since the bind.
                    if (position < mList.size() && position != -1) {
                        if (mList.get(position).getMachine().equals("ufo")) {
                            TwoJawGameFragment.mRoomPos = position;
                        }
                        // These static fields are set just before checkRoom, so each tap
                        // overwrites whatever an earlier tap left behind, including clearing
                        // mOnlineRoomList.
                        GoGameRoomUtils.cid = cid;
                        GoGameRoomUtils.derectedGo = false;
                        if (finishActivity)
                            GoGameRoomUtils.isFinishActivity = true;
                        else {
                            GoGameRoomUtils.isFinishActivity = false;
                        }
                        GoGameRoomUtils.mOnlineRoomList = null;
                        // The second argument is 0 for "buyu" machines and 1 for every other
                        // machine type.
                        if (mList.get(position).getMachine().equals("buyu"))
                            GoGameRoomUtils.checkRoom(mList.get(position), 0, mContext);
                        else
                            GoGameRoomUtils.checkRoom(mList.get(position), 1, mContext);
                    }
                }
            });
        }

        /**
         * Reports a machine status for the room. A code of 0 shows a toast and posts
         * HOMELIST_REFRESH so that listeners reload the list. Any other code shows the server
         * message only when it is non-empty.
         */
        private void fixerCommit(int id, int machineStatus) {
            HttpUtil.repairmanFixRoom(id, machineStatus, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        ToastUtil.show("操作成功");
                        EventBus.getDefault().post(new EventC<>(EventC.EventCode.HOMELIST_REFRESH));
                    } else if (!TextUtils.isEmpty(msg))
                        ToastUtil.show(msg);
                }
            });
        }

        /**
         * Same flow as fixerCommit, but also passes the notification time picked in the dialog,
         * and logs both ids first.
         */
        private void fixerCommitWithNotificationId(int id, int machineStatus, int notificationId) {
            Log.d("HomeAdapter", "fixerCommitWithNotificationId--" + id + "--" + notificationId);
            HttpUtil.repairmanFixRoomWithNotificationId(id, machineStatus, notificationId, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        ToastUtil.show("操作成功");
                        EventBus.getDefault().post(new EventC<>(EventC.EventCode.HOMELIST_REFRESH));
                    } else if (!TextUtils.isEmpty(msg))
                        ToastUtil.show(msg);
                }
            });
        }

        /**
         * Returns the same label whatever level is passed.
         */
        private String getNobleTips(int noblelevel) {
            String retStr = "贵族";
            return retStr;
        }

        /**
         * Runs on every bind of a recycled holder, so any view state left unset on a path keeps
         * the value from the row this holder showed before.
         */
        void setData(final LiveRoomBean bean, int position) {
            Log.d("HomeAdapter", "setData--" + bean.getIs_auto_queue());
            mBean = bean;
            // Records the latest bound position in the adapter-wide field.
            HomeAdapter.this.mPosition = position;
            ImgLoader.display(bean.getThumb(), img);
            if (mBean != null && mBean.getIs_wc() == 1) {
                imPk.setVisibility(View.VISIBLE);
            } else {
                imPk.setVisibility(View.GONE);
            }
            // A currency value other than 1 or 3 leaves the icon and price text as last bound on
            // this holder.
            if (bean.getGame_currency() == 1) {//1是金币3是钻币
                im_gamelist_tag.setImageResource(R.mipmap.im_coin);
                coin.setText(bean.getCoin());
            } else if (bean.getGame_currency() == 3) {
                im_gamelist_tag.setImageResource(R.mipmap.im_diamen);
                coin.setText(bean.getDiamond());
            }
            tv_roomgamers.setText(bean.getUser_total() + " " + mContext.getString(R.string.GAME_USER_TIPS1));
            //---------setPlayerStatus----------------
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            PlayerListAdapter playerListAdapter = new PlayerListAdapter(mContext);
            lv_players.setLayoutManager(linearLayoutManager);
            lv_players.setAdapter(playerListAdapter);
            imNobleTitle.setImageDrawable(null);
            if (bean.getPlayers() != null && bean.getPlayers().size() > 0) {
                List<LiveRoomBean.UserPlayerBean> tempplayers = new ArrayList<>();
                // Walks the list backwards and keeps indices below 4. With 6 players this adds
                // indices 3, 2, 1, 0 in that order, so at most four avatars show, in reverse
                // order.
                for (int i = bean.getPlayers().size() - 1; i >= 0; i--) {
                    if (i < 4)//最多取四个人
                        tempplayers.add(bean.getPlayers().get(i));
                }

                if (!bean.getMachine().equals("buyu")) {
                    // The gray lock overlay is enabled only when room_status is 2. "buyu" rooms
                    // skip this block and keep the adapter's default.
                    if (bean.getRoom_status() != 2) {
                        playerListAdapter.playerLock = false;//房间不是游戏中的时候不需要灰色的状态遮罩
                    } else {
                        playerListAdapter.playerLock = true;
                    }

                    //只有以上的才显示独享(用户未登陆 或者 用已用等级小于低享等级)
                    boolean needDuXiang = false;
                    playerListAdapter.minNobleLevel = bean.disableWatchNobleLevel;
                    // Exclusivity applies when the room sets a nonzero level and the viewer is
                    // logged out or at or below it. With a threshold of 3, a viewer at level 3
                    // sees the exclusive label and one at level 4 sees the player count.
                    if ((bean.disableWatchNobleLevel != 0) && (userNobleLevel == -1 || userNobleLevel <= bean.disableWatchNobleLevel)) {
                        needDuXiang = true;
                        tv_roomgamers.setText(getNobleTips(bean.getPlayers().get(0).nobleLevel) + "独享");//Lv 贵族独享
                    }

                    //贵族等级为1 的玩家不显示
                    if (bean.getPlayers().get(0).nobleLevel != 1) {
                        if (needDuXiang)//最上面贵族等级玩家贵族标签显示
                            if (bean.getPlayers().get(0) != null) {
                                if (!TextUtils.isEmpty(bean.getPlayers().get(0).nobleIcon)) {
                                    ImgLoader.display(bean.getPlayers().get(0).nobleIcon, imNobleTitle);
                                }
                            }
                    }
                }
                // When the room has no players, setList is never called and the new player adapter
                // stays as constructed.
                playerListAdapter.setList(tempplayers);
            }
            status.setText(bean.getRoom_status_format());
            // Status 1 shows the top container only while a game is on. Statuses 2 and 3 hide it.
            switch (bean.getSale_status()) {

                case 1:
                    if (bean.getRoom_status() == 0) {//未开游戏(房间状态为0的为空置)
                        roomItemTopContainer.setVisibility(View.GONE);
                        statusImg.setVisibility(View.GONE);
                        status.setTextColor(mIdleColor);
                    } else {//游戏中
                        roomItemTopContainer.setVisibility(View.VISIBLE);
                        statusImg.setVisibility(View.VISIBLE);
                        status.setTextColor(mIngColor);
                    }
                    break;
                case 3:
                    roomItemTopContainer.setVisibility(View.GONE);
                    statusImg.setVisibility(View.GONE);
                    status.setTextColor(mIngColor);
                    break;
                case 2:
                    roomItemTopContainer.setVisibility(View.GONE);
                    statusImg.setVisibility(View.GONE);
                    status.setTextColor(fixedColor);
                    break;
            }

            // The corner tag is chosen in priority order: auto-queue, then lucky room, then double
            // prize. Only the first match shows.
            int flag = mBean.lucky_room;// 房间标签
            int double_prize = mBean.double_prize;
            if (mBean.getIs_auto_queue() == 1) {
                imRightTips.setImageResource(R.mipmap.im_autoqueue_loading_tips);
                imRightTips.setVisibility(View.VISIBLE);
            } else if (flag == 1) {//福利房
                // A lucky room forces the top container visible, even when the sale-status switch
                // above has just hidden it.
                roomItemTopContainer.setVisibility(View.VISIBLE);
                imRightTips.setImageResource(R.mipmap.im_happy_welfare_tag);
                imRightTips.setVisibility(View.VISIBLE);
            } else if (double_prize == 1) {
                imRightTips.setImageResource(R.mipmap.im_double_prop_tag);
                imRightTips.setVisibility(View.VISIBLE);

            } else {
                imRightTips.setVisibility(View.GONE);
            }

            name.setText(bean.getTitle());
            shortDesc.setText(bean.getShort_desc());
            //修机者信息相关
            if (App.getInstance().getAppChannel().equalsIgnoreCase("jixiu")
                    || (App.getInstance().getUserBean() != null && App.getInstance().getUserBean().repairman == 1)) {
                // Reached when the app channel equals "jixiu" ignoring case, or when the logged-in
                // user has repairman set to 1.
                fixerContainer.setVisibility(View.VISIBLE);
            } else {
                fixerContainer.setVisibility(View.GONE);
                // The early return skips every fixer binding below, including the rlFixGame click
                // listener.
                return;
            }

            // Any machine_status other than 1 is shown as offline.
            if (bean.getMachine_status() == 1) {
                tvFixTips1.setText("在线");
                tvFixTips1.setTextColor(Color.parseColor("#81B336"));

            } else {
                tvFixTips1.setText("离线");
                tvFixTips1.setTextColor(Color.parseColor("#C82A29"));
            }
            // Only "pc" machines show all three status rows. Every other type shows just the
            // first.
            if (bean.getMachine().equals("pc")) {
                rl_fixTips1.setVisibility(View.VISIBLE);
                rl_fixTips2.setVisibility(View.VISIBLE);
                rl_fixTips3.setVisibility(View.VISIBLE);

                if (bean.getPc_host_online() == 1) {
                    tvFixTips2.setText("在线");
                    tvFixTips2.setTextColor(Color.parseColor("#81B336"));

                } else {
                    tvFixTips2.setText("离线");
                    tvFixTips2.setTextColor(Color.parseColor("#C82A29"));
                }
                if (bean.getOnline_room_machine_status() == 1) {
                    tvFixTips3.setText("在线");
                    tvFixTips3.setTextColor(Color.parseColor("#81B336"));
                } else {
                    tvFixTips3.setText("离线");
                    tvFixTips3.setTextColor(Color.parseColor("#C82A29"));
                }
            } else {
                rl_fixTips1.setVisibility(View.VISIBLE);
                rl_fixTips2.setVisibility(View.GONE);
                rl_fixTips3.setVisibility(View.GONE);

            }
            //0 代表未售卖房间, 1 代表房间已售卖并且成功，但是房间未做维护,2 代表机器故障, 3 代表机器正常运营
            switch (bean.getSale_status()) {
                // The default branch covers sale statuses 0, 1 and 3 and any unlisted value. The
                // listener is replaced on every bind so that it captures the bean now shown.
                default:
                    tvFixgame.setVisibility(View.GONE);
                    tvGameRoomInsale.setVisibility(View.VISIBLE);
                    rlFixGame.setOnClickListener(new NoMultiClickListener() {
                        @Override
                        public void onNoMultiClick(View v) {
                            ChooseTimeForRoomFixDialog chooseTimeForRoomFixDialog = new ChooseTimeForRoomFixDialog();
                            chooseTimeForRoomFixDialog.setMachineType(bean.getMachine());
                            chooseTimeForRoomFixDialog
                                    .setMCallback(new ChooseTimeForRoomFixDialog.Callback() {
                                        @Override
                                        public void fixConfirm(int notificationTime) {
                                            // Sends machine status 2 with the chosen notification
                                            // time. The room id string is parsed as an int, so a
                                            // non-numeric id throws NumberFormatException here.
                                            fixerCommitWithNotificationId(Integer.parseInt(bean.getId()), 2, notificationTime);
                                        }
                                    });
                            if (!chooseTimeForRoomFixDialog.isAdded()) {
                                // This branch needs mContext to be an AppCompatActivity to obtain
                                // its fragment manager. Any other Context throws
                                // ClassCastException on tap.
                                chooseTimeForRoomFixDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(),
                                        "ChooseTimeForRoomFixDialog");
                            }
                        }
                    });
                    break;
                // For a room in sale status 2, the button asks for confirmation and then sends
                // machine status 1 through fixerCommit.
                case 2:
                    tvFixgame.setVisibility(View.VISIBLE);
                    tvGameRoomInsale.setVisibility(View.GONE);
                    rlFixGame.setOnClickListener(new NoMultiClickListener() {
                        @Override
                        public void onNoMultiClick(View v) {
                            DialogUitl.confirmDialog(mContext, mContext.getString(R.string.tip),
                                    "请确认是否上架房间?", new DialogUitl.Callback() {
                                        @Override
                                        public void confirm(Dialog dialog) {
                                            fixerCommit(Integer.parseInt(bean.getId()), 1);
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void cancel(Dialog dialog) {
                                            dialog.dismiss();
                                        }

                                    }).show();
                        }
                    });
                    break;
            }
        }

    }

}
