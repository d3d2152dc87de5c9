package com.calrenix.wawa.gameroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.Coins2gameFragmentLayBinding;
import com.calrenix.wawa.gameroom.activity.CoinsGoldGameRoomActivity;
import com.calrenix.wawa.gameroom.viewmodel.CoinsGoldGameFragmentVm;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

/**
 * Portrait room of the "gold" coin pusher, hosted by CoinsGoldGameRoomActivity. The left and right
 * buttons move the shooter (the view model turns those presses, the fire button and the video area
 * into control operations and auto fire). The lock-fire button keeps auto fire running after the
 * fire button is released. The rest of the room is BaseCoinsGameRoomFragment.
 */
public class CoinsGoldGameRoomFragment extends BaseCoinsGameRoomFragment<Coins2gameFragmentLayBinding, CoinsGoldGameFragmentVm> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.coins2game_fragment_lay;
    }

    @Override
    protected RoomParts roomParts() {
        return new RoomParts(binding.btnMain, binding.btnSmartqueueMain, binding.btnIc1,
                binding.btnCharge, binding.btnVip, binding.btnPlayervip, binding.btGetPointsTag,
                binding.btMissionTag, binding.btnChatSwitch, binding.imKeyBoardTag, binding.rlPkrank,
                binding.userGroup, binding.userList, binding.chatList, binding.rlDanmucontainer,
                binding.rlPrizeDanmuContainer, binding.imEffect, binding.earnCoins,
                binding.tvGamername, binding.imHead, binding.imHeadbg, viewModel.autoIcSurplus,
                viewModel.earnScore);
    }

    @Override
    public void initData() {
        super.initData();
        binding.imGoldLockfire.setSelected(SharedPreferencesUtil.getInstance().getBooleanValue("COINSGOLD_AUTO_FIRE"));
    }

    @Override
    protected void onOtherClick(View v) {
        if (v == binding.imGoldLockfire) {
            // The view model reads this setting when the fire button is released after a long
            // press.
            boolean lockFire = !SharedPreferencesUtil.getInstance().getBooleanValue("COINSGOLD_AUTO_FIRE");
            SharedPreferencesUtil.getInstance().saveBooleanValue("COINSGOLD_AUTO_FIRE", lockFire);
            binding.imGoldLockfire.setSelected(lockFire);
        }
    }

    @Override
    protected int idleStartBtnRes() {
        return R.drawable.wawa_pc_start_btbg;
    }

    @Override
    protected String gameDescUrl() {
        return App.getInstance().pageUrlBean.goldDesc;
    }

    @Override
    protected void refreshGameSetMenu() {
        if (getActivity() instanceof CoinsGoldGameRoomActivity) {
            ((CoinsGoldGameRoomActivity) getActivity()).initGameSetGroupViewControlor(true);
        }
    }

    @Override
    protected void setPlayerNobleIcon(String url) {
        if (getActivity() instanceof CoinsGoldGameRoomActivity) {
            ((CoinsGoldGameRoomActivity) getActivity()).setPlayerNobleIcon(url);
        }
    }
}
