/*
 * Fills in the hooks of BaseCoinsGameRoomFragment for the baking coin pusher: the layout to
 * inflate, the bundle of bound views and view-model values the base works on, the start button's
 * idle drawable and the game description link. The game-set menu refresh and the player's noble
 * icon are passed on to the hosting activity, and do nothing when the host is not a
 * CoinsGameRoomActivity.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.CoinsgameFragmentLayBinding;
import com.calrenix.wawa.gameroom.activity.CoinsGameRoomActivity;
import com.calrenix.wawa.gameroom.viewmodel.CoinsGameFragmentVm;

/**
 * Portrait room of the "baking" coin pusher, hosted by CoinsGameRoomActivity. The view model turns
 * presses on the fire button and the video area into fire / fire_r and auto fire; the rest of the
 * room is BaseCoinsGameRoomFragment.
 */
public class CoinsGameRoomFragment extends BaseCoinsGameRoomFragment<CoinsgameFragmentLayBinding, CoinsGameFragmentVm> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.coinsgame_fragment_lay;
    }

    @Override
    protected RoomParts roomParts() {
        // RoomParts takes its arguments by position, so this order must match its constructor; all
        // come from the binding except the last two, the view model's autoIcSurplus and earnScore.
        return new RoomParts(binding.btnMain, binding.btnSmartqueueMain, binding.btnIc1,
                binding.btnCharge, binding.btnVip, binding.btnPlayervip, binding.btGetPointsTag,
                binding.btMissionTag, binding.btnChatSwitch, binding.imKeyBoardTag, binding.rlPkrank,
                binding.userGroup, binding.userList, binding.chatList, binding.rlDanmucontainer,
                binding.rlPrizeDanmuContainer, binding.imEffect, binding.earnCoins,
                binding.tvGamername, binding.imHead, binding.imHeadbg, viewModel.autoIcSurplus,
                viewModel.earnScore);
    }

    @Override
    protected int idleStartBtnRes() {
        return R.drawable.game_baking_start_btbg;
    }

    @Override
    protected String gameDescUrl() {
        return App.getInstance().pageUrlBean.bakingDesc;
    }

    @Override
    protected void refreshGameSetMenu() {
        // getActivity() is null once the fragment is detached, and instanceof is then false, so
        // the call is skipped rather than failing.
        if (getActivity() instanceof CoinsGameRoomActivity) {
            ((CoinsGameRoomActivity) getActivity()).initGameSetGroupViewControlor(true);
        }
    }

    @Override
    protected void setPlayerNobleIcon(String url) {
        if (getActivity() instanceof CoinsGameRoomActivity) {
            ((CoinsGameRoomActivity) getActivity()).setPlayerNobleIcon(url);
        }
    }
}
