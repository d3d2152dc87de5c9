/*
 * Binds a RecyclerView of GameChatPropsBean effect items. Each row shows the icon (grayed when
 * limit is 1), the name, and either a highlighted remaining count or a diamond price with a coin
 * icon. It also shows a seconds countdown capped by the shared
 * BaseGameFragment.effectCoolDownTime. A tap only acts when the inherited isTimerPlaying flag is
 * false and the item's timerLeft has run out: it then either toasts limitText or opens a type 0
 * GameSendEffectsConfirmDialog. Confirming that dialog stores the row in the inherited
 * curClickPos. The Context must be a FragmentActivity for the dialog to open.
 */
package com.calrenix.wawa.gameroom.dialog.gamechatfm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.noble.GameChatPropsBean;
import com.calrenix.wawa.gameroom.dialog.gamechat.GameSendEffectsConfirmDialog;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.SpannableStringUtils;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;

import java.util.List;

public class GameChatEffectAdapter extends NobleGameChatBaseAdapter<GameChatPropsBean> {
    private static final String TAG = "GameChatEffectAdapter";
    /**
     * Used to load icons, read string resources and inflate rows; cast to FragmentActivity, it
     * also supplies the fragment manager for the confirm dialog.
     */
    private Context mContext;

    public GameChatEffectAdapter(Context context){
        mContext=context;
    }

    @Override
    public int getItemCount() {
        // Before setList supplies data, mList can be null, and this reports zero rows instead of
        // throwing.
        if(mList==null) return 0;
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        Log.d(TAG, "onBindViewHolder--"+mList.get(position).timerLeft
                );
        GameChatEffectAdapterVH holder= (GameChatEffectAdapterVH) holder_;
        // 设置图片
        ImgLoader.displayNoAnimate(mContext,mList.get(position).iconUrl,holder.imEffect);
        // 设置是否禁用
        if(mList.get(position).limit==1){
            // Both branches set the gray state because row views are recycled, so a limited item's
            // gray would otherwise stay on the next item bound there.
            ViewUtils.setImageToGray(holder.imEffect,true);
        }else{
            ViewUtils.setImageToGray(holder.imEffect,false);
        }
        holder.tvEffectName.setText(mList.get(position).name);
        int num = mList.get(position).number;
        // A positive number means the user holds some of this effect, so the count replaces the
        // price and the coin icon is hidden.
        if(num>0){
            holder.imCoins.setVisibility(View.GONE);
            String content = String.format(mContext.getString(R.string.tx_resh_num_tips), num);
            // The span is found by searching the formatted text for the number's digits, and the
            // first match gets the color; e.g. num 12 colors the two characters where "12" first
            // appears.
            int index = content.indexOf(""+num);
            holder.tvDiamonCount.setText(
                    SpannableStringUtils.setForgroundColorSpan(content, Color.parseColor("#FFA02B"),index, index + ("" + num).length()));
        }else{
            holder.imCoins.setVisibility(View.VISIBLE);
            holder.tvDiamonCount.setText(mList.get(position).diamond + "");
        }
        //------倒计时
        int count= BaseGameFragment.effectCoolDownTime;
        // The countdown is the smaller of the global cooldown and the item's own timer, e.g. count
        // 10 with timerLeft 25 shows "10s", and count 10 with timerLeft 4 shows "4s"; a zero or
        // negative result hides it.
        int time = count <= mList.get(position).timerLeft ? count : mList.get(position).timerLeft;
        if(time>0){
            holder.tvCountDown.setText(time+"s");
            holder.tvCountDown.setVisibility(View.VISIBLE);
            // While cooling down the row loses its normal background, and the else branch restores
            // it, again because recycled rows keep earlier state.
            holder.rootView.setBackground(null);
        }else{
            holder.tvCountDown.setVisibility(View.GONE);
            holder.rootView.setBackgroundResource(R.drawable.game_chat_normal_bg);
        }
        holder.rootView.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                // Taps during the shared timer or the item's own countdown are ignored without any
                // message.
                if(!isTimerPlaying){
                    if(mList.get(position).timerLeft<=0){
                        if(mList.get(position).limit==1){
                            ToastUtil.show(mList.get(position).limitText);
                        }else {
                            GameSendEffectsConfirmDialog gameSendEffectsConfirmDialog = new GameSendEffectsConfirmDialog();
                            gameSendEffectsConfirmDialog.callback = new GameSendEffectsConfirmDialog.Callback() {
                                @Override
                                public void confirm() {
                                    // The callback only records which row was confirmed; nothing
                                    // else in this adapter reacts to confirmation.
                                    curClickPos = position;
                                }
                            };
                            // Type 0 marks the dialog as sending an effect; the props adapter uses
                            // 1.
                            gameSendEffectsConfirmDialog.type = 0;
                            gameSendEffectsConfirmDialog.gameChatPropsBean = mList.get(position);
                            if (!gameSendEffectsConfirmDialog.isAdded()) {
                                // Throws ClassCastException if mContext is not a FragmentActivity.
                                gameSendEffectsConfirmDialog.show((((FragmentActivity) mContext).getSupportFragmentManager()), "GameSendEffectsConfirmDialog");
                            }
                        }
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public GameChatEffectAdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.game_chat_effect_item_lay,parent,false);
        return new GameChatEffectAdapterVH(view);
    }

    @Override
    public void setList(List<GameChatPropsBean> list) {
        super.setList(list);
    }

    /**
     * Looks up the row's child views once at creation so binding does not search the hierarchy
     * again.
     */
    public static class GameChatEffectAdapterVH extends RecyclerView.ViewHolder{

        private final ConstraintLayout rootView;
        private final ImageView imEffect;
        private final TextView tvEffectName;
        private final TextView tvDiamonCount;
        private final ImageView imCoins;
        private final TextView tvCountDown;

        public GameChatEffectAdapterVH(@NonNull View itemView) {
            super(itemView);
            rootView=itemView.findViewById(R.id.rootView);
            imEffect=itemView.findViewById(R.id.imEffect);
            tvEffectName=itemView.findViewById(R.id.tvEffectName);
            tvDiamonCount=itemView.findViewById(R.id.tvDiamonCount);
            imCoins=itemView.findViewById(R.id.imCoins);
            tvCountDown=itemView.findViewById(R.id.tvCountDown);
        }
    }
}
