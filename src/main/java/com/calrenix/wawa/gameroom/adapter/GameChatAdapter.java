/*
 * Adapts a capped list of game-room chat messages to a RecyclerView. insertItem appends, trims the
 * list in place and scrolls to the newest entry once the adapter is attached. Every row inflates
 * one layout holding both a player section and a staff section. onBindViewHolder shows one section
 * by message type. After layout, it splits the text across two TextViews by how many characters
 * fit on the first line.
 */
package com.calrenix.wawa.gameroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.gamechat.GameLiveChatBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * GameChatAdapter
 * Chat messages shown in the game room, keeping the latest 30.
 */
public class GameChatAdapter extends RecyclerView.Adapter<GameChatAdapter.PlayerChatItemViewHolder> {
    /**
     * Values compared with GameLiveChatBean.getType(). MSG_TYPE_PLAYER selects the player section,
     * and the other three pick the tag icon and name colour in the staff section.
     */
    public static final int MSG_TYPE_OFFICIAL = 0;    //官方 👑
    public static final int MSG_TYPE_PLAYER = 1;       //玩家
    public static final int MSG_TYPE_FIX = 2;        //修机
    public static final int MSG_TYPE_CS = 3;          //客服

    /**
     * After setChatMsgs this may be the caller's own list, trimmed in place. It is never copied
     * here.
     */
    private List<GameLiveChatBean> chatMsgs;
    private Context mContext;
    private RecyclerView mRecyclerView;

    public GameChatAdapter(Context context) {
        mContext = context;
        chatMsgs = new ArrayList<>();
    }

    /**
     * Empties whatever list is currently held, including one passed in through setChatMsgs.
     */
    public void clear() {
        chatMsgs.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Guards against setChatMsgs(null), which makes the adapter report no rows.
        return (null == chatMsgs) ? 0 : chatMsgs.size();
    }

    /**
     * Appends and keeps only the newest 30. Example: with 31 items, subList(0, 1) is cleared,
     * which drops the oldest and keeps 30.
     */
    public void insertItem(GameLiveChatBean itemData) {
        chatMsgs.add(itemData);

        if (chatMsgs.size() > 30) {
            // The oldest entries are removed from the held list itself, so it stays the same list
            // and does not grow past 30.
            chatMsgs.subList(0, chatMsgs.size() - 30).clear();
        }
        notifyDataSetChanged();
        if (null != mRecyclerView) {
            // The scroll is posted 200 ms later, and the target index is read when it runs, so it
            // goes to whichever item is last at that moment.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.smoothScrollToPosition(chatMsgs.size() - 1);
                }
            }, 200);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so insertItem can auto-scroll; before the adapter is attached no scroll is
        // scheduled.
        mRecyclerView = recyclerView;
    }

    public void setChatMsgs(List<GameLiveChatBean> chatMsgs) {
        this.chatMsgs = chatMsgs;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerChatItemViewHolder holder, int position) {
        // Player messages use the upper section and return early. Every other type falls through
        // to the staff section below.
        if (chatMsgs.get(position).getType() == MSG_TYPE_PLAYER) {
            holder.llPlayerMsg.setVisibility(View.VISIBLE);
            holder.llNormalMsg.setVisibility(View.GONE);
            // Each icon is shown only when its URL is non-empty and hidden otherwise, so a
            // recycled row never keeps an icon from a previous message.
            if (!TextUtils.isEmpty(chatMsgs.get(position).getUserNobleTitleIcon())) {
                holder.imHonorBg.setVisibility(View.VISIBLE);
                ImgLoader.display(chatMsgs.get(position).getUserNobleTitleIcon(), holder.imHonorBg, R.mipmap.bg_home_placeholder2);
            } else {
                holder.imHonorBg.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(chatMsgs.get(position).getUserTitleIcon())) {
                holder.imHeadBg.setVisibility(View.VISIBLE);
                ImgLoader.display(chatMsgs.get(position).getUserTitleIcon(), holder.imHeadBg, R.mipmap.bg_home_placeholder2);
            } else {
                holder.imHeadBg.setVisibility(View.GONE);
            }
            // Level 1 has no background and a trailing ": " after the name. Levels 2 to 7 each set
            // a badge background and show the bare name.
            switch (chatMsgs.get(position).getNobleLevel()) {
                case 1:
                    holder.tvGamerName.setBackground(null);
                    holder.tvGamerName.setText(chatMsgs.get(position).getUserNickName() + ": ");
                    break;
                case 2:
                    holder.tvGamerName.setBackgroundResource(R.drawable.noble_level_dizhu_bg);
                    holder.tvGamerName.setText(chatMsgs.get(position).getUserNickName());
                    break;
                case 3:
                    holder.tvGamerName.setBackgroundResource(R.drawable.noble_level_bj_bg);
                    holder.tvGamerName.setText(chatMsgs.get(position).getUserNickName());
                    break;
                case 4:
                    holder.tvGamerName.setBackgroundResource(R.drawable.noble_level_houye_bg);
                    holder.tvGamerName.setText(chatMsgs.get(position).getUserNickName());
                    break;
                case 5:
                    holder.tvGamerName.setBackgroundResource(R.drawable.noble_level_guogong_bg);
                    holder.tvGamerName.setText(chatMsgs.get(position).getUserNickName());
                    break;
                case 6:
                    holder.tvGamerName.setBackgroundResource(R.drawable.noble_level_dawang_bg);
                    holder.tvGamerName.setText(chatMsgs.get(position).getUserNickName());
                    break;
                case 7:
                    holder.tvGamerName.setBackgroundResource(R.drawable.noble_level_qunzhu_bg);
                    holder.tvGamerName.setText(chatMsgs.get(position).getUserNickName());
                    break;
            }

            // Single-element arrays let the Runnable below write these values, because captured
            // locals must be effectively final.
            final int[] line1Length = {0};
            final String[] content1 = {""};
            final String[] content2 = {""};
            // Posted so the measurement runs after layout, when getWidth() returns the real width
            // instead of 0 for a fresh view.
            holder.tvPlayerMsgContent1.post(new Runnable() {
                @Override
                public void run() {
                    // The list may have been trimmed or cleared between binding and this run, so a
                    // stale position is skipped.
                    if (chatMsgs.size() <= position) {
                        return;
                    }
                    line1Length[0] = ViewUtils.getLineMaxNumber(chatMsgs.get(position).getContent(),
                            holder.tvPlayerMsgContent1.getPaint(),
                            holder.tvPlayerMsgContent1.getWidth());
                    // Example: content of 25 characters where 18 fit on the first line. Line one
                    // gets substring(0, 18), and the second view becomes visible with the
                    // remaining 7.
                    if (chatMsgs.get(position).getContent().length() > line1Length[0]) {
                        holder.tvPlayerMsgContent2.setVisibility(View.VISIBLE);
                        content1[0] = chatMsgs.get(position).getContent().substring(0, line1Length[0]);
                        content2[0] = chatMsgs.get(position).getContent().substring(line1Length[0], chatMsgs.get(position).getContent().length());
                    } else {
                        holder.tvPlayerMsgContent2.setVisibility(View.GONE);
                        content1[0] = chatMsgs.get(position).getContent();
                    }
                    holder.tvPlayerMsgContent1.setText(content1[0]);
                    // content2 stays "" when the text fits, so the hidden second view is also
                    // cleared of any earlier text.
                    holder.tvPlayerMsgContent2.setText(content2[0]);
                }
            });
            return;
        }
        holder.llPlayerMsg.setVisibility(View.GONE);
        holder.llNormalMsg.setVisibility(View.VISIBLE);
        // Staff rows always end the name with ":" regardless of level.
        holder.tvMsgName.setText(chatMsgs.get(position).getUserNickName() + ":");

        switch (chatMsgs.get(position).getType()) {
            case MSG_TYPE_OFFICIAL:
                holder.imMsgTag.setImageResource(R.mipmap.im_msg_official_tag);
                holder.tvMsgName.setTextColor(Color.parseColor("#FFA14E"));
                break;
            case MSG_TYPE_FIX:
                holder.imMsgTag.setImageResource(R.mipmap.im_msg_fixer_tag);
                holder.tvMsgName.setTextColor(Color.parseColor("#FF5757"));
                break;
            case MSG_TYPE_CS:
                holder.imMsgTag.setImageResource(R.mipmap.im_msg_cs_tag);
                holder.tvMsgName.setTextColor(Color.parseColor("#50B8FF"));
                break;
        }
        final int[] line1Length = {0};
        final String[] content1 = {""};
        final String[] content2 = {""};
        holder.tvMsgContent1.post(new Runnable() {
            @Override
            public void run() {
                // Same split as the player branch, again skipped when the position no longer
                // exists.
                if (chatMsgs.size() > position) {
                    line1Length[0] = ViewUtils.getLineMaxNumber(chatMsgs.get(position).getContent(),
                            holder.tvMsgContent1.getPaint(),
                            holder.tvMsgContent1.getWidth());
                    if (chatMsgs.get(position).getContent().length() > line1Length[0]) {
                        holder.tvMsgContent2.setVisibility(View.VISIBLE);
                        content1[0] = chatMsgs.get(position).getContent().substring(0, line1Length[0]);
                        content2[0] = chatMsgs.get(position).getContent().substring(line1Length[0], chatMsgs.get(position).getContent().length());
                    } else {
                        holder.tvMsgContent2.setVisibility(View.GONE);
                        content1[0] = chatMsgs.get(position).getContent();
                    }
                    holder.tvMsgContent1.setText(content1[0]);
                    holder.tvMsgContent2.setText(content2[0]);
                }
            }
        });
    }

    @Override
    @NonNull
    public PlayerChatItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds the view itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.game_chat_item_lay, parent, false);
        PlayerChatItemViewHolder vh = new PlayerChatItemViewHolder(v);
        return vh;
    }

    /**
     * Looks up both sections' views once per row so binding only toggles and fills them.
     */
    public static class PlayerChatItemViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llPlayerMsg;
        private final ImageView imHonorBg;
        private final ImageView imHeadBg;
        private final TextView tvGamerName;
        private final TextView tvPlayerMsgContent1;
        private final TextView tvPlayerMsgContent2;
        private final LinearLayout llNormalMsg;
        private final ImageView imMsgTag;
        private final TextView tvMsgName;
        private final TextView tvMsgContent1;
        private final TextView tvMsgContent2;

        public PlayerChatItemViewHolder(@NonNull View itemView) {
            super(itemView);

            llPlayerMsg = itemView.findViewById(R.id.llPlayerMsg);
            imHonorBg = itemView.findViewById(R.id.imHonorBg);
            imHeadBg = itemView.findViewById(R.id.imHeadBg);
            tvGamerName = itemView.findViewById(R.id.tvGamerName);
            tvPlayerMsgContent1 = itemView.findViewById(R.id.tvPlayerMsgContent1);
            tvPlayerMsgContent2 = itemView.findViewById(R.id.tvPlayerMsgContent2);

            llNormalMsg = itemView.findViewById(R.id.llNormalMsg);
            imMsgTag = itemView.findViewById(R.id.imMsgTag);
            tvMsgName = itemView.findViewById(R.id.tvMsgName);
            tvMsgContent1 = itemView.findViewById(R.id.tvMsgContent1);
            tvMsgContent2 = itemView.findViewById(R.id.tvMsgContent2);
        }
    }
}
