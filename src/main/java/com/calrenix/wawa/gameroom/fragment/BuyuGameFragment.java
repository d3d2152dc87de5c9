/*
 * Concrete game fragment that uses the fragment_buyu_game layout and places the inherited room
 * control panel in its container during initData. Every other override here has an empty body, so
 * own-game, PK, game-lock, settings, auto-play, player-info and RTMP reset callbacks do nothing in
 * this fragment.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.FragmentBuyuGameBinding;
import com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel;
import com.pridatra.wawajisdk.source.control.message.GameLockCountDownRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockEndRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockStartRespBean;

public class BuyuGameFragment<V extends FragmentBuyuGameBinding,VM extends BuyuGameFragmentViewModel> extends BaseBuyuGameFragment  <V,VM>{
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        return R.layout.fragment_buyu_game;
    }

    @Override
    protected void refreshPlayerInfo() {

    }


    @Override
    public void initData() {
        super.initData();

        // initData must run once per view, since addView throws if the panel already has a parent.
        binding.controlPanelContainer.addView(roomControlPanel);
    }

    @Override
    public void ownGameExit() {

    }

    @Override
    public void ownGameOver(JSONObject jsonObject) {

    }

    /**
     * Empty, so requests to open the settings dialog are ignored in this fragment.
     */
    @Override
    public void showSetDialog(int curTab) {

    }

    @Override
    public void ownGameFinishing() {

    }

    @Override
    protected void openAutoPlayDialog() {

    }

    @Override
    public void onGameLockCountDowned(GameLockCountDownRespBean respBean) {

    }

    @Override
    public void onGameLockStart(GameLockStartRespBean respBean) {

    }

    @Override
    public void onGameLockEnd(GameLockEndRespBean respBean) {

    }





    @Override
    public void ownGameStart(JSONObject jsonObject) {

    }

    @Override
    public void pkGameExit() {

    }

    @Override
    public void resetRtmpPlayer() {

    }
}
