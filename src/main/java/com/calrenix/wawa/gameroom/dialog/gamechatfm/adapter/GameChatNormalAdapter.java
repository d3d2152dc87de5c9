/*
 * Binds template chat messages as tappable text rows, each with a countdown capped by
 * BaseGameFragment.danmuCoolDownTime. A tap while the inherited isTimerPlaying flag is set shows a
 * "too frequent" toast. Otherwise, once the item's timerLeft is not positive, the tap stores the
 * row in curClickPos and posts a "MSG_TEMPLATE" SendInputMessageEvent carrying the template id on
 * the default EventBus. Whatever subscribes to that event does the sending.
 */
package com.calrenix.wawa.gameroom.dialog.gamechatfm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.TemplateMsgRespBean;
import com.calrenix.wawa.event.SendInputMessageEvent;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GameChatNormalAdapter extends NobleGameChatBaseAdapter<TemplateMsgRespBean.TemplateMsgItemBean> {
    /**
     * Used only to inflate row layouts.
     */
    private Context mContext;

    public GameChatNormalAdapter(Context context){
        mContext=context;
    }
    @Override
    public int getItemCount() {
        // A null list, before data arrives, reports zero rows.
        if(mList==null) return 0;
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        GameChatNormalViewHolder holder= (GameChatNormalViewHolder) holder_;
        holder.tvGameChatNormal.setText(mList.get(position).text);
        int count= BaseGameFragment.danmuCoolDownTime;
        // The smaller of the global danmu cooldown and the item's timer is shown, e.g. count 5 and
        // timerLeft 3 gives "3s"; zero or less hides the countdown and restores the background.
        int time = count <= mList.get(position).timerLeft ? count : mList.get(position).timerLeft;
        if(time>0){
            holder.tvCountDown.setText(time+"s");
            holder.tvCountDown.setVisibility(View.VISIBLE);
            holder.tvGameChatNormal.setBackground(null);
        }else{
            holder.tvGameChatNormal.setBackgroundResource(R.drawable.game_chat_normal_bg);
            holder.tvCountDown.setVisibility(View.GONE);
        }
        holder.tvGameChatNormal.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if(isTimerPlaying){
                    ToastUtil.show("道具发送太频繁，请稍后再试");
                }else{
                    // A tap on a row whose own timer is still running does nothing and shows no
                    // toast.
                    if(mList.get(position).timerLeft<=0){
                        curClickPos =position;
                        // The event text is empty; the message is identified by its type and
                        // templateId instead.
                        SendInputMessageEvent event = new SendInputMessageEvent("");
                        event.type= "MSG_TEMPLATE";
                        event.templateId=mList.get(position).message_tpl_id;
                        EventBus.getDefault().post(event);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public GameChatNormalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.game_chat_normal_item_lay,parent,false);
        return new GameChatNormalViewHolder(view);
    }

    /**
     * Caches the message text view and its countdown label from the row layout.
     */
    public static class GameChatNormalViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvGameChatNormal;
        private final TextView tvCountDown;

        public GameChatNormalViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGameChatNormal =itemView.findViewById(R.id.tvGameChatNormal);
            tvCountDown=itemView.findViewById(R.id.tvCountDown);
        }
    }

}
