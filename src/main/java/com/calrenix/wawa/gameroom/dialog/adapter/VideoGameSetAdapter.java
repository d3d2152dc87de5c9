/*
 * Lists the live video streams as quality choices, using item_video_set_lay and its own highlight
 * drawable. setDdata loads the streams and seeds quilityPosition and positionTemp from
 * BaseGameFragment.streamDefaultQuility. Every valid tap stores the row in quilityPosition, flags
 * whether it differs from positionTemp, posts a VIDEOBUFFERCHANGE event and redraws; binding then
 * highlights the row equal to quilityPosition. Unlike the other stream list, taps save nothing and
 * never move positionTemp, so the flag compares against the index loaded by setDdata, and
 * setVideoStreamChange can overwrite it.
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
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoGameSetAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater layoutInflater;

    private List<LiveBean.LiveStream> liveStreamList = new ArrayList<>();

    private SharedPreferencesUtil sp = null;

    /**
     * Row currently highlighted, set by setDdata and by every tap.
     */
    private  int quilityPosition=0;

    private boolean videoStreamChange=false;

    /**
     * Baseline index from setDdata. Taps compare against it but never change it, so the flag means
     * "differs from the quality set when the list was loaded".
     */
    private  int positionTemp =0;

    public VideoGameSetAdapter(Context context) {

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

        videoSetViewHolder.tv_video_quility.setText(liveStreamList.get(position).name);
        // In both game states the tapped or default row is selected and the rest are unselected.
        // Only outside play can a playerOnly == 1 row become unclickable with a greyed background.
        if (BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING) {
            if (quilityPosition == position) {//当前系统选中清晰度
                videoSetViewHolder.itemView.setClickable(true);
                videoSetViewHolder.im_superquility.setBackgroundResource(R.drawable.gamelock_select_bg);
                videoSetViewHolder.im_superquility.setSelected(true);
            } else {
                videoSetViewHolder.itemView.setClickable(true);
                videoSetViewHolder.im_superquility.setBackgroundResource(R.drawable.gamelock_select_bg);
                videoSetViewHolder.im_superquility.setSelected(false);
            }
        } else {
            if (quilityPosition == position) {//当前系统选中清晰度
                videoSetViewHolder.itemView.setClickable(true);
                videoSetViewHolder.im_superquility.setBackgroundResource(R.drawable.gamelock_select_bg);
                videoSetViewHolder.im_superquility.setSelected(true);
            } else {
                // This branch does not call setSelected, so a recycled image keeps the selected
                // state of the row it last showed.
                if (liveStreamList.get(position).playerOnly == 1) {//不可点
                    videoSetViewHolder.itemView.setClickable(false);
                    videoSetViewHolder.im_superquility.setBackgroundResource(R.drawable.unclick_oval_bg);
                } else {
                    videoSetViewHolder.itemView.setClickable(true);
                    videoSetViewHolder.im_superquility.setBackgroundResource(R.drawable.gamelock_select_bg);
                    videoSetViewHolder.im_superquility.setSelected(false);
                }
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {

        View view=layoutInflater.inflate(R.layout.item_video_set_lay, viewGroup, false);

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
                   // Taps on holders without an adapter position are skipped, so -1 is never
                   // posted as a quality.
                   if (getAdapterPosition() == RecyclerView.NO_POSITION)
                       return;
                   quilityPosition=getAdapterPosition();
                   // Example: loaded with default 1, tapping row 2 gives true; tapping row 1
                   // afterwards gives false, because positionTemp is still 1.
                   videoStreamChange=positionTemp!= quilityPosition;
                   // The event is posted on every valid tap, including a repeat tap on the same
                   // row.
                   EventBus.getDefault().post(new EventC<>(EventC.EventCode.VIDEOBUFFERCHANGE, quilityPosition));
                   notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Each call resets both indices to the static default and discards any earlier tap. The list
     * reference is stored as given.
     */
    public void setDdata(List<LiveBean.LiveStream> list) {

        this.liveStreamList=list;

        positionTemp = quilityPosition = BaseGameFragment.streamDefaultQuility;//系统当前默认清晰度position

        notifyDataSetChanged();
    }
    public int getQuilityPosition(){
        return  quilityPosition;
    }

    /**
     * Overwrites the change flag directly; the next tap recomputes it from positionTemp.
     */
    public void setVideoStreamChange(boolean videoStreamChange){
        this.videoStreamChange=videoStreamChange;
    }
    public boolean getVideoStreamChange(){
        return  videoStreamChange;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Only logs a debug line when the adapter leaves its RecyclerView; no state is reset here.
        L.d("onViewDetachedFromWindow","-----66666");

    }
}
