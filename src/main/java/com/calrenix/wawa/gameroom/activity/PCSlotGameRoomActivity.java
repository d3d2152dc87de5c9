/*
 * Reuses the whole PC full-screen room and swaps only what differs: a PCSlotGameFragment as the
 * game, "pc_slot" malfunction titles, and settings dialog type 9. That type is set after
 * super.initData, so it replaces the parent's 2.
 */
package com.calrenix.wawa.gameroom.activity;

import com.calrenix.wawa.App;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.gameroom.fragment.PCSlotGameFragment;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel;

public class PCSlotGameRoomActivity extends PCRoomFullScreenActivity {
    private static final String TAG = "PCSlotGameRoomActivity";

    @Override
    public GameRoomActivityViewModel initViewModel() {
        return createViewModel(this,GameRoomActivityViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        gameSetDialogType = 9;
    }

    @Override
    protected String[] malfunctionTitleList() {
        return App.getInstance().getConfigBean().getMalfunctionTitle("pc_slot");
    }

    @Override
    protected BaseGameFragment createGameFragment() {
        PCSlotGameFragment fragment=new PCSlotGameFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
