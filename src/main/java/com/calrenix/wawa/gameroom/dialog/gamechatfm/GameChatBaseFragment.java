/*
 * Abstract base for the chat-panel list fragments, holding their shared list adapter and a
 * countdown-refresh hook that concrete lists implement.
 */
package com.calrenix.wawa.gameroom.dialog.gamechatfm;

import androidx.fragment.app.Fragment;

import com.calrenix.wawa.gameroom.dialog.gamechatfm.adapter.NobleGameChatBaseAdapter;

/**
 * 游戏聊天列表页面基类
 * */
public abstract class GameChatBaseFragment extends Fragment {
    protected NobleGameChatBaseAdapter mAdapter;

    public abstract void setCountdownTime();
}
