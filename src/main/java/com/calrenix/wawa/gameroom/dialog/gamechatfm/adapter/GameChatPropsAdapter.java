/*
 * Binds purchasable or owned props (GameChatPropsBean) as tappable rows. Each row shows a
 * countdown capped by BaseGameFragment.propsCoolDownTime, an icon grayed when limit is 1, and the
 * name in two text views. The tip line is the highlighted owned count, a highlighted 0 when the
 * prop cannot be bought, or otherwise the diamond price with a coin tag. A tap toasts an error
 * while the inherited isTimerPlaying is set. Otherwise, once the item's timer has run out, it
 * either toasts limitText or opens a type 1 GameSendEffectsConfirmDialog, whose confirmation
 * stores the row in curClickPos.
 */
package com.calrenix.wawa.gameroom.dialog.gamechatfm.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.SpannableStringUtils;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;

import java.util.List;

public class GameChatPropsAdapter extends NobleGameChatBaseAdapter<GameChatPropsBean> {
    private static final String TAG = "GameChatPropsAdapter";
    /**
     * Used for image loading, string resources, inflation and, cast to FragmentActivity, showing
     * the confirm dialog.
     */
    private Context mContext;

    public GameChatPropsAdapter(Context context){
        mContext=context;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        if(mList==null) return 0;
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        GameChatPropsViewHolder holder= (GameChatPropsViewHolder) holder_;
        // 倒计时显示或隐藏
        int count= BaseGameFragment.propsCoolDownTime;
        // Caps the display at the global props cooldown, e.g. count 8 and timerLeft 20 shows "8s";
        // a result of zero or less hides the label and restores the normal background.
        int time = count <= mList.get(position).timerLeft ? count : mList.get(position).timerLeft;
        if(time>0){
            holder.tvCountDown.setText(time+"s");
            holder.tvCountDown.setVisibility(View.VISIBLE);
            holder.rootView.setBackground(null);
        }else{
            holder.rootView.setBackgroundResource(R.drawable.game_chat_normal_bg);
            holder.tvCountDown.setVisibility(View.GONE);
        }
        // ------------bg图
        ImgLoader.displayNoAnimate(mContext,mList.get(position).iconUrl,holder.impropsBg);
        int function = mList.get(position).function;
        int reshNum = mList.get(position).number;
        // These three values are captured at bind time and read later by the click listener to
        // decide the dialog's infoShow flag.
        final int enable_buy = mList.get(position).enable_buy;
        if(mList.get(position).limit==1){
            ViewUtils.setImageToGray(holder.impropsBg,true);
        }else{
            ViewUtils.setImageToGray(holder.impropsBg,false);
        }
        holder.tvProps.setText(mList.get(position).name);
        holder.tvPropsName.setText(mList.get(position).name);
        // The order matters: an owned count wins even when buying is disabled, e.g. reshNum 2 with
        // enable_buy 0 shows the count 2, not 0.
        if(reshNum>0){
            holder.imCoinTag.setVisibility(View.GONE);
            String content = String.format(mContext.getString(R.string.tx_resh_num_tips), reshNum);
            int index = content.indexOf(""+reshNum);
            holder.tvPropsTips.setText(
                    SpannableStringUtils.setForgroundColorSpan(content, Color.parseColor("#FFA02B"),index, index + ("" + reshNum).length()));
        }else if(enable_buy==0){
            holder.imCoinTag.setVisibility(View.GONE);
            // Not buyable and none owned, so the same tip is formatted with 0; the span length is
            // 1 because "0" is a single character.
            String content = String.format(mContext.getString(R.string.tx_resh_num_tips), 0);
            int index = content.indexOf(""+0);
            holder.tvPropsTips.setText(
                    SpannableStringUtils.setForgroundColorSpan(content, Color.parseColor("#FFA02B"),index, index +1));
        } else{
            // Reached only when reshNum is 0 or less and enable_buy is nonzero, so the price is
            // shown with the coin tag.
            holder.imCoinTag.setVisibility(View.VISIBLE);
            holder.tvPropsTips.setText(mList.get(position).diamond + "");
        }
        holder.rootView.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if(isTimerPlaying){
                    // Unlike the effect adapter, a tap during the shared timer gives feedback
                    // instead of being silently ignored.
                    ToastUtil.show(mContext.getString(R.string.tx_props_err_tips));
                }else{
                    if(mList.get(position).timerLeft<=0){
                        if(mList.get(position).limit==1){
                            ToastUtil.show(mList.get(position).limitText);
                        }else {
                            GameSendEffectsConfirmDialog gameSendEffectsConfirmDialog = new GameSendEffectsConfirmDialog();
                            // infoShow is true for function 12 whatever the stock, or when the
                            // prop is neither owned nor buyable; e.g. function 3, enable_buy 0,
                            // reshNum 0 gives true, while enable_buy 1, reshNum 0 gives false.
                            gameSendEffectsConfirmDialog.infoShow = function == 12 || (enable_buy==0 && reshNum <= 0);
                            gameSendEffectsConfirmDialog.callback = new GameSendEffectsConfirmDialog.Callback() {
                                @Override
                                public void confirm() {
                                    curClickPos = position;
                                }
                            };
                            // Type 1 marks the dialog as sending a prop, against 0 in the effect
                            // adapter.
                            gameSendEffectsConfirmDialog.type = 1;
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
    public GameChatPropsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.game_chat_props_item_lay,parent,false);
        return new GameChatPropsViewHolder(view);
    }

    public static class GameChatPropsViewHolder extends RecyclerView.ViewHolder{

        private final ConstraintLayout rootView;
        private final TextView tvProps;
        /**
         * Pixel width and height set in the constructor from 66 by 43 dp.
         */
        public int width;
        public int height;
        private final TextView tvPropsName;
        private final TextView tvPropsTips;
        private final ImageView impropsBg;
        private final ImageView imCoinTag;
        private final TextView tvCountDown;

        public GameChatPropsViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView=itemView.findViewById(R.id.rootView);
            tvProps =itemView.findViewById(R.id.tvProps);
            tvPropsName =itemView.findViewById(R.id.tvPropsName);
            tvPropsTips =itemView.findViewById(R.id.tvPropsTips);
            impropsBg =itemView.findViewById(R.id.impropsBg);
            imCoinTag =itemView.findViewById(R.id.im_coin_tag);
            tvCountDown=itemView.findViewById(R.id.tvCountDown);
            // DpUtil converts at holder creation, so the pixel values follow the device density.
            width= DpUtil.dp2px(66);
            height= DpUtil.dp2px(43);
        }
    }
}
