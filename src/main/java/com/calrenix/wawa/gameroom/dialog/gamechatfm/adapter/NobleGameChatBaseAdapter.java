package com.calrenix.wawa.gameroom.dialog.gamechatfm.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 游戏聊天列表 adapter 基类
 * Holds the shown list, the position last sent from, and whether a cooldown is running.
 */
public abstract class NobleGameChatBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> mList;
    /**
     * Position of the item whose send was last confirmed.
     */
    public int curClickPos;
    /**
     * Set by the page while any item still has cooldown time left.
     */
    public boolean isTimerPlaying;

    public void setList(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
