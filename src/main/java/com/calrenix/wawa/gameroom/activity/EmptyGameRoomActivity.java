/*
 * Hosts an EmptyGameRoomFragment inside the shared game-room base activity. initData runs the base
 * setup, hands the launching intent's extras to a new fragment and swaps it into grab_replaced. No
 * malfunction titles are offered.
 */
package com.calrenix.wawa.gameroom.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.EmptyGameroomActivityLayBinding;
import com.calrenix.wawa.gameroom.fragment.EmptyGameRoomFragment;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel;

public class EmptyGameRoomActivity extends BaseGameRoomActivity<EmptyGameroomActivityLayBinding, GameRoomActivityViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.empty_gameroom_activity_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected String[] malfunctionTitleList() {
        return new String[0];
    }

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        mGameFragment = new EmptyGameRoomFragment();
        mGameFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.grab_replaced, mGameFragment);
        // commitAllowingStateLoss does not throw if the activity state was already saved, unlike
        // commit().
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void destroy() {

    }


}
