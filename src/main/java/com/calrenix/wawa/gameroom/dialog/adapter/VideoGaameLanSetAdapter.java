/*
 * Lists the live video streams as picture-quality choices and lets a tap switch the chosen stream.
 * setDdata loads the streams and seeds both quilityPosition and positionTemp from
 * BaseGameFragment.streamDefaultQuility. A tap on a different row saves the choice through
 * SharedPreferencesUtil, together with gameMachine and whether the game is playing. It then posts
 * a VIDEOBUFFERCHANGE event carrying the index, redraws, and records the index in positionTemp.
 * Rows are drawn from the static streamDefaultQuility and game status, not from quilityPosition,
 * so the highlighted row moves only when that static value changes.
 */
package com.calrenix.wawa.gameroom.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoGaameLanSetAdapter
        extends RecyclerView.Adapter {

    private Context mContext;

    private LayoutInflater layoutInflater;

    private List<LiveBean.LiveStream> liveStreamList = new ArrayList<>();

    private SharedPreferencesUtil sp = null;

    /**
     * Index of the most recently tapped stream row.
     */
    private  int quilityPosition=0;

    /**
     * Index last committed by a tap or by setDdata. A tap on that same index saves and posts
     * nothing.
     */
    private  int positionTemp = 0;

    /**
     * Set on every valid tap: true if the tapped row differs from positionTemp, false if it
     * matches.
     */
    private boolean videoStreamChange=false;

    public VideoGaameLanSetAdapter(Context context) {

        this.mContext=context;

        layoutInflater=LayoutInflater.from(context);

        sp = SharedPreferencesUtil.getInstance();
    }


    @Override
    public int getItemCount() {
        return liveStreamList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoSetViewHolder videoSetViewHolder = (VideoSetViewHolder) holder;

        // Each row shows its stream's name; position stays within liveStreamList because
        // getItemCount reports its size.
        videoSetViewHolder.tv_video_quility.setText(liveStreamList.get(position).name);
        // While playing, every row is clickable with the normal background, and only the static
        // default-quality row is selected. Otherwise the default row stays selected, rows with
        // playerOnly == 1 become unclickable with a greyed background, and the rest are clickable
        // and unselected.
        if (BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING) {
            if (BaseGameFragment.streamDefaultQuility == position) {//当前系统选中清晰度
                videoSetViewHolder.itemView.setClickable(true);
                videoSetViewHolder.im_superquility.setBackgroundResource(R.drawable.lansgame_set_select_bg);
                videoSetViewHolder.im_superquility.setSelected(true);
            } else {
                videoSetViewHolder.itemView.setClickable(true);
                videoSetViewHolder.im_superquility.setBackgroundResource(R.drawable.lansgame_set_select_bg);
                videoSetViewHolder.im_superquility.setSelected(false);
            }
        } else {
            if (BaseGameFragment.streamDefaultQuility == position) {//当前系统选中清晰度
                videoSetViewHolder.itemView.setClickable(true);
                videoSetViewHolder.im_superquility.setBackgroundResource(R.drawable.lansgame_set_select_bg);
                videoSetViewHolder.im_superquility.setSelected(true);
            } else {
                // This branch leaves the image's selected state as the recycled view last had it,
                // so only the background marks the row.
                if (liveStreamList.get(position).playerOnly == 1) {//不可点
                    videoSetViewHolder.itemView.setClickable(false);
                    videoSetViewHolder.im_superquility.setBackgroundResource(R.drawable.unclick_oval_bg);
                } else {
                    videoSetViewHolder.itemView.setClickable(true);
                    videoSetViewHolder.im_superquility.setBackgroundResource(R.drawable.lansgame_set_select_bg);
                    videoSetViewHolder.im_superquility.setSelected(false);
                }
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {

        View view=layoutInflater.inflate(R.layout.item_lansgame_videoset, viewGroup, false);

        return new VideoSetViewHolder(view);
    }

    public class VideoSetViewHolder extends RecyclerView.ViewHolder {

        public ImageView im_superquility;

        public TextView  tv_video_quility;

        public VideoSetViewHolder(@NonNull View itemView) {
            super(itemView);
            im_superquility=itemView.findViewById(R.id.im_superquility);
            tv_video_quility =itemView.findViewById(R.id.tv_video_quility);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // A holder that is being removed or not yet laid out has no adapter position;
                   // returning here keeps -1 from being stored as the quality index.
                   if (getAdapterPosition() == RecyclerView.NO_POSITION)
                       return;
                   quilityPosition=getAdapterPosition();
                   // Example: with positionTemp at 1, tapping row 2 sets true and commits 2.
                   // Tapping row 2 again compares 2 with 2, sets false and does nothing else.
                   videoStreamChange=positionTemp!= quilityPosition;
                   if (videoStreamChange) {
                       // The preference is written before the event is posted. The third argument
                       // is true only while the status is GAME_STATUS_PLAYING.
                       sp.saveVideoQuality(getQuilityPosition(), gameMachine, BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING ? true : false);
                       EventBus.getDefault().post(new EventC<>(EventC.EventCode.VIDEOBUFFERCHANGE, quilityPosition));
                       notifyDataSetChanged();
                       positionTemp = quilityPosition;
                   }
                }
            });
        }
    }

    /**
     * Resets both indices to the static default, so the next tap is compared against it. The list
     * reference is stored as given, not copied.
     */
    public void setDdata(List<LiveBean.LiveStream> list) {
        this.liveStreamList = list;
        positionTemp = quilityPosition = BaseGameFragment.streamDefaultQuility;//系统当前默认清晰度position

        notifyDataSetChanged();
    }

    public int getQuilityPosition(){
        return  quilityPosition;
    }

    public int getPositionTemp(){
        return  positionTemp;
    }

    public boolean getVideoStreamChange(){
        return  videoStreamChange;
    }

    /**
     * Game machine identifier passed to saveVideoQuality. This class never assigns it, so it stays
     * null unless set from outside before a tap.
     */
    public String gameMachine;
}
