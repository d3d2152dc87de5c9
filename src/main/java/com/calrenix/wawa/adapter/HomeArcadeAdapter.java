/*
 * Shows each LiveBean room as a card with thumbnail, price, status and text, and turns a tap into
 * either launching the emulator activity or downloading the room's ROM first. A tap asks for
 * write-storage permission. On grant, the adapter checks for the ROM file under a folder derived
 * from the room title. If the file is there, it starts the activity by class name with the ROM
 * location, the room as JSON and session values from App. Otherwise it asks for confirmation,
 * downloads with a shared progress dialog, records the row in downedList so the next bind hides
 * that row's overlay, and then launches.
 */
package com.calrenix.wawa.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.PermissionUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DownLoadFileUtils;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeArcadeAdapter extends RecyclerView.Adapter<HomeArcadeAdapter.Vh> {

    /**
     * Shared with the caller: insertList and clearData change this list in place, so the list
     * passed to the constructor or setList is modified too.
     */
    private List<LiveBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private Drawable mIdleDrawable, mIngDrawable;
    /**
     * mIdleColor marks a free machine and mIngColor marks a busy or unavailable one in setData.
     */
    private int mIdleColor, mIngColor, mMarginTop, mLoadMoreHeight;
    public int mPosition;
    private RecyclerView mRecyclerView;
    private DownLoadFileUtils downLoadFileUtils;
    /**
     * Row of the last tap. The download callbacks use the room captured at tap time, so a later
     * tap does not change which room they act on.
     */
    private int mRoomPos = 0;
    /**
     * Holds the row positions, not the rooms, whose download has finished; setData hides
     * flGameArcade for these. Positions stay valid under insertList, because it only appends.
     * setList does not clear this list, but clearData does.
     */
    private List<Integer> downedList = new ArrayList<>();
    /**
     * Built once and reused by every download, so two downloads running at once update the same
     * dialog.
     */
    private Dialog downloadDialog;
    private int cid;

    /**
     * Resolves drawables, colours and sizes once, so binding a row does no resource lookups.
     */
    public HomeArcadeAdapter(Context context, List<LiveBean> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
        mIdleDrawable = ContextCompat.getDrawable(mContext, R.drawable.bg_home_status_idle);
        mIngDrawable = ContextCompat.getDrawable(mContext, R.drawable.bg_home_status_ing);
        mIdleColor = ContextCompat.getColor(mContext, R.color.green);
        mIngColor = ContextCompat.getColor(mContext, R.color.roseRed);
        mMarginTop = DpUtil.dp2px(5);
        mLoadMoreHeight = DpUtil.dp2px(50);
        downLoadFileUtils = new DownLoadFileUtils();
        downloadDialog = DialogUitl.loadBigDialog(mContext, "");
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.home_arcade_lay, parent, false);
        Vh holder = new Vh(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        // The position is passed along so setData can look it up in downedList.
        holder.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView img, statusImg;
        TextView coin;
        TextView status;
        TextView name;
        TextView shortDesc;
        ImageView im_gamelist_tag;
        FrameLayout flGameArcade;
        LiveBean mBean;

        public Vh(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            coin = itemView.findViewById(R.id.coin);
            status = itemView.findViewById(R.id.status);
            statusImg = itemView.findViewById(R.id.status_img);
            name = itemView.findViewById(R.id.name);
            shortDesc = itemView.findViewById(R.id.short_desc);
            im_gamelist_tag = itemView.findViewById(R.id.im_gamelist_tag);
            flGameArcade=itemView.findViewById(R.id.fl_game_arcade);

            // The listener is set once per holder, so it reads the row position when it runs
            // rather than keeping one from bind time.
            itemView.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View view) {

                    // The grant callback runs after the permission flow, which may include a
                    // system prompt, so the row is resolved inside it and not at tap time.
                    PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(
                            new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    int pos = getAdapterPosition();
                                    // NO_POSITION appears when the row was removed or is being
                                    // rebound between the tap and the grant; the tap is then
                                    // dropped silently.
                                    if (pos == RecyclerView.NO_POSITION) {
                                        return;
                                    }
                                    mRoomPos = pos;
                                    final LiveBean room = mList.get(pos);

                                    // The same folder is used for the existence check and as the
                                    // download target, so a ROM fetched once is found on the next
                                    // tap and launched directly.
                                    String romPath=downLoadFileUtils.customLocalStoragePath("arcadePath",mList.get(mRoomPos).getTitle());
                                    boolean isExist=downLoadFileUtils.isFileCreated(romPath,mList.get(mRoomPos).getArcade().packOriginName);
                                    if(isExist){
                                        Intent intent = new Intent();
                                        // setClassName with a Context resolves the class inside
                                        // this app's own package.
                                        intent.setClassName(mContext,"com.game.gamesimulator.MAME4droid");
                                        intent.putExtra("romPath",romPath);
                                        intent.putExtra("romName",mList.get(mRoomPos).getArcade().packOriginName);
                                        // The whole room bean is serialized with fastjson into a
                                        // string extra, so the activity receives every field
                                        // without the bean being Parcelable.
                                        intent.putExtra("liveBean", JSON.toJSON(mList.get(mRoomPos)).toString());
                                        intent.putExtra("mToken",App.getInstance().getToken());
                                        intent.putExtra("mUid",App.getInstance().getUid());
                                        intent.putExtra("mSocketServer",App.getInstance().getSocketServer());
                                        mContext.startActivity(intent);

                                    }else{
                                        L.d("packSize",mList.get(mRoomPos).getArcade().packSize);
                                        // pack size is given in bytes, shown in MB
                                        float size=Integer.parseInt(mList.get(mRoomPos).getArcade().packSize)/1024.0F/1024.0F;
                                        // The "0.00" pattern always prints two decimals: 5.0
                                        // becomes "5.00", 1.5 becomes "1.50", and 0.004 becomes
                                        // "0.00".
                                        DecimalFormat df=new DecimalFormat("0.00");
                                        String rcadeSize=df.format(size);


                                        // The message is the arcade name followed by the
                                        // tx_arcadetips text, with the MB figure filled in.
                                        DialogUitl.confirmDialog(mContext,
                                                mContext.getString(R.string.tip),mList.get(mRoomPos).getArcade().name+String.format(mContext.getString(R.string.tx_arcadetips),rcadeSize),
                                                new DialogUitl.Callback() {
                                                    @Override
                                                    public void confirm(Dialog dialog) {
                                                        // The download runs with the folder computed at tap
                                                        // time. The confirmation dialog closes right after
                                                        // the download starts, and progress then goes to
                                                        // downloadDialog.
                                                        downLoadFileUtils.downLoadRom(mList.get(mRoomPos).getArcade().packUrl, romPath,mList.get(mRoomPos).getArcade().packOriginName, new DownLoadFileUtils.DowloadCallBack() {
                                                            @Override
                                                            public void download(float progress) {
                                                                L.d("download---", "progress" + progress);
                                                                // The progress dialog appears lazily on the first
                                                                // progress report and is only hidden again by
                                                                // downloaded().
                                                                if (!downloadDialog.isShowing()) {
                                                                    downloadDialog.show();
                                                                }
                                                                TextView textView = downloadDialog.findViewById(R.id.text);
                                                                // Progress is treated as a fraction and truncated,
                                                                // not rounded: 0.37 shows 37 and 0.999 shows 99.
                                                                textView.setText("下载到:" + (int) (progress * 100) + "%");
                                                            }

                                                            @Override
                                                            public void downloaded(String path) {
                                                                Toast.makeText(mContext, "下载完成了", Toast.LENGTH_SHORT).show();
                                                                downloadDialog.dismiss();
                                                                // The row is found again by the room object, because
                                                                // the list may have changed during the download. It
                                                                // is -1 when the room is no longer present, and then
                                                                // no row is marked.
                                                                int downedPos = mList.indexOf(room);
                                                                if (downedPos != -1) {
                                                                    downedList.add(downedPos);
                                                                    notifyItemChanged(downedPos);
                                                                }

                                                                // Launches with the path reported by the download
                                                                // rather than the folder computed before it.
                                                                Intent intent = new Intent();
                                                                intent.setClassName(mContext,"com.game.gamesimulator.MAME4droid");
                                                                intent.putExtra("romPath",path);
                                                                intent.putExtra("romName",room.getArcade().packOriginName);
                                                                intent.putExtra("liveBean", JSON.toJSON(room).toString());
                                                                intent.putExtra("mToken",App.getInstance().getToken());
                                                                intent.putExtra("mUid",App.getInstance().getUid());
                                                                intent.putExtra("mSocketServer",App.getInstance().getSocketServer());
                                                                mContext.startActivity(intent);
                                                            }
                                                        });
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void cancel(Dialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();


                                    }

                                }

                                @Override
                                public void onDenied() {
                                    // On denial the user only gets a toast; nothing is checked,
                                    // downloaded or launched.
                                    ToastUtil.show("Write permisson denied,Please go setting page to open it");
                                }
                            })
                            .request();

                }
            });

        }

        void setData(LiveBean bean, int position) {
            mBean = bean;
            mPosition = position;
            // An empty list and a position missing from a non-empty list both show the overlay.
            // Only positions recorded as downloaded hide it.
            if (downedList != null && downedList.size() > 0) {
                if (downedList.contains(position)) {
                    flGameArcade.setVisibility(View.GONE);
                } else {
                    flGameArcade.setVisibility(View.VISIBLE);
                }
            } else {
                flGameArcade.setVisibility(View.VISIBLE);
            }
            // Each visible field is set on every bind, because holders are recycled and would
            // otherwise keep the previous room's values.
            ImgLoader.display(bean.getThumb(), img);
            // Currency 1 shows coins and 3 shows diamonds. Any other value, or null gameOptions,
            // clears the icon and amount.
            if (bean.gameOptions != null && bean.gameOptions.game_currency == 1) {
                im_gamelist_tag.setImageResource(R.mipmap.im_coin);
                coin.setText(bean.getCoin());
            } else if (bean.gameOptions != null && bean.gameOptions.game_currency == 3) {
                im_gamelist_tag.setImageResource(R.mipmap.im_diamen);
                coin.setText(bean.getDiamond());
            } else {
                im_gamelist_tag.setImageDrawable(null);
                coin.setText("");
            }

            // The status text comes preformatted from the bean; the switch below only chooses its
            // colour and whether the status icon shows.
            status.setText(bean.getRoom_status_format());
            // Sale status 1 uses green when room_status is 0, and red with the status icon
            // otherwise. Statuses 2 and 3 use red without the icon. Other values are shown like 2
            // and 3.
            switch (bean.getSale_status()) {
                case 1:
                    if (bean.getRoom_status() == 0) {

                        statusImg.setVisibility(View.INVISIBLE);
                        status.setTextColor(mIdleColor);
                    } else {
                        statusImg.setVisibility(View.VISIBLE);
                        status.setTextColor(mIngColor);
                    }
                    break;
                case 2:
                    statusImg.setVisibility(View.INVISIBLE);
                    status.setTextColor(mIngColor);
                    break;
                case 3:
                    statusImg.setVisibility(View.INVISIBLE);
                    status.setTextColor(mIngColor);
                    break;
                default:
                    statusImg.setVisibility(View.INVISIBLE);
                    status.setTextColor(mIngColor);
                    break;

            }

            name.setText(bean.getTitle());
            shortDesc.setText(bean.getShortDesc());
        }
    }


    /**
     * Replaces the list and redraws everything. downedList is kept, so its positions now apply to
     * the new rows.
     */
    public void setList(List<LiveBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends without a redraw, so the change shows on the next bind. Duplicate positions are kept
     * as they are.
     */
    public void addDownedList(List<Integer> list) {
        downedList.addAll(list);
    }

    /**
     * Keeps the caller's list itself, so later downloads and clearData change that list.
     */
    public void setDownedList(List<Integer> list) {
        downedList = list;
    }

    /**
     * A null list counts as empty, so this is callable before any data is set.
     */
    public boolean isEmpty() {
        return mList == null || mList.size() == 0;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void destroy() {
    }

    private void openFile(File file) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(file);
        String type = "application/zip";
        intent.setDataAndType(uri, type);

        mContext.startActivity(intent);

    }

    /**
     * Notifies only the appended range, starting at the old size. For example, 10 rows plus 5 new
     * ones report inserts at positions 10 to 14.
     */
    public void insertList(List<LiveBean> list) {
        int size = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    public List<LiveBean> getmList() {
        return mList;
    }

    /**
     * Clears downedList together with the rows, so old positions cannot hide overlays on rows
     * loaded later.
     */
    public void clearData() {
        mList.clear();
        downedList.clear();
        notifyDataSetChanged();
    }

}
