/*
 * Lists LiveRoomBean rooms, highlighting the row whose id equals selectRoomId and colouring a
 * status marker by room_status. setSelectRoomId needs to be called before the first bind, because
 * onBindViewHolder calls equals on that field. Taps pass through each holder's listener, which
 * hands the current position and its bean to the registered ItemClick. setData appends to the rows
 * already held rather than replacing them.
 */
package com.calrenix.wawa.gameroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveRoomBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.L;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class TwoJawRoomListAdapter extends RecyclerView.Adapter {
    public static final String ROOMS_ITEM_EVENT = "ROOMS_ITEM_EVENT";
    /**
     * Built once in the constructor and shared by every row's status view. The corner radius of 15
     * is in raw pixels.
     */
    private GradientDrawable drawableNoBusy;
    private GradientDrawable drawableBusy;
    private Context mContext;

    private String selectRoomId;
    private List<LiveRoomBean> mList = new ArrayList<>();

    public TwoJawRoomListAdapter(Context context){
        mContext = context;
        drawableNoBusy = new GradientDrawable();
        drawableBusy = new GradientDrawable();
        drawableNoBusy.setCornerRadius(15);
        drawableBusy.setCornerRadius(15);
        drawableNoBusy.setColor(Color.parseColor("#2C7AFD"));
        drawableBusy.setColor(Color.parseColor("#FF5555"));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TwoJawRoomsViewHolder twoJawRoomsViewHolder =  ((TwoJawRoomsViewHolder) holder);
        ImgLoader.display(mList.get(position).getThumb(),twoJawRoomsViewHolder.icon_twojaw_roomlist_tag);
        // The selected id is the receiver of equals, so a room with a null id is simply not
        // highlighted.
        if (selectRoomId.equals(mList.get(position).getId())) {
            twoJawRoomsViewHolder.rl_twojaw_item.setBackgroundColor(Color.parseColor("#2D668D"));
            twoJawRoomsViewHolder.tv_roomname.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            // Clearing the background and restoring the text colour undoes a highlight left on a
            // recycled holder.
            twoJawRoomsViewHolder.rl_twojaw_item.setBackground(null);
            twoJawRoomsViewHolder.tv_roomname.setTextColor(Color.parseColor("#094647"));
        }
        twoJawRoomsViewHolder.tv_roomname.setText(mList.get(position).getTitle());

        twoJawRoomsViewHolder.tv_gameroom_status.setText(mList.get(position).getRoom_status_format());
        // Status 0 gets the blue drawable; any other value gets the red one.
        if (mList.get(position).getRoom_status() == 0) {
            twoJawRoomsViewHolder.view_gameroom_status.setBackground(drawableNoBusy);
        }else
            twoJawRoomsViewHolder.view_gameroom_status.setBackground(drawableBusy);


    }

    @NonNull
    @Override
    //创建ViewHolder
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建View视图并返回对应的ViewHolder中。
        View view = LayoutInflater.from(mContext).inflate(R.layout.twojaw_gameroom_list_lay,parent,false);
        return new TwoJawRoomsViewHolder(view);
    }

     //ViewHolder
     public class TwoJawRoomsViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView icon_twojaw_roomlist_tag;
        public TextView tv_roomname;
        public TextView tv_gameroom_status;
        public View view_gameroom_status;
        public RelativeLayout rl_twojaw_item;

        public TwoJawRoomsViewHolder(@NonNull View itemView) {
            super(itemView);
            //定义布局中的对象引用
            icon_twojaw_roomlist_tag = itemView.findViewById(R.id.icon_twojaw_roomlist_tag);
            rl_twojaw_item = itemView.findViewById(R.id.rl_twojaw_item);
            tv_roomname = itemView.findViewById(R.id.tv_roomname);
            view_gameroom_status = itemView.findViewById(R.id.view_gameroom_status);
            tv_gameroom_status = itemView.findViewById(R.id.tv_gameroom_status);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows moves since binding. It is
                    // NO_POSITION while the holder is removed or a layout update is pending, in
                    // which case the tap is dropped.
                    int pos = getAdapterPosition();
                    L.d("TwoJawClickPos",pos+"");
                    if (pos == RecyclerView.NO_POSITION)
                        return;
                    // With no listener registered, a tap only logs the position.
                    if(itemClick != null)
                        itemClick.onItemClick(pos, mList.get(pos));
                }
            });
        }
    }

    /**
     * Appends to the current rows, so calling this twice with the same rooms shows them twice. A
     * null argument makes ArrayList.addAll throw.
     */
    public void setData(List<LiveRoomBean> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A single listener slot; a later setItemClick call replaces the earlier one.
     */
    private ItemClick itemClick = null;
    public void setItemClick(ItemClick itemClick){
        this.itemClick = itemClick;
    }
    public interface ItemClick {
        void onItemClick(int pos, LiveRoomBean liveRoomBean);
    }

    /**
     * Does not notify the adapter, so the new highlight appears only when rows are next bound.
     */
    public void setSelectRoomId(String roomId) {
        this.selectRoomId = roomId;
    }
}
